/*
 * Walks the photo-compression screens end to end on two generated 2400x4000 JPEGs registered in
 * the media store. All-files access is granted and the shared SelectionManager is emptied before
 * each test. The start screen hands over to the photo list after a delay, and picks made on the
 * list fill SelectionManager. The preview and compressing screens read that shared selection, so
 * later tests fill it directly and open those screens without the list. The preview's confirm
 * dialog sends a quality mode to the compressing screen, which rewrites the files and opens
 * ResultActivity with the count and the saved bytes.
 */
package com.test.easy.easycleanerjunk.activity.photocompress.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.test.easy.easycleanerjunk.R;
import com.test.easy.easycleanerjunk.activity.ResultActivity;
import com.test.easy.easycleanerjunk.activity.recover.RecoveryJobTest;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;

import ad.limit.AdTestApp;
import app.base.FileSizeFormatter;
import app.photo.PhotoEntity;
import app.photo.SelectionManager;
import app.photo.TestPhotos;
import statusbar.RemoteConfig;
import statusbar.StatusBarHelper;

@RunWith(RobolectricTestRunner.class)
@Config(application = AdTestApp.class)
public class PhotoCompressFlowTest {
    private File one;
    private File two;

    @Before
    public void setUp() throws Exception {
        one = TestPhotos.jpeg("one.jpg", 2400, 4000);
        two = TestPhotos.jpeg("two.jpg", 2400, 4000);
        TestPhotos.installMediaStore(one, two);
        RecoveryJobTest.grantStorage();
        // SelectionManager is one shared instance that outlives each test's screens, so it is
        // cleared here; otherwise picks from an earlier test would inflate the counts.
        SelectionManager.getInstance().clear();
    }

