package app.budget.ui

/** The kind of the create-a-category entry among the categories. */
object CategoryStyle : CreationType()
