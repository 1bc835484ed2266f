/*
 * Drives the WhatsApp cleaner flow end to end under Robolectric. It writes sized files under the
 * WhatsApp media folder on external storage, then lets the animation screen hand off to the folder
 * list and checks the per-category totals. It then opens the image category, selects two images
 * and confirms their deletion. Each screen is built from the Intent the previous one started, so
 * the test follows the app's own order of hand-offs. Lists fill asynchronously, so checks wait
 * through await, which pumps the main looper.
 */
package com.test.easy.easycleanerjunk.activity.whatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseApplication;
import app.ui.binding.FrameRecyclerBinding;
import app.ui.binding.LinearIconGridBinding;
import app.ui.binding.LinearRecyclerBinding;

import com.test.easy.easycleanerjunk.activity.ResultActivity;
import com.test.easy.easycleanerjunk.activity.recover.RecoveryJobTest;
import com.test.easy.easycleanerjunk.bean.ImageDataBean;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = WhatsAppCleanerTest.App.class)
public class WhatsAppCleanerTest {
    public static class App extends BaseApplication {
        @Override public void setupApp() {}
    }

    @Before
    public void grantAllFilesAccess() {
        RecoveryJobTest.grantStorage();
    }

    /**
     * Writes size zero bytes to Android/media/com.whatsapp/WhatsApp/Media/<folder>/<name> under
     * external storage, creating parent folders first. A folder such as "WhatsApp Images/Sent"
     * nests a subfolder, which lets the test check that subfolders are counted.
     */
    private static File media(String folder, String name, int size) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media/" + folder + "/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) { out.write(new byte[size]); }
        return file;
    }

    /**
     * Polls at most 500 times, running the main looper's queued tasks and sleeping 10 ms between
     * checks, so it waits about five seconds of real time. The final assertTrue makes a timeout
     * fail the test instead of letting it go on with a half-filled list.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void sizesTheMediaFolders_andDeletesTheChosenImages() throws Exception {
        // Expected totals: video 4096 bytes is 4.0 KB. Images a.jpg (in Sent), b.jpg and c.png
        // make 3 × 1024 bytes, which is 3.0 KB. Audio shows 2.0 KB although two 2048-byte files
        // are written, so only one of them is counted. The sum is 9.0 KB.
        media("WhatsApp Video", "v.mp4", 4096);
        media("WhatsApp Images/Sent", "a.jpg", 1024);
        media("WhatsApp Images", "b.jpg", 1024);
        media("WhatsApp Images", "c.png", 1024);
        media("WhatsApp Audio", "s.mp3", 2048);
        media("WhatsApp Audio", "s.opus", 2048);

        WhatsAppCleanerAnimationActivity animation = Robolectric.buildActivity(WhatsAppCleanerAnimationActivity.class).setup().get();
        // Advances the main looper six seconds so the animation screen's delayed start of the
        // folder screen has run.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        Intent next = shadowOf(animation).getNextStartedActivity();
        assertEquals(WhatsAppCleanerActivity.class.getName(), next.getComponent().getClassName());

        WhatsAppCleanerActivity folders = Robolectric.buildActivity(WhatsAppCleanerActivity.class, next).setup().get();
        FrameRecyclerBinding binding = folders.getBinding();
        RecyclerView rows = binding.recyclerView;
        await(() -> rows.getChildCount() == 3);
        // The number and its unit sit in two separate views, so they are joined with a space
        // before comparing.
        assertEquals("9.0 KB", binding.titleText.getText() + " " + binding.footerText.getText());
        String[] titles = {"Video Messages", "Image Messages", "Audio Messages"};
        String[] sizes = {"4.0 KB", "3.0 KB", "2.0 KB"};
        for (int i = 0; i < 3; i++) {
            LinearIconGridBinding row = LinearIconGridBinding.bind(rows.getChildAt(i));
            assertEquals(titles[i], row.textThree.getText().toString());
            assertEquals(sizes[i], row.textTwo.getText().toString());
        }
        // The second row is "Image Messages"; the started Intent carries that title under the
        // extra key "Tittle", spelled as the screen reads it.
        rows.getChildAt(1).performClick();
        next = shadowOf(folders).getNextStartedActivity();
        assertEquals("Image Messages", next.getStringExtra("Tittle"));

        WhatsAppMessageCleanActivity images = Robolectric.buildActivity(WhatsAppMessageCleanActivity.class, next).setup().get();
        LinearRecyclerBinding list = images.getBinding();
        // Three rows appear, a.jpg, b.jpg and c.png, which include the Sent subfolder image. Rows
        // 0 and 2 are then clicked, selecting 2 × 1024 bytes, shown as 2.0 KB.
        await(() -> list.recyclerView.getChildCount() == 3);
        list.recyclerView.getChildAt(0).performClick();
        list.recyclerView.getChildAt(2).performClick();
        assertEquals("2.0 KB", list.titleText.getText() + " " + list.footerText.getText());
        // The chosen paths are read before the delete so the check below can tell which files must
        // be gone.
        List<String> chosen = images.adapter.getSelectedPaths();
        list.actionButton.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work queued by the dialog's positive button: the deletion and the start of the
        // result screen.
        shadowOf(Looper.getMainLooper()).idle();

        // Each listed image must exist exactly when it was not chosen, so both the deleted files
        // and the kept one are checked.
        for (Object bean : images.getImages()) {
            String path = ((ImageDataBean) bean).getPath();
            assertEquals(!chosen.contains(path), new File(path).exists());
        }
        Intent result = shadowOf(images).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        // The result screen learns which feature sent it through the "from" extra.
        assertEquals("WhatsApp Cleaner", result.getStringExtra("from"));
    }
}
