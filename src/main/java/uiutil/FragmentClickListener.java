/*
 * Runs one of 29 numbered screen actions, or a default one, when a view is clicked. The action
 * code picks the branch, and the untyped target is cast to the type that branch expects. The
 * actions clear or reset input widgets, toggle password masking, and write partial user updates
 * through a view model before launching a collector coroutine. Others start phone verification or
 * sign-in, navigate, or dismiss dialogs. The listener holds only the pair given at construction,
 * so a mismatched code and target shows up as a ClassCastException at click time.
 */
package uiutil;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.gms.common.internal.Preconditions;
import androidx.fragment.app.DialogFragment;

import com.google.firebase.auth.FirebaseUser;

import boost.BoostActivationTask;

import com.nf.heyy.databinding.FragmentPostNowDialogBinding;

import com.nf.heyy.databinding.FragmentPhoneNumberBinding;

import kotlin.jvm.internal.Intrinsics;

import com.nf.heyy.databinding.PhoneCodeFragmentBinding;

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

import kotlinx.coroutines.Dispatchers;

import com.nf.heyy.databinding.FragmentNameBinding;

import com.nf.heyy.databinding.FragmentSendReplyDialogBinding;

import feed.PostDismissTask;
import feed.ReplySentTask;

import kotlin.jvm.functions.Function0;

import app.dispatch.TaggedHandler;

import com.nf.heyy.databinding.FragmentHomeBinding;

import hosts.ClickHost;

import inputfield.PasswordField;
import inputfield.ResettableView;
import inputfield.SearchBar;

import java.io.Serializable;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.navigation.NavController;

import network.SpeedMonitor;

import app.auth.GenderStateCollector;
import app.auth.GuidelinesStateCollector;
import app.auth.LocationPermissionListener;
import app.auth.NameStateCollector;
import app.auth.PhoneOtpCallbacks;

import com.permissionx.guolindev.PermissionMediator;

import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;

import util.ViewClickUtils;

import com.permissionx.guolindev.request.PermissionBuilder;

import app.coroutines.PremiumViewModel;

import tags.Tag;

import kotlin.text.StringsKt;

import util.ToastUtils;

/** Click listener that runs one of several screen actions, chosen by {@code action}. */
public final class FragmentClickListener implements View.OnClickListener{

  /**
   * Picks the branch in onClick: 0 to 28 select a numbered case, and any other value, negatives
   * included, falls to the default block-success dismissal.
   */
  public final int action;
  /**
   * The object the chosen branch acts on. Its runtime type must match the cast in that branch, or
   * the click throws ClassCastException.
   */
  public final Object target;

  /**
   * Arguments come as target then action, the reverse of the field order. Nothing checks that they
   * match, so a wrong pairing fails only when clicked.
   */
  public FragmentClickListener(Object obj, int i) {
      this.action = i;
      this.target = obj;
  }

