/*
 * Declares a basic queue: clear, emptiness check, offer and poll.
 */
package ui.queue;

public interface Queue {
  void clear();

  boolean isEmpty();

  boolean offer(Object obj);

  Object poll();
}
