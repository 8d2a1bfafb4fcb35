/*
 * A bottom sheet where the user enters a promo code and activates it. User actions go to the view
 * model as events: screen shown, an activate click carrying the typed text, and a reset whenever
 * the text changes while the alert is visible. Each UI state the view model emits is drawn onto
 * the views by updateViews. The alertShown flag is the only state shared between drawing and the
 * text watcher. When the dialog opens, the sheet is expanded and stretched to full height.
 */
package com.lanbevan.promocode

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import app.ui.sheet.BaseBottomSheetFragment
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.doOnNonEmptyLayout
import com.lanbevan.core.utils.hideKeyboard
import com.lanbevan.core.utils.setBackgroundTint
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.core.utils.showKeyboard
import com.lanbevan.core.utils.viewBindingBottomSheet
import com.lanbevan.promocode.databinding.FragmentPromoCodeBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class PromoCodeFragment : BaseBottomSheetFragment(R.layout.fragment_promo_code) {

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    private val viewModel: PromoCodeViewModel by InjectorHolder.injector.injectFromFragment(this)

    /**
     * Copies the last state's alert visibility, so typing sends a reset only while an error alert
     * is on screen.
     */
    private var alertShown = false

    private val binding by viewBindingBottomSheet(FragmentPromoCodeBinding::bind)

    private val textWatcher: TextWatcher =
        object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {}

            override fun afterTextChanged(s: Editable?) {}

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                if (alertShown) viewModel.sendEvent(ResetToDefault())
            }
        }

    init {
        // Registration is posted to the main looper, so it runs on the main thread after
        // construction finishes; the state subscription is added inside the RxLifecycleObserver
        // attached to this fragment's lifecycle.
        Handler(Looper.getMainLooper()).post {
            lifecycle.addObserver(
                RxLifecycleObserver {
                    add(
                        viewModel.state().subscribe { updateViews(it) },
                    )
                },
            )
        }
    }

    private fun initView() {
        val editText = binding.promoCodeView
        // The keyboard is requested only after the field has a non-empty layout, and it is posted
        // again so it runs after that layout pass.
        editText.doOnNonEmptyLayout {
            editText.post {
                editText.showKeyboard()
            }
        }
        editText.addTextChangedListener(textWatcher)
        editText.setOnFocusChangeListener(::onFocusChanged)
        binding.promoCodeActivate.setOnDebouncedClickListener {
            // The text is read at click time, and the debounced listener keeps rapid taps from
            // sending several activation events.
            viewModel.sendEvent(ActivateCodeButtonClick(binding.promoCodeView.text.toString()))
        }
        // ScreenShown is sent only after all listeners are attached.
        viewModel.sendEvent(ScreenShown())
    }

    private fun expandBottomSheet(dialog: BottomSheetDialog, di: DialogInterface) {
        val bottomSheet: View? =
            dialog.findViewById(
                com.google.android.material.R.id.design_bottom_sheet,
            )

        // MATCH_PARENT makes the sheet container fill the dialog; if the container is not found,
        // the sheet keeps its default height.
        bottomSheet?.updateLayoutParams { height = ViewGroup.LayoutParams.MATCH_PARENT }
    }

    private fun updateViews(state: PromoCodeUiModel) {
        alertShown = state.alertImageVisible
        val color = ContextCompat.getColor(requireActivity(), state.textColor)
        binding.promoCodeActivate.isVisible = state.btnActivateVisibility
        binding.promoCodeProgressBar.isVisible = state.progressBarVisibility
        binding.promoCodeAlert.isVisible = state.alertImageVisible
        binding.promoCodeView.setBackgroundTint(color)
        binding.promoCodeHint.setTextColor(color)
        // A value of -1 means no error and clears the text; any other value is passed as a string
        // resource id.
        if (state.activateError == -1) {
            binding.promoCodeError.text = ""
        } else {
            binding.promoCodeError.setText(state.activateError)
        }
        // Closing happens inside rendering, after the views reflect the final state.
        if (state.needClose) {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme)
            .apply {
                setOnShowListener { di -> expandBottomSheet(this, di) }
                // The sheet is set expanded up front so it does not open collapsed; its height is
                // widened later in the show listener.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun onFocusChanged(
        view: View,
        hasFocus: Boolean,
    ) {
        // Losing focus hides the keyboard, while gaining focus leaves it as it is.
        if (!hasFocus) view.hideKeyboard()
    }

    companion object {
        fun create(): PromoCodeFragment = PromoCodeFragment()
    }
}
