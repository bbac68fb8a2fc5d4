/*
 * Receives the outcome of phone number verification for PhoneNumberFragment. A failure hides the
 * progress bar and shows the error. Once a code is sent, it hides the progress bar and navigates
 * to the code screen, passing the full number and the verification id.
 */
package app.auth;

import androidx.navigation.Navigation;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.hbb20.CountryCodePicker;
import com.nf.heyy.R;
import com.nf.heyy.ui.auth.PhoneNumberFragment;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import util.ToastUtils;

/**
 * Phone verification callbacks used by the PhoneNumberFragment.
 */
public final class PhoneOtpCallbacks extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {

    public final PhoneNumberFragment phoneNumberFragment;

    public PhoneOtpCallbacks(PhoneNumberFragment phoneNumberFragment) {
        this.phoneNumberFragment = phoneNumberFragment;
    }

    @Override
    public void onVerificationCompleted(PhoneAuthCredential credential) {
        // Nothing to do on automatic verification.
    }

    @Override
    public void onVerificationFailed(FirebaseException e) {
        ((ProgressBar) phoneNumberFragment.binding.progressBar).setVisibility(View.GONE);
        // Falls back to a fixed text when the exception carries no message.
        ToastUtils.showToast(phoneNumberFragment.requireActivity(), e.getMessage() != null ? e.getMessage() : "Failed to send OTP!");
    }

    @Override
    public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
        ((ProgressBar) phoneNumberFragment.binding.progressBar).setVisibility(View.GONE);
        Bundle bundle = new Bundle();
        // The number is read from the picker, with a leading plus and the country code, at the
        // moment the code is sent.
        bundle.putString("phoneNumber", ((CountryCodePicker) phoneNumberFragment.binding.countryCodePicker).getFullNumberWithPlus());
        // The verification id travels under the key "verificationCode", and the code screen must
        // read it by that name.
        bundle.putString("verificationCode", verificationId);
        Navigation.findNavController(phoneNumberFragment.requireView()).navigate(R.id.action_phoneNumberFragment_to_phoneCodeFragment, bundle, null);
    }
}
