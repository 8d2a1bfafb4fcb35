/*
 * Drives the phone confirmation screen by updating one ConfirmPhoneNumUiModel in handleEvent.
 * Requesting an SMS locks the phone field and shows progress. On success the view model stores the
 * code length and resend deadline and opens the code dialog. On failure it unlocks the field and
 * sets an error text. A code of exactly the stored length starts validation: success saves the
 * number, failure marks the dialog red.
 */
package com.lanbevan.coinkeeper3.presentation.externalcards_order.phone

import app.resources3.TimeProvider
import com.lanbevan.coinkeeper3.utils.TypedTextCopy
import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.actions.CardQuestionnaireStorage
import com.lanbevan.domain.bank.BankId
import io.reactivex.rxkotlin.addTo
import com.lanbevan.coinkeeper3.R
import app.resources5.ColorResolver
import app.resources5.StringResolver

class ConfirmPhoneNumViewModel(
    private val action: CardQuestionnaireStorage,
    private val interactor: SmsRequestInteractor,
    private val colors: ColorResolver,
    private val time: TimeProvider,
    private val strings: StringResolver,
    schedulers: SchedulerProvider,
) : StatefulViewModel<ConfirmPhoneNumUiModel, ConfirmPhoneNumEvent>(schedulers),
    PhoneInputRules {

    // Both stay -1 until the first SMS request succeeds
    private var codeLength: Int = -1
    /**
     * Compared with time.getTime(). While this deadline is still in the future, PhoneInvalid
     * reopens the dialog instead of requesting a new SMS.
     */
    private var timerUntil: Long = -1L

    /**
     * Starts with the +7 prefix typed, the field editable, the button off, no progress and no
     * dialog.
     */
    override fun createInitialState(): ConfirmPhoneNumUiModel {
        return ConfirmPhoneNumUiModel(
            TypedTextCopy("+7", true),
            true,
            false,
            false,
            null,
            "",
        )
    }

    override fun handleEvent(event: ConfirmPhoneNumEvent) {
        when (event) {
            is PhoneTyped -> {
                // Each keystroke replaces the text and recomputes the button from isValid of the
                // raw input.
                updateState { it.copy(
                    typedNumber = TypedTextCopy(event.phone),
                    buttonIsEnabled = isValid(event.phone)) }
            }
            PhoneInvalid -> {
                // While timerUntil is still -1 this always requests. After a success with deadline
                // now+6000 ms, the same event 3 s later reopens the dialog from the stored values
                // instead.
                if (timerUntil < time.getTime()) {
                    requestSendSms()
                } else {
                    showSmsDialogWithLastParams()
                }
            }
            // Clears the text set by onSmsRequestError, so the error dialog is not shown again.
            PhoneValid -> updateState { it.copy(smsRequestErrorDialogToShow = "") }
            PhoneSubmitting -> {
                // A null dialog compares unequal to false, so a resend only happens from an open
                // dialog that is not validating.
                if (currentState?.smsDialog?.isInProgress == false) {
                    requestSendSms()
                }
            }
            // Closes the dialog and gives the field back, and the button again follows the current
            // number's validity.
            PhoneCodeSent -> {
                updateState { it.copy(
                    phoneTypingEnabled = true,
                    buttonIsEnabled = isValid(it.typedNumber.value),
                    smsDialog = null,
                ) }
            }
            is SmsCodeTyped -> {
                // Before the first successful request codeLength is -1, which no length matches.
                // With length 4, "123" only resets the red styling left by onValidateError, and
                // "1234" starts validation.
                if (event.code.length == codeLength) {
                    requestValidate()
                } else {
                    updateState { it.copy(smsDialog = it.smsDialog?.copy(
                        codeFieldTextColor = colors.getColor(R.color.black),
                        errorText = ""
                    )) }
                }
            }
        }
    }

    private fun requestSendSms() {
        // Locks input and shows progress before the request. Clearing smsDialog means a resend
        // from the dialog closes it until a response arrives.
        updateState {
            it.copy(
                typedNumber =
                // A leading domestic 8 becomes the +7 country code
                if (it.typedNumber.value.startsWith("8"))
                    TypedTextCopy(it.typedNumber.value.replaceFirst("8", "+7"), true)
                else it.typedNumber,
                phoneTypingEnabled = false,
                buttonIsEnabled = false,
                progressIsVisible = true,
                smsDialog = null,
            )
        }
        // Results arrive on viewModelScheduler, and the subscription is added to
        // compositeDisposable.
        interactor.requestSendSms()
            .observeOn(viewModelScheduler)
            .subscribe({ onSmsRequestSuccess(it) }, { onSmsRequestError() })
            .addTo(compositeDisposable)
    }

    private fun onSmsRequestSuccess(response: SmsRequestInteractor.SmsRequestResponse) {
        // Stored so that later PhoneInvalid and SmsCodeTyped events work without a new request.
        codeLength = response.codeLength
        timerUntil = response.timerUntil
        showSmsDialogWithResponseParams(response)
    }

    private fun requestValidate() {
        // Setting isInProgress also stops PhoneSubmitting from resending while validation runs.
        updateState { it.copy(smsDialog = it.smsDialog?.copy(isInProgress = true)) }
        interactor.requestValidate()
            .observeOn(viewModelScheduler)
            .subscribe({ onValidateSuccess() }, { onValidateError() })
            .addTo(compositeDisposable)
    }

    private fun onValidateSuccess() {
        // Saves the number as held in state, so a leading 8 has already become +7. currentState!!
        // throws if there is no state.
        action.getFields(BankId.AKBARS.id)
            .confirmedPhoneNumber
            .saveValue(currentState!!.typedNumber.value)
    }

    private fun onValidateError() {
        // Marks the code red with an error text. Typing a code of another length then resets both
        // through SmsCodeTyped.
        updateState { it.copy(smsDialog = it.smsDialog?.copy(
            codeFieldTextColor = colors.getColor(R.color.red_pink),
            isInProgress = false,
            errorText = strings.getString(R.string.sms_code_invalid)
        )) }
    }

    private fun onSmsRequestError() {
        // The dialog was already cleared in requestSendSms. This restores the field and the button
        // and sets the text that PhoneValid later clears.
        updateState { it.copy(
            phoneTypingEnabled = true,
            buttonIsEnabled = isValid(it.typedNumber.value),
            progressIsVisible = false,
            smsRequestErrorDialogToShow = strings.getString(R.string.profile_sync_error)
        ) }
    }

    /**
     * Rebuilds the dialog from the stored codeLength and timerUntil, resetting color, progress and
     * error text.
     */
    private fun showSmsDialogWithLastParams() {
        updateState {
            it.copy(
                phoneTypingEnabled = false,
                buttonIsEnabled = false,
                progressIsVisible = false,
                smsDialog = ConfirmPhoneNumSmsCodeDialog(
                    colors.getColor(R.color.black),
                    codeLength,
                    false,
                    "",
                    timerUntil,
                    strings.getText(R.string.popup_verify_code),
                )
            )
        }
    }

    /**
     * Builds the same dialog as showSmsDialogWithLastParams, but from the response, whose values
     * onSmsRequestSuccess has just stored in the fields.
     */
    private fun showSmsDialogWithResponseParams(
        response: SmsRequestInteractor.SmsRequestResponse
    ) {
        updateState {
            it.copy(
                phoneTypingEnabled = false,
                buttonIsEnabled = false,
                progressIsVisible = false,
                smsDialog = ConfirmPhoneNumSmsCodeDialog(
                    colors.getColor(R.color.black),
                    response.codeLength,
                    false,
                    "",
                    response.timerUntil,
                    strings.getText(R.string.popup_verify_code),
                )
            )
        }
    }
}
