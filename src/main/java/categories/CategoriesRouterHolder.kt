package categories

/**
 * What an activity's retain store keeps for the categories screens: one CategoriesRouter per
 * activity (see CategoriesRouterHolderDefinition).
 */
interface CategoriesRouterHolder
