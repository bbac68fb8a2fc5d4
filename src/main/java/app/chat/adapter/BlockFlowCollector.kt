package app.chat.adapter

import com.nf.heyy.ui.main.message.BlockMessageUserFragment

class BlockFlowCollector(private val fragment: BlockMessageUserFragment) {
    suspend fun run() {
        val flow = fragment.viewModel.blockFlow
        val handler = BlockUserStateHandler(fragment, kind = 1)
        flow.collect(handler)
        // A normal return from collect also ends in this throw.
        throw androidx.fragment.app.y_2(20, 0)
    }
}
