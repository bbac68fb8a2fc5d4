/*
 * Gathers many small callbacks into one class and picks each one's behavior from the integer tag
 * given at construction, so one instance acts as exactly one of them. apply turns reports, events,
 * fetch and batch results, lists, messages and errors into bytes, sources or results. test filters
 * booleans and user entries, while run, onSuccess and then log or return fixed values. The
 * permission callbacks show explanation or settings dialogs with fixed text. The tag is the only
 * field and never changes, so each instance must be built with the tag for the interface it will
 * be called through.
 */
package app.dispatch;

import android.text.TextUtils;
import android.util.JsonReader;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.inappmessaging.internal.Logging;
import com.nf.heyy.ui.auth.LocationFragment;
import com.nf.heyy.ui.auth.PhotoFragment;
import com.nf.heyy.ui.auth.WelcomeFragment;
import com.nf.heyy.ui.main.editProfile.EditMediaFragment;

import stream.EmptySource;
import stream.IterableSource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import client.ClientState;
import client.ConnectionHolder;

import wc.Connection;

import enums.EnumOrdinals;

import event.Event;

import functions.Condition;
import functions.Mapper;
import functions.Runner;

import message.Message;

import model.Report;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;

import response.BatchResult;
import response.FetchResult;

import result.EmptyResult;

import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import sender.ReportSender;

import source.Source;

import transform.Converter;

import user.UserEntry;

public final class TaggedHandler implements JsonParser, Converter, OnSuccessListener, Runner, Condition, Mapper, Continuation, ExplainReasonCallback, ForwardToSettingsCallback, RequestCallback {
    /**
     * Selects the branch in each switch; a value a method does not list falls to that method's
     * default branch, and parse, onResult and onSuccess ignore it.
     */
    public final int tag;

    public TaggedHandler(int tag) {
        this.tag = tag;
    }

