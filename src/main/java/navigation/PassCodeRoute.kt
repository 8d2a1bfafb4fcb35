package navigation

/**
 * Implemented by PassCodeSetNavigator; RouteModule binds it.
 */
interface PassCodeRoute {
    fun openSetPassCode()

    fun openChangePassCode()
}
