/*
 * Models displayable text as nothing, an integer string id, an id with arguments, or a literal
 * string.
 */
package com.lanbevan.domain.utils

sealed class StringResource {

    object Empty2 : StringResource()

    data class StringId(val stringId: Int) : StringResource()

    data class StringIdWithArgs(
        val stringId: Int,
        val args: List<Any>
    ) : StringResource()

    data class StringValue(val string: String) : StringResource()

}
