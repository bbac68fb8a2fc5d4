package app.transition

import android.view.View
import android.view.ViewGroup
import kotlin.sequences.SequenceScope
import kotlin.sequences.sequence

/**
 * Yields [view] itself followed by all of its descendants.
 */
suspend fun SequenceScope<View>.visitView(view: View) {
    // The root always comes before any descendant.
    yield(view)
    // A plain view has no children, so only the root is yielded.
    if (view is ViewGroup) {
        yieldAll(sequence<View> {
            traverseViewGroup(view)
        })
    }
}
