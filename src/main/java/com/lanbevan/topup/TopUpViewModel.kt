/*
 * Turns web view navigation for one card's top-up into screen state. Construction fetches a URL
 * pair: the first becomes the page to load and the second is kept as the return URL. The first
 * loaded URL containing the return URL settles the outcome as error or success, and TopUpNone
 * settles it as an error if it is still open. Both paths share resultHandled, so only the first of
 * them applies. TopUpPremium and TopUpDefault close the screen.
 */
package com.lanbevan.topup

import android.net.Uri
import app.resources3.Log2
import app.resources3.isNotNullOrEmpty
import app.resources5.StringResolver
import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.Synchronizer
import com.lanbevan.domain.actions.CardFieldsAction
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.bank.BankId
import com.lanbevan.domain.utils.subscribeLogError
import com.lanbevan.domain.utils.subscribeLogErrorThrowInDebug
import com.lanbevan.network.backend.ServerApiWrapper
import io.reactivex.rxkotlin.addTo

class TopUpViewModel(
    private val cardId: String,
    api: ServerApiWrapper,
    private val schedulers: SchedulerProvider,
    private val strings: StringResolver,
    private val router: TopUpRouter,
    private val localData: LocalData,
    private val fieldsAction: CardFieldsAction,
    private val synchronizer: Synchronizer,
    private val analytics: AnalyticsController
) : StatefulViewModel<TopUpUiModel, TopUpEvent>(schedulers) {
    /**
     * Return URL from the second element of the fetched pair; while it is null, no loaded URL can
     * settle the result.
     */
    private var topUpUrl: String? = null
    private var loadingStarted: Boolean = false
    /**
     * Set by whichever settles first, the return-URL match or TopUpNone; every later attempt is
     * ignored.
     */
    private var resultHandled: Boolean = false

    init {
        // The subscription is held in compositeDisposable alongside the view model's other
        // subscriptions.
        api.getCardDepositUrl(cardId)
                .applySingleSchedulers()
                .subscribe({ onDepositUrlLoaded(it) },
                        { onDepositUrlFailed(it) })
                .addTo(compositeDisposable)
    }

    private fun onDepositUrlLoaded(url: Pair<String, String>) {
        Log2.debug("[External Card] topup: $url")
        topUpUrl = url.second
        // Setting the entry URL leaves progress visible; the first LinkLoading event hides it.
        updateState { it.copy(topUpEntryPointUrl = url.first) }
    }

    private fun onDepositUrlFailed(exception: Throwable) {
        updateState {
            it.copy(
                    progressVisible = false,
                    errorDialogTextToShow = strings.getString(StringResources.lock_categories_save_error),
                    webViewVisible = false
            )
        }
    }

    private fun observeCardNumber() {
        // Fetches the card number on the io scheduler only to report the refill; nothing reaches
        // screen state.
        fieldsAction.getNum(cardId)
                .subscribeOn(schedulers.io())
                .doOnSuccess {
                    trackRefillSuccess(it)
                }
                .ignoreElement()
                .subscribeLogErrorThrowInDebug()
    }

    /**
     * Only the last four characters are sent, e.g. 1234567812345678 gives 5678; a shorter number
     * is sent whole.
     */
    private fun trackRefillSuccess(number: String) = analytics.track(
            AnalyticsEvent(EventName.BANK_CARD_REFILL_SUCCESS,
                    listOf(
                            Param.BANK to BankId.AKBARS.id,
                            Param.CARD to number.takeLast(4)
                    )
            )
    )

    override fun handleEvent(event: TopUpEvent) {
        when (event) {
            is LinkLoading -> {
                Log2.debug("[External Card] LinkLoading: ${event.url}")
                if (!loadingStarted) {
                    loadingStarted = true
                    updateState { it.copy(progressVisible = false) }
                }
                // The top-up result is decided once, when the web view reaches the return URL
                if (!resultHandled && topUpUrl.isNotNullOrEmpty()
                        && event.url.contains(topUpUrl!!)) {
                    resultHandled = true
                    // Because the match uses contains, the loaded URL may carry a query, e.g. the
                    // return URL followed by ?errorCode=5&message=Declined; errorCode anywhere in
                    // it means failure.
                    if (event.url.contains("errorCode")) {
                        // The error text is the generic message plus a line with the parsed
                        // details when parsing succeeded; the first event already hid the
                        // progress.
                        updateState {
                            it.copy(
                                    errorDialogTextToShow = formatErrorMessage(event.url).let { errorText ->
                                        strings.getString(StringResources.lock_categories_save_error) +
                                                if (errorText == null) "" else "\n$errorText"
                                    },
                                    webViewVisible = false
                            )
                        }
                    } else {
                        // Records that a top-up succeeded at least once before success is shown.
                        localData.isExternalCardTopUpAtLeastOnce.value = true
                        updateState {
                            it.copy(
                                    successDialogTextToShow = strings.getString(StringResources.topup_success),
                                    webViewVisible = false
                            )
                        }
                        // The sync result is not awaited; failures go only to subscribeLogError.
                        synchronizer.runSync().subscribeLogError()
                        observeCardNumber()
                    }
                }
            }
            is TopUpNone -> {
                // A TopUpNone that arrives after the outcome is settled changes nothing.
                if (!resultHandled) {
                    resultHandled = true
                    updateState {
                        it.copy(
                                progressVisible = false,
                                errorDialogTextToShow = strings.getString(StringResources.lock_categories_save_error),
                                webViewVisible = false
                        )
                    }
                }
            }
            is TopUpPremium,
            is TopUpDefault -> {
                // Closes whether or not a result was settled.
                router.close()
            }
        }
    }

    /**
     * E.g. message=Declined and errorCode=42 give "Declined (42)"; missing parameters become empty
     * strings, giving " ()"; the result is null only if parsing throws.
     */
    private fun formatErrorMessage(url: String): String? = try {
        Uri.parse(url).let { uri ->
            val errorCode = uri.getErrorCode()
            val errorText = uri.getErrorText()
            "$errorText ($errorCode)"
        }
    } catch (e: Exception) {
        null
    }

    /**
     * Any exception from the query lookup, such as on a non-hierarchical URI, yields an empty
     * string instead.
     */
    private fun Uri.getErrorCode(): String = try {
        getQueryParameter("errorCode").orEmpty()
    } catch (e: Exception) {
        ""
    }

    private fun Uri.getErrorText(): String = try {
        getQueryParameter("message").orEmpty()
    } catch (e: Exception) {
        ""
    }

    override fun createInitialState() = TopUpUiModel()

    companion object
}
