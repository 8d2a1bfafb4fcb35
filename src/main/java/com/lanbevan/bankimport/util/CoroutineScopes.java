package com.lanbevan.bankimport.util;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.t1_2;
import kotlinx.coroutines.y0_2;

public final class CoroutineScopes {
    /**
     * Each call builds a new, separate scope, which the caller owns.
     */
    public static final CoroutineScope createIoScope() {
        return CoroutineScopeKt.CoroutineScope(y0_2.a().m0(t1_2.b(null, 1, null)));
    }
}
