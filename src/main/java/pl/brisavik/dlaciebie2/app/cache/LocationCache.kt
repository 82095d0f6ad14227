/*
 * Keeps Location objects in memory keyed by their name and evicts the least recently used ones;
 * storing a name already present replaces the earlier entry.
 */
package pl.brisavik.dlaciebie2.app.cache

import android.util.LruCache
import pl.brisavik.dlaciebie2.app.ui.wallet.filtering.Location

class LocationCache : LruCache<String, Location>(LOCATION_CACHE_SIZE) {

    fun getLocation(name: String): Location? {
        return get(name)
    }

    fun putLocation(location: Location) {
        put(location.name, location)
    }

    companion object {
        private const val LOCATION_CACHE_SIZE = 1024 * 1024
    }
}
