/*
 * Orders FileBean objects by size, largest first, by comparing the second argument's size against
 * the first's; equal sizes compare as zero.
 */
package app.deviceinfo;

import com.test.easy.easycleanerjunk.bean.FileBean;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class BigFileSizeComparator implements Comparator {

    @Override
    public final int compare(Object o, Object o1) {
        FileBean a = (FileBean) o;
        FileBean b = (FileBean) o1;
        return Intrinsics.compare(b.getSize(), a.getSize());
    }

}
