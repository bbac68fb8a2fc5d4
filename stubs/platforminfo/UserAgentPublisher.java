// Stand-in for firebase-common's DefaultUserAgentPublisher (its constructor is package-private there), under the name
// the app's copy of firebase-common's user-agent factory uses: the library versions a user agent is built from.
package platforminfo;

import java.util.Set;

public class UserAgentPublisher {
    public final Set<?> versions;
    public final VersionRegistry registry;

    public UserAgentPublisher(Set<?> versions, VersionRegistry registry) {
        this.versions = versions;
        this.registry = registry;
    }
}
