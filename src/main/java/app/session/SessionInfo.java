/*
 * Holds one session event: session id, first session id, session index, event timestamp in
 * microseconds, a data-collection status and an installation id. equals compares all six fields,
 * hashCode folds them in the same order with multiplier 31, and toString lists them by name.
 */
package app.session;

import app.auth.DebugHelpers;

import jvm.Intrinsics;

import strings.ToStringHelper;

/**
 * Data model representing session metadata.
 */
public final class SessionInfo {
    public final String sessionId;
    public final String firstSessionId;
    public final int sessionIndex;
    public final long eventTimestampUs;
    public final ClosedResult dataCollectionStatus;
    /**
     * This is the only mutable field. It starts as an empty string and can be set after
     * construction. Because equals and hashCode include it, changing it changes the object's
     * equality and hash, so it must not change while the object is a key in a hash-based
     * collection.
     */
    public String firebaseInstallationId;

    public SessionInfo(String sessionId, String firstSessionId, int sessionIndex, long eventTimestampUs,
            ClosedResult dataCollectionStatus) {
        Intrinsics.i(sessionId, "sessionId");
        Intrinsics.i(firstSessionId, "firstSessionId");
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.eventTimestampUs = eventTimestampUs;
        this.dataCollectionStatus = dataCollectionStatus;
        this.firebaseInstallationId = "";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionInfo)) {
            return false;
        }
        SessionInfo other = (SessionInfo) obj;
        if (!Intrinsics.c(this.sessionId, other.sessionId)) {
            return false;
        }
        if (!Intrinsics.c(this.firstSessionId, other.firstSessionId)) {
            return false;
        }
        // The index and timestamp are primitives, so they are compared with != and not with a
        // null-aware check.
        if (this.sessionIndex != other.sessionIndex) {
            return false;
        }
        if (this.eventTimestampUs != other.eventTimestampUs) {
            return false;
        }
        if (!Intrinsics.c(this.dataCollectionStatus, other.dataCollectionStatus)) {
            return false;
        }
        if (!Intrinsics.c(this.firebaseInstallationId, other.firebaseInstallationId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The running hash starts from sessionId's hash times 31 and takes in firstSessionId
        // through combineHash. Every later field is added after the running value is multiplied by
        // 31.
        int hash = DebugHelpers.combineHash(this.firstSessionId, this.sessionId.hashCode() * 31, 31);
        // The long timestamp is reduced to an int by XORing its high and low 32 bits. For example,
        // (1L<<32)|5 gives (2^32+5) ^ 1 = 2^32+4, which casts to 4.
        long timestamp = this.eventTimestampUs;
        return this.firebaseInstallationId.hashCode()
                + ((this.dataCollectionStatus.hashCode()
                        + ((((int) (timestamp ^ (timestamp >>> 32))) + ((hash + this.sessionIndex) * 31)) * 31))
                        * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SessionInfo(sessionId=");
        sb.append(this.sessionId);
        sb.append(", firstSessionId=");
        sb.append(this.firstSessionId);
        sb.append(", sessionIndex=");
        sb.append(this.sessionIndex);
        sb.append(", eventTimestampUs=");
        sb.append(this.eventTimestampUs);
        sb.append(", dataCollectionStatus=");
        sb.append(this.dataCollectionStatus);
        sb.append(", firebaseInstallationId=");
        return ToStringHelper.closeWith(sb, this.firebaseInstallationId, ')');
    }
}
