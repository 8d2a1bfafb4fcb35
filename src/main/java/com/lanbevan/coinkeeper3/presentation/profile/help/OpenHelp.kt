package com.lanbevan.coinkeeper3.presentation.profile.help

/**
 * Has no fields, so the single INSTANCE is reused wherever this value is needed.
 */
object OpenHelp : HelpStatics()
