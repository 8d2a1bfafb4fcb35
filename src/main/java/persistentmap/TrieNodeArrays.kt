package persistentmap

internal object TrieNodeArrays {

    /**
     * Returns a copy two slots longer with the key and value at entryIndex; e.g. [k0,v0,k1,v1] at
     * 2 gives [k0,v0,k,v,k1,v1].
     */
    private fun <K, V> insertEntryAt(buffer: Array<Any?>, entryIndex: Int, key: K, value: V): Array<Any?> {
        val newBuffer = arrayOfNulls<Any?>(buffer.size + 2)

        // copy over all entries before and after entryIndex
        buffer.copyInto(newBuffer, 0, 0, entryIndex)
        buffer.copyInto(newBuffer, entryIndex + 2, entryIndex, buffer.size)

        // insert in the empty slot
        newBuffer[entryIndex] = key
        newBuffer[entryIndex + 1] = value

        return newBuffer
    }

    private fun removeEntryAt(buffer: Array<Any?>, entryIndex: Int): Array<Any?> {
        val newBuffer = arrayOfNulls<Any?>(buffer.size - 2)

        // copy over all entries before entryIndex and after entryIndex
        buffer.copyInto(newBuffer, 0, 0, entryIndex)
        buffer.copyInto(newBuffer, entryIndex, entryIndex + 2, buffer.size)

        return newBuffer
    }

    /**
     * Drops a single slot, such as one child node, where removeEntryAt drops a pair.
     */
    private fun removeElementAt(buffer: Array<Any?>, index: Int): Array<Any?> {
        val newBuffer = arrayOfNulls<Any?>(buffer.size - 1)

        // copy over all elements before and after index
        buffer.copyInto(newBuffer, 0, 0, index)
        buffer.copyInto(newBuffer, index, index + 1, buffer.size)

        return newBuffer
    }

    /**
     * Removing the pair shifts later slots left by two, so the node lands at nodeIndex - 2; e.g.
     * [k0,v0,k1,v1,n0] with 0, 4 gives [k1,v1,node,n0].
     */
    private fun replaceEntriesWithNode(buffer: Array<Any?>, entryIndex: Int, nodeIndex: Int, node: TrieNode<*, *>): Array<Any?> {
        val newBuffer = arrayOfNulls<Any?>(buffer.size - 2 + 1)

        // copy over all entries before key and after value
        buffer.copyInto(newBuffer, 0, 0, entryIndex)
        buffer.copyInto(newBuffer, entryIndex, entryIndex + 2, nodeIndex)

        // put node in place
        newBuffer[nodeIndex - 2] = node

        // copy until end of node array
        buffer.copyInto(newBuffer, nodeIndex - 2 + 1, nodeIndex, buffer.size)

        return newBuffer
    }

    /**
     * The slot at nodeIndex is dropped and two entry slots are added, so the buffer grows by one;
     * e.g. [k0,v0,n0,n1] with node 2, entry 0 gives [k,v,k0,v0,n1].
     */
    private fun <K, V> insertEntryShifted(buffer: Array<Any?>, nodeIndex: Int, entryIndex: Int, key: K, value: V): Array<Any?> {
        // shift nodes, keys and values to the right
        val newBuffer = buffer.copyOf(buffer.size + 1)
        // Nodes must move first, because the entry shift overwrites slot nodeIndex + 1.
        newBuffer.copyInto(newBuffer, nodeIndex + 2, nodeIndex + 1, buffer.size)
        newBuffer.copyInto(newBuffer, entryIndex + 2, entryIndex, nodeIndex)
        // insert new entry
        newBuffer[entryIndex + 0] = key
        newBuffer[entryIndex + 1] = value
        return newBuffer
    }

    fun insertEntry(buffer: Array<Any?>, index: Int, key: Any?, value: Any?): Array<Any?> = insertEntryAt(buffer, index, key, value)

    fun removeEntry(buffer: Array<Any?>, index: Int): Array<Any?> = removeEntryAt(buffer, index)

    fun removeElement(buffer: Array<Any?>, index: Int): Array<Any?> = removeElementAt(buffer, index)

    /**
     * The first index is the entry pair and the second is the node slot.
     */
    fun replaceEntriesWithNodeAt(buffer: Array<Any?>, nodeIndex: Int, headIndex: Int, node: TrieNode<*, *>): Array<Any?> =
            replaceEntriesWithNode(buffer, nodeIndex, headIndex, node)

    fun insertEntryAtIndex(buffer: Array<Any?>, nodeIndex: Int, headIndex: Int, key: Any?, value: Any?): Array<Any?> =
            insertEntryShifted(buffer, nodeIndex, headIndex, key, value)

    /**
     * Takes the five bits starting at bitCount, so the result is 0..31; e.g. bitmap 96 with
     * bitCount 5 gives 3.
     */
    fun bitIndex(bitmap: Int, bitCount: Int): Int = (bitmap shr bitCount) and 0x1f
}
