/*
 * Checks WhatsAppCleanerAdapter rows. A row shows its title and a formatted size, a tap opens only
 * a category that has files, and rebinding a holder replaces the values it showed. Each position
 * gets its own holder, and the first holder is kept so it can be rebound later.
 */
package app.deviceinfo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.res.Icons;
import app.ui.binding.LinearIconGridBinding;

import com.test.easy.easycleanerjunk.bean.WhatsAppCleanerBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WhatsAppCleanerAdapterTest {

    @Test
    public void rowsShowTitleAndSize_andOnlyRowsWithFilesOpen() {
        ArrayList<WhatsAppCleanerBean> opened = new ArrayList<>();
        WhatsAppCleanerAdapter adapter = new WhatsAppCleanerAdapter(bean -> { opened.add(bean); return Unit.INSTANCE; });
        // 2048 bytes must show as 2.0 KB. The audio category has size 0 and no paths.
        WhatsAppCleanerBean images = new WhatsAppCleanerBean(Icons.IMAGE, "Image Messages", 2048L, Arrays.asList("/a.jpg", "/b.jpg"));
        WhatsAppCleanerBean audio = new WhatsAppCleanerBean(Icons.AUDIO, "Audio Messages", 0L, Collections.emptyList());
        adapter.updateBeans(Arrays.asList(images, audio));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearIconGridBinding[] rows = new LinearIconGridBinding[2];
        RecyclerView.ViewHolder holder0 = null;
        for (int i = 0; i < 2; i++) {
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
            adapter.onBindViewHolder(holder, i);
            rows[i] = LinearIconGridBinding.bind(holder.itemView);
            if (i == 0) holder0 = holder;
        }
        assertEquals("Image Messages", rows[0].textThree.getText().toString());
        assertEquals("2.0 KB", rows[0].textTwo.getText().toString());
        // textOne is visible on the empty row as well.
        assertEquals(View.VISIBLE, rows[1].textOne.getVisibility());
        // The empty row is tapped first. A single recorded bean, images, shows that this tap was
        // ignored and the image row's tap went through.
        rows[1].getRoot().performClick();
        rows[0].getRoot().performClick();
        assertEquals(Collections.singletonList(images), opened);

        adapter.onBindViewHolder(holder0, 1); // the row that showed images now shows the empty category
        // rows[0] wraps holder0's view, so after the rebind the same binding shows the empty
        // category's 0 bytes as 0 B.
        assertEquals("0 B", rows[0].textTwo.getText().toString());
    }
}
