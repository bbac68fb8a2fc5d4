// Stand-in for Firebase Crashlytics' binary-image builder (com.google.firebase:firebase-crashlytics, not served),
// under the name the app's copy of its parsers uses: a loaded library's name, size, uuid and base address.
package binding;

import java.util.Arrays;
import java.util.List;

public class ItemMediaBinding {
    public String name;
    public long size;
    public String uuid;
    public long baseAddress;

    public ItemMediaBinding(int kind) {
    }

    public List<Object> build() {
        return Arrays.asList(name, size, uuid, baseAddress);
    }
}
