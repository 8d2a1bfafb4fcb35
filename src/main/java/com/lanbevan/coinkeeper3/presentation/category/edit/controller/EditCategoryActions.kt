package com.lanbevan.coinkeeper3.presentation.category.edit.controller

internal data class NameChangedAction(val name: String) : CategoryEditControllerHolder()

internal data class IconSelectedAction(val icon: String) : CategoryEditControllerHolder()

internal data class HiddenChangedAction(val deleted: Boolean) : CategoryEditControllerHolder()
