/*
 * Holds the super-chat send dialog's eight views, found by ID under a ConstraintLayout root.
 * inflate builds R.layout.fragment_send_super_chat_dialog and hands the root to bind. bind checks
 * each view in field order and, once all of them exist, calls the constructor. The constructor
 * takes its arguments in alphabetical order after the root, followed by a trailing int. A missing
 * view stops bind and throws a NullPointerException naming that ID.
 */
package com.nf.heyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nf.heyy.R;
import de.hdodenhof.circleimageview.CircleImageView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentSendSuperChatDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivUserPhoto;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivVerified;

  @NonNull
  public final TextView tvSubHeader;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Public, so code other than bind can build a holder from views it already has. Parameters after
   * rootView follow alphabetical order, not field order, so positional arguments must be matched
   * with care: for example, btnSend is passed second but assigned seventh.
   */
  public FragmentSendSuperChatDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnSend, @NonNull ConstraintLayout constraintLayout3, @NonNull EditText etMessage, @NonNull CircleImageView ivUserPhoto, @NonNull ImageView ivVerified, @NonNull ProgressBar progressBar, @NonNull TextView tvName, @NonNull TextView tvSubHeader, int variant) {
    this.rootView = rootView;
    this.ivUserPhoto = ivUserPhoto;
    this.tvName = tvName;
    this.ivVerified = ivVerified;
    this.tvSubHeader = tvSubHeader;
    this.constraintLayout3 = constraintLayout3;
    this.etMessage = etMessage;
    this.btnSend = btnSend;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendSuperChatDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the dialog tree with no parent; nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendSuperChatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned View is the layout's own root, the value bind expects.
    View root = inflater.inflate(R.layout.fragment_send_super_chat_dialog, parent, false);
    // A true flag needs a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendSuperChatDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, ivUserPhoto first; the first null exits with id set to that
    // view's ID.
    missingId: {
      id = R.id.ivUserPhoto;
      CircleImageView ivUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPhoto == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.ivVerified;
      ImageView ivVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }

      id = R.id.tvSubHeader;
      TextView tvSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeader == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.btnSend;
      ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Arguments are reordered to match the constructor's alphabetical parameter list, and the
      // trailing 0 fills its int parameter.
      return new FragmentSendSuperChatDialogBinding((ConstraintLayout) rootView, btnSend, constraintLayout3, etMessage, ivUserPhoto, ivVerified, progressBar, tvName, tvSubHeader, 0);
    }
    // getResourceName turns the numeric ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
