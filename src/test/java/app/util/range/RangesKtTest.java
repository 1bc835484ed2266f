/*
 * Checks the RangesKt range helpers with plain JUnit, without Robolectric.
 */
package app.util.range;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class RangesKtTest {
    private static List<Integer> list(Iterable<Integer> range) {
        List<Integer> values = new ArrayList<>();
        range.forEach(values::add);
        return values;
    }

    @Test
    public void rangesIterate() {
        assertEquals(Arrays.asList(0, 1, 2), list(RangesKt.until(0, 3)));
        // downTo(10, 1) with step 3 runs 10, 7, 4, 1: the first value is kept and the last is 1
        // because 10 - 3 * 3 = 1.
        assertEquals(Arrays.asList(10, 7, 4, 1), list(RangesKt.step(RangesKt.downTo(10, 1), 3)));
        // Nothing lies below Integer.MIN_VALUE, so until with that end gives IntRange.EMPTY.
        assertEquals(IntRange.EMPTY, RangesKt.until(5, Integer.MIN_VALUE));
        // A step of 0 throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> RangesKt.step(RangesKt.downTo(3, 1), 0));
    }
}
