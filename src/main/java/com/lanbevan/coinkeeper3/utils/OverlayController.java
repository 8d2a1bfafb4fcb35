/*
 * Contract for controlling whether an overlay is visible; callers can register and remove Kotlin
 * no-argument callbacks that run when it hides.
 */
package com.lanbevan.coinkeeper3.utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface OverlayController {
    void show();
    void hide();
    void reset();
    void setVisible(boolean isVisible);
    void addOnHideListener(Function0<Unit> onHiddenListener);
    void removeOnHideListener(Function0<Unit> listener);
}
