/*
 * Builds a Koin Module with the createdAtStart flag and runs the declaration block on it.
 */
package app.module

import org.koin.core.module.Module

fun createModule(
        createdAtStart: Boolean = false,
        override: Boolean = false,
        moduleDeclaration: Module.() -> Unit
): Module {
    return Module(createdAtStart).apply(moduleDeclaration)
}
