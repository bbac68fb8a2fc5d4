// Stand-in for firebase-ui-auth's base activity of its sign-in flows (com.firebaseui:firebase-ui-auth, which cannot
// be used here), under the name the app's copy of its code uses. Only what that code calls: showing a step's fragment.
package app.authflow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public class FlowActivity extends AppCompatActivity {

    public void showFragment(Fragment fragment, String tag, boolean withTransition, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (withTransition) {
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        }
        transaction.replace(android.R.id.content, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }
}
