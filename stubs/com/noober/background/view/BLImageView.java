// Stand-in for BackgroundLibrary's BLImageView (com.noober.background, not on Maven Central): a plain
// ImageView; the library's bl_* background attributes are not drawn.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.ImageView;

public class BLImageView extends ImageView {
    public BLImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
