// Stand-in for Firebase In-App Messaging's impression list (com.google.firebase:firebase-inappmessaging, not served),
// under the name the app's copy of its callbacks uses: the entries stored.
package response;

import java.util.ArrayList;
import java.util.List;

public final class BatchResult {
    public final List entries = new ArrayList();

    public List entries() {
        return entries;
    }
}
