package com.lanbevan.coinkeeper3.presentation.account.sms

import io.reactivex.Observable
import retain.RetainedObject

/**
 * The SMS-binding part of the account screen. Each state comes with true when it is the last
 * state again for a new subscriber (the screen came back), false when it is new.
 */
interface AccountSmsViewModel : RetainedObject {
    val state: Observable<Pair<EditAccountSmsUiModel, Boolean>>

    /** Binding ids whose editor the screen opens. */
    val openBinding: Observable<String>

    fun emit(action: EditAccountSmsAction)
}
