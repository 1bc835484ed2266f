package app.util.range;

import kotlin.collections.IntIterator;

import java.util.NoSuchElementException;

/**
 * Yields first, first+step, and so on up to last inclusive. It stops only when next equals last
 * exactly.
 */
public final class IntProgressionIterator extends IntIterator {
    public final int last;
    public boolean nextAvailable;
    public int next;
    public final int step;

    public IntProgressionIterator(int i, int i2, int i3) {
        this.step = i3;
        this.last = i2;
        boolean z = true;
        // Empty when step is positive and first is past last, or when step is not positive and
        // first is below last.
        if (i3 > 0 ? i > i2 : i < i2) {
            z = false;
        }
        this.nextAvailable = z;
        this.next = z ? i : i2;
    }

    @Override // kotlin.collections.IntIterator
    public int nextInt() {
        int i = this.next;
        // Comparing for equality means no step is added past last. So a range ending at
        // Integer.MAX_VALUE does not overflow.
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
