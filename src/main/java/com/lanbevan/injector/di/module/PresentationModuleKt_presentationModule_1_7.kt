/*
 * Creates a DrawableResolver from the Android Context that the Koin scope holds, so that scope
 * must have a Context definition.
 */
package com.lanbevan.injector.di.module

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import app.resources5.DrawableResolver
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

/**
 * A stateless Function2 singleton serving as the Koin definition body for DrawableResolver.
 */
internal object PresentationModuleKt_presentationModule_1_7 :
        Lambda<DrawableResolver>(2), Function2<Scope, ParametersHolder, DrawableResolver> {
    /**
     * The Context is looked up by type, and the call throws if none is registered.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): DrawableResolver = DrawableResolver(
            context = scope.get<Context>()
    )
}
