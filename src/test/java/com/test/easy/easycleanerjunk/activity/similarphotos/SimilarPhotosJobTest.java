package com.test.easy.easycleanerjunk.activity.similarphotos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.time.Duration;
import java.util.List;

import ad.limit.AdTestApp;
import app.base.ImageMediaProvider;
import com.test.easy.easycleanerjunk.activity.recover.RecoveryJobTest;
import com.test.easy.easycleanerjunk.bean.ImageDataBean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = AdTestApp.class)
public class SimilarPhotosJobTest {
    @Test
    public void gridShowsTheLookAlikesAndDeleteRemovesTheChosenOne() throws Exception {
        RecoveryJobTest.grantStorage();
        ImageMediaProvider.Companion.getPaths().clear();
        Robolectric.setupContentProvider(ImageMediaProvider.class, "media");
        String a = ImageMediaProvider.Companion.image("a.png", 40, 200, false);
        String b = ImageMediaProvider.Companion.image("b.png", 50, 210, false);
        ImageMediaProvider.Companion.image("odd.png", 40, 200, true);

        RepeatPhotoAnimationActivity animation = Robolectric.buildActivity(RepeatPhotoAnimationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent next = shadowOf(animation).getNextStartedActivity();
        assertEquals(RepeatPhotoActivity.class.getName(), next.getComponent().getClassName());

        RepeatPhotoActivity screen = Robolectric.buildActivity(RepeatPhotoActivity.class, next).setup().get();
        RecoveryJobTest.waitFor(() -> screen.getBinding().panel.getVisibility() == View.VISIBLE);
        List<ImageDataBean> shown = (List<ImageDataBean>) screen.photoList;
        assertEquals(List.of(a, b), shown.stream().map(ImageDataBean::getPath).sorted().toList());
        RecyclerView grid = screen.getBinding().list;
        RecoveryJobTest.layout(grid);
        assertEquals(2, grid.getChildCount());

        grid.getChildAt(0).performClick();
        String chosen = shown.get(0).getPath();
        screen.getBinding().textTwo.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertFalse(new File(chosen).exists());
        assertTrue(new File(chosen.equals(a) ? b : a).exists());
        assertEquals(1, grid.getAdapter().getItemCount());
        RecoveryJobTest.layout(grid);
        assertEquals(1, grid.getChildCount());
    }
}
