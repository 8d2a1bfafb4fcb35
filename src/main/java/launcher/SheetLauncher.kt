package launcher

/**
 * Implemented by UserConfigPanelLauncher; RouteModule binds it.
 */
interface SheetLauncher {
    fun showBottomSheet(theme: Int)
}
