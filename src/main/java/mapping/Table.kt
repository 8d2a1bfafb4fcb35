package mapping

/**
 * The table an entity class is stored in; DAOImpl reads it for its queries.
 */
@Target(AnnotationTarget.CLASS)
annotation class Table(val table: String)
