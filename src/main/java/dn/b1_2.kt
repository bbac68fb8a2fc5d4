/*
 * Abstract list node tied to the job in d, which subclasses complete through m. c() removes the
 * node from the job in a retry loop. If the job's state is a list, c() marks this node's next link
 * with a q_2 marker. If this node alone is the state, c() swaps it for the shared empty state by
 * compare-and-set. d must be set before c, l, getParent or toString is called.
 */
package dn

/**
 * List node bound to the job held in [d].
 */
abstract class b1_2 :
    `in`.j_2(),
    h0_2,
    u0_2,
    pk.b_2 {
    @JvmField
    var d: h1_2? = null

    override fun b(): Boolean = true

    /**
     * Each pass rereads the job's state, so a concurrent change is simply seen on the next pass.
     */
    override fun c() {
        val job = l()
        while (true) {
            val state = job.F()
            if (state !is b1_2) {
                // The job keeps a list: unlink this node from it.
                if (state is u0_2 && state.e() != null) {
                    while (true) {
                        val next = h()
                        // A next link that is already a q_2 marker, or that points back to this
                        // node, ends removal without any change.
                        if (next is `in`.q_2) return
                        if (next === this) return
                        val nextNode = next as `in`.j_2
                        val markerUpdater = `in`.j_2.c
                        // The marker for nextNode is created lazily and cached in its c field, so
                        // later removals reuse the same object.
                        var marker = markerUpdater.get(nextNode) as `in`.q_2?
                        if (marker == null) {
                            marker = `in`.q_2(nextNode)
                            markerUpdater.lazySet(nextNode, marker)
                        }
                        while (true) {
                            val nextUpdater = `in`.j_2.a
                            val unlinked: Boolean
                            // Swapping this node's next link from the successor to the marker is
                            // the step that unlinks it.
                            if (nextUpdater.compareAndSet(this, next, marker)) {
                                unlinked = true
                            } else {
                                // A failed swap with an unchanged link is retried. If the link
                                // changed, the outer loop reads the new successor.
                                if (nextUpdater.get(this) === next) continue
                                unlinked = false
                            }
                            if (unlinked) {
                                nextNode.f()
                                return
                            }
                            break
                        }
                    }
                }
                return
            }
            // Another single node holds the state, so this node has nothing to remove.
            if (state !== this) return
            // This node is the job's whole state: replace it with the empty state.
            val empty: j0_2 = qc.b_2.h
            var replaced = false
            do {
                val stateUpdater = h1_2.a
                if (stateUpdater.compareAndSet(job, state, empty)) {
                    replaced = true
                    break
                }
            } while (stateUpdater.get(job) === state)
            if (replaced) return
        }
    }

    override fun e(): l1_2? = null

    open fun getParent(): x0_2 = l()

    /**
     * Throws NullPointerException after calling va.a_2.Y("job") when d was never assigned.
     */
    fun l(): h1_2 {
        val job = d
        if (job == null) {
            va.a_2.Y("job")
            throw NullPointerException()
        }
        return job
    }

    override fun toString(): String = "${javaClass.simpleName}@${x_2.i(this)}[job@${x_2.i(l())}]"

    abstract fun m(cause: Throwable?)
}
