package com.nf.heyy.ui.main.report

import com.nf.heyy.data.response.common.User

/**
 * Holds, for the life of the process, the user the block screens last saved.
 */
class MyApplication {
    var user: User? = null

    companion object {
        val instance = MyApplication()
    }
}
