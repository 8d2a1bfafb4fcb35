/*
 * nextInt(to) draws from Kotlin's default random source, giving 0 through to minus 1.
 */
package com.lanbevan.domain.experiments;

import kotlin.random.Random;

public final class ExperimentRandom {
    public final int nextInt(int to) {
        return Random.Default.nextInt(to);
    }
}
