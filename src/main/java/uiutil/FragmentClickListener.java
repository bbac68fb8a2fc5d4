package uiutil;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.k_2;
import androidx.fragment.app.a0_2;
import androidx.fragment.app.d0_2;
import androidx.fragment.app.r_2;

import authuser.FirebaseAuthUser;

import boost.BoostActivationTask;

import chatitem.ChatItemBinding;

import chatsview.FragmentChatsBinding;

import checks.Intrinsics;

import codeview.PhoneCodeFragmentBinding;

import com.giphy.sdk.ui.views.GPHVideoControls;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.auth.FirebaseAuth;
import com.hbb20.CountryCodePicker;
import com.nf.heyy.R;
import com.nf.heyy.data.response.chat.Message;
import com.nf.heyy.data.response.common.Post;
import com.nf.heyy.data.response.common.Reply;
import com.nf.heyy.data.response.common.User;
import com.nf.heyy.data.viewmodel.ChatViewModel;
import com.nf.heyy.data.viewmodel.UserViewModel;
import com.nf.heyy.ui.auth.GenderFragment;
import com.nf.heyy.ui.auth.GuidelinesFragment;
import com.nf.heyy.ui.auth.LocationFragment;
import com.nf.heyy.ui.auth.NameFragment;
import com.nf.heyy.ui.auth.PhoneCodeFragment;
import com.nf.heyy.ui.auth.PhoneNumberFragment;
import com.nf.heyy.ui.auth.WelcomeFragment;
import com.nf.heyy.ui.main.boosts.ActivateBoostDialogFragment;
import com.nf.heyy.ui.main.chats.ChatsFragment;
import com.nf.heyy.ui.main.editProfile.ContactUsWrongAgeFragment;
import com.nf.heyy.ui.main.editProfile.ContactUsWrongGenderFragment;
import com.nf.heyy.ui.main.home.HomeFragment;
import com.nf.heyy.ui.main.home.NoSwipesDialogFragment;
import com.nf.heyy.ui.main.oblaRix.OblaRixFragment;
import com.nf.heyy.ui.main.oblaRix.UnlockOblaRixDialogFragment;
import com.nf.heyy.ui.main.message.BlockMessageUserFragment;
import com.nf.heyy.ui.main.message.ViewPhotoMessageFragment;
import com.nf.heyy.ui.main.newLike.NewLikeDialogFragment;
import com.nf.heyy.ui.main.posts.PostNowDialogFragment;
import com.nf.heyy.ui.main.posts.PostViewModel;
import com.nf.heyy.ui.main.posts.PostsFragment;
import com.nf.heyy.ui.main.posts.SendReplyDialogFragment;
import com.nf.heyy.ui.main.premium.AlreadySubscribedDialogFragment;
import com.nf.heyy.ui.main.rateUs.RateUsDialogFragment;
import com.nf.heyy.ui.main.report.BlockSuccessDialogFragment;

import dispatchers.DispatcherProvider;

import dobview.DobBinding;

import editmedia.EditMediaBinding;

import feed.PostDismissTask;
import feed.PostNowTask;
import feed.ReplySentTask;

import functions.Function0;

import app.dispatch.TaggedHandler;

import homeview.HomeBinding;

import hosts.ClickHost;

import inputfield.PasswordField;
import inputfield.ResettableView;
import inputfield.SearchBar;

import java.io.Serializable;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import launchers.CoroutineLaunchers;

import navigation.NavigationController;

import network.SpeedMonitor;

import app.auth.GenderStateCollector;
import app.auth.GuidelinesStateCollector;
import app.auth.LocationPermissionListener;
import app.auth.NameStateCollector;
import app.auth.PhoneOtpCallbacks;

import permission.PermissionRequester;

import phoneauth.FirebaseUserRef;
import phoneauth.PhoneAuthRequest;
import phoneauth.PhoneCredentials;

import prefs.ViewClickUtils;

import request.PermissionRequest;

import app.coroutines.PremiumViewModel;
import app.coroutines.UserProfileTask;

import tags.Tag;

import text.TextHelper;

import viewutils.ToastUtils;

/** Click listener that runs one of several screen actions, chosen by {@code action}. */
public final class FragmentClickListener implements View.OnClickListener{

  /**
   * Selects the case in onClick; any value outside 0 to 28 falls to the default case.
   */
  public final int action;
  /**
   * Must be the type the chosen action casts to, or onClick throws ClassCastException.
   */
  public final Object target;

