package app.collections.persistent

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test

class PersistentHashSetTest {
    /** Hash codes that share their low bits, so the trie has to go down to its collision level. */
    private data class Key(val name: String, val hash: Int) {
        override fun hashCode() = hash
    }

    @Test
    fun keepsInsertionOrderAndLeavesOlderSetsAsTheyWere() {
        val keys = (0 until 200).map { Key("k$it", if (it % 3 == 0) 7 else it * 31) }
        var set = PersistentHashSet.empty<Key>()
        for (key in keys) set = set.add(key)
        val full = set
        assertSame(full, full.add(keys[5]))
        assertEquals(keys, full.toList())

        for (key in keys.filterIndexed { i, _ -> i % 2 == 0 }) set = set.remove(key)
        assertEquals(keys.filterIndexed { i, _ -> i % 2 == 1 }, set.toList())
        assertFalse(keys[0] in set)
        assertEquals(200, full.size)
        assertEquals(keys, full.toList())
    }
}
