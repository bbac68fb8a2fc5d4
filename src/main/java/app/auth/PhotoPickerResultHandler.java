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

import java.io.File;
import java.util.ArrayList;

import kotlinx.coroutines.BuildersKt;
import permissions.PermissionCallback;
import utils.ToastUtils;

/**
 * Handles launching coroutines or reacting to [ActivityResult] from the media picker.
 * Also handles runtime [PermissionCallback] events.
 */
public final class PhotoPickerResultHandler implements ActivityResultCallback, PermissionCallback {

    // Identifies the permission request that created this handler.
    public final int requestType;
    public final PhotoFragment photoFragment;

    public PhotoPickerResultHandler(PhotoFragment photoFragment, int requestType) {
        this.requestType = requestType;
        this.photoFragment = photoFragment;
    }

    @Override
    public void onActivityResult(Object o) {
        ActivityResult result = (ActivityResult) o;
        // Only an OK result with both an intent and a URI leads to an upload; otherwise nothing
        // happens.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            Uri uri = data != null ? data.getData() : null;
            File file = null;
            if (uri != null) {
                file = com.bumptech.glide.e_2.F(uri);
            }

            if (file != null) {
                // The picked file is wrapped in a new File built from its path.
                File oldCompressedFile = new File(file.getPath());
                // decodeFile returns null for an unreadable image, and that null bitmap is still
                // passed to the upload task.
                Bitmap bitmap = BitmapFactory.decodeFile(oldCompressedFile.getAbsolutePath());
                BuildersKt.launch$default(com.bumptech.glide.f_2.e(photoFragment), null, null, new PhotoUploadTask(photoFragment, bitmap, oldCompressedFile, null), 3, null);
            }

        } else if (result.getResultCode() == 64) {
            // 64 is the picker's error result; the reason comes in the "extra.error" extra.
            FragmentActivity context = photoFragment.getActivity();
            Intent data = result.getData();
            // Shown when the error intent or its "extra.error" extra is missing.
            String message = "Unknown Error!";
            if (data != null && data.getStringExtra("extra.error") != null) {
                message = data.getStringExtra("extra.error");
            }
            // Any other result code, such as a cancel, is ignored.
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPermissionResult(boolean result, ArrayList granted, ArrayList denied) {
        if (result) {
            // Setting the flag makes later clicks open the picker without asking for permission
            // again.
            photoFragment.injected = true;
            photoFragment.openMediaPicker();
            return;
        }
        ToastUtils.showToast(photoFragment.requireActivity(), "Permission denied.");
    }
}
