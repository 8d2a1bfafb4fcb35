/*
 * Creates a ChangePasswordViewModel from three scope dependencies; ChangePasswordDefinition calls
 * it only when the fragment's store holds none yet.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.changepassword.ChangePasswordViewModel
import org.koin.core.scope.Scope
import retain.RetainedObject

internal class ChangePasswordViewModelFactory(
    private val scope: Scope
) : Function0<RetainedObject> {
    override fun invoke(): RetainedObject {
        return ChangePasswordViewModel(
            scheduler = scope.get(),
            useCase = scope.get(),
            internetCheck = scope.get()
        )
    }
}
