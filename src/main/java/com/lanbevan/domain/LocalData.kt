/*
 * Holds the app's persisted settings, counters and flags in one key-value store opened from the
 * provider, alongside a few in-memory StateHolder values and plain flags. Simple values are
 * exposed either as StorageObservable wrappers bound to a key or as properties whose getters and
 * setters go straight to prefs on every access. The maps and lists handled by this class's own
 * methods are stored as JSON strings through Gson, and an empty stored string reads back as an
 * empty collection. Several keys also get Observable streams from prefs.getOrCreate, whose lambda
 * reads the value currently stored under the same key. clearPreservingState wipes the store and
 * then restores a chosen set of values captured just before the wipe.
 */
package com.lanbevan.domain

import io.reactivex.Observable
import app.model.IdentifiedItem
import app.resources3.EmptyOption
import app.resources3.Maybe
import com.lanbevan.domain.model.DeepLinkKey
import com.lanbevan.domain.model.PaymentMethodType
import com.lanbevan.domain.model.SnackbarStatus
import com.lanbevan.domain.utils.StateHolder
import com.lanbevan.domain.utils.State3
import com.lanbevan.domain.utils.StorageObservableBoolean
import com.lanbevan.domain.utils.StorageObservableInt
import com.lanbevan.domain.utils.StorageObservableLong
import com.lanbevan.domain.utils.StorageObservableMapOfString
import com.lanbevan.domain.utils.StorageObservableString
import com.lanbevan.domain.utils.StorageObservableStringSet
import com.lanbevan.domain.utils.fromInt
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The provider is used only to open prefs and is not kept as a field, so every read and write
 * below goes through that one store.
 */
class LocalData(keyValueStorageProvider: PreferencesProvider, private val gson: Gson) {
    /**
     * Formats the device's current date as day.month.year in the default locale; the snackbar
     * methods use this string as the map key, so each calendar day gets its own entry.
     */
    private val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

    /**
     * Every key in this class lives in this single named store, so prefs.clear() in
     * clearPreservingState drops all of them at once, including the keys given to the wrappers
     * constructed with it.
     */
    private val prefs = keyValueStorageProvider.get("com.lanbevan.coinkeeper3.prefs")
    val selectedImportMethodValue = StorageObservableInt(prefs, "selected_import_method")
    /**
     * Время последнего автоматического обновления банковских импортов.
     */
    val lastBankImportAutoUpdateValue = StorageObservableLong(prefs, "last_bank_import_auto_update")

    /**
     * Флаг того, что банковский импорт был настроен.
     */
    val bankImportWasPresentValue = StorageObservableBoolean(prefs, "bank_import_was_present")

    /**
     * SMS-привязки, сохранённые до банковского импорта.
     */
    val smsBindingsBeforeBankImportValue = StorageObservableStringSet(prefs, "sms_bindings_before_bank_import")

    /**
     * Флаг того, что SMS-привязки до банковского импорта уже сохранены.
     */
    val smsBindingsBeforeBankImportCapturedValue = StorageObservableBoolean(prefs, "sms_bindings_before_bank_import_captured")

    /**
     * Built once, on first access, by the lazy delegate; the lambda reads helpUrl, the getter over
     * the same help_url key.
     */
    val helpUrlStream: Observable<String> by lazy {
        prefs.getOrCreate("help_url") { helpUrl }
    }

    /**
     * Same lazy pattern over profile.id; the lambda reads userId, which is also the fallback for
     * realProfileId.
     */
    val userIdStream: Observable<String> by lazy {
        prefs.getOrCreate("profile.id") {
            userId
        }
    }

    /**
     * The lambda parses the stored JSON through getUnspecifiedExpandedMap, so an empty key gives
     * the stream an empty map to start from.
     */
    val cardUnspecifiedExpandedStream: Observable<Map<String, Boolean>> by lazy {
        prefs.getOrCreate("card.unspecified.expanded.map") { getUnspecifiedExpandedMap() }
    }

