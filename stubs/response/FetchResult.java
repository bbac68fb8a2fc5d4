// Stand-in for Firebase In-App Messaging's fetch response (com.google.firebase:firebase-inappmessaging, not served),
// under the name the app's copy of its callbacks uses: the campaigns fetched.
package response;

import java.util.ArrayList;
import java.util.List;

public final class FetchResult {
    public final List items = new ArrayList();

    public List items() {
        return items;
    }
}
