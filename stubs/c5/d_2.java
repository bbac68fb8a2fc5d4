// Stand-in for a minified library callback interface (its library is not identified and not served here) that the
// minifier merged into app/inject/BillingCallbacks together with its kind-0 and other targets (w6.c_2, w6.n_2).
// Nothing in the app calls it.
package c5;

public interface d_2 {
    void b(Object image);
}
