/*
 * Tag identified by id and name, both of which default to empty strings.
 */
package app.model

data class Tag(val id: String = "", val name: String = "")
