/*
 * Keeps up to capacity heap ByteBuffers of one size for reuse through Ktor's DefaultPool, creating
 * them with ByteBuffer.allocate and accepting only non-direct ones.
 */
package app.buffer.pool

import io.ktor.utils.io.pool.DefaultPool
import java.nio.ByteBuffer
import java.nio.ByteOrder

internal class HeapBufferPool(
    capacity: Int,

    /**
     * The size of each buffer.
     */
    private val bufferSize: Int,
) : DefaultPool<ByteBuffer>(capacity) {

    override fun clearInstance(instance: ByteBuffer): ByteBuffer {
        // Resets position and limit and restores big-endian order for the next borrower.
        instance.clear()
        instance.order(ByteOrder.BIG_ENDIAN)
        return instance
    }

    override fun validateInstance(instance: ByteBuffer) {
        check(instance.capacity() == bufferSize)
        check(!instance.isDirect)
    }

    override fun produceInstance(): ByteBuffer {
        return ByteBuffer.allocate(bufferSize)!!
    }

}
