/*
 * Steps through an arithmetic sequence from first toward last by step, with last as the final
 * value. The end is found by equality, so last must be reachable from first in whole steps. With
 * first 1, last 7 and step 3 it yields 1, 4 and 7, then hasNext turns false.
 */
package app.util.range;

import kotlin.collections.IntIterator;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends IntIterator {
    public final int last;
    public boolean nextAvailable;
    public int next;
    public final int step;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean hasNext = true;
        if (step > 0 ? first > last : first < last) {
            hasNext = false;
        }
        this.nextAvailable = hasNext;
        this.next = hasNext ? first : last;
    }

    @Override // kotlin.collections.IntIterator
    public int nextInt() {
        int i = this.next;
        if (i == this.last) {
            if (!this.nextAvailable) {
                throw new NoSuchElementException();
            }
            this.nextAvailable = false;
        } else {
            this.next = this.step + i;
        }
        return i;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.nextAvailable;
    }
}
