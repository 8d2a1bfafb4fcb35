/*
 * Each call creates a fresh scope on the IO dispatcher with a SupervisorJob, so a failing child
 * coroutine does not cancel its siblings or the scope.
 */
package com.lanbevan.bankimport.util;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class CoroutineScopes {
    public static final CoroutineScope createIoScope() {
        return CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
    }
}
