package app.koin

import org.koin.core.module.Module

/**
 * The declaration block runs once, immediately, before the module is returned.
 */
fun module(createdAtStart: Boolean = false, moduleDeclaration: Module.() -> Unit): Module {
    // create module
    val module = Module(createdAtStart)
    // declare module
    moduleDeclaration.invoke(module)
    // return module
    return module
}
