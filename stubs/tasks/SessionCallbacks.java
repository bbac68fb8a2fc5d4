// Stand-in for Firebase Sessions' activity lifecycle callbacks of its SessionInitiator (com.google.firebase:firebase-sessions),
// which is not served here. app/session only makes one; nothing registers it.
package tasks;

public final class SessionCallbacks {
    public final Object initiator;
    public final int kind;

    public SessionCallbacks(Object initiator, int kind) {
        this.initiator = initiator;
        this.kind = kind;
    }
}
