/*
 * Reacts to UI states emitted by a flow for the message screen, with kind choosing the reaction.
 * Kind 0 handles paged message loading: it shows and hides the progress bar, reports errors as
 * toasts and stores each page. It also switches between the empty state and the list, creates the
 * ChatMessageAdapter on the first successful page, and prepends each page into that adapter
 * through a diff. Kind 1 shows the list on success, and any other kind only toasts errors. emit
 * forwards every value to handleState.
 */
package app.chat.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.nf.heyy.data.response.chat.Chat;
import com.nf.heyy.data.response.chat.Message;
import com.nf.heyy.data.response.message.MessagesResponse;
import com.nf.heyy.ui.main.message.MessageFragment;

import app.network2.ErrorResult;
import app.network2.LoadingState;
import app.network2.SuccessResult;
import app.network2.UiState;
import com.google.firebase.auth.FirebaseUser;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.nf.heyy.databinding.FragmentMessageBinding;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;
import util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public final class MessageStateCollector3 implements FlowCollector {

    /**
     * 0 for message pages, 1 for the state that reveals the list on success, anything else for
     * toast-only handling.
     */
    public final int kind;
    public final MessageFragment fragment;

    public MessageStateCollector3(MessageFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    /**
     * Runs without suspending and returns Unit on every path.
     */
    public final Object handleState(UiState state, Continuation continuation2) {
        switch (kind) {
            case 0:
                if (state instanceof LoadingState) {
                    FragmentMessageBinding fragmentMessageBinding = ((MessageFragment) fragment).binding;
                    Intrinsics.checkNotNull(fragmentMessageBinding);
                    // setVisibility(0) is View.VISIBLE and 8 is View.GONE, the two values used
                    // throughout this file.
                    fragmentMessageBinding.progressBar.setVisibility(0);
                } else {
                    if (state instanceof ErrorResult) {
                        FragmentMessageBinding fragmentMessageBinding2 = ((MessageFragment) fragment).binding;
                        Intrinsics.checkNotNull(fragmentMessageBinding2);
                        fragmentMessageBinding2.progressBar.setVisibility(View.GONE);
                        ToastUtils.showToast(((MessageFragment) fragment).requireActivity(), ((ErrorResult) state).message);
                    } else {
                        if (state instanceof SuccessResult) {
                            FragmentMessageBinding fragmentMessageBinding3 = ((MessageFragment) fragment).binding;
                            Intrinsics.checkNotNull(fragmentMessageBinding3);
                            fragmentMessageBinding3.progressBar.setVisibility(8);
                            // The page is appended to the fragment's own message list. That list's
                            // total size, not the page size, decides the empty state, so an empty
                            // later page keeps the list visible.
                            List<Message> list = ((MessagesResponse) ((SuccessResult) state).data).getData().getMessages();
                            ((MessageFragment) fragment).messages.addAll(list);
                            if (((MessageFragment) fragment).messages.size() == 0) {
                                FragmentMessageBinding fragmentMessageBinding4 = ((MessageFragment) fragment).binding;
                                Intrinsics.checkNotNull(fragmentMessageBinding4);
                                fragmentMessageBinding4.emptyState.getRoot().setVisibility(0);
                                FragmentMessageBinding fragmentMessageBinding5 = ((MessageFragment) fragment).binding;
                                Intrinsics.checkNotNull(fragmentMessageBinding5);
                                fragmentMessageBinding5.recyclerView.setVisibility(8);
                            } else {
                                FragmentMessageBinding fragmentMessageBinding6 = ((MessageFragment) fragment).binding;
                                Intrinsics.checkNotNull(fragmentMessageBinding6);
                                fragmentMessageBinding6.emptyState.getRoot().setVisibility(8);
                                FragmentMessageBinding fragmentMessageBinding7 = ((MessageFragment) fragment).binding;
                                Intrinsics.checkNotNull(fragmentMessageBinding7);
                                fragmentMessageBinding7.recyclerView.setVisibility(0);
                            }
                            // The signed-in user's uid is needed only when the adapter is created;
                            // if no user is signed in at that point, the null check below throws.
                            FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                            FirebaseUser firebaseUserRef = firebaseAuth.getCurrentUser();

                            String str = firebaseUserRef != null ? firebaseUserRef.getUid() : null;
                            // hasMoreMessages is true until the first successful page, so the
                            // adapter is built and attached once, before the lookup below, letting
                            // the first page land in it.
                            if (((MessageFragment) fragment).hasMoreMessages) {
                                Intrinsics.checkNotNull(str);
                                Chat chat = ((MessageFragment) fragment).chat;
                                if (chat == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("chat");
                                    throw null;
                                }
                                // Built with the current uid and the chat partner, passing the
                                // fragment for the two remaining parameters.
                                ChatMessageAdapter chatMessageAdapter = new ChatMessageAdapter(str, chat.getUser(), ((MessageFragment) fragment), ((MessageFragment) fragment));

                                FragmentMessageBinding fragmentMessageBinding8 = ((MessageFragment) fragment).binding;
                                Intrinsics.checkNotNull(fragmentMessageBinding8);
                                fragmentMessageBinding8.recyclerView.setAdapter(chatMessageAdapter);
                                ((MessageFragment) fragment).hasMoreMessages = false;
                            }
                            MessageFragment messageFragment = (MessageFragment) fragment;
                            FragmentMessageBinding fragmentMessageBinding9 = messageFragment.binding;
                            Intrinsics.checkNotNull(fragmentMessageBinding9);
                            RecyclerView.Adapter adapter = fragmentMessageBinding9.recyclerView.getAdapter();
                            // If the list has no ChatMessageAdapter, the insertion is skipped but
                            // the paging flags below are still reset.
                            ChatMessageAdapter chatMessageAdapter2 = adapter instanceof ChatMessageAdapter ? (ChatMessageAdapter) adapter : null;
                            if (chatMessageAdapter2 != null) {
                                Intrinsics.checkNotNullParameter(list, "newMessages");
                                ArrayList arrayList = chatMessageAdapter2.messages;
                                // The snapshot is taken before the insert so the diff compares the
                                // old rows with the new ones; diffing the list against itself
                                // would report no change.
                                ArrayList arrayList2 = new ArrayList(arrayList);
                                // Older page goes in front; the diff animates the inserted rows
                                arrayList.addAll(0, list);
                                // Rows match by message id and contents by equality. For example,
                                // 20 shown rows plus a 10-message page gives 30 rows and, with
                                // unique ids, ten insertions at positions 0 to 9.
                                DiffUtil.calculateDiff(new MessageDiffCallback(arrayList2, arrayList)).dispatchUpdatesTo(new AdapterListUpdateCallback(chatMessageAdapter2));
                            }
                            // Clearing the pending flag lets MessageScrollListener request again;
                            // an empty page sets isAttachedToHost, which stops further requests.
                            messageFragment.hasPendingState = false;
                            messageFragment.isAttachedToHost = list.isEmpty();
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // Loading is ignored here; success only swaps the empty state for the list and
                // does not touch the messages.
                if (state instanceof LoadingState) {
                    return Unit.INSTANCE;
                } else if (state instanceof ErrorResult) {
                    ToastUtils.showToast(((MessageFragment) fragment).requireActivity(), ((ErrorResult) state).message);
                    return Unit.INSTANCE;
                } else if (state instanceof SuccessResult) {
                    FragmentMessageBinding access$getBinding$p2 = ((MessageFragment) fragment).binding;
                    Intrinsics.checkNotNull(access$getBinding$p2);
                    access$getBinding$p2.emptyState.getRoot().setVisibility(8);

                    FragmentMessageBinding access$getBinding$p3 = ((MessageFragment) fragment).binding;
                    Intrinsics.checkNotNull(access$getBinding$p3);
                    access$getBinding$p3.recyclerView.setVisibility(0);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                // Only errors have a visible effect for other kinds.
                if (state instanceof LoadingState) {
                    return Unit.INSTANCE;
                } else if (state instanceof ErrorResult) {
                    ToastUtils.showToast(((MessageFragment) fragment).requireActivity(), ((ErrorResult) state).message);
                    return Unit.INSTANCE;
                } else if (state instanceof SuccessResult) {
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object emit(Object value, Continuation continuation2) {
        switch (kind) {
            case 0:
                handleState((UiState) value, continuation2);
                return Unit.INSTANCE;
            case 1:
                handleState((UiState) value, continuation2);
                return Unit.INSTANCE;
            default:
                handleState((UiState) value, continuation2);
                return Unit.INSTANCE;
        }
    }
}
