package app.chats;

/**
 * Receives a tap on a chat row. ChatItemClickListener casts it to ChatsFragment and navigates from
 * there, so the type carries no methods.
 */
public interface OnItemClickListener {
}
