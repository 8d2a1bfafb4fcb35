@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.koin

import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.definition.indexKey

// Adds the classes as secondary types and registers the definition under each of them
fun KoinDefinition<*>.bindTo(classes: Array<KClass<*>>): KoinDefinition<*> {
    val definition: BeanDefinition<*> = this.factory.beanDefinition
    // Appends to the existing secondary types rather than replacing them.
    definition.secondaryTypes = definition.secondaryTypes + classes
    for (clazz in classes) {
        val key = indexKey(clazz, factory.beanDefinition.qualifier, factory.beanDefinition.scopeQualifier)
        module.saveMapping(key, factory)
    }
    // Returns the receiver so calls can be chained.
    return this
}
