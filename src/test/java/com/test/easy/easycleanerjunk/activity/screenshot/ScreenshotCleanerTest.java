/*
 * Tests the screenshot cleaner on zero-filled files in DCIM/Screenshots dated January and March
 * 2024. It uses a bare BaseApplication whose setupApp does nothing, and a 1000dp-tall screen. The
 * animation screen hands over to ScreenShotActivity after six seconds and finishes. That screen
 * shows one row per month labelled "yyyy/MM", plus a total split into a number and a unit.
 * Selecting the January row and pressing clean should delete its two files, keep the March one and
 * drop the total to what remains.
 */
package com.test.easy.easycleanerjunk.activity.screenshot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseApplication;
import app.ui.binding.GridInfoBinding;
import app.ui.binding.RecyclerTextBinding;
import com.test.easy.easycleanerjunk.activity.recover.RecoveryJobTest;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = ScreenshotCleanerTest.App.class, qualifiers = "h1000dp")
public class ScreenshotCleanerTest {
    public static class App extends BaseApplication {
        /**
         * The empty override skips the app's normal start-up work.
         */
        @Override public void setupApp() {}
    }

    @Before
    public void grantAllFilesAccess() {
        RecoveryJobTest.grantStorage();
    }

    private static File picture(String name, int size, int month) throws Exception {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Screenshots/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) { out.write(new byte[size]); }
        Calendar time = Calendar.getInstance();
        // Noon on the 15th stays inside the same month under any time-zone offset, so each file's
        // month group is fixed.
        time.set(2024, month, 15, 12, 0);
        file.setLastModified(time.getTimeInMillis());
        return file;
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Runs up to 500 rounds of idling plus a 10 ms sleep, about 5 s, for the background scan
        // and delete to post their results.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void groupsDcimPicturesByMonth_andCleansTheSelectedGroup() throws Exception {
        File a = picture("a.png", 1024, Calendar.JANUARY), b = picture("b.png", 1024, Calendar.JANUARY);
        File c = picture("c.png", 2048, Calendar.MARCH);

        ScreenShotAnimationActivity animation = Robolectric.buildActivity(ScreenShotAnimationActivity.class).setup().get();
        // Six seconds of looper time lets the animation screen's timed hand-off run.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        Intent next = shadowOf(animation).getNextStartedActivity();
        assertEquals(ScreenShotActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(animation.isFinishing());

        ScreenShotActivity screen = Robolectric.buildActivity(ScreenShotActivity.class, next).setup().get();
        RecyclerTextBinding binding = screen.getBinding();
        RecyclerView list = binding.recyclerView;
        await(() -> list.getChildCount() == 2);
        // 1024 + 1024 + 2048 = 4096 bytes, shown as "4.0" with "KB" in a separate view.
        assertEquals("4.0", binding.titleText.getText().toString());
        assertEquals("KB", binding.footerText.getText().toString());

        GridInfoBinding january = null;
        for (int i = 0; i < 2; i++) {
            GridInfoBinding row = GridInfoBinding.bind(list.getChildAt(i));
            // Row order is not fixed, so January is found by its label and the other row must be
            // March.
            if (row.textSecond.getText().toString().equals("2024/01")) january = row;
            else assertEquals("2024/03", row.textSecond.getText().toString());
        }
        // Clicking textFirst selects the group's files, and the action label counts them.
        january.textFirst.performClick();
        assertEquals("CLEAN(2)", binding.actionText.getText().toString());
        binding.actionText.performClick();
        // Deleting January's files removes its row, leaving one.
        await(() -> list.getChildCount() == 1);
        assertFalse(a.exists() || b.exists());
        assertTrue(c.exists());
        // March's 2048 bytes alone give "2.0".
        assertEquals("2.0", binding.titleText.getText().toString()); // what is left to clean
        assertEquals("KB", binding.footerText.getText().toString());
    }
}
