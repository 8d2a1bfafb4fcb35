/*
 * Lets a persistent list return sub-ranges as lightweight views over its elements instead of
 * copies. A slice holds its source, a start offset and an exclusive end, and reads map each index
 * back onto the source.
 */
package app.util.collections

import counter.checkElementIndex
import counter.checkRangeIndexes

interface SliceableList<E> : List<E>, PersistentCollection<E> {

    override fun subList(fromIndex: Int, toIndex: Int): SliceableList<E> = SliceList(this, fromIndex, toIndex)

    private class SliceList<E>(
        private val source: SliceableList<E>,
        private val offset: Int,
        private val end: Int,
    ) : AbstractList<E>(), SliceableList<E> {
        init {
            // Range bounds are checked against the source size when the slice is created, so a bad
            // range fails at once rather than on a later read.
            checkRangeIndexes(offset, end, source.size)
        }

        override val size: Int
            get() = end - offset

        override fun get(index: Int): E {
            checkElementIndex(index, size)
            // Example: for a source of 10 elements, `subList(2, 8)` gives offset 2 and size 6, and
            // `get(0)` reads `source[2]`.
            return source[offset + index]
        }

        override fun subList(fromIndex: Int, toIndex: Int): SliceableList<E> {
            // Continuing the example, `subList(1, 3)` on that slice builds `SliceList(source, 3,
            // 5)`, so a chain of slices never reads through more than one view.
            checkRangeIndexes(fromIndex, toIndex, size)
            // Slices the original source directly instead of nesting views
            return SliceList(source, offset + fromIndex, offset + toIndex)
        }
    }
}
