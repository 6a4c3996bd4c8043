// Stand-in for the compose-destinations runtime (not served here): the dependencies that a
// NavHost's caller registers for its destinations, looked up by type.
package dependencies

import scope.ScreenScope
import kotlin.reflect.KClass

interface DependencyBuilder<T> {
    fun dependency(dependency: Any)
}

class DependencyContainer<T>(val screenScope: ScreenScope<T>) : DependencyBuilder<T> {
    private val dependencies = mutableListOf<Any>()

    override fun dependency(dependency: Any) {
        dependencies.add(0, dependency)
    }

    fun get(type: KClass<*>): Any = dependencies.firstOrNull { type.isInstance(it) }
        ?: throw IllegalStateException("${type.simpleName} was requested, but it is not present")
}
