/*
 * A Robolectric test of ImageAdapter selection. A tap on a bound row toggles that file. The
 * selected size must equal the bytes actually written to external storage, while each bean is
 * built with 0 as its third argument. Select-all changes what a later tap on the same row does.
 */
package adapters;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Environment;
import android.widget.FrameLayout;

import com.test.easy.easycleanerjunk.bean.ImageDataBean;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageAdapterTest {

    /**
     * Writes size zero bytes to a file in external storage and returns its path, so the file has a
     * real length on disk.
     */
    private static String file(String name, int size) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(file)) { out.write(new byte[size]); }
        return file.getPath();
    }

    @Test
    public void tapsToggleFiles_andTheSelectedSizeIsTheirBytes() throws Exception {
        ArrayList<Boolean> allSelected = new ArrayList<>();
        // Records every value the adapter reports for whether all rows are selected, in order.
        ImageAdapter adapter = new ImageAdapter(true, all -> { allSelected.add(all); return Unit.INSTANCE; });
        String a = file("a.mp3", 100), b = file("b.mp3", 250);
        adapter.setItems(Arrays.asList(new ImageDataBean(a, "", 0, false), new ImageDataBean(b, "", 0, false)));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageAdapter.Holder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        // The one holder is bound to position 1, which is b. Its click selects only b, giving 250
        // bytes and a single false report.
        adapter.onBindViewHolder(holder, 1);
        holder.itemView.performClick();
        assertEquals(Collections.singletonList(b), adapter.getSelectedPaths());
        assertEquals(250L, adapter.getSelectedSize());
        assertEquals(Collections.singletonList(false), allSelected);

        // Select-all gives 100 + 250 = 350. The holder is still bound to b, so the next click
        // deselects b and leaves only a.
        adapter.setAllSelected(true);
        assertEquals(350L, adapter.getSelectedSize());
        holder.itemView.performClick();
        assertEquals(Collections.singletonList(a), adapter.getSelectedPaths());
    }
}
