package categories

import com.lanbevan.domain.Navigator
import retain.RetainedObject

/**
 * The categories screens' router, retained per activity as its CategoriesRouterHolder; navigation
 * goes through the app's Navigator. It holds no resources, so dropping it releases nothing.
 */
class CategoriesRouter(private val navigator: Navigator) : RetainedObject, CategoriesRouterHolder {
    override fun onDestroy() = Unit
}
