// Stand-in for the builder of the view-size spec that the app's copy of it (app.util2.SizeScaler) creates, from a
// library that is not served. Only its construction is called.
package sizing;

public class SizeScalerBuilder {
    public SizeScalerBuilder(int kind) {
    }
}
