/*
 * A UiState variant that carries a non-null error message. Its equality, hash code and string form
 * all depend only on that message, so two instances holding the same text compare equal.
 */
package app.network2;

import kotlin.jvm.internal.Intrinsics;


public final class ErrorResult extends UiState {

    public final String message;

    public ErrorResult(String errorMessage) {

        super();
        // Rejecting null here lets hashCode call message.hashCode() without a guard.
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");

        this.message = errorMessage;

    }

    @Override
    public final String toString() {
        return new StringBuilder("Error(errorMessage=").append(this.message).append(')').toString();
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ErrorResult)) {
            return false;
        }

        ErrorResult other = (ErrorResult) obj;
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }

        return true;
    }

}
