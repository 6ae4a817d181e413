/*
 * Declares the data calls used by the chat input screens: popular questions, quick replies, posts,
 * albums and their images, subject filters, products and shop profiles, plus creating an album and
 * updating FAQs. Every member except getQuickReplies is a suspend function that returns its result
 * inside a Resource, so callers run them from a coroutine and unpack the wrapper. getQuickReplies
 * instead returns a Flow of PagingData, whose pages arrive as that flow is collected. Eleven of
 * the fifteen members take a generic RequestParam. The link, album-creation and FAQ-update calls
 * take typed request objects, and the paging call takes plain values.
 */
package com.bradenex.gbusiness.xproject.chatinput.data.repository

import androidx.paging.PagingData

import com.bradenex.gbusiness.xproject.chatinput.data.model.AlbumModel
import com.bradenex.gbusiness.xproject.chatinput.data.model.ImageModel
import com.bradenex.gbusiness.xproject.chatinput.data.model.PostInputModel
import com.bradenex.gbusiness.xproject.chatinput.data.remote.AlbumDTO
import com.bradenex.gbusiness.xproject.chatinput.data.remote.ProfileShopDTO
import com.bradenex.gbusiness.xproject.model.CreateAlbumRequest
import com.bradenex.gbusiness.xproject.model.LinkRequest
import com.bradenex.gbusiness.xproject.model.PopularQuestion
import com.bradenex.gbusiness.xproject.model.PopularQuestionRequest
import com.bradenex.gbusiness.xproject.model.QuickResponseDTO
import com.bradenex.gbusiness.xproject.model.Subjects
import com.bradenex.gbusiness.xproject.settings.data.model.ProductSettingModel

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource

import kotlinx.coroutines.flow.Flow

/**
 * The paging call is the only non-suspend member, so it can be called outside a coroutine. Its
 * subjectId defaults to null, so a caller that passes only pageSizeConfig and pid sends null for
 * it.
 */
interface ChatInputRepository {
    /**
     * Get all questions
     */
    suspend fun getAllQuestions(request: RequestParam): Resource<List<PopularQuestion>>

    /**
     * Get all quickReplies
     */
    suspend fun getAllQuickReplies(request: RequestParam): Resource<List<QuickResponseDTO>>

    /**
     * Get post link
     */
    suspend fun getLinkPost1001(request: LinkRequest): Resource<String>

    /**
     * Get quick replies by store paging
     */
    fun getQuickReplies(pageSizeConfig: Int, pid: String, subjectId: String? = null): Flow<PagingData<QuickResponseDTO>>

    /**
     * Create album
     */
    suspend fun createAlbum(request: CreateAlbumRequest): Resource<AlbumDTO>

    /**
     * Get posts
     */
    suspend fun getPostList(request: RequestParam): Resource<List<PostInputModel>>

    /**
     * Update FAQ
     */
    suspend fun updateFaq(request: PopularQuestionRequest): Resource<Boolean>

    /**
     * Get AlbumList
     */
    suspend fun getAlbumList(request: RequestParam): Resource<List<AlbumModel>>

    /**
     * Get list filter
     */
    suspend fun getFilterSubjects(request: RequestParam): Resource<List<Subjects>>

    /**
     * Get post images
     */
    suspend fun getPostImageList(request: RequestParam): Resource<List<PostInputModel>>

    /**
     * Get values of Number AlbumPost
     */
    suspend fun getImageNumberAlbum(request: RequestParam): Resource<String>

    /**
     * Get post list (1001)
     */
    suspend fun getPostList1001(request: RequestParam): Resource<List<PostInputModel>>

    /**
     * Get products
     */
    suspend fun getProductList(request: RequestParam): Resource<List<ProductSettingModel>>

    /**
     * Get shop profiles
     */
    suspend fun getProfileShopChat(param: RequestParam): Resource<List<ProfileShopDTO>>

    /**
     * Get Album image list
     */
    suspend fun getImageAlbumList(request: RequestParam): Resource<List<ImageModel>>

}
