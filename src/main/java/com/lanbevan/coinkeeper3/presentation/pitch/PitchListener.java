/*
 * Callback contract whose single method asks the implementer to dismiss.
 */
package com.lanbevan.coinkeeper3.presentation.pitch;

public interface PitchListener {
    void dismiss();
}
