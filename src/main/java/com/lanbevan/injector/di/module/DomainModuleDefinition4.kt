/*
 * Binds CacheFactory to a new LruMapFactory, which takes no dependencies, so callers depend only
 * on the CacheFactory type.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.utils.CacheFactory
import com.lanbevan.injector.utils.LruMapFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DomainModuleDefinition4 : Function2<Scope, ParametersHolder, CacheFactory> {
  override fun invoke(p1: Scope, p2: ParametersHolder) = LruMapFactory()
}
