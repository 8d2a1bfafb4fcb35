/*
 * Shows and edits a single bank card account. The screen turns view input into events for
 * CardAccountViewModel and redraws itself from each state the view model emits. The view model and
 * the color styler come lazily from Koin, keyed by the account and card ids read from the launch
 * intent that createIntent builds. onCreate inflates the layout through the swipe-back wrapper and
 * then wires listeners in initView. Each emitted CardAccountUiModel goes to updateView, which
 * rewrites text, amounts, progress bars, switches, visibilities and the error dialog.
 */
package com.lanbevan.coinkeeper3.presentation.account

import android.animation.LayoutTransition
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import io.reactivex.Observable
import org.koin.core.parameter.parametersOf
import com.lanbevan.coinkeeper3.R
import com.lanbevan.coinkeeper3.presentation.account.controller.BackClicked
import com.lanbevan.coinkeeper3.presentation.account.controller.CardAccountViewModel
import com.lanbevan.coinkeeper3.presentation.account.controller.CardIsActiveCheckedChanged
import com.lanbevan.coinkeeper3.presentation.account.controller.CardNameChanged
import com.lanbevan.coinkeeper3.presentation.account.controller.CardNumChanged
import com.lanbevan.coinkeeper3.presentation.account.controller.CloseClicked
import com.lanbevan.coinkeeper3.presentation.account.controller.ConsiderInTotalCheckedChanges
import com.lanbevan.coinkeeper3.presentation.account.controller.CvcCodeChanged
import com.lanbevan.coinkeeper3.presentation.account.controller.CvcCodeVisibilityChanged
import com.lanbevan.coinkeeper3.presentation.account.controller.DeleteClicked
import com.lanbevan.coinkeeper3.presentation.account.controller.DoneClicked
import com.lanbevan.coinkeeper3.presentation.account.controller.EditClicked
import com.lanbevan.coinkeeper3.presentation.account.controller.ExpirationDateChanged
import com.lanbevan.coinkeeper3.presentation.account.controller.ImportBankClicked
import com.lanbevan.coinkeeper3.presentation.account.controller.ImportCancelled
import com.lanbevan.coinkeeper3.presentation.account.controller.RefreshClicked
import com.lanbevan.coinkeeper3.presentation.account.controller.RetryClicked
import com.lanbevan.coinkeeper3.presentation.account.controller.SaveClicked
import com.lanbevan.coinkeeper3.utils.PinCodeField
import com.lanbevan.coinkeeper3.utils.applyTextCopy
import com.lanbevan.core.utils.bindLifecycleDisposable
import com.lanbevan.core.activity.BaseActivity
import com.lanbevan.core.insertAtPositionsExt
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.SpannedAmountFormatter
import com.lanbevan.core.utils.addTextListener
import com.lanbevan.core.utils.applySlideOutDown
import com.lanbevan.core.utils.bindTextFilter
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.core.utils.setVisibleOrGone
import com.lanbevan.core.utils.wrapInSwipeBack
import com.lanbevan.core.view.CheckedChangeBinder
import com.lanbevan.core.view.DialogPresenter
import com.lanbevan.domain.AppState
import app.resources3.Log2
import app.resources3.truncate
import io.reactivex.android.schedulers.AndroidSchedulers
import card.theme.CardColorStyler
import io.reactivex.rxkotlin.addTo
import org.koin.android.ext.android.getKoin
import java.util.concurrent.TimeUnit

class CardAccountActivity : BaseActivity() {
    /**
     * Created on first access, not at construction. It gets this activity plus the two ids, and a
     * missing extra becomes an empty string through orEmpty, so both ids passed are never null.
     */
    private val cardAccountViewModel: CardAccountViewModel by InjectorHolder.injector.let { injector ->
        lazy {
            injector.application.getKoin().get<CardAccountViewModel> {
                parametersOf(
                    this,
                    intent.getStringExtra("extra_account_id").orEmpty(),
                    intent.getStringExtra("extra_card_id").orEmpty()
                )
            }
        }
    }
    /**
     * Also resolved lazily from Koin, with this activity as its only parameter; only updateView
     * uses it, to style the card icon.
     */
    private val cardColorStyler: CardColorStyler by InjectorHolder.injector.let { injector ->
        lazy {
            injector.application.getKoin().get<CardColorStyler> { parametersOf(this) }
        }
    }
    private val dialogPresenter = DialogPresenter()
    /**
     * The two binders each own the listener of one switch: initView binds them, and updateView
     * pushes model state back through setChecked on the same binder.
     */
    private val considerInTotalBinder = CheckedChangeBinder()
    private val isActiveBinder = CheckedChangeBinder()

    init {
        // Subscribe to the view model state once the lifecycle is available
        Handler(Looper.getMainLooper()).post {
            // The receiver of the RxLifecycleObserver block is a disposable container, named
            // disposables here. The state subscription is added to it, so that observer holds it.
            lifecycle.addObserver(RxLifecycleObserver { val disposables = this
                cardAccountViewModel.state()
                    .subscribe({ updateView(it) }, {
                        // When AppState.instance.isFirstFlag is set, a stream error is rethrown and crashes
                        // on the main thread; otherwise it is only logged and the state
                        // subscription ends.
                        if (AppState.instance.isFirstFlag)
                            throw it
                        Log2.error(it)
                    })
                    .addTo(disposables)
            })
        }
    }

