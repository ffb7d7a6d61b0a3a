/*
 * Declares Retrofit suspend endpoints for top-level comments and their replies, as parallel
 * comment/ and reply/ routes for creating, liking, disliking, deleting, and paging. Each call
 * resumes with a Response wrapping NetworkResponse. Both create calls yield a CommentCreateVO, and
 * both page calls yield pages of the same CommentVO type.
 */
package com.dorvevel.data.api.comment;

import com.dorvevel.data.api.NetworkResponse;
import com.dorvevel.data.api.PageResponse;
import com.dorvevel.data.api.vo.comment.CommentCreateVO;
import com.dorvevel.data.api.vo.comment.CommentVO;
import com.dorvevel.data.dto.comment.CommentDTO;
import com.dorvevel.data.dto.comment.CommentPageDTO;
import com.dorvevel.data.dto.comment.SubCommentDTO;
import com.dorvevel.data.dto.comment.SubCommentPageDTO;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CommentApiService {

    /**
     * CommentDTO targets the comment route, while SubCommentDTO in the next method targets the
     * reply route.
     */
    @POST("comment/create")
    Object save(@Body CommentDTO commentDTO, Continuation<? super Response<NetworkResponse<CommentCreateVO>>> continuation);

    @POST("reply/create")
    Object saveSubComment(@Body SubCommentDTO commentDTO, Continuation<? super Response<NetworkResponse<CommentCreateVO>>> continuation);

    /**
     * 点赞
     */
    @POST("comment/like/{id}/{like}")
    Object like(@Path("id") String nid, @Path("like") int dir, Continuation<? super Response<NetworkResponse<Unit>>> continuation);

    /**
     * Path binding follows the annotation names, not the Java names, so nid fills {id} and the int
     * dir fills {like}.
     */
    @POST("reply/like/{id}/{like}")
    Object subLike(@Path("id") String nid, @Path("like") int dir, Continuation<? super Response<NetworkResponse<Unit>>> continuation);

    /**
     * The dislike routes use the same {id}/{like} shape as the like routes, with the int written
     * as decimal text in the URL.
     */
    @POST("comment/dislike/{id}/{like}")
    Object disLike(@Path("id") String nid, @Path("like") int dir, Continuation<? super Response<NetworkResponse<Unit>>> continuation);


    @POST("reply/dislike/{id}/{like}")
    Object subDisLike(@Path("id") String nid, @Path("like") int dir, Continuation<? super Response<NetworkResponse<Unit>>> continuation);


    @POST("comment/delete/{id}")
    Object delete(@Path("id") String id, Continuation<? super Response<NetworkResponse<Long>>> continuation);

    /**
     * Deletion is split by route, so a reply id must go here rather than to delete.
     */
    @POST("reply/delete/{id}")
    Object deleteReply(@Path("id") String id, Continuation<? super Response<NetworkResponse<Long>>> continuation);

    /**
     * Paging filters travel in the DTO body, and the answer is one PageResponse of CommentVO.
     */
    @POST("comment/page")
    Object getItems(@Body CommentPageDTO commentPageDTO, Continuation<? super Response<NetworkResponse<PageResponse<CommentVO>>>> continuation);

    @POST("reply/page")
    Object getSubItems(@Body SubCommentPageDTO commentPageDTO, Continuation<? super Response<NetworkResponse<PageResponse<CommentVO>>>> continuation);
}
