/*
 * Describes one payment method read from JSON through Gson, namely its type and a map of in-app
 * URLs keyed by string, with value equality over both.
 */
package app.model

import com.google.gson.annotations.SerializedName

class PaymentMethod {

    @SerializedName("type")
    var type: String = ""
        /**
         * Outside code cannot reassign the value, while Gson fills the field by reflection using
         * the serialized name.
         */
        private set

    @SerializedName("inappUrlMap")
    var inappUrlMap: Map<String, String> = emptyMap()
        /**
         * Starts as an empty map when no value is set.
         */
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentMethod) return false

        if (type != other.type) return false
        if (inappUrlMap != other.inappUrlMap) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + inappUrlMap.hashCode()
        return result
    }

    override fun toString(): String {
        return "PaymentMethod(type=$type, inappUrlMap=$inappUrlMap)"
    }
}