    /**
     * Counterpart of the stream above for card.future.expanded.map, read through
     * getFutureExpandedMap.
     */
    val cardFutureExpandedStream: Observable<Map<String, Boolean>> by lazy {
        prefs.getOrCreate("card.future.expanded.map") { getFutureExpandedMap() }
    }

    private var cardStacksHide = StateHolder<Maybe<IdentifiedItem>>(EmptyOption.INSTANCE as Maybe<IdentifiedItem>)

    /**
     * isLoading, isRefresh and isUpdating can have their holder replaced only inside this class,
     * and none of them is constructed with prefs.
     */
    var isLoading = StateHolder(false)
        private set
    var isRefresh = StateHolder(false)
        private set
    var isUpdating = StateHolder(false)
        private set
    val isFinishedLoading = StateHolder(false)
    val userFirstAppVersion = StorageObservableLong(prefs, "user_first_app_version")

    val trialShown = StorageObservableBoolean(prefs, "trial_shown")
    val trackMoneyCardEnabled = StorageObservableBoolean(prefs, "track_money_card_enabled")
    /**
     * Starts at 0L in each new LocalData and is not read from or written to prefs here.
     */
    val currentTime = StateHolder(0L)

    val promoCardsLastLang = StorageObservableString(prefs, "promo_cards_last_lang")
    val promoCardsVersion = StorageObservableLong(prefs, "promo_cards_version")
    val salePitchLastShowTime = StorageObservableLong(prefs, "sale_pitch_last_show_time")
    val isExternalCardTopUpAtLeastOnce = StorageObservableBoolean(prefs, "external_card_top_up_at_least_once")
    val isExternalCardEmissionSuccessToShow = StorageObservableString(prefs, "external_card_emission_success_to_show")

    val tariffsTestGroupValue = StorageObservableString(prefs, "tariffs_test_group")
    val darkThemePrefValue = StorageObservableString(prefs, "dark_theme_pref")
    val statisticsListValue = StorageObservableString(prefs, "statistics_list")
    val isStatisticsListTooltipClosed = StorageObservableBoolean(prefs, "statistics_list_tooltip_closed")
    val statisticsListOpenCountValue = StorageObservableLong(prefs, "statistics_list_open_cnt")
    /**
     * Plain fields with no storage behind them: they start false for each instance, and
     * clearPreservingState leaves them untouched.
     */
    var isSyncInProgress = false
    var isSyncRequested = false

    val isCommonCardInfoClosedByUser = StorageObservableBoolean(prefs, "is_common_card_info_closed_by_user")
    val budgetsEnabledPreference = StorageObservableBoolean(prefs, "budgets_enabled")
    val mainScreenShownCount = StorageObservableInt(prefs, "main_screen_shown_count")
    val isCardStackSwipedByUser = StorageObservableBoolean(prefs, "card_stack_swiped_by_user")

    /** True while a lock screen is attached (LockControllerImpl); AutoScreenControllerImpl waits for it to turn false. */
    val readyState = StorageObservableBoolean(prefs, "ready_state")
    private val isCardPitchShown = StorageObservableBoolean(prefs, "card_pitch_shown")
    val isEnterFromOnboarding = StorageObservableBoolean(prefs, "enter_from_onboarding")
    val isInstallReferrerWasChecked = StorageObservableBoolean(prefs, "install_referrer_was_checked")
    val mainScreenSelectionTabValue = StorageObservableInt(prefs, "main_screen_selection_tab")
    val appBackgroundTimeStart = StorageObservableLong(prefs, "app_background_time_start")
    val pitchWasShownAfterFirstStart = StorageObservableBoolean(prefs, "pitch_was_shown_after_first_start")

    val enabledImportBanksValue = StorageObservableStringSet(prefs, "enabled_import_banks")

    val sberScriptVersionValue = StorageObservableString(prefs, "sber_script_version")
    val sberAuthParamsSourceValue = StorageObservableString(prefs, "sber_auth_params_source")

