package coroutines

/** Short names for toString output (kotlinx keeps these internal). */
object DebugStrings {
    fun classSimpleName(any: Any): String = any::class.java.simpleName

    /**
     * Uses the identity hash, so an overridden hashCode doesn't change it.
     */
    fun hexAddress(any: Any): String = Integer.toHexString(System.identityHashCode(any))
}
