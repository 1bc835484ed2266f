/*
 * Checks that BigFileSizeComparator orders FileBean entries by size, largest first.
 */
package app.deviceinfo;

import static org.junit.Assert.assertEquals;

import com.test.easy.easycleanerjunk.bean.FileBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BigFileSizeComparatorTest {

    @Test
    public void sortsLargestFirst() {
        // Sizes 10, 30 and 20 start in neither ascending nor descending order, so only a
        // largest-first sort gives big, mid, small.
        FileBean small = new FileBean("a", "/a", 10L, false, "", 0L, false);
        FileBean big = new FileBean("b", "/b", 30L, false, "", 0L, false);
        FileBean mid = new FileBean("c", "/c", 20L, false, "", 0L, false);
        List<FileBean> files = new ArrayList<>(Arrays.asList(small, big, mid));
        files.sort(new BigFileSizeComparator());
        assertEquals(Arrays.asList(big, mid, small), files);
    }
}
