// Stand-in for firebase-ui-auth's Resource (com.firebaseui:firebase-ui-auth, which cannot be used here), under the
// name the app's copy of firebase-ui's code uses: the outcome of a step, here only a success with its value.
package outcomes;

public final class Outcome {

    public final Object value;

    private Outcome(Object value) {
        this.value = value;
    }

    public static Outcome success(Object value) {
        return new Outcome(value);
    }
}
