/*
 * Maps a text code to one of two fixed account types.
 */
package app.model

import com.lanbevan.domain.utils.toLowerCaseUs

sealed class AccountType(val value: String) {

    object TypeA : AccountType("a")
    object TypeB : AccountType("b")

    companion object {
        /**
         * Returns null when the toLowerCaseUs form of src matches neither value.
         */
        fun factory(src: String): AccountType? {
            return when (src.toLowerCaseUs()) {
                TypeA.value -> TypeA
                TypeB.value -> TypeB
                else -> null
            }
        }
    }
}
