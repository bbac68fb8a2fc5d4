// Stands in for the app's backend (see Backend): the data it keeps, in memory.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.Backend.newId;
import static backend.Backend.now;
import static backend.Backend.str;

/** Users, likes, skips, blocks, chats, messages, posts, reports and uploads, as they were sent. */
final class Store {

    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, JsonObject> chats = new LinkedHashMap<>();
    final Map<String, List<JsonObject>> messages = new HashMap<>();
    final List<JsonObject> posts = new ArrayList<>();
    final List<JsonObject> reports = new ArrayList<>();
    final List<JsonObject> blocks = new ArrayList<>();
    final Map<String, String> deletionReasons = new HashMap<>();
    final Map<String, Backend.Upload> uploads = new HashMap<>();
    final Map<String, Set<String>> likes = new HashMap<>();
    final Map<String, Set<String>> skips = new HashMap<>();

    /** The reasons offered for reports and blocks. */
    final JsonArray categories = new JsonArray();

    Store() {
        String[] reasons = {"Fake profile", "Inappropriate photos", "Spam", "Harassment", "Underage"};
        for (int i = 0; i < reasons.length; i++) {
            JsonObject category = new JsonObject();
            category.addProperty("id", i + 1);
            category.addProperty("content", reasons[i]);
            categories.add(category);
        }
    }

    // ---- users ----

    /** The account with this phone number, made for the caller on the first sign-in. */
    JsonObject login(String caller, String countryCode, String mobileNo) {
        String phone = (countryCode == null ? "" : countryCode) + (mobileNo == null ? "" : mobileNo);
        for (JsonObject user : users.values()) {
            if (phone.equals(str(user, "phone_number"))) {
                return user;
            }
        }
        JsonObject fields = new JsonObject();
        fields.addProperty("phone_number", phone);
        return saveUser(caller, fields);
    }

