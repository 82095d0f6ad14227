/*
 * Holds a single list of location names under one fixed key, so each put replaces the previous
 * list and get returns null until a list is stored.
 */
package pl.brisavik.dlaciebie2.app.cache

import android.util.LruCache

class LocationListCache : LruCache<String, List<String>>(LOCATION_LIST_CACHE_SIZE) {

    fun getLocationList(): List<String>? {
        return get(LOCATION_LIST)
    }

    fun putLocationList(locationLocation: List<String>) {
        put(LOCATION_LIST, locationLocation)
    }

    companion object {
        private const val LOCATION_LIST_CACHE_SIZE = 1024
        private const val LOCATION_LIST = "LOCATION_LIST"
    }
}
