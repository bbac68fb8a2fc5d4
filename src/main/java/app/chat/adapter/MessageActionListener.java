package app.chat.adapter;

/**
 * The message screen as ChatMessageAdapter's listener. The row listeners cast it to MessageFragment
 * and act from there, so the type carries no methods.
 */
public interface MessageActionListener {
}
