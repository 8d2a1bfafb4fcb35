package permissions

/** The outcome of a permission request: all granted, one refused for good, or one to be explained and asked again. */
enum class PermissionResult {
    Granted,
    Denied,
    ShouldShowRationale
}
