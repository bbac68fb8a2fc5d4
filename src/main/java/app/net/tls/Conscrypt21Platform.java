/*
 * Configures TLS sockets through four held Connection objects, each called on the socket with an
 * argument array, for a provider passed to ProtocolSupport. configureSocket turns on session
 * tickets and sets the host name when one is given, then writes the ALPN list. getSelectedProtocol
 * reads the chosen protocol back as text.
 */
package app.net.tls;

import java.security.Provider;
import java.util.List;

import javax.net.ssl.SSLSocket;
import wc.Connection;

public final class Conscrypt21Platform extends ProtocolSupport {
    public final Connection setUseSessionTickets;
    public final Connection setHostname;
    public final Connection getAlpnSelectedProtocol;
    public final Connection setAlpnProtocols;
    public final int maxVersion;

    public Conscrypt21Platform(Connection conscrypt, Connection conscrypt2, Connection conscrypt3, Connection conscrypt4, Provider provider, int i) {
        super(provider);
        this.setUseSessionTickets = conscrypt;
        this.setHostname = conscrypt2;
        this.getAlpnSelectedProtocol = conscrypt3;
        this.setAlpnProtocols = conscrypt4;
        this.maxVersion = i;
    }

    @Override
    public final void configureSocket(SSLSocket sSLSocket, String str, List list) {
        // A null host skips both the session-ticket and host-name calls; ALPN below is still
        // attempted.
        if (str != null) {
            this.setUseSessionTickets.invokeOptional(new Object[]{Boolean.TRUE}, sSLSocket);
            this.setHostname.invokeOptional(new Object[]{str}, sSLSocket);
        }
        Connection conscrypt = this.setAlpnProtocols;
        // ALPN is set only when the socket's class provides the method; the protocol list is
        // encoded by concatProtocols.
        if (conscrypt.findMethod(sSLSocket.getClass()) != null) {
            conscrypt.invoke(new Object[]{ProtocolSupport.concatProtocols(list)}, sSLSocket);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sSLSocket) {
        Connection conscrypt = this.getAlpnSelectedProtocol;
        // Without the method on this socket's class nothing can be read, so null is returned.
        if (conscrypt.findMethod(sSLSocket.getClass()) == null) {
            return null;
        }
        byte[] bArr = (byte[]) conscrypt.invoke(new Object[0], sSLSocket);
        // A null result maps to null; other bytes are decoded with TextEncoding.charset.
        return bArr != null ? new String(bArr, TextEncoding.charset) : null;
    }

    @Override
    public final int getMaxVersion() {
        return this.maxVersion;
    }
}