    val bankImportMethodsValue = StorageObservableMapOfString(prefs, "bank_import_methods")
    val allowEnableBankingValue = StorageObservableBoolean(prefs, "allowEnableBanking")
    val cityBankIntegrationValue = StorageObservableMapOfString(prefs, "city_bank_integration")
    val cityBankPromoLastShowTimeValue = StorageObservableMapOfString(prefs, "city_bank_promo_last_show_time")

    val adsDisabled = StorageObservableBoolean(prefs, "ads_disabled")
    val isPromoCardsDisabled = StorageObservableBoolean(prefs, "promo_cards_disabled")
    val adviceToolsSupportHideValue = StorageObservableBoolean(prefs, "advice_tools_support_hide")
    val paymentMethods = StorageObservableString(prefs, "payment_methods")

    var lastSyncForFreeOrPlusUsers = StorageObservableLong(prefs, "last_sync_for_free_or_plus_users")
        private set
    val advicesPropertiesValue = StorageObservableMapOfString(prefs, "advices_properties")

    val closedPromoBundle = StorageObservableMapOfString(prefs, "closed_promo_bundle")
    val showedPromoBundle = StorageObservableMapOfString(prefs, "showed_promo_bundle")
    val analyticsUserPropertiesInitialized = StorageObservableBoolean(prefs, "analytics_user_properties_initialized")
    val updateConfigsSwitchedOffByUser_v045 = StorageObservableBoolean(prefs, "update_configs_switched_off_by_user")

    val backendNameValue = StorageObservableString(prefs, "backend_name")
    val backendPortValue = StorageObservableInt(prefs, "backend_port")
    val billingInitSuccess = StorageObservableBoolean(prefs, "billing_init_success")

    /**
     * Lazy stream over snackbar_is_shown; its lambda returns only today's status from the JSON map
     * stored under that key, not the whole map.
     */
    val snackbarStatusStream: Observable<SnackbarStatus> by lazy {
        prefs.getOrCreate("snackbar_is_shown") {
            getTodaySnackbarStatus()
        }
    }

    val lastShowTimeNotConfirmedOperationsSnackbar = StorageObservableLong(prefs, "last_show_time_not_confirmed_operations_snackbar")

    val isRepeatingOperEnabled = StorageObservableBoolean(prefs, "isRepeatingOperEnabled")

    val sbpReceiptEmailValue = StorageObservableString(prefs, "sbp_receipt_email")

    companion object

    /**
     * Read and written straight through prefs on each access; clearPreservingState copies it out
     * before prefs.clear() and writes it back afterwards.
     */
    var blocked_version: Int
        get() = prefs.getInt("blocked.version")
        set(value) = prefs.putInt("blocked.version", value)

    var isAnalyticsFirstLaunchSent: Boolean
        get() = prefs.getBoolean("analytics.first.launch.sent")
        set(value) = prefs.putBoolean("analytics.first.launch.sent", value)

    /**
     * Parses the JSON object under snackbar_is_shown as a map from day string to int and turns
     * each int into a SnackbarStatus with fromValue. An empty stored string gives a new empty
     * mutable map, so callers can add today's entry either way.
     */
    private fun getSnackbarStatuses(): MutableMap<String, SnackbarStatus> {
        val json = prefs.getString("snackbar_is_shown")
        return if (json.isNotEmpty()) {
            val typeOfHashMap = object : TypeToken<Map<String, Int>>() {}.type
            gson.fromJson<MutableMap<String, Int>>(json, typeOfHashMap)
                .mapValues { SnackbarStatus.fromValue(it.value) }
                .toMutableMap()
        } else {
            mutableMapOf()
        }
    }

    /**
     * Inverse of getSnackbarStatuses: each status is reduced to its value int before Gson writes
     * the JSON, so the stored form stays a map of day strings to ints.
     */
    private fun writeSnackbarStatuses(value: Map<String, SnackbarStatus>) {
        prefs.putString("snackbar_is_shown", gson.toJson(value.mapValues { it.value.value }))
    }

