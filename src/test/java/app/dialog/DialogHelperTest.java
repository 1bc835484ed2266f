/*
 * Robolectric tests of DialogHelper run under AdTestApp. They cover the exit confirmation with the
 * back-ad switch unset and on, the exit prompt's two views and the permission dialog's two
 * buttons. The switch is the isShowBackIntAd int in RemoteConfig. When it is unset,
 * showExitConfirm finishes the activity, starts NewMainActivity and skips the action. Every
 * callback argument goes into calls, so each check can tell which button fired and what it passed.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.test.easy.easycleanerjunk.activity.home.NewMainActivity;

import java.util.ArrayList;
import java.util.List;

import ad.limit.AdTestApp;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import res.IdRes;
import statusbar.RemoteConfig;

@RunWith(RobolectricTestRunner.class)
@Config(application = AdTestApp.class)
public class DialogHelperTest {
    /**
     * A new, set-up activity for each test, since JUnit creates a new test instance for each
     * method.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<Object> calls = new ArrayList<>();

    @Test
    public void exitConfirmWithBackAdOff_finishesAndOpensHome() {
        // No isShowBackIntAd value is written here, so the switch stays unset.
        DialogHelper.INSTANCE.showExitConfirm(activity, "Junk Cleaner", 0, () -> { calls.add("ok"); return Unit.INSTANCE; });
        assertTrue(activity.isFinishing());
        assertEquals(NewMainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(calls.isEmpty());
    }

    @Test
    public void exitConfirmWithBackAdOn_cancelOnlyCloses_confirmRunsTheAction() {
        // With the switch at 1, a dialog is shown. Its title is built from the name, and with a
        // count of 3 its content begins with that number of background processes.
        RemoteConfig.getInstance().putInt("isShowBackIntAd", 1);
        DialogHelper.INSTANCE.showExitConfirm(activity, "App Process", 3, () -> { calls.add("ok"); return Unit.INSTANCE; });
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Exit App Process?", ((TextView) dialog.findViewById(IdRes.tvExitTitle)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(IdRes.tvExitContent)).getText().toString().startsWith("3 background processes"));
        // Cancel dismisses the dialog without running the action.
        dialog.findViewById(IdRes.tvCancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(calls.isEmpty());

        // A second dialog is opened because the first one was dismissed. Confirm closes it, runs
        // the action once and leaves the activity running.
        DialogHelper.INSTANCE.showExitConfirm(activity, "App Process", 3, () -> { calls.add("ok"); return Unit.INSTANCE; });
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(IdRes.tvConfirm).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, calls.size());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void exitPromptAndPermissionDialog_buttonsDoWhatTheySay() {
        DialogHelper.INSTANCE.showExitPrompt(activity, false, exit -> { calls.add(exit); return Unit.INSTANCE; });
        Dialog prompt = ShadowDialog.getLatestDialog();
        // In the exit prompt, cardFooter only dismisses the dialog and sends nothing.
        prompt.findViewById(jb.IdRes.cardFooter).performClick();
        assertFalse(prompt.isShowing());
        assertTrue(calls.isEmpty());
        DialogHelper.INSTANCE.showExitPrompt(activity, false, exit -> { calls.add(exit); return Unit.INSTANCE; });
        // cardCountBadge passes true to the callback.
        ShadowDialog.getLatestDialog().findViewById(jb.IdRes.cardCountBadge).performClick();
        // remove(0) checks the entry and takes it out, so the permission checks below start again
        // at index 0.
        assertEquals(true, calls.remove(0));

        // The dialog is returned to the caller. The right button dismisses it and passes the
        // dialog itself to the second callback.
        Dialog permission = DialogHelper.INSTANCE.showPermissionDialog(activity, null,
                d -> { calls.add("app"); return Unit.INSTANCE; }, d -> { calls.add(d); return Unit.INSTANCE; });
        permission.findViewById(IdRes.rightButton).performClick();
        assertFalse(permission.isShowing());
        assertSame(permission, calls.get(0));
        // The left button calls the first callback. Passing null as the second callback still
        // works when only the left button is used.
        DialogHelper.INSTANCE.showPermissionDialog(activity, null,
                d -> { calls.add("app"); return Unit.INSTANCE; }, null).findViewById(IdRes.leftButton).performClick();
        assertEquals("app", calls.get(1));
    }
}
