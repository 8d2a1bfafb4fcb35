/*
 * Implements RandomSource by handing each call to the calling thread's ThreadLocalRandom, so
 * threads do not share one generator.
 */
package app.random2

import app.random.RandomSource
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : RandomSource() {

    override fun nextDouble(until: Double): Double {
        return ThreadLocalRandom.current().nextDouble(until)
    }

    override fun nextInt(from: Int, until: Int): Int {
        // The value ranges from from (inclusive) to until (exclusive); ThreadLocalRandom throws
        // IllegalArgumentException when from is not below until.
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    // Backing java.util.Random of the current thread
    override fun getRandom(): Random {
        return ThreadLocalRandom.current()
    }
}
