/*
 * Builds a new MinimalAppVersion from the given one through its single-argument constructor,
 * usable as a mapper's transform.
 */
package pl.brisavik.dlaciebie2.app.domain.profile

import pl.brisavik.dlaciebie2.app.data.login.dto.MinimalAppVersion

internal object MinimalAppVersionCopy : (MinimalAppVersion) -> MinimalAppVersion {
    override fun invoke(source: MinimalAppVersion): MinimalAppVersion = MinimalAppVersion(source)
}
