/*
 * Keeps the state of one call to SessionManager.getSubscribers across suspensions. Its fields
 * carry the session, details, mutex, subscriptions map and iterator between suspension points, and
 * label records where to resume.
 */
package app.session2;

import java.util.Iterator;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class SessionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object state;
    public Session session;
    public Map details;
    public Mutex mutex;
    public Map subscriptions;
    public Iterator iterator;
    public final SessionManager owner;

    public SessionContinuation(SessionManager owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saves the value the awaited step resumed with, so getSubscribers can read it on
        // re-entry.
        this.result = result;
        // Flags the call as a resumption before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.owner.getSubscribers(this);
    }
}
