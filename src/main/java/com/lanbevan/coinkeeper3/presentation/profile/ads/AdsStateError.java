/*
 * Single shared AdsUiEvent subtype; the private constructor keeps INSTANCE the only object.
 */
package com.lanbevan.coinkeeper3.presentation.profile.ads;

public final class AdsStateError extends AdsUiEvent {
    public static final AdsStateError INSTANCE = new AdsStateError();
    private AdsStateError(){
        super(null);
    }
}
