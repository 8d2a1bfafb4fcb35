/*
 * Shows a bottom sheet that offers an extra discount for paying a tariff by card, and lets the
 * user continue to payment or close it. create stores the tariff and the cached analytics pairs as
 * arguments. A view model resolved from Koin with those values emits UI models, and updateViews
 * renders each one. Button clicks and 3-D Secure results go back to the view model as events.
 */
package com.lanbevan.suggestdiscount

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.args
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.core.utils.setTextIfChanged
import com.lanbevan.core.utils.viewBindingFragment
import com.lanbevan.domain.analytics.Param
import com.lanbevan.suggestdiscount.databinding.FragmentSuggestDiscountBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.rxkotlin.addTo
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import app.model.TariffInfo
import threeds.ThreeDsCallback

/**
 * Implementing ThreeDsCallback lets the card-verification step report its outcome straight to this
 * fragment.
 */
internal class SuggestDiscountFragment : BottomSheetDialogFragment(), ThreeDsCallback {

  private val binding by viewBindingFragment(FragmentSuggestDiscountBinding::bind)

  // The injector context is taken at construction; the view model is resolved on first use
  // with this fragment and its arguments as parameters.
  private val viewModel: SuggestDiscountViewModel by InjectorHolder.injector.let { appContext ->
    lazy {
      appContext.application.getKoin().get<SuggestDiscountViewModel> {
        parametersOf(
          this@SuggestDiscountFragment,
          tariffInfo,
          tariffScreenShownCachedEvent
        )
      }
    }
  }

  /**
   * Set only through create, which keeps them in the arguments, so a fragment that the system
   * recreates (after a rotation or a process restore) reads them again.
   */
  private var tariffInfo: TariffInfo by args()
  private var tariffScreenShownCachedEvent: List<Pair<Param, String>> by args()

  init {
    // Registration is posted so it runs after create has assigned tariffInfo and
    // tariffScreenShownCachedEvent. The view model reads both arguments when it is first
    // resolved, and reading either one before it is set throws.
    Handler(Looper.getMainLooper()).post {
      lifecycle.addObserver(
        RxLifecycleObserver {
          // distinctUntilChanged skips a redraw when the view model emits a model equal to the
          // previous one.
          viewModel.state()
            .distinctUntilChanged()
            .subscribe(::updateViews)
            .addTo(this)
        }
      )
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // The theme argument comes from the getTheme override below.
    return BottomSheetDialog(requireContext(), theme)
  }

  override fun getTheme(): Int {
    return R.style.BottomSheetDialogTheme
  }

  @Suppress("RedundantNullableReturnType")
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_suggest_discount, container)
  }

  private fun updateViews(uiModel: SuggestDiscountUiModel): Unit = with(binding) {
    when {
      // Closing takes priority: the method returns before any other field of the model is applied.
      uiModel.needToClose -> {
        dismiss()
        return
      }
    }

    // While payment runs, the label is blanked so the spinner inside the button shows alone.
    // setTextIfChanged restores the label only when it differs.
    if (uiModel.paymentProgress) {
      continueButton.text = ""
      continueButtonProgress.isVisible = true
    } else {
      continueButton.setTextIfChanged(getString(R.string.common_continue))
      continueButtonProgress.isVisible = false
    }

    val discountPercents = uiModel.discountPercents
    // A null discount leaves the title and subtitle as they are. Once a value arrives they are
    // made visible, and this method never hides them again.
    if (discountPercents != null) {
      // Zero percent selects the generic pay-by-card texts instead of the discount wording.
      val title = if (discountPercents == 0) {
        getString(R.string.pay_by_card_popup_title)
      } else {
        getString(R.string.bankcard_additional_discount, discountPercents)
      }

      // The card icon replaces the last of the trailing spaces.
      additionalDiscountTitle.text = SpannableStringBuilder()
        .append(title).append("   ").apply {
          // For a title of length 10, the builder holds 13 characters and the span covers index 12
          // to 13, the third appended space.
          setSpan(
            PaddedImageSpan(requireContext(), R.drawable.ic_card),
            title.length + 3 - 1,
            title.length + 3,
            0
          )
        }.let(::SpannedString)

      subtitle.text = if (discountPercents == 0) {
        getString(R.string.pay_by_card_popup_subtitle)
      } else {
        getString(
          R.string.bankcard_additional_discount_subtitle, uiModel.tariffName, discountPercents
        )
      }

      additionalDiscountTitle.isVisible = true
      subtitle.isVisible = true
    }
    // Both buttons stay disabled while either flag is set. For example, discountLoading false with
    // paymentProgress true still disables them.
    continueButton.isEnabled = !uiModel.discountLoading && !uiModel.paymentProgress
    notNowButton.isEnabled =
      !uiModel.discountLoading && !uiModel.paymentProgress
    progress.isVisible = uiModel.discountLoading
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Continue only sends Submit; the view model decides what happens next.
    binding.continueButton.setOnClickListener(::onContinueClicked)
    binding.notNowButton.setOnDebouncedClickListener { dismiss() }
    binding.cancel.setOnDebouncedClickListener { dismiss() }
  }

  private fun onContinueClicked(view: View) {
    viewModel.sendEvent(SuggestDiscountEvent.Submit)
  }

  companion object Factory {
    /**
     * Creating the fragment any other way leaves both arguments unset.
     */
    fun create(tariffInfo: TariffInfo, tariffScreenShownCachedEvent: List<Pair<Param, String>>) = SuggestDiscountFragment().apply {
      this.tariffInfo = tariffInfo
      this.tariffScreenShownCachedEvent = tariffScreenShownCachedEvent
    }
  }

  /**
   * Receiving HTML is treated as a failed verification, and the page content is passed on.
   */
  override fun onHtmlReceived(html: String) {
    viewModel.sendEvent(SuggestDiscountEvent.ThreeDSFailed(html))
  }

  /**
   * The md and paRes values are forwarded unchanged for the view model to complete payment.
   */
  override fun onPaResReceived(md: String, paRes: String) {
    viewModel.sendEvent(SuggestDiscountEvent.ThreeDSCompleted(md, paRes))
  }
}
