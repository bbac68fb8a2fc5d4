package dm

/** Two-argument function that always answers false. */
class c_2 : kotlin.jvm.internal.i_2(2), pk.c_2 {
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? = false

    /**
     * Holds no state, so the one shared instance a serves every caller.
     */
    companion object {
        @JvmField
        val a = c_2()
    }
}
