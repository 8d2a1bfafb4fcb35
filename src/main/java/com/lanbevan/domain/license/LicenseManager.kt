/*
 * Keeps the user's license holder in preferences and turns it into reactive feature flags. The
 * stored string is parsed into a shared, replayed stream, falling back to a deprecated format when
 * the current one fails to parse. Most flags pass that stream through findSuitableLicense, which
 * picks one license per holder, then check its type, its due date against the TimeProvider, or the
 * holder's permissions. setLicense serializes a non-empty holder into preferences and pushes
 * tariff, due date and email into analytics, while clearLicense wipes preferences and blanks those
 * analytics values.
 */
package com.lanbevan.domain.license

import io.reactivex.Observable
import io.reactivex.Single
import com.lanbevan.domain.Preferences
import com.lanbevan.domain.actions.GetCurrentUserAction
import com.lanbevan.domain.analytics.AnalyticsProperties
import com.lanbevan.domain.model.License
import com.lanbevan.domain.model.LicenseHolder
import com.lanbevan.domain.model.LicenseHolder.Companion.hasActivePermission
import com.lanbevan.domain.model.LicensePermission
import com.lanbevan.domain.model.LicensePermissionInfo
import com.lanbevan.domain.model.LicenseType
import com.lanbevan.domain.model.deprecated.LicenseHolderDeprecated
import com.lanbevan.domain.utils.LogErrorHandler
import com.lanbevan.domain.utils.TextUtils
import app.resources3.EmptyOption
import app.resources3.Log2
import app.resources3.Maybe
import app.resources3.Options
import app.resources3.TimeProvider
import app.resources3.TypedLookup

