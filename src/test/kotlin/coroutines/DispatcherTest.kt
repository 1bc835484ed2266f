/*
 * Tests Dispatcher through Queued, a subclass that queues each dispatched block in order and runs
 * them only when runAll is called. This lets a test see work waiting before it runs. The first
 * test starts a coroutine in its context and checks that the result waits for runAll, and that the
 * Dispatcher key finds the dispatcher. The second test caps parallelism at one and checks that the
 * extra tasks wait their turn.
 */
package coroutines

import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.startCoroutine

class DispatcherTest {
    private class Queued : Dispatcher() {
        val tasks = ArrayDeque<Runnable>()
        override fun dispatch(context: CoroutineContext, block: Runnable) { tasks.addLast(block) }
        /**
         * The loop rechecks the deque after each block, so blocks enqueued while running also run.
         */
        fun runAll() { while (tasks.isNotEmpty()) tasks.removeFirst().run() }
    }

    @Test
    fun coroutineResumesThroughDispatch() {
        val dispatcher = Queued()
        var result: Result<String>? = null
        suspend { "done" }.startCoroutine(Continuation(dispatcher) { result = it })
        assertEquals(null, result)
        dispatcher.runAll()
        assertEquals("done", result!!.getOrThrow())
        assertEquals(dispatcher, (dispatcher as CoroutineContext)[Dispatcher])
    }

    @Test
    fun limitedParallelismQueuesBeyondTheLimit() {
        val dispatcher = Queued()
        val limited = dispatcher.limitedParallelism(1)
        val ran = mutableListOf<Int>()
        for (i in 1..3) limited.dispatch(limited, Runnable { ran.add(i) })
        // Only one task reaches the underlying queue, while the limited view holds the other two
        // and forwards each as the previous one finishes.
        assertEquals(1, dispatcher.tasks.size)
        dispatcher.runAll()
        assertEquals(listOf(1, 2, 3), ran)
        // A limit of 0 must be rejected with IllegalArgumentException.
        assertEquals(IllegalArgumentException::class.java, runCatching { dispatcher.limitedParallelism(0) }.exceptionOrNull()?.javaClass)
    }
}
