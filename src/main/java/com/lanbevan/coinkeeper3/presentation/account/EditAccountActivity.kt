/*
 * Hosts the screen for creating or editing one account. It reads an account id, predefined
 * parameters and a source string from the launch intent, builds a view model from them, and
 * renders that model's state into a card preview with name, balance, currency, color and switches.
 * User input goes back as dispatched actions for name, balance, switches and save, while two more
 * view models supply SMS bindings and bank-import state. An empty account id puts the screen into
 * create mode, which changes titles, button labels and which rows are shown. Rendering writes text
 * only when it differs from what the widgets already show.
 */
package com.lanbevan.coinkeeper3.presentation.account

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanbevan.coinkeeper3.presentation.account.bank_import.AccountBankImportUiModel
import com.lanbevan.coinkeeper3.presentation.account.bank_import.AccountBankImportViewModel
import com.lanbevan.coinkeeper3.presentation.account.controller.ControllerFactory
import com.lanbevan.coinkeeper3.presentation.account.sms.EditAccountSmsUiModel
import com.lanbevan.coinkeeper3.presentation.account.sms.SmsBindingAdapter
import com.lanbevan.coinkeeper3.presentation.account.sms.SmsBindingClicked
import com.lanbevan.coinkeeper3.presentation.account.sms.SmsErrorShown
import com.lanbevan.coinkeeper3.presentation.account.sms.DorvaLinClicked
import com.lanbevan.coinkeeper3.utils.extensions.autoSize
import com.lanbevan.coinkeeper3.utils.extensions.disableTextSelectionActions
import com.lanbevan.coinkeeper3.utils.openUrl
import com.lanbevan.core.activity.BaseActivity
import com.lanbevan.core.recycler.common.DelegatingListAdapter
import com.lanbevan.core.utils.wrapInSwipeBack
import com.lanbevan.core.utils.bindTextFilter
import com.lanbevan.core.utils.doOnScrollGesture
import com.lanbevan.core.utils.getContentView
import com.lanbevan.core.utils.hideKeyboard as hideSoftInput
import com.lanbevan.core.utils.injectFromActivity
import com.lanbevan.core.utils.getScreenWidth
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.core.utils.setVisibleOrGone
import com.lanbevan.core.utils.setupLifecycleAwareRx
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.currency.CurrencyHelper
import com.lanbevan.domain.model.CardTemplate
import com.lanbevan.domain.utils.Debouncer
import app.money.DecimalFormatter
import app.resources3.Log2
import app.model.PredefinedAccountParams
import app.model.SmsBinding
import app.navigation.AccountResultSender
import com.lanbevan.coinkeeper3.R
import com.lanbevan.coinkeeper3.presentation.account.sms.AccountSmsViewModel
import card.theme.CardColorStyler
import app.resources5.ColorResolver
import com.lanbevan.domain.analytics.AnalyticsTracker

/**
 * Receives three states: the main one from `viewModel`, SMS bindings from `smsViewModel` and
 * bank-import state from `bankImportViewModel`, each with its own render method.
 */
class EditAccountActivity : BaseActivity() {

    /**
     * An empty id means a new account is being created. `onCreate` fills it from the intent before
     * `initViews` reads it.
     */
    internal var accountId = ""
    private var isCreateMode = false
    /**
     * Assigned in `initViews`, so it is lateinit. `renderState` pushes the allowed decimal count
     * into it.
     */
    private lateinit var balanceTextWatcher: DecimalTextWatcher

    private val controllerFactory: ControllerFactory by injectFromActivity()
    private val router: AccountResultSender by injectFromActivity()
    private val backgroundHelper: CardColorStyler by injectFromActivity()
    private val balanceFormatter: DecimalFormatter by injectFromActivity()
    private val currencyFormatter: CurrencyHelper by injectFromActivity()
    internal val analyticsController: AnalyticsController by injectFromActivity()
    private val tracker: AnalyticsTracker by injectFromActivity()
    internal val colorMapper: ColorResolver by injectFromActivity()
    /**
     * Reads the name field's current text on every access, so it reflects unsaved typing rather
     * than the last rendered state.
     */
    internal val cardName: String get() = findViewById<TextView>(R.id.cardNameView).text.toString()

