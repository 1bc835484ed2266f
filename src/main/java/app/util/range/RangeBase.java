package app.util.range;

/**
 * The step check of kotlin.ranges (kept package-private there).
 */
public abstract class RangeBase {
    /**
     * Throws IllegalArgumentException when isPositive is false; step only feeds the message.
     */
    public static void checkStep(boolean isPositive, Number step) {
        if (!isPositive) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        }
    }
}
