/*
 * Handles clicks on MessageFragment's controls for one Chat, with kind choosing the action. Kinds
 * 0 and 1 both open the profile dialog for the chat's user, kind 2 sends the trimmed text from the
 * input box and resets the input area, and any other kind opens the message menu dialog with the
 * whole chat. Objects are passed through navigation bundles under the keys "user" and "chat",
 * stored as Parcelable or Serializable depending on what the class implements. The two-argument
 * constructor is a shortcut for the send action.
 */
package app.chat.adapter;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.nf.heyy.R;
import com.nf.heyy.data.response.chat.Chat;
import com.nf.heyy.data.response.chat.Message;
import com.nf.heyy.data.response.common.User;
import com.nf.heyy.data.viewmodel.ChatViewModel;
import com.nf.heyy.ui.main.message.MessageFragment;

import java.io.Serializable;

import com.google.firebase.auth.FirebaseUser;
import com.nf.heyy.databinding.FragmentMessageBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.text.StringsKt;

public final class MessageMenuClickListener implements View.OnClickListener {

    /**
     * 0 and 1 open the profile, 2 sends, and anything else opens the menu.
     */
    public final int kind;
    public final Chat chat;
    public final MessageFragment fragment;

    public MessageMenuClickListener(Chat chat, MessageFragment messageFragment, int i) {
        kind = i;
        this.chat = chat;
        fragment = messageFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                int i = MessageFragment.unusedZero;
                Chat chat2 = chat;
                Intrinsics.checkNotNullParameter(chat2, "$chat");
                MessageFragment messageFragment = fragment;
                Intrinsics.checkNotNullParameter(messageFragment, "this$0");
                User user = chat2.getUser();
                NavController navController = NavHostFragment.findNavController(messageFragment);
                navController.getClass();
                Bundle bundle = new Bundle();
                // The storage call follows the interfaces User implements; if it implements
                // neither, the bundle stays empty and the destination gets no "user" entry.
                if (Parcelable.class.isAssignableFrom(User.class)) {
                    bundle.putParcelable("user", user);
                } else if (Serializable.class.isAssignableFrom(User.class)) {
                    bundle.putSerializable("user", (Serializable) (Object) user);
                }
                // Null nav options, so the action's own default options apply.
                navController.navigate(R.id.action_messageFragment_to_viewProfileDialogFragment, bundle, null);
                return;
            }
            // Identical to kind 0.
            case 1: {
                int i = MessageFragment.unusedZero;
                Chat chat3 = chat;
                Intrinsics.checkNotNullParameter(chat3, "$chat");
                MessageFragment messageFragment2 = fragment;
                Intrinsics.checkNotNullParameter(messageFragment2, "this$0");
                User user2 = chat3.getUser();
                NavController navController = NavHostFragment.findNavController(messageFragment2);
                navController.getClass();
                Bundle bundle2 = new Bundle();
                if (Parcelable.class.isAssignableFrom(User.class)) {
                    bundle2.putParcelable("user", user2);
                } else if (Serializable.class.isAssignableFrom(User.class)) {
                    bundle2.putSerializable("user", (Serializable) (Object) user2);
                }
                navController.navigate(R.id.action_messageFragment_to_viewProfileDialogFragment, bundle2, null);
                return;
            }
            case 2: {
                int i = MessageFragment.unusedZero;
                MessageFragment messageFragment3 = fragment;
                Intrinsics.checkNotNullParameter(messageFragment3, "this$0");
                Chat chat4 = chat;
                Intrinsics.checkNotNullParameter(chat4, "$chat");
                FragmentMessageBinding binding = messageFragment3.getBinding();
                Intrinsics.checkNotNull(binding);
                // Input is trimmed before the length check, so "  hi " is sent as "hi", while text
                // of only spaces sends nothing and leaves the input untouched.
                String messageText = StringsKt.trim(binding.messageInput.getText().toString()).toString();
                if (messageText.length() > 0) {
                    ChatViewModel chatViewModel = messageFragment3.getChatViewModel();
                    String chatId = chat4.getId();
                    FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
                    // String.valueOf turns a null uid into the text "null", so with no signed-in
                    // Firebase user the message is still sent with that sender id.
                    String senderId = String.valueOf(currentUser != null ? currentUser.getUid() : null);
                    // The receiver is the chat's user; a chat with a null user throws
                    // NullPointerException here.
                    String receiverId = String.valueOf(chat4.getUser().getId());
                    // The fields not given here are left null
                    chatViewModel.sendMessageToChat(chatId, new Message(null, messageText, "text", null, null, null, senderId, receiverId, null, null));
                    FragmentMessageBinding binding2 = messageFragment3.getBinding();
                    Intrinsics.checkNotNull(binding2);
                    RecyclerView.LayoutManager layoutManager = binding2.messagesList.getLayoutManager();
                    // Scrolls to the last row as counted at this moment; for example, with 5 rows
                    // the target is position 4. The count comes from a second lookup of the same
                    // layout manager and is asserted non-null.
                    if (layoutManager != null) {
                        FragmentMessageBinding binding3 = messageFragment3.getBinding();
                        Intrinsics.checkNotNull(binding3);
                        RecyclerView.LayoutManager layoutManager2 = binding3.messagesList.getLayoutManager();
                        Integer itemCount = layoutManager2!=null ? layoutManager2.getItemCount() : null;
                        Intrinsics.checkNotNull(itemCount);
                        layoutManager.scrollToPosition(itemCount.intValue() - 1);
                    }
                    // After scrolling, the input is reset in three steps: clearInput, hiding the
                    // preview layout (8 is View.GONE), then clearing the text field.
                    messageFragment3.clearInput();
                    FragmentMessageBinding binding4 = messageFragment3.getBinding();
                    Intrinsics.checkNotNull(binding4);
                    binding4.previewLayout.setVisibility(8);
                    FragmentMessageBinding binding5 = messageFragment3.getBinding();
                    Intrinsics.checkNotNull(binding5);
                    binding5.messageInput.getText().clear();
                }
                return;
            }
            // Any kind other than 0, 1 or 2 ends here and hands the whole Chat to the message menu
            // dialog under "chat".
            default: {
                int i = MessageFragment.unusedZero;
                Chat chat5 = chat;
                Intrinsics.checkNotNullParameter(chat5, "$chat");
                MessageFragment messageFragment4 = fragment;
                Intrinsics.checkNotNullParameter(messageFragment4, "this$0");
                NavController navController = NavHostFragment.findNavController(messageFragment4);
                navController.getClass();
                Bundle bundle3 = new Bundle();
                if (Parcelable.class.isAssignableFrom(Chat.class)) {
                    bundle3.putParcelable("chat", chat5);
                } else if (Serializable.class.isAssignableFrom(Chat.class)) {
                    bundle3.putSerializable("chat", (Serializable) (Object) chat5);
                }
                navController.navigate(R.id.action_messageFragment_to_messageMenuDialogFragment, bundle3, null);
                return;
            }
        }
    }

    /**
     * Shortcut for the send action, with kind fixed at 2.
     */
    public MessageMenuClickListener(MessageFragment messageFragment, Chat chat) {
        kind = 2;
        fragment = messageFragment;
        this.chat = chat;
    }
}
