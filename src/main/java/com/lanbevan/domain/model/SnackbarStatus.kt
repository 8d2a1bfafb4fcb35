/*
 * Stores snackbar state as an Int, and an unknown value such as 5 reads back as NOT_SHOWN.
 */
package com.lanbevan.domain.model

enum class SnackbarStatus(val value: Int) {
    NOT_SHOWN(0),
    SHOWING(1),
    SHOWN(2);

    companion object {
        fun fromValue(value: Int): SnackbarStatus {
            return SnackbarStatus.values().find { it.value == value } ?: NOT_SHOWN
        }
    }
}
