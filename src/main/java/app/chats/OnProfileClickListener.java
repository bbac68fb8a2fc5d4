package app.chats;

/**
 * Receives a tap on a chat row's photo. ChatItemClickListener casts it to ChatsFragment and opens the
 * profile from there, so the type carries no methods.
 */
public interface OnProfileClickListener {
}