    /**
     * A day with no entry, including when nothing has been stored yet, counts as NOT_SHOWN.
     */
    fun getTodaySnackbarStatus(): SnackbarStatus {
        val date = dateFormat.format(Date())
        return getSnackbarStatuses()[date] ?: SnackbarStatus.NOT_SHOWN
    }

    /**
     * Read-modify-write of the whole map: only today's key is set or replaced, and entries for
     * other days are written back exactly as they were read.
     */
    fun setTodaySnackbarStatus(status: SnackbarStatus) {
        val keyDate = dateFormat.format(Date())
        val statuses = getSnackbarStatuses()
        statuses[keyDate] = status
        writeSnackbarStatuses(statuses)
    }

    /**
     * Same JSON pattern as the snackbar map but with string values; assigning replaces the whole
     * stored map rather than merging keys into it.
     */
    var inappUrlMap: Map<String, String>
        get() {
            val json = prefs.getString("inapp_url_map")
            return if (json.isNotEmpty()) {
                val typeOfHashMap = object : TypeToken<Map<String, String>>() {}.type
                gson.fromJson<Map<String, String>>(json, typeOfHashMap)
            } else {
                mutableMapOf()
            }
        }
        set(value) = prefs.putString("inapp_url_map", gson.toJson(value))

    /**
     * Parsing is left to the caller's fromJson; when the key holds an empty string the parser is
     * not called and an empty list is returned.
     */
    fun <T> readBankImportBankNames(fromJson: (String) -> List<T>): List<T> =
        prefs.getString("bank_import_bank_names").takeIf { it.isNotEmpty() }
            ?.let { fromJson(it) }
            ?: emptyList()

    /**
     * Written with this class's Gson, so the fromJson passed to readBankImportBankNames has to
     * accept the JSON array Gson produces for a list.
     */
    fun <T> saveBankImportBankNames(value: List<T>) {
        prefs.putString("bank_import_bank_names", gson.toJson(value))
    }

    /**
     * Each map is read, emptied and written back, so both keys end up holding the JSON of an empty
     * map rather than being removed, and the getters then return empty maps.
     */
    fun clearExpandedMaps() {
        val unspecifiedExpandedMap = getUnspecifiedExpandedMap()
        unspecifiedExpandedMap.clear()
        writeUnspecifiedExpandedMap(unspecifiedExpandedMap)
        val futureExpandedMap = getFutureExpandedMap()
        futureExpandedMap.clear()
        writeFutureExpandedMap(futureExpandedMap)
    }

    /**
     * Order matters: every value to keep is read into a local before prefs.clear(), because after
     * the clear the getters and wrappers would only see an empty store. Values not captured here,
     * such as userId, helpUrl, the pass code and the expanded-card maps, are not restored.
     */
    fun clearPreservingState() {
        // на всякий, записываем некоторые значения до очистки и в конце восстанавливаем
        val blockedVersion = blocked_version
        val isAnalyticsFirstLaunchSent = isAnalyticsFirstLaunchSent
        // The getter falls back to true for an absent key, so the restore below writes the key
        // explicitly with whatever value was read.
        val isActionLogFix = isActionLogFix
        val tariffsTestGroup = tariffsTestGroupValue.loadValue()
        val isFirstLaunch = userFirstAppVersion.value
        val bankImportWasPresent = bankImportWasPresentValue.value
        val openedWithDeepLinkKey = deepLinkKey
        val locatedCountry = locatedCountry
        val bankImportMethods = bankImportMethodsValue.loadValue()
        val enabledImportBanks = enabledImportBanksValue.loadValue()
        val sberScriptVersion = sberScriptVersionValue.loadValue()
        val allowEnableBanking = allowEnableBankingValue.value
        val advicesProperties = advicesPropertiesValue.loadValue()
        val sberAuthParamsSource = sberAuthParamsSourceValue.loadValue()
        val analyticsUserPropertiesInitialized = analyticsUserPropertiesInitialized.value
        val paymentMethodType = paymentMethodType
        // Read through the getter, so an empty stored string comes back as an empty map and is
        // restored as the JSON of an empty map.
        val inappUrlMap = inappUrlMap
        val backendName = backendNameValue.loadValue()
        val backendPort = backendPortValue.value

        prefs.clear()

        this.blocked_version = blockedVersion
        this.isAnalyticsFirstLaunchSent = isAnalyticsFirstLaunchSent
        this.isActionLogFix = isActionLogFix
        tariffsTestGroupValue.saveValue(tariffsTestGroup)
        userFirstAppVersion.value = isFirstLaunch
        bankImportWasPresentValue.value = bankImportWasPresent
        this.deepLinkKey = openedWithDeepLinkKey
        this.locatedCountry = locatedCountry
        bankImportMethodsValue.saveValue(bankImportMethods)
        enabledImportBanksValue.saveValue(enabledImportBanks)
        sberScriptVersionValue.saveValue(sberScriptVersion)
        sberAuthParamsSourceValue.saveValue(sberAuthParamsSource)
        allowEnableBankingValue.value = allowEnableBanking
        advicesPropertiesValue.saveValue(advicesProperties)
        this.analyticsUserPropertiesInitialized.value = analyticsUserPropertiesInitialized
        this.paymentMethodType = paymentMethodType
        this.inappUrlMap = inappUrlMap
        backendNameValue.saveValue(backendName)
        backendPortValue.value = backendPort

        // Written after the clear, so the SBP receipt email key holds an empty string rather than
        // being absent.
        sbpReceiptEmailValue.saveValue("")
    }

