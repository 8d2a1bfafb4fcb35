package app.viewmodel.core

import androidx.lifecycle.ViewModel

/**
 * Pairs a class with the lambda that builds it from extras.
 */
public class ViewModelInitializer<T : ViewModel>(
    val clazz: Class<T>,
    val initializer: (CreationExtras) -> T
)
