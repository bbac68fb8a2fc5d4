/*
 * Binds the super-chat layout, including three included option layouts that are each wrapped in a
 * SuperChatOptionBinding. inflate builds R.layout.fragment_superchat and passes the root to bind.
 * bind finds each view by ID in order, binds each included option as soon as it is found, and then
 * builds the holder. Each option binding is reachable under two field names that reference one
 * object. A missing ID stops bind and throws a NullPointerException naming that ID.
 */
package com.nf.heyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nf.heyy.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentSuperchatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView popularBadge;

  @NonNull
  public final SuperChatOptionBinding layoutFiveSuperChat;

  /**
   * The same object as layoutFiveSuperChat; the constructor assigns both from one argument.
   */
  @NonNull
  public final SuperChatOptionBinding fiveChats;

  @NonNull
  public final SuperChatOptionBinding layoutTwentySuperChat;

  /**
   * The same object as layoutTwentySuperChat.
   */
  @NonNull
  public final SuperChatOptionBinding twentyChats;

  @NonNull
  public final SuperChatOptionBinding layoutFiftySuperChat;

  /**
   * The same object as layoutFiftySuperChat.
   */
  @NonNull
  public final SuperChatOptionBinding fiftyChats;

  @NonNull
  public final Button btnNext;

  /**
   * A TextView field, so the element with this ID must be a TextView or a subclass, such as
   * Button.
   */
  @NonNull
  public final TextView btnUpgradePremium;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Takes one binding per option and fans each out to two fields, so the nine arguments fill
   * twelve fields.
   */
  private FragmentSuperchatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose, @NonNull TextView popularBadge, @NonNull SuperChatOptionBinding layoutFiveSuperChat, @NonNull SuperChatOptionBinding layoutTwentySuperChat, @NonNull SuperChatOptionBinding layoutFiftySuperChat, @NonNull Button btnNext, @NonNull TextView btnUpgradePremium, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.popularBadge = popularBadge;
    this.layoutFiveSuperChat = layoutFiveSuperChat;
    this.fiveChats = layoutFiveSuperChat;
    this.layoutTwentySuperChat = layoutTwentySuperChat;
    this.twentyChats = layoutTwentySuperChat;
    this.layoutFiftySuperChat = layoutFiftySuperChat;
    this.fiftyChats = layoutFiftySuperChat;
    this.btnNext = btnNext;
    this.btnUpgradePremium = btnUpgradePremium;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuperchatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the tree unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuperchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View as the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_superchat, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuperchatBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id naming the view just looked up.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.popularBadge;
      TextView popularBadge = ViewBindings.findChildViewById(rootView, id);
      if (popularBadge == null) {
        break missingId;
      }

      id = R.id.layoutFiveSuperChat;
      // Found as a plain View because it is an included layout's root; it is wrapped in a
      // SuperChatOptionBinding next.
      View layoutFiveSuperChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutFiveSuperChat == null) {
        break missingId;
      }
      // Each option is bound right after its lookup, so the five-chat option is already bound when
      // the twenty-chat lookup runs, even if that lookup then fails.
      SuperChatOptionBinding binding_layoutFiveSuperChat = SuperChatOptionBinding.bind(layoutFiveSuperChat);

      id = R.id.layoutTwentySuperChat;
      View layoutTwentySuperChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwentySuperChat == null) {
        break missingId;
      }
      SuperChatOptionBinding binding_layoutTwentySuperChat = SuperChatOptionBinding.bind(layoutTwentySuperChat);

      id = R.id.layoutFiftySuperChat;
      View layoutFiftySuperChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutFiftySuperChat == null) {
        break missingId;
      }
      SuperChatOptionBinding binding_layoutFiftySuperChat = SuperChatOptionBinding.bind(layoutFiftySuperChat);

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnUpgradePremium;
      TextView btnUpgradePremium = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradePremium == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Passes the three option bindings once each; the constructor copies each one into two
      // fields.
      return new FragmentSuperchatBinding((ConstraintLayout) rootView, btnClose, popularBadge, binding_layoutFiveSuperChat, binding_layoutTwentySuperChat, binding_layoutFiftySuperChat, btnNext, btnUpgradePremium, progressBar);
    }
    // Builds the error message from the resource name of the ID that failed, for example btnNext's
    // name when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
