/*
 * Drives the home screen under Robolectric and checks three things. The two tab views move the
 * pager between pages 0 and 1 and swap their selected state. Tapping the row that holds the "Photo
 * Recovery" label starts the file-scan result screen with ScanType 1. The review prompt opens one
 * second after the home screen appears, and a second home screen opens no new dialog.
 */
package com.test.easy.easycleanerjunk.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import app.ui.binding.PagerScreenBinding;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NewMainActivityTest {

    @Test
    public void tabBarSwitchesPagesAndAToolOpensItsScreen() {
        NewMainActivity home = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        PagerScreenBinding binding = home.getBinding();
        binding.secondTabs.performClick();
        // Clicks can post their work to the main looper, so the looper is idled before the pager
        // index and selected states are read.
        ShadowLooper.idleMainLooper();
        assertEquals(1, binding.pager.getCurrentItem());
        assertTrue(binding.secondTabs.isSelected());
        assertFalse(binding.firstTabs.isSelected());
        binding.firstTabs.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, binding.pager.getCurrentItem());
        assertTrue(binding.firstTabs.isSelected());

        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText finds the label's own view, while the click target is its parent row,
        // which is why the parent is clicked below.
        binding.getRoot().findViewsWithText(found, "Photo Recovery", View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performClick();
        // Pops the intent the click queued; the started screen itself is never run.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals("com.test.easy.easycleanerjunk.activity.recover.FileScanResultActivity", next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("ScanType", 0));
    }

    @Test
    public void reviewPromptShowsOnceAfterASecondOnHome() {
        Robolectric.buildActivity(NewMainActivity.class).setup();
        // Moves the main looper's clock on one second so the delayed prompt gets posted and shown.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        prompt.dismiss();

        Robolectric.buildActivity(NewMainActivity.class).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The second launch's one-second wait opens no newer dialog, so the latest dialog is still
        // the first one, already dismissed.
        assertEquals(prompt, ShadowAlertDialog.getLatestAlertDialog());
    }
}
