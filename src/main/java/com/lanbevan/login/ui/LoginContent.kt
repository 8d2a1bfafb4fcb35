/*
 * Draws the login screen from a LoginState and passes every user action back through the
 * callbacks, so it holds no login state of its own. AnimatedContent keyed on state.loading shows
 * one of two branches: a spinning coin view hosted through AndroidView, or a scrollable form. The
 * form has a title, email and password fields, a submit button and a forgot-password link. Whether
 * controls are enabled and whether progress shows both come from state.loading,
 * state.isLoginInProgress, state.email and state.password. To change what the screen shows, the
 * caller must supply a new state.
 */
package com.lanbevan.login.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.with
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.lanbevan.core.ui.BlueButtonWithProgress
import com.lanbevan.core.ui.theme.AppTheme
import com.lanbevan.core.view.CoinLoadingView
import com.lanbevan.login.LoginResources
import com.lanbevan.login.LoginState
import com.lanbevan.login.StringResourceIds

/**
 * Both opt-ins are needed: AnimatedContent and the with infix are experimental animation API, and
 * LocalSoftwareKeyboardController is experimental UI API.
 */
@OptIn(ExperimentalAnimationApi::class, ExperimentalComposeUiApi::class)
@Composable
fun LoginContent(
    state: LoginState,
    modifier: Modifier = Modifier,
    onEmailChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onLoginButtonClick: () -> Unit,
    onForgetPasswordClick: () -> Unit
) {

    // The caller's modifier is not applied here or to the loading branch; only the form Box below
    // uses it.
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // Switches between the loading animation and the login form
        AnimatedContent(
            targetState = state.loading,
            transitionSpec = {
                fadeIn(
                    animationSpec = tween(1000)
                ).plus(
                    scaleIn()
                ) with
                        fadeOut(animationSpec = tween(300))
            }
        ) { isLoading ->
            if (isLoading) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // The factory creates the CoinLoadingView once. The update block runs after
                    // creation and again whenever this AndroidView recomposes, so startSpinning
                    // can be called more than once on the same view.
                    AndroidView(
                        { context ->
                            CoinLoadingView(context)
                        }, modifier = Modifier
                            .size(80.dp)
                    ) { coinLoadingView ->
                        coinLoadingView.startSpinning()
                    }
                }
            } else {
                Box(modifier = modifier) {
                    // The padding comes after verticalScroll, so it sits inside the scrolling
                    // content and scrolls with it rather than framing the viewport.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState())
                            .padding(start = 48.dp, top = 8.dp, end = 48.dp, bottom = 28.dp)

                    ) {

                        // This can be null when no keyboard controller is available, which is why
                        // the button uses a safe call.
                        val keyboardController = LocalSoftwareKeyboardController.current

                        // The explicit fontSize, fontFamily and lineHeight take precedence over
                        // the matching values in the h1 style. Color and other attributes not set
                        // here still come from h1.
                        Text(
                            text = stringResource(id = StringResourceIds.login_welcome_text),
                            color = AppTheme.INSTANCE.getColors(currentComposer, 0).getTitleText(),
                            fontSize = 28.sp,
                            fontFamily = FontFamily(Font(LoginResources.avenirheavy)),
                            lineHeight = 40.sp,
                            style = AppTheme.INSTANCE.getTypography(currentComposer, 0).h1
                        )
                        Spacer(modifier = Modifier.height(48.dp))
                        // This branch stays composed during the 300 ms fade-out after loading
                        // turns true. Reading state.loading here therefore disables the fields
                        // during that exit.
                        EmailBody(
                            state = state,
                            onEmailChange = onEmailChange,
                            isEnabled = !state.loading
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        PasswordBody(
                            state = state,
                            onPasswordChange = onPasswordChange,
                            isEnabled = !state.loading
                        )

                        Spacer(modifier = Modifier.height(48.dp))

                        // The button is enabled only when both fields are non-empty. For example,
                        // email "a" with an empty password leaves it disabled. Clicking hides the
                        // keyboard before calling onLoginButtonClick.
                        BlueButtonWithProgress(
                            text = stringResource(id = StringResourceIds.common_enter),
                            onClick = {
                                keyboardController?.hide()
                                onLoginButtonClick()
                            },
                            isLoading = state.isLoginInProgress,
                            enabled = state.email.isNotEmpty() && state.password.isNotEmpty()
                        )

                        Spacer(modifier = Modifier.height(16.dp))

                        // The Row is centered horizontally through the enclosing Column's
                        // alignment scope.
                        Row(
                            modifier = Modifier.align(Alignment.CenterHorizontally)
                        ) {

                            // The link disappears with the default AnimatedVisibility exit while
                            // isLoginInProgress is true, and it reappears when that flag clears.
                            AnimatedVisibility(visible = !state.isLoginInProgress) {

                                Text(
                                    text = stringResource(id = StringResourceIds.login_forgot_password),
                                    modifier = Modifier.clickable { onForgetPasswordClick() },
                                    color = AppTheme.INSTANCE.getColors(currentComposer, 0).getLinkText(),
                                    fontSize = 14.sp
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
