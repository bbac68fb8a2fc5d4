package app.home;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.nf.heyy.data.viewmodel.UserViewModel;
import com.nf.heyy.ui.main.home.HomeFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

/**
 * Handles the permission result, then the last known location, for HomeFragment.
 */
public final class HomeLocationCallback implements hh.c_2, OnSuccessListener {

    public final HomeFragment fragment;

    public HomeLocationCallback(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void g(boolean allGranted, ArrayList arrayList, ArrayList arrayList2) {
        int initialIndex = HomeFragment.INITIAL_INDEX;
        HomeFragment homeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        if (allGranted) {
            // Set whenever all were granted, even if neither location permission is then held.
            homeFragment.locationPermissionRequested = true;
            // Either fine or coarse access suffices (0 is PERMISSION_GRANTED); with neither,
            // nothing happens.
            if (e0.m_2.checkSelfPermission(homeFragment.e0(), "android.permission.ACCESS_FINE_LOCATION") == 0 || e0.m_2.checkSelfPermission(homeFragment.e0(), "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                db.e_2 locationClient = homeFragment.fusedLocationClient;
                if (locationClient != null) {
                    // A new instance of this class receives the location in onSuccess.
                    locationClient.getLastLocation().addOnSuccessListener(new HomeLocationCallback(homeFragment));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fusedLocationClient");
                    throw null;
                }
            }
            return;
        }
        wj.a_2.z0(homeFragment.e0(), "Location permission denied.");
    }

    @Override
    public final void onSuccess(Object obj) {
        String uid;
        Location location = (Location) obj;
        int initialIndex = HomeFragment.INITIAL_INDEX;
        HomeFragment homeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        // The last location may be null; then no location update is sent.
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
            Intrinsics.checkNotNull(uid);
            userViewModel.updateLocation(uid, new com.nf.heyy.data.response.common.Location(null, Double.valueOf(latitude), Double.valueOf(longitude), null, null, 25, null));
        }
        // Runs whether or not a location was found.
        BuildersKt.launch$default(com.bumptech.glide.f_2.e(homeFragment), null, null, new ObserveFlowK(homeFragment, null), 3, null);
    }
}