  /**
   * The clicked view is never read; each branch works only on target and returns right after its
   * action.
   */
  @Override
  public final void onClick(View view) {
    // These two locals are used only by case 5, and their start values of 0 and null are its
    // default of showing plain text.
    int hidden = 0;
    PasswordTransformationMethod transformation = null;
      switch (this.action) {
          case 0:
              ((ValueResult) this.target).inputLayout.setError(null);
              return;
          case 1: {
              ClickHost clickHost = (ClickHost) this.target;
              Tag tag = ClickHost.TAG;
              // If target is null, this check throws with this$0 in its message before the
              // callback runs.
              Intrinsics.checkNotNullParameter(clickHost, "this$0");
              // Delegates wholly to the host's stored callback.
              clickHost.onAction.invoke();
              return;
          }
          case 2: {
              Function0 function0 = (Function0) this.target;
              int controls = 0;
              // The target here is a Kotlin lambda, checked for null and then invoked with no
              // arguments.
              Intrinsics.checkNotNullParameter(function0, "$onClick");
              function0.invoke();
              return;
          }
          case 3: {
              SearchBar searchBar = (SearchBar) this.target;
              EditText editText = searchBar.input;
              // With no input view nothing happens, not even a refresh. Otherwise the text is
              // cleared in place when present, and the bar is refreshed afterwards.
              if (editText != null) {
                  Editable text = editText.getText();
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
              // Toggles masking on the field's text view and keeps the caret where it was.
              PasswordField passwordField = (PasswordField) this.target;
              TextView textView = passwordField.textField;
              if (textView != null) {
                  // The caret position is read before the transformation changes so it can be put
                  // back afterwards.
                  int selectionEnd = textView.getSelectionEnd();
                  TextView textView2 = passwordField.textField;
                  // hidden becomes 1 only when the field currently masks its text with a password
                  // transformation.
                  if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                      hidden = 1;
                  }
                  // A masked field gets null (plain text) and an unmasked one gets the password
                  // transformation. Example: currently masked gives hidden 1, so transformation
                  // stays null and the text becomes visible.
                  if (hidden == 0) {
                      transformation = PasswordTransformationMethod.getInstance();
                  }
                  passwordField.textField.setTransformationMethod(transformation);
                  // getSelectionEnd returns -1 when there is no selection, and in that case the
                  // caret restore is skipped.
                  if (selectionEnd >= 0) {
                      passwordField.textField.setSelection(selectionEnd);
                  }
                  passwordField.refresh();
              }
              return;
          }
          case 6: {
              GenderFragment fragment = (GenderFragment) this.target;
              int companion = GenderFragment.DEFAULT_VALUE;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              String selectedGender = fragment.selectedGender;
              // The 30-argument User has only its 8th argument, the selected gender, set; the rest
              // are null.
              User user = new User(null, null, null, null, null, null, null, selectedGender, null, null, null, null, null,
                      null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                      null, null);
              // The update is requested first, then the collector is launched in the fragment's
              // lifecycle scope, which cancels it when that lifecycle is destroyed.
              fragment.getViewModel().updateUser(user);
              BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GenderStateCollector(fragment));
              return;
          }
          case 7: {
              GuidelinesFragment fragment = (GuidelinesFragment) this.target;
              int companion = GuidelinesFragment.initialCount;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              Boolean accepted = Boolean.TRUE;
              // Only the 26th of the 30 User arguments is set, to TRUE; all others are null.
              User user = new User(null, null, null, null, null, null, null, null, null, null, null, null, null,
                      null, null, null, null, null, null, null, null, null, null, null, null, accepted, null, null,
                      null, null);
              fragment.getViewModel().updateUser(user);
              BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GuidelinesStateCollector(fragment));
              return;
          }
          case 8: {
              LocationFragment fragment = (LocationFragment) this.target;
              int companion = LocationFragment.initialCount;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              // The permission request starts only while locationRequested is false; later clicks
              // do nothing in this branch.
              if (!fragment.locationRequested) {
                  // Fine and coarse location are requested together. The two TaggedHandler
                  // callbacks cover the explain-reason and forward-to-settings steps, and
                  // LocationPermissionListener receives the result.
                  PermissionBuilder request = new PermissionMediator(fragment)
                          .permissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
                  request.explainReasonCallback = new TaggedHandler(19);
                  request.forwardToSettingsCallback = new TaggedHandler(20);
                  request.request(new LocationPermissionListener(fragment));
              }
              return;
          }
          case 9: {
              NameFragment fragment = (NameFragment) this.target;
              int companion = NameFragment.initialCount;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              FragmentNameBinding binding = fragment.binding;
              // checkNotNull throws if the fragment's binding is null at click time.
              Intrinsics.checkNotNull(binding);
              // The typed name is trimmed at both ends, so "  Ann " becomes "Ann", and it goes in
              // as the 2nd User argument. Blank input becomes an empty string rather than null.
              String name = StringsKt.trim(binding.nameInput.getText().toString()).toString();
              User user = new User(null, name, null, null, null, null, null, null, null, null, null, null, null,
                      null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                      null, null);
              fragment.getViewModel().updateUser(user);
              BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NameStateCollector(fragment));
              return;
          }
          case 10: {
              PhoneCodeFragment fragment = (PhoneCodeFragment) this.target;
              int companion = 0;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              // Offline, only a no-internet toast is shown. Online, sign-in runs only if a
              // verification code has been stored; otherwise the click is silently ignored.
              if (SpeedMonitor.connected) {
                  String verificationCode = fragment.verificationCode;
                  if (verificationCode != null) {
                      PhoneCodeFragmentBinding binding = fragment.binding;
                      Intrinsics.checkNotNull(binding);
                      // The entered code is trimmed and paired with the stored verification code
                      // into a phone credential for signInWithCredential.
                      fragment.signInWithCredential(PhoneAuthProvider.getCredential(verificationCode, StringsKt.trim(((EditText) binding.codeInput).getText().toString()).toString()));
                  }
              } else {
                  FragmentActivity activity = fragment.requireActivity();
                  String message = fragment.getString(R.string.no_internet);
                  Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.no_internet)");
                  ToastUtils.showToast(activity, message);
              }
              return;
          }
          case 11: {
              PhoneNumberFragment fragment = (PhoneNumberFragment) this.target;
              int companion = 0;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              // The same connectivity gate as case 10: offline clicks only show the no-internet
              // toast.
              if (SpeedMonitor.connected) {
                  FragmentPhoneNumberBinding binding = fragment.binding;
                  Intrinsics.checkNotNull(binding);
                  ((ProgressBar) binding.progressBar).setVisibility(0);
                  FirebaseAuth auth = fragment.firebaseAuth;
                  // An unset firebaseAuth raises the uninitialized-property exception naming auth.
                  // The throw null after it is never reached, because that call always throws.
                  if (auth == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("auth");
                      throw null;
                  }
                  FragmentPhoneNumberBinding binding2 = fragment.binding;
                  Intrinsics.checkNotNull(binding2);
                  String fullNumberWithPlus = ((CountryCodePicker) binding2.countryPicker).getFullNumberWithPlus();
                  Long timeout = 60L;
                  TimeUnit unit = TimeUnit.SECONDS;
                  // Converting seconds to seconds leaves the value at 60, which lies inside the 0
                  // to 120 range checked below.
                  Long timeoutSeconds = unit.convert(timeout.longValue(), unit);
                  FragmentActivity activity = fragment.requireActivity();
                  PhoneOtpCallbacks phoneOtpCallbacks = new PhoneOtpCallbacks(fragment);
                  Preconditions.checkNotNull(timeoutSeconds,
                          "You must specify an auto-retrieval timeout; please call #setTimeout()");
                  // A timeout below 0 or above 120 seconds throws IllegalArgumentException before
                  // any request is built.
                  if (timeoutSeconds < 0L || timeoutSeconds > 120L) {
                      throw new IllegalArgumentException("We only support 0-120 seconds for sms-auto-retrieval timeout");
                  }
                  // A null or empty full number throws IllegalArgumentException here, so no
                  // verification is started for it.
                  Preconditions.checkNotEmpty(fullNumberWithPlus,
                          "The given phoneNumber is empty. Please set a non-empty phone number with #setPhoneNumber()");
                  // The request combines auth, number, 60-second timeout, host activity and
                  // callbacks. verifyPhoneNumber then reports progress through PhoneOtpCallbacks.
                  PhoneAuthOptions phoneAuthRequest = PhoneAuthOptions.newBuilder(auth).setPhoneNumber(fullNumberWithPlus).setTimeout(timeoutSeconds, unit).setActivity(activity).setCallbacks(phoneOtpCallbacks).build();
                  PhoneAuthProvider.verifyPhoneNumber(phoneAuthRequest);
              } else {
                  FragmentActivity activity = fragment.requireActivity();
                  String message = fragment.getString(R.string.no_internet);
                  Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.no_internet)");
                  ToastUtils.showToast(activity, message);
              }
              return;
          }
          case 12: {
              WelcomeFragment fragment = (WelcomeFragment) this.target;
              int companion = 0;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              // Moves from the welcome destination to the phone number screen with no arguments or
              // options.
              NavHostFragment.findNavController(fragment)
                      .navigate(R.id.action_welcomeFragment_to_phoneNumberFragment, null, null);
              return;
          }
          case 13: {
              ActivateBoostDialogFragment fragment = (ActivateBoostDialogFragment) this.target;
              int companion = ActivateBoostDialogFragment.INITIAL_STATE;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              UserViewModel viewModel = fragment.getViewModel();
              // A signed-in user is required: with no current user, uid is null and checkNotNull
              // throws before loadUser runs.
              FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
              String uid;
              if (currentUser != null) {
                  uid = currentUser.getUid();
              } else {
                  uid = null;
              }
              Intrinsics.checkNotNull(uid);
              // getClass() here serves only as a null check on the view model.
              viewModel.getClass();
              viewModel.loadUser(uid);
              // The boost task is launched after loadUser in the fragment's lifecycle scope.
              BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BoostActivationTask(fragment, null));
              return;
          }
          case 14: {
              ChatsFragment fragment = (ChatsFragment) this.target;
              int companion = 0;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              // Navigates from chats to the premium destination.
              NavHostFragment.findNavController(fragment).navigate(R.id.action_chatsFragment_to_premiumFragment, null, null);
              return;
          }
          case 15: {
              DialogFragment dialog = (ContactUsWrongAgeFragment) this.target;
              int companion = ContactUsWrongAgeFragment.DEFAULT_VARIANT;
              Intrinsics.checkNotNullParameter(dialog, "this$0");
              // Only closes the dialog; no data is written.
              dialog.dismiss();
              return;
          }
          case 16: {
              DialogFragment dialog = (ContactUsWrongGenderFragment) this.target;
              int companion = ContactUsWrongGenderFragment.DEFAULT_VARIANT;
              Intrinsics.checkNotNullParameter(dialog, "this$0");
              // Only closes the dialog; no data is written.
              dialog.dismiss();
              return;
          }
          case 17: {
              HomeFragment fragment = (HomeFragment) this.target;
              int companion = 0;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              FragmentHomeBinding binding = fragment.getBinding();
              Intrinsics.checkNotNull(binding);
              // The match layout's root must be non-null; it is handed to ToastUtils.show.
              MaterialCardView root = binding.layoutMatch.getRoot();
              Intrinsics.checkNotNullExpressionValue(root, "binding.layoutMatch.root");
              ToastUtils.show(root);
              return;
          }
          case 18: {
              DialogFragment dialog = (NoSwipesDialogFragment) this.target;
              int companion = NoSwipesDialogFragment.DEFAULT_REQUEST_CODE;
              Intrinsics.checkNotNullParameter(dialog, "this$0");
              dialog.dismiss();
              // The dialog is dismissed first, then its nav controller moves to the premium
              // destination.
              NavHostFragment.findNavController(dialog).navigate(R.id.action_noSwipesDialogFragment_to_premiumFragment, null, null);
              return;
          }
          case 19: {
              OblaRixFragment fragment = (OblaRixFragment) this.target;
              int companion = OblaRixFragment.DEFAULT_REQUEST_CODE;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              // Navigates to the premium destination through the liked-you action.
              NavHostFragment.findNavController(fragment).navigate(R.id.action_likedYouFragment_to_premiumFragment, null, null);
              return;
          }
          case 20: {
              Fragment fragment = (UnlockOblaRixDialogFragment) this.target;
              int companion = 0;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              // getActivity returns null once the fragment is detached, and then the click does
              // nothing. Otherwise it acts like a back press.
              ComponentActivity activity = fragment.getActivity();
              if (activity != null) {
                  activity.onBackPressed();
              }
              return;
          }
          case 21: {
              Fragment fragment = (BlockMessageUserFragment) this.target;
              int companion = 0;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              // Same as case 20: a back press on the host activity, skipped when the fragment has
              // no activity.
              ComponentActivity activity = fragment.getActivity();
              if (activity != null) {
                  activity.onBackPressed();
              }
              return;
          }
          case 22: {
              DialogFragment dialog = (ViewPhotoMessageFragment) this.target;
              int companion = 0;
              Intrinsics.checkNotNullParameter(dialog, "this$0");
              // Only closes the photo dialog.
              dialog.dismiss();
              return;
          }
          case 23: {
              DialogFragment dialog = (NewLikeDialogFragment) this.target;
              int companion = 0;
              Intrinsics.checkNotNullParameter(dialog, "this$0");
              // Only closes the dialog.
              dialog.dismiss();
              return;
          }
          case 24: {
              PostNowDialogFragment fragment = (PostNowDialogFragment) this.target;
              int companion = PostNowDialogFragment.DEFAULT_VALUE;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              FragmentPostNowDialogBinding binding = fragment.getBinding();
              Intrinsics.checkNotNull(binding);
              // Unlike the name in case 9, the message text is used untrimmed. The Post gets FALSE
              // as its third argument.
              String text = ((EditText) binding.messageInput).getText().toString();
              Post post = new Post(null, text, Boolean.FALSE, null, null, null);
              PostViewModel viewModel = fragment.getViewModel();
              // getClass() acts only as a null check before postNow.
              viewModel.getClass();
              viewModel.postNow(post);
              // The dismiss task is launched after postNow in the fragment's lifecycle scope.
              BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PostDismissTask(fragment, null));
              return;
          }
          case 25: {
              PostsFragment fragment = (PostsFragment) this.target;
              int companion = 0;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              User user = fragment.user;
              NavController navController = NavHostFragment.findNavController(fragment);
              navController.getClass();
              Bundle bundle = new Bundle();
              // User's class is checked at runtime: Parcelable wins, then Serializable. If User is
              // neither, navigation still happens with an empty bundle and no "user" entry.
              if (Parcelable.class.isAssignableFrom(User.class)) {
                  bundle.putParcelable("user", user);
              } else if (Serializable.class.isAssignableFrom(User.class)) {
                  bundle.putSerializable("user", (Serializable) (Object) user);
              }
              navController.navigate(R.id.action_postsFragment_to_viewProfileDialogFragment, bundle, null);
              return;
          }
          case 26: {
              SendReplyDialogFragment fragment = (SendReplyDialogFragment) this.target;
              int companion = 0;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              FragmentSendReplyDialogBinding binding = fragment.binding;
              Intrinsics.checkNotNull(binding);
              // The reply text is taken untrimmed from the input.
              String text = ((EditText) binding.input).getText().toString();
              Reply reply = fragment.reply;
              Post post = reply.getPost();
              // With no signed-in user, uid stays null and the check below throws before any
              // message is built.
              FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
              String uid;
              if (currentUser != null) {
                  uid = currentUser.getUid();
              } else {
                  uid = null;
              }
              Intrinsics.checkNotNull(uid);
              Post replyPost = reply.getPost();
              User author;
              String id;
              // The second id is the author of the replied-to post. A missing post, author or id
              // makes checkNotNull throw, so nothing is sent.
              if (replyPost != null && (author = replyPost.getUser()) != null) {
                  id = author.getId();
              } else {
                  id = null;
              }
              Intrinsics.checkNotNull(id);
              // The Message carries the typed text, the type string "post", the replied-to post,
              // the current uid, then the post author's id.
              Message message = new Message(null, text, "post", null, null, post, uid, id, null, null);
              fragment.getViewModel().sendMessage(message);
              // ReplySentTask gets the reply and is launched after sendMessage in the fragment's
              // lifecycle scope.
              BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReplySentTask(fragment, reply, null));
              return;
          }
          case 27: {
              DialogFragment dialog = (AlreadySubscribedDialogFragment) this.target;
              int companion = 0;
              Intrinsics.checkNotNullParameter(dialog, "this$0");
              // Only closes the dialog.
              dialog.dismiss();
              return;
          }
          case 28: {
              RateUsDialogFragment fragment = (RateUsDialogFragment) this.target;
              int companion = 0;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              // showRateUs is stored as false with apply, which writes asynchronously, before the
              // dialog is dismissed.
              ViewClickUtils.appPreferences(fragment.requireActivity()).edit().putBoolean("showRateUs", false).apply();
              fragment.dismiss();
              return;
          }
          default: {
              // Any action outside 0 to 28 lands here, so the target must be a
              // BlockSuccessDialogFragment.
              BlockSuccessDialogFragment fragment = (BlockSuccessDialogFragment) this.target;
              int companion = 0;
              Intrinsics.checkNotNullParameter(fragment, "this$0");
              PremiumViewModel sharedViewModel = fragment.viewModel;
              // An unset view model raises the uninitialized-property exception naming
              // sharedViewModel, and the dialog is then not dismissed.
              if (sharedViewModel == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                  throw null;
              }
              // events is set to null before dismissal, so observers of the shared view model see
              // the cleared value.
              sharedViewModel.events.setValue(null);
              fragment.dismiss();
              return;
          }
      }
  }
}
