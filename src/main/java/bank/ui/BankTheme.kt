/*
 * Groups extension helpers for the bank-import UI. They map a bank type string to a hex colour and
 * to a name string resource, and map an import input type to an Android input-type constant. They
 * also gate a dialog's positive button on the typed text: attachValidation disables and greys the
 * button, then ValidationWatcher recolours and re-enables it after each edit. Because these are
 * member extensions, callers bring them into scope with with(BankTheme).
 */
package bank.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import app.resources3.ColorResources
import app.resources3.StringResources
import com.lanbevan.bankimport.model.BankID
import com.lanbevan.bankimport.model.InputType

internal object BankTheme {

    private fun Context.appCompatDialogColor(isEnabled: Boolean): Int =
        ContextCompat.getColor(this,
            if (isEnabled) ColorResources.alert_dialog_enabled
            else ColorResources.alert_dialog_disabled)

    /**
     * Any type not listed here gets the last colour in the when.
     */
    fun String.bankColor(): String {
        return when (this) {
            BankID.ALFABANK.type -> "#E73049"
            BankID.SBERBANK.type -> "#1CAD66"
            BankID.TINKOFF.type -> "#FFAB00"
            BankID.VTB.type -> "#1576EF"
            BankID.RAIFFEISEN.type -> "#FFAB00"
            else -> "#1F4581"
        }
    }

    /**
     * Besides the enum types, the literal "raiff" maps to the same resource as RAIFFEISEN. Every
     * other string, including an empty one, falls back to the last resource.
     */
    fun String.bankNameRes(): Int {
        return when (this) {
            BankID.ALFABANK.type -> StringResources.name_alfa_bank
            BankID.SBERBANK.type -> StringResources.name_sberbank
            BankID.TINKOFF.type -> StringResources.name_tinkoff_bank
            BankID.VTB.type -> StringResources.name_vtb
            BankID.RAIFFEISEN.type -> StringResources.name_raiffeisenbank
            "raiff" -> StringResources.name_raiffeisenbank
            else -> StringResources.name_gazprombank
        }
    }

    fun AlertDialog.attachValidation(editText: AppCompatEditText) {
        // The dialog must already be shown here, or getButton returns no button.
        val button = getButton(AlertDialog.BUTTON_POSITIVE)
        val color = editText.context.appCompatDialogColor(false)
        button.setTextColor(color)
        button.isEnabled = false
        editText.addTextChangedListener(ValidationWatcher(button, editText))
    }

    // Android input type: TYPE_CLASS_NUMBER (2) for codes, TYPE_CLASS_TEXT (1) otherwise
    fun InputType.inputTypeFlag(): Int {
        return when (this) {
            InputType.CODE -> 2
            else -> 1
        }
    }

    private class ValidationWatcher(
        private val button: Button,
        private val editText: AppCompatEditText
    ) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            // The button's state follows the text length: "123" has length 3 and leaves it
            // disabled, while "1234" enables it, and null text counts as disabled.
            val isEnabled = s?.isEmpty() == false && s.length >= 4
            val color = editText.context.appCompatDialogColor(isEnabled)
            button.setTextColor(color)
            button.isEnabled = isEnabled
        }
    }
}
