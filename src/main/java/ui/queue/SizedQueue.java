/*
 * Joins IntQueue and StreamHandle into one type without adding members.
 */
package ui.queue;

import streams.StreamHandle;

public interface SizedQueue extends IntQueue, StreamHandle {
}
