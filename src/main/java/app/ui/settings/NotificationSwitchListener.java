/*
 * Sends one notification toggle through the user view model each time its switch flips. The action
 * code picks which of four Boolean slots in a NotificationPreferences carries the new checked
 * state. Every other slot, including the leading String, stays null, and the object is passed to
 * the fragment's view model together with the user's id. The fragment and user are captured at
 * construction, so one listener instance serves one switch for one user.
 */
package app.ui.settings;

import android.widget.CompoundButton;

import com.nf.heyy.data.response.common.NotificationPreferences;
import com.nf.heyy.data.response.common.User;
import com.nf.heyy.data.viewmodel.UserViewModel;
import com.nf.heyy.ui.main.settings.SettingsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Maps to the argument slot: 0 is the fifth, 1 the second, 2 the fourth, and any other value
     * the third.
     */
    public final int action;
    public final SettingsFragment fragment;
    /**
     * Supplies the id sent with each update. If getId() returns null, every branch throws at its
     * checkNotNull before anything is sent.
     */
    public final User user;

    public NotificationSwitchListener(SettingsFragment settingsFragment, User user, int action) {
        this.action = action;
        this.fragment = settingsFragment;
        this.user = user;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        NotificationPreferences notificationPreferences;
        switch (this.action) {
            case 0:
                int flag0 = com.nf.heyy.ui.main.settings.SettingsFragment.DEFAULT_FLAG;
                // Both captured references are checked first, so a null fragment or user fails
                // before a preferences object is built.
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullParameter(this.user, "$user");
                // Of the seven arguments, the fifth
                // argument is the only non-null one.
                notificationPreferences = new NotificationPreferences((String) null, (Boolean) null, (Boolean) null, (Boolean) null, Boolean.valueOf(isChecked), null, null);
                // Only the changed setting is filled in, so the view model receives a partial
                // update. For example, switching off with action 0 sends Boolean.FALSE in the
                // fifth slot and null in the other six.
                UserViewModel userViewModel = this.fragment.getViewModel();
                String id = this.user.getId();
                Intrinsics.checkNotNull(id);
                userViewModel.updateNotificationPreferences(id, notificationPreferences);
                return;
            case 1:
                int flag1 = SettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullParameter(this.user, "$user");
                // Of the seven arguments, the second is the
                // one given.
                notificationPreferences = new NotificationPreferences((String) null, Boolean.valueOf(isChecked), (Boolean) null, (Boolean) null, (Boolean) null, null, null);
                UserViewModel userViewModel2 = this.fragment.getViewModel();
                String id2 = this.user.getId();
                Intrinsics.checkNotNull(id2);
                userViewModel2.updateNotificationPreferences(id2, notificationPreferences);
                return;
            case 2:
                int flag2 = SettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullParameter(this.user, "$user");
                // Only the fourth argument is given.
                notificationPreferences = new NotificationPreferences((String) null, (Boolean) null, (Boolean) null, Boolean.valueOf(isChecked), (Boolean) null, null, null);
                UserViewModel userViewModel3 = this.fragment.getViewModel();
                String id3 = this.user.getId();
                Intrinsics.checkNotNull(id3);
                userViewModel3.updateNotificationPreferences(id3, notificationPreferences);
                return;
            // Any code outside 0 to 2, negative ones included, lands here.
            default:
                int flag3 = SettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullParameter(this.user, "$user");
                // Only the third argument is given.
                notificationPreferences = new NotificationPreferences((String) null, (Boolean) null, Boolean.valueOf(isChecked), (Boolean) null, (Boolean) null, null, null);
                UserViewModel userViewModel4 = this.fragment.getViewModel();
                String id4 = this.user.getId();
                Intrinsics.checkNotNull(id4);
                userViewModel4.updateNotificationPreferences(id4, notificationPreferences);
                return;
        }
    }
}
