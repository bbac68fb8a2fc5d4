package com.nf.heyy.ui.main.editProfile

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.network2.ErrorResult
import app.network2.LoadingState
import app.network2.SuccessResult
import com.nf.heyy.data.response.common.User
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

private var updateNameJob: Job? = null

/**
 * Saves the field's trimmed name on the backend user and reports each state of the update.
 */
fun EditNameFragment.updateUserName(
    editText: EditText,
    context: Context,
    onLoading: () -> Unit,
    onSuccess: () -> Unit,
    onError: (String) -> Unit
) {
    viewModel.updateUser(User(name = editText.text.toString().trim()))
    updateNameJob?.cancel()
    updateNameJob = viewLifecycleOwner.lifecycleScope.launch {
        viewModel.updateState.collect { state ->
            when (state) {
                is LoadingState -> onLoading()
                is SuccessResult -> onSuccess()
                is ErrorResult -> onError(state.message)
                else -> {}
            }
        }
    }
}

/** Takes the navigation action and tells the user why in a toast. */
fun Fragment.navigateToScreen(actionId: Int, context: Context, message: String) {
    findNavController().navigate(actionId)
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/** Shows this text in a short toast. */
fun String.showToast(view: View, context: Context) {
    Toast.makeText(context, this, Toast.LENGTH_SHORT).show()
}
