/*
 * Test helpers that write small real JPEG files under DCIM/Camera in external storage. They also
 * register a content provider for the authority media whose queries return one row per listed
 * path. Images are drawn with java.awt and written by ImageIO on the JVM that runs the tests. The
 * paths live in a static list that installMediaStore refills on each call.
 */
package app.photo;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

import org.robolectric.Robolectric;

/** Camera-like JPEGs under DCIM/Camera, and a MediaStore (authority "media") that lists them. */
public final class TestPhotos {
    public static File jpeg(String name, int width, int height) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        // mkdirs returns false when the folder already exists, and that result is ignored.
        dir.mkdirs();
        File file = new File(dir, name);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        // Seeded by the name's hash, so a given name yields the same pixels on every run.
        Random grain = new Random(name.hashCode());
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Red grows across the image, green grows down it, and blue is random from 0 to
                // 31. At width 40, x = 20 gives red 20 * 255 / 40 = 127.
                image.setRGB(x, y, (x * 255 / width) << 16 | (y * 255 / height) << 8 | grain.nextInt(32));
            }
        }
        ImageIO.write(image, "jpg", file);
        return file;
    }

    public static void installMediaStore(File... files) {
        // Clearing first makes each call replace the paths instead of adding to those from an
        // earlier call.
        MediaProvider.paths.clear();
        for (File file : files) MediaProvider.paths.add(file.getPath());
        // Registers the provider under media, the authority that MediaStore URIs use.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
    }

    public static class MediaProvider extends ContentProvider {
        static final List<String> paths = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Columns follow the caller's projection: _data gets the path and every other column
            // gets null. The URI, selection, arguments and sort order are ignored, so every query
            // lists all paths in the order they were added.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String path : paths) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) row[i] = "_data".equals(projection[i]) ? path : null;
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