    /** The compressor reports from worker threads through the main looper: run it until done. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Uses a three-minute real-time ceiling. Compression reports from worker threads, so each
        // round both advances the main looper's clock and sleeps to give those threads time.
        long end = System.currentTimeMillis() + 180_000;
        boolean finished;
        while (!(finished = done.getAsBoolean()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // finished holds the last check, so a timeout fails here instead of looping on.
        assertTrue(finished);
    }

    private static boolean sizeShown(TextView view) {
        // The label counts as filled only when it is neither empty nor the "Loading..."
        // placeholder; both "" and "Loading..." return false.
        return view.getText().length() > 0 && !"Loading...".contentEquals(view.getText());
    }

    private static Intent confirmCompress(PreviewCompressionPhotoActivity preview) {
        // The compress button only opens a confirm dialog; the next screen is started after the
        // dialog's confirm button is clicked and the looper has idled.
        preview.findViewById(res.IdRes.compress).performClick();
        ShadowDialog.getLatestDialog().findViewById(res.IdRes.confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the intent for the compressing screen, whose "mode" extra carries the chosen
        // quality step.
        return shadowOf(preview).getNextStartedActivity();
    }

    @Test
    public void pickTwo_previewShowsSizes_compressRewritesBothSmaller_resultGetsSavedSize() throws Exception {
        long oneBefore = one.length();
        long twoBefore = two.length();
        StartCompressionPhotoActivity start = Robolectric.buildActivity(StartCompressionPhotoActivity.class).setup().get();
        // Six seconds of main-looper time lets the start screen's delayed hand-off to the list
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(CompressionPhotoListActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<CompressionPhotoListActivity> listScreen = Robolectric.buildActivity(CompressionPhotoListActivity.class, next).setup();
        CompressionPhotoListActivity list = listScreen.get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = list.findViewById(jb.IdRes.ID_RECYCLER_VIEW);
        // One grid cell per photo registered in the media store.
        assertEquals(2, grid.getChildCount());
        grid.getChildAt(0).findViewById(R.id.photo_check).performClick();
        grid.getChildAt(1).findViewById(R.id.photo_check).performClick();
        TextView continueButton = list.findViewById(jb.IdRes.ID_CONTINUE);
        // With this remote flag set to 1, the back press below opens the exit dialog.
        RemoteConfig.getInstance().putInt("isShowBackIntAd", 1);
        list.onBackPressed(); // an older device's back key opens the exit dialog; the user stays
        // Dismissing the dialog keeps the user on the list, and both picks must survive it: a
        // count of 2 and the label "CONTINUE (2)".
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals(2, SelectionManager.getInstance().getCount());
        assertEquals("CONTINUE (2)", continueButton.getText().toString());
        continueButton.performClick();
        next = shadowOf(list).getNextStartedActivity();
        assertEquals(2, next.getIntExtra("count", 0));

        PreviewCompressionPhotoActivity preview = Robolectric.buildActivity(PreviewCompressionPhotoActivity.class, next).setup().get();
        TextView compressedSize = preview.findViewById(res.IdRes.compressedSize);
        // The compressed size is worked out off the main thread, so the test waits until the label
        // leaves the placeholder.
        waitFor(() -> sizeShown(compressedSize));
        assertEquals("Preview (1/2)", ((TextView) preview.findViewById(res.IdRes.title)).getText().toString());
        // The original-size label shows the first photo's untouched byte count, formatted by
        // FileSizeFormatter.
        assertEquals(FileSizeFormatter.INSTANCE.format(oneBefore), ((TextView) preview.findViewById(res.IdRes.originalSize)).getText().toString());

        next = confirmCompress(preview);
        // Confirming also finishes the list screen, and once it is destroyed its companion
        // instance must be null, so no stale list is left behind.
        assertTrue(list.isFinishing());
        listScreen.destroy();
        assertNull(CompressionPhotoListActivity.Companion.getInstance());
        // With the seek bar untouched, the preview sends mode 50.
        assertEquals(50, next.getIntExtra("mode", -1));

        CompressioningActivity compressing = Robolectric.buildActivity(CompressioningActivity.class, next).setup().get();
        Intent[] result = new Intent[1];
        // Polls until the compressing screen starts its next screen, keeping that intent for the
        // checks below.
        waitFor(() -> (result[0] = shadowOf(compressing).getNextStartedActivity()) != null);
        assertEquals(ResultActivity.class.getName(), result[0].getComponent().getClassName());
        // ResultActivity is told its source through "from" and gets the photo count in "num" and
        // the bytes saved in "size".
        assertEquals("Photo Compress", result[0].getStringExtra("from"));
        assertEquals(2, result[0].getIntExtra("num", 0));
        assertTrue(result[0].getLongExtra("size", 0) > 0);
        // Compression overwrites the selected originals in place, so both files end up smaller.
        assertTrue(one.length() < oneBefore && two.length() < twoBefore);
    }

    @Test
    public void seekBarStepsRecompressThePreview_andCompressSendsTheStep() throws Exception {
        // Filling SelectionManager directly lets the preview open with no intent at all.
        SelectionManager.getInstance().select(new PhotoEntity(one.getPath(), one.length()));
        PreviewCompressionPhotoActivity preview = Robolectric.buildActivity(PreviewCompressionPhotoActivity.class).setup().get();
        TextView compressedSize = preview.findViewById(res.IdRes.compressedSize);
        waitFor(() -> sizeShown(compressedSize));
        // Size text at the default step, kept so the recompressed value can be compared with it.
        String atMiddle = compressedSize.getText().toString();

        SeekBar bar = preview.findViewById(res.IdRes.qualitySeekBar);
        bar.setProgress(80);
        // Reports the end of a drag to the preview's own listener, as lifting a finger would; the
        // test then waits for a fresh size.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        waitFor(() -> sizeShown(compressedSize));
        assertNotEquals(atMiddle, compressedSize.getText().toString());
        // Progress 80 leads to mode 100 in the compress intent, whereas the untouched bar gave 50.
        assertEquals(100, confirmCompress(preview).getIntExtra("mode", -1));
    }

    @Test
    public void successScreenSitsBelowTheStatusBar() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompressionSuccessActivity.class).putExtra("num", 2).putExtra("size", 2048L);
        CompressionSuccessActivity done = Robolectric.buildActivity(CompressionSuccessActivity.class, intent).setup().get();
        View shown = ((ViewGroup) done.findViewById(android.R.id.content)).getChildAt(0);
        // Checking for a non-zero height first stops the padding check from passing with both
        // values at zero.
        assertTrue(StatusBarHelper.INSTANCE.getStatusBarHeight() > 0);
        assertEquals(StatusBarHelper.INSTANCE.getStatusBarHeight(), shown.getPaddingTop());
        // A count of 2 and a size of 2048 bytes read as "2 images compressed 2.0 KB".
        assertEquals("2 images compressed 2.0 KB", ((TextView) done.findViewById(app.res.IdRes.compressResultText)).getText().toString());
    }

    @Test
    public void aPhotoThatFailsToDecodeStillCounts_soTheResultOpens() throws Exception {
        File broken = new File(one.getParent(), "broken.jpg");
        java.nio.file.Files.write(broken.toPath(), new byte[]{1, 2, 3});
        // Makes the three-byte file undecodable, as in ImageCompressorTest.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        SelectionManager.getInstance().select(new PhotoEntity(broken.getPath(), 3));
        SelectionManager.getInstance().select(new PhotoEntity(one.getPath(), one.length()));
        // Only the mode travels in the intent; the two photos come from SelectionManager.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompressioningActivity.class).putExtra("mode", 50);
        CompressioningActivity compressing = Robolectric.buildActivity(CompressioningActivity.class, intent).setup().get();
        Intent[] result = new Intent[1];
        waitFor(() -> (result[0] = shadowOf(compressing).getNextStartedActivity()) != null);
        // The undecodable file still counts among the 2 photos, and the good photo keeps the saved
        // size above zero.
        assertEquals(2, result[0].getIntExtra("num", 0));
        assertTrue(result[0].getLongExtra("size", 0) > 0);
    }
}
