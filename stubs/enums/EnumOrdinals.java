// Stand-in for the ordinal lookup the minifier made for an enum switch, under the name the app's copy of Firebase In-App
// Messaging's callbacks uses.
package enums;

public final class EnumOrdinals {
    public static int ordinal(Enum value) {
        return value.ordinal();
    }
}
