/*
 * Holds one ReleaseManager for each category key from -1 to 3, all sharing one repository, and
 * clears them together.
 */
package com.dorvevel.love.screen.discover

import com.dorvevel.repository.release.ReleaseRepository

class ReleaseStore(
    repository: ReleaseRepository
) {

    val discovers = mapOf(
        -1 to ReleaseManager(repository, -1),
        0 to ReleaseManager(repository, 0),
        1 to ReleaseManager(repository, 1),
        2 to ReleaseManager(repository, 2),
        3 to ReleaseManager(repository, 3)
    )

    fun clean() {
        discovers.forEach {
            it.value.clean()
        }
    }

    /**
     * Throws NullPointerException for any key outside -1..3 because of the !! assertion.
     */
    fun getDiscovery(category: Int) = discovers[category]!!

}
