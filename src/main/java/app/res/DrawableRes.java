package app.res;

import com.test.easy.easycleanerjunk.R;

/** Drawables of the screens, by the names the code uses. */
public final class DrawableRes {
    public static final int batteryLow = R.drawable.battery_low;
    public static final int batteryMedium = R.drawable.battery_medium;
    public static final int batteryHigh = R.drawable.battery_high;
}
