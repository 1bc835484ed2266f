package app.base

/**
 * The app's one-time start-up work. The remote configuration has no source in this build, so the
 * key-value store keeps its own values and each reader its default; the callback runs when done.
 */
object Initializer {
    private var done = false

    fun initNormal(callback: () -> Unit) {
        if (!done) {
            done = true
            EventLogger.logEvent("init_normal")
        }
        callback()
    }
}
