package app.transition

import android.view.View
import android.view.ViewGroup
import kotlin.sequences.SequenceScope
import kotlin.sequences.sequence

/**
 * Yields every descendant of [viewGroup] depth-first, each child before its own children.
 */
suspend fun SequenceScope<View>.traverseViewGroup(viewGroup: ViewGroup) {
    for (i in 0 until viewGroup.childCount) {
        val child = viewGroup.getChildAt(i)
        yield(child)
        if (child is ViewGroup) {
            // Recursing through a nested sequence yields a child's whole subtree before its next
            // sibling.
            yieldAll(sequence<View> {
                traverseViewGroup(child)
            })
        }
    }
}
