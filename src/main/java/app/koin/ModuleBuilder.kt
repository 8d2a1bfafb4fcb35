package app.koin

import org.koin.core.module.Module as a_2

/**
 * The declaration block runs once, immediately, before the module is returned.
 */
fun module(createdAtStart: Boolean = false, moduleDeclaration: a_2.() -> Unit): a_2 {
    // create module
    val module = a_2(createdAtStart)
    // declare module
    moduleDeclaration.invoke(module)
    // return module
    return module
}
