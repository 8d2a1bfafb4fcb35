/*
 * Drives a questionnaire form: each QuestionnaireAction reaching handleEvent goes to a handler
 * that copies the current QuestionnaireState through updateState and recomputes the submit button
 * with updateButtonState. Handlers for typed fields also persist the raw text into formFields, so
 * createInitialState can restore it on the next start. Name errors are checked live on every
 * keystroke, while birthday, passport and second document errors are checked on focus loss;
 * isValidFields gates the button on all fields at once. Submitting sets isRequestInProgress before
 * subscribing to interactor.timer(), and the result either writes completion flags to storage or
 * shows an error dialog. Dialogs are shown by setting a non-empty message string and hidden by
 * resetting it to "".
 */
package com.lanbevan.coinkeeper3.presentation.externalcards_order.questionnaire

import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.actions.CardQuestionnaireStorage
import com.lanbevan.domain.bank.BankId
import app.resources3.TimeProvider
import io.reactivex.rxkotlin.addTo
import app.resources2.StringIds
import app.resources5.StringResolver
import java.util.Calendar
import java.util.GregorianCalendar

class ApiBankQuestionnaireViewModel(
    private val router: QuestionnaireController,
    private val strings: StringResolver,
    private val interactor: Interactor,
    private val time: TimeProvider,
    action: CardQuestionnaireStorage,
    schedulers: SchedulerProvider
) : StatefulViewModel<QuestionnaireState, QuestionnaireAction>(schedulers) {

    /**
     * Shared by updateButtonState and the request flow: while true the button is disabled and
     * isLoading is set, and only the error branch of requestOrder sets it back to false.
     */
    private var isRequestInProgress = false

    /**
     * Storage handles for every form value, obtained once at construction; each input handler
     * writes its field here after updating the state.
     */
    private val formFields = action.getFields(BankId.AKBARS.id)

    /**
     * Holds the year of time.time at first read; isValidBirthdate accepts only years strictly
     * below it, so a birth year equal to the current year is rejected.
     */
    private val minBirthYear by lazy {
        Calendar.getInstance().apply {
            timeInMillis = time.time
        }.get(Calendar.YEAR)
    }

    private val birthdateLength = 10
    /**
     * Letters plus hyphen and space; any other character, including digits and Latin letters,
     * makes isCyrillic false.
     */
    private val cyrillicChars = "АБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯабвгдеёжзийклмнопрстуфхцчшщъыьэюя- ".toCharArray()

    /**
     * Returns true for an empty string, so callers that need a value also check
     * trim().isNotEmpty().
     */
    private fun isCyrillic(str: String): Boolean {
        return str.all { it in cyrillicChars }
    }

    /**
     * Used only for the save tip; names are trimmed so whitespace alone does not count, while the
     * other fields count any character.
     */
    private fun hasAnyFilledField(state: QuestionnaireState): Boolean {
        return state.firstName.trim().isNotEmpty() ||
                state.middleName.trim().isNotEmpty() ||
                state.secondName.trim().isNotEmpty() ||
                state.birthday.isNotEmpty() ||
                state.passport.isNotEmpty() ||
                state.secondDocument.text.isNotEmpty()
    }

    // Day, month and year are read from fixed positions of the typed date
    private fun isValidBirthdate(text: String): Boolean {
        // Any length other than 10 fails before parsing; the characters at index 2 and 5 are never
        // checked, so any separator is accepted.
        if (text.length != birthdateLength) return false
        // Non-numeric parts make toInt throw, and the catch turns that into false.
        try {
            val day = text.substring(0, 2).toInt()
            // The day is checked against 1..31 here and against the length of the month once the
            // month and year are read.
            if (day < 1 || day > 31) return false
            val month = text.substring(3, 5).toInt()
            if (month < 1 || month > 12) return false
            val year = text.substring(6, 10).toInt()
            // Checks the real length of the parsed month in the parsed year: day 31 in month 04
            // fails because that month has 30 days, and day 29 in month 02 passes only in a leap
            // year.
            if (day > GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH)) return false
            // The valid range is 1900 up to but not including minBirthYear.
            return year >= 1900 && year < minBirthYear
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Gate for the submit button: every name must be non-blank and letter-only, the birthday
     * valid, both document numbers exactly their fixed lengths, and data processing confirmed; an
     * error message in the state does not by itself block the button.
     */
    private fun isValidFields(state: QuestionnaireState): Boolean {
        return state.firstName.trim().isNotEmpty() && isCyrillic(state.firstName) &&
                state.middleName.trim().isNotEmpty() && isCyrillic(state.middleName) &&
                state.secondName.trim().isNotEmpty() && isCyrillic(state.secondName) &&
                isValidBirthdate(state.birthday) &&
                state.passport.length == PASSPORT_LENGTH &&
                state.secondDocument.text.length == secondDocLength(state.secondDocument.type) &&
                state.dataProcessingConfirmed
    }

    private fun requestOrder() {
        // Sets the in-progress flag first, so the button is disabled and loading shows before the
        // request starts.
        disableButtonOnRequest()
        // Results are observed on viewModelScheduler, so state and storage are touched there; the
        // subscription is kept in compositeDisposable.
        interactor.timer()
            .observeOn(viewModelScheduler)
            .subscribe(
                {
                    // Success only writes the two storage flags; isRequestInProgress stays true,
                    // so the button stays disabled.
                    formFields.successfullyOrdered.value = true
                    formFields.waitingForEmissionResult.value = true
                },
                {
                    // Failure shows the dialog and then resets the flag so the form can be
                    // submitted again.
                    showErrorDialog()
                    enableButtonAfterRequest()
                }
            )
            .addTo(compositeDisposable)
    }

    private fun showSaveTipIfNeeded(event: AnyFieldsFocusChanges) {
        // Acts only when a field loses focus.
        if (!event.hasFocus) {
            // Throws if no state has been created yet.
            val state = currentState!!
            // An empty saveTip means the tip has not been shown yet; this class never clears it
            // once set, so the tip appears at most once.
            if (state.saveTip.isEmpty() && hasAnyFilledField(state)) {
                updateState {
                    it.copy(saveTip = strings.getString(StringIds.ckcard_subtitle_saved))
                }
            }
        }
    }

    private fun applyBirthdayTypedText(event: BirthDateInput) {
        updateState {
            // Typing clears the birthday error; it is recomputed only when focus leaves the field.
            updateButtonState(it.copy(birthday = event.text, birthdayError = ""))
        }
        // Stored raw, as typed, after the state update, for createInitialState to reload.
        formFields.birthday.saveValue(event.text)
    }

    // Recomputes the submit button flags; returns the same state when nothing changed
    private fun updateButtonState(state: QuestionnaireState): QuestionnaireState {
        // For example, all fields valid but a request running gives isEnabled false and isLoading
        // true.
        val isEnabled = !isRequestInProgress && isValidFields(state)
        if (isEnabled == state.isButtonEnabled && state.isLoading == isRequestInProgress) {
            return state
        }
        return state.copy(isButtonEnabled = isEnabled, isLoading = isRequestInProgress)
    }

    private fun applyPassportTypedText(event: PassportInput) {
        updateState {
            // As with the birthday, typing clears the passport error, and focus loss sets it
            // again.
            updateButtonState(it.copy(passport = event.text, passportError = ""))
        }
        formFields.passport.saveValue(event.text)
    }

    private fun applySecondDocType(event: ClickOnSecondDocType) {
        // Choosing the type already selected keeps the typed number; a different type replaces the
        // document with an empty number and the new title.
        if (event.type != currentState!!.secondDocument.type) {
            updateState {
                updateButtonState(
                    it.copy(secondDocument = SecondDocument(event.type, secondDocTitle(event.type), ""))
                )
            }
        }
        // Saved even when the type is unchanged.
        formFields.secondDocumentType.saveValue(event.type.name)
    }

    private fun applySecondDocTypedText(event: SecondDocumentInput) {
        // Only the number changes; type and title are kept.
        updateState {
            updateButtonState(
                it.copy(
                    secondDocument = it.secondDocument.copy(text = event.text),
                    secondDocumentError = ""
                )
            )
        }
        formFields.secondDocumentText.saveValue(event.text)
    }

    private fun applyTypedFirstName(event: FirstNameInput) {
        updateState {
            // Name errors are evaluated on every keystroke, unlike the document fields.
            updateButtonState(it.copy(firstName = event.text, firstNameError = nameError(event.text)))
        }
        formFields.firstName.saveValue(event.text)
    }

    private fun applyTypedMiddleName(event: MiddleNameInput) {
        updateState {
            updateButtonState(it.copy(middleName = event.text, middleNameError = nameError(event.text)))
        }
        formFields.middleName.saveValue(event.text)
    }

    private fun applyTypedSecondName(event: SecondNameInput) {
        updateState {
            updateButtonState(it.copy(secondName = event.text, secondNameError = nameError(event.text)))
        }
        formFields.secondName.saveValue(event.text)
    }

    private fun nameError(text: String): String {
        // Empty text yields no error, because isCyrillic is true for it.
        return if (isCyrillic(text)) "" else strings.getString(StringIds.error_language_to_russian)
    }

    private fun disableButtonOnRequest() {
        isRequestInProgress = true
        // Passing the unchanged state lets updateButtonState apply the new flag to isButtonEnabled
        // and isLoading.
        updateState { updateButtonState(it) }
    }

    private fun enableButtonAfterRequest() {
        isRequestInProgress = false
        updateState { updateButtonState(it) }
    }

    /**
     * Expected raw text lengths per type, compared with String.length, so any separator characters
     * count toward them.
     */
    private fun secondDocLength(type: SecondDocumentType): Int {
        return when (type) {
            SecondDocumentType.SNILS -> SNILS_LENGTH
            SecondDocumentType.INN -> INN_LENGTH
        }
    }

    private fun secondDocTitle(type: SecondDocumentType): String {
        return when (type) {
            SecondDocumentType.SNILS -> strings.getString(StringIds.fields_snils)
            SecondDocumentType.INN -> strings.getString(StringIds.fields_taxid)
        }
    }

    override fun handleEvent(event: QuestionnaireAction) {
        // Object actions are matched by equality, and data-carrying ones by type.
        when (event) {
            // Closing shows the citizenship dialog rather than leaving the screen; ClearAnswers
            // and ResetQuestionnaire only hide dialogs.
            CloseQuestionnaire -> showCitizenDialog()
            ClearAnswers -> clearCitizenDialog()
            ResetQuestionnaire -> clearErrorDialog()
            is SecondNameInput -> applyTypedSecondName(event)
            is FirstNameInput -> applyTypedFirstName(event)
            is MiddleNameInput -> applyTypedMiddleName(event)
            is BirthDateInput -> applyBirthdayTypedText(event)
            is BirthDateFocusChanges -> updateBirthdayErrorOnFocusChanges(event)
            is PassportInput -> applyPassportTypedText(event)
            is PassportFocusChanges -> updatePassportErrorOnFocusChanges(event)
            is AnyFieldsFocusChanges -> showSaveTipIfNeeded(event)
            is SecondDocumentInput -> applySecondDocTypedText(event)
            is ClickOnSecondDocType -> applySecondDocType(event)
            is SecondDocFocusChanges -> updateSecondDocErrorOnFocusChanges(event)
            OpenDocumentPicker -> router.openUrl("https://service.nalog.ru/inn.do")
            ShowIntro -> router.openUrl("https://app.example/personal-data")
            // SubmitQuestionnaire toggles the data processing consent; the request itself starts
            // only on ConfirmQuestionnaire.
            SubmitQuestionnaire -> switchDataProcessingConfirmation()
            ConfirmQuestionnaire -> requestOrder()
        }
    }

    override fun createInitialState(): QuestionnaireState {
        val typeName = formFields.secondDocumentType.loadValue()
        // An empty or unrecognised stored name falls back to SNILS.
        val type = if (typeName.isEmpty()) {
            SecondDocumentType.SNILS
        } else {
            secondDocumentTypeOf(typeName) ?: SecondDocumentType.SNILS
        }
        // Passing through updateButtonState lets a form restored from storage with all valid
        // values start with the button enabled.
        return updateButtonState(
            QuestionnaireState(
                saveTip = "",
                phoneNumber = formFields.confirmedPhoneNumber.loadValue(),
                citizenDialogMessage = "",
                errorDialogMessage = "",
                secondName = formFields.secondName.loadValue(),
                secondNameError = "",
                firstName = formFields.firstName.loadValue(),
                firstNameError = "",
                middleName = formFields.middleName.loadValue(),
                middleNameError = "",
                birthday = formFields.birthday.loadValue(),
                birthdayError = "",
                passport = formFields.passport.loadValue(),
                passportError = "",
                secondDocument = SecondDocument(type, secondDocTitle(type), formFields.secondDocumentText.loadValue()),
                secondDocumentError = "",
                dataProcessingConfirmed = formFields.dataProcessingConfirmed.value,
                isButtonEnabled = false,
                isLoading = false
            )
        )
    }

    private fun showCitizenDialog() {
        updateState {
            it.copy(citizenDialogMessage = strings.getString(StringIds.error_russian_required))
        }
    }

    private fun showErrorDialog() {
        updateState {
            it.copy(errorDialogMessage = strings.getString(StringIds.profile_sync_error))
        }
    }

    private fun switchDataProcessingConfirmation() {
        updateState {
            // Storage is written from inside the update lambda with the toggled value, so storage
            // and state hold the same flag.
            val newState = updateButtonState(it.copy(dataProcessingConfirmed = !it.dataProcessingConfirmed))
            formFields.dataProcessingConfirmed.value = newState.dataProcessingConfirmed
            newState
        }
    }

    private fun updateBirthdayErrorOnFocusChanges(event: BirthDateFocusChanges) {
        updateState {
            // Gaining focus clears the error; on losing it, a wrong length and a well-sized but
            // invalid date get different messages.
            val birthdayError = when {
                event.hasFocus -> ""
                event.text.length != birthdateLength -> strings.getString(StringIds.error_birthdate)
                !isValidBirthdate(event.text) -> strings.getString(StringIds.invalid_date)
                else -> ""
            }
            updateButtonState(it.copy(birthdayError = birthdayError))
        }
    }

    private fun updatePassportErrorOnFocusChanges(event: PassportFocusChanges) {
        updateState {
            updateButtonState(
                it.copy(
                    passportError = if (!event.hasFocus && event.text.length != PASSPORT_LENGTH) {
                        strings.getString(StringIds.error_number)
                    } else {
                        ""
                    }
                )
            )
        }
    }

    private fun updateSecondDocErrorOnFocusChanges(event: SecondDocFocusChanges) {
        updateState {
            updateButtonState(
                it.copy(
                    secondDocumentError = if (!event.hasFocus &&
                        event.text.length != secondDocLength(it.secondDocument.type)
                    ) {
                        strings.getString(StringIds.error_number)
                    } else {
                        ""
                    }
                )
            )
        }
    }

    private fun clearCitizenDialog() {
        updateState { it.copy(citizenDialogMessage = "") }
    }

    private fun clearErrorDialog() {
        updateState { it.copy(errorDialogMessage = "") }
    }

    private companion object {

        /**
         * Raw text length required for the passport; the other two constants serve the second
         * document types.
         */
        const val PASSPORT_LENGTH = 12

        const val SNILS_LENGTH = 14

        const val INN_LENGTH = 12

    }
}
