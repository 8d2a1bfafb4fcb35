/*
 * Supplies the retain store with a new object by resolving ProfileSubscriptionViewModelImpl from
 * the Koin scope it captured.
 */
package com.lanbevan.injector.di.module

import retain.RetainedObject
import com.lanbevan.coinkeeper3.presentation.profile.subscription.controller.ProfileSubscriptionViewModelImpl
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

/**
 * Holds the scope that PresentationModuleKt_presentationModule_1_66 passes in.
 */
internal class PresentationModuleKt_presentationModule_1_66_1(private val thisFactory: Scope) :
        Lambda<RetainedObject>(0), Function0<RetainedObject> {
    /**
     * A fresh resolution happens only when the retain store has no object under the key.
     */
    override fun invoke(): RetainedObject = thisFactory.get<ProfileSubscriptionViewModelImpl>()
}
