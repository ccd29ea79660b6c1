package app.module

import kotlin.reflect.KClass
import definition.BeanDefinition

fun <T> BeanDefinition<T>.bind(clazz: KClass<*>): BeanDefinition<T> {
    // Changes this definition in place and returns it for chaining.
    types = types + clazz
    return this
}
