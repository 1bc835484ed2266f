// Stand-in for BackgroundLibrary's BLLinearLayout (com.noober.background, not on Maven Central): a plain
// LinearLayout; the library's bl_* background attributes are not drawn.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class BLLinearLayout extends LinearLayout {
    public BLLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
