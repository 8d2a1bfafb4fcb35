package com.lanbevan.coinkeeper3.presentation.externalcards_order.questionnaire_web

import android.net.Uri
import com.lanbevan.coinkeeper3.R
import com.lanbevan.coinkeeper3.utils.ActivityNavigator
import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.actions.CardQuestionnaireStorage
import com.lanbevan.domain.bank.BankId
import app.resources5.StringResolver
import app.resources3.Log2

class WebQuestionnaireViewModel(
    private val strings: StringResolver,
    private val router: ActivityNavigator,
    action: CardQuestionnaireStorage,
    schedulers: SchedulerProvider
): StatefulViewModel<WebQuestionnaireUiModel, WebQuestionnaireEvent>(schedulers) {

    private val bankActions: CardQuestionnaireStorage.CardQuestionnaireFields

    private var redirectHandled = false

    init {
        this.bankActions = action.getFields(BankId.AKBARS.id)
    }

    override fun createInitialState(): WebQuestionnaireUiModel {
        return WebQuestionnaireUiModel(
            webFlowEntryPointUrl = bankActions.webFlowUrl.loadValue(),
            deniedUrlsToLoad = listOf("ck://external")
        )
    }

    override fun handleEvent(event: WebQuestionnaireEvent) {
        Log2.debug("[External Card] web questionnaire event: $event")

        when (event) {
            WebQuestionnaireClosed -> {
                // Hides the web view and sets the sync error text, but only if the success
                // redirect has not yet arrived.
                if (!redirectHandled) {
                    updateState { state ->
                        state.copy(
                            errorDialogTextToShow = strings.getString(R.string.profile_sync_error),
                            webViewVisible = false
                        )
                    }
                }
            }

            WebQuestionnaireOpened -> {
                router.openAppSettings()
            }

            is WebQuestionnaireUrlEvent -> {
                event.url.let { url ->
                    if (url.contains("ck://external")) {
                        // Uri decodes the parameter value before it is opened; a link without a
                        // url parameter does nothing.
                        url.getQueryParam("url")?.let { url ->
                            router.openUrl(url)
                        }
                    } else if (url == bankActions.webFlowSuccessUrl.loadValue()) {
                        redirectHandled = true
                        bankActions.waitingForEmissionResult.value = true
                        bankActions.successfullyOrdered.value = true
                    }
                }
            }
        }
    }

    /**
     * Returns null instead of throwing if parsing or lookup fails.
     */
    private fun String.getQueryParam(name: String): String? {
        return try {
            Uri.parse(this).getQueryParameter(name)
        } catch (e: Exception) {
            null
        }
    }

    companion object
}
