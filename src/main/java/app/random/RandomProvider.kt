/*
 * Supplies a Random by delegating each request to a RandomStorage.
 */
package app.random

import java.util.Random

class RandomProvider: RandomSource() {
    private val implStorage = RandomStorage()

    override fun getRandom(): Random = implStorage.get()
}
