/*
 * Checks the app manager. installApps puts four packages into the shadow package manager, the
 * animation screen hands over to AppManagerActivity, and the list loaded off the main thread shows
 * only the three user apps. Tapping a row's detail asks the system to delete that package for a
 * result. A cancelled result keeps the row, and an OK result after the package is gone drops it.
 * installApps and waitForList are shared with the app-process test.
 */
package com.test.easy.easycleanerjunk.activity.appmanager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.deviceinfo.UninstallAdapter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import res.IdRes;

@RunWith(RobolectricTestRunner.class)
public class AppManagerActivityTest {

    /** Installs three user apps and one system app through the package manager's shadow. */
    public static void installApps() {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // The name starting with com.android gets FLAG_SYSTEM; the other three get no flags.
        for (String pkg : new String[] {"com.user.one", "com.user.two", "com.user.three", "com.android.sys"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = pkg;
            // The label is the text after the last dot, so com.user.two is labelled "two".
            info.applicationInfo.nonLocalizedLabel = pkg.substring(pkg.lastIndexOf('.') + 1);
            info.applicationInfo.flags = pkg.startsWith("com.android") ? ApplicationInfo.FLAG_SYSTEM : 0;
            // The shadow registers the package, so later package queries list it.
            shadowOf(pm).installPackage(info);
        }
    }

    /** Lets the IO load finish and its Main part run, then lays the list out. */
    public static void waitForList(RecyclerView list, int count) throws InterruptedException {
        // Up to 100 rounds, about 2 seconds. Each round sleeps 20 ms of real time for the IO work
        // and advances the main looper 20 ms so the Main part can post items, stopping once the
        // adapter holds count items.
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() < count); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // A final 100 ms lets the list lay out its new rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static List<String> packages(UninstallAdapter adapter) {
        List<String> names = new ArrayList<>();
        adapter.items.forEach(bean -> names.add(bean.getPackageName()));
        // Sorting in natural order makes the check independent of the adapter's order.
        names.sort(null);
        return names;
    }

    @Test
    public void listsUserAppsAndDropsTheRowOnceUninstalled() throws Exception {
        installApps();
        Activity animation = Robolectric.buildActivity(AppManagerAnimationActivity.class).setup().get();
        // Six seconds of looper time let the animation finish and start the list screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent next = shadowOf(animation).getNextStartedActivity();
        assertEquals(AppManagerActivity.class.getName(), next.getComponent().getClassName());

        AppManagerActivity activity = Robolectric.buildActivity(AppManagerActivity.class, next).setup().get();
        RecyclerView list = activity.getBinding().recyclerView;
        waitForList(list, 3);
        UninstallAdapter adapter = (UninstallAdapter) list.getAdapter();
        // The system package is left out; sorted, "one" comes before "three", then "two".
        assertEquals(Arrays.asList("com.user.one", "com.user.three", "com.user.two"), packages(adapter));
        // All three rows are laid out as children.
        assertEquals(3, list.getChildCount());

        // The adapter index of com.user.two is also used as the child index; this holds while
        // every row is laid out from position 0.
        int row = adapter.items.indexOf(adapter.items.stream().filter(a -> a.getPackageName().equals("com.user.two")).findFirst().get());
        list.getChildAt(row).findViewById(IdRes.detailText).performClick();
        // The tap starts a delete request for a result, with the package URI as its data.
        ShadowActivity.IntentForResult delete = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_DELETE, delete.intent.getAction());
        assertEquals(Uri.parse("package:com.user.two"), delete.intent.getData());

        // cancelled: the app is still there, so its row stays
        shadowOf(activity).receiveResult(delete.intent, Activity.RESULT_CANCELED, null);
        assertEquals(3, adapter.getItemCount());

        list.getChildAt(row).findViewById(IdRes.detailText).performClick();
        delete = shadowOf(activity).getNextStartedActivityForResult();
        // The package is removed from the shadow before the OK result arrives, so the screen finds
        // it gone.
        shadowOf(activity.getPackageManager()).deletePackage("com.user.two");
        shadowOf(activity).receiveResult(delete.intent, Activity.RESULT_OK, null);
        // Idling lets the removal reach the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(Arrays.asList("com.user.one", "com.user.three"), packages(adapter));
        assertEquals(2, list.getChildCount());
    }
}
