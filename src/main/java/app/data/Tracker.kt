package app.data

/** Device facts gathered during the scan, kept in memory for the run. */
class Tracker private constructor() {
    val values = mutableMapOf<String, String>()

    fun put(key: String, value: String) {
        values[key] = value
    }

    companion object {
        private val instance = Tracker()

        fun instance() = instance
    }
}
