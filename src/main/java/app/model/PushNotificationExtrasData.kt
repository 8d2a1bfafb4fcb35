/*
 * Holds the optional type and name from a push notification's extras and compares them by value.
 */
package app.model

class PushNotificationExtrasData(
    val type: String?,
    val name: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PushNotificationExtrasData) return false

        if (type != other.type) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, so a type x with no name gives 31 times the hash of x.
        var result = type?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PushNotificationExtrasData(type=$type, name=$name)"
    }
}
