package com.lanbevan.coinkeeper3.presentation.snippets.controller

/**
 * The snippets actions that carry no bank-import data; the Java singletons pass null for the
 * constructor marker.
 */
abstract class EmptySpace(@Suppress("UNUSED_PARAMETER") marker: Any? = null) : BankImportAction2()
