/*
 * Wraps the Material outlined text field in two themed variants: a plain one and one for
 * passwords. Neither keeps the text itself. The caller supplies the current value and must store
 * each edit passed to onValueChange, or typed characters will not appear. On every composition
 * each variant builds its colours from the app theme, draws the field, and then draws a
 * caption-styled message only when the field is in error and a message resource id is given. The
 * password variant adds local state that switches between masked and plain display.
 */
package com.lanbevan.core.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import com.lanbevan.core.ui.theme.AppTheme

import com.google.android.material.R

@Composable
fun OutlinedTextFieldBlank(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    isError: Boolean,
    @StringRes error: Int? = null,
    isEnabled: Boolean = true
) {
    // Colours are re-read from the theme on each recomposition, so a theme change restyles the
    // field. Focused border and label use primary, unfocused use secondary, and error states use
    // the error colour. Slots not named here keep the Material defaults.
    val colors = TextFieldDefaults.outlinedTextFieldColors(
        textColor = AppTheme.INSTANCE.getColors(currentComposer, 0).text,
        cursorColor = AppTheme.INSTANCE.getColors(currentComposer, 0).text,
        errorCursorColor = AppTheme.INSTANCE.getColors(currentComposer, 0).error,
        focusedBorderColor = AppTheme.INSTANCE.getColors(currentComposer, 0).primary,
        unfocusedBorderColor = AppTheme.INSTANCE.getColors(currentComposer, 0).secondary,
        disabledBorderColor = AppTheme.INSTANCE.getColors(currentComposer, 0).disabled,
        errorBorderColor = AppTheme.INSTANCE.getColors(currentComposer, 0).error,
        focusedLabelColor = AppTheme.INSTANCE.getColors(currentComposer, 0).primary,
        unfocusedLabelColor = AppTheme.INSTANCE.getColors(currentComposer, 0).secondary
    )
    androidx.compose.material.OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = isEnabled,
        label = { Text(label) },
        isError = isError,
        colors = colors
    )
    // Both conditions must hold. isError with a null id gives only the error border and cursor,
    // while an id with isError false shows nothing.
    if (isError && error != null) {
        // The message is emitted as a sibling after the field rather than inside it, so its
        // position comes from the caller's layout; the 2dp top padding only separates it in a
        // vertical arrangement.
        Text(
            text = stringResource(error),
            modifier = Modifier.padding(top = 2.dp),
            color = AppTheme.INSTANCE.getColors(currentComposer, 0).errorMessage,
            style = AppTheme.INSTANCE.getTypography(currentComposer, 0).caption
        )
    }
}

@Composable
fun OutlinedTextFieldPasswordBlank(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    isError: Boolean,
    @StringRes error: Int? = null,
    isEnabled: Boolean = true
) {
    // Starts false, so the text is masked at first. remember keeps the choice across
    // recompositions but resets it when this composable leaves the composition.
    val showPassword = remember { mutableStateOf(false) }
    // The open-eye icon is shown while the text is visible, and the crossed-out icon while it is
    // masked.
    val icon = if (showPassword.value) painterResource(R.drawable.design_ic_visibility) else
        painterResource(R.drawable.design_ic_visibility_off)
    val colors = TextFieldDefaults.outlinedTextFieldColors(
        textColor = AppTheme.INSTANCE.getColors(currentComposer, 0).text,
        cursorColor = AppTheme.INSTANCE.getColors(currentComposer, 0).text,
        errorCursorColor = AppTheme.INSTANCE.getColors(currentComposer, 0).error,
        focusedBorderColor = AppTheme.INSTANCE.getColors(currentComposer, 0).primary,
        unfocusedBorderColor = AppTheme.INSTANCE.getColors(currentComposer, 0).secondary,
        disabledBorderColor = AppTheme.INSTANCE.getColors(currentComposer, 0).disabled,
        errorBorderColor = AppTheme.INSTANCE.getColors(currentComposer, 0).error,
        focusedLabelColor = AppTheme.INSTANCE.getColors(currentComposer, 0).primary,
        unfocusedLabelColor = AppTheme.INSTANCE.getColors(currentComposer, 0).secondary
    )
    // Tapping the trailing button flips showPassword, which recomposes and swaps both the icon and
    // the transformation. The transformation changes only what is drawn; the text passed to
    // onValueChange is unmasked either way.
    androidx.compose.material.OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = isEnabled,
        label = { Text(label) },
        trailingIcon = {
            IconButton(onClick = { showPassword.value = !showPassword.value }) {
                Icon(icon, contentDescription = "Visibility Icon")
            }
        },
        isError = isError,
        visualTransformation = if (showPassword.value) VisualTransformation.None else PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        colors = colors
    )
    if (isError && error != null) {
        Text(
            text = stringResource(error),
            modifier = Modifier.padding(top = 2.dp),
            color = AppTheme.INSTANCE.getColors(currentComposer, 0).errorMessage,
            style = AppTheme.INSTANCE.getTypography(currentComposer, 0).caption
        )
    }
}
