/*
 * Checks the app-process screen. The same four packages are installed and a memory state is set on
 * the ActivityManager shadow. The animation screen then hands over to AprocessActivity, which
 * shows the memory figures, lists the three user apps, and opens a tapped app's page in system
 * settings.
 */
package com.test.easy.easycleanerjunk.activity.appprocess;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

import com.test.easy.easycleanerjunk.activity.appmanager.AppManagerActivityTest;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AprocessActivityTest {

    @Test
    public void showsMemoryAndUserAppsAndOpensAnAppsSettings() throws Exception {
        AppManagerActivityTest.installApps();
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 1536 MiB available out of 4096 MiB total.
        memory.availMem = 1536L << 20;
        memory.totalMem = 4096L << 20;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);

        Activity animation = Robolectric.buildActivity(AProcessAnimalActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent next = shadowOf(animation).getNextStartedActivity();
        assertEquals(AprocessActivity.class.getName(), next.getComponent().getClassName());

        AprocessActivity activity = Robolectric.buildActivity(AprocessActivity.class, next).setup().get();
        // 1536 / 4096 = 0.375, shown as "37.5 %".
        assertEquals("37.5 %", activity.getBinding().tvBreathingValueTextScanAnim.getText().toString());
        // 1536 MiB is 1.5 GB and 4096 MiB is 4.0 GB, with the available figure first and the total
        // second.
        assertEquals("1.5 GB/4.0 GB", activity.getBinding().tvSecondStateTitleValueTextScanAnim.getText().toString());
        RecyclerView list = activity.getBinding().rvWaitingScan;
        // The app list loads off the main thread, so the shared wait runs until three items are
        // present.
        AppManagerActivityTest.waitForList(list, 3);
        List<String> shown = new ArrayList<>();
        activity.getApps().forEach(app -> shown.add(app.getPackageName()));
        shown.sort(null);
        // The system package is absent from getApps.
        assertEquals(Arrays.asList("com.user.one", "com.user.three", "com.user.two"), shown);
        assertEquals(3, list.getChildCount());

        // The first row shown matches the first entry of getApps, and tapping it opens that
        // package's details page in settings.
        list.getChildAt(0).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.parse("package:" + activity.getApps().get(0).getPackageName()), settings.getData());
    }
}
