/*
 * Contract for fetching server time information as an RxJava Single.
 */
package pl.brisavik.dlaciebie2.app.domain.time

import io.reactivex.Single
import pl.brisavik.dlaciebie2.app.data.time.dto.ServerTimeInfo

interface ServerTimeRepository {
    fun getServerTimeInfo(): Single<ServerTimeInfo>
}
