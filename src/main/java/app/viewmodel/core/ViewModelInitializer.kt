/*
 * Pairs a ViewModel class with the function that builds it from creation extras.
 */
package app.viewmodel.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

public class ViewModelInitializer<T : ViewModel>(
    val clazz: Class<T>,
    val initializer: (CreationExtras) -> T
)
