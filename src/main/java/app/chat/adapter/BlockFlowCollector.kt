/*
 * Collects the fragment's viewModel blockState into a BlockUserStateHandler built with 1; run
 * throws IllegalStateException if collection ever returns.
 */
package app.chat.adapter

import com.nf.heyy.ui.main.message.BlockMessageUserFragment

class BlockFlowCollector(private val fragment: BlockMessageUserFragment) {
    suspend fun run() {
        val flow = fragment.viewModel.blockState
        val handler = BlockUserStateHandler(fragment, 1)
        flow.collect(handler)
        throw IllegalStateException()
    }
}
