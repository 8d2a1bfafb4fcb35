/*
 * Runs a card-payment form. Each input and click becomes an event sent to BankCardViewModel, and
 * the views are updated from each BankCardUiModel the view model's state stream emits. The view
 * model is built from two Parcelable extras of the launching intent: the tariff and a cached
 * analytics event. The state subscription is set up from a main-thread post queued in the
 * constructor, and an RxLifecycleObserver added to the lifecycle holds it. 3-D Secure results
 * arrive through ThreeDsCallback and are forwarded as events too.
 */
package com.lanbevan.bankcard

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.text.strikeThrough
import com.lanbevan.core.insertAtPositionsExt
import com.lanbevan.core.activity.BaseActivity
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.addTextListener
import com.lanbevan.core.utils.bindTextFilter
import com.lanbevan.core.utils.hideKeyboard
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.core.utils.setTextIfChanged
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.utils.PeriodParser
import com.google.android.material.textfield.TextInputLayout
import app.resources3.truncate
import threeds.ThreeDsCallback
import app.model.TariffInfo

class BankCardActivity : BaseActivity(), ThreeDsCallback {

    /**
     * The block hands the injector an array of the tariff and the cached shown event, in that
     * order. If either extra is missing, the final cast to a non-null type throws, so the activity
     * must be started with both.
     */
    private val viewModel: BankCardViewModel by InjectorHolder.injector.injectFromActivity<BankCardViewModel>(this) {
        // API 33 and later use the typed getParcelableExtra overload; older versions use the
        // untyped one followed by a safe cast.
        val tariffInfo =
            (if (Build.VERSION.SDK_INT >= 33) this.intent.getParcelableExtra(
                "tariff",
                TariffInfo::class.java
            ) else intent.getParcelableExtra<Parcelable>(
                "tariff"
            ) as? TariffInfo) as TariffInfo
        val shownEvent =
            (if (Build.VERSION.SDK_INT >= 33) this.intent.getParcelableExtra(
                "tariffScreenShownCachedEvent",
                AnalyticsEvent::class.java
            ) else intent.getParcelableExtra<Parcelable>(
                "tariffScreenShownCachedEvent"
            ) as? AnalyticsEvent) as AnalyticsEvent

        arrayOf<Any>(tariffInfo, shownEvent)
    }

