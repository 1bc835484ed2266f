package flow.internal

import kotlin.coroutines.Continuation

/** A slot of a [SlotPool]; both calls run under the pool's lock. */
internal abstract class SharedFlowSlot {
    abstract fun tryAcquire(pool: SlotPool): Boolean

    /** Frees the slot and hands back the continuations to resume. */
    abstract fun takeWaiters(pool: SlotPool): Array<Continuation<Unit>?>
}
