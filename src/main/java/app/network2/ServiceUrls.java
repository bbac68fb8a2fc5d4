package app.network2;

/**
 * Where the backend is. Each address comes from a system property whose default is the address
 * the app names; runs and tests set the properties to point the app at another server.
 */
public final class ServiceUrls {

    public static final String SERVICE = System.getProperty("heyy.service.url", "https://service.example/");

    public static final String CHAT_SOCKET = System.getProperty("heyy.chat.socket.url", "https://socket.example?chatId=");

    public static final String USER_SOCKET = System.getProperty("heyy.user.socket.url", "https://backend.example?userId=");

}
