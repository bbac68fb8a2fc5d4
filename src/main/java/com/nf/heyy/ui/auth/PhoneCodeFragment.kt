/*
 * Verifies a phone sign-in code: it reads the verification id and phone number from the fragment
 * arguments, turns the typed code into a PhoneAuthProvider credential and signs in through
 * FirebaseAuth. Sign-in starts when the field reaches six characters or when the next button is
 * tapped, and both paths go through signInWithCredential. A successful sign-in passes the user's
 * phone number to UserViewModel.saveUser, and a failure hides the progress bar and re-enables the
 * button. The binding is built in onCreateView and cleared in onDestroyView, so each binding!!
 * access must fall between those calls, and PhoneCodeStateCollector runs while the view lifecycle
 * is at least STARTED.
 */
package com.nf.heyy.ui.auth

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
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
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthProvider
import app.auth.PhoneCodeStateCollector
import com.nf.heyy.R
import com.nf.heyy.data.response.common.User
import com.nf.heyy.data.viewmodel.UserViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import com.nf.heyy.databinding.PhoneCodeFragmentBinding

@AndroidEntryPoint
class PhoneCodeFragment : Hilt_PhoneCodeFragment() {
    val viewModel: UserViewModel by viewModels()
    /**
     * Null before onCreateView and after onDestroyView; the failure branch of the sign-in callback
     * checks it before touching views.
     */
    @JvmField var binding: PhoneCodeFragmentBinding? = null
    lateinit var auth: FirebaseAuth
    /**
     * The verification id from the arguments, paired with the typed code to build each credential.
     */
    @JvmField var verificationCode: String? = null
    private var phoneNumber: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        auth = FirebaseAuth.getInstance()


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.fragment_phone_code, container, false)

        // Every view is required; the first missing one is reported by its resource name
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        val btnNext = rootView.findViewById<Button>(R.id.btnNext) ?: throw missingView(R.id.btnNext)
        val etPhoneCode = rootView.findViewById<EditText>(R.id.etPhoneCode) ?: throw missingView(R.id.etPhoneCode)
        val progressBar = rootView.findViewById<ProgressBar>(R.id.progressBar) ?: throw missingView(R.id.progressBar)
        val tvSubTitle = rootView.findViewById<TextView>(R.id.tvSubTitle) ?: throw missingView(R.id.tvSubTitle)
        val tvTitle = rootView.findViewById<TextView>(R.id.tvTitle) ?: throw missingView(R.id.tvTitle)

        // The cast throws ClassCastException unless the root of fragment_phone_code is a
        // ConstraintLayout.
        binding = PhoneCodeFragmentBinding(
            rootView as ConstraintLayout, btnNext, etPhoneCode, progressBar, tvSubTitle, tvTitle
        )
        // Lets the window shrink when the soft keyboard opens, which onViewCreated asks for right
        // away.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Callbacks that arrive after this point must check for null before using the views.
        binding = null

    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The field gets focus before showSoftInput so the keyboard has a focused view to attach
        // to.
        binding!!.etPhoneCode.requestFocus()

        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding!!.etPhoneCode, InputMethodManager.SHOW_IMPLICIT)


        // A missing key gives null, and requireArguments throws if the fragment was created with
        // no arguments at all.
        verificationCode = requireArguments().getString("verificationCode")
        phoneNumber = requireArguments().getString("phoneNumber")
        binding!!.tvSubTitle.text = "We've sent you the confirmation code on $phoneNumber"

        binding!!.etPhoneCode.addTextChangedListener {
            // Example: typing the sixth character passes this check and starts sign-in without the
            // button, while at five or seven characters nothing happens here.
            if (it.toString().length == 6) {
                val credential = PhoneAuthProvider.getCredential(verificationCode!!, it.toString())
                signInWithCredential(credential)
            }
        }

        // Sends whatever has been typed, of any length, down the same sign-in path.
        binding!!.btnNext.setOnClickListener {
            val credential =
                PhoneAuthProvider.getCredential(verificationCode!!, binding!!.etPhoneCode.text.toString())
            signInWithCredential(credential)
        }

        // repeatOnLifecycle starts the collector each time the view reaches STARTED and cancels it
        // when the view drops below that state.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
            PhoneCodeStateCollector(this@PhoneCodeFragment)(this)
                }
        }

    }

    /**
     * Shows the progress bar, disables the button and signs in with the given credential.
     */
    fun signInWithCredential(credential: AuthCredential) {
        binding!!.progressBar.visibility = View.VISIBLE
        binding!!.btnNext.isEnabled = false
        // Because the listener is bound to the activity, it is removed when the activity stops,
        // but it can still run after this fragment's view is gone.
        auth.signInWithCredential(credential).addOnCompleteListener(requireActivity()) { task ->

            if (task.isSuccessful) {
                // On success the progress bar stays visible. It is cleared only by an error state
                // or replaced by navigation once the user is saved.
                viewModel.saveUser(User(phoneNumber = auth.currentUser?.phoneNumber))
            } else {
                // With the view gone (the user went back) there is nothing left to update.
                if (binding == null) return@addOnCompleteListener
                binding!!.progressBar.visibility = View.GONE
                binding!!.btnNext.isEnabled = true
                Toast.makeText(requireContext(), "Authentication failed", Toast.LENGTH_SHORT).show()
            }
        }
    }

}
