package app.navigation

/**
 * Implemented by ActivityRouter; RouteModule binds it.
 */
interface ActivityAware {
}
