/*
 * Routes every tappable row of the settings screen through one listener class, with the action
 * code fixed at construction deciding the effect. Codes 0 to 2 open web links with ACTION_VIEW
 * intents, and 3 triggers back navigation on the host activity. Codes 4 and the default navigate
 * to the reset-swipes and delete-account destinations. Code 5 signs out of FirebaseAuth and then
 * navigates to the welcome destination.
 */
package app.ui.settings;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.firebase.auth.FirebaseAuth;
import com.nf.heyy.R;
import com.nf.heyy.ui.main.settings.SettingsFragment;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Any value below 0 or above 5 takes the default branch and opens account deletion.
     */
    public final int action;
    public final SettingsFragment fragment;


    public SettingsClickListener(SettingsFragment settingsFragment, int action) {
        this.action = action;
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SettingsFragment settingsFragment = this.fragment;
                int flag0 = SettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");

                // startActivity throws ActivityNotFoundException when no installed app can handle
                // the view intent, and nothing here catches it.
                settingsFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://chatapp.example/terms")));
                return;
            case 1:
                SettingsFragment settingsFragment3 = this.fragment;
                int flag2 = SettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(settingsFragment3, "this$0");

                settingsFragment3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://chatapp.example/privacy")));
                return;
            case 2:
                SettingsFragment settingsFragment2 = this.fragment;
                int flag1 = SettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(settingsFragment2, "this$0");

                settingsFragment2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.chatapp")));
                return;
            case 3:
                SettingsFragment settingsFragment4 = this.fragment;
                int flag3 = SettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(settingsFragment4, "this$0");

                // getActivity is null once the fragment is detached, and in that case the tap does
                // nothing.
                var dispatcher1 = settingsFragment4.getActivity();
                if (dispatcher1 != null) {
                    dispatcher1.onBackPressed();
                }
                return;
            case 4:
                SettingsFragment settingsFragment6 = this.fragment;
                int flag5 = SettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(settingsFragment6, "this$0");

                // Navigation uses the controller hosting this fragment, and navigate throws if
                // this action id is not reachable from the current destination.
                NavHostFragment.findNavController(settingsFragment6).navigate(R.id.action_settingsFragment_to_resetSwipesFragment, null, null);
                return;
            case 5:
                SettingsFragment settingsFragment5 = this.fragment;
                int flag4 = SettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(settingsFragment5, "this$0");

                // Sign-out runs before navigation, so the welcome destination is reached with
                // FirebaseAuth reporting no current user.
                FirebaseAuth.getInstance().signOut();
                NavHostFragment.findNavController(settingsFragment5).navigate(R.id.action_settingsFragment_to_welcomeFragment, null, null);
                return;
            default:
                SettingsFragment settingsFragment22 = this.fragment;
                int flag = SettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(settingsFragment22, "this$0");

                NavHostFragment.findNavController(settingsFragment22).navigate(R.id.action_settingsFragment_to_deleteAccountFragment, null, null);
                return;
        }
    }
}
