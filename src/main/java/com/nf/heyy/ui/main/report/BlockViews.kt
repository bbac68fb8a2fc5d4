package com.nf.heyy.ui.main.report

import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.nf.heyy.data.response.common.User

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/** A short toast over this screen. */
fun Fragment.showToast(message: String) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}

/** A copy of this user to change. */
fun User.cloneToUser(): User = copy()

/** Keeps this user as the one the block screens last saved. */
fun User.save() {
    MyApplication.instance.user = this
}
