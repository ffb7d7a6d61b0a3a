/*
 * Builds the networking objects by hand, with no caching: each call returns a new instance. The
 * expected order is provideAuthHeaderInterceptor with an AuthDao, then provideOkHttpClient, then
 * provideRetrofit on that client, then any service provider with the resulting Retrofit. Each
 * service is a Retrofit proxy for its interface, so every service built from one Retrofit shares
 * its client, interceptors, base URL and Jackson conversion. Callers that want a single client or
 * Retrofit must hold on to their own reference.
 */
package com.dorvevel.data.api

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.dorvevel.data.api.album.AlbumPhotoService
import com.dorvevel.data.api.album.AlbumService
import com.dorvevel.data.api.app.AppService
import com.dorvevel.data.api.app.AuthService
import com.dorvevel.data.api.capsule.CapsuleService
import com.dorvevel.data.api.comment.CommentApiService
import com.dorvevel.data.api.course.CourseService
import com.dorvevel.data.api.diary.DiaryService
import com.dorvevel.data.api.discover.DiscoverService
import com.dorvevel.data.api.discover.ReportService
import com.dorvevel.data.api.interceptor.AuthHeaderInterceptor
import com.dorvevel.data.api.interceptor.ErrorHandlingInterceptor
import com.dorvevel.data.api.list.ListService
import com.dorvevel.data.api.lover.LoveService
import com.dorvevel.data.api.lover.LoverService
import com.dorvevel.data.api.note.NoteService
import com.dorvevel.data.api.order.OrderService
import com.dorvevel.data.api.paper.PaperService
import com.dorvevel.data.api.release.ReleaseService
import com.dorvevel.data.api.time.TimeService
import com.dorvevel.data.api.upload.UploadService
import com.dorvevel.data.api.wish.WishRecordService
import com.dorvevel.data.api.wish.WishService
import com.dorvevel.data.dao.AuthDao
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

object NetworkModule {

    /**
     * Each provider only asks Retrofit for an implementation of the interface. Endpoint paths and
     * request shapes come from that interface's annotations, resolved against the base URL set in
     * provideRetrofit.
     */
    fun provideLoginService(retrofit: Retrofit): AuthService = retrofit.create(AuthService::class.java)

    fun providePaperService(retrofit: Retrofit): PaperService = retrofit.create(PaperService::class.java)

    fun provideCapsuleService(retrofit: Retrofit): CapsuleService = retrofit.create(CapsuleService::class.java)

    fun provideAlbumService(retrofit: Retrofit): AlbumService = retrofit.create(AlbumService::class.java)

    fun provideAlbumPhotoService(retrofit: Retrofit): AlbumPhotoService = retrofit.create(AlbumPhotoService::class.java)

    fun provideCourseService(retrofit: Retrofit): CourseService = retrofit.create(CourseService::class.java)

    fun provideDiaryService(retrofit: Retrofit): DiaryService = retrofit.create(DiaryService::class.java)

    fun provideReleaseService(retrofit: Retrofit): ReleaseService = retrofit.create(ReleaseService::class.java)

    fun provideAppService(retrofit: Retrofit): AppService = retrofit.create(AppService::class.java)

    fun provideUploadService(retrofit: Retrofit): UploadService = retrofit.create(UploadService::class.java)

    fun provideDiscoverService(retrofit: Retrofit): DiscoverService = retrofit.create(DiscoverService::class.java)

    fun provideApiService(retrofit: Retrofit): CommentApiService = retrofit.create(CommentApiService::class.java)

    fun provideNoteService(retrofit: Retrofit): NoteService = retrofit.create(NoteService::class.java)

    fun provideListService(retrofit: Retrofit): ListService = retrofit.create(ListService::class.java)

    fun provideOrderService(retrofit: Retrofit): OrderService = retrofit.create(OrderService::class.java)

    fun provideWishService(retrofit: Retrofit): WishService = retrofit.create(WishService::class.java)

    fun provideWishRecordService(retrofit: Retrofit): WishRecordService = retrofit.create(WishRecordService::class.java)

    fun loverApiService(retrofit: Retrofit): LoverService = retrofit.create(LoverService::class.java)


    /**
     * Like the one-line providers above: a new proxy is created on every call.
     */
    fun provideLoveService(retrofit: Retrofit): LoveService =
        retrofit.create(LoveService::class.java)

    fun provideTimeService(retrofit: Retrofit): TimeService =
        retrofit.create(TimeService::class.java)


    fun provideReportService(retrofit: Retrofit): ReportService =
        retrofit.create(ReportService::class.java)


    /**
     * Interceptors here are passed in or built per call, so two calls yield independent clients.
     */
    fun provideOkHttpClient(
        interceptor: AuthHeaderInterceptor
    ): OkHttpClient {
        HttpLoggingInterceptor().level = HttpLoggingInterceptor.Level.BODY
        val builder = OkHttpClient.Builder()
        // OkHttp runs interceptors in the order added. The auth interceptor sees each request
        // first, and ErrorHandlingInterceptor sees each response first on the way back.
        builder.addInterceptor(interceptor)
        builder.addInterceptor(ErrorHandlingInterceptor())
        return builder.build()
    }


    /**
     * Services sharing this Retrofit all send through the given client.
     */
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // A fresh mapper per call, configured only for the feature below.
        val jacksonObjectMapper = ObjectMapper().apply {
            // Unknown JSON properties are ignored rather than failing, so extra server fields
            // don't break parsing into the response classes.
            disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
        }
        // Retrofit requires the base URL to end in "/"; relative endpoint paths resolve beneath
        // it. The system property love.baseUrl points the app at another server.
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(System.getProperty("love.baseUrl") ?: "https://api.app.example/")
            .addConverterFactory(JacksonConverterFactory.create(jacksonObjectMapper))
            .build()
    }

    /**
     * Wraps the AuthDao in the interceptor that provideOkHttpClient takes; which header it adds is
     * decided inside AuthHeaderInterceptor.
     */
    fun provideAuthHeaderInterceptor(
        authDao: AuthDao
    ): AuthHeaderInterceptor {
        return AuthHeaderInterceptor(authDao)
    }
}
