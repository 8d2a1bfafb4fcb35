package app.exceptions

import android.os.Build
import platform.PlatformSupport

/**
 * Adds suppressed exceptions to their cause.
 *
 *
 * On API 19+ (or when no Android SDK version can be read) [Throwable.addSuppressed] is used,
 * otherwise the base implementation.
 */
open class ThrowableSuppressor : PlatformSupport() {

    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        // KITKAT is API 19. An unreadable SDK version also passes this check, so on a plain JVM
        // the suppressed exception is added through Throwable.addSuppressed.
        if (isSdkAtLeast(Build.VERSION_CODES.KITKAT)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    private fun isSdkAtLeast(sdkLevel: Int): Boolean {
        val sdkInt = SdkVersion.sdkInt
        // A missing SDK version means we are not running on Android; otherwise it has to be
        // equal to or greater than the level we're checking
        return sdkInt == null || sdkInt >= sdkLevel
    }

    /**
     * Holds the Android SDK version read by reflection, or null when it cannot be read.
     */
    private class SdkVersion {
        companion object {

            @JvmStatic
            val instance = SdkVersion()

            @JvmStatic
            val sdkInt: Int? = {
                val buildVersionClass: Class<*>? = try {
                    // Each reflective step turns any Throwable into null, so a missing class,
                    // field or access failure leaves sdkInt null instead of failing class
                    // initialization.
                    Class.forName("android.os.Build\$VERSION")
                } catch (ignored: Throwable) {
                    null
                }
                if (buildVersionClass != null) {
                    val sdkIntField: java.lang.reflect.Field? = try {
                        buildVersionClass.getField("SDK_INT")
                    } catch (ignored: Throwable) {
                        null
                    }
                    if (sdkIntField != null) {
                        val sdkVersion = try {
                            // SDK_INT is static, so no receiver instance is passed.
                            sdkIntField.get(null)
                        } catch (ignored: Throwable) {
                            null
                        }
                        // Any non-Int field value is treated as unknown.
                        if (sdkVersion is Int) {
                            sdkVersion
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
            }.let {
                // The lambda runs once, when the companion is initialized, so every later read
                // reuses the same value.
                val version = it()
                // Non-positive values are treated as unknown.
                if (version != null && version > 0) version else null
            }
        }
    }
}
