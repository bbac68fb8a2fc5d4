package dl

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations as h_2

class k_2 : kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * The argument must be an h_2; any other value throws ClassCastException.
     */
    override fun invoke(it: Any?): Any? {
        return (it as h_2).asSequence()
    }

    companion object {
        @JvmField
        val a = k_2()
    }
}