    /**
     * Defaults to false for an absent key; this class has no setter for it.
     */
    fun shouldCleanOnStart() = prefs.getBoolean("should.clean.on.start", false)

    // save storage of cards flow state
    var wizardCardsFlowState: Map<String, Boolean>
        get() {
            // An empty stored string reads as an empty map; the setter overwrites the whole stored
            // map with the JSON of the new one.
            val json = prefs.getString("wizard_cards_flow_state")
            return if (json.isNotEmpty()) {
                val typeOfHashMap = object : TypeToken<Map<String, Boolean>>() {}.type
                gson.fromJson<Map<String, Boolean>>(json, typeOfHashMap)
            } else {
                mutableMapOf()
            }
        }
        set(value) = prefs.putString("wizard_cards_flow_state", gson.toJson(value))

    // пин-код хранится как строка из символов с кодами цифр
    fun readPassCode() =
        prefs.getString("pass.code.value")
            .fold(mutableListOf<Int>()) { acc, char -> acc.apply { add(char.toInt()) } }

    /**
     * Inverse of readPassCode: each number becomes the char with that code, so [4, 0, 7] is stored
     * as a three-character string with codes 4, 0 and 7, and readPassCode gives back [4, 0, 7]. An
     * empty list stores an empty string, which reads back as an empty list.
     */
    fun savePassCode(numbers: List<Int>) {
        var pass = ""
        numbers.forEach { pass += it.toChar() }
        prefs.putString("pass.code.value", pass)
    }

    /**
     * Same JSON handling as getUnspecifiedExpandedMap but for card.future.expanded.map; an empty
     * stored string yields a new empty mutable map.
     */
    private fun getFutureExpandedMap(): MutableMap<String, Boolean> {
        val json = prefs.getString("card.future.expanded.map")
        return if (json.isNotEmpty()) {
            gson.fromJson(json, object : TypeToken<Map<String, Boolean>>() {}.type)
        } else {
            mutableMapOf()
        }
    }

    private fun writeFutureExpandedMap(map: Map<String, Boolean>) {
        prefs.putString("card.future.expanded.map", gson.toJson(map))
    }

    /**
     * Read-modify-write over the whole future map: with {"a": true} stored,
     * setCardFutureExpanded("b", false) writes back {"a": true, "b": false}, and a repeated
     * accountId overwrites its earlier flag.
     */
    fun setCardFutureExpanded(accountId: String, expanded: Boolean) {
        val map = getFutureExpandedMap()
        map[accountId] = expanded
        writeFutureExpandedMap(map)
    }

