/*
 * Gathers many small callbacks into one class whose behavior is chosen by an integer kind fixed at
 * construction. Instances log in-app messaging store and fetch outcomes, and map SQLite cursors
 * and timeouts for an event store. They also parse JSON objects into file entries and other
 * records, show permission reason and settings dialogs, build Firebase components, and supply
 * constant integers. Some branches hand work to a new instance of another kind: the context query
 * reads its cursor with kind 10, and thread parsing reads each frame with kind 29. One number
 * means different things in different methods, and methods without a switch ignore it.
 */
package app.render;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;

import com.google.firebase.components.ComponentContainer;

import app.callback.RepoInfoCallback;
import app.database.RepoInfo;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import app.dispatch.JsonParser;
import app.dispatch.JsonTransform;
import app.support.ContextBuilder;
import app.util.Measurer;
import app.util.SizedEntry;

import binding.ItemMediaBinding;

import com.google.android.gms.tasks.Continuation;
import com.google.firebase.inappmessaging.internal.Logging;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.nf.heyy.ui.main.home.HomeFragment;
import com.nf.heyy.ui.main.message.MessageFragment;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentRegistrarProcessor;

import wc.Connection;

import context.TransportContext;

import com.google.firebase.encoders.DataEncoder;

import errors.StoreException;

import com.google.firebase.concurrent.UiExecutor;

import fetch.FailureResult;

import functions.ValueConsumer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import listeners.ErrorListener;

import model.FieldBuilder;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;

import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import persistence.ClosedResult;
import persistence.EventStore;

import platforminfo.LibraryVersion;
import platforminfo.UserAgentPublisher;
import platforminfo.VersionCallback;
import platforminfo.VersionRegistry;

import priority.PriorityMapping;

import report.FileEntry;
import report.TextEncoding;

import com.facebook.common.internal.Supplier;

import transport.Encoding;
import transport.Transformer;

