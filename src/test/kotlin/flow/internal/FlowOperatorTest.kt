/*
 * Checks where FlowOperator collects its upstream, using Named, which tags each value with the
 * CoroutineName of the coroutine running collectFlow. With an empty context the caller's name
 * appears. An added CoroutineName replaces it. With Dispatchers.IO as well, the values still
 * arrive in order with the io name. create rebuilds Named with the given context and capacity
 * whenever ChannelFlow needs a copy. For example, Named(upstream, CoroutineName("up")) turns a and
 * b into a@up and b@up.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package flow.internal

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext

class FlowOperatorTest {
    /**
     * -3 is kotlinx.coroutines' internal Channel.OPTIONAL_CHANNEL value, the default capacity of
     * its own channel-flow operators.
     */
    private class Named(private val source: Flow<String>, context: CoroutineContext, capacity: Int = -3) :
        FlowOperator<String, String>(source, context, capacity, BufferOverflow.SUSPEND) {
        override suspend fun collectFlow(collector: FlowCollector<String>) =
            source.collect { collector.emit(it + "@" + coroutineContext[CoroutineName]?.name) }

        override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<String> =
            Named(source, context, capacity)
    }

    private val upstream = flow { emit("a"); emit("b") }

    @Test
    fun collectsDirectlyInTheMergedContextOrThroughAChannel() = runBlocking(CoroutineName("caller")) {
        assertEquals(listOf("a@caller", "b@caller"), Named(upstream, EmptyCoroutineContext).toList())
        assertEquals(listOf("a@up", "b@up"), Named(upstream, CoroutineName("up")).toList())
        assertEquals(listOf("a@io", "b@io"), Named(upstream, Dispatchers.IO + CoroutineName("io")).toList())
    }
}
