/*
 * Pairs the id returned for a created account with the draft it came from; results are equal only
 * when both id and draft are equal.
 */
package app.model

class AccountCreationResult(
    val id: String,
    val draft: AccountDraft
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountCreationResult) return false

        if (id != other.id) return false
        if (draft != other.draft) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + draft.hashCode()
        return result
    }

    override fun toString(): String {
        return "AccountCreationResult(id=$id, draft=$draft)"
    }
}
