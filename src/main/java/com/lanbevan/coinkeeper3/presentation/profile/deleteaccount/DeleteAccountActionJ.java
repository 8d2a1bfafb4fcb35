/*
 * Field-free DeleteAccountUiEvent available only as the shared INSTANCE; the private constructor
 * stops any other instance.
 */
package com.lanbevan.coinkeeper3.presentation.profile.deleteaccount;

public final class DeleteAccountActionJ extends DeleteAccountUiEvent {
    public static final DeleteAccountActionJ INSTANCE = new DeleteAccountActionJ();

    private DeleteAccountActionJ() {
    }
}
