package ui.queue;

import io.reactivex.rxjava3.core.FlowableSubscriber;

/**
 * Item consumer that can also test whether an object matches.
 */
public interface Matcher extends FlowableSubscriber {
  boolean matches(Object o);
}
