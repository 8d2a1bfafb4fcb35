/*
 * Fetches Firebase Remote Config and copies its values into local settings, analytics properties
 * and the promo and tariff use cases. getObservable sets the fetch interval and in-app defaults,
 * resets analytics defaults and returns a Completable; subscribing to it starts fetchAndActivate,
 * and the completion listener runs the apply steps in a fixed order before completing. A shared
 * AtomicInteger tags each launch so that only the latest one applies values, while older ones just
 * complete. Values are applied only when the fetch succeeded and the debug PrefsStorage is empty.
 * Each apply step also records its value with the source "remote" in the analytics properties.
 */
package com.lanbevan.injector.utils

import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import com.lanbevan.bankimport.model.BankID
import com.lanbevan.domain.AppState
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.analytics.AnalyticsProperties
import com.lanbevan.domain.bank_import.BankImportMethod
import com.lanbevan.domain.bank_import.BankImportQaLogger
import com.lanbevan.domain.bank_import.SberAuthParamsSourceType
import com.lanbevan.domain.billing.PaymentMethods
import com.lanbevan.domain.model.PaymentMethodType
import com.lanbevan.domain.usecase.PromoBannerUseCase
import com.lanbevan.domain.usecase.TariffsTestGroupUseCase
import com.lanbevan.domain.usecase.ObservableProvider
import com.lanbevan.domain.utils.PrefsStorage
import com.lanbevan.domain.utils.toLowerCaseUs
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.resources3.Log2
import app.resources3.TypedLookup
import app.model.AccountType
import app.model.PaymentMethod
import promo.PartnerPromoRepository
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * debugInfoController is read only through isEmpty(), as a gate on applying fetched values; the
 * other dependencies each receive one group of values.
 */
