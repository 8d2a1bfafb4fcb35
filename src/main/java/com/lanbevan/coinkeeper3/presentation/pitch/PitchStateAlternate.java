/*
 * Field-free PitchBaseModel subtype; the private constructor leaves INSTANCE as its only object.
 */
package com.lanbevan.coinkeeper3.presentation.pitch;

public final class PitchStateAlternate extends PitchBaseModel {
    public static final PitchStateAlternate INSTANCE = new PitchStateAlternate();

    private PitchStateAlternate() {
        super(null);
    }
}
