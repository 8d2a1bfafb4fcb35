package app.registry

import org.koin.core.Koin as KoinRegistry
import org.koin.mp.KoinPlatformTools as MapFactory

class InstanceRegistry(_koin: KoinRegistry) {
    private val koin = _koin
    /**
     * Instances are keyed by string, and values can be of any type.
     */
    private val instances: MutableMap<String, Any> = MapFactory.safeHashMap()
}
