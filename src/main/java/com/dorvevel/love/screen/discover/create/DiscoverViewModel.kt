/*
 * Wraps a DiscoverRepository to load one discover entry by id and to save a DTO, forwarding each
 * call and returning the repository's result.
 */
package com.dorvevel.love.screen.discover.create

import androidx.lifecycle.ViewModel
import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.dto.discover.DiscoverDTO
import com.dorvevel.data.entity.DiscoverEntity
import com.dorvevel.repository.discover.DiscoverRepository

class DiscoverViewModel(private val repository: DiscoverRepository) : ViewModel() {

    suspend fun getById(id: String): DiscoverEntity? {
        return repository.getById(id)
    }

    suspend fun save(dto: DiscoverDTO): ViewResult<Unit> {
        // A null id means a new entry, so it is created. Any non-null id, even an empty one, goes
        // to update.
        return if (dto.id == null) {
            repository.create(dto)
        } else {
            repository.update(dto)
        }
    }
}
