package app.buffer.pool

import java.io.Closeable

/**
 * Being Closeable lets callers scope a pool with use, which calls close.
 */
interface BufferPool<T : Any> : Closeable {
    fun recycle(instance: T)

    fun dispose()

    fun borrow(): T

    // Closing a pool disposes it
    override fun close() {
        dispose()
    }
}
