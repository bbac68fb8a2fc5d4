/*
 * Adapts ValueContainer.values() to a plain Collection<*> result.
 */
package app.reflect

import containers.ValueContainer

/**
 * 取出值容器中的集合
 */
object CollectionSelector : (ValueContainer) -> Collection<*> {
    override fun invoke(m: ValueContainer): Collection<*> {
        // The cast throws if values() is not a Collection.
        val collection = m.values() as Collection<*>
        return collection
    }
}
