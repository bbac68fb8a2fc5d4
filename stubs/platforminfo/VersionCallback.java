// Stand-in for a library callback interface (its library is not served) that the app's merged callback class
// (app.render.TaskHandler) names among its types. Nothing calls or overrides a member of it.
package platforminfo;

public interface VersionCallback {
}
