/*
 * Declares the note sync endpoints: a paged fetch driven by SyncPageDTO, then create, update and
 * delete by id. All are POST calls whose Response wrapper returns error statuses as values rather
 * than exceptions.
 */
package com.dorvevel.data.api.note;

import com.dorvevel.data.api.NetworkResponse;
import com.dorvevel.data.api.PageResponse;
import com.dorvevel.data.api.vo.CreateVO;
import com.dorvevel.data.dto.SyncPageDTO;
import com.dorvevel.data.dto.note.NoteDTO;
import com.dorvevel.data.entity.NoteEntity;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface NoteService {
    @POST("note/page")
    Object page(@Body SyncPageDTO pageDTO, Continuation<? super Response<NetworkResponse<PageResponse<NoteEntity>>>> continuation);

    /**
     * Create answers with a CreateVO, while update and delete answer with a Long, so callers read
     * two different result shapes.
     */
    @POST("note/create")
    Object create(@Body NoteDTO noteDTO, Continuation<? super Response<NetworkResponse<CreateVO>>> continuation);

    @POST("note/update")
    Object update(@Body NoteDTO noteDTO, Continuation<? super Response<NetworkResponse<Long>>> continuation);

    @POST("note/delete/{id}")
    Object deleteById(@Path("id") String id, Continuation<? super Response<NetworkResponse<Long>>> continuation);
}
