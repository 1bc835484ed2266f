package coroutines

import dispatch.DispatchedContinuation
import dispatch.LimitedDispatcher
import dispatch.checkParallelism
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * A [Dispatcher] is a [ContinuationInterceptor] that wraps continuations
 * and hands the execution of their blocks to [dispatch].
 */
abstract class Dispatcher : AbstractCoroutineContextElement(ContinuationInterceptor),ContinuationInterceptor {

    /**
     * Lets context[Dispatcher] find the element stored under ContinuationInterceptor. It yields
     * null when that interceptor is not a Dispatcher.
     */
    @OptIn(ExperimentalStdlibApi::class)
    companion object Key : AbstractCoroutineContextKey<ContinuationInterceptor, Dispatcher>(
        ContinuationInterceptor,
        { it as? Dispatcher }
    )

    /**
     * Delegates to the polymorphic-key handling, so both ContinuationInterceptor and
     * Dispatcher.Key resolve to this element.
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = super<ContinuationInterceptor>.get(key)

    /**
     * Whether [dispatch] should be used for the given [context].
     * The default implementation returns `true`.
     */
    open fun isDispatchNeeded(context: CoroutineContext): Boolean = true

    /**
     * Returns a view of this dispatcher whose parallelism is limited to [parallelism],
     * after checking the given value.
     */
    open fun limitedParallelism(parallelism: Int): Dispatcher {
        // The value is checked before any limited view is created.
        parallelism.checkParallelism()
        return LimitedDispatcher(this, parallelism)
    }

    /**
     * Dispatches execution of a runnable [block] in the given [context].
     */
    abstract fun dispatch(context: CoroutineContext, block: Runnable)

    /**
     * Wraps [continuation] so that it resumes through this dispatcher.
     */
    final override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
        DispatchedContinuation(this, continuation)

    /**
     * Releases a continuation previously returned by [interceptContinuation].
     */
    final override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
        (continuation as DispatchedContinuation<*>).release()
    }

    /**
     * Uses the same polymorphic rules as get, so removing by either key drops this element.
     */
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = super<ContinuationInterceptor>.minusKey(key)

    /**
     * Returns a textual representation of the object.
     */
    override fun toString(): String =
        "${DebugStrings.classSimpleName(this)}@${DebugStrings.hexAddress(this)}"


}
