/*
 * Robolectric tests of ScreenshotAdapter, which lists screenshots grouped by a time label, each
 * group with a select-all text. The adapter reports the selected photo count through its callback.
 * One test taps a group's toggle and then a single photo; the other selects everything and removes
 * one group's files. The fields are rebuilt for each test, because JUnit creates a new instance
 * per test method.
 */
package app.deviceinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.GridInfoBinding;

import com.test.easy.easycleanerjunk.bean.ScreenPhotoBean;
import com.test.easy.easycleanerjunk.bean.ScreenshotBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenshotAdapterTest {
    private final ArrayList<Integer> reported = new ArrayList<>();
    /**
     * Collects each count the adapter reports, in order, so later checks can index them.
     */
    private final ScreenshotAdapter adapter = new ScreenshotAdapter(count -> { reported.add(count); return Unit.INSTANCE; });
    private final ScreenshotBean january = group("2024/01", "a.png", "b.png");
    private final ScreenshotBean march = group("2024/03", "c.png");

    /**
     * Builds a group from a time label and bare file names; the files need not exist.
     */
    private static ScreenshotBean group(String time, String... names) {
        ArrayList<ScreenPhotoBean> photos = new ArrayList<>();
        for (String name : names) photos.add(new ScreenPhotoBean(new File(name)));
        return new ScreenshotBean(time, photos);
    }

    /**
     * Creates and binds a new holder on each call, so the returned binding shows the group's state
     * at that moment.
     */
    private GridInfoBinding bind(int position) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, position);
        return GridInfoBinding.bind(holder.itemView);
    }

    @Test
    public void groupSelectAllSelectsItsPhotos_andOnePhotoTapClearsTheGroupFlag() {
        adapter.setItems(Arrays.asList(january, march));
        GridInfoBinding row = bind(0);
        assertEquals("2024/01", row.textSecond.getText().toString());
        assertEquals(4, row.group.getChildCount()); // two photos, two hidden padding cells
        // Tapping the group's first text marks the group and both its photos as selected, and
        // reports 2 once.
        row.textFirst.performClick();
        assertTrue(january.isSelect() && january.getScreenPhotoBean().get(1).isSelect());
        assertEquals(Collections.singletonList(2), reported);

        // Rebinding shows the toggle's changed label. Tapping one photo then clears the group
        // flag, reports 1 selected photo and makes areAllSelected false.
        row = bind(0);
        assertEquals("UNSELECT ALL", row.textFirst.getText().toString());
        row.group.getChildAt(0).performClick();
        assertFalse(january.isSelect());
        assertEquals(Integer.valueOf(1), reported.get(1));
        assertFalse(adapter.areAllSelected());
    }

    @Test
    public void removingTheCleanedPhotosDropsGroupsLeftEmpty() {
        adapter.setItems(Arrays.asList(january, march));
        // Selecting all covers january's two photos and march's one, 3 in all.
        adapter.selectAll(true);
        assertEquals(3, adapter.countSelectedPhotos());
        // A copy of march's list is passed, so the argument stays intact if the adapter edits
        // march's photos. Removing march's only photo empties that group, so it is dropped and
        // january's 2 photos stay selected.
        adapter.removeFiles(new ArrayList<>(march.getScreenPhotoBean()));
        assertEquals(Collections.singletonList(january), adapter.items);
        assertEquals(2, adapter.getAllSelectedPhotos().size());
    }
}
