/*
 * Card event carrying the created view and a callback for a snackbar click.
 */
package app.cards.ui

import android.view.View

data class ScreenCreated(val view: View, val clickOnSnackbar: () -> Unit) : CardEvent()
