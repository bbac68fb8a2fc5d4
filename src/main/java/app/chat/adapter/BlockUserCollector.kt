/*
 * Collects the fragment's viewModel blockedUsers into a BlockUserStateHandler built with 0; run
 * throws IllegalStateException if collection ever returns.
 */
package app.chat.adapter

import com.nf.heyy.ui.main.message.BlockMessageUserFragment

class BlockUserCollector(private val fragment: BlockMessageUserFragment) {
    suspend fun run() {
        val state = fragment.viewModel.blockedUsers
        val handler = BlockUserStateHandler(fragment, 0)
        state.collect(handler)
        throw IllegalStateException()
    }
}
