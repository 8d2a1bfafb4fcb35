/*
 * Shows the user config panel as a full-height bottom sheet with six buttons that display the
 * current import settings and forward taps as events. Taps go through setupButtonListeners to the
 * view model's sendEvent. The view model's state stream comes back through applyButtonLabels to
 * rewrite each button's text. The state subscription is registered on the lifecycle from a posted
 * block.
 */
package com.lanbevan.userconfigpanel

import org.koin.core.parameter.parametersOf
import org.koin.android.ext.android.getKoin
import io.reactivex.rxkotlin.addTo
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.ui.sheet.BaseBottomSheetFragment
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.core.utils.viewBindingBottomSheet
import com.lanbevan.domain.AppState
import com.lanbevan.userconfigpanel.databinding.FragmentUserConfigPanelBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.resources3.Log2

class UserConfigPanelFragment : BaseBottomSheetFragment(R.layout.fragment_user_config_panel) {

    companion object Factory {
        fun createInstance(): UserConfigPanelFragment {
            return UserConfigPanelFragment()
        }
    }

    private val binding: FragmentUserConfigPanelBinding by viewBindingBottomSheet(
        FragmentUserConfigPanelBinding::bind
    )

    // The injector is taken when the fragment is built; the view model is resolved on first use
    private val viewModel: UserConfigPanelViewModel by InjectorHolder.injector.let { injector ->
        lazy {
            injector.application.getKoin()
                .get<UserConfigPanelViewModel>(UserConfigPanelViewModel::class, null) {
                    // The fragment itself is the only injection parameter passed to the view
                    // model's definition.
                    parametersOf(this@UserConfigPanelFragment)
                }
        }
    }

    init {
        // Posting moves the observer registration to a later turn of the main looper, after the
        // constructor has returned.
        Handler(Looper.getMainLooper()).post {
            lifecycle.addObserver(RxLifecycleObserver {
                val disposable = viewModel.state()
                    .subscribe({ applyButtonLabels(it) }, FragmentErrorLogger::logError)
                // Adding the subscription to the block's receiver means it is disposed whenever
                // that container is disposed.
                disposable.addTo(this)
            })
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is built with getTheme's style. The sheet is set to expanded at once and
        // stretched to full height when it is shown.
        val dialog = BottomSheetDialog(requireContext(), theme)
        with(dialog) {
            setOnShowListener { expandBottomSheet(dialog, it) }
            behavior.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButtonListeners()
    }

    private fun setupButtonListeners() {
        with(binding) {
            // Each button maps to exactly one event, and the view model decides what that event
            // does.
            updateConfigsButton.setOnDebouncedClickListener {
                viewModel.sendEvent(UpdateConfigsToggled)
            }
            alfaImportMethodButton.setOnDebouncedClickListener {
                viewModel.sendEvent(AlfaImportClicked)
            }
            vtbImportMethodButton.setOnDebouncedClickListener {
                viewModel.sendEvent(VtbImportClicked)
            }
            tinkoffImportMethodButton.setOnDebouncedClickListener {
                viewModel.sendEvent(TinkoffImportClicked)
            }
            sberImportMethodButton.setOnDebouncedClickListener {
                viewModel.sendEvent(SberImportClicked)
            }
            gazpromImportMethodButton.setOnDebouncedClickListener {
                viewModel.sendEvent(GazpromImportClicked)
            }
        }
    }

    /**
     * Each label is copied as-is from the state, which already holds the plain strings built by
     * the view model.
     */
    private fun applyButtonLabels(uiModel: UserConfigUiModel) {
        with(binding) {
            updateConfigsButton.text = uiModel.updateConfigs
            alfaImportMethodButton.text = uiModel.alfaImport
            vtbImportMethodButton.text = uiModel.vtbImport
            tinkoffImportMethodButton.text = uiModel.tinkoffImport
            sberImportMethodButton.text = uiModel.sberImport
            gazpromImportMethodButton.text = uiModel.gazpromImport
        }
    }

    private fun expandBottomSheet(bottomSheet: BottomSheetDialog, di: DialogInterface) {
        val sheetContainer: View? =
            bottomSheet.findViewById(com.google.android.material.R.id.design_bottom_sheet)
        // If the material container view is not found, the layout is left as it is. Otherwise its
        // height is forced to fill the parent.
        sheetContainer?.let { view ->
            view.layoutParams = view.layoutParams.apply {
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }

    /**
     * onCreateDialog reads theme through this override, so the built dialog uses this style
     * whatever value was passed to setStyle.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    private object FragmentErrorLogger {

        fun logError(error: Throwable) {
            // Errors are rethrown while the app state's isFirstFlag is set, so they surface
            // instead of being logged. Otherwise they only go to Log2.
            if (AppState.instance.isFirstFlag) {
                throw error
            } else {
                Log2.error(error)
            }
        }
    }
}
