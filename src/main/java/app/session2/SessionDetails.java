/*
 * Immutable value type for a session id. Equality, hash and toString all use sessionId alone, so
 * two instances with the same id are interchangeable as map keys.
 */
package app.session2;

import kotlin.jvm.internal.Intrinsics;

public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(String sessionId) {
        // A null id is rejected here with an exception, so sessionId is never null afterwards.
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.sessionId = sessionId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SessionDetails)) {
            return false;
        } else {
            var details = (SessionDetails)other;
            return Intrinsics.areEqual(this.sessionId, details.sessionId);
        }
    }

    public int hashCode() {
        return this.sessionId.hashCode();
    }

    public String toString() {
        return "SessionDetails(sessionId=" + this.sessionId + ')';
    }
}
