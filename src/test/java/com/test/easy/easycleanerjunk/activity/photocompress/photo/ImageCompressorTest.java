/*
 * Exercises ImageCompressor's static calls on generated 2400x4000 JPEGs. compressImage hands a
 * callback the bitmap, its byte size and the index it was given. The tests read these results
 * straight after the call, with no looper run, and use the index as an array slot.
 * saveBitmapToFile reports through SaveListener, checked after the main looper idles. The tests
 * expect modes 0, 50 and 100 to give strictly shrinking sizes, all below the file's own, and mode
 * 50 to fit a 1080x1920 box. Saving over the source should shrink it, an unwritable path should
 * fail, and undecodable bytes should give a null bitmap and size 0.
 */
package com.test.easy.easycleanerjunk.activity.photocompress.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;

import app.photo.TestPhotos;

@RunWith(RobolectricTestRunner.class)
public class ImageCompressorTest {
    @Test
    public void qualityStepsGiveSmallerJpegs_scaledToFitTheScreen() throws Exception {
        File photo = TestPhotos.jpeg("big.jpg", 2400, 4000);
        long[] sizes = new long[3];
        Bitmap[] bitmaps = new Bitmap[3];
        int[] modes = {0, 50, 100};
        // The loop index is passed as the callback's index, so sizes[i] and bitmaps[i] always
        // belong to modes[i].
        for (int i = 0; i < 3; i++) {
            ImageCompressor.compressImage(modes[i], photo.getPath(), (bitmap, size, index) -> {
                sizes[index] = size;
                bitmaps[index] = bitmap;
            }, i);
        }
        // The chain reads: original file > mode 0 > mode 50 > mode 100, so a larger mode number
        // yields a smaller JPEG.
        assertTrue(photo.length() > sizes[0] && sizes[0] > sizes[1] && sizes[1] > sizes[2]);
        assertTrue(bitmaps[1].getWidth() <= 1080 && bitmaps[1].getHeight() <= 1920);
    }

    @Test
    public void savingRewritesThePhotoSmaller_unwritablePathReportsFailure() throws Exception {
        File photo = TestPhotos.jpeg("save.jpg", 2400, 4000);
        long before = photo.length();
        Bitmap[] compressed = new Bitmap[1];
        ImageCompressor.compressImage(50, photo.getPath(), (bitmap, size, index) -> compressed[0] = bitmap, 0);
        String[] outcome = new String[2];
        ImageCompressor.SaveListener listener = new ImageCompressor.SaveListener() {
            @Override
            public void onSaveSucceeded() {
                outcome[0] = "saved";
            }

            @Override
            public void onSaveFailed() {
                outcome[1] = "failed";
            }
        };
        ImageCompressor.saveBitmapToFile(photo.getPath(), compressed[0], RuntimeEnvironment.getApplication(), listener);
        // The "missing" directory does not exist, and this save is expected to reach onSaveFailed.
        ImageCompressor.saveBitmapToFile(photo.getParent() + "/missing/dir.jpg", compressed[0], RuntimeEnvironment.getApplication(), listener);
        // Runs whatever the two saves posted to the main looper before their outcomes are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("saved", outcome[0]);
        assertEquals("failed", outcome[1]);
        assertTrue(photo.length() < before);

        File broken = new File(photo.getParent(), "broken.jpg");
        Files.write(broken.toPath(), new byte[]{1, 2, 3});
        // With invalid data allowed, Robolectric decodes any bytes into a bitmap, so this is
        // turned off to make the three-byte file fail to decode.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        // Seeding a real bitmap and size -1 proves that the callback overwrote both, with null and
        // 0.
        Bitmap[] result = {compressed[0]};
        long[] size = {-1};
        ImageCompressor.compressImage(50, broken.getPath(), (bitmap, s, index) -> {
            result[0] = bitmap;
            size[0] = s;
        }, 0);
        assertNull(result[0]);
        assertEquals(0, size[0]);
    }
}
