/*
 * Works out the user's tier from the current license and turns tier show-period strings into
 * milliseconds, so callers can test whether enough time has passed since a promo was last shown.
 */
package promo

import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.model.LicenseType
import app.resources3.TimeProvider
import java.util.concurrent.TimeUnit

class CommonPartnerUseCase(
    private val time: TimeProvider,
    private val licenseManager: LicenseManager
) {

    fun currentTier(): String {
        // blockingFirst blocks the calling thread until the license observable emits once.
        val licenseOptional = licenseManager.observeOptionalLicense().blockingFirst()
        val license = licenseOptional.getOrNull()

        // An active license of type PLUS or PREMIUM gives "premium" and any other active type
        // gives "platinum". A missing or inactive license falls through to "regular".
        if (license != null && license.isActiveAndPresent(time.getTime())) {
            return if (license.type in listOf(LicenseType.PLUS, LicenseType.PREMIUM)) {
                "premium"
            } else {
                "platinum"
            }
        }
        return "regular"
    }

    fun isPeriodExpired(lastShown: Long?, period: Long): Boolean {
        val currentTime = time.getTime()
        // A period of 0 never expires, and a null lastShown always expires. Example: with
        // lastShown 1000 and period 60000, this is true only once the time passes 61000.
        return period != 0L && (lastShown == null || currentTime > lastShown + period)
    }

    fun toPeriodMillis(showPeriod: String): Long {
        // Any unrecognised string, including an empty one, gives 0L, which isPeriodExpired treats
        // as never due.
        return when (showPeriod) {
            "24h" -> daysToMillis(1)
            "48h" -> daysToMillis(2)
            "72h" -> daysToMillis(3)
            "weekly" -> daysToMillis(7)
            "monthly" -> daysToMillis(31)
            "everyMinute" -> TimeUnit.MINUTES.toMillis(1)
            else -> 0L
        }
    }

    private fun daysToMillis(days: Long): Long = TimeUnit.DAYS.toMillis(days)
}
