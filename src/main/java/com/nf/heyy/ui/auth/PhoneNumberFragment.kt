/*
 * Collects a phone number for sign-in. A CountryCodePicker is tied to the number field, the next
 * button is enabled only while the field has text, and a tap checks that the full international
 * number has at least five characters before passing the click to FragmentClickListener. The terms
 * text is a SpannableString with two ranges that are bold and clickable, and LinkMovementMethod
 * routes touches to those ranges. Views are looked up in onCreateView and wrapped in the binding,
 * which onDestroyView clears, so each binding!! access happens while the view exists.
 */
package com.nf.heyy.ui.auth

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.firebase.auth.FirebaseAuth
import com.hbb20.CountryCodePicker
import com.nf.heyy.R
import dagger.hilt.android.AndroidEntryPoint
import uiutil.FragmentClickListener
import com.nf.heyy.databinding.FragmentPhoneNumberBinding as FragmentChatsBinding

@AndroidEntryPoint
class PhoneNumberFragment : Fragment() {
    @JvmField var binding: FragmentChatsBinding? = null
    @JvmField var firebaseAuth: FirebaseAuth? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.fragment_phone_number, container, false)

        // Every view is required; the first missing one is reported by its resource name
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        val btnNext = rootView.findViewById<Button>(R.id.btnNext) ?: throw missingView(R.id.btnNext)
        val ccp = rootView.findViewById<CountryCodePicker>(R.id.ccp) ?: throw missingView(R.id.ccp)
        val constraintLayout = rootView.findViewById<ConstraintLayout>(R.id.constraintLayout)
            ?: throw missingView(R.id.constraintLayout)
        val divider = rootView.findViewById<View>(R.id.divider) ?: throw missingView(R.id.divider)
        val etPhoneNumber = rootView.findViewById<EditText>(R.id.etPhoneNumber)
            ?: throw missingView(R.id.etPhoneNumber)
        val progressBar = rootView.findViewById<ProgressBar>(R.id.progressBar) ?: throw missingView(R.id.progressBar)
        val tvTerms = rootView.findViewById<TextView>(R.id.tvTerms) ?: throw missingView(R.id.tvTerms)
        val tvTitle = rootView.findViewById<TextView>(R.id.tvTitle) ?: throw missingView(R.id.tvTitle)

        // The root cast throws ClassCastException unless the root of fragment_phone_number is a
        // ConstraintLayout.
        binding = FragmentChatsBinding(
            rootView as ConstraintLayout,
            btnNext,
            ccp,
            constraintLayout,
            divider,
            etPhoneNumber,
            progressBar,
            tvTerms,
            tvTitle,
            7
        )
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        firebaseAuth = FirebaseAuth.getInstance()

        // The spans are placed on the terms_privacy text, so the offsets below depend on that
        // exact wording and on every translation of it.
        val spannableString = SpannableString(getString(R.string.terms_privacy))
        // Clickable span for the terms
        val termsClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
            }
        }

        // Clickable span for the privacy policy
        val privacyClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
            }
        }

        // Each range needs its own StyleSpan, because setting the same span object a second time
        // moves it instead of adding another.
        val boldStyleSpan1 = StyleSpan(Typeface.BOLD)
        val boldStyleSpan2 = StyleSpan(Typeface.BOLD)

        // These are character indexes with an exclusive end. The terms range covers 5 characters
        // (45 to 49) and the privacy range covers 14 (53 to 66). An end past the string's length
        // makes setSpan throw.
        val startIndexOfTC = 45
        val endIndexOfTC = 50
        val startIndexOfPP = 53
        val endIndexOfPP = 67

        spannableString.setSpan(termsClickableSpan, startIndexOfTC, endIndexOfTC, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(boldStyleSpan1, startIndexOfTC, endIndexOfTC, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(privacyClickableSpan, startIndexOfPP, endIndexOfPP, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(boldStyleSpan2, startIndexOfPP, endIndexOfPP, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Set the SpannableString to the TextView
        binding!!.tvTerms.text = spannableString

        // Make the TextView clickable
        binding!!.tvTerms.movementMethod = LinkMovementMethod.getInstance()
        binding!!.tvTerms.setTextColor(resources.getColor(R.color.primarySurfaceText))
        // A transparent highlight hides the tint that a pressed clickable span would otherwise
        // show.
        binding!!.tvTerms.highlightColor = Color.TRANSPARENT

        binding!!.etPhoneNumber.requestFocus()

        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding!!.etPhoneNumber, InputMethodManager.SHOW_IMPLICIT)


        // From here on, the picker reads the number from this field, so fullNumberWithPlus in the
        // click handler joins the selected country code with it.
        binding!!.ccp.registerCarrierNumberEditText(binding!!.etPhoneNumber)

        // Runs on every edit. Any non-empty text, even one character, enables the button with the
        // rounded_square_green background, and an empty field disables it with the grey one.
        binding!!.etPhoneNumber.addTextChangedListener {
            if (binding!!.etPhoneNumber.text.toString().isNotEmpty()) {
                binding!!.btnNext.isEnabled = true
                binding!!.btnNext.setBackgroundResource(R.drawable.rounded_square_green)
            } else {
                binding!!.btnNext.isEnabled = false
                binding!!.btnNext.setBackgroundResource(R.drawable.rounded_square_textbox_grey)
            }
        }

        binding!!.btnNext.setOnClickListener {
            // Whitespace is stripped before counting. Example: "+1 234" becomes "+1234", five
            // characters, and passes, while "+1 23" becomes "+123", four characters, and shows the
            // toast.
            val formattedNumber = binding!!.ccp.fullNumberWithPlus.replace("\\s".toRegex(), "")

            if (formattedNumber.count() >= 5) {
                // Only numbers that pass the length check reach FragmentClickListener, which
                // receives this fragment and the clicked view.
                FragmentClickListener(this, 11).onClick(it)

            } else {
                Toast.makeText(requireContext(), "Invalid Mobile Number!", Toast.LENGTH_SHORT).show()
            }
        }
    }

}
