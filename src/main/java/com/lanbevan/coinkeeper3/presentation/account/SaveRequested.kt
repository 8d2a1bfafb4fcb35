package com.lanbevan.coinkeeper3.presentation.account

/** Done: saves the account; the action runs after a save that turned the account inactive. */
class SaveRequested(val unlinkBankImportAction: () -> Unit) : AccountScreenBase()
