package app.reflect

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope as ValueContainer

/**
 * 取出值容器中的集合
 */
object CollectionSelector : (ValueContainer) -> Collection<*> {
    override fun invoke(m: ValueContainer): Collection<*> {
        // Throws ClassCastException when values() does not return a Collection.
        val collection = m.variableNames as Collection<*>
        return collection
    }
}
