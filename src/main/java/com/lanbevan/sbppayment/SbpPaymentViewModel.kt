/*
 * Drives the bank-payment screen: on creation it requests a payment URL for the order and email,
 * then fetches the list of bank apps, and puts both into state. The bank list is reordered so that
 * the listed default banks come first, and list-shown, list-closed and redirect-error events go to
 * analytics. Picking a bank or pressing back posts an effect carrying whatever payment URL the
 * state holds at that moment.
 */
package com.lanbevan.sbppayment

import androidx.lifecycle.viewModelScope
import app.model.SbpQrCodeResponse
import app.sbp.SbpBankAppInfo
import app.usecase.BankListUseCase
import app.usecase.CreateSbpQrCodeUseCase
import com.lanbevan.core.mvi.MviViewModel
import com.lanbevan.domain.actions.SbpPaymentAction
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.utils.Result2
import kotlinx.coroutines.launch

class SbpPaymentViewModel(
    private val orderId: Long,
    private val email: String,
    private val getSbpPaymentBanksUseCase: BankListUseCase,
    private val getSbpPaymentUrlUseCase: CreateSbpQrCodeUseCase,
    private val sbpPaymentAction: SbpPaymentAction,
    private val analytics: AnalyticsController,
) : MviViewModel<SpbState, SbpPaymentEffect>(SpbState()) {

    /**
     * Names are matched against fetched bank names, ignoring case, and the declaration order sets
     * the order these banks take at the top of the list.
     */
    enum class DefaultBanks(val bankName: String) {
        SBERBANK("Сбербанк"),
        T_BANK("Т-Банк"),
        VTB("Банк ВТБ"),
        ALFA("АЛЬФА-БАНК"),
        RAIF("Райффайзенбанк"),
        GAZPROM("Газпромбанк"),
        ROSSELHOZ("Россельхозбанк"),
        MKB("МОСКОВСКИЙ КРЕДИТНЫЙ БАНК")
    }

    init {
        // Both requests run one after the other in this coroutine, so the bank list is requested
        // only after the URL call has returned, whatever its result.
        viewModelScope.launch {
            updateState { copy(loading = true) }

            val urlResult = getSbpPaymentUrlUseCase(CreateSbpQrCodeUseCase.Parameters(orderId, email))
            if (urlResult is Result2.Success) {
                // The URL is handled in a separate coroutine, so storing the response does not
                // hold up the bank request below.
                processSbpPaymentUrl(urlResult.value)
            } else if (urlResult is Result2.Failure) {
                urlResult.error
                //TODO: не трогаем, не реализовано
            }

            val banksResult = getSbpPaymentBanksUseCase(Unit)
            if (banksResult is Result2.Success) {
                processSbpPaymentBanks(banksResult.value)
            } else if (banksResult is Result2.Failure) {
                banksResult.error
                // Clears loading so the screen does not stay in the loading state when the bank
                // list cannot be fetched.
                updateState { copy(loading = false) }
                //TODO: не трогаем, не реализовано
            }
        }
    }

    fun selectBank(bankInfo: SbpBankAppInfo) {
        // Uses the URL currently in state, which processSbpPaymentUrl sets; until then the field
        // keeps the value SpbState started with.
        postEffect(SbpPaymentEffect.RedirectToBank(state.value.paymentUrl, bankInfo))
    }

    fun onBanksListClosed() {
        analytics.track(
            AnalyticsEvent(
                eventName = EventName.SBP_BANKS_LIST_CLOSED,
                args = listOf(
                    Param.PAYMENT_METHOD to Value.MULTI4.value,
                )
            )
        )
    }

    fun onRedirectError(error: String) {
        analytics.track(
            AnalyticsEvent(
                eventName = EventName.SBP_BANK_REDIRECT_ERROR,
                args = listOf(
                    Param.ERROR_MESSAGE to error,
                    Param.PAYMENT_METHOD to Value.MULTI4.value,
                )
            )
        )
    }

    private fun processSbpPaymentBanks(banks: List<SbpBankAppInfo>) {
        viewModelScope.launch {
            val sortedBanks = mutableListOf<SbpBankAppInfo>()
            // A mutable copy, so matched banks can be taken out and only the unmatched ones
            // remain, in their fetched order.
            val banksAppList = banks.toMutableList()

            // Default banks go first, in enum order; the rest keep their fetched order
            DefaultBanks.values().forEach { defaultBank ->
                val bankIndex = banksAppList.indexOfFirst {
                    // Lowercasing both sides makes the match case-insensitive, and indexOfFirst
                    // moves only the first match for each default bank.
                    it.name.lowercase() == defaultBank.bankName.lowercase()
                }

                // Example: a fetched list [A, B, C], where C matches the first enum entry and A
                // the third, gives sorted [C, A] and rest [B], so state gets [C, A, B].
                if (bankIndex != -1) {
                    sortedBanks.add(banksAppList[bankIndex])
                    banksAppList.removeAt(bankIndex)
                }
            }

            // Tracked each time a fetched list is processed, before the list reaches state.
            analytics.track(
                AnalyticsEvent(
                    eventName = EventName.SBP_BANKS_LIST_SHOWN,
                    args = listOf(
                        Param.PAYMENT_METHOD to Value.MULTI4.value,
                    )
                )
            )
            // Setting loading to false here ends, on success, the loading state started in init.
            updateState {
                copy(
                    loading = false,
                    banks = sortedBanks + banksAppList
                )
            }
        }
    }

    private fun processSbpPaymentUrl(qrCodeResponse: SbpQrCodeResponse) {
        viewModelScope.launch {
            // The response is stored before the URL reaches state and the default-bank button
            // becomes visible.
            sbpPaymentAction.saveQrCodeResponse(qrCodeResponse)
            updateState {
                copy(
                    paymentUrl = qrCodeResponse.qrCodePayLoad,
                    isDefaultBankButtonVisible = true
                )
            }
        }
    }

    fun onBackPressed() {
        // Back posts a redirect to the default bank carrying the current payment URL, rather than
        // simply closing the screen.
        postEffect(SbpPaymentEffect.RedirectToDefaultBank(state.value.paymentUrl))
    }
}
