package ui.queue;

import org.reactivestreams.Subscription;

/**
 * Combines IntQueue and StreamHandle and declares nothing of its own.
 */
public interface SizedQueue extends IntQueue, Subscription {
}
