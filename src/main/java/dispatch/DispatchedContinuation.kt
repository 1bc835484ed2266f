package dispatch

import coroutines.Dispatcher
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** Resumes [continuation] through [dispatcher] (kotlinx keeps its own internal). */
class DispatchedContinuation<T>(val dispatcher: Dispatcher, val continuation: Continuation<T>) : Continuation<T> {
    override val context: CoroutineContext get() = continuation.context

    override fun resumeWith(result: Result<T>) {
        // Without a dispatch the continuation resumes on the calling thread, inside this call.
        if (dispatcher.isDispatchNeeded(context)) dispatcher.dispatch(context, Runnable { continuation.resumeWith(result) })
        else continuation.resumeWith(result)
    }

    /** Nothing is cached for reuse, so there is nothing to free. */
    fun release() {}
}

/** Runs at most [parallelism] blocks at once on [dispatcher], queueing the rest. */
class LimitedDispatcher(private val dispatcher: Dispatcher, private val parallelism: Int) : Dispatcher() {
    private val queue = ArrayDeque<Runnable>()
    /**
     * Guarded by queue's lock, like the queue itself.
     */
    private var workers = 0

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        synchronized(queue) {
            queue.addLast(block)
            // The block is already queued; a new worker starts only while fewer than parallelism
            // are running.
            if (workers >= parallelism) return
            workers++
        }
        dispatcher.dispatch(context, Runnable {
            while (true) {
                // The count drops in the same lock that finds the queue empty, so a block queued
                // afterwards sees the free slot and starts a worker.
                val next = synchronized(queue) { queue.removeFirstOrNull() ?: null.also { workers-- } } ?: break
                next.run()
            }
        })
    }
}

/**
 * Example: 0 throws IllegalArgumentException; 1 and above pass.
 */
fun Int.checkParallelism() = require(this >= 1) { "Expected positive parallelism level, but got $this" }
