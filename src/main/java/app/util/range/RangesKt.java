package app.util.range;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;

public abstract class RangesKt extends RangeBase {
    public static final float coerceAtLeast(float f, float f2) {
        return f < f2 ? f2 : f;
    }

    public static final int coerceAtLeast(int i, int i2) {
        return i < i2 ? i2 : i;
    }

    public static final long coerceAtLeast(long j, long j2) {
        return j < j2 ? j2 : j;
    }

    public static final int coerceAtMost(int i, int i2) {
        return i > i2 ? i2 : i;
    }

    public static final long coerceAtMost(long j, long j2) {
        return j > j2 ? j2 : j;
    }

    /**
     * Throws when min is greater than max. For example, 5 in 0..10 stays 5 and 15 becomes 10.
     */
    public static final int coerceIn(int i, int i2, int i3) {
        if (i2 > i3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + i3 + " is less than minimum " + i2 + ".");
        }
        if (i < i2) {
            return i2;
        }
        return i > i3 ? i3 : i;
    }

    public static final IntProgression downTo(int i, int i2) {
        return IntProgression.Companion.fromClosedRange(i, i2, -1);
    }

    /**
     * The step must be positive, and it takes the progression's direction. For example, 10 downTo
     * 1 step 3 becomes step -3 and yields 10, 7, 4, 1.
     */
    public static final IntProgression step(IntProgression intProgression, int i) {
        Intrinsics.checkNotNullParameter(intProgression, "<this>");
        RangeBase.checkStep(i > 0, Integer.valueOf(i));
        IntProgression.Companion companion = IntProgression.Companion;
        int first = intProgression.getFirst();
        int last = intProgression.getLast();
        if (intProgression.getStep() <= 0) {
            i = -i;
        }
        return companion.fromClosedRange(first, last, i);
    }

    public static final IntRange until(int i, int i2) {
        // The end is exclusive, so until(0, 5) is 0..4. A MIN_VALUE end would wrap i2 - 1 to
        // MAX_VALUE, so the empty range is returned instead.
        if (i2 <= Integer.MIN_VALUE) {
            return IntRange.Companion.getEmpty();
        }
        return new IntRange(i, i2 - 1);
    }
}