public final class TaskHandler
    implements Supplier,
        ComponentRegistrarProcessor,
        Measurer,
        Continuation,
        OnFailureListener,
        Transformer,
        ClosedResult,
        ErrorListener,
        VersionCallback,
        ComponentFactory,
        RepoInfoCallback,
        JsonParser,
        ExplainReasonCallback,
        ForwardToSettingsCallback,
        RequestCallback,
        OnSuccessListener,
        ValueConsumer {
    /**
     * Selects the branch in every method that switches on it. A value with no matching case falls
     * to that method's default branch rather than failing.
     */
    public final int kind;

    public TaskHandler(final int kind) {
        this.kind = kind;
    }

    @Override
    public final void handleResult(final Object o) {
        // Kinds 0 and 1 report store write failures to the platform log under tag FIAM.Headless
        // and leave out the throwable. The other kinds go through in-app messaging Logging. The
        // argument must be a Throwable, String, Boolean or FailureResult, depending on the kind.
        switch (this.kind) {
            case 0: {
                final Throwable t = (Throwable) o;
                Log.e("FIAM.Headless", "Impression store write failure");
                return;
            }
            case 1: {
                final Throwable t = (Throwable) o;
                Log.e("FIAM.Headless", "Rate limiter client write failure");
                return;
            }
            case 2:
                Logging.logd("Event Triggered: " + (String) o);
                return;
            case 3: {
                final FailureResult result = (FailureResult) o;
                Logging.logd("Fetched from cache");
                return;
            }
            case 4:
                Logging.loge("Cache read error: " + ((Throwable) o).getMessage());
                return;
            case 5:
                Logging.loge("Impressions store read fail: " + ((Throwable) o).getMessage());
                return;
            case 6:
                Logging.logi("App foreground rate limited ? : " + (Boolean) o);
                return;
            case 7:
                Logging.loge("Cache write error: " + ((Throwable) o).getMessage());
                return;
            case 8: {
                final FailureResult result = (FailureResult) o;
                // Logs the number of fetched messages. Locale.US keeps the digits the same on
                // every device locale, so 12 messages log as "Successfully fetched 12 messages
                // from backend".
                Logging.logi(String.format(Locale.US, "Successfully fetched %d messages from backend", Integer.valueOf(result.getMessages().size())));
                return;
            }
            case 9:
                Logging.loge("Service fetch error: " + ((Throwable) o).getMessage());
                return;
            default:
                // Any kind outside 0 to 9 logs the argument as an impression store read failure,
                // so it must be a non-null Throwable or the call throws.
                Logging.loge("Impression store read fail: " + ((Throwable) o).getMessage());
        }
    }

    @Override
    public final Object apply(final Object o) {
        boolean b2 = false;
        // Kinds 7 and 9 turn a timeout into an exception. Every other kind reads the Cursor it is
        // given and returns a value built from its rows.
        switch (this.kind) {
            case 6: {
                final SQLiteDatabase database = (SQLiteDatabase) o;
                final Encoding encoding = EventStore.ENCODING;
                // Selects each transport context that has at least one event; DISTINCT drops the
                // repeats a context with several events would cause. withCursor gets a kind 10
                // instance to turn those rows into the list.
                return (List) EventStore.withCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new TaskHandler(10));
            }
            case 7: {
                final Throwable t = (Throwable) o;
                final Encoding encoding = EventStore.ENCODING;
                // Wraps the timeout cause so callers see a StoreException. This branch and kind 9
                // always throw and never return a value.
                throw new StoreException("Timed out while trying to open db.", t);
            }
            case 8: {
                final Cursor cursor = (Cursor) o;
                final Encoding encoding = EventStore.ENCODING;
                long long1 = 0L;
                // Returns the first column of the first row as a long, or 0 when there is no row,
                // so an empty result reads the same as a stored 0.
                if (cursor.moveToNext()) {
                    long1 = cursor.getLong(0);
                }
                return long1;
            }
            case 9: {
                final Throwable t2 = (Throwable) o;
                final Encoding encoding = EventStore.ENCODING;
                throw new StoreException("Timed out while trying to acquire the lock.", t2);
            }
            case 10: {
                final Cursor cursor2 = (Cursor) o;
                final Encoding encoding = EventStore.ENCODING;
                final ArrayList list = new ArrayList();
                // Builds one TransportContext per row. Column 0 is skipped, and columns 1, 2 and 3
                // give the backend name, the priority and the extras.
                while (cursor2.moveToNext()) {
                    final ContextBuilder builder = TransportContext.builder();
                    builder.setBackendName(cursor2.getString(1));
                    // The stored integer priority is turned back into its enum value through
                    // PriorityMapping.
                    builder.setPriority(PriorityMapping.valueOf(cursor2.getInt(2)));
                    final String string = cursor2.getString(3);
                    byte[] decode;
                    // Extras are stored as Base64 text decoded with flag 0. A NULL column keeps
                    // the extras null instead of turning them into an empty array.
                    if (string == null) {
                        decode = null;
                    } else {
                        decode = Base64.decode(string, 0);
                    }
                    builder.extras = decode;
                    list.add(builder.build());
                }
                return list;
            }
            case 11: {
                final Cursor cursor3 = (Cursor) o;
                final Encoding encoding = EventStore.ENCODING;
                Long value = null;
                // Unlike kind 8, a missing row gives null, so a caller can tell an empty result
                // from a stored 0.
                if (cursor3.moveToNext()) {
                    value = cursor3.getLong(0);
                }
                return value;
            }
            case 12: {
                final Cursor cursor4 = (Cursor) o;
                final Encoding encoding = EventStore.ENCODING;
                // Looks only at the row count and does not move the cursor: 0 rows gives false,
                // and 1 or more gives true.
                if (cursor4.getCount() > 0) {
                    b2 = true;
                }
                return b2;
            }
            case 13:
                // Moves forward once and reports whether a row was there.
                return ((Cursor) o).moveToNext();
            default: {
                final Cursor cursor5 = (Cursor) o;
                final Encoding encoding = EventStore.ENCODING;
                final ArrayList list2 = new ArrayList();
                int total = 0;
                // Collects column 0 of each row and adds up their lengths, so the joined array
                // below is allocated only once. No rows gives an empty array.
                while (cursor5.moveToNext()) {
                    final byte[] blob = cursor5.getBlob(0);
                    list2.add(blob);
                    total += blob.length;
                }
                // Joins all blob rows into a single array.
                final byte[] bytes = new byte[total];
                int offset = 0;
                // Chunks are copied in row order at a running offset, so rows of 3 and 5 bytes
                // land at offsets 0 and 3 of an 8-byte array.
                for (int index = 0; index < list2.size(); index++) {
                    final byte[] chunk = (byte[]) list2.get(index);
                    System.arraycopy(chunk, 0, bytes, offset, chunk.length);
                    offset += chunk.length;
                }
                return bytes;
            }
        }
    }

    @Override
    public final List processRegistrar(final ComponentRegistrar componentRegistrar) {
        // Returns the registrar's own component list, whatever the kind.
        return componentRegistrar.getComponents();
    }

    @Override
    public final void onForwardToSettings(final ForwardScope scope, final List list) {
        // Kind 1 explains that location is needed, while kind 4 and any other kind share a general
        // permissions message. Each dialog lists the permissions passed in and has OK and Cancel
        // buttons.
        switch (this.kind) {
            case 1: {
                final int marker = 0;
                scope.showForwardToSettingsDialog(list, "You need to allow location to use this app.", "OK", "Cancel");
                return;
            }
            case 4: {
                final int marker = MessageFragment.INIT_MARKER;
                scope.showForwardToSettingsDialog(list, "You need to allow this permissions to use this app.", "OK", "Cancel");
                return;
            }
            default: {
                final int marker = MessageFragment.INIT_MARKER;
                scope.showForwardToSettingsDialog(list, "You need to allow this permissions to use this app.", "OK", "Cancel");
                return;
            }
        }
    }

    @Override
    public final Object parse(final JsonReader jsonReader) throws IOException {
        // Kinds 22, 24 and 25 and any unmatched kind hand the reader to JsonTransform. Kinds 23
        // and 26 to 28 read one JSON object field by field and skip names they don't know.
        switch (this.kind) {
            case 22: {
                return JsonTransform.parseObject(jsonReader);
            }
            case 23: {
                final DataEncoder encoder = JsonTransform.ENCODER;
                final FieldBuilder builder = new FieldBuilder(25);
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    final String nextName = jsonReader.nextName();
                    if (!nextName.equals("filename")) {
                        if (nextName.equals("contents")) {
                            // The contents are Base64 text decoded with flag 2 (NO_WRAP) and
                            // stored as raw bytes.
                            final byte[] decode = Base64.decode(jsonReader.nextString(), 2);
                            if (decode == null) {
                                throw new NullPointerException("Null contents");
                            }
                            builder.second = decode;
                        } else {
                            jsonReader.skipValue();
                        }
                    }
                    else {
                        final String nextString = jsonReader.nextString();
                        if (nextString == null) {
                            throw new NullPointerException("Null filename");
                        }
                        builder.first = nextString;
                    }
                }
                jsonReader.endObject();
                // Names of properties that are still null are added in order. With neither set,
                // the message is "Missing required properties: filename contents"; with only
                // contents missing, it ends in " contents".
                String missing = "";
                if (builder.first == null) {
                    missing = " filename";
                }
                if (builder.second == null) {
                    missing = missing.concat(" contents");
                }
                if (missing.isEmpty()) {
                    return new FileEntry((String) builder.first, (byte[]) builder.second);
                }
                throw new IllegalStateException("Missing required properties:".concat(missing));
            }
            case 24: {
                return JsonTransform.parseValue(jsonReader);
            }
            case 25: {
                return JsonTransform.parseValue(jsonReader);
            }
            case 26: {
                final DataEncoder encoder = JsonTransform.ENCODER;
                final Connection connection = new Connection(5);
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    final String nextName = jsonReader.nextName();
                    // Keys fill the builder as follows: libraryName goes to second, arch to first
                    // and buildId to third, and buildMapping then makes the record. Each value is
                    // checked for null.
                    switch (nextName) {
                        case "libraryName": {
                            final String nextString = jsonReader.nextString();
                            if (nextString == null) {
                                throw new NullPointerException("Null libraryName");
                            }
                            connection.second = nextString;
                            break;
                        }
                        case "arch": {
                            final String nextString = jsonReader.nextString();
                            if (nextString == null) {
                                throw new NullPointerException("Null arch");
                            }
                            connection.first = nextString;
                            break;
                        }
                        case "buildId": {
                            final String nextString = jsonReader.nextString();
                            if (nextString == null) {
                                throw new NullPointerException("Null buildId");
                            }
                            connection.third = nextString;
                            break;
                        }
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                return connection.buildMapping();
            }
            case 27: {
                final DataEncoder encoder = JsonTransform.ENCODER;
                final Connection connection = new Connection(7);
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    final String nextName = jsonReader.nextName();
                    switch (nextName) {
                        case "frames":
                            // Frames come as a JSON array, and each element is parsed by a kind 29
                            // instance. That instance reaches this method's default branch and so
                            // JsonTransform.parseFrame.
                            connection.third = JsonTransform.parseArray(jsonReader, new TaskHandler(29));
                            break;
                        case "name": {
                            final String nextString = jsonReader.nextString();
                            if (nextString == null) {
                                throw new NullPointerException("Null name");
                            }
                            connection.first = nextString;
                            break;
                        }
                        case "importance":
                            // Importance is read as an int, while name is the only field checked
                            // for null.
                            connection.second = jsonReader.nextInt();
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                return connection.buildThread();
            }
            case 28: {
                final DataEncoder encoder = JsonTransform.ENCODER;
                final ItemMediaBinding binding = new ItemMediaBinding(11);
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    final String nextName = jsonReader.nextName();
                    switch (nextName) {
                        case "name": {
                            final String nextString = jsonReader.nextString();
                            if (nextString == null) {
                                throw new NullPointerException("Null name");
                            }
                            binding.name = nextString;
                            break;
                        }
                        case "size":
                            // Size and baseAddress are read as longs, so values beyond int range
                            // keep their full value.
                            binding.size = jsonReader.nextLong();
                            break;
                        case "uuid": {
                            // The uuid is Base64 text decoded with flag 2, and its bytes become a
                            // String in TextEncoding.CHARSET.
                            final byte[] decode = Base64.decode(jsonReader.nextString(), 2);
                            binding.uuid = new String(decode, TextEncoding.CHARSET);
                            break;
                        }
                        case "baseAddress":
                            binding.baseAddress = jsonReader.nextLong();
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                return binding.build();
            }
            default: {
                return JsonTransform.parseFrame(jsonReader);
            }
        }
    }

    @Override
    public final void onRepoInfo(final RepoInfo valueResult) {
    }

    @Override
    public final int measure(final Object o) {
        // Measures an entry by its size field; an argument of any other type fails the cast.
        return ((SizedEntry) o).size;
    }

    @Override
    public final void onResult(final boolean b, final List list, final List list2) {
        final int marker = 0;
    }

    @Override
    public final Object get() {
        // Kind 0 supplies 2, kind 1 supplies 3 and every other kind supplies 10000. Each is boxed
        // as an Integer, so Integer-typed suppliers can unbox it.
        switch (this.kind) {
            case 0: {
                return 2;
            }
            case 1: {
                return 3;
            }
            default: {
                return 10000;
            }
        }
    }

    /**
     * Ignores the exception for every kind.
     */
    @Override
    public final void onError(final Exception ex) {
    }

    @Override
    public final void onExplainReason(final ExplainScope scope, final List list) {
        // Kind 0 asks for location with its own reason text. Kind 3 and every other kind explain
        // that the read-media-images permission is needed to send a photo.
        switch (this.kind) {
            case 0: {
                final int marker = 0;
                scope.showRequestReasonDialog(list, "Core functionality of JOMO are based on your location.", "OK", "Cancel");
                return;
            }
            case 3: {
                final int marker = MessageFragment.INIT_MARKER;
                scope.showRequestReasonDialog(list, "You need to allow read media images permission to send your photo.", "OK", "Cancel");
                return;
            }
            default: {
                final int marker = MessageFragment.INIT_MARKER;
                scope.showRequestReasonDialog(list, "You need to allow read media images permission to send your photo.", "OK", "Cancel");
                return;
            }
        }
    }

    /**
     * Builds the component for the registrar selected by kind. The registrars' own factories are
     * private to the Firebase libraries, which build those components themselves, so those kinds
     * throw; kind 4 gives the main-thread executor and kind 9 the user-agent publisher.
     */
    @Override
    public final Object create(final ComponentContainer container) {
        switch (this.kind) {
            case 0: {
                throw new UnsupportedOperationException();
            }
            case 1: {
                throw new UnsupportedOperationException();
            }
            case 2: {
                throw new UnsupportedOperationException();
            }
            case 3: {
                throw new UnsupportedOperationException();
            }
            case 4: {
                return UiExecutor.INSTANCE;
            }
            case 5: {
                throw new UnsupportedOperationException();
            }
            case 6: {
                throw new UnsupportedOperationException();
            }
            case 7: {
                throw new UnsupportedOperationException();
            }
            case 8: {
                throw new UnsupportedOperationException();
            }
            case 9: {
                // Collects every LibraryVersion registered in the container for the publisher.
                final Set set = container.setOf(LibraryVersion.class);
                VersionRegistry registry = VersionRegistry.instance;
                // The shared VersionRegistry is created on first use. The null check is repeated
                // under the class lock, so a thread that waited on the lock reuses the registry
                // another thread has just set.
                if (registry == null) {
                    synchronized (VersionRegistry.class) {
                        registry = VersionRegistry.instance;
                        if (registry == null) {
                            registry = new VersionRegistry(0);
                            VersionRegistry.instance = registry;
                        }
                    }
                }
                return new UserAgentPublisher(set, registry);
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    @Override
    public final void onFailure(final Exception ex) {
    }

    @Override
    public final void onSuccess(final Object o) {
        final AppUpdateInfo info = (AppUpdateInfo) o;
        // Goes on only when the update availability equals 2 and the installed version is at least
        // 4 days stale. Otherwise the result is ignored.
        if (info.updateAvailability() == 2 && info.clientVersionStalenessDays() >= 4) {
            final byte flags = (byte) (0x1 | 0x2);
            if (flags != 3) {
                final StringBuilder sb = new StringBuilder();
                if ((flags & 0x1) == 0x0) {
                    sb.append(" appUpdateType");
                }
                if ((flags & 0x2) == 0x0) {
                    sb.append(" allowAssetPackDeletion");
                }
                throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
            }
        }
    }

    @Override
    public final Object then(final Task task) {
        Task task2;
        // A failed task passes its exception on as a new failed task, and no result is read.
        if (!task.isSuccessful()) {
            task2 = Tasks.forException(task.getException());
        }
        else {
            final List list = (List) task.getResult();
            // A successful list yields its first element as a String, so ["x", "y"] gives "x". An
            // empty list gives a task whose result is null.
            task2 = Tasks.forResult(list.isEmpty() ? null : (String) list.get(0));
        }
        return task2;
    }
}
