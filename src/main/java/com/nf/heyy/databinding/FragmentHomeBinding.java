/*
 * Binds the views of the fragment_home layout, which include a searching-profile panel, a card
 * stack, a row of action buttons and two included layouts. inflate builds the tree and passes its
 * root to bind. bind looks up each plain view by id, then wraps the two included layouts in their
 * own binding classes through their bind methods. Several fields are second names for views that
 * another field already holds, so writes through either name reach the same view. Any missing id
 * stops bind with an exception naming that id.
 */
package com.nf.heyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.nf.heyy.R;
import com.yuyakaido.android.cardstackview.CardStackView;
import de.hdodenhof.circleimageview.CircleImageView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Public here, while the sibling bindings keep their root private. getRoot returns this same
   * object.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout layoutSearchingProfile;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Holds the same LottieAnimationView as animationView.
   */
  @NonNull
  public final LottieAnimationView searchingAnimation;

  @NonNull
  public final CircleImageView ivSearchingProfilePhoto;

  /**
   * Holds the same CircleImageView as ivSearchingProfilePhoto.
   */
  @NonNull
  public final CircleImageView imageUserPhoto;

  @NonNull
  public final TextView tvSearchingProfile;

  /**
   * Holds the same TextView as tvSearchingProfile.
   */
  @NonNull
  public final TextView searchingText;

  @NonNull
  public final ImageView ivBoostHeader;

  @NonNull
  public final CardStackView cardStackView;

  /**
   * A ConstraintLayout Flow helper found by id like any other view. The buttons below are separate
   * lookups, not children read from this field.
   */
  @NonNull
  public final Flow layoutActionButtons;

  @NonNull
  public final ImageView btnSkip;

  @NonNull
  public final ImageView btnLike;

  @NonNull
  public final ImageView btnBoost;

  @NonNull
  public final ImageView btnDirectMessage;

  @NonNull
  public final LayoutSwipeSpotlightBinding layoutSwipeSpotlight;

  /**
   * Holds the same LayoutSwipeSpotlightBinding instance as layoutSwipeSpotlight, not a second
   * binding of that layout.
   */
  @NonNull
  public final LayoutSwipeSpotlightBinding swipeSpotlight;

  @NonNull
  public final LayoutMatchBinding layoutMatch;

  /**
   * Takes one argument each for the three views and the spotlight binding that have two fields.
   * The constructor assigns each such argument to both of its fields, so the aliases cannot
   * diverge at construction.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutSearchingProfile, @NonNull LottieAnimationView animationView, @NonNull CircleImageView ivSearchingProfilePhoto, @NonNull TextView tvSearchingProfile, @NonNull ImageView ivBoostHeader, @NonNull CardStackView cardStackView, @NonNull Flow layoutActionButtons, @NonNull ImageView btnSkip, @NonNull ImageView btnLike, @NonNull ImageView btnBoost, @NonNull ImageView btnDirectMessage, @NonNull LayoutSwipeSpotlightBinding layoutSwipeSpotlight, @NonNull LayoutMatchBinding layoutMatch) {
    this.root = rootView;
    this.layoutSearchingProfile = layoutSearchingProfile;
    this.animationView = animationView;
    this.searchingAnimation = animationView;
    this.ivSearchingProfilePhoto = ivSearchingProfilePhoto;
    this.imageUserPhoto = ivSearchingProfilePhoto;
    this.tvSearchingProfile = tvSearchingProfile;
    this.searchingText = tvSearchingProfile;
    this.ivBoostHeader = ivBoostHeader;
    this.cardStackView = cardStackView;
    this.layoutActionButtons = layoutActionButtons;
    this.btnSkip = btnSkip;
    this.btnLike = btnLike;
    this.btnBoost = btnBoost;
    this.btnDirectMessage = btnDirectMessage;
    this.layoutSwipeSpotlight = layoutSwipeSpotlight;
    this.swipeSpotlight = layoutSwipeSpotlight;
    this.layoutMatch = layoutMatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind receives the home layout's own root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed, and the first failure breaks out with id still naming it.
    // For example, if every view through btnLike is found but btnBoost is missing, the message
    // names btnBoost and neither included layout is bound.
    missingId: {
      id = R.id.layoutSearchingProfile;
      ConstraintLayout layoutSearchingProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchingProfile == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.ivSearchingProfilePhoto;
      // CircleImageView comes from a third-party library. The generic lookup casts to it on
      // assignment, so a different view class under this id throws ClassCastException.
      CircleImageView ivSearchingProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchingProfilePhoto == null) {
        break missingId;
      }

      id = R.id.tvSearchingProfile;
      TextView tvSearchingProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchingProfile == null) {
        break missingId;
      }

      id = R.id.ivBoostHeader;
      ImageView ivBoostHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivBoostHeader == null) {
        break missingId;
      }

      id = R.id.cardStackView;
      // CardStackView is looked up like a plain view. Its adapter and manager are not set by this
      // binding.
      CardStackView cardStackView = ViewBindings.findChildViewById(rootView, id);
      if (cardStackView == null) {
        break missingId;
      }

      id = R.id.layoutActionButtons;
      Flow layoutActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionButtons == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      ImageView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btnLike;
      ImageView btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btnBoost;
      ImageView btnBoost = ViewBindings.findChildViewById(rootView, id);
      if (btnBoost == null) {
        break missingId;
      }

      id = R.id.btnDirectMessage;
      ImageView btnDirectMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnDirectMessage == null) {
        break missingId;
      }

      id = R.id.layoutSwipeSpotlight;
      // An included layout is first found as a plain View under its include id, so a missing
      // include is caught by the same null check and error path as other views.
      View layoutSwipeSpotlight = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwipeSpotlight == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind never receives null. Any failure
      // inside it propagates out of this method instead of breaking to the message below.
      LayoutSwipeSpotlightBinding binding_layoutSwipeSpotlight = LayoutSwipeSpotlightBinding.bind(layoutSwipeSpotlight);

      id = R.id.layoutMatch;
      View layoutMatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutMatch == null) {
        break missingId;
      }
      // Bound last, so its nested bind runs only when every earlier view, including the spotlight
      // include, has been found.
      LayoutMatchBinding binding_layoutMatch = LayoutMatchBinding.bind(layoutMatch);

      // The root cast requires a ConstraintLayout at the top of the home layout, or it throws
      // ClassCastException.
      return new FragmentHomeBinding((ConstraintLayout) rootView, layoutSearchingProfile, animationView, ivSearchingProfilePhoto, tvSearchingProfile, ivBoostHeader, cardStackView, layoutActionButtons, btnSkip, btnLike, btnBoost, btnDirectMessage, binding_layoutSwipeSpotlight, binding_layoutMatch);
    }
    // Only a break reaches here, and it converts the last attempted id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
