/*
 * Binds the profile user part of the settings screen to a UserController. It subscribes to the
 * controller's state stream, redraws views and dialogs from each ProfileUserUiModel, and turns
 * clicks and dialog buttons into handleEvent calls. The subscription is added to a
 * CompositeDisposable handed in by RxLifecycleObserver. Each dialog field tracks the instance on
 * screen, so a later state with an empty message or a false flag can close it.
 */
package com.lanbevan.coinkeeper3.presentation.profile.user

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.updateLayoutParams
import com.lanbevan.coinkeeper3.presentation.profile.ProfileEmailHolder
import com.lanbevan.coinkeeper3.presentation.profile.user.controller.ProfileUserAction
import com.lanbevan.coinkeeper3.presentation.profile.user.controller.UserController
import com.lanbevan.core.activity.BaseActivity
import com.lanbevan.core.recycler.common.ActivityResources
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.dpToPxInt
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.core.utils.setVisibleOrGone
import app.databinding.SettingsFragmentBinding
import io.reactivex.rxkotlin.addTo
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import app.resources2.StringIds

class UserUiDelegate constructor(
    activity: BaseActivity,
    private val emailHolder: ProfileEmailHolder,
    private val binding: SettingsFragmentBinding
) : ActivityResources(activity) {

    // Resolved from the root Koin scope, parameterised with the hosting activity
    private val userViewModel: UserController by lazy {
        // Not created during construction: the first access comes from the posted subscription or
        // a click.
        InjectorHolder.injector.application.getKoin().get<UserController> { parametersOf(getActivity()) }
    }

    private var progressDialog: ProgressDialog? = null
    private var logoutDialog: AlertDialog? = null
    private var syncErrorDialog: AlertDialog? = null

    init {
        // Posting means the lifecycle observer, and with it the state subscription, cannot be
        // registered before this constructor returns.
        Handler(Looper.getMainLooper()).post {
            getActivity()
                .lifecycle
                .addObserver(
                        RxLifecycleObserver { compositeDisposable ->
                            val stateDisposable = userViewModel.state
                                    .subscribe { profileUserUiModel -> updateUserViews(profileUserUiModel) }

                            // Disposing that composite ends state updates to these views.
                            stateDisposable.addTo(compositeDisposable)
                        }
                )
        }

        // Set once here; only visibility changes per state, through isPossibleChangePassword.
        binding.tvChangePassword.setOnDebouncedClickListener(listener = {
            userViewModel.handleEvent(UserLoading)
        })
    }

    /**
     * Each call with true dismisses any current progress dialog and shows a fresh non-cancellable
     * one, so at most one is on screen. False cancels a showing dialog and forgets it, and does
     * nothing when none exists.
     */
    private fun showSyncProgress(isShow: Boolean) {
        val activity: Context = getActivity()

        if (isShow) {
            progressDialog?.dismiss()
            progressDialog = null

            val newProgressDialog = ProgressDialog(activity)
            newProgressDialog.setMessage(activity.getString(StringIds.profile_sync_process))
            newProgressDialog.setCancelable(false)

            progressDialog = newProgressDialog
            newProgressDialog.show()
        } else {
            val currentProgressDialog = progressDialog

            if (currentProgressDialog != null) {
                if (currentProgressDialog.isShowing) {
                    currentProgressDialog.cancel()
                }

                progressDialog = null
            }
        }
    }

    /**
     * Runs for every state emission and re-sets every view, including click listeners. The dialog
     * helpers run last, in the order logout, progress, sync error.
     */
    private fun updateUserViews(model: ProfileUserUiModel) {
        emailHolder.setEmail(model.name)

        // Register makes the action button send UserSynced and Logout makes it send
        // UserRegistering. With no else branch, this when compiles only if these cases cover
        // ProfileUserAction.
        val event = when (model.action) {
            ProfileUserAction.Register -> UserSynced
            ProfileUserAction.Logout -> UserRegistering
        }

        binding.tvChangePassword.setVisibleOrGone(model.isPossibleChangePassword)
        binding.userActionView.setVisibleOrGone(model.isActionVisible)
        // Replaced on every state, so the button always sends the event from the latest model.
        binding.userActionView.setOnDebouncedClickListener(listener = {
            userViewModel.handleEvent(event)
        })
        binding.userActionView.setText(model.actionText)

        binding.userTextView.setText(model.name)
        // -1 means no name color was set
        val userTextViewColor = when (model.nameColor) {
            -1 -> android.R.color.transparent
            else -> model.nameColor
        }
        // Both branches yield a colour resource id. For example, -1 becomes android transparent,
        // which makes the name text invisible.
        binding.userTextView.setTextColor(getColor(userTextViewColor))

        // With no license text, the link is hidden and the divider gets a 32 dp top margin.
        // Otherwise the link is shown, a tap sends UserLoggedOut, and the margin becomes 10 dp.
        if (model.linkLicenseText.isEmpty()) {
            binding.linkPurchaseTextView.setVisibleOrGone(visible = false)
            binding.profileDivider.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = 32.dpToPxInt() }
        } else {
            binding.linkPurchaseTextView.setVisibleOrGone(visible = true)
            binding.linkPurchaseTextView.setText(model.linkLicenseText)
            binding.linkPurchaseTextView.setOnDebouncedClickListener(listener = {
                userViewModel.handleEvent(UserLoggedOut)
            })
            binding.profileDivider.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = 10.dpToPxInt() }
        }

        showLogoutDialog(model.confirmDialogMessage)
        showSyncProgress(model.isSyncInProgress)
        showSyncErrorDialog(model.syncError)
    }

    /**
     * A non-empty message opens a confirmation: the positive button sends UserEmpty, and the
     * negative button or a back-cancel sends UserError. An empty message closes the tracked
     * dialog.
     */
    private fun showLogoutDialog(message: String) {
        val activity: BaseActivity = getActivity()

        if (message.isNotEmpty()) {
            logoutDialog = null

            logoutDialog = AlertDialog
                    .Builder(activity)
                    .setTitle(StringIds.profile_logout)
                    .setMessage(message)
                    .setPositiveButton(StringIds.profile_logout_button) { dialog, _ -> onLogoutConfirmed(dialog) }
                    .setNegativeButton(StringIds.common_cancel_low) { dialog, _ -> onLogoutCancelled(dialog) }
                    .setOnCancelListener { dialog -> onLogoutDismissed(dialog) }
                    .show()

        } else {
            logoutDialog?.run {
                // A no-op cancel listener is swapped in before cancel(), so a close driven by
                // state does not send UserError back to the controller.
                setOnCancelListener { dialog -> onLogoutDialogCancel(dialog) }

                if (isShowing) {
                    cancel()
                }

                logoutDialog = null
            }
        }
    }

    /**
     * Uses the same pattern as the logout dialog: the positive button sends UserRefreshing, and
     * the negative button or a cancel sends UserLoggedIn.
     */
    private fun showSyncErrorDialog(message: String) {
        val activity: BaseActivity = getActivity()

        if (message.isNotEmpty()) {
            syncErrorDialog = null

            syncErrorDialog = AlertDialog
                    .Builder(activity)
                    .setMessage(message)
                    .setPositiveButton(StringIds.profile_sync_error_logout) { dialog, _ -> onSyncErrorLogoutConfirmed(dialog) }
                    .setNegativeButton(StringIds.common_cancel_low) { dialog, _ -> onSyncErrorCancelClicked(dialog) }
                    .setOnCancelListener { dialog -> onSyncErrorDismissed(dialog) }
                    .show()

        } else {
            syncErrorDialog?.run {
                // The no-op listener keeps a state-driven close from sending UserLoggedIn.
                setOnCancelListener { dialog -> onSyncErrorDialogCancel(dialog) }

                if (isShowing) {
                    cancel()
                }

                syncErrorDialog = null
            }
        }
    }

    private fun onSyncErrorDialogCancel(@Suppress("UNUSED_PARAMETER") dialog: DialogInterface) = Unit

    private fun onLogoutDialogCancel(@Suppress("UNUSED_PARAMETER") dialog: DialogInterface) = Unit

    /**
     * Each callback ignores its dialog and forwards exactly one event to the controller.
     */
    private fun onLogoutConfirmed(@Suppress("UNUSED_PARAMETER") dialog: DialogInterface) = userViewModel.handleEvent(UserEmpty)

    private fun onLogoutCancelled(@Suppress("UNUSED_PARAMETER") dialog: DialogInterface) = userViewModel.handleEvent(UserError)

    private fun onLogoutDismissed(@Suppress("UNUSED_PARAMETER") dialog: DialogInterface) = userViewModel.handleEvent(UserError)

    private fun onSyncErrorLogoutConfirmed(@Suppress("UNUSED_PARAMETER") dialog: DialogInterface) = userViewModel.handleEvent(UserRefreshing)


    private fun onSyncErrorCancelClicked(@Suppress("UNUSED_PARAMETER") dialog: DialogInterface) = userViewModel.handleEvent(UserLoggedIn)

    private fun onSyncErrorDismissed(@Suppress("UNUSED_PARAMETER") dialog: DialogInterface) = userViewModel.handleEvent(UserLoggedIn)
}
