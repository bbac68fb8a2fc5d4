/*
 * Combines ItemConsumer with a matches predicate over any Object.
 */
package ui.queue;

import consumers.ItemConsumer;

public interface Matcher extends ItemConsumer {
  boolean matches(Object o);
}
