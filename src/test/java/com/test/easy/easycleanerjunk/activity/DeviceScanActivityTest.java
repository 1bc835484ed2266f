/*
 * Runs the device-scan onboarding screen under AdTestApp. The first test drives the screen's clock
 * until its button enables, then checks for five filled rows, a ring at 100 and a button that
 * opens the junk guide. The second calls the screen's smooth scroll on a plain RecyclerView set as
 * content and checks that it ends at the top.
 */
package com.test.easy.easycleanerjunk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.test.easy.easycleanerjunk.activity.scanjunk.CleanGuestActivity;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import ad.limit.AdTestApp;
import app.data.Tracker;
import app.ui.binding.LinearCircularProgressBinding;
import res.DrawableRes;

@RunWith(RobolectricTestRunner.class)
@Config(application = AdTestApp.class)
public class DeviceScanActivityTest {
    @Test
    public void newUser_rowsFillRingReaches100_buttonOpensJunkGuide() throws InterruptedException {
        DeviceScanActivity activity = Robolectric.buildActivity(DeviceScanActivity.class).setup().get();
        LinearCircularProgressBinding b = activity.getBinding();
        // the advertising id is read on the IO dispatcher: the clock waits for it (Robolectric
        // cuts the row's endless spin to one repeat)
        Map<String, String> tracked = Tracker.Companion.instance().getValues();
        // A "gid" left by an earlier test would otherwise end the wait before this test's read.
        tracked.clear();
        // Up to 3000 rounds until the button enables. While the row shows the advertiser icon and
        // no "gid" is tracked yet, a round sleeps 5 ms of real time for the IO dispatcher and runs
        // only tasks already due, so the clock does not run past that row. Otherwise a round
        // advances the clock 100 ms.
        for (int i = 0; i < 3000 && !b.actionButton.isEnabled(); i++) {
            if (shadowOf(b.endIcon.getDrawable()).getCreatedFromResId() == DrawableRes.ICON_ADVERTISER && !tracked.containsKey("gid")) {
                Thread.sleep(5);
                shadowOf(Looper.getMainLooper()).idle();
            } else {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            }
        }
        // Two more seconds let animations that end after enabling settle before the checks.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(b.actionButton.isEnabled());
        // Five rows, and the ring within 0.01 of 100.
        assertEquals(5, b.recyclerView.getAdapter().getItemCount());
        assertEquals(100f, b.progressBar.getProgress(), 0.01f);

        b.actionButton.performClick();
        // The looper is idled so the click's work runs before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CleanGuestActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void scrollingToThePartlyHiddenFirstRowFinishes() {
        DeviceScanActivity activity = Robolectric.buildActivity(DeviceScanActivity.class).setup().get();
        // A plain list of 20 rows, each 100 px high, lets the scroll be checked apart from the
        // screen's own rows.
        RecyclerView rows = new RecyclerView(activity);
        rows.setLayoutManager(new LinearLayoutManager(activity));
        rows.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                View row = new View(activity);
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(row) {};
            }
            @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}
            @Override public int getItemCount() { return 20; }
        });
        activity.setContentView(rows);
        // Idling lays the list out before it scrolls.
        shadowOf(Looper.getMainLooper()).idle();
        // Scrolling by 50 px leaves the first row half hidden above the top.
        rows.scrollBy(0, 50);
        activity.smoothScrollRecycler(rows, 0, 50);
        // The smooth scroll advances frame by frame on the main looper. One task runs per step,
        // for at most 1000 steps, stopping once the offset is 0; if it never reaches 0, the
        // assertion fails.
        for (int frame = 0; frame < 1000 && rows.computeVerticalScrollOffset() != 0; frame++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals(0, rows.computeVerticalScrollOffset());
    }
}
