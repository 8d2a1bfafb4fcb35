package platform

/**
 * Platform-dependent helpers; the base finds Throwable.addSuppressed by reflection and does
 * nothing where the platform has none.
 */
open class PlatformSupport {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        Throwable::class.java.methods.firstOrNull { it.name == "addSuppressed" }?.invoke(cause, exception)
    }
}
