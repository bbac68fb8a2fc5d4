// Stand-in for a minified library class that takes encoded image bytes (see c5.d_2); its library is not identified
// and not served here. app/inject/BillingCallbacks only names the type.
package w6;

public interface n_2 {
}
