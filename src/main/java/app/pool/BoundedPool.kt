package app.pool

import androidx.core.util.Pools.Pool

/**
 * A bounded object pool.
 *
 *  It holds at most [maxSize] released objects; a release while the pool is full is refused.
 *
 *  @constructor Creates a BoundedPool.
 *  @param maxSize The maximum size of the pool.
 */
class BoundedPool(maxSize: Int) : Pool<Any> {
    /**
     * Fixed-capacity LIFO stack; slots [0, size) hold pooled objects, all slots at or above size
     * are null.
     */
    val items: Array<Any?>
    var size = 0
    override fun release(instance: Any): Boolean {
        // Identity check over the pooled slots; releasing the same instance twice throws
        // IllegalStateException instead of pooling it twice.
        check(!isPooled(instance)) { "Already in the pool!" }
        return if (size < items.size) {
            items[size] = instance
            size++
            true
        } else {
            false
        }
    }

    override fun acquire(): Any? {
        return if (size > 0) {
            // Hands out the most recently released object and nulls its slot so the pool keeps no
            // reference to it.
            size--
            val element = items[size]
            items[size] = null
            element
        } else {
            null
        }
    }

    fun isPooled(instance: Any?): Boolean {
        for (i in 0 until size) {
            if (items[i] === instance) {
                return true
            }
        }
        return false
    }

    init {
        // A zero or negative size throws IllegalArgumentException.
        require(maxSize > 0) { "The max pool size must be > 0" }
        items = arrayOfNulls(maxSize)
    }
}
