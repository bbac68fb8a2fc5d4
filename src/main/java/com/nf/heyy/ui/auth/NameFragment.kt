/*
 * Collects a name and enables the next button only while the field holds at least three
 * characters; a click on the button goes to a FragmentClickListener. A TextWatcher attached in
 * onViewCreated re-checks the length on every edit, reading it through the binding that
 * onCreateView creates and onDestroyView clears.
 */
package com.nf.heyy.ui.auth

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.nf.heyy.data.viewmodel.UserViewModel
import com.nf.heyy.databinding.FragmentNameBinding
import dagger.hilt.android.AndroidEntryPoint
import uiutil.FragmentClickListener

@AndroidEntryPoint
class NameFragment : Hilt_NameFragment() {
  val viewModel: UserViewModel by viewModels()
  @JvmField var binding: FragmentNameBinding? = null

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    val watcher =
      object : TextWatcher {
        override fun beforeTextChanged(
          p: CharSequence?,
          start: Int,
          count: Int,
          after: Int,
        ) {
          // Don't need to override
        }

        override fun onTextChanged(
          p: CharSequence?,
          start: Int,
          before: Int,
          count: Int,
        ) {
          // The length is read from the field rather than from p, and by this point it reflects
          // the new text. For example, "Al" gives 2 and disables the button, while "Ali" gives 3
          // and enables it.
          val length = binding!!.etName.length()

          binding!!.btnNext.isEnabled = length > 2
        }

        override fun afterTextChanged(p: Editable?) {
          // Don't need to override
        }
      }
    binding!!.etName.addTextChangedListener(watcher)

    binding!!.btnNext.setOnClickListener(FragmentClickListener(this, 9))
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding = FragmentNameBinding.inflate(inflater, container, false)
    return binding!!.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Clearing the binding keeps the fragment from holding the destroyed view.
    binding = null
  }

  companion object {
    const val initialCount = 0
  }
}
