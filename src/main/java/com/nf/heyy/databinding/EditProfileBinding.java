/*
 * Binds layout edit_profile to typed fields. These are a back button, an edit label, a media
 * ViewPager with its TabLayout, and four rows, each a ConstraintLayout holding its name, age,
 * gender or bio view. inflate builds the tree and hands the root to bind, which checks twelve
 * child ids in order and throws naming the first one missing. The constructor is private, so bind
 * is the only way to get an instance, and every field it sets is non-null. The root is public as
 * root and is also what getRoot returns.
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
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.nf.heyy.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class EditProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final ViewPager viewPagerSwipeMedia;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout layoutName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ConstraintLayout layoutAge;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final ConstraintLayout layoutGender;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final ConstraintLayout layoutBio;

  /**
   * etBio is the only editable view; name, age and gender are shown in TextViews.
   */
  @NonNull
  public final EditText etBio;

  private EditProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack, @NonNull TextView btnEdit, @NonNull ViewPager viewPagerSwipeMedia, @NonNull TabLayout tabLayout, @NonNull ConstraintLayout layoutName, @NonNull TextView tvName, @NonNull ConstraintLayout layoutAge, @NonNull TextView tvAge, @NonNull ConstraintLayout layoutGender, @NonNull TextView tvGender, @NonNull ConstraintLayout layoutBio, @NonNull EditText etBio) {
    this.root = rootView;
    this.btnBack = btnBack;
    this.btnEdit = btnEdit;
    this.viewPagerSwipeMedia = viewPagerSwipeMedia;
    // viewPager is the same object as viewPagerSwipeMedia, so an adapter or listener set through
    // one is seen through the other.
    this.viewPager = viewPagerSwipeMedia;
    this.tabLayout = tabLayout;
    this.layoutName = layoutName;
    this.tvName = tvName;
    this.layoutAge = layoutAge;
    this.tvAge = tvAge;
    this.layoutGender = layoutGender;
    this.tvGender = tvGender;
    this.layoutBio = layoutBio;
    this.etBio = etBio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; the addView below does it by hand and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.viewPagerSwipeMedia;
      ViewPager viewPagerSwipeMedia = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSwipeMedia == null) {
        break missingId;
      }

      // The tabs are looked up after the pager, so if both are missing the message names
      // viewPagerSwipeMedia.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Each row container is checked before its child view, so a layout whose only missing id is
      // layoutName reports layoutName rather than tvName.
      id = R.id.layoutName;
      ConstraintLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.layoutAge;
      ConstraintLayout layoutAge = ViewBindings.findChildViewById(rootView, id);
      if (layoutAge == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.layoutGender;
      ConstraintLayout layoutGender = ViewBindings.findChildViewById(rootView, id);
      if (layoutGender == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.layoutBio;
      ConstraintLayout layoutBio = ViewBindings.findChildViewById(rootView, id);
      if (layoutBio == null) {
        break missingId;
      }

      id = R.id.etBio;
      EditText etBio = ViewBindings.findChildViewById(rootView, id);
      if (etBio == null) {
        break missingId;
      }

      // Arguments follow lookup order, matching the constructor's parameters; the viewPager alias
      // is filled inside the constructor, not here.
      return new EditProfileBinding((ConstraintLayout) rootView, btnBack, btnEdit, viewPagerSwipeMedia, tabLayout, layoutName, tvName, layoutAge, tvAge, layoutGender, tvGender, layoutBio, etBio);
    }
    // For a layout that has every view but etBio, the message ends in com.nf.heyy:id/etBio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
