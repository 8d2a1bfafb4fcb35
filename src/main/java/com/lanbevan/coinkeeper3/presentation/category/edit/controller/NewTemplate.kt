/*
 * Action carrying the selected template's icon and name for the reducer.
 */
package com.lanbevan.coinkeeper3.presentation.category.edit.controller

internal data class NewTemplate(val icon: String, val name: String) : CategoryEditControllerHolder()
