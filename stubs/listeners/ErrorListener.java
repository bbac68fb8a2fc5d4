// Stand-in for a library failure callback (its library is not served) that the app's merged callback class
// (app.render.TaskHandler) implements. Only the member that class overrides.
package listeners;

public interface ErrorListener {
    void onError(Exception e);
}
