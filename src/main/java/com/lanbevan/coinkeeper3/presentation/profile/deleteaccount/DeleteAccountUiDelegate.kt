/*
 * Connects the settings screen's delete-account button to DeleteAccountViewModel in both
 * directions. A click opens two confirmation dialogs one after the other, and only the positive
 * button of the second dialog sends DeleteAccountAction. In the other direction, each state the
 * view model emits sets the button's visibility and label. An error flag in that state shows a
 * toast and then sends DismissErrorAction to clear the flag.
 */
package com.lanbevan.coinkeeper3.presentation.profile.deleteaccount

import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.lanbevan.core.activity.BaseActivity
import com.lanbevan.core.recycler.common.ActivityResources
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.core.utils.showToast
import app.databinding.SettingsFragmentBinding
import io.reactivex.rxkotlin.addTo
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import app.resources2.StringIds

class DeleteAccountUiDelegate(
  activity: BaseActivity,
  private val binding: SettingsFragmentBinding
) : ActivityResources(activity) {

  // Resolved lazily from Koin, with the hosting activity as definition parameter
  private val viewModel: DeleteAccountViewModel by InjectorHolder.injector.let { injector ->
    lazy {
      injector.application.getKoin().get<DeleteAccountViewModel>(null) {
        parametersOf(activity)
      }
    }
  }

  init {
    // The lifecycle observer is added in a later main-thread message, not during construction. The
    // subscription is added to the observer's disposables, so its lifetime follows the activity
    // lifecycle rather than this delegate.
    Handler(Looper.getMainLooper()).post {
      activity.lifecycle.addObserver(RxLifecycleObserver { disposables ->
        viewModel.state()
          .subscribe(::updateViews)
          .addTo(disposables)
      })
    }

    // A click only opens the first dialog. No event reaches the view model until both dialogs have
    // been confirmed.
    binding.deleteAccount.setOnDebouncedClickListener {
      showFirstConfirmation()
    }
  }

  /**
   * The dialog is not cancelable, so back or an outside touch cannot close it and the user must
   * pick a button. Continue leads on to the final confirmation.
   */
  private fun showFirstConfirmation() {
    AlertDialog.Builder(activity)
      .setTitle(StringIds.delete_account_title)
      .setMessage(StringIds.delete_account_subtitle)
      .setCancelable(false)
      .setPositiveButton(StringIds.common_continue) { dialog, which ->
        onFirstConfirmPositive(dialog, which)
      }
      .setNegativeButton(StringIds.common_cancel) { dialog, which ->
        onFirstConfirmNegative(dialog, which)
      }
      .show()
  }

  private fun onFirstConfirmPositive(dialog: DialogInterface, which: Int) {
    showFinalConfirmation()
  }

  /**
   * Does nothing. AlertDialog closes itself after a button click, so cancelling just ends the
   * flow.
   */
  private fun onFirstConfirmNegative(dialog: DialogInterface, which: Int) {

  }

  /**
   * This is the second and last step, also not cancelable.
   */
  private fun showFinalConfirmation() {
    AlertDialog.Builder(activity)
      .setMessage(StringIds.delete_account_confirm)
      .setCancelable(false)
      .setPositiveButton(StringIds.common_continue) { dialog, which ->
        onFinalConfirmPositive(dialog, which)
      }
      .setNegativeButton(StringIds.common_cancel) { dialog, which ->
        onFinalConfirmNegative(dialog, which)
      }
      .show()
  }

  /**
   * This is the only place that asks the view model to delete the account.
   */
  private fun onFinalConfirmPositive(dialog: DialogInterface, which: Int) {
    viewModel.sendEvent(DeleteAccountAction)
  }

  private fun onFinalConfirmNegative(dialog: DialogInterface, which: Int) {

  }

  /**
   * Runs for every emitted state. For example, {isVisible=true, isError=true} shows the button and
   * a toast, and then DismissErrorAction turns isError back to false.
   */
  private fun updateViews(state: DeleteAccountUiModel) {
    binding.deleteAccount.run {
      isVisible = state.isVisible
    }

    binding.deleteAccount.setText(state.btnText)
    // Without the dismiss event, copy() would carry isError=true into later states, and any later
    // emission would show the toast again.
    if (state.isError) {
      activity.showToast(getString(StringIds.profile_sync_error))
      viewModel.sendEvent(DismissErrorAction)
    }
  }
}
