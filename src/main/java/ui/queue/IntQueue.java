/*
 * Extends Queue with indexAt, which takes and returns an int.
 */
package ui.queue;

public interface IntQueue extends Queue {
  int indexAt(int i);
}
