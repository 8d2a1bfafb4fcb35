package app.budget.ui

/** The add-a-category cell; premiumLocked when the plan's category limit is reached. */
data class AddCategoryItem(val premiumLocked: Boolean) : CategoryItemBase()
