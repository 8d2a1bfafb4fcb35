/*
 * Renders the login email input as a full-width outlined text field inside a top-aligned column.
 * It reads the current email and its error from LoginState and reports each edit through
 * onEmailChange.
 */
package com.lanbevan.login.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lanbevan.core.ui.OutlinedTextFieldBlank
import com.lanbevan.login.LoginState
import com.lanbevan.login.StringResourceIds

@Composable
fun EmailBody(
    modifier: Modifier = Modifier,
    state: LoginState,
    onEmailChange: (String) -> Unit,
    isEnabled: Boolean
) {
    Column(
        modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The field shows as erroneous when the email has its own error or when the whole login
        // failed, but only emailError is passed on as the message text.
        OutlinedTextFieldBlank(
            modifier.fillMaxWidth(),
            state.email,
            onEmailChange,
            stringResource(StringResourceIds.common_email),
            state.emailError != null || state.isLoginError,
            state.emailError,
            isEnabled = isEnabled
        )
    }
}
