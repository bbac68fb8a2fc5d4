/*
 * Turns one click into one of twenty behaviours chosen by the integer given at construction:
 * action values 0 to 18 plus a default. The behaviours cover sign-in steps, support emails, chat
 * and profile navigation, blocking, reporting, a reward, a permission rationale and tooltip
 * dismissal. Most branches cast target and argument to the types that branch expects and
 * null-check them, then navigate, start an activity, call a view model or update a widget. Most
 * branches that send a request through a view model then launch a suspend block in the fragment's
 * lifecycle scope, so the request is issued before its result is observed.
 */
package app.bradelin;

import app.report.flow.BlockUserStateCollector2;
import app.report.flow.BlockUserSwipeStateCollector;
import app.report.flow.CategoryChipViewHolder;
import app.report.flow.ReportCategoryAdapter;
import app.report.flow.ReportPostStateCollector2;
import app.report.flow.ReportUserStateCollector;
import app.chat.adapter.BlockFlowCollector;
import app.oblarix.LikeMessageLambda;
import app.posts.feed.PostViewHolder;
import app.posts.feed.PostsAdapter;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ProgressBar;

import com.firebase.ui.auth.ui.email.EmailActivity;
import com.firebase.ui.auth.ui.idp.WelcomeBackIdpPrompt;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.auth.FirebaseAuth;
import com.nf.heyy.R;
import com.nf.heyy.data.response.chat.Chat;
import com.nf.heyy.data.response.chat.Message;
import com.nf.heyy.data.response.common.Post;
import com.nf.heyy.data.response.common.UnlockOblaRix;
import com.nf.heyy.data.response.common.User;
import com.nf.heyy.data.response.report.Block;
import com.nf.heyy.data.response.report.BlockReportCategory;
import com.nf.heyy.data.response.report.Report;
import com.nf.heyy.data.viewmodel.ChatViewModel;
import com.nf.heyy.data.viewmodel.ReportViewModel;
import com.nf.heyy.data.viewmodel.UserViewModel;
import com.nf.heyy.ui.auth.WelcomeFragment;
import com.nf.heyy.ui.main.editProfile.ContactUsWrongAgeFragment;
import com.nf.heyy.ui.main.editProfile.ContactUsWrongGenderFragment;
import com.nf.heyy.ui.main.home.HomeFragment;
import com.nf.heyy.ui.main.oblaRix.UnlockOblaRixDialogFragment;
import com.nf.heyy.ui.main.message.BlockMessageUserFragment;
import com.nf.heyy.ui.main.posts.PostsFragment;
import com.nf.heyy.ui.main.rateUs.RateUsDialogFragment;
import com.nf.heyy.ui.main.report.BlockUserFragment;
import com.nf.heyy.ui.main.report.BlockUserSwipeFragment;
import com.nf.heyy.ui.main.report.ReportPostFragment;
import com.nf.heyy.ui.main.report.ReportUserFragment;
import com.skydoves.balloon.Balloon;

import kotlinx.coroutines.Dispatchers;

import java.io.Serializable;

import com.google.firebase.auth.FirebaseUser;

import androidx.navigation.NavController;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;
import com.nf.heyy.databinding.WelcomeBinding;

import com.nf.heyy.databinding.FragmentHomeBinding;
import app.authui.TroubleSigningInFragment;
import app.authflow.FlowActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.permissionx.guolindev.dialog.RationaleDialog;
import com.permissionx.guolindev.request.ChainTask;
import app.rateus.RateUsSuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import util.ToastUtils;
import kotlin.jvm.internal.Intrinsics;
import app.authui.EmailFlowHost;
import app.support.CastHelper;

