package app.menu

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Function0 that returns either the fragment itself or its arguments,
 * depending on an integer opcode.
 *
 * Opcodes 2, 4, 6, 7, 8, 9, 10, 11, 13, 14, 16, 18, 20, 22, 24-28
 * return the fragment itself.
 * All other opcodes return the fragment's arguments Bundle.
 */
class FragmentArgumentsProvider(
    private val opcode: Int,
    private val fragment: Fragment
) : Function0<Any?> {

    /**
     * Returns the fragment's arguments, failing when none were set.
     */
    private fun requireArguments(): Bundle {
        // Missing arguments fail fast, naming the fragment, instead of returning null.
        return fragment.getArguments()
            ?: throw IllegalStateException(
                "Fragment $fragment has null arguments"
            )
    }

    override fun invoke(): Any? = when (opcode) {
        // Any other opcode, including negatives and gaps like 23, needs non-null arguments.
        2, 4, 6, 7, 8, 9, 10, 11, 13, 14, 16, 18, 20, 22, 24, 25, 26, 27, 28 -> fragment
        else -> requireArguments()
    }

}