class LicenseManager(
    private val prefs: Preferences,
    private val getCurrentUserAction: GetCurrentUserAction,
    private val serializer: TypedLookup,
    private val analyticsPropertiesUpdater: AnalyticsProperties,
    private val time: TimeProvider
) {

    companion object {
        private const val LICENSE = "license"
    }

    /**
     * An empty stored string yields an empty Maybe. A parse failure of the current format is
     * retried as LicenseHolderDeprecated and converted. replay(1).refCount() shares one upstream
     * subscription among all flag streams and hands each late subscriber the last parsed value.
     */
    private val license = prefs.getOrCreate(LICENSE) {
        val licenseStr = prefs.getString(LICENSE)
        if (licenseStr.isEmpty()) {
            EmptyOption.INSTANCE as Maybe<LicenseHolder>
        } else {
            try {
                Options.fromNullable(serializer.get(licenseStr, LicenseHolder::class.java))
            } catch (e: RuntimeException) {
                Log2.debug("Fallback, try deprecated format. $e")
                Options.fromNullable(
                    serializer.get(licenseStr, LicenseHolderDeprecated::class.java).toNewFormat()
                )
            }
        }
    }
        .replay(1)
        .refCount()

    /**
     * Reads the isActive field of the license findLicense picks. No holder, or a holder with only
     * BASIC licenses, gives false.
     */
    val isActive: Observable<Boolean>
        get() = license
            .map { optionalLicense ->
                if (optionalLicense.isSome()) findLicense(optionalLicense.getOrNull()!!)?.isActive ?: false else false
            }

    /**
     * Uses the holder's permission list rather than its licenses, checked against the current
     * time.
     */
    val registerAllowed: Observable<Boolean>
        get() = this.permissions
            .map { licenseHolder -> licenseHolder.hasActivePermission(LicensePermission.APP_REGISTER, time.time) }

    /**
     * combineLatest emits only once both platinum checks have emitted, so the result is true if
     * either tier is unexpired.
     */
    val isDisableAdsAllowed: Observable<Boolean>
        get() = Observable.combineLatest(
            hasLicense { checkLicense(it, LicenseType.PLATINUM) },
            hasLicense { checkLicense(it, LicenseType.PLATINUM_NEXT) }
        ) { platinumActive, platinumNextActive -> platinumActive || platinumNextActive }

    val isDisablePromoCardsAllowed: Observable<Boolean>
        get() = Observable.combineLatest(
            hasLicense { checkLicense(it, LicenseType.PLATINUM) },
            hasLicense { checkLicense(it, LicenseType.PLATINUM_NEXT) }
        ) { platinumActive, platinumNextActive -> platinumActive || platinumNextActive }

    /**
     * distinctUntilChanged drops re-emissions whose permission list equals the previous one, so
     * downstream checks rerun only on a real change.
     */
    private val permissions: Observable<List<LicensePermissionInfo>>
        get() = license
            .map { it.getOrNull()?.permissions ?: emptyList() }
            .distinctUntilChanged()


    // Maps the stored license holder through the given check; no license means false
    private fun hasLicense(check: (LicenseHolder) -> Boolean): Observable<Boolean> {
        return license
            .map { licenseHolder ->
                if (licenseHolder.isNone()) {
                    return@map false
                }
                // isNone was ruled out above, so getOrNull is non-null here.
                check(licenseHolder.getOrNull()!!)
            }
    }

    private fun checkLicense(licenseHolder: LicenseHolder, licenseType: LicenseType): Boolean {
        // The license must be chosen by findLicense, match the type exactly and be due strictly
        // after now. For example, an unexpired PREMIUM license fails a PLATINUM check.
        val license = findLicense(licenseHolder)
        return license != null && license.type == licenseType && license.dueDate > time.time
    }

    /** True while a paid plan (premium or either platinum tier) is unexpired. */
    fun observeSubscribed(): Observable<Boolean> =
        hasLicense { holder -> findLicense(holder)?.let { isActivePaidLicense(it) } ?: false }

    /**
     * A license due exactly at the current time already counts as expired.
     */
    private fun isActivePaidLicense(license: License): Boolean {
        return (license.type == LicenseType.PLATINUM || license.type == LicenseType.PLATINUM_NEXT ||
                license.type == LicenseType.PREMIUM) && license.dueDate > time.time
    }

    private fun updateAnalytics(licenseHolder: LicenseHolder) {
        // Passes false so a BASIC license can also be reported. Analytics values are written only
        // after the first user arrives. If the user stream completes empty or fails, the error
        // goes to LogErrorHandler and nothing is saved.
        findSuitableLicense(licenseHolder, false)?.let {
            getCurrentUserAction.observeUser().firstOrError().subscribe(
                { user ->
                    analyticsPropertiesUpdater.userTariff.saveValue(it.type.name)
                    analyticsPropertiesUpdater.tariffEnds.saveValue(it.dueDate.toString())
                    analyticsPropertiesUpdater.email.saveValue(user.email)
                }, LogErrorHandler
            )
        }
    }

    val licenseTypeName: Observable<String>
        get() {
            return observeOptionalLicense().map { licenseTypeName(it) }
        }

    val isCustomBudgetsAllowed: Observable<Boolean>
        get() {
            return hasLicense { license -> checkCustomBudgetsAccess(license) }
        }

    val importAllowedByLicense: Observable<Boolean>
        get() {
            return hasLicense { license -> checkSyncAvailable(license) }
                .distinctUntilChanged()
        }

    fun observeRecordLimits(isExpense: Boolean): Single<Int> {
        // Returns fixed limits, 10 for expenses and 1 otherwise, without consulting the license.
        return Single.fromCallable { if (isExpense) 10 else 1 }
    }

    fun observeOptionalLicense(): Observable<Maybe<License>> {
        return license.map { toOptionalLicense(it) }
    }

    private fun toOptionalLicense(optionalLicense: Maybe<LicenseHolder>): Maybe<License> {
        return if (optionalLicense.isSome()) {
            // A holder whose licenses are all BASIC yields an empty Maybe here.
            val optional: License? = findLicense(optionalLicense.getOrNull()!!)
            Options.fromNullable<License>(optional)
        } else {
            EmptyOption.INSTANCE as Maybe<License>
        }
    }

    val isActiveMaybeExpired: Observable<Boolean>
        get() = isActive

    private fun licenseTypeName(optionalLicense: Maybe<License>): String {
        // Lowercases the license type's string form. When there is no license it gives an empty
        // string.
        return optionalLicense.getOrNull()?.type?.toString()?.let { TextUtils.toLowerCaseUs(it) } ?: ""
    }

    fun setLicense(licenseHolder: LicenseHolder) {
        Log2.debug("[License] set: $licenseHolder")
        // An empty holder returns before anything is written, so any previously stored license
        // remains in place.
        if (licenseHolder.licenses.isEmpty()) {
            // Нет лицензий, не храним в преференциях
            return
        }
        // Stored as the serializer's string key, which the reader at the top parses back with
        // serializer.get.
        val licenseKey = serializer.toKey(licenseHolder)
        prefs.putString(LICENSE, licenseKey)
        updateAnalytics(licenseHolder)
    }

    fun clearLicense() {
        // Clears everything in prefs, not only the license key.
        prefs.clear()
        analyticsPropertiesUpdater.userTariff.saveValue("")
        analyticsPropertiesUpdater.tariffEnds.saveValue("")
        analyticsPropertiesUpdater.email.saveValue("")
    }

    private fun findLicense(licenseHolder: LicenseHolder): License? {
        return findSuitableLicense(licenseHolder, true)
    }

    // Prefers the best active license; otherwise the inactive one with the latest due date
    private fun findSuitableLicense(licenseHolder: LicenseHolder, excludeBasic: Boolean): License? {
        val licenses = if (excludeBasic) {
            // Excluding BASIC means a holder with only basic licenses resolves to null.
            licenseHolder.licenses.filter { it.type != LicenseType.BASIC }
        } else {
            licenseHolder.licenses
        }

        // The list is sorted ascending by priority, then duration ordinal, then due date, and then
        // reversed. For example, active licenses with priorities 2 and 1 give the priority-2 one,
        // and ties go to the longer duration, then the later due date.
        val activeLicenses = licenses
            .asSequence()
            .filter { license -> license.isActive && license.dueDate > time.time }
            .sortedWith(compareBy<License>({ it.priority }, { it.duration.ordinal }, { it.dueDate }))
            .toList()
            .reversed()
        // This filter is the exact complement of the active one, so each license lands in exactly
        // one list.
        val maybeExpiredLicenses = licenses
            .asSequence()
            .filter { license -> !license.isActive || license.dueDate <= time.time }
            .sortedByDescending { it.dueDate }
            .toList()

        return activeLicenses.firstOrNull() ?: maybeExpiredLicenses.firstOrNull()
    }

    fun observeSyncAllowed(): Observable<Boolean> {
        return hasLicense { license -> checkSyncAvailable(license) }
    }

    private fun checkCustomBudgetsAccess(licenseHolder: LicenseHolder): Boolean {
        val license = findLicense(licenseHolder) ?: return false
        // PLUS grants custom budgets with no due-date check. Any other type needs an unexpired
        // PLATINUM, PLATINUM_NEXT or PREMIUM license.
        return license.type == LicenseType.PLUS || isActivePaidLicense(license)
    }

    val isPlatinumAllowed: Observable<Boolean>
        get() = hasLicense { checkLicense(it, LicenseType.PLATINUM) }

    val isPremiumAllowed: Observable<Boolean>
        get() = hasLicense { checkLicense(it, LicenseType.PREMIUM) }

    private fun checkSyncAvailable(licenseHolder: LicenseHolder): Boolean {
        // An active APP_SYNC permission grants sync even without a paid license. Otherwise an
        // unexpired paid license is required.
        if (licenseHolder.permissions.hasActivePermission(LicensePermission.APP_SYNC, time.time)) {
            return true
        }
        val license = findLicense(licenseHolder) ?: return false
        return isActivePaidLicense(license)
    }

}
