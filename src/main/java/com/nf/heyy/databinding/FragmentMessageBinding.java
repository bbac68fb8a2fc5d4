/*
 * Binds the fragment_message layout to public fields. bind looks up seventeen children by id in a
 * fixed order, wraps the empty-state view in its own LayoutEmptyMessageBinding, and passes the
 * results to the private constructor, which also copies several of them into extra alias fields.
 * inflate only creates the view tree and defers to bind, so both entry points run the same checks
 * and fail with the same message.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.giphy.sdk.ui.views.GiphyGridView;
import com.nf.heyy.R;
import de.hdodenhof.circleimageview.CircleImageView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CircleImageView ivPhoto;

  @NonNull
  public final CircleImageView ivOnlineStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivVerified;

  @NonNull
  public final TextView tvLastSeen;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarPagination;

  @NonNull
  public final RecyclerView recyclerviewMessages;

  /**
   * Assigned the same RecyclerView as recyclerviewMessages, as is messagesList below; all three
   * names reach one list, so setting an adapter through any of them replaces it for the others.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView messagesList;

  @NonNull
  public final LayoutEmptyMessageBinding layoutEmpty;

  /**
   * Holds the same LayoutEmptyMessageBinding object as layoutEmpty.
   */
  @NonNull
  public final LayoutEmptyMessageBinding emptyState;

  @NonNull
  public final GiphyGridView gifsGridView;

  /**
   * Same GiphyGridView object as gifsGridView.
   */
  @NonNull
  public final GiphyGridView gifView;

  @NonNull
  public final ConstraintLayout previewLayout;

  @NonNull
  public final EditText etMessage;

  /**
   * searchEdit and messageInput below are both the EditText found under R.id.etMessage, so text
   * read or written through one is the text of all three fields.
   */
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final ImageView btnGif;

  /**
   * The ImageView found under R.id.btnGif; a click listener set through searchIcon replaces one
   * set through btnGif, since they are one view.
   */
  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView btnPhoto;

  @NonNull
  public final ImageView btnSend;

  /**
   * Takes the root plus seventeen looked-up views and fills twenty-five fields; the seven alias
   * fields reuse arguments rather than getting views of their own, so a field that needs its own
   * view needs a new parameter and a new lookup in bind.
   */
  private FragmentMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack, @NonNull CircleImageView ivPhoto, @NonNull CircleImageView ivOnlineStatus, @NonNull TextView tvName, @NonNull ImageView ivVerified, @NonNull TextView tvLastSeen, @NonNull ImageView ivMenu, @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarPagination, @NonNull RecyclerView recyclerviewMessages, @NonNull LayoutEmptyMessageBinding layoutEmpty, @NonNull GiphyGridView gifsGridView, @NonNull ConstraintLayout previewLayout, @NonNull EditText etMessage, @NonNull ImageView btnGif, @NonNull ImageView btnPhoto, @NonNull ImageView btnSend) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivPhoto = ivPhoto;
    this.ivOnlineStatus = ivOnlineStatus;
    this.tvName = tvName;
    this.ivVerified = ivVerified;
    this.tvLastSeen = tvLastSeen;
    this.ivMenu = ivMenu;
    this.progressBar = progressBar;
    this.progressBarPagination = progressBarPagination;
    this.recyclerviewMessages = recyclerviewMessages;
    this.recyclerView = recyclerviewMessages;
    this.messagesList = recyclerviewMessages;
    this.layoutEmpty = layoutEmpty;
    this.emptyState = layoutEmpty;
    this.gifsGridView = gifsGridView;
    this.gifView = gifsGridView;
    this.previewLayout = previewLayout;
    this.etMessage = etMessage;
    this.searchEdit = etMessage;
    this.messageInput = etMessage;
    this.btnGif = btnGif;
    this.searchIcon = btnGif;
    this.btnPhoto = btnPhoto;
    this.btnSend = btnSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the tree is attached by addView when attachToParent
    // is true, which fails if parent is null.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so on the first null the break leaves id naming
    // exactly the view that was missing, and the later lookups never run.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      CircleImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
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

      id = R.id.tvLastSeen;
      TextView tvLastSeen = ViewBindings.findChildViewById(rootView, id);
      if (tvLastSeen == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarPagination;
      ProgressBar progressBarPagination = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPagination == null) {
        break missingId;
      }

      id = R.id.recyclerviewMessages;
      RecyclerView recyclerviewMessages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewMessages == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      // Found as a plain View and then handed to LayoutEmptyMessageBinding.bind, which yields the
      // nested binding stored in layoutEmpty and emptyState; anything that call throws propagates
      // from here without the missingId message.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      LayoutEmptyMessageBinding binding_layoutEmpty = LayoutEmptyMessageBinding.bind(layoutEmpty);

      id = R.id.gifsGridView;
      GiphyGridView gifsGridView = ViewBindings.findChildViewById(rootView, id);
      if (gifsGridView == null) {
        break missingId;
      }

      id = R.id.previewLayout;
      ConstraintLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.btnGif;
      ImageView btnGif = ViewBindings.findChildViewById(rootView, id);
      if (btnGif == null) {
        break missingId;
      }

      id = R.id.btnPhoto;
      ImageView btnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto == null) {
        break missingId;
      }

      id = R.id.btnSend;
      ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here, after all lookups have succeeded.
      return new FragmentMessageBinding((ConstraintLayout) rootView, btnBack, ivPhoto, ivOnlineStatus, tvName, ivVerified, tvLastSeen, ivMenu, progressBar, progressBarPagination, recyclerviewMessages, binding_layoutEmpty, gifsGridView, previewLayout, etMessage, btnGif, btnPhoto, btnSend);
    }
    // Example: if all views through progressBarPagination exist but recyclerviewMessages does not,
    // id is R.id.recyclerviewMessages at the break, and the message ends with that id's full
    // resource name in the package:id/recyclerviewMessages form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
