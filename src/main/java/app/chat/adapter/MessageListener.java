package app.chat.adapter;

/**
 * The message screen as the listener for taps on the other user's photo in ChatMessageAdapter. The
 * listener casts it to MessageFragment and acts from there, so the type carries no methods.
 */
public interface MessageListener {
}
