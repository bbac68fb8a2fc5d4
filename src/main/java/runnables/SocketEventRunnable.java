package runnables;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.adapter.ChatMessageAdapter;

import com.nf.heyy.data.response.chat.Message;
import com.nf.heyy.databinding.FragmentMessageBinding;
import com.nf.heyy.ui.main.message.MessageFragment;

/**
 * Socket events handled on the main thread, merged into one class: {@code index} picks the reaction,
 * {@code args} are the event's arguments and {@code target} the screen.
 */
public final class SocketEventRunnable implements Runnable {
    public final int index;
    public final Object args;
    public final Object target;

    public SocketEventRunnable(int index, Object args, Object target) {
        this.index = index;
        this.args = args;
        this.target = target;
    }

    @Override
    public void run() {
        switch (index) {
            case 26: {
                // A message of the open chat: it goes to the end of the list, the newest end, at the bottom.
                MessageFragment fragment = (MessageFragment) target;
                if (fragment.getView() == null) {
                    return;
                }
                Message message = fragment.gson.fromJson(String.valueOf(((Object[]) args)[0]), Message.class);
                FragmentMessageBinding binding = fragment.getBinding();
                RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
                if (adapter instanceof ChatMessageAdapter) {
                    ((ChatMessageAdapter) adapter).messages.add(message);
                    adapter.notifyItemInserted(adapter.getItemCount() - 1);
                    binding.recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                }
                binding.emptyState.getRoot().setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                return;
            }
            default:
                throw new IllegalArgumentException("Unknown index " + index);
        }
    }
}
