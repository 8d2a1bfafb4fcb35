/*
 * Holds a push message's title, body and data map, any of which may be null, and compares messages
 * by value.
 */
package app.model

class PushMessageModel(
    val title: String?,
    val body: String?,
    val data: Map<String, String>?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PushMessageModel) return false

        if (title != other.title) return false
        if (body != other.body) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field adds 0, so a message with all three fields null hashes to 0.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PushMessageModel(title=$title, body=$body, data=$data)"
    }
}
