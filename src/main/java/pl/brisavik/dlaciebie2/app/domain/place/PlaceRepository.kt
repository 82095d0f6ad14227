/*
 * Declares place lookups as Singles: province names, the cities of one province, and one city.
 */
package pl.brisavik.dlaciebie2.app.domain.place

import io.reactivex.Single
import pl.brisavik.dlaciebie2.app.data.place.dto.City

interface PlaceRepository {
    fun province(): Single<List<String>>
    fun city(province: String): Single<List<City>>
    fun findOne(province: String, city: String): Single<City>
}
