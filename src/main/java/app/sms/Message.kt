/*
 * Holds a message's id, Long date and body; toString lists all three fields.
 */
package app.sms

data class Message(
    val id: String,
    val date: Long,
    val body: String,
) {
    override fun toString(): String {
        return "Message(id=$id, date=$date, body=$body)"
    }
}
