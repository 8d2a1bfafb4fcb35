package app.viewmodel.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

public class ViewModelFactoryBuilder {

    private val initializers = mutableListOf<ViewModelInitializer<*>>()

    /**
     * Creates an instance of [ViewModelProvider.Factory]
     */
    public fun build(): ViewModelProvider.Factory {
        // The factory gets a snapshot, so initializers added after build() do not reach it.
        return InitializerViewModelFactory(*(initializers.toTypedArray()))
    }

    /**
     * Adds a [initializer] for a given [clazz] to the factory.
     */
    public fun <T : ViewModel> addInitializer(
        clazz: KClass<T>,
        initializer: (CreationExtras) -> T
    ) {
        // Duplicates for one class are kept, and the factory uses the last one.
        initializers.add(
            ViewModelInitializer(clazz.java, initializer)
        )
    }
}
