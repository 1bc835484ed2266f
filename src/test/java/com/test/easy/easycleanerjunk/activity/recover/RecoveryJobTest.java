/*
 * Tests the file-recovery screens on files written under the emulated external storage, and
 * supplies helpers that other tests reuse: grantStorage, waitFor, layout and tap. scan opens
 * FileScanResultActivity with a ScanType, 1 for photos and 3 for videos as used here, and waits
 * for "Completed". Folder rows are then read back as "name (count)". The photo test opens one
 * folder in FileRecoveryActivity, checks its grouping by modified date and applies a filter that
 * leaves the two 100-byte files. It then recovers those into Recovered/Photo and checks
 * FileRecoveredActivity's summary. Another test checks that a row rebound to a different folder
 * drops its old thumbnails.
 */
package com.test.easy.easycleanerjunk.activity.recover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.AppOpsManager;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import java.time.Duration;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import ad.limit.AdTestApp;
import app.deviceinfo.CleanGroupAdapter;
import app.photo.TestPhotos;
import app.ui.binding.ListScreenBinding;
import app.ui.binding.ThreeIconRowBinding;
import com.test.easy.easycleanerjunk.bean.FolderBean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = AdTestApp.class)
public class RecoveryJobTest {
    /**
     * Writes a zero-filled file of the given length and backdates it by whole days; daysAgo 40
     * gives now minus 3,456,000,000 ms.
     */
    private static File file(String path, int bytes, long daysAgo) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), path);
        // Creates missing folders such as DCIM/Camera so the stream can open.
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) { out.write(new byte[bytes]); }
        f.setLastModified(System.currentTimeMillis() - daysAgo * 86_400_000L);
        return f;
    }

    public static void waitFor(BooleanSupplier done) throws Exception {
        // Runs at most 400 rounds of a 50 ms sleep plus 50 ms of looper time, about 20 s of real
        // time, so worker threads can post results for the looper to run.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // Rechecks after the loop so a timeout fails the test.
        assertTrue(done.getAsBoolean());
    }

    /** All-files access, as the permission trip would leave it. */
    public static void grantStorage() {
        ShadowEnvironment.addExternalDir("sdcard");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        int uid = app.getApplicationInfo().uid;
        // AppOpsManager looks modes up by uid and package, so the package is tied to the app's uid
        // before the all-files app-op is allowed alongside the permission.
        shadowOf(app.getPackageManager()).setPackagesForUid(uid, app.getPackageName());
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    private static FileScanResultActivity scan(int type) throws Exception {
        grantStorage();
        FileScanResultActivity scan = Robolectric.buildActivity(FileScanResultActivity.class,
                new Intent().putExtra("ScanType", type)).setup().get();
        ListScreenBinding b = scan.getBinding();
        // The status label turns to "Completed" when the background scan ends.
        waitFor(() -> "Completed".contentEquals(b.statusText.getText()));
        return scan;
    }

    /** Lays out the whole window the view is in, as a 1080x1920 phone screen shows it (the test window is not measured). */
    public static void layout(View view) {
        View root = view.getRootView();
        // Exact specs force real sizes; without them the views keep width and height 0, and child
        // positions stay unset.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** A finger's tap at the centre of where the view is drawn, sent to its window: it reaches whatever is drawn there. */
    public static void tap(View view) {
        layout(view);
        // Starts at the view's centre, then adds each ancestor's offset minus that ancestor's
        // scroll, up to the root. Example: a 200x100 view at left 40 and top 300 in a root
        // scrolled 10 down gives x = 100 + 40 = 140 and y = 50 + 300 - 10 = 340.
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            View parent = (View) v.getParent();
            x += v.getLeft() - parent.getScrollX();
            y += v.getTop() - parent.getScrollY();
        }
        long now = SystemClock.uptimeMillis();
        // Sending the events from the root goes through hit testing, so whatever is drawn on top
        // at that point gets the touch.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A click fires from a runnable posted on ACTION_UP, so the looper is idled to run it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Folder name and "(count)" of every shown row. */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        // Lays out first so the RecyclerView creates its row children.
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            ThreeIconRowBinding row = ThreeIconRowBinding.bind(list.getChildAt(i));
            // tvBatteryLevel holds the folder name and tvBatteryWayUnit its "(count)", joined with
            // a space as in "Camera (3)".
            rows.add(row.tvBatteryLevel.getText() + " " + row.tvBatteryWayUnit.getText());
        }
        return rows;
    }

    @Test
    public void photoRecoveryListsFoldersGroupsByDateFiltersBySizeAndCopiesTwo() throws Exception {
        File small = file("DCIM/Camera/a.jpg", 100, 0);
        // The 2,000,000-byte file is the one the filter below leaves out.
        file("DCIM/Camera/b.jpg", 2_000_000, 0);
        // Forty days old, so it falls into a date group of its own.
        File old = file("DCIM/Camera/c.jpg", 100, 40);
        file("Pictures/Shots/d.png", 100, 0);
        // A video file, which the photo scan must not list.
        file("Movies/v.mp4", 100, 0);
        FileScanResultActivity scan = scan(1);
        RecyclerView folders = scan.getBinding().recyclerView;
        List<String> rows = rows(folders);
        // Sorted because the order of the rows is not under test.
        rows.sort(null);
        assertEquals(List.of("Camera (3)", "Shots (1)"), rows);

        // Rows are read again so the index matches the current children; tap then goes through the
        // window as a finger would.
        tap(folders.getChildAt(rows(folders).indexOf("Camera (3)")));
        Intent next = shadowOf(scan).getNextStartedActivity();
        FileRecoveryActivity recovery = Robolectric.buildActivity(FileRecoveryActivity.class, next).setup().get();
        CleanGroupAdapter groups = (CleanGroupAdapter) recovery.getBinding().listView.getAdapter();
        // Two date groups are expected: today's files and the 40-day-old one.
        waitFor(() -> groups.getItemCount() == 2);
        // The group dated like old.jpg's modified time holds 1 file, and the other holds a.jpg and
        // b.jpg.
        for (FolderBean g : groups.folders) assertEquals(g.getTime().equals(app.base.FileSizeFormatter.INSTANCE.formatDate(old.lastModified())) ? 1 : 2, g.getRecoveryList().size());

        // rowFour opens the filter, and grid position 1 picks the option after which two files
        // remain and nothing is selected.
        recovery.getBinding().rowFour.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        layout(recovery.getBinding().gridView);
        recovery.getBinding().gridView.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> groups.getSelectedRecoveries().isEmpty() && groups.folders.stream().mapToInt(g -> g.getRecoveryList().size()).sum() == 2);

        // After this click both remaining files are selected, which the title shows as
        // "Recover(2)".
        recovery.getBinding().contentFrame.performClick();
        assertEquals("Recover(2)", recovery.getBinding().titleText.getText().toString());
        recovery.getBinding().titleText.performClick();
        // Copying runs off the main thread; peek leaves the intent queued for
        // FileRecoveredActivity below.
        waitFor(() -> shadowOf(recovery).peekNextStartedActivity() != null);
        File dir = new File(Environment.getExternalStorageDirectory(), "Recovered/Photo");
        assertTrue(new File(dir, small.getName()).exists() && new File(dir, old.getName()).exists());
        // The folder holds exactly the two copies and nothing else.
        assertEquals(2, dir.list().length);

        FileRecoveredActivity done = Robolectric.buildActivity(FileRecoveredActivity.class, shadowOf(recovery).getNextStartedActivity()).setup().get();
        // The summary fields show the count 2, the kind "Photos" and the target folder.
        assertEquals("2", done.getBinding().emailText.getText().toString());
        assertEquals("Photos", done.getBinding().addressText.getText().toString());
        assertEquals("Recovered in " + dir, done.getBinding().roleText.getText().toString());
    }

    @Test
    public void aRecycledFolderRowShowsOnlyItsOwnPictures() throws Exception {
        // These three generated photos form the "Camera (3)" row read below.
        TestPhotos.jpeg("a.jpg", 64, 48); TestPhotos.jpeg("b.jpg", 64, 48); TestPhotos.jpeg("c.jpg", 64, 48);
        file("Pictures/Shots/d.png", 100, 0);
        RecyclerView folders = scan(1).getBinding().recyclerView;
        List<String> rows = rows(folders);
        // The Camera row's holder is rebound by hand to the Shots position, as a recycled row
        // would be. d.png is 100 zero bytes with no image to draw, so both thumbnail views must
        // end up empty.
        RecyclerView.ViewHolder holder = folders.getChildViewHolder(folders.getChildAt(rows.indexOf("Camera (3)")));
        ThreeIconRowBinding row = ThreeIconRowBinding.bind(holder.itemView);
        // Thumbnails load asynchronously, so the test waits until there is an old image to clear.
        waitFor(() -> row.ivFileNew.getDrawable() != null);
        ((RecyclerView.Adapter) folders.getAdapter()).onBindViewHolder(holder, folders.getChildAdapterPosition(folders.getChildAt(rows.indexOf("Shots (1)"))));
        assertEquals("Shots", row.tvBatteryLevel.getText().toString());
        assertTrue(row.ivFileDocRed.getDrawable() == null && row.ivFileNew.getDrawable() == null);
    }

    @Test
    public void videoRecoveryFindsTheVideo() throws Exception {
        file("DCIM/Camera/a.jpg", 100, 0);
        file("Movies/v.mp4", 100, 0);
        // ScanType 3 lists only the folder that holds the mp4.
        assertEquals(List.of("Movies (1)"), rows(scan(3).getBinding().recyclerView));
    }
}
