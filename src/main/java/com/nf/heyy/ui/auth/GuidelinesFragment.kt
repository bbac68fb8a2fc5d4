/*
 * Shows a sentence in which the word "guidelines" is both bolded and made tappable through a
 * LinkClickSpan, and routes the next button to a FragmentClickListener. The view binding is
 * created in onCreateView, used in onViewCreated and cleared in onDestroyView, so the !! accesses
 * rely on that lifecycle order.
 */
package com.nf.heyy.ui.auth

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.auth.LinkClickSpan
import com.nf.heyy.R
import com.nf.heyy.data.viewmodel.UserViewModel
import com.nf.heyy.databinding.FragmentGuidelinesBinding
import dagger.hilt.android.AndroidEntryPoint
import uiutil.FragmentClickListener

@AndroidEntryPoint
class GuidelinesFragment : Hilt_GuidelinesFragment() {
  val viewModel: UserViewModel by viewModels()
  @JvmField var binding: FragmentGuidelinesBinding? = null

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    val wideString =
      "In our mission to actively keep Heyy safe and inclusive, we ask you to join us by adhering to our guidelines."
    val builder = SpannableString(wideString)

    val clickableSpan = LinkClickSpan(0, this)

    val smallerTextStyle = StyleSpan(Typeface.BOLD)

    // Both spans cover the range found by indexOf, end exclusive: if "guidelines" starts at index
    // N, the range is N to N+10. The word appears once, at the end of the sentence, so indexOf
    // finds it; if the text lost the word, indexOf would return -1, which setSpan rejects.
    builder.setSpan(
      clickableSpan,
      wideString.indexOf("guidelines"),
      wideString.indexOf("guidelines") + "guidelines".length,
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
    )

    builder.setSpan(
      smallerTextStyle,
      wideString.indexOf("guidelines"),
      wideString.indexOf("guidelines") + "guidelines".length,
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
    )

    binding!!.textViewGuidelines.text = builder
    // LinkMovementMethod lets taps reach the clickable span, and the transparent highlight keeps
    // the tapped word from being shaded.
    binding!!.textViewGuidelines.movementMethod = LinkMovementMethod.getInstance()
    binding!!.textViewGuidelines.setTextColor(getResources().getColor(R.color.black_80))
    binding!!.textViewGuidelines.highlightColor = Color.TRANSPARENT

    binding!!.btnNext.setOnClickListener(FragmentClickListener(this, 7))
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding = FragmentGuidelinesBinding.inflate(inflater, container, false)
    return binding!!.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the binding releases the destroyed view, since the fragment itself can outlive it.
    binding = null
  }

  companion object {
    const val initialCount = 0
  }
}
