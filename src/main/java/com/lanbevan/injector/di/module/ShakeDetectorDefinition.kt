package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.core.debug.ShakeDetector
import org.koin.core.scope.Scope

/**
 * Each call builds a new ShakeDetector; the parameters go unused.
 */
internal object ShakeDetectorDefinition : (Scope, a_2) -> ShakeDetector {

    override fun invoke(scope: Scope, parameters: a_2): ShakeDetector =
        ShakeDetector(scope.get(), scope.get())
}
