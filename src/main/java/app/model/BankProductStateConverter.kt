package app.model

import com.lanbevan.domain.model.BankProductState

/**
 * Reads the bank product state that the database keeps as its id; no id, or an unknown one, gives null.
 */
object BankProductStateConverter {
    fun toBankProductState(id: Int?): BankProductState? = BankProductState.values().firstOrNull { it.id == id }
}
