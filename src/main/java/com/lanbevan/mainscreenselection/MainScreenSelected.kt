/*
 * Event that carries the main screen tab the user chose on the selection screen.
 */
package com.lanbevan.mainscreenselection

import com.lanbevan.domain.model.MainScreenSelectionTab

data class MainScreenSelected(val type: MainScreenSelectionTab) : MainScreenEvent()
