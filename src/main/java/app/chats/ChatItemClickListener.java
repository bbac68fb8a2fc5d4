/*
 * Handles taps in the chats list for one row, with action choosing the target: 0 opens the message
 * screen for the tapped chat, and any other value opens the profile dialog for that chat's user.
 * Both paths read the holder's current adapter position and fetch the Chat from the adapter's
 * current list. Each then casts the adapter's listener field to ChatsFragment and navigates from
 * that fragment's NavController with a one-entry Bundle. Navigation failures are printed rather
 * than thrown, so a bad tap leaves the list on screen.
 */
package app.chats;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.nf.heyy.R;
import com.nf.heyy.data.response.chat.Chat;
import com.nf.heyy.data.response.common.User;
import com.nf.heyy.ui.main.chats.ChatsFragment;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ChatItemClickListener implements View.OnClickListener {
        /**
         * Selects the branch in onClick. ChatViewHolder passes 0 for the row and 1 for the profile
         * image, and every nonzero value takes the profile path.
         */
        public final /* synthetic */ int action;
        public final /* synthetic */ ChatViewHolder holder;
        public final /* synthetic */ ChatsAdapter adapter;

        public /* synthetic */ ChatItemClickListener(ChatViewHolder holder, ChatsAdapter adapter, int action) {
            this.action = action;
            this.holder = holder;
            this.adapter = adapter;
        }

        @Override
        public final void onClick(View view) {
            final ChatViewHolder holder = this.holder;
            final ChatsAdapter adapter = this.adapter;
            switch (this.action) {
                case 0:
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    Intrinsics.checkNotNullParameter(adapter, "this$1");
                    // Read at click time rather than at construction, because the holder is
                    // rebound to other rows as the list scrolls or changes. NO_POSITION means the
                    // item is gone or not yet laid out, and the tap is dropped.
                    int position = holder.getBindingAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        Chat chat = (Chat) adapter.getCurrentList().get(position);
                        Intrinsics.checkNotNullExpressionValue(chat, "chat");
                        ChatsFragment fragment = (ChatsFragment) adapter.onItemClickListener;
                        // Calling getClass acts as a null check: a null listener throws
                        // NullPointerException here, outside the try block.
                        fragment.getClass();
                        try {
                            NavController navController = NavHostFragment.findNavController(fragment);
                            Chat params = chat;
                            int actionId = R.id.action_chatsFragment_to_messageFragment;
                            navController.getClass();
                            Bundle arguments = new Bundle();
                            // Chooses how the chat is stored under the key "chat". If Chat is
                            // neither Parcelable nor Serializable, the Bundle is sent empty.
                            if (Parcelable.class.isAssignableFrom(Chat.class)) {
                                arguments.putParcelable("chat", (Parcelable) params);
                            } else if (Serializable.class.isAssignableFrom(Chat.class)) {
                                arguments.putSerializable("chat", (Serializable) (Object) params);
                            }
                            navController.navigate(actionId, arguments, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    return;
                default:
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    Intrinsics.checkNotNullParameter(adapter, "this$1");
                    int position2 = holder.getBindingAdapterPosition();
                    if (position2 != RecyclerView.NO_POSITION) {
                        // Unlike the chat branch, this one passes only the chat's user, and its
                        // non-null check runs after the listener cast.
                        User user = ((Chat) adapter.getCurrentList().get(position2)).getUser();
                        ChatsFragment fragment = (ChatsFragment) adapter.onProfileClickListener;
                        fragment.getClass();
                        Intrinsics.checkNotNullParameter(user, "user");
                        try {
                            NavController navController = NavHostFragment.findNavController(fragment);
                            int actionId = R.id.action_chatsFragment_to_viewProfileDialogFragment;
                            navController.getClass();
                            Bundle arguments = new Bundle();
                            if (Parcelable.class.isAssignableFrom(User.class)) {
                                arguments.putParcelable("user", (Parcelable) user);
                            } else if (Serializable.class.isAssignableFrom(User.class)) {
                                arguments.putSerializable("user", (Serializable) (Object) user);
                            }
                            navController.navigate(actionId, arguments, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
            }

        }
    }
