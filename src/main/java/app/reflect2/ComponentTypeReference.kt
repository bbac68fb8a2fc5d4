/*
 * Maps a Class to its component type, which is null for non-array classes.
 */
package app.reflect2

/**
 * Function reference to Class.getComponentType().
 */
object ComponentTypeReference : Function1<Class<*>, Class<*>?> {

    override fun invoke(p1: Class<*>): Class<*>? {
        return p1.componentType
    }
}
