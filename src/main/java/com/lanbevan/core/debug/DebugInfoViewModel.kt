/*
 * Drives the debug screen's state. createInitialState seeds the device id, the
 * auto-update-experiments flag and a lower-cased locale region from the injected storage and
 * locale manager. Two combineLatest pipelines started in init then fill in the other
 * DebugInfoUiModel fields on the io scheduler. Each pipeline builds a whole model with blanks for
 * the fields it does not own, then copies only its own fields into the current state, so the two
 * never overwrite each other. handleEvent turns debug events into storage toggles, LocalData
 * writes or background jobs.
 */
package com.lanbevan.core.debug

import app.resources3.LocaleManager
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.database.dao.OperationViewDAO
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.actions.UpdateOperationIsNeverSeenAction
import com.lanbevan.domain.model.PaymentMethodType
import com.lanbevan.domain.model.Promo
import com.lanbevan.domain.usecase.ObservableProvider
import com.lanbevan.domain.usecase.PromoBannerUseCase
import com.lanbevan.domain.utils.Cancelled
import com.lanbevan.domain.utils.PrefsStorage
import com.lanbevan.domain.utils.ResultListener
import com.lanbevan.domain.utils.regionOrLanguage
import com.lanbevan.domain.utils.toLowerCaseUs
import com.lanbevan.network.backend.BackendResponse
import java.util.Date

/**
 * endpointRepository and promoBannerUseCase are plain constructor parameters rather than
 * properties, because only init reads them, when it builds the first pipeline.
 */