    /**
     * Reads the same key that the lambda of cardUnspecifiedExpandedStream goes through.
     */
    private fun getUnspecifiedExpandedMap(): MutableMap<String, Boolean> {
        val json = prefs.getString("card.unspecified.expanded.map")
        return if (json.isNotEmpty()) {
            val typeOfHashMap = object : TypeToken<Map<String, Boolean>>() {}.type
            gson.fromJson(json, typeOfHashMap)
        } else {
            mutableMapOf()
        }
    }

    private fun writeUnspecifiedExpandedMap(map: Map<String, Boolean>) {
        prefs.putString("card.unspecified.expanded.map", gson.toJson(map))
    }

    /**
     * Same read-modify-write as setCardFutureExpanded, applied to the unspecified map.
     */
    fun setCardUnspecifiedExpanded(accountId: String, expanded: Boolean) {
        val map = getUnspecifiedExpandedMap()
        map[accountId] = expanded
        writeUnspecifiedExpandedMap(map)
    }

    /**
     * Private, with a default of true for an absent key; clearPreservingState captures it before
     * the clear and writes it back after.
     */
    private var isActionLogFix: Boolean
        get() = prefs.getBoolean("action.log.fix", true)
        set(value) = prefs.putBoolean("action.log.fix", value)

    var isFingerprintEnabledValue: Boolean
        get() = prefs.getBoolean("fingerprint.enabled")
        set(value) = prefs.putBoolean("fingerprint.enabled", value)

    var isFingerprintShouldAsk: Boolean
        get() = prefs.getBoolean("fingerprint.should.ask")
        set(value) = prefs.putBoolean("fingerprint.should.ask", value)

    var rateUsShownCount: Int
        get() = prefs.getInt("rate_us_shown_count")
        set(value) = prefs.putInt("rate_us_shown_count", value)

    var rateUsLastShown: Long
        get() = prefs.getLong("rate_us_last_shown")
        set(value) = prefs.putLong("rate_us_last_shown", value)

    var rateUsRatedValue: Int
        get() = prefs.getInt("rate_us_rated_value")
        set(value) = prefs.putInt("rate_us_rated_value", value)

    var pushTokenSentToServerValue: String
        get() = prefs.getString("push.token.sent.to.server.v083")
        set(value) = prefs.putString("push.token.sent.to.server.v083", value)

    var isEntitiesOnboarding: Boolean
        get() = prefs.getBoolean("entities.onboarding")
        set(value) = prefs.putBoolean("entities.onboarding", value)

    var bankImportScriptUrlTemplate: String
        get() = prefs.getString("bank_import_script_url_template")
        set(value) = prefs.putString("bank_import_script_url_template", value)

    var bankImportLogin: String
        get() = prefs.getString("bank_import_login")
        set(value) = prefs.putString("bank_import_login", value)

    /**
     * A null assignment is stored as an empty string, and the getter returns the stored string, so
     * after writing null it reads back as an empty string rather than null.
     */
    var bankImportConnectData: String?
        get() = prefs.getString("bank_import_connect_data")
        set(value) = prefs.putString("bank_import_connect_data", value ?: "")

    var isCoinDragTooltipCloseConditionsDone: Boolean
        get() = prefs.getBoolean("coin_drag_tooltip_close_conditions_done", false)
        set(value) = prefs.putBoolean("coin_drag_tooltip_close_conditions_done", value)

    /**
     * Unlike the lazy streams near the top, this getter calls getOrCreate on every access; the
     * lambda supplies the flag as currently stored under the same key.
     */
    val coinDragTooltipCloseConditionsDoneStream: Observable<Boolean>
        get() = prefs.getOrCreate("coin_drag_tooltip_close_conditions_done") { isCoinDragTooltipCloseConditionsDone }

