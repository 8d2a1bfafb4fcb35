/*
 * Receives PassCodeEvent values through dispatch and returns state typed p_2<PassCodeSetUiModel>.
 */
package com.lanbevan.passcode;

import be.p_2;

public interface StateStore {
    void dispatch(PassCodeEvent event);

    p_2<PassCodeSetUiModel> getState();
}
