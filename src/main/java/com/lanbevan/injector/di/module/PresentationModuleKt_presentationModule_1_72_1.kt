/*
 * Creates the retained object for the profile sync handler by resolving ProfileSyncViewModel from
 * the captured Koin scope.
 */
package com.lanbevan.injector.di.module

import retain.RetainedObject
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import profilesync.ProfileSyncViewModel

/**
 * Holds the scope passed in by PresentationModuleKt_presentationModule_1_72.
 */
internal class PresentationModuleKt_presentationModule_1_72_1(private val thisFactory: Scope) :
        Lambda<RetainedObject>(0), Function0<RetainedObject> {
    /**
     * Called only on a store miss, so each store gets one resolution here.
     */
    override fun invoke(): RetainedObject = thisFactory.get<ProfileSyncViewModel>()
}