    init{
        // The post runs pushState on a later main-loop pass. Calling it directly in init would
        // reach viewModel, whose builder reads the intent, before the activity is attached and has
        // one.
        Handler(Looper.getMainLooper()).apply {
            this.post { // Deferred until the activity has been constructed.
                pushState()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_bank_card)
        // Back sends the same BankCardLimit event as the cancel button, but only cancel calls
        // finish() here.
        addBackPressedCallback {
            viewModel.sendEvent(BankCardLimit.INSTANCE)
        }

        initViews()
    }

    private fun initViews() {
        findViewById<TextView>(R.id.cancel).setOnDebouncedClickListener {
            viewModel.sendEvent(BankCardLimit.INSTANCE)
            finish()
        }

        // The formatter strips spaces and keeps at most 16 characters. The second lambda is true
        // only for a space, the same character the formatter inserts, and the third sends the text
        // on as CardNumberInput.
        findViewById<TextInputLayout>(R.id.cardNumber).editText?.bindTextFilter(
            { srcText ->
                val text = srcText.replace(" ", "").truncate(16)
                // The positions become a map from each position to one space, {4=" ", 8=" ", 12="
                // "}, which is the form insertAtPositionsExt takes.
                text.insertAtPositionsExt(listOf(4, 8, 12).map { position: Int -> Pair(position," ") }.toMap())
            },
            { inputChar -> inputChar == ' ' }, {
                viewModel.sendEvent(CardNumberInput(it))
            }
        )

        // Expiry uses the same scheme: slashes removed, at most 4 characters kept, and a "/"
        // mapped to position 2.
        findViewById<TextInputLayout>(R.id.expires).editText?.bindTextFilter(
            { srcText ->
                srcText.replace("/", "").truncate(4)
                    .insertAtPositionsExt(mapOf(Pair(2,"/")))
            },
            { inputChar -> inputChar == '/' }, {
                viewModel.sendEvent(ExpirationInput(it))
            }
        )

        // CVV is only truncated to 3 characters. Its separator predicate always returns false
        // because nothing is inserted.
        findViewById<TextInputLayout>(R.id.cvv).editText?.bindTextFilter(
            { srcText ->
                srcText.truncate(3)
            },
            {
                false
            }, {
                viewModel.sendEvent(CvvInput(it))
            }
        )

        // Email is not reformatted, so a plain text listener is enough.
        findViewById<TextInputLayout>(R.id.mail).editText?.addTextListener {
            viewModel.sendEvent(EmailInput(it))
        }

        findViewById<Button>(R.id.subscribeButton).setOnDebouncedClickListener {
            // The keyboard is hidden before the submit event is sent.
            findViewById<View>(R.id.view).hideKeyboard()
            viewModel.sendEvent(BankCardFormat.INSTANCE)
        }

        findViewById<TextView>(R.id.googlePayButton).setOnDebouncedClickListener {
            viewModel.sendEvent(BankCardRecord.INSTANCE)
        }

        findViewById<TextView>(R.id.privacy).setOnDebouncedClickListener {
            viewModel.sendEvent(BankCardStatus.INSTANCE)
        }
    }

    private fun BankCardActivity.pushState() {
        // Each emitted model goes to updateViews, and the subscription is handed to add so the
        // observer owns it.
        lifecycle.addObserver(RxLifecycleObserver { viewModel.state().subscribe { updateViews(it) }.let(this::add) })
    }

    /**
     * Each view is set from the model alone, so an emission does not depend on the one before it.
     * The one exception is the email text, which is written only while locked.
     */
    private fun BankCardActivity.updateViews(model: BankCardUiModel) {
        findViewById<Button>(R.id.subscribeButton).apply {
            isEnabled = !model.progress
            // While progress is true, the button text is cleared and the spinner shows in its
            // place. The button, privacy link, Google Pay button and the three card fields are all
            // disabled meanwhile.
            if (model.progress) {
                text = ""
                this@BankCardActivity.findViewById<ProgressBar>(R.id.progressView).visibility = View.VISIBLE
            } else {
                setTextIfChanged(getString(R.string.bankcard_subscribe))
                this@BankCardActivity.findViewById<ProgressBar>(R.id.progressView).visibility = View.GONE
            }
        }

        findViewById<TextView>(R.id.privacy).apply {
            isEnabled = !model.progress
        }

        findViewById<TextView>(R.id.googlePayButton).apply {
            isEnabled = !model.progress

            // A null gPayAvailable shows only the small spinner and leaves the button's visibility
            // as it was. True or false sets the visibility and hides that spinner.
            if (model.gPayAvailable != null) {
                visibility = if (model.gPayAvailable) View.VISIBLE else View.GONE
                this@BankCardActivity.findViewById<ProgressBar>(R.id.progressBarGPay).visibility = View.GONE
            } else {
                this@BankCardActivity.findViewById<ProgressBar>(R.id.progressBarGPay).visibility = View.VISIBLE
            }
        }

        findViewById<TextView>(R.id.duration).apply {
            setTextIfChanged(model.duration)
        }
        findViewById<TextView>(R.id.prices).apply {
            setTextIfChanged(
                if (model.priceWithDiscount.isNotEmpty()) {
                    buildSpannedString {
                        strikeThrough {
                            color(getColor(R.color.day_teal_300_night_teal_600)) {
                                append(model.price)
                            }
                        }

                        append(" ")
                        color(getColor(R.color.specify_check_background)) {
                            append(model.priceWithDiscount)
                        }
                    }
                } else {
                    model.price
                }
            )
        }

        findViewById<TextInputLayout>(R.id.cardNumber).apply {
            editText?.isEnabled = !model.progress

            // The error shows only when validity is exactly false and the matching focused flag is
            // true. A null validity shows no error.
            editText?.error = if (model.cardNumberValid == false && model.cardNumberFocused) {
                getString(R.string.bankcard_invalid_cardnumber)
            } else {
                null
            }
        }

        findViewById<TextInputLayout>(R.id.expires).apply {
            editText?.isEnabled = !model.progress
            editText?.error = if (model.expiresValid == false && model.expiresFocused) {
                getString(R.string.bankcard_invalid_expiration_date)
            } else {
                null
            }
        }

        findViewById<TextInputLayout>(R.id.cvv).apply {
            editText?.isEnabled = !model.progress
            editText?.error = if (model.cvvValid == false && model.cvvFocused) {
                getString(R.string.bankcard_invalid_cvv)
            } else {
                null
            }
        }

        findViewById<TextInputLayout>(R.id.mail).apply {
            // A locked email disables the field, adds a lock icon, dims it to 0.49 alpha and fills
            // in model.email. When unlocked, the icon is removed and the text the user typed is
            // left untouched.
            editText?.isEnabled = !model.lockedEmail

            editText?.apply {
                if (model.lockedEmail) {
                    setCompoundDrawablesWithIntrinsicBounds(0, 0 , R.drawable.ic_lock, 0)
                    alpha = 0.49f
                    setTextIfChanged(model.email)
                } else {
                    setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
                    alpha = 1.0f
                }

            }
        }

        findViewById<TextView>(R.id.mailTitle).apply {
           setTextIfChanged(getString(if (model.lockedEmail) R.string.bankcard_email_2 else R.string.bankcard_email))
        }

        // The email error follows the same false-and-focused rule as the card fields.
        findViewById<TextInputLayout>(R.id.mail).apply {
            editText?.error = if (model.emailValid == false && model.emailFocused) {
                getString(R.string.bankcard_invalid_email)
            } else {
                null
            }
        }

        // The trial line shows only when the parsed period is more than 0 days; its text is set
        // even while hidden.
        val trialDuration = PeriodParser.parseDays(model.tariffInfo.product.freeTrialPeriod)
        findViewById<TextView>(R.id.trial).apply {
            visibility = if (trialDuration > 0) View.VISIBLE else View.GONE
            text = getString(R.string.bankcard_trial, trialDuration)
        }

        // Same rule as the trial line: visible only for a discount above 0, with the text always
        // set.
        val discountPercent = model.getDiscountPercent()
        findViewById<TextView>(R.id.discount).apply {
            visibility = if (discountPercent > 0) View.VISIBLE else View.GONE
            text = getString(R.string.bankcard_additional_discount, discountPercent)
        }
    }
    companion object {}

    /**
     * The received HTML is sent unchanged inside a ThreeDSFailed event.
     */
    override fun onHtmlReceived(html: String) {
        viewModel.sendEvent(ThreeDSFailed(html))
    }

    /**
     * md and paRes are passed on unchanged, in that order, inside ThreeDSCompleted.
     */
    override fun onPaResReceived(md: String, paRes: String) {
        viewModel.sendEvent(
            ThreeDSCompleted(md, paRes)
        )
    }
}
