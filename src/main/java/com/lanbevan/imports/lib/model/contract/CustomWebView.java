/*
 * Registers a listener that is passed a Boolean about progress.
 */
package com.lanbevan.imports.lib.model.contract;

import androidx.annotation.Keep;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

@Keep
public interface CustomWebView {

    void controlProgress(Function1<? super Boolean, Unit> listener);
}
