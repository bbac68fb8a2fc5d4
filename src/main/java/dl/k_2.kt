/*
 * Function object returning p_2.g0 of its argument cast to h_2.
 */
package dl

import fk.p_2

class k_2 : kotlin.jvm.internal.i_2(1), pk.b_2 {
    override fun invoke(it: Any?): Any? {
        return p_2.g0(it as h_2)
    }

    companion object {
        @JvmField
        val a = k_2()
    }
}
