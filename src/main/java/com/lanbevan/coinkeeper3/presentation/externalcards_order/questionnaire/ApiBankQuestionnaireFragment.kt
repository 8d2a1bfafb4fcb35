/*
 * Shows a card-order questionnaire and keeps it in step with ApiBankQuestionnaireViewModel. Every
 * state the view model emits, with repeats dropped by distinctUntilChanged, is drawn by
 * updateViews, and every user action goes back as an event through viewModel.sendEvent. The first
 * updateViews call for a view attaches all listeners and input filters, then copies the stored
 * field values into the inputs once; onDestroyView clears those flags so a new view repeats both
 * steps. Each input runs through a filter that drops disallowed characters, caps the length and
 * inserts separators, and the cached second-document type picks the format for that field.
 */
package com.lanbevan.coinkeeper3.presentation.externalcards_order.questionnaire

import io.reactivex.rxkotlin.addTo
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.lanbevan.coinkeeper3.R
import com.lanbevan.coinkeeper3.utils.extensions.disableTextSelectionActions
import com.lanbevan.coinkeeper3.utils.extensions.setErrorIfChanged
import com.lanbevan.core.fragment.BaseFragment
import com.lanbevan.core.insertAtPositionsExt
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.bindTextFilter
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.core.utils.injectFromFragment
import com.lanbevan.core.utils.setTextIfChanged
import com.lanbevan.core.utils.setVisibleOrInvisibleAnimated
import com.lanbevan.core.view.DialogPresenter
import com.lanbevan.domain.utils.DateSeparatorDetector
import com.google.android.material.textfield.TextInputLayout

internal class ApiBankQuestionnaireFragment : BaseFragment() {

    /**
     * A single-character class: keepMatching tests each character alone with matches, so the class
     * must match exactly one character. Besides the listed letter ranges it allows a hyphen and a
     * space.
     */
    private val nameRegex = Regex("[A-Za-z\u0410-\u042f\u0430-\u044f\u0451\u0401\\- ]")
    private val digitRegex = Regex("[0-9]")

    private val viewModel: ApiBankQuestionnaireViewModel by injectFromFragment()

    /**
     * Last second-document type taken from state. updateViews uses it to notice a type change, and
     * the second-document filter reads it on each run to pick the format.
     */
    private var secondDocumentType: SecondDocumentType? = null
    /**
     * Guards initListenersAndFilters so listeners are attached once per view, on the first
     * updateViews call.
     */
    private var listenersSet: Boolean = false
    /**
     * Guards the one-time copy of stored values into the name, birth date and passport inputs.
     * After that copy, typed text is the source and is not overwritten by later states.
     */
    private var fieldsFilled: Boolean = false

    init {
        // The subscription is set up on a later main-looper turn, not during construction. The
        // RxLifecycleObserver block receives the disposables container as this, and the state
        // subscription is added to it.
        Handler(Looper.getMainLooper()).post {
            lifecycle.addObserver(RxLifecycleObserver { val disposables = this
                val disposable = viewModel.state().distinctUntilChanged()
                    .subscribe { updateViews(it) }
                disposable.addTo(disposables)
            })
        }
    }