    /**
     * The `!!` throws if the launch intent has no account id extra. `createIntent` always puts
     * one, even an empty string.
     */
    internal val viewModel by lazy {
        controllerFactory.create(
            intent.getStringExtra("extra_account_id")!!,
            getPredefinedParams(),
            intent.getStringExtra("extra_account_from") ?: ""
        )
    }
    /**
     * Parameterised with `accountId`, so the field must hold the intent value before this delegate
     * is first read.
     */
    private val smsViewModel: AccountSmsViewModel by injectFromActivity { arrayOf<Any>(accountId) }
    internal val bankImportViewModel: AccountBankImportViewModel by injectFromActivity { arrayOf<Any>(accountId) }
    private val colorAdapter by lazy { ColorSelectAdapter(ColorSelector(this)) }
    private val smsAdapter by lazy {
        // Each SMS binding row click is forwarded to `smsViewModel` as `SmsBindingClicked`.
        DelegatingListAdapter<SmsBinding>(SmsBindingAdapter { smsViewModel.emit(SmsBindingClicked(it)) })
    }
    private val suggestionsAdapter by lazy { EditAccountSuggestionsAdapter(this, arrayListOf()) }
    /**
     * Kept alongside `suggestionsAdapter` so that a clicked suggestion, which the adapter knows
     * only as a name, can be mapped back to its template.
     */
    private var templates: List<CardTemplate> = emptyList()
    /**
     * Starts true so that the first successful render triggers the one delayed scroll to the
     * selected color.
     */
    private var firstLayout = true
    /**
     * Caches the last applied card color so that the text restyling in `renderState` runs only
     * when the color changes.
     */
    private var lastColor = ""

    private val mainContentView by lazy { getContentView() }
    /**
     * Hides the soft keyboard through a `Debouncer` built with 1000 ms, so repeated scroll
     * gestures collapse into fewer hide calls.
     */
    private val hideKeyboard = Debouncer(1000L) { mainContentView?.hideSoftInput() }
    /**
     * The scroll gesture detector consulted by `dispatchTouchEvent`. Each detected scroll asks the
     * debouncer to hide the keyboard.
     */
    private val gestureDetector by doOnScrollGesture(this) { hideKeyboard.emit() }

    /**
     * Default until the first non-idle state arrives, after which it follows
     * `state.maxDecimalDigits`.
     */
    private var balanceMaxDecimals = 2
    /**
     * Used by `balanceInputFilter` as the limit on balance digits before the decimal separator.
     */
    private var cardNameMaxLength = 15

    /**
     * Wires every state stream to its render method, and SMS binding opens to
     * `SmsBindingClickHandler`.
     */
    init {
        setupLifecycleAwareRx {
            viewModel.state.subscribe { renderState(it) }
            smsViewModel.state.subscribe { renderSmsBindings(it.first, it.second) }
            smsViewModel.openBinding.subscribe(SmsBindingClickHandler(this))
            bankImportViewModel.state().subscribe { renderBankImportState(it) }
        }
    }

