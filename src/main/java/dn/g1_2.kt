/*
 * Resumable step whose label d picks where invokeSuspend continues. Across suspensions, e keeps
 * the scope, b the list and c the last yielded node. At label 0 it reads the job state: a lone m_2
 * passes its e to scope.b and finishes at label 1. A list is walked from its head, and each m_2
 * node's e is handed to scope.b with a suspend. Label 2 then resumes from the node after the saved
 * one.
 */
package dn

/**
 * Resumable step that yields the values held by the job's m_2 nodes, one per resume.
 */
class g1_2(
    completion: ik.d_2?,
    @JvmField val g: h1_2
) : kk.g_2(completion), pk.c_2 {
    @JvmField
    var b: l1_2? = null

    @JvmField
    var c: `in`.j_2? = null

    @JvmField
    var d = 0

    @JvmField
    var e: Any? = null

    /**
     * The fresh step shares g and takes value as its scope. invoke runs it with ek.n_2.a as the
     * first result.
     */
    override fun create(value: Any?, completion: ik.d_2): ik.d_2 {
        val step = g1_2(completion, g)
        step.e = value
        return step
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope, completion as ik.d_2) as g1_2).invokeSuspend(ek.n_2.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = jk.a_2.COROUTINE_SUSPENDED
        val scope: an.l_2
        val list: l1_2?
        var node: `in`.j_2
        when (d) {
            0 -> {
                wa.a_2.J(result)
                scope = e as an.l_2
                val state = g.F()
                if (state is m_2) {
                    d = 1
                    scope.b(state.e, this)
                    return suspended
                }
                // A state that is neither m_2 nor a list holder, or that has no list, finishes at
                // once with nothing yielded.
                if (state !is u0_2) return ek.n_2.a
                list = state.e()
                if (list == null) return ek.n_2.a
                node = list.h() as `in`.j_2
            }
            1 -> {
                wa.a_2.J(result)
                return ek.n_2.a
            }
            2 -> {
                val current = c
                list = b
                scope = e as an.l_2
                wa.a_2.J(result)
                node = current!!.i()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The walk stops on returning to the list itself. For example, with nodes A (m_2), B and C
        // (m_2): A.e is yielded with c = A. The resume continues at B, skips it, and yields C.e.
        // The next step reaches the list again and the walk ends.
        while (node != list) {
            if (node is m_2) {
                // Locals do not survive the suspension, so the scope, list and current node are
                // stored in fields first.
                e = scope
                b = list
                c = node
                d = 2
                scope.b(node.e, this)
                return suspended
            }
            node = node.i()
        }
        return ek.n_2.a
    }
}