    /**
     * Converts one input according to the tag, casting it to the type that branch expects, so an
     * input of another type fails with ClassCastException.
     */
    @Override
    public final Object apply(Object input) {
        switch (this.tag) {
            case 1:
                // Calling getClass only dereferences the field, so this branch throws
                // NullPointerException before encoding if the field is null.
                ReportSender.TRANSFORM.getClass();
                // The encoder's string output is returned as UTF-8 bytes.
                return JsonTokey.ENCODER.encode((Report) input).getBytes(Charset.forName("UTF-8"));
            case 5:
                return ((FetchResult) input).items();
            // Tags 3, 4, 9 and any unlisted tag share this branch: the event is written through
            // the shared ConnectionHolder connection into an in-memory buffer, and the buffer's
            // bytes are returned; both event and connection must be non-null.
            case 3:
            case 4:
            case 9:
            default:
                Event displayEvent = (Event) input;
                Objects.requireNonNull(displayEvent);
                Connection serializingClient = ConnectionHolder.CONNECTION;
                Objects.requireNonNull(serializingClient);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    serializingClient.write(displayEvent, byteArrayOutputStream);
                } catch (IOException e) {
                }
                return byteArrayOutputStream.toByteArray();
            // Wraps the list in an IterableSource together with the value 1; a null list fails
            // with the message "source is null".
            case 6:
                List list = (List) input;
                Objects.requireNonNull(list, "source is null");
                return new IterableSource(list, 1);
            case 7:
                return ((BatchResult) input).entries();
            case 8:
                // Only messages whose content type ordinal from EnumOrdinals is 0 through 3 are
                // passed on through Source.of; for any other ordinal, for example 4, a debug line
                // is logged and the empty source is returned, so later steps receive nothing for
                // that message.
                Message imageMessage = (Message) input;
                int ordinal = EnumOrdinals.ordinal(imageMessage.content().typeCase());
                if (ordinal == 0 || ordinal == 1 || ordinal == 2 || ordinal == 3) {
                    return Source.of(imageMessage);
                }
                Logging.logd("Filtering non-displayable message");
                return EmptySource.INSTANCE;
            // Any throwable maps to the shared empty result, so an error becomes an empty value
            // instead of propagating.
            case 12:
                Throwable error = (Throwable) input;
                return EmptyResult.INSTANCE;
            // Passes a byte array through unchanged apart from the cast.
            case 15:
                return (byte[]) input;
        }
    }

    /**
     * Shows the go-to-settings dialog for the permissions in arrayList with OK and Cancel buttons;
     * tag 20 uses location text, and tags 22, 24, 27 and any other tag use the same general text.
     */
    @Override
    public final void onForwardToSettings(ForwardScope baseActivityPermission, List arrayList) {
        switch (this.tag) {
            case 20: {
                int initialCount = LocationFragment.initialCount;
                // Rejects a null scope before any dialog is requested.
                Intrinsics.checkNotNullParameter(baseActivityPermission, "scope");
                baseActivityPermission.showForwardToSettingsDialog(arrayList, "You need to allow location to use this app.", "OK", "Cancel");
                return;
            }
            case 22: {
                int zero = PhotoFragment.ZERO;
                Intrinsics.checkNotNullParameter(baseActivityPermission, "scope");
                baseActivityPermission.showForwardToSettingsDialog(arrayList, "You need to allow this permissions to use this app.", "OK", "Cancel");
                return;
            }
            case 24: {
                int zero = PhotoFragment.ZERO;
                Intrinsics.checkNotNullParameter(baseActivityPermission, "scope");
                baseActivityPermission.showForwardToSettingsDialog(arrayList, "You need to allow this permissions to use this app.", "OK", "Cancel");
                return;
            }
            case 27: {
                int unsetValue = EditMediaFragment.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(baseActivityPermission, "scope");
                baseActivityPermission.showForwardToSettingsDialog(arrayList, "You need to allow this permissions to use this app.", "OK", "Cancel");
                return;
            }
            default: {
                int unsetValue = EditMediaFragment.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(baseActivityPermission, "scope");
                baseActivityPermission.showForwardToSettingsDialog(arrayList, "You need to allow this permissions to use this app.", "OK", "Cancel");
                return;
            }
        }
    }

    /**
     * Ignores the tag and leaves all reading to JsonTokey.read.
     */
    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        return JsonTokey.read(jsonReader);
    }

    /**
     * Ignores the grant outcome and both lists; its only action is reading WelcomeFragment.ZERO.
     */
    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        int zero = WelcomeFragment.ZERO;
    }

    /**
     * Tag 13 keeps a user entry only when both its id and its key value are non-empty; tag 10 and
     * every other tag keep a value only when it is Boolean false, so false yields true and a null
     * Boolean fails while unboxing.
     */
    @Override
    public final boolean test(Object obj) {
        switch (this.tag) {
            case 10:
                return !((Boolean) obj).booleanValue();
            case 13:
                UserEntry user = (UserEntry) obj;
                return (TextUtils.isEmpty(user.id) || TextUtils.isEmpty(user.key.value)) ? false : true;
            default:
                return !((Boolean) obj).booleanValue();
        }
    }

    /**
     * Shows the rationale dialog for the permissions in list; tag 19 explains the need for
     * location, while tags 21, 23, 26 and any other tag ask for read-media-images access to upload
     * a photo.
     */
    @Override
    public final void onExplainReason(ExplainScope baseActivityPermission, List list) {
        switch (this.tag) {
            case 19: {
                int initialCount = LocationFragment.initialCount;
                Intrinsics.checkNotNullParameter(baseActivityPermission, "scope");
                baseActivityPermission.showRequestReasonDialog(list, "Core functionality of Pingo are based on your location.", "OK", "Cancel");
                return;
            }
            case 21: {
                int zero = PhotoFragment.ZERO;
                Intrinsics.checkNotNullParameter(baseActivityPermission, "scope");
                baseActivityPermission.showRequestReasonDialog(list, "You need to allow read media images permission to upload your photo.", "OK", "Cancel");
                return;
            }
            case 23: {
                int zero = PhotoFragment.ZERO;
                Intrinsics.checkNotNullParameter(baseActivityPermission, "scope");
                baseActivityPermission.showRequestReasonDialog(list, "You need to allow read media images permission to upload your photo.", "OK", "Cancel");
                return;
            }
            case 26: {
                int unsetValue = EditMediaFragment.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(baseActivityPermission, "scope");
                baseActivityPermission.showRequestReasonDialog(list, "You need to allow read media images permission to upload your photo.", "OK", "Cancel");
                return;
            }
            default: {
                int unsetValue = EditMediaFragment.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(baseActivityPermission, "scope");
                baseActivityPermission.showRequestReasonDialog(list, "You need to allow read media images permission to upload your photo.", "OK", "Cancel");
                return;
            }
        }
    }

    /**
     * Expects the success value to be the installation ID string and logs it at info level.
     */
    @Override
    public final void onSuccess(Object obj) {
        Logging.logi("Starting InAppMessaging runtime with Installation ID " + ((String) obj));
    }

    /**
     * Logs a debug line chosen by the tag: the impression store write for 3, the rate limiter
     * client write for 4, and the cache write for any other tag.
     */
    @Override
    public final void run() {
        switch (this.tag) {
            case 3:
                Logging.logd("Impression store write success");
                return;
            case 4:
                Logging.logd("Rate limiter client write success");
                return;
            default:
                Logging.logd("Wrote to cache");
                return;
        }
    }

    /**
     * Ignores the task's outcome; tag 16 yields 403 and any other tag -1, each boxed as an
     * Integer.
     */
    @Override
    public final Object then(Task task) {
        switch (this.tag) {
            case 16: {
                Object state = ClientState.VALUE;
                return 403;
            }
            default: {
                Object state = ClientState.VALUE;
                return -1;
            }
        }
    }
}
