/*
 * Shows a bank's authorization form, builds its input rows from the bank's auth properties, and
 * starts the connection through the view model. Each distinct state from the view model's stream,
 * subscribed in init, goes to updateViews, which either connects at once with saved values, builds
 * the form and wires its buttons, or reports an error. Edits flow through text watchers into the
 * validity map, which gates the OK button, and into the start-date frame, which is enabled only
 * when the entries differ from the saved ones. Pressing OK packs the current values and UI
 * callbacks into a ConnectClick event. Those callbacks later reset progress, ask for a code, show
 * a web view, or move on to account selection.
 */
package com.lanbevan.bankimport.auth

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.DatePicker
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Switch
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import bank.ui.BankCodeConfirmationDialog
import com.lanbevan.bankimport.BankImportInput
import com.lanbevan.bankimport.BankImportSource
import com.lanbevan.bankimport.R
import com.lanbevan.bankimport.account_selection.AccountSelectionFragment
import com.lanbevan.bankimport.model.BankID
import com.lanbevan.bankimport.model.SecurityCodeInfo
import com.lanbevan.bankimport.webview.WebViewFragment
import com.lanbevan.bankimport.webview.WebViewFragmentOld
import com.lanbevan.core.fragment.BaseFragment
import com.lanbevan.core.utils.SimpleTextWatcher
import com.lanbevan.core.utils.commitTransaction
import com.lanbevan.core.utils.injectFromFragment
import com.lanbevan.core.utils.openUrl
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.core.utils.setStrikeThrough
import com.lanbevan.core.utils.setCheckedIfChanged
import com.lanbevan.core.utils.setVisibleOrGone
import com.lanbevan.core.utils.setupLifecycleAwareRx
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.bank_import.BankImportMethod
import com.lanbevan.imports.lib.model.AuthProperty
import com.lanbevan.imports.lib.model.BankImportInputType
import com.lanbevan.imports.lib.model.BankInfo
import com.lanbevan.imports.lib.model.contract.CustomWebView
import com.lanbevan.imports.lib.utils.BankImportLogger
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import io.reactivex.rxkotlin.addTo

/**
 * Arguments must come from newInstance, because onViewCreated reads the same bundle keys and
 * throws when the bank id, country or external account id is missing.
 */
class BankAccountDataFragment : BaseFragment(R.layout.bank_account_data_fragment) {

    /**
     * Zero means no subtitle; setupSubtitle shows the view only for a positive resource id.
     */
    private var subtitleResId = 0
    private lateinit var bankId: String
    private lateinit var country: String
    private var isFirst = false
    private var isStory: Boolean = false

    /**
     * Taken from the hosting activity's label when it is a BankImportSource, otherwise empty; it
     * keys the saved auth prefs and is sent with every connect event.
     */
    private val accountId: String by lazy {
        (activity as? BankImportSource)?.label ?: ""
    }
    private var externalAccId: String = ""

    /**
     * The flags passed here are assigned in onViewCreated before viewModel is first used in that
     * method.
     */
    private val viewModel: BankAccountDataViewModel by injectFromFragment { arrayOf(isFirst, isStory) }

    private val localData: LocalData by injectFromFragment()

    private lateinit var bankInfo: BankInfo
    /**
     * Values stored for this account from an earlier connection. populateFields uses them to
     * prefill rows, updateStartDateState compares against them, and they are sent as-is on the
     * automatic connect path.
     */
    private var savedValues = emptyMap<String, String>()
    /**
     * One row per auth property key that received a view, so collectInputValues returns an empty
     * string for properties that have none.
     */
    private val rows = mutableMapOf<String, ViewRow>()

    /**
     * Yields the first day of the previous month as text in dateFormat. Any day in March gives
     * "01.02" of the same year, and any day in January gives "01.12" of the previous year; if
     * anything throws, the fixed fallback string stays.
     */
    private val startDate: String = run {
        var date = "01.06.2020"

        try {
            // The local month, held in the zone the text is formatted in.
            val today = Calendar.getInstance()
            // The calendar is built in the formatter's UTC zone and cleared, so the time of day is
            // midnight and formatting cannot shift the date to another day.
            val calendar: Calendar = Calendar.getInstance(dateFormat.timeZone)
            calendar.clear()
            calendar.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), 1)

