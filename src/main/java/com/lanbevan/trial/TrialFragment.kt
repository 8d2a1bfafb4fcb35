/*
 * Runs a bottom sheet for starting a trial, where the user types an email or signs in with Google
 * or VK, and each action becomes an event sent to TrialViewModel. The view model's state stream
 * drives updateViews, which closes the sheet, shows error and success dialogs, updates the email
 * error views, and sets the progress bar and the register button. Closing the sheet by its close
 * icon or by hiding it sends TrialActive and calls onTrialDismissed on the host activity, which
 * must implement TrialCompletionContract. Google sign-in results arrive in onActivityResult, while
 * handleAuthModel takes a TrialModel from its caller. The updatingEmail flag stops text set by
 * code from being sent as EmailChanged.
 */
package com.lanbevan.trial

import org.koin.core.parameter.parametersOf
import org.koin.android.ext.android.getKoin
import io.reactivex.rxkotlin.addTo
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.setBackgroundTint
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.core.view.DialogPresenter
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.utils.isNotNull
import com.lanbevan.mediator.trial.TrialCompletionContract
import routing.TrialModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.card.MaterialCardView
import com.vk.api.sdk.VK
import com.vk.api.sdk.auth.VKScope

class TrialFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * isStory is stored in the arguments so it survives recreation; viewModel reads it when
         * first resolved and treats a missing value as false.
         */
        fun newInstance(isStory: Boolean) = TrialFragment().apply {
            arguments = bundleOf("isStory" to isStory)
        }
    }

    /**
     * Used to avoid recursive calls between email textView value update and EmailChanged event sending
     */
    private var updatingEmail = false

    // resolved from the DI container with this fragment and the isStory flag as parameters
    private val viewModel: TrialViewModel by InjectorHolder.injector.let { appContext ->
        lazy {
            // The lazy block runs on first access to viewModel, so the arguments must already be
            // set by then.
            appContext.application.getKoin()
                .get<TrialViewModel>(TrialViewModel::class, null) {
                    parametersOf(this, arguments?.getBoolean("isStory") ?: false)
                } as TrialViewModel
        }
    }

    private val dialogPresenter = DialogPresenter()

    init {
        // subscribe to state updates through the lifecycle
        Handler(Looper.getMainLooper()).post {
            lifecycle.addObserver(
                RxLifecycleObserver {
                    val disposable = viewModel.state()
                        .distinctUntilChanged()
                        .subscribe(::updateViews)
                    disposable.addTo(this)
                }
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        // The sheet opens fully expanded rather than at its collapsed peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // Only the hidden state reacts, so swiping the sheet away is handled the same
                    // as the close icon.
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        viewModel.sendEvent(TrialActive)
                        (requireActivity() as TrialCompletionContract).onTrialDismissed()
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        return dialog
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_new_trial_2021, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<ImageView>(R.id.closeView).setOnDebouncedClickListener {
            viewModel.sendEvent(TrialActive)
            (requireActivity() as TrialCompletionContract).onTrialDismissed()
        }

        view.findViewById<Button>(R.id.newTrialRegisterView).setOnDebouncedClickListener {
            // The email is read from the field at click time, not from the state.
            viewModel.sendEvent(EmailSubmitted(view.findViewById<EditText>(R.id.emailView).text.toString()))
        }

        view.findViewById<TextView>(R.id.disclaimerView).setOnDebouncedClickListener {
            viewModel.sendEvent(LinkClicked)
        }

        // Sent on every view creation, so a recreated view sends it again.
        viewModel.sendEvent(TrialPending)
        val title = getText(R.string.create_acc_title)
        val titleBuilder = SpannableStringBuilder()
        titleBuilder.append(title.trim())
        // The first of the two spaces separates the title from the icon, and the span covers only
        // the last character.
        titleBuilder.append("  ")
        // the gift icon replaces the last of the two appended spaces
        titleBuilder.setSpan(
            ImageSpan(requireActivity(), R.drawable.ic_gift),
            titleBuilder.length - 1,
            titleBuilder.length,
            0
        )
        view.findViewById<TextView>(R.id.titleView).text = SpannedString(titleBuilder)

        view.findViewById<EditText>(R.id.emailView).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(lastText: Editable?) {
                if (!updatingEmail) {
                    // Only whether the field is non-empty is sent, not the text itself; a null
                    // Editable counts as empty.
                    viewModel.sendEvent(EmailChanged(lastText?.isNotEmpty() ?: false))
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // do nothing
            }
        })

        setupGoogleLogin()
        setupVkLogin()
    }

    /**
     * The positive button closes the alert, which also fires this listener, so every way of
     * closing the error alert sends TrialExpired.
     */
    private fun onDialogDismissed(di: DialogInterface) = viewModel.sendEvent(TrialExpired)

    private fun onDialogOk(di: DialogInterface, i: Int) = Unit

    private fun setupVkLogin() {
        requireView().findViewById<MaterialCardView>(R.id.vkLoginButton).setOnDebouncedClickListener {
            viewModel.sendEvent(SocialNetworkButtonClicked(Value.VK))

            // Only the email scope is requested.
            VK.login(requireActivity(), listOf(VKScope.EMAIL))
        }
    }

    private fun setEmailText(text: String) {
        // setText calls the TextWatcher synchronously, so afterTextChanged sees the flag as true
        // and sends nothing; the flag is cleared right after the call.
        updatingEmail = true
        requireView().findViewById<EditText>(R.id.emailView).setText(text)
        updatingEmail = false
    }

    private fun setupGoogleLogin() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()

        val client = GoogleSignIn.getClient(requireActivity(), gso)

        requireView().findViewById<MaterialCardView>(R.id.googleLoginButton).setOnDebouncedClickListener {
            viewModel.sendEvent(SocialNetworkButtonClicked(Value.GOOGLE))
            // Signing out first stops the client from reusing the previously chosen account.
            client.signOut()
            // The result of this intent is handled in onActivityResult.
            startActivityForResult(client.signInIntent, 1024)
        }
    }

    private fun updateViews(state: NewTrialUiModel) {
        // When the state asks to close, none of the other parts of the state are applied.
        if (state.shouldClose) {
            dismiss()
            return
        }

        if (state.requestError != null) {
            // A new alert is built for each distinct state whose requestError is non-null.
            AlertDialog.Builder(requireActivity())
                .setMessage(state.requestError)
                .setPositiveButton(android.R.string.ok, this::onDialogOk)
                .setOnDismissListener(this::onDialogDismissed)
                .show()
        }

        val successMessage = state.successDialog?.let { requireActivity().getString(it.textRes) }
        // This is called for every state; when successDialog is null the message passed is an
        // empty string.
        dialogPresenter.showDismissableDialog(activity, successMessage ?: "",
            onShow = {
                // do nothing
            },
            onDismissByUser = {
                viewModel.sendEvent(SuccessDialogDismissed)
                (requireActivity() as TrialCompletionContract).onTrialCompleted()
            }
        )

        // The state provides the tint and the email, so the red default applies only to calls from
        // handleAuthModel and onActivityResult.
        showEmailError(state.requestEmailError, state.emailTintColor, state.email)

        requireView().findViewById<ProgressBar>(R.id.newTrialProgressBar).isVisible = state.shouldShowProgress
        requireView().findViewById<Button>(R.id.newTrialRegisterView).isEnabled = state.isRegisterEnable
    }

    fun handleAuthModel(model: TrialModel) {
        // hasError is checked first, so it wins even when isSuccess is also true; a success with
        // an empty email is treated as an error, and a model with neither flag set does nothing.
        when {
            model.hasError -> {
                showEmailError(R.string.auth_email_error)
            }
            model.isSuccess && model.email.isEmpty() -> {
                showEmailError(R.string.auth_email_not_found)
            }
            model.isSuccess -> {
                // The source is always reported as VK.
                viewModel.sendEvent(SocialNetworkLoginSuccess(Value.VK))
                viewModel.sendEvent(EmailSubmitted(model.email))
            }
        }
    }

    /**
     * An error puts the given email in the field (the default of "" clears it); with no error the
     * field keeps what the user typed. setEmailText keeps that from sending EmailChanged.
     */
    private fun showEmailError(errorStringRes: Int?, errorColor: Int = R.color.operations_icon_background_red, email: String = "") {
        // All three error views are shown exactly when an error resource is given.
        requireView().findViewById<TextView>(R.id.emailErrorTitle).isVisible = errorStringRes.isNotNull()
        requireView().findViewById<TextView>(R.id.errorText).apply {
            isVisible = errorStringRes.isNotNull()
            text = errorStringRes?.let { getText(it) }
        }
        requireView().findViewById<ImageView>(R.id.errorImage).isVisible = errorStringRes.isNotNull()
        // The tint is applied on every call, including when there is no error, using errorColor.
        requireView().findViewById<EditText>(R.id.emailView).setBackgroundTint(
            ContextCompat.getColor(
                context as FragmentActivity,
                errorColor
            )
        )
        if (errorStringRes.isNotNull()) {
            setEmailText(email)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            // getResult throws ApiException when sign-in failed, and that case is caught below.
            val account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
            // also returns the email unchanged, so the not-found error is shown only when the
            // account or its email is null.
            account?.email?.also {
                viewModel.sendEvent(SocialNetworkLoginSuccess(Value.GOOGLE))
                viewModel.sendEvent(EmailSubmitted(it))
            } ?: showEmailError(R.string.auth_email_not_found)
        } catch (e: ApiException) {
            showEmailError(R.string.auth_email_error)
        }
        // The base class is called after the Google handling, whatever the request code.
        super.onActivityResult(requestCode, resultCode, data)
    }

}
