/*
 * A UiState variant that wraps a non-null payload of any type. Its equality and hashing delegate
 * to the payload's own equals and hashCode.
 */
package app.network2;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult extends UiState {

    public final Object data;

    public SuccessResult(Object data) {

        super();
        // Null is refused up front so that hashCode and toString never meet a missing payload.
        Intrinsics.checkNotNullParameter(data, "data");

        this.data = data;

    }

    @Override
    public final String toString() {
        return "Success(data=" + this.data + ')';
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof SuccessResult)) {
            return false;
        }

        SuccessResult other = (SuccessResult) obj;
        if (!Intrinsics.areEqual(this.data, other.data)) {
            return false;
        }

        return true;
    }
}
