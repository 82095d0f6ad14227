/*
 * Camera helpers on GoogleMap that build a CameraUpdate from a fixed point, coordinates, a
 * Location, bounds or a voivodeship name, then animate or move the camera to it. Variants taking
 * onFinish and onCancel wrap them in MapAnimateCallback, so one of them runs when the animation
 * completes or is interrupted. The file-private constants at the bottom set the shared default
 * point, zoom levels and bounds padding.
 */
package pl.brisavik.dlaciebie2.app.ui.map.utils

import android.location.Location
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

fun GoogleMap.showDefaultLocation(
    onFinish: () -> Unit = {},
    onCancel: () -> Unit = {}
) = animateCamera(
    CameraUpdateFactory.newLatLngZoom(DEFAULT_LOCATION, DEFAULT_ZOOM),
    MapAnimateCallback(onFinish, onCancel)
)

/**
 * Jumps instantly with moveCamera, so there is no animation and no finish or cancel callback.
 */
fun GoogleMap.showDefaultLocationWithoutAnimation() {
    moveCamera(CameraUpdateFactory.newLatLngZoom(DEFAULT_LOCATION, DEFAULT_ZOOM))
}

/**
 * Uses only the Location's latitude and longitude; altitude, bearing and accuracy are ignored, and
 * no callback can be attached.
 */
fun GoogleMap.show(location: Location, zoom: Float = DEFAULT_ZOOM) = animateCamera(
    CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), zoom)
)

fun GoogleMap.showVoivodeship(
    voivodeship: String,
    onFinish: () -> Unit = {},
    onCancel: () -> Unit = {}
) = animateCamera(
    voivodeship.let {
        // Matching is on the lowercased name, so "Mazowieckie" and "MAZOWIECKIE" both hit a
        // branch, but the Polish diacritics must be present. Any unmatched name yields null and
        // drops to the elvis fallback.
        when (voivodeship.lowercase()) {
            "kujawsko-pomorskie" -> LatLngBounds(
                /* southwest = */ LatLng(52.325640, 17.254703),
                /* northeast = */ LatLng(53.776589, 19.764655)
            )
            "zachodniopomorskie" -> LatLngBounds(
                /* southwest = */ LatLng(52.632107, 14.115766),
                /* northeast = */ LatLng(54.558585, 16.979148)
            )
            "lubuskie" -> LatLngBounds(
                /* southwest = */ LatLng(51.352254, 14.583013),
                /* northeast = */ LatLng(53.120181, 16.416056)
            )
            "wielkopolskie" -> LatLngBounds(
                /* southwest = */ LatLng(51.097150, 15.775090),
                /* northeast = */ LatLng(53.656060, 19.111708)
            )
            "dolnośląskie" -> LatLngBounds(
                /* southwest = */ LatLng(50.100990, 14.828617),
                /* northeast = */ LatLng(51.806404, 17.799824)
            )
            "opolskie" -> LatLngBounds(
                /* southwest = */ LatLng(49.970170, 16.901273),
                /* northeast = */ LatLng(51.191102, 18.692384)
            )

            "mazowieckie" -> LatLngBounds(
                /* southwest = */ LatLng(51.028543, 19.244531),
                /* northeast = */ LatLng(53.483601, 23.139840)
            )
            "lubelskie" -> LatLngBounds(
                /* southwest = */ LatLng(50.249849, 21.618865),
                /* northeast = */ LatLng(52.288285, 24.128817)
            )
            "podkarpackie" -> LatLngBounds(
                /* southwest = */ LatLng(49.000436, 21.145629),
                /* northeast = */ LatLng(50.813390, 23.541764)
            )
            "warmińsko-mazurskie" -> LatLngBounds(
                /* southwest = */ LatLng(53.139332, 19.136827),
                /* northeast = */ LatLng(54.465404, 22.801255)
            )
            "łódzkie" -> LatLngBounds(
                /* southwest = */ LatLng(50.839279, 18.075380),
                /* northeast = */ LatLng(52.387835, 20.657215)
            )
            "pomorskie" -> LatLngBounds(
                /* southwest = */ LatLng(52.285563, 16.703592),
                /* northeast = */ LatLng(54.832079, 17.267623)
            )
            "podlaskie" -> LatLngBounds(
                /* southwest = */ LatLng(52.281303, 21.587101),
                /* northeast = */ LatLng(54.407983, 23.956598)
            )
            "małopolskie" -> LatLngBounds(
                /* southwest = */ LatLng(49.196547, 19.084952),
                /* northeast = */ LatLng(50.509609, 21.415194)
            )
            "świętokrzyskie" -> LatLngBounds(
                /* southwest = */ LatLng(50.184687, 19.713938),
                /* northeast = */ LatLng(51.341037, 21.858479)
            )
            "śląskie" -> LatLngBounds(
                /* southwest = */ LatLng(49.388760, 18.015476),
                /* northeast = */ LatLng(51.097150, 19.974317)
            )

            else -> null
        }
    }?.let {
        // Zero padding fits the bounds edge to edge. An unknown voivodeship instead centres
        // DEFAULT_LOCATION at CLOSE_ZOOM (8.75).
        CameraUpdateFactory.newLatLngBounds(it, 0)
    } ?: CameraUpdateFactory.newLatLngZoom(DEFAULT_LOCATION, CLOSE_ZOOM),

    MapAnimateCallback(onFinish, onCancel)
)

/**
 * Always uses CLOSE_ZOOM, regardless of the current camera zoom.
 */
fun GoogleMap.showLocation(
    latitude: Double,
    longitude: Double,
    onFinish: () -> Unit = {},
    onCancel: () -> Unit = {}
) = animateCamera(
    CameraUpdateFactory.newLatLngZoom(
        LatLng(latitude, longitude),
        CLOSE_ZOOM
    ),
    MapAnimateCallback(onFinish, onCancel)
)

/**
 * Never zooms out: the target is the larger of the current zoom and the requested one. For
 * example, a current zoom of 17 with the default 15 keeps 17, while a current zoom of 10 animates
 * in to 15.
 */
fun GoogleMap.show(
    position: LatLng,
    onFinish: () -> Unit = {},
    onCancel: () -> Unit = {},
    zoom: Float = CLUSTER_ITEM_ZOOM
) = animateCamera(
    CameraUpdateFactory.newLatLngZoom(
        position,
        if (this.cameraPosition.zoom > zoom) this.cameraPosition.zoom else zoom
    ),
    MapAnimateCallback(onFinish, onCancel)
)

/**
 * Fits the bounds with that many pixels of padding on every side, 300 by default; the parameter
 * named bounds holds that padding, not a LatLngBounds.
 */
fun GoogleMap.show(
    position: LatLngBounds,
    onFinish: () -> Unit = {},
    onCancel: () -> Unit = {},
    bounds: Int = CLUSTER_BOUNDS
) = animateCamera(
    CameraUpdateFactory.newLatLngBounds(position, bounds),
    MapAnimateCallback(onFinish, onCancel)
)

/**
 * Zoom for the voivodeship fallback and for showLocation.
 */
private const val CLOSE_ZOOM = 8.75f
private const val CLUSTER_ITEM_ZOOM = 15f
private const val CLUSTER_BOUNDS = 300
/**
 * Zoom for both default-location helpers and the default of the Location overload of show.
 */
private const val DEFAULT_ZOOM = 5.75f
private val DEFAULT_LOCATION = LatLng(52.00, 19.10)
