/*
 * Carries a backend name and port as a DebugEvent. Equality and hashing use both values, so two
 * instances with the same name and port are interchangeable as keys.
 */
package com.lanbevan.core.debug

class BackendUpdateData(val backendName: String, val backendPort: Int) : DebugEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BackendUpdateData) return false

        if (backendName != other.backendName) return false
        if (backendPort != other.backendPort) return false

        return true
    }

    /**
     * Mixes both hashes with multiplier 31, matching equals so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = backendName.hashCode()
        result = 31 * result + backendPort.hashCode()
        return result
    }

    override fun toString(): String {
        return "UpdateBackendData(backendName=$backendName, backendPort=$backendPort)"
    }


}
