/*
 * Value object pairing a coroutine Mutex with an optional Subscriber, compared and hashed on both
 * fields.
 */
package app.session2;

import app.subscriber.Subscriber;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexImpl;

public final class Dependency {
    public final Mutex mutex;
    /**
     * Starts null and can be reassigned. Since equals and hashCode read it, an instance's hash
     * changes when it is set.
     */
    public Subscriber subscriber;

    public Dependency(MutexImpl mutex) {
        this.mutex = mutex;
        this.subscriber = null;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Dependency)) {
            return false;
        } else {
            var dependency = (Dependency)other;
            if (!Intrinsics.areEqual(this.mutex, dependency.mutex)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.subscriber, dependency.subscriber);
            }
        }
    }

    public int hashCode() {
        int mutexHash = this.mutex.hashCode();
        var subscriber = this.subscriber;
        // Standard 31-multiplier combination with null counted as 0, so a mutex hash of 10 and no
        // subscriber gives 310.
        return mutexHash * 31 + (subscriber == null ? 0 : subscriber.hashCode());
    }

    public String toString() {
        var mutex = this.mutex;
        var subscriber = this.subscriber;
        return "Dependency(mutex=" + mutex + ", subscriber=" + subscriber + ")";
    }
}