    /**
     * Kept as a double: assigning 12.50 stores 12.5, and the getter returns
     * BigDecimal.valueOf(12.5), so trailing zeros and any precision beyond a double are not kept.
     */
    var debtsAmount: BigDecimal
        get() = BigDecimal.valueOf(prefs.getDouble("debts_amount"))
        set(value) = prefs.putDouble("debts_amount", value.toDouble())

    var isDonutTooltipInteracted: Boolean
        get() = prefs.getBoolean("donut.tooltip.interacted")
        set(value) = prefs.putBoolean("donut.tooltip.interacted", value)

    /**
     * Same per-access getOrCreate pattern as coinDragTooltipCloseConditionsDoneStream, keyed on
     * donut.tooltip.interacted.
     */
    val donutTooltipInteractedStream: Observable<Boolean>
        get() = prefs.getOrCreate("donut.tooltip.interacted") { isDonutTooltipInteracted }

    var editOperationScreenOpenedCount: Int
        get() = prefs.getInt("edit_operation_screen_opened_count")
        set(value) = prefs.putInt("edit_operation_screen_opened_count", value)

    var editOperationScreenOpenedCountCreateOnStart: Int
        get() = prefs.getInt("edit_operation_screen_opened_count_create_on_start")
        set(value) = prefs.putInt("edit_operation_screen_opened_count_create_on_start", value)

    var isSetBalanceTooltipCancelled: Boolean
        get() = prefs.getBoolean("tooltip.set.balance.cancelled")
        set(value) = prefs.putBoolean("tooltip.set.balance.cancelled", value)

    val setBalanceTooltipCancelledStream: Observable<Boolean>
        get() = prefs.getOrCreate("tooltip.set.balance.cancelled") { isSetBalanceTooltipCancelled }

    var shouldVerifySbpPayment: Boolean
        get() = prefs.getBoolean("should_verify_sbp_payment", false)
        set(value) = prefs.putBoolean("should_verify_sbp_payment", value)

    var isFirstExpenseTooltipShown: Boolean
        get() = prefs.getBoolean("is_first_expense_tooltip_shown", false)
        set(value) = prefs.putBoolean("is_first_expense_tooltip_shown", value)

    var isFirstIncomeTooltipShown: Boolean
        get() = prefs.getBoolean("is_first_income_tooltip_shown", false)
        set(value) = prefs.putBoolean("is_first_income_tooltip_shown", value)

    var isRepeatableOpsTooltipShown: Boolean
        get() = prefs.getBoolean("is_repeatable_ops_tooltip_shown", false)
        set(value) = prefs.putBoolean("is_repeatable_ops_tooltip_shown", value)

    var smsParsedOperationCount: Int
        get() = prefs.getInt("sms.parsed.operation.count")
        set(value) = prefs.putInt("sms.parsed.operation.count", value)

    var isSmsTooltipShown: Boolean
        get() = prefs.getBoolean("sms.tooltip")
        set(value) = prefs.putBoolean("sms.tooltip", value)

    var firstLaunch: Long
        get() = prefs.getLong("first_launch")
        set(value) = prefs.putLong("first_launch", value)

    /**
     * An absent key reads as 0L, which gives Date(0), the start of the Unix epoch.
     */
    var floatBarSuggestionDotLastTimeVisible: Date
        get() = Date(prefs.getLong("float_bar_suggestion_dot_last_time_visible", 0L))
        set(value) = prefs.putLong("float_bar_suggestion_dot_last_time_visible", value.time)

    var helpUrl: String
        get() = prefs.getString("help_url")
        set(value) = prefs.putString("help_url", value)

    /**
     * Only the millisecond timestamp from Date.time is stored, and the getter builds a new Date
     * from it on each read.
     */
    var lastSyncDate: Date
        get() = Date(prefs.getLong("sync.date.last"))
        set(value) = prefs.putLong("sync.date.last", value.time)

    var lastRealSyncDate: Date
        get() = Date(prefs.getLong("sync.date.real.last"))
        set(value) = prefs.putLong("sync.date.real.last", value.time)

    var locatedCountry: String
        get() = prefs.getString("located_country")
        set(value) = prefs.putString("located_country", value)

