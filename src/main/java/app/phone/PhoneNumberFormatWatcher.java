/*
 * Formats a six-character code field while the user types. Each change strips spaces and dashes,
 * keeps the first six characters and pads the rest with dashes. When a sixth character is present
 * and a callback exists, a phone credential is built from the fragment's verification id and code
 * and reported as a success.
 */
package app.phone;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.firebase.ui.auth.ui.phone.SpacedEditText;

import callbacks.CodeEnteredCallback;

import outcomes.Outcome;

import uiutil.FailureResult;
import uiutil.Verification;
import uiutil.VerificationHandler;

import java.util.Collections;

import auth.ReportRepository;

public final class PhoneNumberFormatWatcher implements TextWatcher {
    public final EditText editText;
    public final String[] dashPads;
    public final CodeEnteredCallback callback;
    public final String separator;

    public PhoneNumberFormatWatcher(SpacedEditText editText,CodeEnteredCallback callback) {
        this.editText=editText;
        // dashPads[i] holds i dashes for i from 0 to 6, so dashPads[6-len] fills the slots that
        // len characters leave.
        String[] pads=new String[7];
        for (int i = 0; i<=6; i++) {
            pads[i] = TextUtils.join("", Collections.nCopies(i, "-"));
        }
        this.dashPads=pads;
        this.callback=callback;
        separator="-";
    }

    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        String formatted=s.toString().replaceAll(" ","").replaceAll(separator,"");
        int len=Math.min(formatted.length(),6);
        String digits=formatted.substring(0,len);
        EditText editText=this.editText;
        // The listener is detached around setText because setText fires onTextChanged again and
        // would re-enter this method.
        editText.removeTextChangedListener(this);
        // For example, typing 3 into "12----" gives "123----", which is stripped to "123" and
        // shown as "123---" with the cursor at 3.
        editText.setText(digits+this.dashPads[6-len]);
        editText.setSelection(len);
        editText.addTextChangedListener(this);
        if (len==6) {
            CodeEnteredCallback callback=this.callback;
            if (callback!=null) {
                FailureResult resultFragment=(FailureResult) callback.fragment;
                VerificationHandler verifier=resultFragment.handler;
                String phone=resultFragment.phoneNumber;
                String code = resultFragment.codeEditText.getUnspacedText().toString();
                verifier.setResult(Outcome.success(new Verification(phone,ReportRepository.createCredential(verifier.verificationId,code),false)));
            }
        }
    }

    public final void afterTextChanged(Editable s) {
    }
}
