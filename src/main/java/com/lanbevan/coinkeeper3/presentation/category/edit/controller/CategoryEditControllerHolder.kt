package com.lanbevan.coinkeeper3.presentation.category.edit.controller

/**
 * Private to this file and sealed, so any subclass must be declared here.
 */
private sealed class CategoryEditControllerHolder