    /**
     * Per `InputFilter`, returning null keeps the edit, "" drops the inserted text, and returning
     * `source` keeps it as typed. For deletions, `source` is empty, so an "" result still deletes.
     */
    private val balanceInputFilter = InputFilter { source, start, end, dest, dstart, dend ->
        val balanceString = source.toString()
        if (end - start <= 1) {
            // only single-character edits are checked, longer insertions are accepted
            val dotPos = dest.indexOf(balanceFormatter.decimalSeparator())
            // Balance text with grouping separators removed, so that only digits and the decimal
            // separator are counted.
            val name = dest.toString().replace(balanceFormatter.groupingSeparator(), "")
            // True when the edit lands after the existing separator, in the fractional digits.
            val insertBeforeDot = dotPos != -1 && dstart > dotPos
            // True when the edit lands at or before the existing separator, in the integer digits.
            val insertFractionalPart = dotPos != -1 && dstart <= dotPos
            val nameInputIsActive = dotPos == -1
            // Counts the separator itself plus the allowed decimals. With 2 decimals this is 3, so
            // ".34" is already full.
            val maxFractionLength = balanceMaxDecimals + 1
            if (isDecimalSeparator(source.toString())) { //try to insert DOT into balance
                // A second separator is refused. A first one is refused if it would leave more
                // than the allowed digits after it: with 2 decimals and "12345", a dot at position
                // 1 is refused (1 <= 5 - 3), while a dot at position 3 is accepted and gives
                // "123.45".
                if (dotPos != -1 || (dend <= name.length - maxFractionLength)) {
                    ""
                } else {
                    balanceString
                }
            } else if ((insertBeforeDot && (dest.subSequence(dotPos, dest.length).toString().length >= maxFractionLength))
                || (insertFractionalPart && dest.subSequence(0, dotPos).toString().replace(balanceFormatter.groupingSeparator(), "").length
                    >= cardNameMaxLength)
                || (nameInputIsActive && (cardNameMaxLength - name.length <= 0))
            ) {
                ""
            } else {
                balanceString
            }
        } else {
            // Multi-character insertions such as pastes skip every check above and are kept
            // unchanged.
            null
        }
    }
    /**
     * Returns a default `PredefinedAccountParams()` when the extra is absent or of another type.
     */
    private fun getPredefinedParams(): PredefinedAccountParams = when {
        // API 33 added the typed `getParcelableExtra`. Older versions use the untyped call with a
        // safe cast.
        Build.VERSION.SDK_INT >= 33 -> intent.getParcelableExtra("extra_predefined_params", PredefinedAccountParams::class.java)
        else -> intent.getParcelableExtra<Parcelable?>("extra_predefined_params") as? PredefinedAccountParams
    } ?: PredefinedAccountParams()

    /**
     * Must run after `accountId` and `isCreateMode` are set, because the title and the currency
     * button depend on them.
     */
    private fun initViews() {
        findViewById<TextView>(R.id.editAccountTextView).text = getString(if (isCreateMode) R.string.accountcreate_title else R.string.editaccount_title)
        findViewById<RecyclerView>(R.id.decorRecyclerView).run {
            adapter = colorAdapter
            layoutManager = LinearLayoutManager(this@EditAccountActivity, RecyclerView.HORIZONTAL, false)
        }
        findViewById<AutoCompleteTextView>(R.id.cardNameView).apply {
            // Every name edit is dispatched as `NameInput`. `renderState` later writes the name
            // back only if it differs.
            bindTextFilter({ it }, { false }) { viewModel.dispatch(NameInput(it)) }
        }
        findViewById<EditText>(R.id.cardBalanceView).apply {
            // The decimal watcher reports balance edits as `BalanceChanged(..., false)`. The
            // bank-import path in `renderBankImportState` uses `true` instead.
            balanceTextWatcher = (DecimalTextWatcher(this, balanceFormatter) { viewModel.dispatch(BalanceChanged(it, false)) })
        }.also {
            it.addTextChangedListener(balanceTextWatcher)
        }
        // A second watcher on the same field restyles it: the empty hint gets a medium 16/14
        // auto-size, and typed amounts get a bold 26/14.
        findViewById<EditText>(R.id.cardBalanceView).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                if (text.isNullOrEmpty()) {
                    findViewById<EditText>(R.id.cardBalanceView).apply {
                        typeface = ResourcesCompat.getFont(this@EditAccountActivity, R.font.roboto_medium)
                        autoSize(16, 14)
                    }
                } else {
                    findViewById<EditText>(R.id.cardBalanceView).apply {
                        typeface = ResourcesCompat.getFont(this@EditAccountActivity, R.font.roboto_bold)
                        autoSize(26, 14)
                    }
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })
        // The card icon button acts as back navigation by dispatching `BackPressed` to the view
        // model.
        findViewById<ImageButton>(R.id.cardIconButtonView).setOnClickListener {
            viewModel.dispatch(BackPressed)
        }
        findViewById<SwitchCompat>(R.id.considerInBalanceSwitchView).setOnCheckedChangeListener { _, isChecked ->
            viewModel.dispatch(ConsiderInBalance(isChecked))
        }
        findViewById<Button>(R.id.doneView).setOnClickListener {
            // `finish()` is passed as a callback, so the activity closes only when the view model
            // invokes it after the save.
            viewModel.dispatch(SaveRequested { finish() })
        }

