/*
 * Hosts a location step whose next button is handled by a FragmentClickListener. It also holds a
 * fused location client, plus helpers that check fine-location permission and request a single
 * current position. The client is created in onCreate, before any view exists, so it is ready
 * whenever the helpers run. The view binding is created in onCreateView and cleared in
 * onDestroyView.
 */
package com.nf.heyy.ui.auth

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Granularity.GRANULARITY_PERMISSION_LEVEL
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority.PRIORITY_BALANCED_POWER_ACCURACY
import com.nf.heyy.data.viewmodel.UserViewModel
import com.nf.heyy.databinding.FragmentLocationBinding
import dagger.hilt.android.AndroidEntryPoint
import uiutil.FragmentClickListener

@AndroidEntryPoint
class LocationFragment : Hilt_LocationFragment() {
  val viewModel: UserViewModel by viewModels()

  @JvmField var binding: FragmentLocationBinding? = null
  /**
   * Assigned in onCreate; reading it any earlier throws UninitializedPropertyAccessException.
   */
  lateinit var locationClient: FusedLocationProviderClient
  /**
   * Set once permission has been granted. After that, a tap asks for nothing again.
   */
  @JvmField var locationRequested = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    locationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    binding!!.btnNext.setOnClickListener(FragmentClickListener(this, 8))
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding = FragmentLocationBinding.inflate(inflater, container, false)
    return binding!!.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  /**
   * Only ACCESS_FINE_LOCATION is checked, so a grant of coarse location alone yields false.
   */
  private fun hasLocationPermission(): Boolean =
    (
      ContextCompat.checkSelfPermission(requireActivity(), ACCESS_FINE_LOCATION) ==
        PERMISSION_GRANTED
    )

  private fun getCurrentLocation(callback: (Double, Double) -> Unit) {
    // Asks for one position: a cached location up to 2000 ms old may be returned, and otherwise
    // the request runs for at most 3000 ms. Granularity follows the permission level actually
    // granted, and priority is balanced power. The null argument means no cancellation token is
    // passed.
    locationClient.getCurrentLocation(
      CurrentLocationRequest.Builder().apply {
        setMaxUpdateAgeMillis(2000)
        setDurationMillis(3000)
        setGranularity(GRANULARITY_PERMISSION_LEVEL)
        setPriority(PRIORITY_BALANCED_POWER_ACCURACY)
      }.build(),
      null,
    ).addOnSuccessListener {
      // The task can succeed with a null location, for example when no position arrives within the
      // duration; the callback is then skipped, and a failed task has no listener at all.
      it?.let { location ->
        callback(location.latitude, location.longitude)
      }
    }
  }

  companion object {
    const val initialCount = 0
  }
}
