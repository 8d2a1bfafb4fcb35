package app.registry

import app.di.KoinRegistry
import app.platform.MapFactory

class InstanceRegistry(_koin: KoinRegistry) {
    private val koin = _koin
    /**
     * Instances are keyed by string, and values can be of any type.
     */
    private val instances: MutableMap<String, Any> = MapFactory.newMap()
}
