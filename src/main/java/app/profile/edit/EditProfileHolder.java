/*
 * Holds one reference to an EditProfileFragment; MediaPagerAdapter keeps one of these alongside
 * its media list.
 */
package app.profile.edit;

import com.nf.heyy.ui.main.editProfile.EditProfileFragment;

public final class EditProfileHolder {

    public final EditProfileFragment fragment;

    public EditProfileHolder(EditProfileFragment editProfileFragment) {
        this.fragment = editProfileFragment;
    }
}
