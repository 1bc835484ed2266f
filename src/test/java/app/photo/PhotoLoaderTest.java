/*
 * Checks that PhotoLoader turns rows from a fake MediaStore into PhotoEntity items with path and
 * file size, leaving out rows whose file does not exist. It also checks that AlbumLoader hands the
 * same paths, in the same order, to its callback.
 */
package app.photo;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhotoLoaderTest {
    @Test
    public void mediaStoreImagesBecomeEntitiesWithTheirSize_missingFilesLeftOut() throws Exception {
        File a = TestPhotos.jpeg("a.jpg", 40, 60);
        File b = TestPhotos.jpeg("b.jpg", 60, 40);
        // The middle row names a file that was never written, so two of the three rows remain, in
        // listed order.
        TestPhotos.installMediaStore(a, new File(a.getParent(), "gone.jpg"), b);
        Context context = RuntimeEnvironment.getApplication();

        List<PhotoEntity> photos = PhotoLoader.INSTANCE.loadPhotos(context);
        assertEquals(2, photos.size());
        assertEquals(a.getPath(), photos.get(0).getPath());
        assertEquals(b.length(), photos.get(1).getSize());

        Album[] loaded = new Album[1];
        // No further call is made before the check, so the check relies on the callback having run
        // by the time the constructor returns.
        new AlbumLoader(context, album -> loaded[0] = album);
        assertEquals(Arrays.asList(a.getPath(), b.getPath()), loaded[0].photos());
    }
}
