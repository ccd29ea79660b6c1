package app.module

import module.KoinModule

fun createModule(
        createdAtStart: Boolean = false,
        override: Boolean = false,
        moduleDeclaration: KoinModule.() -> Unit
): KoinModule {
    // The declaration block runs at once, with the new module as receiver.
    return KoinModule(createdAtStart, override).apply(moduleDeclaration)
}
