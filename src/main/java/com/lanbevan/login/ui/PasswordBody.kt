/*
 * Renders the login password input as a masked outlined text field, reading the password and its
 * error from LoginState and reporting each edit through onPasswordChange.
 */
package com.lanbevan.login.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lanbevan.core.ui.OutlinedTextFieldPasswordBlank
import com.lanbevan.login.LoginState
import com.lanbevan.login.StringResourceIds

@Composable
fun PasswordBody(
    modifier: Modifier = Modifier,
    state: LoginState,
    onPasswordChange: (String) -> Unit,
    isEnabled: Boolean
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The caller's modifier is applied to this field, not to the column. A general login
        // failure marks the field red, while only passwordError supplies the message.
        OutlinedTextFieldPasswordBlank(
            modifier.fillMaxWidth(),
            state.password,
            onPasswordChange,
            stringResource(StringResourceIds.login_password_hint),
            state.passwordError != null || state.isLoginError,
            state.passwordError,
            isEnabled = isEnabled
        )
    }
}