            val month = calendar.get(Calendar.MONTH)
            // Calendar months are zero-based, so January (0) has to wrap to December of the
            // previous year instead of becoming -1.
            if (month == Calendar.JANUARY) {
                calendar.set(Calendar.MONTH, Calendar.DECEMBER)
                calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 1)
            } else {
                calendar.set(Calendar.MONTH, month - 1)
            }
            calendar.set(Calendar.DAY_OF_MONTH, 1)

            date = dateFormat.format(calendar.time)
        } catch (e: Exception) {
        }

        return@run date
    }

    /**
     * Keyed by property key. The OK button is enabled only when every entry is true, and text
     * fields start as false.
     */
    private val validity: MutableMap<String, Boolean> = mutableMapOf()
    /**
     * Prefilled start dates for the listed bank ids; populateFields applies them first, then saved
     * values may overwrite them.
     */
    private val defaults = mapOf(
        BankID.ALFABANK.type to mapOf("startDate" to startDate),
        BankID.SBERBANK.type to mapOf("startDate" to startDate),
        BankID.TINKOFF.type to mapOf("startDate" to startDate),
        BankID.VTB.type to mapOf("startDate" to startDate),
        BankID.GAZPROM.type to mapOf("startDate" to startDate),
        "raiff" to mapOf("startDate" to startDate),
    )

    /**
     * Shared by every input so no text selection or insertion menu is shown on these fields.
     */
    private val actionModeCallback = ActionCallback()

    init {
        // Each distinct UI model is passed to updateViews, with the subscription tied to the
        // disposable this helper supplies.
        setupLifecycleAwareRx {
            viewModel.state().distinctUntilChanged().subscribe(::updateViews).addTo(it)
        }
    }

    /**
     * Holds views found by findCachedView; it must be cleared when the view is destroyed, or
     * lookups would return views from the old hierarchy.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()
    private fun clearViewCache() {
        viewCache.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // checkNotNull fails when the key is absent. getBoolean below returns false for a missing
        // key, so those two checks fail only when there are no arguments at all.
        externalAccId = checkNotNull(arguments?.getString("external_acc_id"))
        bankId = arguments?.getString("bankId")
            ?: throw IllegalStateException("Can't get bank id")
        country = arguments?.getString("country")
            ?: throw IllegalStateException("Can't get country")
        isFirst = checkNotNull(arguments?.getBoolean("isFirst"))
        isStory = checkNotNull(arguments?.getBoolean("isStory"))

        // Loaded before the first state reaches populateFields, so saved values can be applied to
        // the rows it creates.
        savedValues = viewModel.getAuthPrefs(accountId)
        subtitleResId = arguments?.getInt("acc_data_subtitle", 0) ?: 0

        // The screen-created event is sent only on a fresh start, not after a configuration change
        // restores the fragment.
        if(savedInstanceState == null)
            viewModel.sendEvent(
                BankAccountDataViewModel.Event.ScreenCreated(
                    accountId,
                    country,
                    bankId,
                    requireContext()))
        setupSubtitle()
    }


    /**
     * Builds the form rows once. A date property adds the history switch and the date row, plus
     * the Ixlevex section when isFirst; other properties get a text row only when the view model
     * reports the bank as not supported. It then fills rows from defaults and, for connectable
     * banks, from saved values.
     */
    private fun populateFields(uiModel: BankAccountDataUiModel) {
        val container = requireView().findViewById<LinearLayout>(R.id.bankAccountAuthFieldsLayout)
        // State updates arrive repeatedly, and the container already holding children means the
        // form was built, so returning here prevents duplicate rows.
        if (container.childCount > 0) return
        val inflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Cleared before the rows are rebuilt, so entries only come from the fields created in
        // this pass.
        validity.clear()

        bankInfo.authProperties.forEach { property ->
            if (property.inputType == BankImportInputType.DATE.value) {
                if(isFirst){
                    addHistorySwitch(uiModel, inflater)
                    addDateField(inflater, property)
                    addIxlevexSection(uiModel, inflater)
                } else {
                    addHistorySwitch(uiModel, inflater)
                    addDateField(inflater, property)
                }
                setupStartDateClick()
            } else {
                if (!viewModel.isBankSupported(bankId)) {
                    val inputView = inflater.inflate(R.layout.bank_import_input_text, container, false)
                    // при необходимости заменяем поле ввода на поле пароля
                    if (BankImportInputType.isPassword(property.inputType)) {
                        // Password-type properties hide their typed characters.
                        inputView.findViewById<TextInputEditText>(R.id.editText).transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // Losing focus validates with the error shown, while the text watcher below
                    // validates silently on each edit.
                    inputView.findViewById<TextInputEditText>(R.id.editText).setOnFocusChangeListener { v, hasFocus ->
                        onFocusChanged(inputView, property, v, hasFocus)
                    }
                    inputView.findViewById<TextInputEditText>(R.id.editText).addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {
                            validateField(inputView, property.key, s, false)
                        }

                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    })

                    // Each new text field starts invalid, which keeps OK disabled until it matches
                    // its regex.
                    validity[property.key] = false

                    addInputField(
                        inputView,
                        inputView.findViewById(R.id.editTextLayout),
                        inputView.findViewById(R.id.editText),
                        property,
                    )

                    // A property with a dialog message also gets a hint line under its field.
                    property.dialogMessage?.let { helperText ->
                        val loginTextView = inflater.inflate(
                            R.layout.bank_import_bottom_hint_text,
                            container,
                            false,
                        )
                        loginTextView.findViewById<TextView>(R.id.loginBottomText).text = helperText
                        container.addView(loginTextView)
                    }
                }
            }
        }

        rows.forEach { row ->
            defaults[bankInfo.id]?.get(row.key)?.let {
                // Defaults go in first so that saved values set next take precedence for the same
                // key.
                setRowText(row.value, it)
            }
            if (viewModel.isConnectable(bankId)) {
                savedValues[row.key]?.let {
                    setRowText(row.value, it)
                }
            }
        }
    }

    private fun addDateField(inflater: LayoutInflater, property: AuthProperty) {
        val dateView = inflater.inflate(
            R.layout.new_onb_flow_bank_import_input_date,
            requireView().findViewById(R.id.bankAccountAuthFieldsLayout),
            false,
        )
        // There is no TextInputLayout for the date row, so no hint is set and the text view itself
        // is registered as the row.
        addInputField(dateView, null, dateView.findViewById(R.id.startDateTextView), property)
    }

    private fun addHistorySwitch(uiModel: BankAccountDataUiModel, inflater: LayoutInflater) {
        val dateView = inflater.inflate(
            R.layout.item_onboarding_sms_import_ckeck_history,
            requireView().findViewById(R.id.bankAccountAuthFieldsLayout),
            false,
        )
        dateView.findViewById<TextView>(R.id.textViewDesc).setText(R.string.snippets_sms_list_item_history_desc)
        // Only the start margin is replaced with marginPx; the other three margins keep their
        // layout values.
        val params = dateView.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(marginPx, params.topMargin, params.rightMargin, params.bottomMargin)

        // A click anywhere on the row sends the Dismissed event to the view model; the switch
        // itself only mirrors needToLoadHistory.
        dateView.setOnDebouncedClickListener {
            viewModel.sendEvent(BankAccountDataViewModel.Event.Dismissed)
        }
        dateView.findViewById<Switch>(R.id.toggleHistory).setCheckedIfChanged(
            uiModel.needToLoadHistory,
        )
        val container = requireView().findViewById<LinearLayout>(R.id.bankAccountAuthFieldsLayout)
        container.addView(dateView)
    }

    /**
     * Appends a divider and an Ixlevex switch row, each with a horizontal margin of marginPx. The
     * switch mirrors uiModel.ixleVexOn, and a click on the row sends BackPressed.
     */
    private fun addIxlevexSection(uiModel: BankAccountDataUiModel, inflater: LayoutInflater) {
        val container = requireView().findViewById<LinearLayout>(R.id.bankAccountAuthFieldsLayout)

        // 1) Divider
        val divider = inflater.inflate(R.layout.item_divider, container, false)
        (divider.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
            marginPx, (divider.layoutParams as ViewGroup.MarginLayoutParams).topMargin,
            marginPx, (divider.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
        )
        container.addView(divider)


        // 2) Switch
        val ixleVexView = inflater.inflate(
            R.layout.item_onboarding_sms_import_ckeck_ixlevex,
            container,
            false,
        )
        ixleVexView.findViewById<TextView>(R.id.textViewTitle).setText(R.string.ixlevex_headline2)
        ixleVexView.findViewById<TextView>(R.id.textViewDesc).setText(R.string.onboarding_ixlevex_on)
        (ixleVexView.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
            marginPx, (ixleVexView.layoutParams as ViewGroup.MarginLayoutParams).topMargin,
            (ixleVexView.layoutParams as ViewGroup.MarginLayoutParams).rightMargin,
            (ixleVexView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
        )
        val ixleVexAvailable = uiModel.ixleVexOn
        ixleVexView.findViewById<Switch>(R.id.toggleIxlevex).setCheckedIfChanged(ixleVexAvailable)
        // The click is debounced, so rapid taps do not send the event more than once.
        ixleVexView.setOnDebouncedClickListener {
            viewModel.sendEvent(BankAccountDataViewModel.Event.BackPressed)
        }

        container.addView(ixleVexView)
    }

    private fun setupStartDateClick() {
        // The frame is looked up through the cache and may be absent, in which case no listener is
        // set. Calling this again only replaces the listener.
        findCachedView(R.id.startDateFrame)?.setOnClickListener { view ->
            val calendar = Calendar.getInstance(dateFormat.timeZone)
            try {
                // The picker opens on the date shown in the field; text that does not parse is
                // logged and the picker opens on today instead.
                val date: Date = dateFormat.parse(requireView().findViewById<TextView>(R.id.startDateTextView).text.toString())
                calendar.time = date
            } catch (e: Exception) {
                BankImportLogger.e(message = "", e = e)
                calendar.time = Date()
            }

            val datePickerDialog = DatePickerDialog(
                view.context,
                { datePicker: DatePicker, year: Int, month: Int, dayOfMonth: Int ->
                    onDateSet(datePicker, year, month, dayOfMonth)
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
            )

            // Dates later than the current moment cannot be picked.
            datePickerDialog.datePicker.maxDate = Date().time
            datePickerDialog.show()
        }
    }

    /**
     * Writes the picked day back into the start-date field in dateFormat. The text change then
     * triggers that row's watcher, which updates the start-date frame state and the OK button.
     */
    private fun onDateSet(datePicker: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        try {
            val calendar = Calendar.getInstance(dateFormat.timeZone)
            // The instance starts at the current time, and only year, month and day are replaced;
            // the time of day is lost when formatting, because the pattern has no time fields.
            calendar.set(year, month, dayOfMonth)
            requireView().findViewById<TextView>(R.id.startDateTextView).text = dateFormat.format(calendar.time)
        } catch (e: Exception) {
            BankImportLogger.e(message = "", e = e)
        }
    }

    /**
     * Checks the text against the validation regex of the bank input that has the same key. A
     * missing input, a missing regex or a non-match all count as invalid; showError controls only
     * whether the description appears, not the validity result.
     */
    private fun validateField(container: View, key: String, editable: Editable?, showError: Boolean = true) {
        val input = BankImportInput.bankInputs(viewModel.getBankById(bankId)).find { it.key == key }
        val isCorrect = input?.validationRegex?.let { editable?.matches(Regex(it)) }

        if (isCorrect == true) {
            (container as TextInputLayout).isErrorEnabled = false
            validity[key] = true
            // OK is enabled only when every tracked field is valid; for example, with two fields
            // where one is still false, it stays disabled.
            findCachedView(R.id.okButton)?.isEnabled = validity.values.all { it }
        } else {
            if (showError) {
                (container as TextInputLayout).error = input?.validationDescription
            }
            validity[key] = false
            findCachedView(R.id.okButton)?.isEnabled = false
        }
    }

    /**
     * Only a blur triggers validation, and that validation shows the error text.
     */
    private fun onFocusChanged(container: View, property: AuthProperty, v: View, hasFocus: Boolean) {
        when {
            !hasFocus -> {
                val edit = v.findViewById<TextInputEditText>(R.id.editText)
                validateField(container, property.key, edit.text)
            }
        }
    }

    /**
     * The click disables OK and shows progress before sending, so a second tap cannot send another
     * connect event; resetProgress or an empty code enables it again.
     */
    private fun setupOkButton() {
        requireView().findViewById<Button>(R.id.okButton).setOnClickListener {
            requireView().findViewById<Button>(R.id.okButton).isEnabled = false
            val bankImportProgressBar = requireView().findViewById<ProgressBar>(R.id.bankAccountProgressBar)
            bankImportProgressBar.visibility = View.VISIBLE

            viewModel.sendEvent(buildAuthInput())
        }
    }

    private fun hideProgress() {
        findCachedView(R.id.bankAccountProgressBar)?.visibility = View.GONE
    }

    /**
     * Hands the code request to the view model as an event with a callback. An empty code only
     * re-enables OK, while a non-empty one shows progress and continues with registerAndLoadData.
     */
    private fun showSmsCodeDialog(bankInfo: SecurityCodeInfo, registerAndLoadData: (String) -> Unit) {
        // Progress is hidden on the UI thread, since this path starts from a connection callback.
        activity?.runOnUiThread { hideProgress() }
        viewModel.sendEvent(BankAccountDataViewModel.Event.ShowSmsCodeDialog(bankInfo) { code ->
            if (code.isEmpty()) {
                findCachedView(R.id.okButton)?.isEnabled = true
            } else {
                findCachedView(R.id.bankAccountProgressBar)?.visibility = View.VISIBLE
                registerAndLoadData(code)
            }
        })
    }

    /**
     * There are three outcomes. For sberbank with an external account id, it connects at once with
     * saved values and builds no form. With bank info, it renders the form and wires its controls.
     * Without bank info, it shows an error whose action closes the activity.
     */
    private fun updateViews(uiModel: BankAccountDataUiModel) {
        if (bankId == "sberbank" && uiModel.bankInfo != null && externalAccId.isNotBlank()) {
            requireView().findViewById<NestedScrollView>(R.id.bankAccountscrollView).visibility = View.VISIBLE
            bankInfo = uiModel.bankInfo

            // buildAuthInput(true) sends savedValues instead of collecting input, since no rows
            // exist on this path.
            viewModel.sendEvent(buildAuthInput(true))
        } else if (uiModel.bankInfo != null) {
            bankInfo = uiModel.bankInfo
            // An empty bank info id keeps the spinner visible; once the id is non-empty the
            // spinner is hidden.
            requireView().findViewById<ProgressBar>(R.id.bankAccountProgressBar).visibility =
                if (uiModel.bankInfo.id.isNotEmpty()) View.GONE else View.VISIBLE
            requireView().findViewById<TextView>(R.id.bankAccountTitle).text = getString(R.string.onboarding_import_setup_title, uiModel.bankName)
            // Safe to repeat on every state, because populateFields returns early once the
            // container holds children.
            populateFields(uiModel)
            setupOkButton()
            setupStartDateClick()
            setupAboutButton()
        } else {
            viewModel.sendEvent(
                BankAccountDataViewModel.Event.ShowError(
                    message = requireContext()
                        .getString(R.string.import_temp_unavailable_error_message), {
                        requireActivity().finish()
                    }
                )
            )
        }
    }

    /**
     * Registers a row for the property and appends its container to the form. The hint shows the
     * title with an asterisk. Each text change recomputes the start-date frame state and the OK
     * button from all current values.
     */
    private fun addInputField(container: View, inputLayout: TextInputLayout?, textView: TextView, property: AuthProperty) {
        when {
            // Only the start-date property gets the start title set on its container.
            property.key == "startDate" -> container.findViewById<TextView>(R.id.titleTextView)?.setText(R.string.onboarding_import_start_title)
        }

        inputLayout?.hint = "${property.title}*"
        // The bank's input type code is mapped to an Android input type for the keyboard.
        textView.inputType = BankImportInputType.getInputType(property.inputType)
        textView.addTextChangedListener(object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable) {
                updateStartDateState(collectInputValues())
                requireView().findViewById<Button>(R.id.okButton).isEnabled = validity.values.all { it }
            }
        })

        // Both menus are blocked for these fields through the shared callback.
        textView.customSelectionActionModeCallback = actionModeCallback
        textView.customInsertionActionModeCallback = actionModeCallback

        rows[property.key] = ViewRow(textView)
        requireView().findViewById<LinearLayout>(R.id.bankAccountAuthFieldsLayout).addView(container)
    }

    private fun setupAboutButton() {
        val aboutButton = requireView().findViewById<TextView>(R.id.bankImportAccountDataAboutButton)
        // The about link is drawn with strike-through styling, and clicks open the URL from
        // resources.
        aboutButton.setStrikeThrough()
        aboutButton.setOnDebouncedClickListener {
            openUrl(aboutButton.context, aboutButton.context.getString(R.string.about_url))
        }
    }

    private fun setupSubtitle() {
        if (subtitleResId > 0) {
            val subtitleTextView = requireView().findViewById<TextView>(R.id.bankAccountSubtitle)
            subtitleTextView.setVisibleOrGone(true)
            subtitleTextView.setText(subtitleResId)
        }
    }

    /**
     * Replaces the root frame with account selection and adds it to the back stack. It returns
     * early if a fragment with that tag already exists, so repeated results do not stack copies.
     */
    private fun openAccountSelection(bankId: String, connectData: String) {
        val fragmentTag = AccountSelectionFragment::class.java.simpleName
        val fragmentManager = activity?.supportFragmentManager
        if (fragmentManager?.findFragmentByTag(fragmentTag) != null) return
        // An IllegalStateException from the transaction is caught and dropped here.
        try {
            fragmentManager?.commitTransaction {
                replace(
                    R.id.rootFrame,
                    AccountSelectionFragment.newInstance(
                        bankId,
                        connectData,
                        arguments?.getBoolean("isStory") ?: false,
                    ),
                    fragmentTag,
                )
                addToBackStack(fragmentTag)
            }
        } catch (e: IllegalStateException) {
        }
    }

    /**
     * Hint animation is turned off around setText, so the floating hint jumps straight to its
     * raised state instead of animating over the prefilled text.
     */
    private fun setRowText(row: ViewRow, text: String) {
        row.getInputLayout()?.isHintAnimationEnabled = false
        row.text.setText(text)
        row.getInputLayout()?.isHintAnimationEnabled = true
    }

    /**
     * Maps every auth property key to its row's current text, using an empty string when no row
     * exists for that key.
     */
    private fun collectInputValues(): Map<String, String> {
        val map = mutableMapOf<String, String>()
        bankInfo.authProperties.forEach { property ->
            map[property.key] = rows[property.key]?.text?.text?.toString().orEmpty()
        }
        return map
    }

    /**
     * When the input matches the saved values apart from the start date, the date frame is
     * disabled and dimmed to a quarter opacity; any other difference enables it at full opacity.
     */
    private fun updateStartDateState(input: Map<String, String>) {
        val startDateFrame = requireView().findViewById<FrameLayout>(R.id.startDateFrame)
        if (sameValues(savedValues, input)) {
            startDateFrame.isEnabled = false
            startDateFrame.alpha = 0.25f
        } else {
            startDateFrame.isEnabled = true
            startDateFrame.alpha = 1f
        }
    }

    private data class ViewRow(val text: TextView) {
        /**
         * The Material text field sits two levels below its TextInputLayout, so the grandparent is
         * checked. The result is null for rows not placed that way.
         */
        fun getInputLayout(): TextInputLayout? = (text.parent as? View)?.parent as? TextInputLayout
    }

    /**
     * Builds the connect event. With useSaved true it sends savedValues, and otherwise the values
     * typed in the rows. It also carries UI callbacks for web views, errors, code requests,
     * results and success, and the result, error and success callbacks hop to the UI thread before
     * touching views.
     */
    private fun buildAuthInput(useSaved: Boolean = false): BankAccountDataViewModel.Event.ConnectClick = BankAccountDataViewModel.Event.ConnectClick(
        context = requireContext(),
        accountId = accountId,
        externalAccountId = externalAccId,
        bankId = bankId,
        country = country,
        bankScript = bankInfo.bankScript,
        authPrefs = if (useSaved) savedValues else collectInputValues(),
        disposable = fragmentDestroyDisposable.value,
        codeConfirmation = BankCodeConfirmationDialog(
            activityRef = WeakReference(requireActivity()),
            titleRes = R.string.popup_verify_title,
        ),
        doWithWebViewOld = { webView: CustomWebView ->
            activity?.supportFragmentManager?.commitTransaction {
                this.replace(
                    R.id.rootFrame,
                    WebViewFragmentOld.create(webView),
                    "WebViewFragment",
                )
                this.addToBackStack("WebViewFragment")
            }
        },
        doWithWebViewNew = { webView ->
            GlobalScope.launch(Dispatchers.Main) {
                // The new web view is told to show a snackbar only for Sberbank when the stored
                // import method for that bank is the native web view.
                val showSnackbar = bankId == BankID.SBERBANK.type &&
                    localData.bankImportMethodsValue.loadValue()[bankId] == BankImportMethod.NATIVE_WEB_VIEW.value
                activity?.supportFragmentManager?.commitTransaction {
                    this.replace(
                        R.id.rootFrame,
                        WebViewFragment.create(
                            webView,
                            showSnackbar,
                        ),
                        "WebViewFragmentNew",
                    )
                    this.addToBackStack("WebViewFragmentNew")
                }
            }
        },
        uiErrorHandler = { _, error ->
            BankImportLogger.d("completion: $error")

            activity?.runOnUiThread {
                // Errors are logged and the form becomes usable again: OK is re-enabled and
                // progress is hidden.
                resetProgress()
            }
        },
        uiRequestCodeHandler = { bankInfo, registerAndLoadData ->
            showSmsCodeDialog(bankInfo, registerAndLoadData)
        },
        uiResultsHandler = { bank, connectData ->
            if (bank == "sberbank" && externalAccId.isNotBlank()) {
                // In the sberbank flow with an external account id, a result closes the activity
                // instead of opening account selection.
                activity?.finish()
            } else {
                // A null connectData is passed on as an empty string.
                activity?.runOnUiThread {
                    resetProgress()
                    // without an external callback the account selection screen is opened
                    resultListener?.invoke(connectData ?: "")
                        ?: openAccountSelection(bank, connectData ?: "")
                }
            }
        },
        doOnSuccess = {
            activity?.runOnUiThread {
                resetProgress()
            }
        },
    )

    /**
     * Goes through findCachedView, so it does nothing when the view is gone.
     */
    private fun resetProgress() {
        findCachedView(R.id.okButton)?.isEnabled = true
        findCachedView(R.id.bankAccountProgressBar)?.visibility = View.GONE
    }

    /**
     * Returning false from onCreateActionMode stops the action mode from starting, so no cut, copy
     * or paste menu appears.
     */
    private class ActionCallback : ActionMode.Callback {
        override fun onCreateActionMode(actionMode: ActionMode, menu: Menu): Boolean = false
        override fun onPrepareActionMode(actionMode: ActionMode, menu: Menu): Boolean = false
        override fun onActionItemClicked(actionMode: ActionMode, menuItem: MenuItem): Boolean = false
        override fun onDestroyActionMode(actionMode: ActionMode) {}
    }

    /**
     * True only when both maps have the same size and every saved key other than startDate has the
     * same value in the input. For example, saved {login=a, startDate=x} against input {login=a,
     * startDate=y} is true, while a null or differently sized saved map gives false.
     */
    private fun sameValues(
        savedValues: Map<String, String>?,
        map: Map<String, String>,
    ): Boolean {
        if (savedValues == null || savedValues.size != map.size) return false
        // разрешим затирание даты
        return savedValues.all { (key, value) -> key == "startDate" || map[key] == value }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cache is emptied after the view is gone, so later lookups search the next view
        // instead of returning detached views.
        clearViewCache()
    }

    /**
     * Read from resources on each access, so it needs the fragment to be attached.
     */
    private val marginPx
        get() = resources.getDimensionPixelSize(R.dimen.margin_16)

    /**
     * Returns a cached view or looks it up in the current view and caches it. A null result is not
     * cached, so the lookup is retried on the next call.
     */
    private fun findCachedView(resId: Int): View? {
        var cached = viewCache[resId]
        if (cached == null) {
            cached = this.view?.findViewById(resId) ?: return null
            viewCache[resId] = cached
        }

        return cached
    }

    companion object {

        /**
         * Shared by every instance. Parsing and formatting both use UTC, so the date text
         * round-trips without a time zone shift.
         */
        private val dateFormat: SimpleDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        /**
         * The bundle keys here must match those read in onViewCreated; subtitleResId 0 means no
         * subtitle, and isFirst defaults to false.
         */
        fun newInstance(
            bankId: String,
            country: String,
            subtitleResId: Int = 0,
            isStory: Boolean,
            isFirst: Boolean = false,
            externalId: String,
        ) = BankAccountDataFragment().apply {
            arguments = bundleOf(
                "bankId" to bankId,
                "country" to country,
                "acc_data_subtitle" to subtitleResId,
                "isStory" to isStory,
                "isFirst" to isFirst,
                "external_acc_id" to externalId,
            )
        }
    }
}
