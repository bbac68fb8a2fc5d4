/*
 * Handles two kinds of click on the photo step, chosen by clickType. Type 0 opens the media
 * picker, first asking for read permission unless photoFragment.injected is already true.
 * PhotoPickerResultHandler sets that flag and opens the picker once the permission is granted. Any
 * other type moves on to the bio step.
 */
package app.auth;

import android.Manifest;
import android.os.Build;
import android.view.View;

import com.nf.heyy.R;
import com.nf.heyy.ui.auth.PhotoFragment;

import builders.PermissionBuilder;
import app.dispatch.TaggedHandler;
import requests.PermissionRequest;

/**
 * Click handler for the photo step: type 0 picks a photo, any other type moves on to the bio step.
 */
public final class PhotoClickListener implements View.OnClickListener {

    public final int clickType;
    public final PhotoFragment photoFragment;

    public PhotoClickListener(PhotoFragment photoFragment, int clickType) {
        this.clickType = clickType;
        this.photoFragment = photoFragment;
    }

    @Override
    public void onClick(View v) {
        if (clickType == 0) {
            // injected works here as a permission-granted flag, so later clicks skip the request
            // and go straight to the picker.
            if (!photoFragment.injected) {
                // From API 33 on, image access uses READ_MEDIA_IMAGES; older versions ask for
                // READ_EXTERNAL_STORAGE.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    PermissionRequest request = new PermissionBuilder(photoFragment).permission(Manifest.permission.READ_MEDIA_IMAGES);
                    request.explainReasonCallback = new TaggedHandler(21);
                    request.forwardToSettingsCallback = new TaggedHandler(22);
                    request.start(new PhotoPickerResultHandler(photoFragment, 1));
                } else {
                    PermissionRequest request = new PermissionBuilder(photoFragment).permission(Manifest.permission.READ_EXTERNAL_STORAGE);
                    request.explainReasonCallback = new TaggedHandler(23);
                    request.forwardToSettingsCallback = new TaggedHandler(24);
                    request.start(new PhotoPickerResultHandler(photoFragment, 2));
                }
                return;
            }
            photoFragment.openMediaPicker();
            return;
        }
        // Reached for every clickType other than 0, passing the photo-to-bio action id and two
        // nulls.
        com.bumptech.glide.e_2.m(photoFragment).l(R.id.action_photoFragment_to_bioFragment, null, null);
    }
}
