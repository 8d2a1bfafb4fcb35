/*
 * Supplies the FileStorage binding as an InternalFileStorage built on the scope's Android Context.
 * Callers asking for FileStorage receive this implementation, and a scope without a Context makes
 * the call fail.
 */
package com.lanbevan.injector.di.module

import android.content.Context
import app.data.InternalFileStorage
import com.lanbevan.domain.FileStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FileStorageDefinition : Function2<Scope, ParametersHolder, FileStorage> {
    override fun invoke(p1: Scope, p2: ParametersHolder) : FileStorage {
        val context = p1.get<Context>()
        return InternalFileStorage(context)
    }
}
