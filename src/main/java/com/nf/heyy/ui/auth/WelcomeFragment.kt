/*
 * Entry screen offering Google or phone sign-in, with a terms and privacy text carrying two
 * clickable spans. onViewCreated gets the Firebase auth instance and asks for notification
 * permission on Android 13 and later. It also builds the span text and hands a GoogleSignInClient,
 * configured for an ID token and email, to the Google button's dispatcher. The sign-in activity
 * result returns to signInLauncher, which exchanges the account's ID token for a Firebase
 * credential. While started, the status and navigation bars use the background color, switching to
 * the primary color on stop.
 */
package com.nf.heyy.ui.auth

import android.Manifest
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.activity.result.contract.ActivityResultContracts
import app.auth.BaseHiltFragment
import app.auth.GoogleSignInListener
import app.auth.LinkClickableSpan
import app.auth.WelcomeStateCollector
import app.dispatch.TaggedHandler
import app.bradelin.ClickDispatcher
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.permissionx.guolindev.PermissionX
import com.nf.heyy.R
import com.nf.heyy.data.viewmodel.UserViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import uiutil.FragmentClickListener
import com.nf.heyy.databinding.WelcomeBinding

@AndroidEntryPoint
class WelcomeFragment : BaseHiltFragment() {
    companion object {
        const val ZERO = 0
    }
    /**
     * Set in onCreateView; the !! uses assume the view exists, while the user collector uses ?.
     * because it runs in the fragment's scope, which can outlive the view.
     */
    @JvmField var binding: WelcomeBinding? = null
    val viewModel: UserViewModel by viewModels()
    /**
     * Only a successful result signs in, with just the account's ID token.
     */
    @JvmField val signInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        GoogleSignIn.getSignedInAccountFromIntent(result.data)
            .addOnSuccessListener { account -> auth.signInWithCredential(GoogleAuthProvider.getCredential(account.idToken, null)).addOnCompleteListener(GoogleSignInListener(this, 0)) }
    }
    /**
     * Assigned in onViewCreated and read by the signInLauncher callback, so it must be set before
     * any sign-in result arrives.
     */
    lateinit var auth: FirebaseAuth

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WelcomeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Paired with onStop, which restores the primary color, so the bar colors apply only while
     * this screen is visible.
     */
    override fun onStart() {
        super.onStart()
        val window: Window = requireActivity().window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = requireActivity().resources.getColor(R.color.app_color_background)
        window.navigationBarColor =
            requireActivity().resources.getColor(R.color.app_color_background)
    }

    override fun onStop() {
        super.onStop()
        val window: Window = requireActivity().window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor =
            requireActivity().resources.getColor(R.color.primary)
        window.navigationBarColor =
            requireActivity().resources.getColor(R.color.primary)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        auth = FirebaseAuth.getInstance()
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); earlier versions
        // have no such permission to request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionX.init(this)
                .permissions(Manifest.permission.POST_NOTIFICATIONS).request(TaggedHandler(25))
        }
        // Constructing my clickable span
        val spannableString = SpannableString(getString(R.string.terms_of_service_amp_privacy_policy))
        val termsOfServicesClickableSpan = LinkClickableSpan(this@WelcomeFragment, 1)
        val privacyPolicyClickableSpan = LinkClickableSpan(this@WelcomeFragment, 0)
        // The span offsets are fixed character ranges into the string resource with exclusive
        // ends, so 0 to 16 covers characters 0 through 15. If the resource text changes or is
        // translated, the ranges must be updated, and an end past the text length makes setSpan
        // throw.
        spannableString.setSpan(
            termsOfServicesClickableSpan, 0, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            privacyPolicyClickableSpan, 19, 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding!!.tvTerms.text = spannableString
        // LinkMovementMethod routes touches to the clickable spans; the transparent highlight
        // hides the tap highlight.
        binding!!.tvTerms.movementMethod = LinkMovementMethod.getInstance()
        binding!!.tvTerms.setTextColor(resources.getColor(R.color.white_80))
        binding!!.tvTerms.highlightColor = Color.TRANSPARENT
        // Configure Google Sign-In
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id)).requestEmail().build()
        val googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
        binding!!.btnGoogle.setOnClickListener(
            ClickDispatcher(3, this@WelcomeFragment, googleSignInClient)
        )
        binding!!.btnPhoneNumber.setOnClickListener(FragmentClickListener(this@WelcomeFragment, 12))
        // Launched in the fragment's lifecycle scope, not the view's, so each user emission hides
        // the progress bar only if a binding still exists.
        lifecycleScope.launch {
            viewModel.user.collect {
                binding?.progressBar?.visibility = View.GONE
            }
        }
        // The collector runs in the view lifecycle scope and is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = WelcomeStateCollector(this))
    }
}