    /** Makes or updates the user: the id sent, else the caller's; fields sent replace stored ones. */
    JsonObject saveUser(String caller, JsonObject fields) {
        String id = str(fields, "id") != null ? str(fields, "id") : caller;
        if (id == null) {
            throw new IllegalArgumentException("No user id");
        }
        JsonObject user = users.get(id);
        if (user == null) {
            user = newUser(id);
            users.put(id, user);
        }
        for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
            if (!field.getValue().isJsonNull() && !field.getKey().equals("id")) {
                user.add(field.getKey(), field.getValue());
            }
        }
        if (str(user, "dob") != null) {
            user.addProperty("dob", dateOnly(str(user, "dob")));
        }
        user.addProperty("updated_at", now());
        return user;
    }

    /**
     * The birth date as a date-only column keeps it: the app sends day/month/year (the onboarding
     * date picker) and reads back ISO yyyy-MM-dd (the profile screen).
     */
    private static String dateOnly(String dob) {
        try {
            return LocalDate.parse(dob, DateTimeFormatter.ofPattern("d/M/yyyy")).toString();
        } catch (DateTimeParseException e) {
            return LocalDate.parse(dob).toString();
        }
    }

    private static JsonObject newUser(String id) {
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("score", 0);
        user.addProperty("boost", 0);
        user.addProperty("swipe", Backend.SWIPE_ALLOWANCE);
        user.addProperty("super_chat", 0);
        user.addProperty("online", false);
        user.addProperty("last_seen", now());
        user.addProperty("pause_account", false);
        user.addProperty("boost_active", false);
        user.addProperty("guidelines_agreed", false);
        user.addProperty("profile_verified", false);
        JsonObject preferences = new JsonObject();
        preferences.addProperty("id", newId());
        for (String kind : new String[] {"messages", "discover", "posts", "others"}) {
            preferences.addProperty(kind, true);
        }
        user.add("notification_preferences", preferences);
        user.add("medias", new JsonArray());
        user.add("boosts", new JsonArray());
        user.addProperty("created_at", now());
        return user;
    }

    boolean deleteUser(String caller, String reason) {
        if (caller == null || users.remove(caller) == null) {
            return false;
        }
        deletionReasons.put(caller, reason);
        posts.removeIf(post -> caller.equals(str(post.getAsJsonObject("user"), "id")));
        return true;
    }

    void setOnline(String userId, boolean online) {
        synchronized (this) {
            JsonObject user = users.get(userId);
            if (user != null) {
                user.addProperty("online", online);
                user.addProperty("last_seen", now());
            }
        }
    }

    JsonObject setLocation(String userId, JsonObject location) {
        JsonObject user = users.get(userId);
        if (user != null) {
            location.addProperty("id", newId());
            user.add("location", location);
        }
        return user;
    }

    JsonObject setPreferences(String userId, JsonObject preferences) {
        JsonObject user = users.get(userId);
        if (user != null) {
            user.add("notification_preferences", preferences);
        }
        return user;
    }

    String keep(Backend.Upload upload) {
        String id = newId();
        uploads.put(id, upload);
        return id;
    }

    JsonObject addMedia(String userId, Backend.Upload upload, String baseUrl) {
        JsonObject user = users.get(userId);
        if (user != null) {
            String id = keep(upload);
            JsonObject media = new JsonObject();
            media.addProperty("id", id);
            media.addProperty("type", upload.type);
            media.addProperty("url", baseUrl + "uploads/" + id);
            media.addProperty("created_at", now());
            user.getAsJsonArray("medias").add(media);
        }
        return user;
    }

    /** Takes the media off its owner and gives the owner back. */
    JsonObject removeMedia(String mediaId) {
        for (JsonObject user : users.values()) {
            JsonArray medias = user.getAsJsonArray("medias");
            for (int i = 0; i < medias.size(); i++) {
                if (mediaId.equals(str(medias.get(i).getAsJsonObject(), "id"))) {
                    medias.remove(i);
                    uploads.remove(mediaId);
                    return user;
                }
            }
        }
        return null;
    }

    // ---- discover, likes and skips ----

    /**
     * Everyone the requester has not liked, skipped or blocked, nor been blocked by; those who
     * liked the requester come first (the likes screen asks for the first page of this list).
     */
    List<JsonObject> discover(String requester) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject user : users.values()) {
            String id = str(user, "id");
            if (id.equals(requester) || user.get("pause_account").getAsBoolean()
                    || of(likes, requester).contains(id) || of(skips, requester).contains(id)
                    || blocked(requester, id)) {
                continue;
            }
            found.add(user);
        }
        found.sort(java.util.Comparator.comparing(user -> !of(likes, str(user, "id")).contains(requester)));
        return found;
    }

    /** Spends one of the liker's swipes; a like back makes the match and gives its chat. */
    JsonObject like(String userId, String likedId) {
        JsonObject user = users.get(userId);
        user.addProperty("swipe", user.get("swipe").getAsInt() - 1);
        user.addProperty("last_swipe_at", now());
        of(likes, userId).add(likedId);
        if (of(likes, likedId).contains(userId)) {
            return chatBetween(userId, likedId, "match");
        }
        return null;
    }

    boolean skip(String userId, String skippedId) {
        if (!users.containsKey(userId) || !users.containsKey(skippedId)) {
            return false;
        }
        of(skips, userId).add(skippedId);
        return true;
    }

    /** The users skipped before come back to discover. */
    JsonObject resetSwipes(String userId) {
        JsonObject user = users.get(userId);
        if (user != null) {
            skips.remove(userId);
        }
        return user;
    }

    private static Set<String> of(Map<String, Set<String>> map, String key) {
        return map.computeIfAbsent(key, k -> new HashSet<>());
    }

    // ---- blocks and reports ----

    /** False when the user to block has no account (any more). */
    boolean addBlock(String caller, JsonObject block) {
        if (!users.containsKey(str(block, "blocked_id"))) {
            return false;
        }
        block.addProperty("id", newId());
        if (str(block, "user_id") == null) {
            block.addProperty("user_id", caller);
        }
        block.addProperty("created_at", now());
        blocks.add(block);
        return true;
    }

    private boolean blocked(String a, String b) {
        for (JsonObject block : blocks) {
            String by = str(block, "user_id");
            String of = str(block, "blocked_id");
            if ((a != null && a.equals(by) && b.equals(of)) || (b.equals(by) && a != null && a.equals(of))) {
                return true;
            }
        }
        return false;
    }

    JsonObject addReport(String caller, JsonObject report) {
        report.addProperty("id", newId());
        report.addProperty("reporter_id", caller);
        report.addProperty("created_at", now());
        reports.add(report);
        return report;
    }

    // ---- chats and messages ----

    /** The chat of the two users, made when they have none. */
    JsonObject chatBetween(String a, String b, String source) {
        for (JsonObject chat : chats.values()) {
            if (members(chat).contains(a) && members(chat).contains(b)) {
                return chat;
            }
        }
        JsonObject chat = new JsonObject();
        String id = newId();
        chat.addProperty("id", id);
        chat.addProperty("chat_identifier", a + ":" + b);
        chat.addProperty("chat_source", source);
        JsonArray members = new JsonArray();
        members.add(a);
        members.add(b);
        chat.add("members", members);
        chat.addProperty("created_at", now());
        chat.addProperty("updated_at", now());
        chats.put(id, chat);
        messages.put(id, new ArrayList<>());
        return chat;
    }

    private static List<String> members(JsonObject chat) {
        List<String> out = new ArrayList<>();
        for (JsonElement member : chat.getAsJsonArray("members")) {
            out.add(member.getAsString());
        }
        return out;
    }

    /** The user's chats, but none with someone either of them has blocked. */
    List<JsonObject> chatsOf(String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject chat : chats.values()) {
            List<String> members = members(chat);
            if (members.contains(userId) && !blocked(members.get(0), members.get(1))) {
                out.add(chat);
            }
        }
        return out;
    }

    JsonObject chatFor(String chatId, String viewer) {
        JsonObject chat = chats.get(chatId);
        return chat == null ? null : view(chat, viewer);
    }

    /** The chat as the viewer sees it: the other member as user, the latest message, unread count. */
    JsonObject view(JsonObject chat, String viewer) {
        JsonObject out = chat.deepCopy();
        out.remove("members");
        String other = null;
        for (String member : members(chat)) {
            if (!member.equals(viewer)) {
                other = member;
            }
        }
        JsonObject user = users.get(other);
        out.add("user", user == null ? new JsonObject() : user);
        List<JsonObject> list = messagesOf(str(chat, "id"));
        JsonArray last = new JsonArray();
        int unread = 0;
        for (JsonObject message : list) {
            if (!message.get("seen").getAsBoolean() && !str(message, "sender_id").equals(viewer)) {
                unread++;
            }
        }
        if (!list.isEmpty()) {
            last.add(list.get(list.size() - 1));
        }
        out.add("messages", last);
        out.addProperty("unread_messages_count", unread);
        return out;
    }

    List<JsonObject> messagesOf(String chatId) {
        List<JsonObject> list = messages.get(chatId);
        return list == null ? new ArrayList<>() : list;
    }

    JsonObject addMessage(String chatId, JsonObject message) {
        JsonObject chat = chats.get(chatId);
        if (chat == null) {
            return null;
        }
        message.addProperty("id", newId());
        message.addProperty("chat_id", chatId);
        message.addProperty("seen", false);
        message.addProperty("created_at", now());
        message.addProperty("updated_at", now());
        messages.get(chatId).add(message);
        chat.addProperty("updated_at", now());
        return message;
    }

    // ---- posts ----

    JsonObject addPost(String caller, JsonObject post) {
        JsonObject user = users.get(caller);
        if (user == null) {
            return null;
        }
        post.addProperty("id", newId());
        post.addProperty("disabled", false);
        post.add("user", user);
        post.addProperty("created_at", now());
        post.addProperty("updated_at", now());
        posts.add(post);
        return post;
    }

    /** The posts that have not expired yet, newest first, but none by someone the requester blocked or was blocked by. */
    List<JsonObject> livePosts(String requester) {
        Instant cutoff = Instant.now().minusSeconds(Backend.POST_LIFETIME_SECONDS);
        List<JsonObject> out = new ArrayList<>();
        for (int i = posts.size() - 1; i >= 0; i--) {
            JsonObject post = posts.get(i);
            if (Instant.parse(str(post, "created_at")).isAfter(cutoff)
                    && !blocked(requester, str(post.getAsJsonObject("user"), "id"))) {
                out.add(post);
            }
        }
        return out;
    }
}
