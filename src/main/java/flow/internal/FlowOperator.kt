@file:OptIn(InternalCoroutinesApi::class)

package flow.internal

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.SendingCollector
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

/**
 * Channel flow that collects an upstream [flow] through [collectFlow].
 * When possible, collection runs in the collector's context instead of
 * going through the generic channel-based logic.
 */
internal abstract class FlowOperator<S, T>(
    private val flow: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    protected abstract suspend fun collectFlow(collector: FlowCollector<T>)


    /**
     * Collects directly or in the merged context when possible,
     * otherwise falls back to the collection logic of the base class.
     */
    override suspend fun collect(collector: FlowCollector<T>) {

        // Collecting without a channel is only tried for this capacity value
        if (capacity == -3) {
            val ctx = coroutineContext
            // If context adds nothing new, the merged context equals the caller's.
            val newCtx = ctx + context

            when {
                // Same context. Collect directly.
                newCtx == ctx -> {
                    // No context change, so the upstream runs in the caller's coroutine without a
                    // channel.
                    collectFlow(collector)
                    return
                }

                // Same interceptor. Switch context without dispatching.
                newCtx[ContinuationInterceptor] == ctx[ContinuationInterceptor] -> {
                    // Only non-interceptor elements differ, so the context can switch without
                    // dispatching to another thread.
                    collectWithContextUndispatched(collector, newCtx)
                    return
                }
            }
        }

        // Different context, generic collection logic of the base class.
        super.collect(collector)
    }

    /**
     * Collects the upstream into the producer [scope].
     */
    override suspend fun collectTo(scope: ProducerScope<T>) {
        collectFlow(SendingCollector(scope))
    }

    /**
     * Executes [collectFlow] in the modified context without dispatching.
     */
    private suspend fun collectWithContextUndispatched(
        collector: FlowCollector<T>,
        context: CoroutineContext,
    ) {
        // The collector is wrapped with the caller's context, captured before the switch.
        val safeCollector = collector.toSafeCollector(coroutineContext)
        withContextUndispatched(context, safeCollector) {
            collectFlow(it)
        }
    }

    override fun toString(): String {
        return "$flow -> ${super.toString()}"
    }
}
