/*
 * Sealed root of every action that the snippets view model's reducers fold.
 */
package com.lanbevan.coinkeeper3.presentation.snippets.controller

sealed class BankImportAction2