    override val isFullScreen: Boolean
        get() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // wrapInSwipeBack inflates activity_card_account. Hiding the swipe-back view sends
        // CloseClicked, an event separate from the BackClicked sent by a back press below.
        wrapInSwipeBack(R.layout.activity_card_account).addOnHideListener {
            cardAccountViewModel.sendEvent(CloseClicked)
        }
        // A back press sends BackClicked first and then starts the slide-out-down exit animation.
        addBackPressedCallback {
            cardAccountViewModel.sendEvent(BackClicked)
            applySlideOutDown()
        }
        // Must stay after wrapInSwipeBack, since initView finds every view by id in the inflated
        // layout and would get nothing before it exists.
        initView()
    }

    private fun initView() {
        // Each edit of the name field sends its text to the view model as CardNameChanged.
        findViewById<EditText>(R.id.cardNameView).addTextListener { cardAccountViewModel.sendEvent(CardNameChanged(it)) }
        // All clicks go through setOnDebouncedClickListener. The event sent is the one written for
        // each view: the card icon sends SaveClicked, blockView sends EditClicked, and so on.
        findViewById<ImageView>(R.id.cardIconView)
            .setOnDebouncedClickListener { cardAccountViewModel.sendEvent(SaveClicked) }
        findViewById<TextView>(R.id.blockView)
            .setOnDebouncedClickListener { cardAccountViewModel.sendEvent(EditClicked) }
        findViewById<Button>(R.id.doneView)
            .setOnDebouncedClickListener { cardAccountViewModel.sendEvent(RetryClicked) }
        findViewById<TextView>(R.id.getCardNumView)
            .setOnDebouncedClickListener { cardAccountViewModel.sendEvent(DeleteClicked) }
        findViewById<TextView>(R.id.getCardNumRegular)
            .setOnDebouncedClickListener { cardAccountViewModel.sendEvent(DoneClicked) }
        findViewById<Button>(R.id.openGooglePayButton).setOnDebouncedClickListener { cardAccountViewModel.sendEvent(ImportBankClicked) }
        findViewById<TextView>(R.id.renewView).setOnDebouncedClickListener { cardAccountViewModel.sendEvent(ImportCancelled) }
        considerInTotalBinder.bind(findViewById<SwitchCompat>(R.id.considerInTotalSwitchView)) {
            cardAccountViewModel.sendEvent(
                ConsiderInTotalCheckedChanges(it)
            )
        }
        isActiveBinder.bind(findViewById<SwitchCompat>(R.id.isActiveSwitchView)) {
            cardAccountViewModel.sendEvent(
                CardIsActiveCheckedChanged(it)
            )
        }
        // Card number: at most 16 digits, grouped by four
        findViewById<EditText>(R.id.cardNumView).bindTextFilter(
            { srcText: String ->
                val numbers = srcText.replace(" ", "")
                    .truncate(16)
                // Before this map is applied, spaces are stripped and the text is cut to 16
                // characters. For example, '1234 5678 90123' becomes '1234567890123', 13
                // characters, which is under the limit. insertAtPositionsExt then gets keys 4, 8
                // and 12.
                val spacePositions = mapOf(
                    4 to " ",
                    8 to " ",
                    12 to " "
                )
                // The predicate given to bindTextFilter is true only for a space. The callback
                // sends the value bindTextFilter passes on as CardNumChanged.
                numbers.insertAtPositionsExt(spacePositions)
            },
            { ch: Char? -> ch == ' ' }
        ) { cardAccountViewModel.sendEvent(CardNumChanged(it)) }
        // Expiration date: at most 4 digits as MM/YY
        findViewById<EditText>(R.id.expirationDateView).bindTextFilter(
            { srcText: String ->
                val numbers = srcText.replace("/", "")
                    .truncate(4)
                // There is only one separator here. Stripping '12/34' gives '1234', exactly the
                // 4-character limit, and the map puts '/' at key 2.
                val slashPositions = mapOf(2 to "/")
                numbers.insertAtPositionsExt(slashPositions)
            },
            { ch: Char? -> ch == '/' }
        ) { cardAccountViewModel.sendEvent(ExpirationDateChanged(it)) }
        with(findViewById<PinCodeField>(R.id.cvcCodeView)) {
            // Toggling the field's visibility mode sends CvcCodeVisibilityChanged. updateView
            // later applies cvcIsVisible back to the same field.
            modeListener = { cardAccountViewModel.sendEvent(CvcCodeVisibilityChanged(it)) }
            // The CVC input keeps at most 3 characters, and its predicate returns false for every
            // character, unlike the space and slash predicates above.
            inputField.bindTextFilter(
                { srcText: String -> srcText.truncate(3) },
                { _: Char? -> false }
            ) { cardAccountViewModel.sendEvent(CvcCodeChanged(it)) }
        }

        // Enable layout change animations one second after start
        Observable
            .timer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe({
                // Runs once, one second after initView, on the main thread. Only from then on does
                // the root scrolling layout carry a LayoutTransition.
                findViewById<ConstraintLayout>(R.id.rootViewForScrollingContent).layoutTransition = LayoutTransition()
            }, {
                // Errors are handled as in the state subscription: rethrown when isFirstFlag is
                // set, otherwise logged.
                if (AppState.instance.isFirstFlag)
                    throw it
                Log2.error(it)
            })
            .addTo(bindLifecycleDisposable())
    }

    /**
     * Called for every state emission. It rewrites every bound view from the model, not only the
     * fields that changed.
     */
    private fun updateView(cardAccountUiModel: CardAccountUiModel) {
        findViewById<TextView>(R.id.cardAccountTitleView).text = cardAccountUiModel.title
        // applyTextCopy writes model text into editable fields whose own listeners, set in
        // initView, send change events back to the view model.
        findViewById<EditText>(R.id.cardNameView).applyTextCopy(cardAccountUiModel.name)
        findViewById<EditText>(R.id.cardNumView).applyTextCopy(cardAccountUiModel.number)
        findViewById<EditText>(R.id.expirationDateView).applyTextCopy(cardAccountUiModel.expirationDate)
        findViewById<PinCodeField>(R.id.cvcCodeView).let {
            it.inputField.applyTextCopy(cardAccountUiModel.cvcCode)
            it.setContentVisible(cardAccountUiModel.cvcIsVisible)
        }
        // Set through the binder that owns the switch listener, not on the switch view directly.
        // The isActive switch below follows the same rule.
        considerInTotalBinder.setChecked(cardAccountUiModel.considerInTotal)
        // Three amount rows and a progress bar for top-up, then the same pattern for spending.
        // Every amount uses the subtext_gray color.
        SpannedAmountFormatter.applyAmountStyle(
            findViewById(R.id.canTopUpByAmount),
            cardAccountUiModel.canTopUpBy,
            color = R.color.subtext_gray
        )
        SpannedAmountFormatter.applyAmountStyle(
            findViewById(R.id.onBalance),
            cardAccountUiModel.balance,
            color = R.color.subtext_gray
        )
        SpannedAmountFormatter.applyAmountStyle(
            findViewById(R.id.maxBalance),
            cardAccountUiModel.maxBalance,
            color = R.color.subtext_gray
        )
        findViewById<ProgressBar>(R.id.topUpProgress).progress = cardAccountUiModel.balanceLimitProgress
        SpannedAmountFormatter.applyAmountStyle(
            findViewById(R.id.canSpendAmount),
            cardAccountUiModel.canSpend,
            color = R.color.subtext_gray
        )
        SpannedAmountFormatter.applyAmountStyle(
            findViewById(R.id.spentNow),
            cardAccountUiModel.spent,
            color = R.color.subtext_gray
        )
        SpannedAmountFormatter.applyAmountStyle(
            findViewById(R.id.spentMaxInMonth),
            cardAccountUiModel.maxSpend,
            color = R.color.subtext_gray
        )
        findViewById<ProgressBar>(R.id.spentUpProgress).progress = cardAccountUiModel.spendLimitProgress
        findViewById<TextView>(R.id.limitsUpdateText).text = cardAccountUiModel.limitsUpdateText
        findViewById<CardView>(R.id.writeCardDataTooltip).setVisibleOrGone(cardAccountUiModel.getNumTooltipVisible)
        // Same effect as setVisibleOrGone, written out as VISIBLE or GONE.
        findViewById<View>(R.id.openGooglePayButton).visibility = if (cardAccountUiModel.isGooglePayButtonVisible)
            View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.getCardNumRegular).setVisibleOrGone(cardAccountUiModel.getNumRegularVisible)
        findViewById<TextView>(R.id.blockView).setVisibleOrGone(cardAccountUiModel.blockViewVisible)
        findViewById<FrameLayout>(R.id.isActiveFrame).setVisibleOrGone(cardAccountUiModel.showIsActiveFrame)
        isActiveBinder.setChecked(cardAccountUiModel.isActiveChecked)
        findViewById<TextView>(R.id.isActiveDescriptionTextView).setText(cardAccountUiModel.isActiveDescription)
        cardColorStyler.bindAccountIcon(
            cardAccountUiModel.icon,
            findViewById(R.id.cardIconView),
            bgColor = ""
        )
        // Called on every state with errorDialogTextToShow. The dialog's callback sends
        // RefreshClicked.
        dialogPresenter.showDialog(this, cardAccountUiModel.errorDialogTextToShow) {
            cardAccountViewModel.sendEvent(RefreshClicked)
        }
    }

    companion object {
        /**
         * Builds the launch intent. The two extra keys must match the ones the view model delegate
         * reads, or the view model gets empty ids.
         */
        fun createIntent(
            context: Context,
            accountId: String,
            bankCardId: String
        ): Intent {
            return Intent(context, CardAccountActivity::class.java).apply {
                putExtra("extra_account_id", accountId)
                putExtra("extra_card_id", bankCardId)
            }
        }
    }
}
