/*
 * Binds fragment_chats: a chats header, a potential-friends section and an empty-chats section,
 * each exposed as its own nested binding, plus a SwipeRefreshLayout, the rvChats RecyclerView and
 * an AdView. bind finds each child in order, wraps each of the three nested views right after
 * finding it, and stops at the first missing id with a NullPointerException. Two extra fields
 * refer to existing bindings rather than to separate views.
 */
package com.nf.heyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.ads.AdView;
import com.nf.heyy.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentChatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutChatsHeaderBinding layoutHeader;

  /**
   * The same LayoutChatsHeaderBinding object as layoutHeader, with no lookup of its own, so
   * changes made through either field reach the same views.
   */
  @NonNull
  public final LayoutChatsHeaderBinding switcherLayout;

  @NonNull
  public final LayoutPotentialFriendsBinding potentialFriends;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView rvChats;

  @NonNull
  public final LayoutEmptyChatsBinding layoutEmpty;

  /**
   * Refers to the same LayoutEmptyChatsBinding object as layoutEmpty.
   */
  @NonNull
  public final LayoutEmptyChatsBinding emptyState;

  @NonNull
  public final AdView adView;

  /**
   * The constructor takes seven values for nine fields; the two extra fields are filled from
   * layoutHeader and layoutEmpty.
   */
  private FragmentChatsBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutChatsHeaderBinding layoutHeader, @NonNull LayoutPotentialFriendsBinding potentialFriends, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView rvChats, @NonNull LayoutEmptyChatsBinding layoutEmpty, @NonNull AdView adView) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.switcherLayout = layoutHeader;
    this.potentialFriends = potentialFriends;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.rvChats = rvChats;
    this.layoutEmpty = layoutEmpty;
    this.emptyState = layoutEmpty;
    this.adView = adView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only; attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_chats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutHeader;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // Wrapped right after the null check, so LayoutChatsHeaderBinding.bind never receives null
      // and runs before any later ids are looked up.
      LayoutChatsHeaderBinding binding_layoutHeader = LayoutChatsHeaderBinding.bind(layoutHeader);

      id = R.id.potentialFriends;
      View potentialFriends = ViewBindings.findChildViewById(rootView, id);
      if (potentialFriends == null) {
        break missingId;
      }
      LayoutPotentialFriendsBinding binding_potentialFriends = LayoutPotentialFriendsBinding.bind(potentialFriends);

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rvChats;
      RecyclerView rvChats = ViewBindings.findChildViewById(rootView, id);
      if (rvChats == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      LayoutEmptyChatsBinding binding_layoutEmpty = LayoutEmptyChatsBinding.bind(layoutEmpty);

      id = R.id.adView;
      // The AdView is required like any other child; if the layout lacks it, the whole binding
      // fails.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      return new FragmentChatsBinding((ConstraintLayout) rootView, binding_layoutHeader, binding_potentialFriends, swipeRefreshLayout, rvChats, binding_layoutEmpty, adView);
    }
    // id holds the failed lookup, so a missing rvChats gives a message ending in id/rvChats.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
