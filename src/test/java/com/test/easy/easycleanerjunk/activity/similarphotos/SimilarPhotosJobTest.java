/*
 * Runs the duplicate-photo tool from the home screen on five generated pictures in DCIM/Camera. An
 * exact copy, a brightened copy with a dark corner mark and a half-size PNG are all expected as
 * look-alikes of the original. The same scene upside down is not, so four photos are listed.
 * Selecting the exact copy and the PNG, pressing delete and confirming should remove just those
 * two files and leave two items in the grid.
 */
package com.test.easy.easycleanerjunk.activity.similarphotos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import app.photo.TestPhotos;
import com.test.easy.easycleanerjunk.activity.home.NewMainActivity;
import com.test.easy.easycleanerjunk.activity.recover.RecoveryJobTest;
import com.test.easy.easycleanerjunk.bean.ImageDataBean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SimilarPhotosJobTest {
    /** A landscape-like picture: a sky gradient over a dark hill; upside down, brightened and marked on request. */
    private static File photo(String name, int width, int height, boolean upsideDown, int brighter, boolean marked) throws Exception {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // u and v scale x and y to 0..239, with v flipped for upsideDown. In a 240x180
                // image the top-left pixel has v 0 and gets sky gray 200, while the bottom-left
                // has v = 179*240/180 = 238 > 120 and gets hill gray 40.
                int u = x * 240 / width, v = (upsideDown ? height - 1 - y : y) * 240 / height;
                int gray = v > 120 + u / 3 ? 40 : 200 - v / 2;
                // Brightening is capped at 255.
                int c = Math.min(255, gray + brighter);
                // The mark blacks out the top-left twelfth in each direction, a 20x15 box in a
                // 240x180 image.
                if (marked && x < width / 12 && y < height / 12) c = 0;
                // Writes the gray value into the red, green and blue bytes alike.
                image.setRGB(x, y, c << 16 | c << 8 | c);
            }
        }
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/" + name);
        file.getParentFile().mkdirs();
        // ImageIO picks PNG or JPEG encoding from the file's extension.
        ImageIO.write(image, name.endsWith(".png") ? "png" : "jpg", file);
        return file;
    }

    /** The next screen of that class started, passing over the splash that a return to the app opens. */
    private static Intent started(Class<?> screen) throws Exception {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Discards any other started screen, such as the splash, until one of the wanted class
        // turns up; each wait fails the test on timeout.
        while (true) {
            RecoveryJobTest.waitFor(() -> app.peekNextStartedActivity() != null);
            Intent next = app.getNextStartedActivity();
            if (next.getComponent().getClassName().equals(screen.getName())) return next;
        }
    }

    @Test
    public void homeToolListsTheLookAlikesOfRealPhotosAndDeletesTheChosenCopies() throws Exception {
        RecoveryJobTest.grantStorage();
        File original = photo("a.jpg", 240, 180, false, 0, false);
        File copy = new File(original.getParent(), "b.jpg");
        Files.copy(original.toPath(), copy.toPath());
        File edited = photo("c.jpg", 240, 180, false, 20, true);
        File small = photo("d.png", 120, 90, false, 0, false);
        File other = photo("e.jpg", 240, 180, true, 0, false);
        TestPhotos.installMediaStore(original, copy, edited, small, other);

        NewMainActivity home = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        ArrayList<View> found = new ArrayList<>();
        home.getBinding().getRoot().findViewsWithText(found, "Duplicate Photos", View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performClick();
        // The animation screen is only set up here; its own hand-off is what starts the list
        // screen awaited next.
        Robolectric.buildActivity(RepeatPhotoAnimationActivity.class, started(RepeatPhotoAnimationActivity.class)).setup();
        RepeatPhotoActivity screen = Robolectric.buildActivity(RepeatPhotoActivity.class, started(RepeatPhotoActivity.class)).setup().get();
        // The panel becomes visible once the scan has finished.
        RecoveryJobTest.waitFor(() -> screen.getBinding().panel.getVisibility() == View.VISIBLE);
        List<ImageDataBean> shown = (List<ImageDataBean>) screen.photoList;
        // Paths are sorted since list order is not under test; the upside-down picture must be
        // absent.
        assertEquals(List.of(original.getPath(), copy.getPath(), edited.getPath(), small.getPath()),
                shown.stream().map(ImageDataBean::getPath).sorted().toList());

        RecyclerView grid = screen.getBinding().list;
        // Lays the grid out so its cells exist; child i is taken to be the cell for shown.get(i).
        RecoveryJobTest.layout(grid);
        for (int i = 0; i < shown.size(); i++) {
            String path = shown.get(i).getPath();
            if (path.equals(copy.getPath()) || path.equals(small.getPath())) grid.getChildAt(i).performClick();
        }
        screen.getBinding().textTwo.performClick();
        // The positive button confirms the delete.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertFalse(copy.exists() || small.exists());
        assertTrue(original.exists() && edited.exists() && other.exists());
        // Only the original and the edited copy remain in the grid.
        assertEquals(2, grid.getAdapter().getItemCount());
    }
}
