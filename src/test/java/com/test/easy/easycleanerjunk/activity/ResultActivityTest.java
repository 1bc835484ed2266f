/*
 * Checks the result screen shown after a tool has run. The first test reads the freed size and
 * source line, then taps rows in the first card's tool list and checks which activity each opens.
 * The second test drives the back press: it opens the recommendation screen while a locally stored
 * count is below the remote limit, and goes home once the count reaches it.
 */
package com.test.easy.easycleanerjunk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.test.easy.easycleanerjunk.activity.home.NewMainActivity;
import com.test.easy.easycleanerjunk.activity.largefile.LargeFileAnimationActivity;
import com.test.easy.easycleanerjunk.activity.recover.FileScanResultActivity;

import app.base.FileSizeFormatter;
import app.ui.binding.ConstraintCardBinding;
import app.ui.binding.ToolPanelBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import com.test.easy.easycleanerjunk.AppStartTest;
import statusbar.RemoteConfig;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {
    private ResultActivity start(String from) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class)
                .putExtra("from", from).putExtra("clean_size", 5L << 20);
        // The freed size 5L << 20 is 5 × 1,048,576 = 5,242,880 bytes.
        return Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
    }

    /** The tools card's row at index (Junk, Large File, App Manager, App Process, WhatsApp, Photo Recovery, ...). */
    private static void tapTool(ToolPanelBinding b, int index) {
        // The tools card must be the adapter's bound first item; its topLayout holds one child per
        // tool, in the order listed above.
        ViewGroup card = (ViewGroup) b.rvPanelItems.findViewHolderForAdapterPosition(0).itemView;
        ConstraintCardBinding.bind(card).topLayout.getChildAt(index).performClick();
    }

    @Test
    public void showsTheFreedSize_andTheListOpensTheTappedTool() {
        ResultActivity activity = start("Junk Cleaner");
        ToolPanelBinding b = activity.getBinding();
        // The expected text uses the same formatter and arguments, so the check does not depend on
        // how that formatter rounds.
        assertEquals("Cleaned up " + FileSizeFormatter.INSTANCE.format(5L << 20, 1), b.tvDeveloperBtn.getText().toString());
        assertEquals("Junk Cleaner", b.tvExistTypeOfVideos.getText().toString());
        RecyclerView.ViewHolder card = b.rvPanelItems.findViewHolderForAdapterPosition(0);
        int tools = ConstraintCardBinding.bind(card.itemView).topLayout.getChildCount();
        ((RecyclerView.Adapter) b.rvPanelItems.getAdapter()).onBindViewHolder(card, 0); // a rebound card lists each tool once
        // Binding the same holder again must not append the tools a second time, so the child
        // count stays as before.
        assertEquals(tools, ConstraintCardBinding.bind(card.itemView).topLayout.getChildCount());
        // Index 1 is Large File, which starts its animation screen and finishes the result screen.
        tapTool(b, 1);
        assertEquals(LargeFileAnimationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        activity = start("Junk Cleaner");
        // Index 5 is Photo Recovery, which opens the scan result screen with ScanType 1.
        tapTool(activity.getBinding(), 5);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FileScanResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("ScanType", 0));
    }

    @Test
    public void backOpensTheRecommendationUntilTheLocalCountReachesTheLimit() {
        // Empties the shared activity stack so screens left by earlier tests do not change how
        // back is handled.
        AppStartTest.emptyActivityStack();
        // Both limits are 1. The first back press shows the recommendation and leaves localCount
        // at 1.
        RemoteConfig.getInstance().putInt("outcomeReturnCount", 1);
        RemoteConfig.getInstance().putInt("outcomeReturnHomeCount", 1);
        ResultActivity activity = start("Photo Compress");
        activity.getOnBackPressedDispatcher().onBackPressed();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BackRelsutAt.class.getName(), next.getComponent().getClassName());
        assertEquals("Photo Compress", next.getStringExtra("from"));
        assertEquals(1, RemoteConfig.getInstance().getInt("localCount", 0));

        activity = start("Photo Compress");
        shadowOf(activity).clearNextStartedActivities(); // the app's return-from-background splash
        activity.getOnBackPressedDispatcher().onBackPressed();
        // With localCount at 1, equal to the limit, back now opens NewMainActivity instead.
        assertEquals(NewMainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
