/*
 * Shows a bottom sheet that collects a phone number for SMS billing. It forwards typed text and
 * button taps to a view model as events, and redraws the button, progress bar and dialog from the
 * view model's state stream. The Factory's create sets the four lateinit fields, and these must be
 * set before anything reads them. The lazy view model reads tariffInfo and
 * tariffScreenShownCachedEvent, and onViewCreated reads title and subtitle. The state subscription
 * is tied to the fragment lifecycle, so updateViews only runs while the lifecycle observer keeps
 * the disposables alive.
 */
package com.lanbevan.coinkeeper3.presentation.sms_billing.phone_number

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentSmsBillingEnterPhoneNumberBinding
import resources.R
import com.lanbevan.coinkeeper3.utils.extensions.disableTextSelectionActions
import com.lanbevan.coinkeeper3.utils.extensions.formatPhoneNumber
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.bindTextFilter
import com.lanbevan.core.utils.dpToPx
import com.lanbevan.core.utils.expandBottomSheet
import com.lanbevan.core.utils.setTextColorRes
import com.lanbevan.core.utils.setTextFromUiText
import com.lanbevan.core.view.DialogPresenter
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.utils.StringResource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import host.SmsBillingHost
import io.reactivex.rxkotlin.addTo
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import app.model.TariffInfo

class SmsBillingEnterPhoneNumberFragment : BottomSheetDialogFragment() {

  private val dialogManager = DialogPresenter()
  private var binding: FragmentSmsBillingEnterPhoneNumberBinding? = null
  private lateinit var tariffInfo: TariffInfo
  /**
   * Analytics parameter pairs passed unchanged to the view model as a construction parameter.
   */
  private lateinit var tariffScreenShownCachedEvent: List<Pair<Param, String>>
  private lateinit var title: StringResource
  private lateinit var subtitle: StringResource

  // Resolved from Koin with this fragment and the tariff arguments as parameters.
  private val viewModel: SmsBillingEnterPhoneNumberViewModel by InjectorHolder.injector.let { appContext ->
    lazy {
      appContext.application.get<SmsBillingEnterPhoneNumberViewModel> {
        // The spread supplies tariffInfo and the event list as two separate parameters after the
        // fragment itself. Touching viewModel before create has filled these fields throws an
        // uninitialized-property error.
        parametersOf(this, *arrayOf(tariffInfo, tariffScreenShownCachedEvent))
      }
    }
  }

  init {
    // Binds view-model state updates to the fragment lifecycle once the main looper runs.
    Handler(Looper.getMainLooper()).post {
      // Posting to the main looper delays this registration until after the constructor and
      // create's apply block have run. distinctUntilChanged drops states equal to the previous
      // one, so updateViews is not rerun for repeats.
      lifecycle.addObserver(RxLifecycleObserver { disposables ->
        viewModel.state()
          .distinctUntilChanged()
          .subscribe { state -> updateViews(state) }
          .addTo(disposables)
      })
    }
  }

  override fun getTheme() = R.style.BottomSheetDialogTheme

  override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
    return BottomSheetDialog(requireContext(), theme).expandBottomSheet()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // The binding stays nullable, and updateViews and onViewCreated do nothing while it is null.
    binding = FragmentSmsBillingEnterPhoneNumberBinding.inflate(layoutInflater, container, false)
    return binding!!.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    (dialog as BottomSheetDialog?)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    binding?.let { binding ->
      with(binding) {
        // The button starts disabled; only a state with buttonIsEnabled set turns it on.
        mainButtonFrame.isEnabled = false
        bindTitleAndSubtitle(binding)
        mainButtonFrame.setOnClickListener {
          viewModel.sendEvent(SmsBillingEnterPhoneNumberEvent.ContinueClick)
        }
        phoneEditText.disableTextSelectionActions()
        // Each edit is passed through formatPhoneNumber, with spaces handled by the predicate. The
        // resulting number goes to the view model as TypedNumberChanges, and the view model
        // decides whether the button becomes enabled.
        phoneEditText.bindTextFilter(
          { formatPhoneNumber(it) },
          { it == ' ' },
          { number -> viewModel.sendEvent(SmsBillingEnterPhoneNumberEvent.TypedNumberChanges(number)) }
        )
      }
    }
  }

  private fun bindTitleAndSubtitle(binding: FragmentSmsBillingEnterPhoneNumberBinding) {
    binding.mainButtonText1.setTextFromUiText(title)
    binding.mainButtonText2.setTextFromUiText(subtitle)
  }

  private fun updateViews(uiModel: SmsBillingEnterPhoneNumberUiModel) {
    binding?.let { binding ->
      with(binding) {
        // An error state resets the field to this fixed prefix, and the reset in turn triggers a
        // new TypedNumberChanges event.
        if (uiModel.errorReturned) {
          phoneEditText.setText("+7")
        }
        // While loading, both button texts are blanked and the progress bar shows. The button's
        // enabled flag and style are left as they were.
        if (uiModel.isLoading) {
          progressBar.visibility = View.VISIBLE
          mainButtonText1.setTextFromUiText(StringResource.StringValue(""))
          mainButtonText2.setTextFromUiText(StringResource.StringValue(""))
        } else if (uiModel.buttonIsEnabled) {
          bindTitleAndSubtitle(binding)
          mainButtonFrame.elevation = 12f.dpToPx()
          mainButtonFrame.setBackgroundResource(R.drawable.selector_blue_button_white_ripple)
          mainButtonFrame.isEnabled = true
          mainButtonText1.setTextColorRes(R.color.white)
          mainButtonText2.setTextColorRes(R.color.white)
          progressBar.visibility = View.GONE
        } else {
          bindTitleAndSubtitle(binding)
          setDisabledButtonStyle(binding)
          mainButtonText1.setTextColorRes(R.color.grey800)
          mainButtonText2.setTextColorRes(R.color.day_grey_700_night_grey_800)
        }
        // This runs on every state update, and a null successDialogText is passed as an empty
        // string. Dismissing the dialog sends BackClick first, then closes billing only if the
        // activity implements SmsBillingHost.
        dialogManager.showDismissableDialog(
          activity, uiModel.successDialogText ?: "",
          {},
          {
            viewModel.sendEvent(SmsBillingEnterPhoneNumberEvent.BackClick)
            (requireActivity() as? SmsBillingHost)?.closeSmsBilling()
          })
      }
    }
  }

  /**
   * Shared disabled look: flat, grey background, not clickable. The text colours are set
   * separately by the caller.
   */
  private fun setDisabledButtonStyle(binding: FragmentSmsBillingEnterPhoneNumberBinding) {
    binding.mainButtonFrame.elevation = 0f
    binding.mainButtonFrame.setBackgroundResource(R.drawable.shape_gray_500_button)
    binding.mainButtonFrame.isEnabled = false
  }

  companion object Factory {
    /**
     * The only path shown that fills all four lateinit fields, so the fragment should be built
     * here rather than through its constructor.
     */
    fun create(
      tariffInfo: TariffInfo,
      tariffScreenShownCachedEvent: List<Pair<Param, String>>,
      title: StringResource,
      subtitle: StringResource,
    ) = SmsBillingEnterPhoneNumberFragment().apply {
      this.tariffInfo = tariffInfo
      this.tariffScreenShownCachedEvent = tariffScreenShownCachedEvent
      this.title = title
      this.subtitle = subtitle
    }
  }
}