    var syncVersion: Long
        get() = prefs.getLong("sync.version")
        set(value) = prefs.putLong("sync.version", value)

    fun setMainScreenShowed(showed: Boolean) {
        prefs.putBoolean("main_screen_showed", showed)
    }

    val lastSyncErrorReported: String
        get() = prefs.getString("last.sync.error.reported", "")

    /**
     * A null key is stored as an empty string, and the getter passes whatever string is stored,
     * empty or not, to DeepLinkKey.fromType.
     */
    var deepLinkKey: DeepLinkKey?
        get() = DeepLinkKey.fromType(prefs.getString("opened_with_deep_link_key"))
        set(value) = prefs.putString("opened_with_deep_link_key", value?.type ?: "")

    var overviewScreenOpenedCount: Int
        get() = prefs.getInt("overview_screen_opened_count")
        set(value) = prefs.putInt("overview_screen_opened_count", value)

    /** Counts the openings of an operation history screen. */
    fun onHistoryOpened() = prefs.putInt("history_screen_opened_count", prefs.getInt("history_screen_opened_count") + 1)

    val overviewScreenOpenedCountStream: Observable<Int>
        get() = prefs.getOrCreate("overview_screen_opened_count") { overviewScreenOpenedCount }

    val isBubblesZeroStateTooltipClosed: Boolean
        get() = prefs.getBoolean("bubbles.zero.tooltip.closed")

    val bubblesZeroStateTooltipHasBeenClosedStream: Observable<Boolean>
        get() = prefs.getOrCreate("bubbles.zero.tooltip.closed") { isBubblesZeroStateTooltipClosed }

    var userId: String
        get() = prefs.getString("profile.id")
        set(value) = prefs.putString("profile.id", value)

    /**
     * When real.profile.id is absent, the default is userId as read at call time, so both ids
     * match until realProfileId is assigned.
     */
    var realProfileId: String
        get() = prefs.getString("real.profile.id", userId)
        set(value) = prefs.putString("real.profile.id", value)

    var isPassCodeEnabled: Boolean
        get() = prefs.getBoolean("pass.code.enabled", false)
        set(value) = prefs.putBoolean("pass.code.enabled", value)

    val passCodeStream: Observable<Boolean>
        get() = prefs.getOrCreate("pass.code.enabled") { isPassCodeEnabled }

    /**
     * Stored as its type string and turned back with PaymentMethodType.fromType;
     * clearPreservingState reads it through this getter and restores it through the setter.
     */
    var paymentMethodType: PaymentMethodType
        get() = PaymentMethodType.fromType(prefs.getString("payment_method_type"))
        set(value) = prefs.putString("payment_method_type", value.type)

    var pitchFirstShown: Long
        get() = prefs.getLong("pitch_first_shown")
        set(value) = prefs.putLong("pitch_first_shown", value)

    var pitchWasShownAfterAccEdit: Boolean
        get() = prefs.getBoolean("pitch_was_shown_after_acc_edit")
        set(value) = prefs.putBoolean("pitch_was_shown_after_acc_edit", value)

    var isIxleVexCheckedOnFirstSmsSetupAfterOnboarding: Boolean
        get() = prefs.getBoolean("auto_cat_checked_on_first_sms_setup_after_onboarding", false)
        set(value) = prefs.putBoolean("auto_cat_checked_on_first_sms_setup_after_onboarding", value)

    val isTutorialFinished: Boolean
        get() = prefs.getBoolean("tutorial.state")

    val tutorialFinishedStream: Observable<Boolean>
        get() = prefs.getOrCreate("tutorial.state") { isTutorialFinished }

    /**
     * Stored as the State3 int value; an absent key defaults to the value of UNDEFINED, which
     * fromInt maps back to a State3.
     */
    var isUserNewOnLaunch: State3
        get() = prefs.getInt("is_user_new_on_launch_060_check", State3.UNDEFINED.value).fromInt()
        set(value) = prefs.putInt("is_user_new_on_launch_060_check", value.value)
}
