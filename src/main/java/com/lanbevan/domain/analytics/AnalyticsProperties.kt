/*
 * Mirrors a set of string settings kept in one preferences file into analytics user properties.
 * Each property is a StorageObservableString bound to a storage key, and most come in pairs: one
 * holds a value and the other holds where that value came from. The init block joins every
 * property's stream and, after a short quiet period, sends the whole current snapshot to
 * AnalyticsController as key/value pairs. applyDefaults seeds all paired properties once, guarded
 * by a flag in LocalData, and those writes then flow into the same reporting pipeline.
 */
package com.lanbevan.domain.analytics

import io.reactivex.Observable
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.Preferences
import com.lanbevan.domain.PreferencesProvider
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.bank_import.BankImportMethod
import com.lanbevan.domain.billing.PaymentMethods
import com.lanbevan.domain.utils.DebugRethrowErrorHandler
import com.lanbevan.domain.utils.StorageObservableString
import java.util.concurrent.TimeUnit
import app.model.AccountType

/**
 * Kotlin initializes properties and init blocks in the order they are written. So storage must be
 * declared before every StorageObservableString, and the init block must come after them because
 * it reads their streams. Moving the init block above the fields would make it read fields that
 * are still unset.
 */
class AnalyticsProperties(
    analytics: AnalyticsController,
    keyValueStorageProvider: PreferencesProvider,
    schedulers: SchedulerProvider,
    localData: LocalData
) {
    /**
     * Every property below reads and writes this single preferences file, so all of them share one
     * key namespace and the key strings must not collide.
     */
    private val storage: Preferences = keyValueStorageProvider.get("com.lanbevan.coinkeeper3.analytics.properties")
    /**
     * The constructor parameter is kept as a field only because applyDefaults needs it later, to
     * read and set the initialization flag. Both other uses of constructor parameters happen
     * inside init.
     */
    private val localData: LocalData = localData

    /**
     * The eight unpaired properties use raw key strings. These must match syncKeys entry for entry
     * and in the same order, because that list supplies their analytics names when values are
     * reported.
     */
    val userTariff: StorageObservableString = StorageObservableString(storage, "UserTariff")
    val tariffEnds: StorageObservableString = StorageObservableString(storage, "TariffEnds")
    val email: StorageObservableString = StorageObservableString(storage, "email")
    val enabledExperiments: StorageObservableString = StorageObservableString(storage, "enabled_experiments")
    val testGroup: StorageObservableString = StorageObservableString(storage, "TestGroup")
    val store: StorageObservableString = StorageObservableString(storage, "Store")
    val mainScreen: StorageObservableString = StorageObservableString(storage, "MainScreen")
    val mainScreenTypeSetting: StorageObservableString = StorageObservableString(storage, "mainScreenTypeSetting")
    /**
     * Paired properties build their storage keys with valueKey and sourceKey. For example,
     * "tariffGroup" gives "config.tariffGroup.value" and "config.tariffGroup.source". The same
     * calls are repeated in init to name the reported properties, so the stored key and the
     * analytics name stay the same string.
     */
    val tariffGroupValue: StorageObservableString = StorageObservableString(storage, valueKey("tariffGroup"))
    val tariffGroupSource: StorageObservableString = StorageObservableString(storage, sourceKey("tariffGroup"))
    val sberImportMethodValue: StorageObservableString = StorageObservableString(storage, valueKey("sberImportMethod"))
    val sberImportMethodSource: StorageObservableString = StorageObservableString(storage, sourceKey("sberImportMethod"))
    val tinkoffImportMethodValue: StorageObservableString = StorageObservableString(storage, valueKey("tinkoffImportMethod"))
    val tinkoffImportMethodSource: StorageObservableString = StorageObservableString(storage, sourceKey("tinkoffImportMethod"))
    val vtbImportMethodValue: StorageObservableString = StorageObservableString(storage, valueKey("vtbImportMethod"))
    val vtbImportMethodSource: StorageObservableString = StorageObservableString(storage, sourceKey("vtbImportMethod"))
    val alfaImportMethodValue: StorageObservableString = StorageObservableString(storage, valueKey("alfaImportMethod"))
    val alfaImportMethodSource: StorageObservableString = StorageObservableString(storage, sourceKey("alfaImportMethod"))
    val gazpromImportMethodValue: StorageObservableString = StorageObservableString(storage, valueKey("gazpromImportMethod"))
    val gazpromImportMethodSource: StorageObservableString = StorageObservableString(storage, sourceKey("gazpromImportMethod"))
    /**
     * This pair is private, unlike the others, so outside code cannot set it. It is still part of
     * the reported snapshot and is seeded by applyDefaults.
     */
    private val importMethodsOverrideValue: StorageObservableString = StorageObservableString(storage, valueKey("importMethodsOverride"))
    private val importMethodsOverrideSource: StorageObservableString = StorageObservableString(storage, sourceKey("importMethodsOverride"))
    val allowEnableBankingValue: StorageObservableString = StorageObservableString(storage, valueKey("allowEnableBanking"))
    val allowEnableBankingSource: StorageObservableString = StorageObservableString(storage, sourceKey("allowEnableBanking"))
    val isRepeatingOperEnabledValue: StorageObservableString = StorageObservableString(storage, valueKey("isRepeatingOperEnabled"))
    val isRepeatingOperEnabledSource: StorageObservableString = StorageObservableString(storage, sourceKey("isRepeatingOperEnabled"))
    val partnerPromoPitchGeoValue: StorageObservableString = StorageObservableString(storage, valueKey("partnerPromoPitchGeo"))
    val partnerPromoPitchGeoSource: StorageObservableString = StorageObservableString(storage, sourceKey("partnerPromoPitchGeo"))
    val partnerPromoPitchRegularValue: StorageObservableString = StorageObservableString(storage, valueKey("partnerPromoPitchRegular"))
    val partnerPromoPitchRegularSource: StorageObservableString = StorageObservableString(storage, sourceKey("partnerPromoPitchRegular"))
    val partnerPromoPitchPremiumValue: StorageObservableString = StorageObservableString(storage, valueKey("partnerPromoPitchPremium"))
    val partnerPromoPitchPremiumSource: StorageObservableString = StorageObservableString(storage, sourceKey("partnerPromoPitchPremium"))
    val partnerPromoPitchPlatinumValue: StorageObservableString = StorageObservableString(storage, valueKey("partnerPromoPitchPlatinum"))
    val partnerPromoPitchPlatinumSource: StorageObservableString = StorageObservableString(storage, sourceKey("partnerPromoPitchPlatinum"))
    val partnerPromoPitchLinkValue: StorageObservableString = StorageObservableString(storage, valueKey("partnerPromoPitchLink"))
    val partnerPromoPitchLinkSource: StorageObservableString = StorageObservableString(storage, sourceKey("partnerPromoPitchLink"))
    val secondPartnerPromoPitchGeoValue: StorageObservableString = StorageObservableString(storage, valueKey("secondPartnerPromoPitchGeo"))
    val secondPartnerPromoPitchGeoSource: StorageObservableString = StorageObservableString(storage, sourceKey("secondPartnerPromoPitchGeo"))
    val secondPartnerPromoPitchRegularValue: StorageObservableString = StorageObservableString(storage, valueKey("secondPartnerPromoPitchRegular"))
    val secondPartnerPromoPitchRegularSource: StorageObservableString = StorageObservableString(storage, sourceKey("secondPartnerPromoPitchRegular"))
    val secondPartnerPromoPitchPremiumValue: StorageObservableString = StorageObservableString(storage, valueKey("secondPartnerPromoPitchPremium"))
    val secondPartnerPromoPitchPremiumSource: StorageObservableString = StorageObservableString(storage, sourceKey("secondPartnerPromoPitchPremium"))
    val secondPartnerPromoPitchPlatinumValue: StorageObservableString = StorageObservableString(storage, valueKey("secondPartnerPromoPitchPlatinum"))
    val secondPartnerPromoPitchPlatinumSource: StorageObservableString = StorageObservableString(storage, sourceKey("secondPartnerPromoPitchPlatinum"))
    val secondPartnerPromoPitchLinkValue: StorageObservableString = StorageObservableString(storage, valueKey("secondPartnerPromoPitchLink"))
    val secondPartnerPromoPitchLinkSource: StorageObservableString = StorageObservableString(storage, sourceKey("secondPartnerPromoPitchLink"))
    val thirdPartnerPromoPitchGeoValue: StorageObservableString = StorageObservableString(storage, valueKey("thirdPartnerPromoPitchGeo"))
    val thirdPartnerPromoPitchGeoSource: StorageObservableString = StorageObservableString(storage, sourceKey("thirdPartnerPromoPitchGeo"))
    val thirdPartnerPromoPitchRegularValue: StorageObservableString = StorageObservableString(storage, valueKey("thirdPartnerPromoPitchRegular"))
    val thirdPartnerPromoPitchRegularSource: StorageObservableString = StorageObservableString(storage, sourceKey("thirdPartnerPromoPitchRegular"))
    val thirdPartnerPromoPitchPremiumValue: StorageObservableString = StorageObservableString(storage, valueKey("thirdPartnerPromoPitchPremium"))
    val thirdPartnerPromoPitchPremiumSource: StorageObservableString = StorageObservableString(storage, sourceKey("thirdPartnerPromoPitchPremium"))
    val thirdPartnerPromoPitchPlatinumValue: StorageObservableString = StorageObservableString(storage, valueKey("thirdPartnerPromoPitchPlatinum"))
    val thirdPartnerPromoPitchPlatinumSource: StorageObservableString = StorageObservableString(storage, sourceKey("thirdPartnerPromoPitchPlatinum"))
    val thirdPartnerPromoPitchLinkValue: StorageObservableString = StorageObservableString(storage, valueKey("thirdPartnerPromoPitchLink"))
    val thirdPartnerPromoPitchLinkSource: StorageObservableString = StorageObservableString(storage, sourceKey("thirdPartnerPromoPitchLink"))
    val enabledImportBanksValue: StorageObservableString = StorageObservableString(storage, valueKey("enabledImportBanks"))
    val enabledImportBanksSource: StorageObservableString = StorageObservableString(storage, sourceKey("enabledImportBanks"))
    val sberScriptVersionValue: StorageObservableString = StorageObservableString(storage, valueKey("sberScriptVersion"))
    val sberScriptVersionSource: StorageObservableString = StorageObservableString(storage, sourceKey("sberScriptVersion"))
    val paymentMethodsValue: StorageObservableString = StorageObservableString(storage, valueKey("paymentMethods"))
    val paymentMethodsSource: StorageObservableString = StorageObservableString(storage, sourceKey("paymentMethods"))
    val promosValue: StorageObservableString = StorageObservableString(storage, valueKey("promos"))
    val promosSource: StorageObservableString = StorageObservableString(storage, sourceKey("promos"))
    val paymentMethodNewValue: StorageObservableString = StorageObservableString(storage, valueKey("paymentMethodNew"))
    val paymentMethodNewSource: StorageObservableString = StorageObservableString(storage, sourceKey("paymentMethodNew"))

    init {
        // The order of this list defines the meaning of each position in the combined snapshot.
        // The keys list in the subscriber must follow the same order, with 66 entries in each: 8
        // unpaired properties plus 29 value/source pairs. Adding a property means adding its
        // stream here and its key there, at the same index.
        val props = listOf<Observable<out Any?>>(
            userTariff.stream,
            tariffEnds.stream,
            email.stream,
            enabledExperiments.stream,
            testGroup.stream,
            store.stream,
            mainScreen.stream,
            mainScreenTypeSetting.stream,
            tariffGroupValue.stream,
            tariffGroupSource.stream,
            sberImportMethodValue.stream,
            sberImportMethodSource.stream,
            tinkoffImportMethodValue.stream,
            tinkoffImportMethodSource.stream,
            vtbImportMethodValue.stream,
            vtbImportMethodSource.stream,
            alfaImportMethodValue.stream,
            alfaImportMethodSource.stream,
            gazpromImportMethodValue.stream,
            gazpromImportMethodSource.stream,
            importMethodsOverrideValue.stream,
            importMethodsOverrideSource.stream,
            allowEnableBankingValue.stream,
            allowEnableBankingSource.stream,
            isRepeatingOperEnabledValue.stream,
            isRepeatingOperEnabledSource.stream,
            partnerPromoPitchGeoValue.stream,
            partnerPromoPitchGeoSource.stream,
            partnerPromoPitchRegularValue.stream,
            partnerPromoPitchRegularSource.stream,
            partnerPromoPitchPremiumValue.stream,
            partnerPromoPitchPremiumSource.stream,
            partnerPromoPitchPlatinumValue.stream,
            partnerPromoPitchPlatinumSource.stream,
            partnerPromoPitchLinkValue.stream,
            partnerPromoPitchLinkSource.stream,
            secondPartnerPromoPitchGeoValue.stream,
            secondPartnerPromoPitchGeoSource.stream,
            secondPartnerPromoPitchRegularValue.stream,
            secondPartnerPromoPitchRegularSource.stream,
            secondPartnerPromoPitchPremiumValue.stream,
            secondPartnerPromoPitchPremiumSource.stream,
            secondPartnerPromoPitchPlatinumValue.stream,
            secondPartnerPromoPitchPlatinumSource.stream,
            secondPartnerPromoPitchLinkValue.stream,
            secondPartnerPromoPitchLinkSource.stream,
            thirdPartnerPromoPitchGeoValue.stream,
            thirdPartnerPromoPitchGeoSource.stream,
            thirdPartnerPromoPitchRegularValue.stream,
            thirdPartnerPromoPitchRegularSource.stream,
            thirdPartnerPromoPitchPremiumValue.stream,
            thirdPartnerPromoPitchPremiumSource.stream,
            thirdPartnerPromoPitchPlatinumValue.stream,
            thirdPartnerPromoPitchPlatinumSource.stream,
            thirdPartnerPromoPitchLinkValue.stream,
            thirdPartnerPromoPitchLinkSource.stream,
            enabledImportBanksValue.stream,
            enabledImportBanksSource.stream,
            sberScriptVersionValue.stream,
            sberScriptVersionSource.stream,
            paymentMethodsValue.stream,
            paymentMethodsSource.stream,
            promosValue.stream,
            promosSource.stream,
            paymentMethodNewValue.stream,
            paymentMethodNewSource.stream
        )
        // Reports every stored property as an analytics user property whenever any of them changes
        Observable.combineLatest(props) { args ->
            val result = ArrayList<String>(args.size)
            // combineLatest produces nothing until every one of the 66 streams has emitted at
            // least once. After that, any single emission yields a full array holding the latest
            // value of each stream.
            for (arg in args) {
                // Each element is cast to String because the list is typed as Observable<out
                // Any?>. A stream emitting anything else would fail inside the combiner, and that
                // error would reach the subscriber's error handler instead of reporting anything.
                result.add(arg as String)
            }
            // The combiner returns a new list for each emission, so a snapshot already passed
            // downstream is not changed by later emissions.
            result
        }.subscribeOn(schedulers.io())
            .debounce(200, TimeUnit.MILLISECONDS, schedulers.computation())
            .subscribe({ values ->
                val keys = syncKeys +
                    listOf(
                        valueKey("tariffGroup"),
                        sourceKey("tariffGroup"),
                        valueKey("sberImportMethod"),
                        sourceKey("sberImportMethod"),
                        valueKey("tinkoffImportMethod"),
                        sourceKey("tinkoffImportMethod"),
                        valueKey("vtbImportMethod"),
                        sourceKey("vtbImportMethod"),
                        valueKey("alfaImportMethod"),
                        sourceKey("alfaImportMethod"),
                        valueKey("gazpromImportMethod"),
                        sourceKey("gazpromImportMethod"),
                        valueKey("importMethodsOverride"),
                        sourceKey("importMethodsOverride"),
                        valueKey("allowEnableBanking"),
                        sourceKey("allowEnableBanking"),
                        valueKey("isRepeatingOperEnabled"),
                        sourceKey("isRepeatingOperEnabled"),
                        valueKey("partnerPromoPitchGeo"),
                        sourceKey("partnerPromoPitchGeo"),
                        valueKey("partnerPromoPitchRegular"),
                        sourceKey("partnerPromoPitchRegular"),
                        valueKey("partnerPromoPitchPremium"),
                        sourceKey("partnerPromoPitchPremium"),
                        valueKey("partnerPromoPitchPlatinum"),
                        sourceKey("partnerPromoPitchPlatinum"),
                        valueKey("partnerPromoPitchLink"),
                        sourceKey("partnerPromoPitchLink"),
                        valueKey("secondPartnerPromoPitchGeo"),
                        sourceKey("secondPartnerPromoPitchGeo"),
                        valueKey("secondPartnerPromoPitchRegular"),
                        sourceKey("secondPartnerPromoPitchRegular"),
                        valueKey("secondPartnerPromoPitchPremium"),
                        sourceKey("secondPartnerPromoPitchPremium"),
                        valueKey("secondPartnerPromoPitchPlatinum"),
                        sourceKey("secondPartnerPromoPitchPlatinum"),
                        valueKey("secondPartnerPromoPitchLink"),
                        sourceKey("secondPartnerPromoPitchLink"),
                        valueKey("thirdPartnerPromoPitchGeo"),
                        sourceKey("thirdPartnerPromoPitchGeo"),
                        valueKey("thirdPartnerPromoPitchRegular"),
                        sourceKey("thirdPartnerPromoPitchRegular"),
                        valueKey("thirdPartnerPromoPitchPremium"),
                        sourceKey("thirdPartnerPromoPitchPremium"),
                        valueKey("thirdPartnerPromoPitchPlatinum"),
                        sourceKey("thirdPartnerPromoPitchPlatinum"),
                        valueKey("thirdPartnerPromoPitchLink"),
                        sourceKey("thirdPartnerPromoPitchLink"),
                        valueKey("enabledImportBanks"),
                        sourceKey("enabledImportBanks"),
                        valueKey("sberScriptVersion"),
                        sourceKey("sberScriptVersion"),
                        valueKey("paymentMethods"),
                        sourceKey("paymentMethods"),
                        valueKey("promos"),
                        sourceKey("promos"),
                        valueKey("paymentMethodNew"),
                        sourceKey("paymentMethodNew")
                    )
                // Keys and values are paired by position. A key list longer than the snapshot
                // would throw IndexOutOfBoundsException from values[index]. A shorter one would
                // silently drop the trailing values. An ordering mismatch would report values
                // under the wrong names with no error.
                val props = keys.mapIndexed { index, key -> key to values[index] }.toTypedArray()
                // The array is spread into the vararg, so the whole snapshot is sent in one call
                // each time, not just the property that changed.
                analytics.setUserProperties(*props)
            }, DebugRethrowErrorHandler)
    }

    /**
     * Writes a fixed default into every Value/Source pair the first time it runs, then records
     * that it has done so. The eight unpaired properties are not touched here.
     */
    fun applyDefaults() {
        // Once the flag is true, this call does nothing. Defaults therefore never overwrite values
        // saved later, even if this method is called on every start.
        if (localData.analyticsUserPropertiesInitialized.value) {
            return
        }
        // The Value/Source pair writes follow. A burst of saves like these is the case the 200 ms
        // debounce in init handles. If the streams emit on save and the writes arrive less than
        // 200 ms apart, the subscriber receives only the final snapshot and makes one
        // setUserProperties call, not dozens.
        tariffGroupValue.saveValue(AccountType.TypeB.value)
        tariffGroupSource.saveValue("default")
        sberImportMethodValue.saveValue(BankImportMethod.NATIVE.value)
        // The bank import method pairs and the override pair get "false" as their source, while
        // the other pairs get "default". The analytics side can tell these two groups apart by
        // that string.
        sberImportMethodSource.saveValue("false")
        tinkoffImportMethodValue.saveValue(BankImportMethod.NATIVE.value)
        tinkoffImportMethodSource.saveValue("false")
        vtbImportMethodValue.saveValue(BankImportMethod.NATIVE.value)
        vtbImportMethodSource.saveValue("false")
        alfaImportMethodValue.saveValue(BankImportMethod.NATIVE.value)
        alfaImportMethodSource.saveValue("false")
        gazpromImportMethodValue.saveValue(BankImportMethod.NATIVE.value)
        gazpromImportMethodSource.saveValue("false")
        // Setting an empty value here still counts as an emission for the combined stream, so this
        // property does not hold back combineLatest. Whether an unset key emits anything depends
        // on StorageObservableString.
        importMethodsOverrideValue.saveValue("")
        importMethodsOverrideSource.saveValue("false")
        allowEnableBankingValue.saveValue("false")
        allowEnableBankingSource.saveValue("default")
        isRepeatingOperEnabledValue.saveValue("false")
        isRepeatingOperEnabledSource.saveValue("default")
        // Every pair for the three partner promo pitches starts as "off" with source "default".
        // That covers geo, the regular, premium and platinum tiers, and the link.
        partnerPromoPitchGeoValue.saveValue("off")
        partnerPromoPitchGeoSource.saveValue("default")
        partnerPromoPitchRegularValue.saveValue("off")
        partnerPromoPitchRegularSource.saveValue("default")
        partnerPromoPitchPremiumValue.saveValue("off")
        partnerPromoPitchPremiumSource.saveValue("default")
        partnerPromoPitchPlatinumValue.saveValue("off")
        partnerPromoPitchPlatinumSource.saveValue("default")
        partnerPromoPitchLinkValue.saveValue("off")
        partnerPromoPitchLinkSource.saveValue("default")
        secondPartnerPromoPitchGeoValue.saveValue("off")
        secondPartnerPromoPitchGeoSource.saveValue("default")
        secondPartnerPromoPitchRegularValue.saveValue("off")
        secondPartnerPromoPitchRegularSource.saveValue("default")
        secondPartnerPromoPitchPremiumValue.saveValue("off")
        secondPartnerPromoPitchPremiumSource.saveValue("default")
        secondPartnerPromoPitchPlatinumValue.saveValue("off")
        secondPartnerPromoPitchPlatinumSource.saveValue("default")
        secondPartnerPromoPitchLinkValue.saveValue("off")
        secondPartnerPromoPitchLinkSource.saveValue("default")
        thirdPartnerPromoPitchGeoValue.saveValue("off")
        thirdPartnerPromoPitchGeoSource.saveValue("default")
        thirdPartnerPromoPitchRegularValue.saveValue("off")
        thirdPartnerPromoPitchRegularSource.saveValue("default")
        thirdPartnerPromoPitchPremiumValue.saveValue("off")
        thirdPartnerPromoPitchPremiumSource.saveValue("default")
        thirdPartnerPromoPitchPlatinumValue.saveValue("off")
        thirdPartnerPromoPitchPlatinumSource.saveValue("default")
        thirdPartnerPromoPitchLinkValue.saveValue("off")
        thirdPartnerPromoPitchLinkSource.saveValue("default")
        // The default is one comma-separated string, not a list. It holds four banks even though
        // five banks have import method pairs above.
        enabledImportBanksValue.saveValue("alfa, sberbank, tinkoff, vtb")
        enabledImportBanksSource.saveValue("default")
        sberScriptVersionValue.saveValue("unknown")
        sberScriptVersionSource.saveValue("default")
        // The default comes from the enum's value instead of a literal, so it follows any change
        // to PaymentMethods.DEFAULT.
        paymentMethodsValue.saveValue(PaymentMethods.DEFAULT.value)
        paymentMethodsSource.saveValue("default")
        promosValue.saveValue("")
        promosSource.saveValue("default")
        paymentMethodNewValue.saveValue("")
        paymentMethodNewSource.saveValue("default")
        // The flag is set only after all writes above have run. If the process stops partway, the
        // flag stays false and the next call writes the full set of defaults again.
        localData.analyticsUserPropertiesInitialized.value = true
    }

    /**
     * Builds the storage key and analytics name for the value half of a pair, for example "promos"
     * to "config.promos.value". It uses no instance state, so property initializers can call it
     * safely during construction.
     */
    private fun valueKey(key: String): String = "config.${key}.value"
    /**
     * Builds the matching source key, for example "promos" to "config.promos.source". The infix
     * must differ from valueKey, or the two halves of a pair would share one storage entry.
     */
    private fun sourceKey(key: String): String = "config.${key}.source"

    companion object {
        /**
         * These strings play two roles: they are the storage keys of the eight unpaired properties
         * and also their analytics names. Their order must match the first eight streams in the
         * init list, because the subscriber places this list first when pairing keys with values.
         */
        val syncKeys: List<String> = listOf(
            "UserTariff",
            "TariffEnds",
            "email",
            "enabled_experiments",
            "TestGroup",
            "Store",
            "MainScreen",
            "mainScreenTypeSetting"
        )
    }
}
