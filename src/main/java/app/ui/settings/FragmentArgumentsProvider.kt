/*
 * Supplies the fragment itself for types 0 and 1, otherwise its arguments bundle, failing when
 * that bundle is null.
 */
package app.ui.settings

import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val type: Int, private val fragment: Fragment) : () -> Any? {
    override fun invoke(): Any? =
        when (type) {
            0, 1 -> fragment
            else -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        }
}
