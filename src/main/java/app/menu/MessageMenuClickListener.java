/*
 * Handles a tap on one entry of the message menu dialog, choosing the behavior from the action
 * index fixed at construction. Every branch reads the fragment's chat and throws if it was never
 * assigned. Index 0 and the default branch put the chat's user into a Bundle and navigate; the
 * default branch dismisses the dialog first. Indices 1 and 2 start a chat request in the view
 * model's scope on the IO dispatcher, then start a separate collector in the fragment's lifecycle
 * scope. The two coroutines belong to different scopes, so each is cancelled on its own owner's
 * schedule.
 */
package app.menu;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import com.nf.heyy.R;
import com.nf.heyy.data.response.chat.Chat;
import com.nf.heyy.data.response.common.User;
import com.nf.heyy.data.viewmodel.ChatViewModel;
import com.nf.heyy.ui.main.menu.MessageMenuDialogFragment;

import app.coroutines.ChatLoadJobKt;
import app.coroutines.ChatLoadTaskKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.coroutines.Continuation;

import java.io.Serializable;

/**
 * One instance is made per menu entry, and its fragment and action index never change afterwards.
 */
public final class MessageMenuClickListener implements View.OnClickListener {
    // Selects which menu entry this listener handles.
    public final int action;
    /**
     * Dialog that supplies the chat, the view model and the navigation controller to every branch.
     */
    public final MessageMenuDialogFragment fragment;

    /**
     * Index 0, 1 and 2 pick their own branches, and any other value falls through to the default
     * branch.
     */
    public MessageMenuClickListener(MessageMenuDialogFragment messageMenuDialogFragment, int i) {
        this.action = i;
        this.fragment = messageMenuDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        MessageMenuDialogFragment fragment = this.fragment;
        switch (action) {
            // The user is passed on without dismissing the dialog, unlike the default branch.
            case 0: {
                Chat chat = fragment.chat;
                if (chat == null) {
                    // This is reached only when the fragment's chat was never set: the Kotlin
                    // helper throws UninitializedPropertyAccessException, so the following throw
                    // null only satisfies Java's flow analysis.
                    Intrinsics.throwUninitializedPropertyAccessException("chat");
                    throw null;
                }
                User user = chat.getUser();
                NavController controller = NavHostFragment.findNavController(fragment);
                Bundle bundle = new Bundle();
                // The User class decides the storage call, with Parcelable checked before
                // Serializable; if User is neither, the bundle stays empty and the target screen
                // receives no user.
                if (Parcelable.class.isAssignableFrom(User.class)) {
                    bundle.putParcelable("user", user);
                } else if (Serializable.class.isAssignableFrom(User.class)) {
                    bundle.putSerializable("user", (Serializable) (Object) user);
                }
                // Null navigation options leave the graph's settings for this action in force.
                controller.navigate(R.id.action_postMenuDialogFragment_to_blockUserFragment, bundle, null);
                return;
            }
            case 1: {
                ChatViewModel model = fragment.getViewModel();
                Chat chat = fragment.chat;
                if (chat == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chat");
                    throw null;
                }
                // The id is read here, before the launch, so the request works with the chat that
                // was current at the time of the tap.
                String id = chat.getId();
                // Runs the request in the view model, then follows its state in the fragment
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        (scope, continuation) -> ChatLoadJobKt.chatLoadJob(model, id, (Continuation) continuation));
                // The launch does not wait for the request above. EmptyCoroutineContext keeps the
                // lifecycle scope's main-thread dispatcher, so the collector can touch views, and
                // it is cancelled when the fragment's lifecycle ends.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new MenuStateCollector(fragment).run((Continuation) continuation));
                return;
            }
            case 2: {
                ChatViewModel model = fragment.getViewModel();
                Chat chat = fragment.chat;
                if (chat == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chat");
                    throw null;
                }
                String id = chat.getId();
                // This branch uses loadChat and MenuLatestCollector, where index 1 uses
                // chatLoadJob and MenuStateCollector.
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        (scope, continuation) -> ChatLoadTaskKt.loadChat(model, id, (Continuation) continuation));
                // The chat is read and checked again, only to log its id under the tag chatID.
                Chat currentChat = fragment.chat;
                if (currentChat == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chat");
                    throw null;
                }
                Log.d("chatID", currentChat.getId());
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new MenuLatestCollector(fragment).run((Continuation) continuation));
                return;
            }
            default: {
                // The dialog is dismissed before navigating. The fragment object is still
                // referenced here, so its chat field can be read afterwards.
                fragment.dismiss();
                Chat chat = fragment.chat;
                if (chat == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chat");
                    throw null;
                }
                User user = chat.getUser();
                NavController controller = NavHostFragment.findNavController(fragment);
                Bundle bundle = new Bundle();
                if (Parcelable.class.isAssignableFrom(User.class)) {
                    bundle.putParcelable("user", user);
                } else if (Serializable.class.isAssignableFrom(User.class)) {
                    bundle.putSerializable("user", (Serializable) (Object) user);
                }
                controller.navigate(R.id.action_messageMenuDialogFragment_to_blockMessageUserFragment, bundle, null);
                return;
            }
        }
    }
}
