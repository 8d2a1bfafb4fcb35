/*
 * Keeps a Koin reference and a platform-provided map of instances keyed by string.
 */
package app.registry

import org.koin.core.Koin
import org.koin.mp.KoinPlatformTools

class InstanceRegistry(_koin: Koin) {
    private val koin = _koin
    private val instances: MutableMap<String, Any> = KoinPlatformTools.safeHashMap()
}
