// Stand-in for firebase-ui-auth's TroubleSigningInFragment (com.firebaseui:firebase-ui-auth, which cannot be used
// here), under the name the app's copy of its code uses: the e-mail flow's "trouble signing in" step.
package app.authui;

import androidx.fragment.app.Fragment;

public class TroubleSigningInFragment extends Fragment {
}
