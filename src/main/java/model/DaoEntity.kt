package model

/**
 * A row of one of the app's tables. keys names the row: its key columns and their values, as the
 * action log writes them.
 */
interface DaoEntity {
    val keys: Map<String, String>
}
