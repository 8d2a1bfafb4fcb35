package com.lanbevan.imports.lib.model.contract;

import androidx.annotation.Keep;

import re.p_2;

import ze.l_2;

@Keep
public interface CustomWebView {

    /**
     * Registers a listener that receives a Boolean progress state.
     */
    void controlProgress(l_2<? super Boolean, p_2> listener);
}
