/*
 * Request payload for BankClient, either text or raw bytes. Both kinds compare by content, so two
 * bodies with equal content are equal.
 */
package app.bank2

sealed class RequestContent {
    class StringBody(val value: String) : RequestContent() {

        override fun toString(): String {
            return "Str(value=$value)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StringBody) return false

            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int {
            return value.hashCode()
        }
    }

    class BytesBody(val data: ByteArray) : RequestContent() {

        override fun toString(): String {
        // For logging, the bytes are decoded with the platform default charset. If that throws,
        // the text falls back to the default Object form.
        val bytesAsString = try {
            "Bytes, size ${data.size}, as string: ${String(data)}"
            } catch (e: Exception) {
                super.toString()
            }

            return bytesAsString
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BytesBody) return false

            // Compares the array contents
            if (!data.contentEquals(other.data)) return false

            return true
        }

        override fun hashCode(): Int {
            // Content-based hash, consistent with the contentEquals check in equals.
            return data.contentHashCode()
        }
    }
}
