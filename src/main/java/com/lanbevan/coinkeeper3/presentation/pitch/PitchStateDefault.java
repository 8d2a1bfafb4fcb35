/*
 * Field-free PitchBaseModel subtype; the private constructor leaves INSTANCE as its only object.
 */
package com.lanbevan.coinkeeper3.presentation.pitch;

public final class PitchStateDefault extends PitchBaseModel {
    public static final PitchStateDefault INSTANCE = new PitchStateDefault();

    private PitchStateDefault() {
        super(null);
    }
}
