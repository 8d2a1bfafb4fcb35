/*
 * Base pool whose recycle and dispose do nothing; subclasses supply borrow.
 */
package app.buffer.pool

abstract class AbstractBufferPool<T : Any> : BufferPool<T> {
    override fun recycle(instance: T) = Unit

    override fun dispose() = Unit
}
