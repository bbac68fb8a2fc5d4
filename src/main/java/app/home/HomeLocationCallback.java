/*
 * Serves two roles for the home fragment. As a permission result callback, it marks the request as
 * made and, if location permission is held, asks the fused client for the last known location. As
 * the success listener of that request, it sends the coordinates to the user view model and then
 * starts the ObserveFlowK coroutine. A fresh instance is registered as the listener, so the two
 * roles share only the fragment.
 */
package app.home;

import android.location.Location;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.nf.heyy.data.viewmodel.UserViewModel;
import com.nf.heyy.ui.main.home.HomeFragment;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class HomeLocationCallback implements RequestCallback, OnSuccessListener {

    public final HomeFragment fragment;

    public HomeLocationCallback(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onResult(boolean allGranted, List arrayList, List arrayList2) {
        int initialIndex = HomeFragment.INITIAL_INDEX;
        HomeFragment homeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        // Denial only shows a toast; locationPermissionRequested stays unchanged, and neither the
        // location lookup nor the coroutine follows.
        if (allGranted) {
            homeFragment.locationPermissionRequested = true;
            // Either the fine or the coarse grant is enough, and 0 is
            // PackageManager.PERMISSION_GRANTED. If neither holds despite allGranted, the method
            // returns and nothing else happens.
            if (ContextCompat.checkSelfPermission(homeFragment.requireActivity(), "android.permission.ACCESS_FINE_LOCATION") == 0 || ContextCompat.checkSelfPermission(homeFragment.requireActivity(), "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                FusedLocationProviderClient locationClient = homeFragment.locationClient;
                if (locationClient != null) {
                    locationClient.getLastLocation().addOnSuccessListener(new HomeLocationCallback(homeFragment));
                    return;
                } else {
                    // A null client means the fragment's lateinit field was never set.
                    Intrinsics.throwUninitializedPropertyAccessException("fusedLocationClient");
                    throw null;
                }
            }
            return;
        }
        Toast.makeText(homeFragment.requireActivity(), "Location permission denied.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onSuccess(Object obj) {
        String uid;
        Location location = (Location) obj;
        int initialIndex = HomeFragment.INITIAL_INDEX;
        HomeFragment homeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        // getLastLocation can deliver null, for example when there is no recent fix. In that case
        // the update is skipped, but the coroutine below still starts.
        if (location != null) {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            UserViewModel userViewModel = homeFragment.getUserViewModel();
            FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
            if (currentUser != null) {
                uid = currentUser.getUid();
            } else {
                uid = null;
            }
            // With no signed-in user, uid is null and this check throws, so the update needs an
            // authenticated session.
            Intrinsics.checkNotNull(uid);
            // Only latitude and longitude are filled; the other three constructor arguments are
            // null.
            userViewModel.updateLocation(uid, new com.nf.heyy.data.response.common.Location(null, Double.valueOf(latitude), Double.valueOf(longitude), null, null));
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(homeFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveFlowK(homeFragment, null));
    }
}
