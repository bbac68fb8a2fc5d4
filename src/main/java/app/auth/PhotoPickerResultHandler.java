/*
 * Serves as the callback for both PhotoFragment's photo permission request and its media picker
 * result. A granted permission marks the fragment and opens the picker. A RESULT_OK from the
 * picker turns the returned uri into a file, decodes it and launches a PhotoUploadTask with the
 * bitmap and file in the fragment's lifecycle scope. An error result shows its message, and other
 * result codes are ignored.
 */
package app.auth;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import com.nf.heyy.ui.auth.PhotoFragment;

import androidx.core.net.UriKt;

import java.io.File;
import java.util.List;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.permissionx.guolindev.callback.RequestCallback;
import util.ToastUtils;

/**
 * Handles launching coroutines or reacting to [ActivityResult] from the media picker.
 * Also handles runtime [PermissionCallback] events.
 */
public final class PhotoPickerResultHandler implements ActivityResultCallback<ActivityResult>, RequestCallback {

    // Identifies the permission request that created this handler.
    public final int requestType;
    public final PhotoFragment photoFragment;

    public PhotoPickerResultHandler(PhotoFragment photoFragment, int requestType) {
        this.requestType = requestType;
        this.photoFragment = photoFragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            // A result with no intent or no uri leaves file null, and nothing further happens.
            Uri uri = data != null ? data.getData() : null;
            File file = null;
            if (uri != null) {
                // toFile accepts only file-scheme uris and throws IllegalArgumentException for any
                // other scheme.
                file = UriKt.toFile(uri);
            }

            if (file != null) {
                // The task receives a new File built from the same path, not the original object.
                File oldCompressedFile = new File(file.getPath());
                // decodeFile returns null for an unreadable image; only a bitmap that decodes is
                // passed to the upload task.
                Bitmap bitmap = BitmapFactory.decodeFile(oldCompressedFile.getAbsolutePath());
                if (bitmap == null) {
                    ToastUtils.showToast(photoFragment.requireActivity(), "Please upload a photo that shows your face clearly.");
                    return;
                }
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(photoFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhotoUploadTask(photoFragment, bitmap, oldCompressedFile));
            }

        } else if (result.getResultCode() == 64) {
            // 64 is the picker's error result; the reason comes in the "extra.error" extra.
            FragmentActivity context = photoFragment.getActivity();
            Intent data = result.getData();
            // Used when the result has no intent or no "extra.error" text.
            String message = "Unknown Error!";
            if (data != null && data.getStringExtra("extra.error") != null) {
                message = data.getStringExtra("extra.error");
            }
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResult(boolean result, List<String> granted, List<String> denied) {
        if (result) {
            // Setting injected lets later photo clicks skip the permission request. On denial only
            // a toast is shown and the flag stays as it was.
            photoFragment.injected = true;
            photoFragment.openMediaPicker();
            return;
        }
        ToastUtils.showToast(photoFragment.requireActivity(), "Permission denied.");
    }
}
