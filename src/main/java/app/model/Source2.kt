package app.model

import com.lanbevan.domain.model.BankProductState

/**
 * Reads the bank product state that the database keeps as its id; no id, or an unknown one, gives null.
 */
object Source2 {
    fun toBankProductState(id: Int?): BankProductState? = BankProductState.values().firstOrNull { it.id == id }
}
