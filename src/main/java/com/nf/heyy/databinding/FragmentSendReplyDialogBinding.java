/*
 * Collects the reply dialog's views into one immutable binding under a ConstraintLayout root.
 * inflate builds R.layout.fragment_send_reply_dialog and passes its root to bind. bind resolves
 * eight required views in a fixed order and throws a NullPointerException naming the first absent
 * ID. The reply input is exposed under two field names that reference the same EditText.
 */
package com.nf.heyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class FragmentSendReplyDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivProfilePhoto;

  /**
   * Typed as CircleImageView, like ivProfilePhoto, so the element with this ID must be that class
   * or a subclass or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivOnlineStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivVerified;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final EditText etContent;

  /**
   * Set from the same argument as etContent, so input and etContent are one EditText, and text
   * read or written through either is the same.
   */
  @NonNull
  public final EditText input;

  @NonNull
  public final ImageView btnReply;

  private FragmentSendReplyDialogBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView ivProfilePhoto, @NonNull CircleImageView ivOnlineStatus, @NonNull TextView tvName, @NonNull ImageView ivVerified, @NonNull TextView tvLocation, @NonNull TextView tvContent, @NonNull EditText etContent, @NonNull ImageView btnReply) {
    this.rootView = rootView;
    this.ivProfilePhoto = ivProfilePhoto;
    this.ivOnlineStatus = ivOnlineStatus;
    this.tvName = tvName;
    this.ivVerified = ivVerified;
    this.tvLocation = tvLocation;
    this.tvContent = tvContent;
    this.etContent = etContent;
    this.input = etContent;
    this.btnReply = btnReply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendReplyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendReplyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the dialog's root view, which bind needs; parent
    // only shapes layout params.
    View root = inflater.inflate(R.layout.fragment_send_reply_dialog, parent, false);
    // parent must be non-null when this flag is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendReplyDialogBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups in field order; any null breaks here with id naming the missing view.
    missingId: {
      id = R.id.ivProfilePhoto;
      CircleImageView ivProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePhoto == null) {
        break missingId;
      }

      id = R.id.ivOnlineStatus;
      CircleImageView ivOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineStatus == null) {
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

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.etContent;
      // Only one EditText is looked up; the constructor fans it out to both etContent and input.
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.btnReply;
      ImageView btnReply = ViewBindings.findChildViewById(rootView, id);
      if (btnReply == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new FragmentSendReplyDialogBinding((ConstraintLayout) rootView, ivProfilePhoto, ivOnlineStatus, tvName, ivVerified, tvLocation, tvContent, etContent, btnReply);
    }
    // Converts the ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
