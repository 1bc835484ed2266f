@file:OptIn(InternalCoroutinesApi::class)

package flow.internal

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SendingCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Runs [block] with [value] in [newContext] without dispatching (kotlinx keeps its own internal). */
internal suspend fun <T, V> withContextUndispatched(newContext: CoroutineContext, value: V, block: suspend (V) -> T): T =
    suspendCoroutineUninterceptedOrReturn { uCont ->
        block.startCoroutineUninterceptedOrReturn(value, object : Continuation<T> {
            // The block sees newContext, but no interceptor is applied, so no thread switch
            // happens.
            override val context = newContext
            // Resumes the caller directly; if the block returns without suspending, its value is
            // returned at once.
            override fun resumeWith(result: Result<T>) = uCont.resumeWith(result)
        })
    }

/** Wraps a collector so that it receives values in [emitContext], the collector's own context. */
internal fun <T> FlowCollector<T>.toSafeCollector(emitContext: CoroutineContext): FlowCollector<T> =
    if (this is SendingCollector) this else FlowCollector { value -> withContextUndispatched(emitContext, value) { emit(it) } }
