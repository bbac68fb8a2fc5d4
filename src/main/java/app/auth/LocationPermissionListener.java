/*
 * Runs the location step by acting as both the permission callback and the last-location callback.
 * A granted request marks the fragment, and if fine or coarse location is held, asks the
 * fragment's location client for the last location, with a new listener as the success callback.
 * On success the coordinates are saved for the signed-in user through the fragment's
 * UserViewModel. A LocationFlowCollector is launched in the fragment's lifecycle scope whether or
 * not a location came back. A denied request only shows a toast.
 */
package app.auth;

import android.location.Location;
import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.nf.heyy.data.viewmodel.UserViewModel;
import com.nf.heyy.ui.auth.LocationFragment;

import com.google.firebase.auth.FirebaseUser;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

/**
 * Handles the location step: once permission is granted it reads the last known location
 * and stores it for the signed-in user.
 */
public final class LocationPermissionListener implements RequestCallback, OnSuccessListener {

    public final LocationFragment locationFragment;

    public LocationPermissionListener(LocationFragment locationFragment) {
        this.locationFragment = locationFragment;
    }

    @Override
    public void onResult(boolean result, List<String> collection, List<String> collection1) {
        LocationFragment locationFragment = this.locationFragment;
        if (result) {
            locationFragment.locationRequested = true;
            // 0 is PERMISSION_GRANTED, and either precise or approximate access is enough. If
            // neither is held, the method returns with locationRequested already set and no
            // location read.
            if (ContextCompat.checkSelfPermission(locationFragment.requireActivity(), "android.permission.ACCESS_FINE_LOCATION") == 0 || ContextCompat.checkSelfPermission(locationFragment.requireActivity(), "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                FusedLocationProviderClient fusedLocationProviderClient = locationFragment.locationClient;
                if (fusedLocationProviderClient != null) {
                    fusedLocationProviderClient.getLastLocation().addOnSuccessListener(new LocationPermissionListener(locationFragment));
                    return;
                } else {
                    // A null client means the fragment's lateinit location client was never set;
                    // Kotlin's exception is thrown with the property name given here.
                    Intrinsics.throwUninitializedPropertyAccessException("fusedLocationClient");
                    throw null;
                }
            }
            return;
        }
        Toast.makeText(locationFragment.requireActivity(), "Location permission denied.", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSuccess(Object o) {
        Location location = (Location) o;
        LocationFragment locationFragment = this.locationFragment;
        // getLastLocation can succeed with null when no location is cached; then nothing is saved,
        // but the collector still starts.
        if (location != null) {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            UserViewModel userViewModel = locationFragment.getViewModel();
            FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
            String string = null;
            if (currentUser != null) {
                string = currentUser.getUid();
            }
            // Throws NullPointerException when no user is signed in, before anything is sent.
            Intrinsics.checkNotNull((Object) string);
            // Only latitude and longitude are filled; the three other Location fields stay null.
            userViewModel.updateLocation(string, new com.nf.heyy.data.response.common.Location(null, Double.valueOf(latitude), Double.valueOf(longitude), null, null));
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(locationFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocationFlowCollector(locationFragment));
    }
}
