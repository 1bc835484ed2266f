/*
 * Lottie view whose draw swallows any Exception thrown during drawing, so that frame is skipped
 * instead of crashing. Errors still propagate.
 */
package com.test.easy.easycleanerjunk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

public final class XmlLottieAnimationView extends LottieAnimationView {
    public XmlLottieAnimationView(Context context, AttributeSet attributes) {
        super(context, attributes);
    }


    @Override
    public void playAnimation() {
        super.playAnimation();
    }

    public void draw(Canvas canvas) {
        try {
            super.draw(canvas);
        } catch (Exception e) {
            ;
        }

    }
}
