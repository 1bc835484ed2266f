/*
 * Static helpers that clamp numbers and build int progressions and ranges.
 */
package app.util.range;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;

public abstract class RangesKt extends RangeBase {
    public static final float coerceAtLeast(float value, float minimumValue) {
        return value < minimumValue ? minimumValue : value;
    }

    public static final int coerceAtLeast(int value, int minimumValue) {
        return value < minimumValue ? minimumValue : value;
    }

    public static final long coerceAtLeast(long value, long minimumValue) {
        return value < minimumValue ? minimumValue : value;
    }

    public static final int coerceAtMost(int value, int maximumValue) {
        return value > maximumValue ? maximumValue : value;
    }

    public static final long coerceAtMost(long value, long maximumValue) {
        return value > maximumValue ? maximumValue : value;
    }

    /**
     * Clamps the value into [minimumValue, maximumValue] and throws when the bounds are reversed.
     * For example, coerceIn(15, 0, 10) gives 10 and coerceIn(-3, 0, 10) gives 0.
     */
    public static final int coerceIn(int value, int minimumValue, int maximumValue) {
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + ".");
        }
        if (value < minimumValue) {
            return minimumValue;
        }
        return value > maximumValue ? maximumValue : value;
    }

    /**
     * Counts down by one, so downTo(5, 1) covers 5, 4, 3, 2, 1. When from is below to, the
     * progression is empty.
     */
    public static final IntProgression downTo(int from, int to) {
        return IntProgression.Companion.fromClosedRange(from, to, -1);
    }

    /**
     * Keeps the progression's ends but replaces its step size, making the new size negative when
     * the original runs downward. For 1..10 with step 3 this builds 1, 4, 7, 10. For downTo(10, 1)
     * with step 3 it builds 10, 7, 4, 1.
     */
    public static final IntProgression step(IntProgression progression, int step) {
        Intrinsics.checkNotNullParameter(progression, "<this>");
        RangeBase.checkStep(step > 0, Integer.valueOf(step));
        int first = progression.getFirst();
        int last = progression.getLast();
        if (progression.getStep() <= 0) {
            step = -step;
        }
        return IntProgression.Companion.fromClosedRange(first, last, step);
    }

    public static final IntRange until(int from, int to) {
        // The end is exclusive, so until(0, 5) is 0..4. A MIN_VALUE end would make to - 1 wrap to
        // MAX_VALUE, so the empty range is returned instead.
        if (to <= Integer.MIN_VALUE) {
            return IntRange.Companion.getEmpty();
        }
        return new IntRange(from, to - 1);
    }
}
