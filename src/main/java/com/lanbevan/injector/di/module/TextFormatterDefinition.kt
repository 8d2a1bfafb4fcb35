/*
 * Supplies the TextFormatter binding as a new CryptographerImpl on each call, with no
 * dependencies. The declared return type types the result as TextFormatter for callers.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.utils.TextFormatter
import com.lanbevan.injector.utils.CryptographerImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TextFormatterDefinition : Function2<Scope, ParametersHolder, TextFormatter> {
    override fun invoke(p1: Scope, p2: ParametersHolder): TextFormatter =
        CryptographerImpl()
}
