package flow.internal

import kotlin.coroutines.resume

/**
 * Pool of slots that are allocated and freed under the lock of this object.
 */
internal abstract class SlotPool {
    private var slots: Array<SharedFlowSlot?>? = null
    var size = 0
        private set
    private var nextIndex = 0

    /**
     * Acquires a slot to work with, growing the pool when all slots are in use.
     */
    fun allocate(): SharedFlowSlot = synchronized(this) {
        // Pick first preallocated or create new one
        var slots = slots
        // The pool starts with 2 slots and doubles when every slot is in use: 2, 4, 8.
        if (slots == null) {
            slots = createSlots(2)
            this.slots = slots
        } else if (size >= slots.size) {
            slots = slots.copyOf(2 * slots.size)
            this.slots = slots
        }

        var index = nextIndex
        var slot: SharedFlowSlot?
        do {
            slot = slots[index]
            if (slot == null) {
                slot = createSlot()
                slots[index] = slot
            }
            // The scan starts after the last allocated slot and wraps to index 0.
            if (++index >= slots.size) index = 0
        } while (!slot!!.tryAcquire(this)) // If it fails, take the next one and try to acquire it
        nextIndex = index
        size++
        slot!!
    }

    abstract fun createSlots(size: Int): Array<SharedFlowSlot?>
    abstract fun createSlot(): SharedFlowSlot

    /**
     * Frees the slot and resumes the continuations it hands back.
     */
    fun free(slot: SharedFlowSlot) = synchronized(this) {
        // Reset next index if last one was deallocated
        if (--size == 0) nextIndex = 0

        // Waiters are taken under the lock but resumed after it is released, so no continuation
        // runs while the pool is locked.
        slot.takeWaiters(this)
    }.forEach { it?.resume(Unit) }

}
