/*
 * Field-free DeleteAccountUiEvent available only as the shared INSTANCE; the private constructor
 * stops any other instance.
 */
package com.lanbevan.coinkeeper3.presentation.profile.deleteaccount;

public final class DeleteAccountActionH extends DeleteAccountUiEvent {
    public static final DeleteAccountActionH INSTANCE = new DeleteAccountActionH();

    private DeleteAccountActionH() {
    }
}
