// Stand-in for Firebase In-App Messaging's FetchEligibleCampaignsResponse (com.google.firebase:firebase-inappmessaging,
// not served), under the name the app's copy of its callbacks uses: the campaigns fetched from the backend.
package fetch;

import java.util.List;

public interface FailureResult {
    List<?> getMessages();
}
