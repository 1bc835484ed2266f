/*
 * A closed int range with step 1, whose equality and hash treat all empty ranges as one value. Any
 * range with first greater than last is empty, equals every other empty IntRange, and hashes to
 * -1. So 5..3 equals the shared EMPTY 1..0. Non-empty ranges are equal only when both ends match.
 */
package app.util.range;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.IntProgression;

public final class IntRange extends IntProgression {
    public static final IntRange EMPTY = new IntRange(1, 0);
    public static final Companion Companion = new Companion(null);

    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    public static final IntRange getEmptyRange() {
        return EMPTY;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof IntRange) {
            if (!isEmpty() || !((IntRange) obj).isEmpty()) {
                IntRange intRange = (IntRange) obj;
                if (getFirst() != intRange.getFirst() || getLast() != intRange.getLast()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return (getFirst() * 31) + getLast();
    }

    @Override
    public boolean isEmpty() {
        return getFirst() > getLast();
    }

    @Override
    public String toString() {
        return getFirst() + ".." + getLast();
    }

    /**
     * Both ends are inclusive, so 2..4 contains 2 and 4. An empty range contains nothing, because
     * no value is at least first and at most a smaller last.
     */
    public boolean contains(int i) {
        return getFirst() <= i && i <= getLast();
    }

    public Integer endBoxed() {
        return Integer.valueOf(getLast());
    }

    public Integer startBoxed() {
        return Integer.valueOf(getFirst());
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final IntRange getEmpty() {
            return IntRange.getEmptyRange();
        }
    }
}
