/*
 * Looks up, by reflection, one of three public TLS methods chosen by the variant, so that callers
 * can fetch it as a privileged action; a runtime without that method makes run throw
 * NoSuchMethodException.
 */
package app.net.tls;

import java.lang.reflect.Method;
import java.security.PrivilegedExceptionAction;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class ApplicationProtocolAction implements PrivilegedExceptionAction {
    /**
     * 0 picks SSLEngine.getApplicationProtocol, 1 SSLParameters.setApplicationProtocols(String[]),
     * any other value SSLSocket.getApplicationProtocol.
     */
    public final int variant;

    public ApplicationProtocolAction(int i) {
        this.variant = i;
    }

    public final Method getApplicationProtocolMethod() throws NoSuchMethodException {
        switch (this.variant) {
            case 0:
                return SSLEngine.class.getMethod("getApplicationProtocol");
            case 1:
                return SSLParameters.class.getMethod("setApplicationProtocols", String[].class);
            default:
                return SSLSocket.class.getMethod("getApplicationProtocol");
        }
    }

    @Override
    public final Object run() throws NoSuchMethodException {
        // Every case does the same thing, because the variant is resolved inside
        // getApplicationProtocolMethod.
        switch (this.variant) {
            case 0:
                return getApplicationProtocolMethod();
            case 1:
                return getApplicationProtocolMethod();
            default:
                return getApplicationProtocolMethod();
        }
    }
}