class RemoteConfigUpdateUseCaseImpl(
    private val localData: LocalData,
    private val tariffsTestGroupUseCase: TariffsTestGroupUseCase,
    private val partnerPromoIntegrationUseCase: PartnerPromoRepository,
    private val analyticsPropertiesUpdater: AnalyticsProperties,
    private val debugInfoController: PrefsStorage,
    private val promoBannerUseCase: PromoBannerUseCase,
    private val gson: Gson,
    private val serializer: TypedLookup
) : ObservableProvider {

    /**
     * Holds the id of the latest launch; it is written in getObservable and compared in the fetch
     * listener. Example: launches 1 and 2 are built and fetch 1 finishes after that, so 1 != 2 and
     * request 1 only completes.
     */
    private val updateCounter = AtomicInteger()

    override fun getObservable(): Completable {
        // Read when the Completable is built, not when it is subscribed, so a change made between
        // the two is not seen by this request.
        val updateConfigsSwitchedOffByUser =
            localData.updateConfigsSwitchedOffByUser_v045.value

        // The id is taken at build time too, so building a second Completable makes the first one
        // stale even if the second is never subscribed.
        val requestId = updateCounter.incrementAndGet()
        Log2.debug("[Remote config][Experiments] launch update, counter: $requestId")

        // Either AppState flag shortens the minimum fetch interval from 20 to 3 minutes, which is
        // 180 seconds after the conversion below.
        val minutes = with(AppState.instance) {
            if (isFirstFlag || isSecondFlag)
                3L
            else
                20L
        }

        // Within this interval Firebase may serve fetchAndActivate from its cached values instead
        // of making a network request.
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = TimeUnit.MINUTES.toSeconds(minutes)
        }

        val defaultImportMethod = BankImportMethod.NATIVE.value

        with(Firebase.remoteConfig) {
            // The Tasks returned by both setters are not waited for before the fetch is started.
            setConfigSettingsAsync(configSettings)

            // Defaults are what getString and getBoolean return for keys missing from the fetched
            // config. sberScriptVersion has no entry here, so an absent value comes back as
            // Firebase's static default. The enabledImportBanks default later becomes the
            // four-bank set {alfa, sberbank, tinkoff, vtb}.
            setDefaultsAsync(
                mapOf(
                    "tariffGroup" to AccountType.TypeB.value,
                    "sberImportMethod" to defaultImportMethod,
                    "tinkoffImportMethod" to defaultImportMethod,
                    "vtbImportMethod" to defaultImportMethod,
                    "alfaImportMethod" to defaultImportMethod,
                    "gazpromImportMethod" to defaultImportMethod,
                    "importMethodsOverride" to emptyMap<String, String>(),
                    "allowEnableBanking" to false,
                    "partnerPromoPitchGeo" to "off",
                    "partnerPromoPitchRegular" to "off",
                    "partnerPromoPitchPremium" to "off",
                    "partnerPromoPitchPlatinum" to "off",
                    "partnerPromoPitchLink" to "off",
                    "secondPartnerPromoPitchGeo" to "off",
                    "secondPartnerPromoPitchRegular" to "off",
                    "secondPartnerPromoPitchPremium" to "off",
                    "secondPartnerPromoPitchPlatinum" to "off",
                    "secondPartnerPromoPitchLink" to "off",
                    "thirdPartnerPromoPitchGeo" to "off",
                    "thirdPartnerPromoPitchRegular" to "off",
                    "thirdPartnerPromoPitchPremium" to "off",
                    "thirdPartnerPromoPitchPlatinum" to "off",
                    "thirdPartnerPromoPitchLink" to "off",
                    "enabledImportBanks" to "alfa, sberbank, tinkoff, vtb",
                    "paymentMethods" to PaymentMethods.DEFAULT,
                    "promos" to "",
                    "paymentMethodNew" to "",
                    "isRepeatingOperEnabled" to false
                )
            )
        }

        // Runs on every build of the Completable, before any fetch result arrives. When the apply
        // steps are skipped, nothing overwrites what it set.
        with(analyticsPropertiesUpdater) {
            applyDefaults()
        }

        // The create block only starts the fetch; the emitter is signalled later from the task's
        // completion listener. Each subscription starts its own fetch under the same requestId.
        return Completable.create {
            fetchRemoteConfig(requestId, this, updateConfigsSwitchedOffByUser, it)
        }
    }

    /**
     * updater is the same instance as this at the only call site, so updater.x and the plain
     * fields refer to the same objects.
     */
    private fun fetchRemoteConfig(
        requestId: Int,
        updater: RemoteConfigUpdateUseCaseImpl,
        updateConfigsSwitchedOffByUser: Boolean,
        emitter: CompletableEmitter
    ) {
        // Without an executor, a Tasks completion listener runs on the main thread, so the apply
        // steps and the emitter signals happen there.
        Firebase.remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->

                // A newer update was launched meanwhile, so this result is not applied
                if (requestId != updateCounter.get()) {

                    Log2.debug("[Remote config][Experiments] completed old request: $requestId")
                    // A stale request completes instead of failing, so its subscriber sees success
                    // although nothing was applied.
                    emitter.onComplete()
                    return@addOnCompleteListener
                }

                try {
                    Log2.debug("[Remote config][Experiments] completed: ${task.isSuccessful} / ${task.exception}, counter: $requestId")

                    // A failed fetch skips every apply step and still completes normally below,
                    // just as a non-empty debugInfoController does.
                    if (task.isSuccessful && updater.debugInfoController.isEmpty()) {
                        with(updater) {
                            // An exception in any step stops the later steps in this list and
                            // reaches onError through the catch below; writes made by earlier
                            // steps stay.
                            applyTariffGroup(Firebase.remoteConfig)
                            applyImportMethods(
                                Firebase.remoteConfig,
                                updateConfigsSwitchedOffByUser
                            )
                            applyPartnerPromoPitches(Firebase.remoteConfig)
                            applyPaymentMethods(Firebase.remoteConfig)
                            applyPromos(Firebase.remoteConfig)
                            applyEnableBanking(Firebase.remoteConfig)
                            applyPaymentMethodNew(Firebase.remoteConfig)
                            applyRepeatingOperations(Firebase.remoteConfig)
                        }
                    }

                    emitter.onComplete()

                } catch (e: Exception) {
                    Log2.error(e)
                    emitter.onError(e)
                }
            }
    }

    private fun applyImportMethods(
        firebaseRemoteConfig: FirebaseRemoteConfig,
        updateConfigsSwitchedOffByUser: Boolean
    ) {
        // When the user has switched off config updates, nothing in this method is written,
        // including enabledImportBanks, sberScriptVersion and the Sber auth params source.
        if (updateConfigsSwitchedOffByUser) {
            return
        }
        // The override is a JSON object keyed by bank name, and an entry in it wins over that
        // bank's own key. Example: {"vtb":"x"} gives vtb = x, while the other four banks read
        // their *ImportMethod keys.
        val importMapString =
            firebaseRemoteConfig.getString("importMethodsOverride")
        // The TypeToken keeps the generic Map<String, String> type, which is erased at runtime, so
        // Gson can build the map.
        val typeOfHashMap = object : TypeToken<Map<String, String>>() {}.type
        // Any exception thrown while parsing falls back to an empty map, so every bank then uses
        // its own key.
        val remoteImportMapParsed: Map<String, String> = try {
            gson.fromJson<Map<String, String>>(importMapString, typeOfHashMap)
        } catch (e: Exception) {
            emptyMap()
        }

        val sber =
            remoteImportMapParsed["sberbank"] ?: firebaseRemoteConfig.getString("sberImportMethod")

        val tinkoff =
            remoteImportMapParsed["tinkoff"] ?: firebaseRemoteConfig.getString("tinkoffImportMethod")

        val vtb =
            remoteImportMapParsed["vtb"] ?: firebaseRemoteConfig.getString("vtbImportMethod")

        val alfa =
            remoteImportMapParsed["alfa"] ?: firebaseRemoteConfig.getString("alfaImportMethod")

        val gazprom =
            remoteImportMapParsed["gazprom"] ?: firebaseRemoteConfig.getString("gazpromImportMethod")

        // The source is "remote" even when a value is only the in-app default because the key was
        // absent.
        with(analyticsPropertiesUpdater) {
            sberImportMethodValue.saveValue(sber)
            sberImportMethodSource.saveValue("remote")
            tinkoffImportMethodValue.saveValue(tinkoff)
            tinkoffImportMethodSource.saveValue("remote")
            vtbImportMethodValue.saveValue(vtb)
            vtbImportMethodSource.saveValue("remote")
            alfaImportMethodValue.saveValue(alfa)
            alfaImportMethodSource.saveValue("remote")
            gazpromImportMethodValue.saveValue(gazprom)
            gazpromImportMethodSource.saveValue("remote")
        }

        // Keys are BankID types, not the names used in the override JSON.
        with(localData) {
            bankImportMethodsValue.saveValue(
                mapOf(
                    BankID.SBERBANK.type to sber,
                    BankID.TINKOFF.type to tinkoff,
                    BankID.VTB.type to vtb,
                    BankID.ALFABANK.type to alfa,
                    BankID.GAZPROM.type to gazprom,
                )
            )
        }

        val enabledImportBanks =
            firebaseRemoteConfig.getString("enabledImportBanks")

        analyticsPropertiesUpdater.enabledImportBanksValue.saveValue(enabledImportBanks)
        analyticsPropertiesUpdater.enabledImportBanksSource.saveValue("remote")

        // Split on commas and trimmed, so "alfa, sberbank" gives {alfa, sberbank}; duplicates
        // collapse, and a trailing comma adds an empty entry.
        localData.enabledImportBanksValue.saveValue(enabledImportBanks.split(",")
            .map { it.trim() }
            .toSet()
        )

        val sberScriptVersion = firebaseRemoteConfig.getString("sberScriptVersion")

        analyticsPropertiesUpdater.sberScriptVersionValue.saveValue(sberScriptVersion)
        analyticsPropertiesUpdater.sberScriptVersionSource.saveValue("remote")

        localData.sberScriptVersionValue.saveValue(sberScriptVersion)

        // For Sber, the JS and NATIVE_WITH_JS_PARAMS methods select JS auth params; every other
        // value, including unknown strings, selects NATIVE.
        val sberAuthParamsSourceType =
            if (sber == BankImportMethod.JS.value || sber == BankImportMethod.NATIVE_WITH_JS_PARAMS.value)
                SberAuthParamsSourceType.JS
            else
                SberAuthParamsSourceType.NATIVE

        localData.sberAuthParamsSourceValue.saveValue(sberAuthParamsSourceType.type)

        with(localData) {
            // Logs the values read back from storage rather than the local variables, so it shows
            // what was persisted.
            Log2.debug("[Remote config] preferNativeImport: ${bankImportMethodsValue.loadValue()} enabledImportBanks: ${localData.enabledImportBanksValue.loadValue()} sberScriptVersion: ${localData.sberScriptVersionValue.loadValue()} sberAuthParamsSource: ${sberAuthParamsSourceValue.loadValue()}")
        }

        BankImportQaLogger.logPreferredNativeImports(localData.bankImportMethodsValue.loadValue())
    }

    /**
     * Analytics store the flag as the text "true" or "false", while localData keeps the boolean.
     */
    private fun applyEnableBanking(firebaseRemoteConfig: FirebaseRemoteConfig) {
        val allowEnableBanking =
            firebaseRemoteConfig.getBoolean("allowEnableBanking")

        analyticsPropertiesUpdater.allowEnableBankingValue.saveValue(allowEnableBanking.toString())
        analyticsPropertiesUpdater.allowEnableBankingSource.saveValue("remote")

        with(localData) {
            this.allowEnableBankingValue.value = allowEnableBanking
        }
    }

    /**
     * The tariffGroup string (default AccountType.TypeB.value) is passed unchanged to the tariff
     * test-group use case.
     */
    private fun applyTariffGroup(firebaseRemoteConfig: FirebaseRemoteConfig) {
        val tariffGroupValue = firebaseRemoteConfig.getString("tariffGroup")

        analyticsPropertiesUpdater.tariffGroupValue.saveValue(tariffGroupValue)
        analyticsPropertiesUpdater.tariffGroupSource.saveValue("remote")

        tariffsTestGroupUseCase.setTestGroup(tariffGroupValue)
        Log2.debug("[Remote config][Experiments] tariffGroup: $tariffGroupValue")
    }

    /**
     * The raw promos string, empty by default, is handed to promoBannerUseCase without being
     * parsed here.
     */
    private fun applyPromos(firebaseRemoteConfig: FirebaseRemoteConfig) {
        val promosValue = firebaseRemoteConfig.getString("promos")

        analyticsPropertiesUpdater.promosValue.saveValue(promosValue)
        analyticsPropertiesUpdater.promosSource.saveValue("remote")

        promoBannerUseCase.storePromos(promosValue)
    }

    /**
     * Reads fifteen keys, three partners each with geo, regular, premium, platinum and link, all
     * defaulting to "off". Analytics receive the raw values, while the combined map below
     * lowercases the geo values.
     */
    private fun applyPartnerPromoPitches(firebaseRemoteConfig: FirebaseRemoteConfig) {
        val geo = firebaseRemoteConfig.getString("partnerPromoPitchGeo")
        analyticsPropertiesUpdater.partnerPromoPitchGeoValue.saveValue(geo)
        analyticsPropertiesUpdater.partnerPromoPitchGeoSource.saveValue("remote")

        val regular = firebaseRemoteConfig.getString("partnerPromoPitchRegular")
        analyticsPropertiesUpdater.partnerPromoPitchRegularValue.saveValue(regular)
        analyticsPropertiesUpdater.partnerPromoPitchRegularSource.saveValue("remote")

        val premium = firebaseRemoteConfig.getString("partnerPromoPitchPremium")
        analyticsPropertiesUpdater.partnerPromoPitchPremiumValue.saveValue(premium)
        analyticsPropertiesUpdater.partnerPromoPitchPremiumSource.saveValue("remote")

        val platinum =
            firebaseRemoteConfig.getString("partnerPromoPitchPlatinum")
        analyticsPropertiesUpdater.partnerPromoPitchPlatinumValue.saveValue(platinum)
        analyticsPropertiesUpdater.partnerPromoPitchPlatinumSource.saveValue("remote")

        val pitchLink = firebaseRemoteConfig.getString("partnerPromoPitchLink")
        analyticsPropertiesUpdater.partnerPromoPitchLinkValue.saveValue(pitchLink)
        analyticsPropertiesUpdater.partnerPromoPitchLinkSource.saveValue("remote")


        val secondGeo = firebaseRemoteConfig.getString("secondPartnerPromoPitchGeo")
        analyticsPropertiesUpdater.secondPartnerPromoPitchGeoValue.saveValue(secondGeo)
        analyticsPropertiesUpdater.secondPartnerPromoPitchGeoSource.saveValue("remote")

        val secondRegular = firebaseRemoteConfig.getString("secondPartnerPromoPitchRegular")
        analyticsPropertiesUpdater.secondPartnerPromoPitchRegularValue.saveValue(secondRegular)
        analyticsPropertiesUpdater.secondPartnerPromoPitchRegularSource.saveValue("remote")

        val secondPremium = firebaseRemoteConfig.getString("secondPartnerPromoPitchPremium")
        analyticsPropertiesUpdater.secondPartnerPromoPitchPremiumValue.saveValue(secondPremium)
        analyticsPropertiesUpdater.secondPartnerPromoPitchPremiumSource.saveValue("remote")

        val secondPlatinum = firebaseRemoteConfig.getString("secondPartnerPromoPitchPlatinum")
        analyticsPropertiesUpdater.secondPartnerPromoPitchPlatinumValue.saveValue(secondPlatinum)
        analyticsPropertiesUpdater.secondPartnerPromoPitchPlatinumSource.saveValue("remote")

        val secondPitchLink = firebaseRemoteConfig.getString("secondPartnerPromoPitchLink")
        analyticsPropertiesUpdater.secondPartnerPromoPitchLinkValue.saveValue(secondPitchLink)
        analyticsPropertiesUpdater.secondPartnerPromoPitchLinkSource.saveValue("remote")


        val thirdGeo = firebaseRemoteConfig.getString("thirdPartnerPromoPitchGeo")
        analyticsPropertiesUpdater.thirdPartnerPromoPitchGeoValue.saveValue(thirdGeo)
        analyticsPropertiesUpdater.thirdPartnerPromoPitchGeoSource.saveValue("remote")

        val thirdRegular = firebaseRemoteConfig.getString("thirdPartnerPromoPitchRegular")
        analyticsPropertiesUpdater.thirdPartnerPromoPitchRegularValue.saveValue(thirdRegular)
        analyticsPropertiesUpdater.thirdPartnerPromoPitchRegularSource.saveValue("remote")

        val thirdPremium = firebaseRemoteConfig.getString("thirdPartnerPromoPitchPremium")
        analyticsPropertiesUpdater.thirdPartnerPromoPitchPremiumValue.saveValue(thirdPremium)
        analyticsPropertiesUpdater.thirdPartnerPromoPitchPremiumSource.saveValue("remote")

        val thirddPlatinum = firebaseRemoteConfig.getString("thirdPartnerPromoPitchPlatinum")
        analyticsPropertiesUpdater.thirdPartnerPromoPitchPlatinumValue.saveValue(thirddPlatinum)
        analyticsPropertiesUpdater.thirdPartnerPromoPitchPlatinumSource.saveValue("remote")

        val thirddPitchLink = firebaseRemoteConfig.getString("thirdPartnerPromoPitchLink")
        analyticsPropertiesUpdater.thirdPartnerPromoPitchLinkValue.saveValue(thirddPitchLink)
        analyticsPropertiesUpdater.thirdPartnerPromoPitchLinkSource.saveValue("remote")


        // Only the three geo values go through toLowerCaseUs; the other values pass unchanged.
        // Keys here are snake_case and differ from the remote config key names.
        val params = mapOf(
            "geo" to geo.toLowerCaseUs(),
            "regular" to regular,
            "premium" to premium,
            "platinum" to platinum,
            "pitch_link" to pitchLink,
            "second_geo" to secondGeo.toLowerCaseUs(),
            "second_regular" to secondRegular,
            "second_premium" to secondPremium,
            "second_platinum" to secondPlatinum,
            "second_pitch_link" to secondPitchLink,
            "third_geo" to thirdGeo.toLowerCaseUs(),
            "third_regular" to thirdRegular,
            "third_premium" to thirdPremium,
            "third_platinum" to thirddPlatinum,
            "third_pitch_link" to thirddPitchLink
        )

        // All fifteen values reach the repository in a single call.
        partnerPromoIntegrationUseCase.saveIntegrationValues(params)
    }

    /**
     * Runs after applyPromos and applyEnableBanking, so an exception from serializer.get or
     * fromType leaves their writes in place but skips applyRepeatingOperations.
     */
    private fun applyPaymentMethodNew(remoteConfig: FirebaseRemoteConfig) {
        val paymentMethodNew = remoteConfig.getString("paymentMethodNew")

        // pm.type sets both the local PaymentMethodType and the analytics value.
        val pm = serializer.get(paymentMethodNew, PaymentMethod::class.java)
        localData.paymentMethodType = PaymentMethodType.fromType(pm.type)

        // toMap() stores a separate copy of the map rather than the parsed object's own map.
        localData.inappUrlMap = pm.inappUrlMap.toMap()

        with(analyticsPropertiesUpdater) {
            paymentMethodNewValue.saveValue(pm.type)
            paymentMethodNewSource.saveValue("remote")
        }
    }

    /**
     * The raw string, PaymentMethods.DEFAULT when absent, is stored without parsing, both locally
     * and in analytics.
     */
    private fun applyPaymentMethods(remoteConfig: FirebaseRemoteConfig) {
        val paymentMethods = remoteConfig.getString("paymentMethods")

        localData.paymentMethods.saveValue(paymentMethods)

        with(analyticsPropertiesUpdater) {
            paymentMethodsValue.saveValue(paymentMethods)
            paymentMethodsSource.saveValue("remote")
        }
    }

    /**
     * This is the last apply step, so it runs only when every earlier step has finished without an
     * exception.
     */
    private fun applyRepeatingOperations(remoteConfig: FirebaseRemoteConfig) {
        val isRepeatingOperEnabled =
            remoteConfig.getBoolean("isRepeatingOperEnabled")

        analyticsPropertiesUpdater.isRepeatingOperEnabledValue.saveValue(isRepeatingOperEnabled.toString())
        analyticsPropertiesUpdater.isRepeatingOperEnabledSource.saveValue("remote")

        localData.isRepeatingOperEnabled.value = isRepeatingOperEnabled
    }
}
