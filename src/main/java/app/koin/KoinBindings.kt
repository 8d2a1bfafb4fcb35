package app.koin

import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import xg.c

// Adds the classes as secondary types and registers the definition under each of them
fun c<*>.bindTo(classes: Array<KClass<*>>): c<*> {
    val definition: BeanDefinition<*> = this.a().c()
    // Appends to the existing secondary types rather than replacing them.
    definition.g(definition.f() + classes)
    for (clazz in classes) {
        val key = xg.a_2.a(clazz, a().c().d(), a().c().e())
        b().h(key, a())
    }
    // Returns the receiver so calls can be chained.
    return this
}
