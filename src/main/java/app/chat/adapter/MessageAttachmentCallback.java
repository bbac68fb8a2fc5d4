/*
 * Receives two kinds of callback for MessageFragment: the result of a picker activity and the
 * outcome of a PermissionX permission request. A successful result with a file Uri starts
 * MediaSendJob in the fragment's lifecycle scope, and an error result shows the message carried in
 * the returned intent. A granted permission marks the fragment as scrolling and opens the image
 * picker, and a refusal shows a toast. kind affects only onResult, where both cases behave alike.
 */
package app.chat.adapter;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.nf.heyy.ui.main.message.MessageFragment;

import java.io.File;
import java.util.List;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.net.UriKt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.permissionx.guolindev.callback.RequestCallback;
import util.ToastUtils;

public final class MessageAttachmentCallback implements ActivityResultCallback<ActivityResult>, RequestCallback {

    public final int kind;
    public final MessageFragment fragment;

    public MessageAttachmentCallback(MessageFragment messageFragment, int i) {
        kind = i;
        fragment = messageFragment;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        int i = MessageFragment.unusedZero;
        MessageFragment messageFragment = fragment;
        Intrinsics.checkNotNullParameter(messageFragment, "this$0");
        // -1 is Activity.RESULT_OK; any result code other than -1 or 64 is ignored.
        if (activityResult.getResultCode() == -1) {
            Intent resultData = activityResult.getData();
            File file = null;
            Uri data = resultData!=null ? resultData.getData() : null;
            if (data != null) {
                // UriKt.toFile accepts only file-scheme Uris and throws IllegalArgumentException
                // for any other scheme, such as content.
                file = UriKt.toFile(data);
            }
            if (file != null) {
                File file2 = new File(file.getPath());
                // Launched in the lifecycle scope, so the send job is cancelled if the fragment's
                // lifecycle is destroyed before it finishes.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(messageFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MediaSendJob(file2, messageFragment, null));
            }
        } else if (activityResult.getResultCode() == 64) {
            FragmentActivity activity = messageFragment.getActivity();
            Intent resultData = activityResult.getData();
            // A missing intent or a missing "extra.error" string falls back to the fixed "Unknown
            // Error!" text.
            String stringExtra = resultData!=null ? resultData.getStringExtra("extra.error") : null;
            if (stringExtra == null) {
                stringExtra = "Unknown Error!";
            }
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(activity, stringExtra, 0).show();
        }
    }

    @Override
    public final void onResult(boolean z, List arrayList, List arrayList2) {
        switch (kind) {
            case 1: {
                int i = MessageFragment.unusedZero;
                MessageFragment messageFragment = this.fragment;
                Intrinsics.checkNotNullParameter(messageFragment, "this$0");
                if (z) {
                    messageFragment.isScrolling = true;
                    messageFragment.openImagePicker();
                    return;
                }
                ToastUtils.showToast(messageFragment.requireActivity(), "Permission denied.");
                return;
            }
            default: {
                int i = MessageFragment.unusedZero;
                MessageFragment messageFragment = this.fragment;
                Intrinsics.checkNotNullParameter(messageFragment, "this$0");
                if (z) {
                    messageFragment.isScrolling = true;
                    messageFragment.openImagePicker();
                    return;
                }
                ToastUtils.showToast(messageFragment.requireActivity(), "Permission denied.");
                return;
            }
        }

    }
}