class DebugInfoViewModel(
        private val localData: LocalData,
        private val debugInfoController: PrefsStorage,
        private val toastHelper: ResultListener,
        private val localeProvider: LocaleManager,
        private val remoteConfigUpdateUseCase: ObservableProvider,
        private val updateOperationIsNeverSeenAction: UpdateOperationIsNeverSeenAction,
        private val operationViewDAO: OperationViewDAO,
        endpointRepository: BackendResponse,
        promoBannerUseCase: PromoBannerUseCase,
        private val scheduler: SchedulerProvider
) : StatefulViewModel<DebugInfoUiModel, DebugEvent>(scheduler) {

    companion object {
        /**
         * Builds a model that carries only the five payment fields; the other fields are blanks
         * that the second subscriber drops. For a paymentMethodType whose type is X and an
         * inappUrlMap text of "k - v \n\n", paymentMethodNewText becomes "Payment Method - X\n\nk
         * - v \n\n".
         */
        private fun createPaymentMethodState(
                partnerPromo: String,
                advicesPromo: String,
                paymentMethods: String,
                enabledImportBanks: String,
                paymentMethodType: PaymentMethodType,
                inappUrlMap: String
        ) = DebugInfoUiModel(
                debugInfo = "",
                firebasePushToken = "",
                huaweiPushToken = "",
                autoUpdateExperiments = false,
                allowEB = "",
                isRepeatingOperEnabledButton = "",
                promos = "",
                locale = "",
                backendName = "",
                backendPort = 0,
                partnerPromo = partnerPromo,
                advicesPromo = advicesPromo,
                paymentMethods = paymentMethods,
                enabledImportBanks = enabledImportBanks,
                paymentMethodNewText = "Payment Method - ${paymentMethodType.type}\n\n$inappUrlMap"
        )
    }

    init {

        // combineLatest emits only after all seven sources have emitted once. The three
        // Observable.just values are read once here, so the push tokens and endpoint values stay
        // fixed from construction, while a new emission from the banking, promo or
        // repeating-operation stream triggers a rebuild. The source order must match
        // createCombinedState's parameters: endpointRepository.message arrives as backendName and
        // code arrives as backendPort.
        Observable.combineLatest(
                Observable.just(getDebugItemValue(DebugItems.FIREBASE_PUSH_TOKEN)),
                Observable.just(getDebugItemValue(DebugItems.HUAWEI_PUSH_TOKEN)),
                localData.allowEnableBankingValue.stream,
                promoBannerUseCase.observePromos(),
                Observable.just(endpointRepository.message),
                Observable.just(endpointRepository.code),
                localData.isRepeatingOperEnabled.stream,
                ::createCombinedState
        )
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.io())
                .subscribe({ combinedState ->
                    updateState { it.copy(
                            firebasePushToken = combinedState.firebasePushToken,
                            huaweiPushToken = combinedState.huaweiPushToken,
                            allowEB = combinedState.allowEB,
                            isRepeatingOperEnabledButton = combinedState.isRepeatingOperEnabledButton,
                            promos = combinedState.promos,
                            backendName = combinedState.backendName,
                            backendPort = combinedState.backendPort
                    ) }
                }, CombinedStateErrorConsumer)
                .addTo(compositeDisposable)

        // Follows the same pattern for the payment section: the maps and the set are formatted on
        // each emission before combining, while paymentMethodType and inappUrlMap are read once at
        // construction.
        Observable.combineLatest(
                localData.cityBankIntegrationValue.stream.map { formatKeyValueLines(it) },
                localData.cardFutureExpandedStream.map { formatKeyValueLines(it) },
                localData.paymentMethods.stream,
                localData.enabledImportBanksValue.stream.map { joinEnabledImportBanks(it) },
                Observable.just(localData.paymentMethodType),
                Observable.just(localData.inappUrlMap).map { formatKeyValueBlock(it) },
                ::createPaymentMethodState
        )
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.io())
                .subscribe({ paymentMethodState ->
                    updateState { it.copy(
                            partnerPromo = paymentMethodState.partnerPromo,
                            advicesPromo = paymentMethodState.advicesPromo,
                            paymentMethods = paymentMethodState.paymentMethods,
                            enabledImportBanks = paymentMethodState.enabledImportBanks,
                            paymentMethodNewText = paymentMethodState.paymentMethodNewText
                    ) }
                }, PaymentMethodErrorConsumer)
                .addTo(compositeDisposable)
    }

    /**
     * Maps one combined emission to a model; the booleans become the text "true" or "false", and
     * the promos become the listing from joinPromoBanners. The subscriber does not copy the fields
     * left blank here.
     */
    private fun createCombinedState(
            firebasePushToken: String,
            huaweiPushToken: String,
            allowEB: Boolean,
            promos: List<Promo>,
            backendName: String,
            backendPort: Int,
            isRepeatingOperEnabledButton: Boolean
    ): DebugInfoUiModel {
        return DebugInfoUiModel(
                debugInfo = "",
                firebasePushToken = firebasePushToken,
                huaweiPushToken = huaweiPushToken,
                autoUpdateExperiments = false,
                allowEB = allowEB.toString(),
                isRepeatingOperEnabledButton = isRepeatingOperEnabledButton.toString(),
                promos = this.joinPromoBanners(promos),
                locale = "",
                backendName = backendName,
                backendPort = backendPort,
                partnerPromo = "",
                advicesPromo = "",
                paymentMethods = "",
                enabledImportBanks = "",
                paymentMethodNewText = ""
        )
    }

    /**
     * Reads the string stored under the item's value key; init uses it only for the two push
     * tokens.
     */
    private fun getDebugItemValue(items: DebugItems) = debugInfoController.getValueString(items.value)

    /**
     * Sets only three fields; the rest keep DebugInfoUiModel's defaults until the pipelines fill
     * them. A missing AUTO_UPDATE_EXPERIMENTS entry reads as true.
     */
    override fun createInitialState(): DebugInfoUiModel {
        val debugInfo = debugInfoController.deviceId
        val autoUpdateExperiments = debugInfoController.getValueBoolean(DebugItems.AUTO_UPDATE_EXPERIMENTS.value, true)
        val region = localeProvider.locale.regionOrLanguage.toLowerCaseUs()

        return DebugInfoUiModel(
                debugInfo = debugInfo,
                autoUpdateExperiments = autoUpdateExperiments,
                locale = region
        )
    }

    /**
     * Events map to actions by type, not by name: DebugLogoutItem toggles the auto-update flag,
     * and DebugResetItem flips allowEnableBankingValue. DebugCopyItem only reports
     * Cancelled.INSTANCE to toastHelper. DebugNetworkLogsItem subscribes to the remote config
     * observable, ignores completion and sends errors to LogErrorConsumer.
     */
    override fun handleEvent(event: DebugEvent) {
        when (event) {
            is DebugCopyItem -> toastHelper.onResult(Cancelled.INSTANCE)
            is DebugLogoutItem ->
                DebugItems.AUTO_UPDATE_EXPERIMENTS.let {
                    // Reads with the same default of true as createInitialState, so when nothing
                    // is stored the first toggle writes and shows false.
                    val newValue  = !debugInfoController.getValueBoolean(it.value, true)
                    debugInfoController.putValueBoolean(it.value, newValue)
                    updateState { state -> state.copy(autoUpdateExperiments = newValue) }
                }
            is DebugClearCacheItem -> {
                // Wipes every value held by debugInfoController, then blanks the device id text in
                // the state.
                debugInfoController.clearValues()
                updateState { it.copy(debugInfo = "") }
            }
            is DebugNetworkLogsItem -> remoteConfigUpdateUseCase
                    .observable
                    .subscribe(NoOpRunnableB(), LogErrorConsumer)
                    .addTo(compositeDisposable)
            is DebugResetItem -> localData.allowEnableBankingValue.value = !localData.allowEnableBankingValue.value
            is DebugFeatureFlagsItem -> localData.isRepeatingOperEnabled.value = !localData.isRepeatingOperEnabled.value
            is DebugTimeTravelItem -> localData.closedPromoBundle.saveValue(emptyMap())
            is BackendUpdateData -> {
                // Persists the backend name with saveValue but sets the port through value; both
                // come straight from the event.
                localData.backendNameValue.saveValue(event.backendName)
                localData.backendPortValue.value = event.backendPort
            }
            is DebugSettingsItem -> {
                // Fetches every specified and every unspecified operation between the epoch and
                // Long.MAX_VALUE, sorts each list by ascending creationDate and keeps the first
                // ten ids of each. At most twenty ids are therefore marked never seen; 15
                // specified and 3 unspecified give 10 + 3 = 13 ids. The DAO calls and the sorting
                // run on the thread that handles the event, because they happen before
                // Observable.just; only the update is subscribed on io.
                Observable.zip(
                        operationViewDAO
                                .listAllSpecified(Date(0), Date(Long.MAX_VALUE))
                                .sortedWith(SpecifiedOperationDateComparator())
                                .map { it.id }
                                .take(10).let { Observable.just(it) },
                        operationViewDAO
                                .listAllUnspecified(Date(0), Date(Long.MAX_VALUE))
                                .sortedWith(UnspecifiedOperationDateComparator())
                                .map { it.id }
                                .take(10).let { Observable.just(it) }
                ) { operations1, operations2 ->
                    operations1 + operations2
                }
                        .flatMapCompletable { updateOperationIsNeverSeenAction.updateAsNeverSeen(it) }
                        .subscribeOn(scheduler.io())
                        .subscribe(NoOpRunnableA(), ZipErrorConsumer)
            }
        }
    }

    /**
     * Writes each entry as "key - value \n\n" in the map's own iteration order; an empty map
     * yields an empty string.
     */
    private fun formatKeyValueBlock(map: Map<String, String>): String {
        val result = StringBuilder()
        for ((key, value) in map) {
            result.append("$key - $value \n\n")
        }
        return result.toString()
    }

    /**
     * Sorts the entries by key before writing "key = value \n" for each one, so {b=2, a=1} becomes
     * "a = 1 \nb = 2 \n".
     */
    private fun formatKeyValueLines(map: Map<String, *>): String {
        var formattedMap = ""
        map.toSortedMap().forEach {
            formattedMap += "${it.key} = ${it.value} \n"
        }
        return formattedMap
    }

    /**
     * Appends " \n" after every bank with no separator, so {x, y} gives "x \ny \n" in iteration
     * order.
     */
    private fun joinEnabledImportBanks(set: Set<String>) = set.joinToString("") { "$it \n" }

    /**
     * Renders each promo as thirteen "name = value" lines that each end in a newline, and joins
     * promos with one more newline, which leaves a blank line between them; an empty list yields
     * an empty string.
     */
    private fun joinPromoBanners(promos: List<Promo>) = promos.joinToString(separator = "\n") {
        "id = ${it.id}\n" +
        "places = ${it.places}\n" +
        "startDate = ${it.startDate}\n" +
        "endDate = ${it.endDate}\n" +
        "link = ${it.link}\n" +
        "bannerBackgroundUrl = ${it.bannerBackgroundUrl}\n" +
        "bannerBackgroundHtml = ${it.bannerBackgroundHtml}\n" +
        "freeUsersFrequency = ${it.freeUsersFrequency}\n" +
        "premiumUsersFrequency = ${it.premiumUsersFrequency}\n" +
        "platinumUsersFrequency = ${it.platinumUsersFrequency}\n" +
        "supportedRegions = ${it.supportedRegions}\n" +
        "environment = ${it.environment}\n" +
        "presenter = ${it.presenter}\n"
    }
}
