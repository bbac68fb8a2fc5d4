/*
 * Gives one close() for two kinds of held object. The first is an HttpURLConnection, which close
 * disconnects. The second is a ThreadBoundResource, which the constructor claims for the calling
 * thread and close hands back by clearing its owner and releasing it. The connection form can also
 * turn a non-2xx response into readable text through getErrorText, which casts target to
 * HttpURLConnection and so only suits instances built from a connection.
 */
package app.network;

import app.logging.ErrorLogger;
import app.threading.ThreadBoundResource;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.concurrent.atomic.AtomicReference;

public final class HttpErrorReader implements Closeable {
    /**
     * 0 when target is an HttpURLConnection, 1 when it is a ThreadBoundResource; close casts
     * target by this value.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void close() {
        switch (kind) {
            case 0:
                ((HttpURLConnection) target).disconnect();
                return;
            default:
                ThreadBoundResource resource = (ThreadBoundResource) target;
                ((AtomicReference) resource.ownerThread).set(null);
                resource.release();
                return;
        }
    }

    public HttpErrorReader(HttpURLConnection httpURLConnection) {
        this.kind = 0;
        this.target = httpURLConnection;
    }

    /**
     * Returns null for a 2xx status. Otherwise it returns the URL and status code followed by
     * every line of the error body, each ending in '\n'; a 404 with body "Not found" gives "Unable
     * to fetch <url>. Failed with 404\nNot found\n".
     */
    public final String getErrorText() {
        boolean bl = false;
        try {
            // Integer division groups codes by hundreds: 204/100 is 2 but 302/100 is 3, so
            // redirects are reported as failures.
            if (((HttpURLConnection)this.target).getResponseCode() / 100 == 2) {
                boolean bl2 = true;
                bl = bl2;
            }
        }
        catch (IOException iOException) {
            // an unreadable status code counts as a failed request
        }
        if (!bl) {
            try {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Unable to fetch ");
                stringBuilder.append(((HttpURLConnection)this.target).getURL());
                stringBuilder.append(". Failed with ");
                stringBuilder.append(((HttpURLConnection)this.target).getResponseCode());
                stringBuilder.append("\n");
                InputStream errorStream = ((HttpURLConnection)this.target).getErrorStream();
                // With no error body the text ends after the status line.
                if (errorStream == null) {
                    return stringBuilder.toString();
                }
                BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream));
                StringBuilder stringBuilder2 = new StringBuilder();
                try {
                    String string;
                    while ((string = reader.readLine()) != null) {
                        stringBuilder2.append(string);
                        stringBuilder2.append('\n');
                    }
                }
                finally {
                    try {
                        reader.close();
                    }
                    catch (Exception exception) {
                        // failures while closing are ignored
                    }
                }
                stringBuilder.append(stringBuilder2.toString());
                String string = stringBuilder.toString();
                return string;
            }
            catch (IOException iOException) {
                // Any IOException here, including one from the second getResponseCode call,
                // returns the exception's message instead, which may be null.
                ErrorLogger.warn("get error failed ", iOException);
                return iOException.getMessage();
            }
        }
        return null;
    }

    public HttpErrorReader(ThreadBoundResource resource) {
        this.kind = 1;
        this.target = resource;
        // Stores the current thread as the owner and passes to c_2.w whether no owner was set
        // before.
        com.facebook.imagepipeline.nativecode.c_2.w(((AtomicReference) resource.ownerThread).getAndSet(Thread.currentThread()) == null);
    }
}
