package permissions

/**
 * The outcome of a permission prompt: any denial wins over a rationale request, which wins over
 * granted. OpenSettings means the user has to allow it in the system settings.
 */
enum class PermissionResult {
    Granted,
    Denied,
    ShouldShowRationale,
    OpenSettings,
}
