/*
 * Pins BoundedPool's contract at capacity 2. release accepts objects until the pool is full and
 * then returns false, and releasing an object already held throws IllegalStateException. acquire
 * hands objects back last in, first out, and returns null once the pool is empty.
 */
package app.pool

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class BoundedPoolTest {
    @Test
    fun releasedObjectsAreAcquiredLastInFirstOut() {
        val pool = BoundedPool(2)
        val a = Any()
        val b = Any()
        assertTrue(pool.release(a))
        assertTrue(pool.release(b))
        assertFalse(pool.release(Any()))
        assertEquals(IllegalStateException::class.java, runCatching { pool.release(a) }.exceptionOrNull()?.javaClass)
        assertEquals(b, pool.acquire())
        assertEquals(a, pool.acquire())
        assertNull(pool.acquire())
    }
}
