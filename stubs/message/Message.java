// Stand-in for Firebase In-App Messaging's campaign message (com.google.firebase:firebase-inappmessaging, not served),
// under the name the app's copy of its callbacks uses: its content and the kind of that content.
package message;

public final class Message {
    public enum TypeCase { BANNER, MODAL, IMAGE_ONLY, CARD, NOT_SET }

    public static final class Content {
        public TypeCase typeCase = TypeCase.NOT_SET;

        public TypeCase typeCase() {
            return typeCase;
        }
    }

    public final Content content = new Content();

    public Content content() {
        return content;
    }
}
