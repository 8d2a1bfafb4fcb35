/*
 * Renders LoginContent from each emitted LoginState and forwards email, password, login and
 * forgot-password input to the Koin-provided LoginViewModel. One-off LoginEffect values arrive in
 * onEvent, where a ShowMessage effect becomes a toast of its string resource.
 */
package com.lanbevan.login

import android.os.Bundle
import android.view.View
import app.fragment.showToastMessage
import com.lanbevan.core.mvi.MviFragment
import com.lanbevan.login.ui.LoginContent
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginFragment : MviFragment<LoginState, LoginEffect, LoginViewModel>() {

    override val viewModel: LoginViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callbacks are method references, so the composable calls the view model directly
        // with no fragment-side logic in between.
        setScreenContent { state ->
            LoginContent(
                state = state,
                onEmailChange = viewModel::onEmailChange,
                onPasswordChange = viewModel::onPasswordChange,
                onLoginButtonClick = viewModel::onLoginButtonClick,
                onForgetPasswordClick = viewModel::onForgotPasswordClick,
            )
        }
    }

    override fun onEvent(effect: LoginEffect) {
        when (effect) {
            is LoginEffect.ShowMessage -> showToastMessage(message = getString(effect.message))
        }
    }

    companion object {
        fun newInstance(): LoginFragment {
            return LoginFragment()
        }
    }
}