  /**
   * obj and i pair up: obj must match the type that action i expects.
   */
  public FragmentClickListener(Object obj, int i) {
      this.action = i;
      this.target = obj;
  }

  @Override
  public final void onClick(View view) {
    // Used only by action 5: becomes 1 when the field is currently masked.
    int hidden = 0;
    // Stays null unless action 5 needs to mask the field; null shows the text in plain form.
    PasswordTransformationMethod transformation = null;
      switch (this.action) {
          case 0:
              ((ValueResult) this.target).inputLayout.setError(null);
              return;
          case 1: {
              ClickHost clickHost = (ClickHost) this.target;
              Tag tag = ClickHost.TAG;
              Intrinsics.checkNotNullParameter(clickHost, "this$0");
              clickHost.onAction.invoke();
              return;
          }
          case 2: {
              Function0 function0 = (Function0) this.target;
              int controls = GPHVideoControls.c;
              Intrinsics.checkNotNullParameter(function0, "$onClick");
              function0.invoke();
              return;
          }
          case 3: {
              // When input is null, nothing is cleared and refresh is skipped.
              SearchBar searchBar = (SearchBar) this.target;
              EditText editText = searchBar.input;
              if (editText != null) {
                  Editable text = editText.getText();
                  // A null Editable is skipped, but refresh still runs.
                  if (text != null) {
                      text.clear();
                  }
                  searchBar.refresh();
              }
              return;
          }
          case 4:
              ((ResettableView) this.target).reset();
              return;
          case 5: {
              // Toggles the field between masked and plain text.
              PasswordField passwordField = (PasswordField) this.target;
              TextView textView = passwordField.textField;
              if (textView != null) {
                  // Read before the transformation changes, because swapping it can move the
                  // cursor. The value is -1 when there is no selection.
                  int selectionEnd = textView.getSelectionEnd();
                  TextView textView2 = passwordField.textField;
                  if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                      hidden = 1;
                  }
                  // Masked fields become plain (null method); plain fields become masked.
                  if (hidden == 0) {
                      transformation = PasswordTransformationMethod.getInstance();
                  }
                  passwordField.textField.setTransformationMethod(transformation);
                  // A negative end means no selection, so nothing is restored.
                  if (selectionEnd >= 0) {
                      passwordField.textField.setSelection(selectionEnd);
                  }
                  passwordField.refresh();
              }
              return;
          }
          case 6: {
              GenderFragment fragment = (GenderFragment) this.target;
              int companion = GenderFragment.Companion;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              // Only selectedGender is non-null.
              String selectedGender = fragment.selectedGender;
              // The mask 1073741695 equals 2^30−1 with bit 7 cleared, and position 7 is
              // selectedGender, the one argument passed.
              User user = new User(null, null, null, null, null, null, null, selectedGender, null, null, null, null, null,
                      null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                      null, null, 1073741695, null);
              ((UserViewModel) fragment.viewModel$delegate.getValue()).updateUser(user);
              // Started after the update is queued, so the collector sees the state the update
              // produces.
              CoroutineLaunchers.launch(com.bumptech.glide.f_2.e(fragment), null, 0, new GenderStateCollector(fragment, null), 3);
              return;
          }
          case 7: {
              GuidelinesFragment fragment = (GuidelinesFragment) this.target;
              int companion = GuidelinesFragment.Companion;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              Boolean accepted = Boolean.TRUE;
              // The mask 1040187391 equals 2^30−1 with bit 25 cleared, and position 25 is
              // accepted.
              User user = new User(null, null, null, null, null, null, null, null, null, null, null, null, null,
                      null, null, null, null, null, null, null, null, null, null, null, null, accepted, null, null,
                      null, null, 1040187391, null);
              ((UserViewModel) fragment.viewModel$delegate.getValue()).updateUser(user);
              CoroutineLaunchers.launch(com.bumptech.glide.f_2.e(fragment), null, 0, new GuidelinesStateCollector(fragment, null), 3);
              return;
          }
          case 8: {
              LocationFragment fragment = (LocationFragment) this.target;
              int companion = LocationFragment.Companion;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              // A second tap after a request was made does nothing.
              if (!fragment.locationRequested) {
                  // Asks for fine and coarse location together in one request.
                  PermissionRequest request = new PermissionRequester(fragment)
                          .permissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
                  request.explainCallback = new TaggedHandler(19);
                  request.settingsCallback = new TaggedHandler(20);
                  request.request(new LocationPermissionListener(fragment));
              }
              return;
          }
          case 9: {
              NameFragment fragment = (NameFragment) this.target;
              int companion = NameFragment.Companion;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              DobBinding binding = fragment.binding;
              // Throws if the view binding is already gone.
              Intrinsics.checkNotNull(binding);
              // The name is trimmed before it is stored.
              String name = TextHelper.trim(binding.nameInput.getText().toString()).toString();
              // The mask 1073741821 equals 2^30−1 with bit 1 cleared, and position 1 is the name.
              User user = new User(null, name, null, null, null, null, null, null, null, null, null, null, null,
                      null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                      null, null, 1073741821, null);
              ((UserViewModel) fragment.viewModel$delegate.getValue()).updateUser(user);
              CoroutineLaunchers.launch(com.bumptech.glide.f_2.e(fragment), null, 0, new NameStateCollector(fragment, null), 3);
              return;
          }
          case 10: {
              PhoneCodeFragment fragment = (PhoneCodeFragment) this.target;
              int companion = PhoneCodeFragment.Companion;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              // When offline, only a toast is shown and no sign-in is tried.
              if (SpeedMonitor.connected) {
                  String verificationCode = fragment.verificationCode;
                  // With no verification code yet, the tap does nothing.
                  if (verificationCode != null) {
                      PhoneCodeFragmentBinding binding = fragment.binding;
                      Intrinsics.checkNotNull(binding);
                      // The typed code is trimmed before the credential is built.
                      fragment.signInWithCredential(PhoneCredentials.create(verificationCode, TextHelper.trim(((EditText) binding.codeInput).getText().toString()).toString()));
                  }
              } else {
                  d0_2 activity = fragment.e0();
                  String message = fragment.D(R.string.no_internet);
                  Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.no_internet)");
                  ToastUtils.showToast(activity, message);
              }
              return;
          }
          case 11: {
              PhoneNumberFragment fragment = (PhoneNumberFragment) this.target;
              int companion = PhoneNumberFragment.Companion;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              if (SpeedMonitor.connected) {
                  FragmentChatsBinding binding = fragment.binding;
                  Intrinsics.checkNotNull(binding);
                  ((ProgressBar) binding.progressBar).setVisibility(0);
                  FirebaseAuth auth = fragment.auth;
                  // An uninitialised auth throws here instead of failing later.
                  if (auth == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("auth");
                      throw null;
                  }
                  FragmentChatsBinding binding2 = fragment.binding;
                  Intrinsics.checkNotNull(binding2);
                  String fullNumberWithPlus = ((CountryCodePicker) binding2.countryPicker).getFullNumberWithPlus();
                  Long timeout = 60L;
                  TimeUnit unit = TimeUnit.SECONDS;
                  // Converting to the same unit leaves the value unchanged: 60 stays 60 seconds.
                  Long timeoutSeconds = unit.convert(timeout.longValue(), unit);
                  d0_2 activity = fragment.e0();
                  PhoneOtpCallbacks phoneOtpCallbacks = new PhoneOtpCallbacks(fragment);
                  com.facebook.imagepipeline.nativecode.c_2.s(timeoutSeconds,
                          "You must specify an auto-retrieval timeout; please call #setTimeout()");
                  Executor executor = auth.x;
                  // Only 0 to 120 seconds is accepted, so 60 passes.
                  if (timeoutSeconds < 0L || timeoutSeconds > 120L) {
                      throw new IllegalArgumentException("We only support 0-120 seconds for sms-auto-retrieval timeout");
                  }
                  // Throws when the number from the country picker is empty.
                  com.facebook.imagepipeline.nativecode.c_2.n("The given phoneNumber is empty. Please set a non-empty phone number with #setPhoneNumber()",
                          fullNumberWithPlus);
                  PhoneAuthRequest phoneAuthRequest = new PhoneAuthRequest(auth, timeoutSeconds, phoneOtpCallbacks, executor, fullNumberWithPlus, activity, null);
                  // Throws NullPointerException if the request holds no auth.
                  phoneAuthRequest.auth.getClass();
                  FirebaseAuth.k(phoneAuthRequest);
              } else {
                  // Offline path: a toast only, and the progress bar stays hidden.
                  d0_2 activity = fragment.e0();
                  String message = fragment.D(R.string.no_internet);
                  Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.no_internet)");
                  ToastUtils.showToast(activity, message);
              }
              return;
          }
          case 12: {
              WelcomeFragment fragment = (WelcomeFragment) this.target;
              int companion = WelcomeFragment.Companion;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              com.bumptech.glide.e_2.m(fragment)
                      .navigate(R.id.action_welcomeFragment_to_phoneNumberFragment, null, null);
              return;
          }
          case 13: {
              ActivateBoostDialogFragment fragment = (ActivateBoostDialogFragment) this.target;
              int companion = ActivateBoostDialogFragment.Companion;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              UserViewModel viewModel = fragment.getViewModel();
              // A missing signed-in user gives a null uid, which the check below turns into an
              // exception.
              FirebaseUserRef currentUser = FirebaseAuth.getInstance().f;
              String uid;
              if (currentUser != null) {
                  uid = ((FirebaseAuthUser) currentUser).info.uid;
              } else {
                  uid = null;
              }
              Intrinsics.checkNotNull(uid);
              viewModel.getClass();
              // The profile load runs on the background dispatcher; the boost task below is
              // started without waiting for it.
              CoroutineLaunchers.launch(com.facebook.imagepipeline.nativecode.c_2.S(viewModel), DispatcherProvider.background, 0, new UserProfileTask(viewModel, uid, null), 2);
              CoroutineLaunchers.launch(com.bumptech.glide.f_2.e(fragment), null, 0, new BoostActivationTask(fragment, null), 3);
              return;
          }
          case 14: {
              ChatsFragment fragment = (ChatsFragment) this.target;
              int companion = ChatsFragment.Companion;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              com.bumptech.glide.e_2.m(fragment).navigate(R.id.action_chatsFragment_to_premiumFragment, null, null);
              return;
          }
          case 15: {
              r_2 dialog = (ContactUsWrongAgeFragment) this.target;
              int companion = ContactUsWrongAgeFragment.Companion;
              Intrinsics.checkNotNullParameter(dialog, "this$0");
              dialog.p0(false, false);
              return;
          }
          case 16: {
              r_2 dialog = (ContactUsWrongGenderFragment) this.target;
              int companion = ContactUsWrongGenderFragment.Companion;
              Intrinsics.checkNotNullParameter(dialog, "this$0");
              dialog.p0(false, false);
              return;
          }
          case 17: {
              HomeFragment fragment = (HomeFragment) this.target;
              int companion = HomeFragment.Companion;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              HomeBinding binding = fragment.binding;
              Intrinsics.checkNotNull(binding);
              // Throws if the binding is gone; the match layout's root card is what gets shown.
              MaterialCardView root = ((android.support.v4.media.b_2) binding.layoutMatch).b();
              Intrinsics.checkNotNullExpressionValue(root, "binding.layoutMatch.root");
              ToastUtils.show(root);
              return;
          }
          case 18: {
              r_2 dialog = (NoSwipesDialogFragment) this.target;
              int companion = NoSwipesDialogFragment.Companion;
              Intrinsics.checkNotNullParameter(dialog, "this$0");
              // Called before navigating to the premium screen.
              dialog.p0(false, false);
              com.bumptech.glide.e_2.m(dialog).navigate(R.id.action_noSwipesDialogFragment_to_premiumFragment, null, null);
              return;
          }
          case 19: {
              OblaRixFragment fragment = (OblaRixFragment) this.target;
              int companion = OblaRixFragment.Companion;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              com.bumptech.glide.e_2.m(fragment).navigate(R.id.action_likedYouFragment_to_premiumFragment, null, null);
              return;
          }
          case 20: {
              a0_2 fragment = (UnlockOblaRixDialogFragment) this.target;
              int companion = UnlockOblaRixDialogFragment.Companion;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              k_2 activity = fragment.x();
              // A fragment with no activity ignores the tap.
              if (activity != null) {
                  activity.onBackPressed();
              }
              return;
          }
          case 21: {
              a0_2 fragment = (BlockMessageUserFragment) this.target;
              int companion = BlockMessageUserFragment.Companion;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              k_2 activity = fragment.x();
              if (activity != null) {
                  activity.onBackPressed();
              }
              return;
          }
          case 22: {
              r_2 dialog = (ViewPhotoMessageFragment) this.target;
              int companion = ViewPhotoMessageFragment.Companion;
              Intrinsics.checkNotNullParameter(dialog, "this$0");
              dialog.p0(false, false);
              return;
          }
          case 23: {
              r_2 dialog = (NewLikeDialogFragment) this.target;
              int companion = NewLikeDialogFragment.Companion;
              Intrinsics.checkNotNullParameter(dialog, "this$0");
              dialog.p0(false, false);
              return;
          }
          case 24: {
              PostNowDialogFragment fragment = (PostNowDialogFragment) this.target;
              int companion = PostNowDialogFragment.Companion;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              ChatItemBinding binding = fragment.binding;
              Intrinsics.checkNotNull(binding);
              String text = ((EditText) binding.messageInput).getText().toString();
              // Mask 61 is binary 111101, so only bit 1, the post text, is passed.
              Post post = new Post(null, text, null, null, null, null, 61, null);
              PostViewModel viewModel = (PostViewModel) fragment.viewModel$delegate.getValue();
              viewModel.getClass();
              // The post is sent on the background dispatcher while the fragment task runs
              // separately.
              CoroutineLaunchers.launch(com.facebook.imagepipeline.nativecode.c_2.S(viewModel), DispatcherProvider.background, 0,
                      new PostNowTask(viewModel, post, null), 2);
              CoroutineLaunchers.launch(com.bumptech.glide.f_2.e(fragment), null, 0, new PostDismissTask(fragment, null), 3);
              return;
          }
          case 25: {
              PostsFragment fragment = (PostsFragment) this.target;
              int companion = PostsFragment.Companion;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              User user = fragment.user;
              NavigationController navController = com.bumptech.glide.e_2.m(fragment);
              navController.getClass();
              Bundle bundle = new Bundle();
              // Parcelable is checked first; if User is neither type, the bundle stays empty and
              // navigation still happens.
              if (Parcelable.class.isAssignableFrom(User.class)) {
                  // user may be null here; it is put into the bundle as it is.
                  bundle.putParcelable("user", user);
              } else if (Serializable.class.isAssignableFrom(User.class)) {
                  bundle.putSerializable("user", (Serializable) (Object) user);
              }
              navController.navigate(R.id.action_postsFragment_to_viewProfileDialogFragment, bundle, null);
              return;
          }
          case 26: {
              SendReplyDialogFragment fragment = (SendReplyDialogFragment) this.target;
              int companion = SendReplyDialogFragment.Companion;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              EditMediaBinding binding = fragment.binding;
              Intrinsics.checkNotNull(binding);
              String text = ((EditText) binding.input).getText().toString();
              Reply reply = fragment.reply;
              // The post is attached to the message, while its author's id becomes the recipient
              // id below.
              Post post = reply.getPost();
              FirebaseUserRef currentUser = FirebaseAuth.getInstance().f;
              String uid;
              if (currentUser != null) {
                  uid = ((FirebaseAuthUser) currentUser).info.uid;
              } else {
                  uid = null;
              }
              // Throws when no user is signed in.
              Intrinsics.checkNotNull(uid);
              Post replyPost = reply.getPost();
              User author;
              String id;
              if (replyPost != null && (author = replyPost.getUser()) != null) {
                  id = author.getId();
              } else {
                  id = null;
              }
              // Throws when the reply has no post or the post has no author.
              Intrinsics.checkNotNull(id);
              // Mask 793 is binary 1100011001, so bits 1, 2, 5, 6 and 7 are clear: text, "post",
              // post, uid and id are the arguments passed.
              Message message = new Message(null, text, "post", null, null, post, uid, id, null, null, 793, null);
              ((ChatViewModel) fragment.viewModel$delegate.getValue()).sendMessage(message);
              CoroutineLaunchers.launch(com.bumptech.glide.f_2.e(fragment), null, 0, new ReplySentTask(fragment, reply, null), 3);
              return;
          }
          case 27: {
              r_2 dialog = (AlreadySubscribedDialogFragment) this.target;
              int companion = AlreadySubscribedDialogFragment.Companion;
              Intrinsics.checkNotNullParameter(dialog, "this$0");
              dialog.p0(false, false);
              return;
          }
          case 28: {
              RateUsDialogFragment fragment = (RateUsDialogFragment) this.target;
              int companion = RateUsDialogFragment.Companion;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              // The flag is written before p0; apply saves in the background without blocking the
              // click.
              ViewClickUtils.getPreferences(fragment.e0()).edit().putBoolean("showRateUs", false).apply();
              fragment.p0(false, false);
              return;
          }
          default: {
              BlockSuccessDialogFragment fragment = (BlockSuccessDialogFragment) this.target;
              int companion = BlockSuccessDialogFragment.Companion;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              PremiumViewModel sharedViewModel = fragment.sharedViewModel;
              // An uninitialised sharedViewModel throws before any event is sent.
              if (sharedViewModel == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                  throw null;
              }
              // The null event is sent before p0 runs.
              sharedViewModel.events.k(null);
              fragment.p0(false, false);
              return;
          }
      }
  }
}
