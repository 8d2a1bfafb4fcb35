package com.lanbevan.trial

import androidx.annotation.StringRes

/** The message of the dialog shown once the trial has started. */
data class SuccessDialogMessage(@StringRes val textRes: Int)
