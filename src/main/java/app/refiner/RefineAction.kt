/*
 * Wraps a Snapshot as a one-argument function: invoking it with any TypeRefiner calls capture and
 * returns null.
 */
package app.refiner

import kotlin.jvm.internal.Lambda
import refinement.TypeRefiner

class RefineAction(items: List<*>, owner: RefineOwner, callback: Snapshot, flag: Boolean) : Lambda<Any?>(1), Function1<TypeRefiner, Any?> {
    @JvmField
    val callback: Snapshot = callback

    @JvmField
    val items: List<*> = items

    override fun invoke(refiner: TypeRefiner): Any? {
        callback.capture()
        return null
    }
}