    private val okDialogPresenter = DialogPresenter(positiveButtonLabel = R.string.ok_clear)
    private val dialogPresenter = DialogPresenter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_card_questionnaire, container, false)
    }

    /**
     * Resets the per-view flags so a recreated view gets its listeners attached and its fields
     * filled again. It also clears the cached type, so the next state rewrites the second-document
     * text.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        listenersSet = false
        fieldsFilled = false
        secondDocumentType = null
    }

    private fun initListenersAndFilters() {
        // Every input sends AnyFieldsFocusChanges on focus change. Birth date, passport and second
        // document also send their own focus event with the current text, before the shared one.
        requireView().findViewById<TextView>(R.id.russianCitizenView).setOnDebouncedClickListener { viewModel.sendEvent(CloseQuestionnaire) }

        requireView().findViewById<EditText>(R.id.secondNameEditText).apply {
            disableTextSelectionActions()
            applyNamesTextWatcher { viewModel.sendEvent(SecondNameInput(it)) }
            setOnFocusChangeListener { _, hasFocus -> viewModel.sendEvent(AnyFieldsFocusChanges(hasFocus)) }
        }

        requireView().findViewById<EditText>(R.id.firstNameEditText).apply {
            disableTextSelectionActions()
            applyNamesTextWatcher { viewModel.sendEvent(FirstNameInput(it)) }
            setOnFocusChangeListener { _, hasFocus -> viewModel.sendEvent(AnyFieldsFocusChanges(hasFocus)) }
        }

        requireView().findViewById<EditText>(R.id.middleNameEditText).apply {
            disableTextSelectionActions()
            applyNamesTextWatcher { viewModel.sendEvent(MiddleNameInput(it)) }
            setOnFocusChangeListener { _, hasFocus -> viewModel.sendEvent(AnyFieldsFocusChanges(hasFocus)) }
        }

        requireView().findViewById<EditText>(R.id.birthDateEditText).apply {
            disableTextSelectionActions()
            applyBirthDateTextWatcher { viewModel.sendEvent(BirthDateInput(it)) }
            setOnFocusChangeListener { _, hasFocus ->
                viewModel.sendEvent(BirthDateFocusChanges(text.toString(), hasFocus))
                viewModel.sendEvent(AnyFieldsFocusChanges(hasFocus))
            }
        }

        requireView().findViewById<EditText>(R.id.passportEditText).apply {
            disableTextSelectionActions()
            applyPassportTextWatcher { viewModel.sendEvent(PassportInput(it)) }
            setOnFocusChangeListener { _, hasFocus ->
                viewModel.sendEvent(PassportFocusChanges(text.toString(), hasFocus))
                viewModel.sendEvent(AnyFieldsFocusChanges(hasFocus))
            }
        }

        requireView().findViewById<EditText>(R.id.secondDocEditText).apply {
            disableTextSelectionActions()
            applySecondDocTextWatcher { viewModel.sendEvent(SecondDocumentInput(it)) }
            setOnFocusChangeListener { _, hasFocus ->
                viewModel.sendEvent(SecondDocFocusChanges(text.toString(), hasFocus))
                viewModel.sendEvent(AnyFieldsFocusChanges(hasFocus))
            }
        }

        requireView().findViewById<TextView>(R.id.secondDocTypeView).setOnDebouncedClickListener {
            showSecondDocSelection()
        }

        requireView().findViewById<TextView>(R.id.secondDocDesc).setOnDebouncedClickListener {
            viewModel.sendEvent(OpenDocumentPicker)
        }

        requireView().findViewById<TextView>(R.id.personalDataProcessingAgreeText).setOnDebouncedClickListener {
            viewModel.sendEvent(ShowIntro)
        }

        // Tapping the agreement icon sends SubmitQuestionnaire, while tapping its text sends
        // ShowIntro instead.
        requireView().findViewById<ImageView>(R.id.personalDataProcessingAgreeIcon)
            .setOnDebouncedClickListener { viewModel.sendEvent(SubmitQuestionnaire) }

        requireView().findViewById<Button>(R.id.orderButton).setOnDebouncedClickListener { viewModel.sendEvent(ConfirmQuestionnaire) }
    }

    private fun showSecondDocSelection() {
        // If the fragment has no activity, no dialog is built.
        val dialog = AlertDialog.Builder(activity ?: return)
            .setView(R.layout.second_doc_type_selection_dialog)
            .create()

        // The layout's views are looked up in the show listener, once the dialog is showing.
        dialog.setOnShowListener { setupSecondDocDialog(dialog, it) }
        dialog.show()
    }

    private fun setupSecondDocDialog(
        dialog: AlertDialog,
        di: DialogInterface,
    ) {
        // Each lookup uses !!, so the dialog layout must contain all three ids. Picking a type
        // sends it to the view model and closes the dialog, while Cancel only closes it.
        dialog.findViewById<View>(R.id.secondDocSnils)!!.setOnDebouncedClickListener {
            viewModel.sendEvent(ClickOnSecondDocType(SecondDocumentType.SNILS))
            di.cancel()
        }

        dialog.findViewById<View>(R.id.secondDocInn)!!.setOnDebouncedClickListener {
            viewModel.sendEvent(ClickOnSecondDocType(SecondDocumentType.INN))
            di.cancel()
        }

        dialog.findViewById<View>(R.id.secondDocCancel)!!.setOnDebouncedClickListener { di.cancel() }
    }

    private fun updateViews(state: QuestionnaireState) {
        requireView().findViewById<TextView>(R.id.subTitleView).apply {
            // The subtitle is shown only while saveTip is non-empty.
            setVisibleOrInvisibleAnimated(state.saveTip.isNotEmpty())
            setTextIfChanged(state.saveTip)
        }

        requireView().findViewById<ProgressBar>(R.id.progressView).setVisibleOrInvisibleAnimated(state.isLoading)

        requireView().findViewById<Button>(R.id.orderButton).isEnabled = state.isButtonEnabled

        requireView().findViewById<TextView>(R.id.phoneNumView).setTextIfChanged(state.phoneNumber)

        requireView().findViewById<TextView>(R.id.secondDocTypeView).setTextIfChanged(state.secondDocument.name)

        // The second-document text is replaced only when the type changes. The cached type is
        // assigned first, so any filter run during the text change reads the new type.
        if (secondDocumentType != state.secondDocument.type) {
            secondDocumentType = state.secondDocument.type
            requireView().findViewById<EditText>(R.id.secondDocEditText).setTextIfChanged(state.secondDocument.text)
        }

        // Each presenter is handed its message on every state; its onShow callback sends
        // ClearAnswers or ResetQuestionnaire respectively.
        okDialogPresenter.showDialog(
            activity = activity,
            textToShow = state.citizenDialogMessage,
            onShow = { viewModel.sendEvent(ClearAnswers) },
        )

        dialogPresenter.showDialog(
            activity = activity,
            textToShow = state.errorDialogMessage,
            onShow = { viewModel.sendEvent(ResetQuestionnaire) },
        )

        requireView().findViewById<TextInputLayout>(R.id.secondNameLayout).error = state.secondNameError
        requireView().findViewById<TextInputLayout>(R.id.firstNameLayout).error = state.firstNameError
        requireView().findViewById<TextInputLayout>(R.id.middleNameLayout).error = state.middleNameError
        requireView().findViewById<TextInputLayout>(R.id.birthDateLayout).setErrorIfChanged(state.birthdayError)
        requireView().findViewById<TextInputLayout>(R.id.passportLayout).setErrorIfChanged(state.passportError)
        requireView().findViewById<TextInputLayout>(R.id.secondDocLayout).setErrorIfChanged(state.secondDocumentError)

        requireView().findViewById<ImageView>(R.id.personalDataProcessingAgreeIcon).setImageResource(
            if (state.dataProcessingConfirmed) R.drawable.ic_specify_check else R.drawable.ic_specify_check_gray
        )

        // While state.isLoading is true, every input, the document-type picker and the agreement
        // icon are disabled.
        requireView().findViewById<EditText>(R.id.secondNameEditText).isEnabled = !state.isLoading
        requireView().findViewById<EditText>(R.id.firstNameEditText).isEnabled = !state.isLoading
        requireView().findViewById<EditText>(R.id.middleNameEditText).isEnabled = !state.isLoading
        requireView().findViewById<EditText>(R.id.birthDateEditText).isEnabled = !state.isLoading
        requireView().findViewById<EditText>(R.id.passportEditText).isEnabled = !state.isLoading
        requireView().findViewById<TextView>(R.id.secondDocTypeView).isEnabled = !state.isLoading
        requireView().findViewById<EditText>(R.id.secondDocEditText).isEnabled = !state.isLoading
        requireView().findViewById<ImageView>(R.id.personalDataProcessingAgreeIcon).isEnabled = !state.isLoading

        // Listeners are attached before the one-time fill below, in this order on the first call.
        if (!listenersSet) {
            initListenersAndFilters()
            listenersSet = true
        }

        if (!fieldsFilled) {
            requireView().findViewById<EditText>(R.id.secondNameEditText).setTextIfChanged(state.secondName)
            requireView().findViewById<EditText>(R.id.firstNameEditText).setTextIfChanged(state.firstName)
            requireView().findViewById<EditText>(R.id.middleNameEditText).setTextIfChanged(state.middleName)
            requireView().findViewById<EditText>(R.id.birthDateEditText).setTextIfChanged(state.birthday)
            requireView().findViewById<EditText>(R.id.passportEditText).setTextIfChanged(state.passport)
            fieldsFilled = true
        }
    }

    private fun EditText.applyBirthDateTextWatcher(onChange: (String) -> Unit) {
        // Uses the first character of the detected separator, or '.' when detection returns null.
        val separator: Char = DateSeparatorDetector.INSTANCE.detectSeparator()?.let { it.elementAt(0) } ?: '.'

        bindTextFilter(
            filter = {
                it.keepMatching(digitRegex).take(8)
                    .insertAtPositionsExt(mapOf(2 to separator.toString(), 4 to separator.toString()))
            },
            isGeneratedSymbol = { it == separator },
            onTextChanged = onChange,
        )
    }

    private fun EditText.applyNamesTextWatcher(onChange: (String) -> Unit) {
        bindTextFilter(
            filter = { it.trimStart().keepMatching(nameRegex) },
            isGeneratedSymbol = { false },
            onTextChanged = onChange,
        )
    }

    private fun EditText.applyPassportTextWatcher(onChange: (String) -> Unit) {
        bindTextFilter(
            filter = {
                it.keepMatching(digitRegex).take(10)
                    .insertAtPositionsExt(mapOf(2 to " ", 4 to " "))
            },
            isGeneratedSymbol = { it == ' ' },
            onTextChanged = onChange,
        )
    }

    private fun EditText.applySecondDocTextWatcher(onChange: (String) -> Unit) {
        bindTextFilter(
            filter = {
                when (secondDocumentType) {
                    SecondDocumentType.SNILS -> it.keepMatching(digitRegex).take(11)
                        .insertAtPositionsExt(mapOf(3 to "-", 6 to "-", 9 to " "))
                    SecondDocumentType.INN -> it.keepMatching(digitRegex).take(12)
                    null -> it
                }
            },
            isGeneratedSymbol = { it == '-' || it == ' ' },
            onTextChanged = onChange,
        )
    }

    // Keeps only the characters that match the given single-character pattern.
    private fun CharSequence.keepMatching(regex: Regex): String = filter { it.toString().matches(regex) }.toString()
}