        findViewById<AutoCompleteTextView>(R.id.cardNameView).setAdapter(suggestionsAdapter)
        // If several templates share a name, the first one wins. A click with no matching template
        // dispatches nothing.
        findViewById<AutoCompleteTextView>(R.id.cardNameView).setOnItemClickListener { _, view, _, _ ->
            // the clicked suggestion is matched to its template by the shown name
            templates.firstOrNull { it.name == (view as TextView).text }?.let {
                viewModel.dispatch(BalanceInput(it))
            }
        }
        findViewById<AutoCompleteTextView>(R.id.cardNameView).disableTextSelectionActions()
        findViewById<EditText>(R.id.cardBalanceView).disableTextSelectionActions()
        // Assigning `filters` replaces any filters the field already had, so this array is the
        // only input filter on the balance.
        findViewById<EditText>(R.id.cardBalanceView).filters = arrayOf(balanceInputFilter)
        findViewById<EditText>(R.id.cardBalanceView).hint = getString(R.string.editaccount_balance)
        // Only new accounts can pick a currency. When editing, the currency button is hidden.
        if (accountId.isEmpty()) {
            findViewById<ImageButton>(R.id.cardCurrencyButtonView).setOnClickListener {
                viewModel.dispatch(Initial)
            }
        } else {
            findViewById<ImageButton>(R.id.cardCurrencyButtonView).setVisibleOrGone(false)
        }
        findViewById<RecyclerView>(R.id.smsBindingList).apply {
            adapter = smsAdapter
            layoutManager = LinearLayoutManager(this@EditAccountActivity, RecyclerView.VERTICAL, false)
        }
        findViewById<TextView>(R.id.dorvaLinAction).setOnDebouncedClickListener {
            smsViewModel.emit(DorvaLinClicked)
        }
        findViewById<TextView>(R.id.bankImportActionText).setOnDebouncedClickListener {
            // Clicking the bank-import text asks for an unlink, while the button below asks to
            // edit the import. Both use debounced click listeners.
            bankImportViewModel.sendEvent(AccountBankImportViewModel.AccountBankImportEvent.UnlinkRequested)
        }
        findViewById<Button>(R.id.bankImportActionButton).setOnDebouncedClickListener {
            bankImportViewModel.sendEvent(AccountBankImportViewModel.AccountBankImportEvent.EditRequested)
        }
        findViewById<Button>(R.id.doneView).run {
            // Couples the Done button to keyboard layout changes. The observer ties the listener
            // to the activity lifecycle.
            KeyboardLayoutListener(this@run, this@EditAccountActivity, this@EditAccountActivity)
                .let { lifecycle.addObserver(KeyboardLayoutObserver(this@run, it)) }
        }
        findViewById<SwitchCompat>(R.id.isActiveSwitchView).setOnCheckedChangeListener { _, isChecked ->
            viewModel.dispatch(IsActiveCheckedChanged(isChecked))
        }
    }

    /**
     * Runs its body only once, after the first state that is neither idle nor an error. The 100 ms
     * delay gives the color list time to lay out before scrolling.
     */
    private fun requestLoad() {
        if (firstLayout) {
            firstLayout = false
            val position = colorAdapter.selectedIndex()
            Handler().postDelayed({ scrollToDecor(position) }, 100L)
        }
    }

    /**
     * `right` is the selected item's left offset and `left` is the width from that item to the
     * list end. Example with 100 px items on a 1080 px screen: `uiLeftCenter` is 490. With
     * position 8 of 20, right = 800 and left = 1200, so the list scrolls 310 to center the item.
     * With position 2, right = 200, which is already left of center, so pos is 0.
     */
    private fun scrollToDecor(position: Int) {
        if (position != RecyclerView.NO_POSITION) { // scroll the selected color to the center of the screen
            val itemWidth = resources.getDimension(R.dimen.edit_account_decor_item_width).toInt()
            val right = itemWidth * (position)
            val left = itemWidth * (colorAdapter.itemCount - position)
            val uiLeftCenter = getScreenWidth() / 2 - itemWidth / 2 //position of the left border of the center item
            val pos = when {
                uiLeftCenter in right + 1 until left -> 0
                right > uiLeftCenter && left > uiLeftCenter -> right - uiLeftCenter
                else -> right
            }
            findViewById<RecyclerView>(R.id.decorRecyclerView).run {
                scrollTo(0, 0)
                scrollBy(pos, 0)
            }
            // Focus is dropped from both fields after the scroll, so neither input is left active
            // when the screen settles.
            findViewById<AutoCompleteTextView>(R.id.cardNameView).clearFocus()
            findViewById<EditText>(R.id.cardBalanceView).clearFocus()
        }
    }

    /**
     * A bank name is shown as plain text. Any other subtext shows the description with a clickable
     * "more" link.
     */
    private fun renderBankImportSubtext(subText: AccountBankImportUiModel.SubText) = findViewById<TextView>(R.id.bankImportActionSubtext).apply {
        when (subText) {
            is AccountBankImportUiModel.SubText.BankName -> text = subText.name
            else -> {
                text = createBankImportDescription()
                // The link keeps the surrounding text color. `LinkMovementMethod` is what lets the
                // `ClickableSpan` receive taps.
                setLinkTextColor(this.currentTextColor)
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    internal fun renderBankImportState(state: AccountBankImportUiModel) {
        findViewById<TextView>(R.id.bankImportActionText).apply {
            setVisibleOrGone(state.textIsVisible)
            isClickable = state.textIsClickable
        }
        findViewById<TextView>(R.id.bankImportActionSubtext).run {
            setVisibleOrGone(state.textIsVisible)
        }
        renderBankImportSubtext(state.subText)
        findViewById<Button>(R.id.bankImportActionButton).setVisibleOrGone(state.buttonIsVisible)
        // A balance from bank import is sent to the main view model with the flag set to true. For
        // example, 1500 is dispatched as "1500.0".
        state.balance?.let { viewModel.dispatch(BalanceChanged(it.toDouble().toString(), true)) }
    }

    private fun renderDorvaLinAction(state: EditAccountUiModel) {
        findViewById<TextView>(R.id.dorvaLinAction).run {
            // Shown only when editing an account that is neither a bank account nor preferring
            // bank import.
            val isVisible = state.isBankImportPreferred.not() && state.isBankAccount.not() && !isCreateMode
            setVisibleOrGone(isVisible)
            if (isVisible) {
                // The end drawable is an arrow when the license allows import and a lock
                // otherwise.
                setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    if (state.isImportAllowedByLicense) R.drawable.ic_operations_arrow_right_big else R.drawable.ic_lock,
                    0
                )
            }
        }
    }

    /**
     * List visibility is always updated. When `isResume` is true, the method stops there, so the
     * adapter items and the tooltip keep their previous state.
     */
    private fun renderSmsBindings(state: EditAccountSmsUiModel, isResume: Boolean) {
        findViewById<RecyclerView>(R.id.smsBindingList).setVisibleOrGone(state.smsBinding.isNotEmpty())
        if(isResume){
            return
        }
        smsAdapter.setItems(state.smsBinding)
        smsAdapter.notifyDataSetChanged()
        // After 300 ms the tooltip group is shown or hidden. Each time it is shown in edit mode,
        // `SmsErrorShown` is emitted.
        findViewById<Group>(R.id.smsTryMessageGroup).postDelayed({
            findViewById<Group>(R.id.smsTryMessageGroup).setVisibleOrGone(state.isSmsTooltipVisible && !isCreateMode)
            if (state.isSmsTooltipVisible && !isCreateMode) {
                smsViewModel.emit(SmsErrorShown)
            }
        }, 300)
    }

    internal fun renderState(state: EditAccountUiModel){
        when {
            // The idle state hides every card and settings view, including the Done button, so
            // nothing can be edited before data arrives.
            state.isIdle -> {
                findViewById<TextView>(R.id.editAccountTextView).setVisibleOrGone(false)
                findViewById<CardView>(R.id.cardView).setVisibleOrGone(false)
                findViewById<ImageView>(R.id.cardIconView).setVisibleOrGone(false)
                findViewById<AutoCompleteTextView>(R.id.cardNameView).setVisibleOrGone(false)
                findViewById<EditText>(R.id.cardBalanceView).setVisibleOrGone(false)
                findViewById<RecyclerView>(R.id.decorRecyclerView).setVisibleOrGone(false)
                findViewById<TextView>(R.id.decorColorTextView).setVisibleOrGone(false)
                findViewById<TextView>(R.id.considerInBalanceTextView).setVisibleOrGone(false)
                findViewById<SwitchCompat>(R.id.considerInBalanceSwitchView).setVisibleOrGone(false)
                findViewById<TextView>(R.id.isActiveTextView).setVisibleOrGone(false)
                findViewById<TextView>(R.id.isActiveDescriptionTextView).setVisibleOrGone(false)
                findViewById<SwitchCompat>(R.id.isActiveSwitchView).setVisibleOrGone(false)
                findViewById<Button>(R.id.doneView).setVisibleOrGone(false)
            }
            else -> {

                findViewById<TextView>(R.id.editAccountTextView).setVisibleOrGone(true)
                findViewById<CardView>(R.id.cardView).setVisibleOrGone(true)
                findViewById<ImageView>(R.id.cardIconView).setVisibleOrGone(true)
                findViewById<AutoCompleteTextView>(R.id.cardNameView).setVisibleOrGone(true)
                findViewById<EditText>(R.id.cardBalanceView).setVisibleOrGone(true)
                findViewById<RecyclerView>(R.id.decorRecyclerView).setVisibleOrGone(true)
                findViewById<TextView>(R.id.decorColorTextView).setVisibleOrGone(true)
                findViewById<TextView>(R.id.considerInBalanceTextView).setVisibleOrGone(true)
                findViewById<SwitchCompat>(R.id.considerInBalanceSwitchView).setVisibleOrGone(true)
                // The active switch, its label and its description exist only when editing an
                // account.
                findViewById<TextView>(R.id.isActiveTextView).setVisibleOrGone(!isCreateMode)
                findViewById<TextView>(R.id.isActiveDescriptionTextView).setVisibleOrGone(!isCreateMode)
                findViewById<SwitchCompat>(R.id.isActiveSwitchView).setVisibleOrGone(!isCreateMode)
                findViewById<Button>(R.id.doneView).setVisibleOrGone(true)

                // Keeps the input filter and the decimal watcher on the same decimal count, so
                // typing and formatting agree.
                balanceMaxDecimals = state.maxDecimalDigits
                balanceTextWatcher.decimalPlaces = state.maxDecimalDigits
                findViewById<Button>(R.id.doneView).setText(if(isCreateMode) R.string.common_create else R.string.common_save)
                findViewById<Button>(R.id.doneView).isEnabled = state.isDoneEnable

                // While a save error is pending, only the dialog is shown and the fields are not
                // refreshed. Dismissing it dispatches `LoadRequested` to reload.
                if (state.saveError.isNotEmpty()) {
                    AlertDialog.Builder(this)
                        .setMessage(state.saveError)
                        .setPositiveButton(android.R.string.ok) { _, _ -> }
                        .setOnDismissListener { viewModel.dispatch(LoadRequested) }
                        .show()
                } else {

                    // Suggestions are loaded only while the adapter is empty, so an empty list is
                    // retried on the next state. `templates` is replaced together with them so
                    // name lookups stay consistent.
                    if (suggestionsAdapter.isEmpty) {
                        suggestionsAdapter.clear()
                        suggestionsAdapter.addAll(state.suggestions.map { it.name })
                        templates = state.suggestions
                    }

                    if (colorAdapter.itemCount == 0) {
                        colorAdapter.setColors(state.colors)
                    }

                    // Text is set only when it differs, because `setText` fires the text watchers,
                    // which would dispatch the same value back. The cursor is moved to the end of
                    // the new name.
                    if (state.name != findViewById<AutoCompleteTextView>(R.id.cardNameView).text.toString()) {
                        findViewById<AutoCompleteTextView>(R.id.cardNameView).setText(state.name)
                        findViewById<AutoCompleteTextView>(R.id.cardNameView).setSelection(state.name.length)
                    }

                    if (state.balance != findViewById<EditText>(R.id.cardBalanceView).text.toString()) {
                        findViewById<EditText>(R.id.cardBalanceView).setText(state.balance)
                    }

                    // `Color.parseColor` throws `IllegalArgumentException` if `state.color` is not
                    // a color string it accepts.
                    findViewById<CardView>(R.id.cardView).setCardBackgroundColor(Color.parseColor(state.color))

                    findViewById<SwitchCompat>(R.id.considerInBalanceSwitchView).isChecked = state.isConsiderInBalance
                    findViewById<SwitchCompat>(R.id.isActiveSwitchView).isChecked = state.isActiveChecked
                    findViewById<TextView>(R.id.isActiveDescriptionTextView).text = state.isActiveDescription
                    colorAdapter.setSelectedColor(state.color)
                    findViewById<TextView>(R.id.cardCurrencySelectorView).apply {
                        // Bitcoin's symbol is drawn at 24sp and other currencies at 16sp. In
                        // create mode a dark circle marks the currency as selectable.
                        textSize = if (currencyFormatter.isBitcoin(state.currency)) 24f else 16f
                        text = currencyFormatter.getSymbol(state.currency)
                        setBackgroundResource(if (isCreateMode) R.drawable.bg_circle_dark else android.R.color.transparent)
                    }

                    if (lastColor != state.color) {
                        lastColor = state.color
                        backgroundHelper.setPrimaryTextColor(findViewById<AutoCompleteTextView>(R.id.cardNameView), state.color)
                        backgroundHelper.setPrimaryTextColor(findViewById<EditText>(R.id.cardBalanceView), state.color)
                        backgroundHelper.setPrimaryTextColor(findViewById<TextView>(R.id.cardCurrencySelectorView), state.color)
                        backgroundHelper.styleEditText(findViewById<AutoCompleteTextView>(R.id.cardNameView), state.color)
                        backgroundHelper.styleEditText(findViewById<EditText>(R.id.cardBalanceView), state.color)
                    }
                    // The icon is rebound on every non-error render, unlike the text styling
                    // above, which is gated by `lastColor`.
                    backgroundHelper.bindAccountIcon(state.icon, findViewById<ImageView>(R.id.cardIconView), state.color)
                    requestLoad()
                }
                // Bank accounts get their balance from the import, so manual balance entry is
                // disabled for them.
                findViewById<EditText>(R.id.cardBalanceView).isEnabled = state.isBankAccount.not()
                renderDorvaLinAction(state)
            }
        }
    }

    /**
     * Any exception while building the spanned text is logged, and an empty description is
     * returned instead.
     */
    private fun createBankImportDescription(): CharSequence = try {
        val more = getString(R.string.stats_more)
        val description = getString(R.string.bankimport_short_description) + " " + more
        val moreSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                val context: Context = this@EditAccountActivity
                // Opens the URL stored in the `about_url` string resource.
                openUrl(context, context.getString(R.string.about_url))
            }
        }
        // the link covers the trailing "more" text
        val start = description.indexOf(more)
        val end = more.length + start
        SpannableString(description).apply {
            setSpan(moreSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    } catch (e: Throwable) {
        Log2.error(e)
        ""
    }

    /**
     * Accepts both comma and dot regardless of the formatter's locale, so either key starts the
     * fraction in `balanceInputFilter`.
     */
    private fun isDecimalSeparator(value: String): Boolean = value == "," || value == "."

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before `initViews`, which looks up every view by id.
        wrapInSwipeBack(R.layout.activity_edit_account)
        // Back presses hide the soft keyboard through the callback registered here.
        addBackPressedCallback { mainContentView?.hideSoftInput() }
        // A missing extra keeps the empty default, which puts the screen into create mode.
        accountId = intent.getStringExtra("extra_account_id") ?: accountId
        isCreateMode = accountId.isEmpty()
        initViews()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean =
        gestureDetector.onTouchEvent(ev) || super.dispatchTouchEvent(ev)

    companion object {
        // Packs the three extras that `onCreate`, `viewModel` and `getPredefinedParams` read back.
        // Passing an empty `accountId` opens the screen in create mode.
        fun createIntent(
            context: Context,
            accountId: String,
            predefined: PredefinedAccountParams = PredefinedAccountParams.empty,
            from: String = ""
        ): Intent {
            val intent = Intent(context, EditAccountActivity::class.java)
            intent.putExtra("extra_account_id", accountId)
            intent.putExtra("extra_predefined_params", predefined)
            intent.putExtra("extra_account_from", from)
            return intent
        }
    }
}
