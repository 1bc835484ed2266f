/*
 * Checks the recommendation screen shown after a tool finishes. The "from" extra picks the card,
 * the card's action button opens its tool and finishes the screen, and the close icon goes home. A
 * tool at the end of the list and a name with no card of its own both lead to the first card.
 */
package com.test.easy.easycleanerjunk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.test.easy.easycleanerjunk.activity.home.NewMainActivity;
import com.test.easy.easycleanerjunk.activity.scanjunk.PrepareScanActivity;
import com.test.easy.easycleanerjunk.activity.whatsapp.WhatsAppCleanerAnimationActivity;

import app.ui.binding.LinearIconBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackRelsutAtTest {
    private BackRelsutAt start(String from) {
        // Only "from" is set; the screen picks its card from that name.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BackRelsutAt.class).putExtra("from", from);
        return Robolectric.buildActivity(BackRelsutAt.class, intent).setup().get();
    }

    private static String next(Activity activity) {
        // Takes the next started intent; if the screen started nothing, this throws and the test
        // fails.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsTheCardAfterTheToolJustLeft_andItsButtonOpensThatTool() {
        BackRelsutAt activity = start("Junk Cleaner");
        LinearIconBinding b = activity.getBinding();
        // After "Junk Cleaner", the card shown is the WhatsApp cleaner's.
        assertEquals("Free up space by cleaning up WhatsApp junk files", b.labelText.getText().toString());
        b.actionButton.performClick();
        assertEquals(WhatsAppCleanerAnimationActivity.class.getName(), next(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lastToolAndUnknownSourceWrapToTheFirstCard_closeGoesHome() {
        // "Similar Photos" is treated as the last tool and "App Process" as a source with no card;
        // both wrap to the first card, whose tool is the scan preparation screen.
        for (String from : new String[]{"Similar Photos", "App Process"}) {
            BackRelsutAt activity = start(from);
            activity.getBinding().actionButton.performClick();
            assertEquals(PrepareScanActivity.class.getName(), next(activity));
        }
        BackRelsutAt activity = start("Battery Info");
        activity.getBinding().leftIcon.performClick();
        // The close action completes on the main looper, so the looper is idled before the home
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(NewMainActivity.class.getName(), next(activity));
        assertTrue(activity.isFinishing());
    }
}
