package app.random2

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : df.a_2() {

    /**
     * Throws IllegalArgumentException unless bound is positive; results lie in [0, bound).
     */
    override fun e(bound: Double): Double {
        return ThreadLocalRandom.current().nextDouble(bound)
    }

    /**
     * Requires fromInclusive < toExclusive.
     */
    override fun i(fromInclusive: Int, toExclusive: Int): Int {
        return ThreadLocalRandom.current().nextInt(fromInclusive, toExclusive)
    }

    // Backing java.util.Random of the current thread
    override fun j(): Random {
        return ThreadLocalRandom.current()
    }
}
