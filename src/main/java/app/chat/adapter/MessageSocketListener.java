/*
 * socket.io listener that moves socket events onto MessageFragment's UI thread. kind 0 posts an
 * IndexedRunnable(1) and ignores the event arguments, while any other kind posts a
 * SocketEventRunnable carrying the arguments and the fragment.
 */
package app.chat.adapter;

import android.app.Activity;

import com.nf.heyy.ui.main.message.MessageFragment;

import kotlin.jvm.internal.Intrinsics;
import runnables.SocketEventRunnable;
import io.socket.emitter.Emitter;
import tasks.IndexedRunnable;

public final class MessageSocketListener implements Emitter.Listener {

    public final int kind;
    public final MessageFragment fragment;

    public MessageSocketListener(MessageFragment messageFragment, int i) {
        kind = i;
        fragment = messageFragment;
    }

    @Override
    public final void call(Object[] objArr) {
        MessageFragment messageFragment;
        switch (kind) {
            case 0: {
                int i = MessageFragment.unusedZero;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                messageFragment = fragment;
                Activity activity = messageFragment.getActivity();
                // getActivity is null once the fragment is detached, and then the event is dropped
                // rather than queued.
                if (activity != null) {
                    activity.runOnUiThread(new IndexedRunnable(1));
                }
                return;
            }
            default: {
                int i = MessageFragment.unusedZero;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                messageFragment = fragment;
                Activity activity = messageFragment.getActivity();
                if (activity != null) {
                    // The event arguments array is handed over as received, for the runnable to
                    // read on the UI thread.
                    activity.runOnUiThread(new SocketEventRunnable(26, objArr, messageFragment));
                }
                return;
            }

        }

    }
}