/**
 * Click listener shared by several screens; {@link #action} selects what a
 * click does, {@link #target} and {@link #argument} carry the captured values.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values outside 0 to 18 fall to the default branch.
     */
    public final int action;
    /**
     * Its expected type depends on action, so a mismatched action/target pair fails with
     * ClassCastException on the first click rather than at construction.
     */
    public final Object target;
    /**
     * Typed per action like target; in some branches it holds the owning fragment and target holds
     * the data.
     */
    public final Object argument;

    public ClickDispatcher(int action, Object target, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        // Branches do not share state, and each ends in break or a throw, so no case falls through
        // into the next.
        switch (action) {
            case 0: {
                CastHelper.checkCast(target);
                // The cast throws ClassCastException if argument is not a BradelinContent, and the
                // following check throws if it is null.
                BradelinContent bradelinContent = (BradelinContent) argument;
                Intrinsics.checkNotNullParameter(bradelinContent, "this$0");
                BradelinContainer container = bradelinContent.parentBradelinContainer;
                // Both paths end in an exception.
                if (container != null) {
                    container.getParentBradelin$bradelin_release();
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("parentBradelinContainer");
                throw null;
            }
            case 1: {
                // The host's activity must be an EmailActivity, otherwise the cast fails.
                EmailFlowHost emailFlowHost = (EmailFlowHost) target;
                String string = (String) argument;
                FlowActivity emailActivity = (EmailActivity) emailFlowHost.activity;
                emailActivity.getClass();

                TroubleSigningInFragment troubleFragment = new TroubleSigningInFragment();
                Bundle bundle = new Bundle();
                // The email travels to the new fragment under the "extra_email" key.
                bundle.putString("extra_email", string);
                troubleFragment.setArguments(bundle);
                emailActivity.showFragment(troubleFragment, "TroubleSigningInFragment", true, true);
                break;
            }
            case 2: {
                WelcomeBackIdpPrompt welcomeBackIdpPrompt = (WelcomeBackIdpPrompt) target;
                String string = (String) argument;
                // The app name comes from the prompt's flow parameters and the email comes from
                // the captured argument.
                WelcomeBackIdpPrompt.startSignIn(welcomeBackIdpPrompt.getFlowParams().appName, welcomeBackIdpPrompt, string);
                break;
            }
            case 3: {
                WelcomeFragment welcomeFragment = (WelcomeFragment) target;
                GoogleSignInClient mGoogleSignInClient = (GoogleSignInClient) argument;
                int i = WelcomeFragment.ZERO;
                Intrinsics.checkNotNullParameter(welcomeFragment, "this$0");
                Intrinsics.checkNotNullParameter(mGoogleSignInClient, "$mGoogleSignInClient");
                WelcomeBinding welcomeBinding = welcomeFragment.binding;
                // Throws if the fragment's view binding has already been cleared, for example
                // after its view was destroyed.
                Intrinsics.checkNotNull(welcomeBinding);
                ProgressBar progressBar = (ProgressBar) welcomeBinding.progressBar;
                // The value 0 is View.VISIBLE, so the spinner shows before the sign-in screen
                // opens.
                progressBar.setVisibility(0);
                Intent signInIntent = mGoogleSignInClient.getSignInIntent();
                // The result comes back through the fragment's registered launcher and not through
                // this listener.
                welcomeFragment.signInLauncher.launch(signInIntent);
                break;
            }
            case 4: {
                ContactUsWrongAgeFragment contactUsWrongAgeFragment = (ContactUsWrongAgeFragment) target;
                User user = (User) argument;
                int i = ContactUsWrongAgeFragment.DEFAULT_VARIANT;
                Intrinsics.checkNotNullParameter(contactUsWrongAgeFragment, "this$0");
                Intrinsics.checkNotNullParameter(user, "$user");
                // The body carries the user's id and name; for id "u42" and name "Ana" it reads
                // "...My user ID is: u42.\n\nSincerely,\nAna".
                String text = "Dear support team,\n\nI would like to request an update to my age on the platform. My user ID is: " + user.getId() + ".\n\nSincerely,\n" + user.getName();
                Intent bodyIntent = new Intent("android.intent.action.SENDTO");
                // SENDTO with a bare "mailto:" URI limits the chooser to email apps.
                bodyIntent.setData(Uri.parse("mailto:"));
                bodyIntent.putExtra("android.intent.extra.EMAIL", new String[]{"support@helpdesk.example"});
                bodyIntent.putExtra("android.intent.extra.SUBJECT", "Age Update Request");
                bodyIntent.putExtra("android.intent.extra.TEXT", text);
                // Any failure, such as no app able to handle the intent, is swallowed, so the
                // click then does nothing.
                try {
                    contactUsWrongAgeFragment.startActivity(Intent.createChooser(bodyIntent, "Send Email"));
                } catch (Exception e) {
                }
                break;
            }
            case 5: {
                ContactUsWrongGenderFragment contactUsWrongGenderFragment = (ContactUsWrongGenderFragment) target;
                User user = (User) argument;
                int i = ContactUsWrongGenderFragment.DEFAULT_VARIANT;
                Intrinsics.checkNotNullParameter(contactUsWrongGenderFragment, "this$0");
                Intrinsics.checkNotNullParameter(user, "$user");
                // Same email flow as action 4; only the wording and subject differ.
                String text = "Dear support team,\n\nI would like to request an update to my gender on the platform. My user ID is: " + user.getId() + ".\n\nSincerely,\n" + user.getName();
                Intent bodyIntent = new Intent("android.intent.action.SENDTO");
                bodyIntent.setData(Uri.parse("mailto:"));
                bodyIntent.putExtra("android.intent.extra.EMAIL", new String[]{"support@helpdesk.example"});
                bodyIntent.putExtra("android.intent.extra.SUBJECT", "Gender Update Request");
                bodyIntent.putExtra("android.intent.extra.TEXT", text);
                // As in action 4, a failure to start the chooser is ignored silently.
                try {
                    contactUsWrongGenderFragment.startActivity(Intent.createChooser(bodyIntent, "Send Email"));
                } catch (Exception e) {
                }
                break;
            }
            case 6: {
                HomeFragment homeFragment = (HomeFragment) target;
                Chat chat = (Chat) argument;
                int i = HomeFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Intrinsics.checkNotNullParameter(chat, "$matchedChat");
                FragmentHomeBinding homeFragmentBinding = homeFragment.getBinding();
                Intrinsics.checkNotNull(homeFragmentBinding);
                MaterialCardView root = homeFragmentBinding.layoutMatch.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding.layoutMatch.root");
                // Passes the match card's root view to ToastUtils.show before navigating away.
                ToastUtils.show(root);
                NavController findNavController = NavHostFragment.findNavController(homeFragment);
                findNavController.getClass();
                Bundle bundle = new Bundle();
                // Chat is stored as Parcelable if it implements that interface, else as
                // Serializable; if it is neither, the bundle stays empty and the message screen
                // gets no "chat" entry.
                if (Parcelable.class.isAssignableFrom(Chat.class)) {
                    bundle.putParcelable("chat", chat);
                } else if (Serializable.class.isAssignableFrom(Chat.class)) {
                    bundle.putSerializable("chat", (Serializable) (Object) chat);
                }
                findNavController.navigate(R.id.action_homeFragment_to_messageFragment, bundle, null);
                break;
            }
            case 7: {
                HomeFragment homeFragment = (HomeFragment) target;
                String userId = (String) argument;
                int i = HomeFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Intrinsics.checkNotNullParameter(userId, "$userId");
                // The empty animation is shown before the search starts, so it covers the wait for
                // results.
                homeFragment.showEmptyAnimation();
                // The captured userId is the search query handed to the view model.
                homeFragment.getUserViewModel().searchUsers(userId);
                break;
            }
            case 8: {
                UnlockOblaRix unlockOblaRix = (UnlockOblaRix) target;
                UnlockOblaRixDialogFragment unlockOblaRixDialogFragment = (UnlockOblaRixDialogFragment) argument;
                int i = 0;
                Intrinsics.checkNotNullParameter(unlockOblaRix, "$unlockOblaRix");
                Intrinsics.checkNotNullParameter(unlockOblaRixDialogFragment, "this$0");
                // Only an explicit FALSE opens the premium screen; if isActiveSubscription()
                // returns null, areEqual(null, FALSE) is false and the message branch runs.
                if (Intrinsics.areEqual(unlockOblaRix.isActiveSubscription(), Boolean.FALSE)) {
                    NavController findNavController = NavHostFragment.findNavController(unlockOblaRixDialogFragment);
                    findNavController.navigate(R.id.action_unlockOblaRixDialogFragment_to_premiumFragment, null, null);
                } else {
                    FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
                    String uid = currentUser != null ? currentUser.getUid() : null;
                    // Throws if no Firebase user is signed in.
                    Intrinsics.checkNotNull(uid);
                    User user = unlockOblaRix.getUser();
                    String id = user != null ? user.getId() : null;
                    // Throws if the unlock data has no user or that user has no id.
                    Intrinsics.checkNotNull(id);
                    // The message has empty text of type "text", sent from the signed-in uid to
                    // the other user's id.
                    Message message = new Message(null, "", "text", null, null, null, uid, id, null, null);
                    unlockOblaRixDialogFragment.getChatViewModel().sendMessage(message);
                    // The message is sent first; the launched block then runs in the dialog's
                    // lifecycle scope.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(unlockOblaRixDialogFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LikeMessageLambda(unlockOblaRixDialogFragment, null));
                }
                break;
            }
            case 9: {
                User user = (User) target;
                BlockMessageUserFragment blockMessageUserFragment = (BlockMessageUserFragment) argument;
                int i = 0;
                Intrinsics.checkNotNullParameter(user, "$user");
                Intrinsics.checkNotNullParameter(blockMessageUserFragment, "this$0");
                FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
                // Unlike action 8, a missing signed-in user is not checked here, so the blocker id
                // may be null.
                String uid = currentUser != null ? currentUser.getUid() : null;
                String id = user.getId();
                BlockReportCategory category = blockMessageUserFragment.selectedCategory;
                Integer categoryId = category != null ? category.getId() : null;
                BlockReportCategory contentCategory = blockMessageUserFragment.selectedCategory;
                // If no category was selected, both the category id and the category content stay
                // null in the Block.
                Block block = new Block(null, id, uid, categoryId, contentCategory != null ? contentCategory.getContent() : null, null, null);
                blockMessageUserFragment.getViewModel().blockUser(block);
                // The collector for the block result runs in the fragment's lifecycle scope after
                // the request is sent.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(blockMessageUserFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new BlockFlowCollector(blockMessageUserFragment).run(continuation));
                break;
            }
            case 10: {
                PostsAdapter postsAdapter = (PostsAdapter) target;
                Post post = (Post) argument;
                int i = PostViewHolder.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(postsAdapter, "this$0");
                Intrinsics.checkNotNullParameter(post, "$post");
                User user = post.getUser();
                // The adapter's listener must be a PostsFragment, otherwise the cast fails.
                PostsFragment postsFragment = (PostsFragment) postsAdapter.listener;
                postsFragment.getClass();
                // Throws if the post has no user, so navigation never starts with a null profile.
                Intrinsics.checkNotNullParameter(user, "user");
                NavController findNavController = NavHostFragment.findNavController(postsFragment);
                findNavController.getClass();
                Bundle bundle = new Bundle();
                // Same Parcelable-then-Serializable choice as action 6, under the key "user".
                if (Parcelable.class.isAssignableFrom(User.class)) {
                    bundle.putParcelable("user", user);
                } else if (Serializable.class.isAssignableFrom(User.class)) {
                    bundle.putSerializable("user", (Serializable) (Object) user);
                }
                findNavController.navigate(R.id.action_postsFragment_to_viewProfileDialogFragment, bundle, null);
                break;
            }
            case 11: {
                RateUsDialogFragment rateUsDialogFragment = (RateUsDialogFragment) target;
                User user = (User) argument;
                int i = 0;
                Intrinsics.checkNotNullParameter(rateUsDialogFragment, "this$0");
                Intrinsics.checkNotNullParameter(user, "$user");
                UserViewModel userViewModel = rateUsDialogFragment.getViewModel();
                Integer superChat = user.getSuperChat();
                // Throws if the user has no superChat count.
                Intrinsics.checkNotNull(superChat);
                // Sends a User whose only set field is superChat, raised by 3; a count of 5
                // becomes 8. Integer addition wraps, so a count near Integer.MAX_VALUE would turn
                // negative.
                userViewModel.updateUser(new User(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, Integer.valueOf(superChat.intValue() + 3), null, null, null, null, null, null, null, null, null, null, null, null, null, null));
                // The block launched here runs after the update request has been issued.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(rateUsDialogFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RateUsSuspendLambda(rateUsDialogFragment, null));
                break;
            }
            case 12: {
                User user = (User) target;
                BlockUserFragment blockUserFragment = (BlockUserFragment) argument;
                int i = BlockUserFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(user, "$user");
                Intrinsics.checkNotNullParameter(blockUserFragment, "this$0");
                FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
                String uid = currentUser != null ? currentUser.getUid() : null;
                String id = user.getId();
                BlockReportCategory category = blockUserFragment.reportCategory;
                Integer categoryId = category != null ? category.getId() : null;
                BlockReportCategory contentCategory = blockUserFragment.reportCategory;
                // Same Block layout as action 9, with the fragment's reportCategory supplying
                // category id and content.
                Block block = new Block(null, id, uid, categoryId, contentCategory != null ? contentCategory.getContent() : null, null, null);
                blockUserFragment.getViewModel().blockUser(block);
                // The collector object is the block run in the fragment's lifecycle scope.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(blockUserFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BlockUserStateCollector2(blockUserFragment));
                break;
            }
            case 13: {
                User user = (User) target;
                BlockUserSwipeFragment blockUserSwipeFragment = (BlockUserSwipeFragment) argument;
                int i = BlockUserSwipeFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(user, "$user");
                Intrinsics.checkNotNullParameter(blockUserSwipeFragment, "this$0");
                FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
                String uid = currentUser != null ? currentUser.getUid() : null;
                String id = user.getId();
                BlockReportCategory category = blockUserSwipeFragment.reportCategory;
                Integer categoryId = category != null ? category.getId() : null;
                BlockReportCategory contentCategory = blockUserSwipeFragment.reportCategory;
                // Same Block layout as action 12; this Block is also handed to the collector
                // below.
                Block block = new Block(null, id, uid, categoryId, contentCategory != null ? contentCategory.getContent() : null, null, null);
                blockUserSwipeFragment.getBlockViewModel().blockUser(block);
                // The collector receives the Block as well as the fragment.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(blockUserSwipeFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BlockUserSwipeStateCollector(blockUserSwipeFragment, block));
                break;
            }
            case 14: {
                ReportCategoryAdapter reportCategoryAdapter = (ReportCategoryAdapter) target;
                BlockReportCategory blockReportCategory = (BlockReportCategory) argument;
                // The value read here is not used by the rest of this branch.
                int i = CategoryChipViewHolder.DEFAULT_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(reportCategoryAdapter, "this$0");
                Intrinsics.checkNotNullParameter(blockReportCategory, "$category");
                // The selection is stored before the host callback runs and the chips are redrawn
                // last, so only the chosen one shows checked.
                reportCategoryAdapter.selectedCategory = blockReportCategory;
                reportCategoryAdapter.host.invoke(blockReportCategory);
                reportCategoryAdapter.notifyDataSetChanged();
                break;
            }
            case 15: {
                Post post = (Post) target;
                ReportPostFragment reportPostFragment = (ReportPostFragment) argument;
                int i = 0;
                Intrinsics.checkNotNullParameter(post, "$post");
                Intrinsics.checkNotNullParameter(reportPostFragment, "this$0");
                User user = post.getUser();
                // The reported id is the post author's id, or null if the post has no user.
                String id = user != null ? user.getId() : null;
                String postId = post.getId();
                BlockReportCategory category = reportPostFragment.selectedCategory;
                Integer categoryId = category != null ? category.getId() : null;
                BlockReportCategory contentCategory = reportPostFragment.selectedCategory;
                // Post reports carry both the author id and the post id and use the type "post".
                Report report = new Report(null, id, postId, categoryId, contentCategory != null ? contentCategory.getContent() : null, "post", null, null);
                ReportViewModel reportViewModel = reportPostFragment.getUserViewModel();
                reportViewModel.getClass();
                reportViewModel.submitReport(report);
                // The report is submitted first; the launched block runs afterwards in the
                // fragment's lifecycle scope.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(reportPostFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportPostStateCollector2(reportPostFragment));
                break;
            }
            case 16: {
                User user = (User) target;
                ReportUserFragment reportUserFragment = (ReportUserFragment) argument;
                int i = ReportUserFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(user, "$user");
                Intrinsics.checkNotNullParameter(reportUserFragment, "this$0");
                String id = user.getId();
                BlockReportCategory category = reportUserFragment.selectedCategory;
                Integer categoryId = category != null ? category.getId() : null;
                BlockReportCategory contentCategory = reportUserFragment.selectedCategory;
                // User reports leave the post id null and use the type "user".
                Report report = new Report(null, id, null, categoryId, contentCategory != null ? contentCategory.getContent() : null, "user", null, null);
                ReportViewModel reportViewModel = reportUserFragment.getUserViewModel();
                reportViewModel.getClass();
                reportViewModel.submitReport(report);
                // This collector receives the submitted Report as well as the fragment.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(reportUserFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportUserStateCollector(reportUserFragment, report));
                break;
            }
            case 17: {
                Dialog dialog = (RationaleDialog) target;
                ChainTask chainTask = (ChainTask) argument;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(chainTask, "$chainTask");
                // The dialog is closed before the chain task is finished, so the permission chain
                // continues with the rationale already gone.
                dialog.dismiss();
                chainTask.finish();
                break;
            }
            case 18: {
                CastHelper.checkCast(target);
                Balloon balloon = (Balloon) argument;
                Intrinsics.checkNotNullParameter(balloon, "this$0");
                // Beyond the null check on the balloon, this branch has no effect.
                balloon.getClass();
                break;
            }
            default: {
                // Reached for any action other than 0 to 18.
                CastHelper.checkCast(target);
                Balloon balloon = (Balloon) argument;
                Intrinsics.checkNotNullParameter(balloon, "this$0");
                // The isShowing guard means a click on a balloon that is already hidden does
                // nothing.
                if (balloon.isShowing()) {
                    balloon.dismiss();
                }
                break;
            }
        } // end switch
    } // end onClick
} // end class
