package app.budget.ui

/** The kind of the create-an-account entry among the categories. */
object ItemStyle : CreationType()
