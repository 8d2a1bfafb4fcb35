/*
 * Builds or fetches a ViewModel of the given class through Koin's factory and the standard
 * ViewModelProvider for the given store. The provider returns the instance already stored under
 * the chosen key, or asks the factory to create it and stores it.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

fun <T : ViewModel> createViewModel(
    vmClass: KClass<T>,
    viewModelStore: ViewModelStore,
    qualifierName: String? = null,
    extras: CreationExtras,
    qualifier: Qualifier? = null,
    scope: Scope,
    parameters: (() -> ParametersHolder)? = null
): T {
    val javaClass = vmClass.java
    val viewModelFactory = KoinViewModelFactory(vmClass, scope, qualifier, parameters)
    val viewModelProvider = ViewModelProvider(viewModelStore, viewModelFactory, extras)
    // A Qualifier wins over `qualifierName`: its value becomes the store key. With neither, the
    // provider's default key for the class is used, so one store keeps one unkeyed instance per
    // class.
    return if (qualifier != null) {
        viewModelProvider.get(qualifier.value, javaClass)
    } else if (qualifierName != null) {
        viewModelProvider.get(qualifierName, javaClass)
    } else {
        viewModelProvider.get(javaClass)
    }
}
