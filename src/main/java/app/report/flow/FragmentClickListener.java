/*
 * One click listener shared by several report, chat, settings and profile screens: clickId decides
 * which fragment type the stored Fragment is cast to and what the click does. Ids 0, 1, 2 and 4
 * act as a back button through the host activity. Id 3 sends null through a shared report event
 * and closes the success dialog, id 5 sends a super-chat message, id 6 goes from the
 * account-deleted screen to the welcome screen, and the default case closes a profile dialog. The
 * id and the fragment must match: id 2 paired with a BlockUserFragment throws ClassCastException
 * on click.
 */
package app.report.flow;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.auth.FirebaseUser;
import kotlin.jvm.internal.Intrinsics;
import app.coroutines.PremiumViewModel;
import com.nf.heyy.databinding.FragmentSendSuperChatDialogBinding;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import app.superchat.SuperChatSendJob;
import kotlin.text.StringsKt;
import com.google.firebase.auth.FirebaseAuth;
import com.nf.heyy.R;
import com.nf.heyy.data.response.chat.Message;
import com.nf.heyy.data.response.common.User;
import com.nf.heyy.data.viewmodel.ChatViewModel;
import com.nf.heyy.ui.main.report.BlockUserFragment;
import com.nf.heyy.ui.main.report.BlockUserSwipeFragment;
import com.nf.heyy.ui.main.report.ReportPostFragment;
import com.nf.heyy.ui.main.report.ReportSuccessDialogFragment;
import com.nf.heyy.ui.main.report.ReportUserFragment;
import com.nf.heyy.ui.main.sendSuperChat.SendSuperChatDialogFragment;
import com.nf.heyy.ui.main.settings.AccountDeletedFragment;
import com.nf.heyy.ui.main.viewProfileDialog.ViewProfileDialogFragment;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Values 0 to 6 each have their own branch; any other value, such as 7 or -1, falls to the
     * profile-dialog case.
     */
    public final int clickId;
    public final Fragment fragment;

    public FragmentClickListener(int i, Fragment fragment) {
        this.clickId = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity activity;
        int i = this.clickId;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                BlockUserFragment blockUserFragment = (BlockUserFragment) fragment;
                int i2 = BlockUserFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(blockUserFragment, "this$0");
                activity = blockUserFragment.getActivity();
                // getActivity is null when the fragment is detached, and in that case the click
                // does nothing.
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            case 1:
                BlockUserSwipeFragment blockUserSwipeFragment = (BlockUserSwipeFragment) fragment;
                int i3 = BlockUserSwipeFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(blockUserSwipeFragment, "this$0");
                activity = blockUserSwipeFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            case 2:
                ReportPostFragment reportPostFragment = (ReportPostFragment) fragment;
                int i4 = ReportPostFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(reportPostFragment, "this$0");
                activity = reportPostFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            case 3:
                ReportSuccessDialogFragment reportSuccessDialogFragment = (ReportSuccessDialogFragment) fragment;
                int i5 = ReportSuccessDialogFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(reportSuccessDialogFragment, "this$0");
                PremiumViewModel premiumViewModel = reportSuccessDialogFragment.premiumViewModel;
                // The lateinit view model must be assigned before any click arrives; the error it
                // raises names the property "sharedViewModel".
                if (premiumViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                    throw null;
                }
                // The null goes through reportEvent before the dialog is dismissed, so observers
                // get it even though this dialog then closes.
                premiumViewModel.reportEvent.postValue(null);
                reportSuccessDialogFragment.dismiss();
                return;
            case 4:
                ReportUserFragment reportUserFragment = (ReportUserFragment) fragment;
                int i6 = ReportUserFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(reportUserFragment, "this$0");
                activity = reportUserFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            case 5:
                SendSuperChatDialogFragment sendSuperChatDialogFragment = (SendSuperChatDialogFragment) fragment;
                int i7 = SendSuperChatDialogFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(sendSuperChatDialogFragment, "this$0");
                FragmentSendSuperChatDialogBinding fragmentChatsBinding = sendSuperChatDialogFragment.getBinding();
                Intrinsics.checkNotNull(fragmentChatsBinding);
                Editable text = ((EditText) fragmentChatsBinding.etMessage).getText();
                Intrinsics.checkNotNullExpressionValue(text, "binding.etMessage.text");
                // Leading and trailing whitespace is trimmed, so "  hi " is sent as "hi"; nothing
                // here checks for an empty result.
                String message = StringsKt.trim(text).toString();
                FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
                // With no signed-in Firebase user the sender id is null, and the check on the next
                // line throws before any message is built.
                String senderId = firebaseUser != null ? firebaseUser.getUid() : null;
                Intrinsics.checkNotNull(senderId);
                // A missing user or user id on unlockOblaRix throws the same way before anything
                // is sent.
                User user = sendSuperChatDialogFragment.unlockOblaRix.getUser();
                String receiverId = user != null ? user.getId() : null;
                Intrinsics.checkNotNull(receiverId);
                // Builds a message of type "superchat" from the signed-in user to the profile's
                // user, leaving the other constructor slots null.
                Message msg = new Message(null, message, "superchat", null, null, null, senderId, receiverId, null, null);
                ChatViewModel chatViewModel = sendSuperChatDialogFragment.getChatViewModel();
                // The message goes to the chat view model first, and SuperChatSendJob is then
                // launched in the fragment's lifecycle scope, so that job is cancelled if the
                // fragment's lifecycle is destroyed.
                chatViewModel.sendMessage(msg);
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(sendSuperChatDialogFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuperChatSendJob(sendSuperChatDialogFragment, null));
                return;
            case 6:
                AccountDeletedFragment accountDeletedFragment = (AccountDeletedFragment) fragment;
                Intrinsics.checkNotNullParameter(accountDeletedFragment, "this$0");
                // The current NavController destination must have this action, or navigate throws
                // IllegalArgumentException.
                NavHostFragment.findNavController(accountDeletedFragment).navigate(R.id.action_accountDeletedFragment_to_welcomeFragment, null, null);
                return;
            default:
                ViewProfileDialogFragment viewProfileDialogFragment = (ViewProfileDialogFragment) fragment;
                int i9 = ViewProfileDialogFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(viewProfileDialogFragment, "this$0");
                viewProfileDialogFragment.dismiss();
                return;
        }
    }
}
