/*
 * Shows how many photos were compressed and the formatted size, both taken from the launching
 * intent's num and size extras.
 */
package com.test.easy.easycleanerjunk.activity.photocompress.photo;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import app.base.BasePermissionActivity;
import app.base.FileSizeFormatter;
import app.res.IdRes;
import app.ui.binding.RelativeTextBinding;
import statusbar.StatusBarHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CompressionSuccessActivity extends BasePermissionActivity {

    public final Lazy binding = LazyKt.lazy(new Function0<RelativeTextBinding>() {
        @Override
        public final RelativeTextBinding invoke() {
            return RelativeTextBinding.inflate(CompressionSuccessActivity.this.getLayoutInflater());
        }
    });

    @Override
    public RelativeTextBinding getBinding() {
        // Inflated once, so the root padded in initViews is the view on screen.
        return (RelativeTextBinding) binding.getValue();
    }

    @Override
    public void initViews() {
        // The status bar is made light and transparent, then the root is padded by the bar's
        // height so the text does not sit under it.
        StatusBarHelper.INSTANCE.setLightStatusBar(this, true);
        StatusBarHelper.INSTANCE.setStatusBarColor(this, Color.TRANSPARENT);
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        int statusBarHeight = StatusBarHelper.INSTANCE.getStatusBarHeight();
        root.setPadding(root.getPaddingLeft(), statusBarHeight, root.getPaddingRight(), root.getPaddingBottom());

        // Missing extras fall back to 0; num 3 with no size still renders as "3 images compressed
        // " followed by the formatted zero size.
        int num = getIntent().getIntExtra("num", 0);
        long size = getIntent().getLongExtra("size", 0L);

        TextView textView2 = findViewById(IdRes.compressResultText);
        textView2.setText(num + " images compressed " + FileSizeFormatter.INSTANCE.format(size));
    }
}
