package com.test.easy.easycleanerjunk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import r2.j_2;

public final class XmlLottieAnimationView extends j_2 {
    public XmlLottieAnimationView(Context context, AttributeSet attributes) {
        super(context, attributes);
    }


    @Override
    public void v() {
        super.v();
    }

    public void draw(Canvas canvas) {
        // Any Exception thrown while drawing is swallowed, so that frame is skipped instead of
        // crashing. Errors still propagate.
        try {
            super.draw(canvas);
        } catch (Exception e) {
            ;
        }

    }
}
