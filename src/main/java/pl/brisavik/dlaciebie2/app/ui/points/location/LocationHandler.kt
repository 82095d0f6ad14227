/*
 * Fetches the device's location once and hands it to a caller's action on the main thread.
 * withLocation subscribes to location(), which uses the fused provider's cached fix when there is
 * one and otherwise asks for a single fresh high-accuracy update. When neither GPS nor network
 * location is on, askForLocation runs a settings check and may show the system dialog, whose
 * result comes back to the activity with LOCATION_SETTINGS_REQUEST_CODE. That path ends in an
 * error and runs no action.
 */
package pl.brisavik.dlaciebie2.app.ui.points.location

import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class LocationHandler (
    private val activity: Activity,
    private val locationProviderClient: FusedLocationProviderClient
) {

    private val locationManager =
        activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /**
     * Zero intervals ask for a fix as soon as possible, and one update means the request stops
     * after the first result.
     */
    private val locationRequest: LocationRequest = LocationRequest.create().apply {
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        interval = LOCATION_REQUEST_INTERVAL
        fastestInterval = LOCATION_REQUEST_FASTEST_INTERVAL
        numUpdates = LOCATION_REQUEST_NUM_UPDATES
    }

    /**
     * Location work is subscribed on the io scheduler and results are observed on the main thread,
     * so action runs there. Any error is only logged, and action is not called.
     */
    fun withLocation(action: (Location) -> Unit) {
        location()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object: DisposableSingleObserver<Location>() {
                override fun onSuccess(data: Location) {
                    Timber.d("Latitude: ${data.latitude}, Longitude: ${data.longitude}")
                    action(data)
                }

                override fun onError(error: Throwable) {
                    Timber.e(error, "Error while obtaining current location")
                }
            })
    }

    // Uses the last known location, or requests a single fresh update when none is cached
    private fun location(): Single<Location> = Single.create { emitter ->
        if (isLocationEnabled())
            // A null cached location falls back to one update delivered on the main looper. A
            // failing lastLocation task errors the Single.
            locationProviderClient.lastLocation.addOnSuccessListener { location ->
                if (location == null) locationProviderClient.requestLocationUpdates(locationRequest,
                    object : LocationCallback() {
                        override fun onLocationResult(locationResult: LocationResult) {
                            locationResult.lastLocation?.let { emitter.onSuccess(it) }
                        }
                    }, Looper.getMainLooper())
                else emitter.onSuccess(location)
            }.addOnFailureListener { emitter.onError(it) }
        else {
            askForLocation()
            // The error is raised right after the settings check starts, so the caller gets no
            // location even if the user then turns it on; withLocation must be called again.
            emitter.onError(IllegalStateException("Location services are disabled"))
        }
    }

    /**
     * Either provider being enabled counts as location being on.
     */
    private fun isLocationEnabled(): Boolean {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    private fun askForLocation() {
        val locationSettingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)
            .build()
        LocationServices.getSettingsClient(activity.applicationContext)
            .checkLocationSettings(locationSettingsRequest)
            .addOnFailureListener { exception: Exception ->
                if ((exception is ApiException) && (exception.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED)) {
                    activity.startIntentSenderForResult(
                        (exception as ResolvableApiException).resolution.intentSender,
                        LOCATION_SETTINGS_REQUEST_CODE,
                        null,
                        0,
                        0,
                        0,
                        null
                    )
                }
            }
    }

    companion object {
        private const val LOCATION_REQUEST_FASTEST_INTERVAL = 0L
        private const val LOCATION_REQUEST_INTERVAL = 0L
        private const val LOCATION_REQUEST_NUM_UPDATES = 1
        /**
         * Public so the activity can match this code in onActivityResult when the settings dialog
         * closes.
         */
        const val LOCATION_SETTINGS_REQUEST_CODE = 11
    }
}
