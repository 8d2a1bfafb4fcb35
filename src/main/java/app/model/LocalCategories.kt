package app.model

/** The categories a side of the operation editor offers: all but the one the other side holds. */
fun getLocalCategories(reference: Category?, categories: List<Category>): List<Category> =
    categories.filter { it.id != reference?.id }
