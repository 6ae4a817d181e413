/*
 * Lists, creates, renames and deletes the account's tags through BaseControllerV2. Tag lists come
 * either from /api/v3/tags on the gchat domain, filtered by a group parameter, or from
 * /v1/social/tags on DOMAIN_X_NEW. Create, rename and delete use POST, PUT and DELETE on the same
 * /api/v3/tags path. One list overload returns raw TagDTOs; the other maps them to domain Tag
 * objects.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.internalchat.ListConversation.model.Tag
import gchat.ghtk.gservice.data.remote.TagDTO
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
import gchat.ghtk.gservice.service.v2.Resource

/** The account's own tags: gchat's for the shop, the social service's for MoShop. */
class ManageTagRepositoryImpl(private val baseControllerV2: BaseControllerV2) : ManageTagRepository {
    /**
     * In the shown code, only getPrivateTags(group) uses this mapper, to convert each TagDTO into
     * a Tag.
     */
    private val serverDataMapper = ServerDataMapper()

    override suspend fun getPrivateTags(): Resource<List<TagDTO>> = requestTags("owner")

    override suspend fun getPrivateTags(group: String?): Resource<List<Tag>> {
        val result = requestTags(group)
        // The branch tests whether data is non-null, not the status, so a success that carries
        // null data becomes an error with its message or an empty string.
        return if (result.data != null) {
            // mapNotNull drops any tag the mapper converts to null, so the result can be shorter
            // than the server's list.
            Resource.success(result.data.orEmpty().mapNotNull { serverDataMapper.convertTagToDomain(it) })
        } else {
            Resource.error(result.message.orEmpty(), null)
        }
    }

    private suspend fun requestTags(group: String?): Resource<List<TagDTO>> {
        val param = RequestParam()
        param.addParam("group", group)
        return baseControllerV2.doRequest<List<TagDTO>>(TypeDomain.DOMAIN_GCHAT, "/api/v3/tags", TypeRequest.GET_METHOD, param)
            .toResource { it }
    }

    override suspend fun getPrivateTagsMoshop(): Resource<List<TagDTO>> =
        baseControllerV2.doRequest<List<TagDTO>>(TypeDomain.DOMAIN_X_NEW, "/v1/social/tags", TypeRequest.GET_METHOD, RequestParam())
            .toResource { it }

    override suspend fun removeTag(tag: Tag): Resource<TagDTO> {
        val param = RequestParam()
        param.addParam("tag_id", tag.tagId)
        return baseControllerV2.doRequest<TagDTO>(TypeDomain.DOMAIN_GCHAT, "/api/v3/tags", TypeRequest.DELETE_METHOD, param)
            .toResource { it }
    }

    override suspend fun saveTag(tagName: String): Resource<TagDTO> {
        val param = RequestParam()
        param.addParam("name", tagName)
        return baseControllerV2.doRequest<TagDTO>(TypeDomain.DOMAIN_GCHAT, "/api/v3/tags", TypeRequest.POST_METHOD, param)
            .toResource { it }
    }

    /** A tag that has an id is renamed; one without is made. */
    override suspend fun saveTag(tagName: Tag): Resource<TagDTO> {
        // An id that is null, empty or the literal text "null" falls back to the POST create. For
        // example, tagId "null" with tagName "Shop" sends name=Shop and no tag_id.
        if (tagName.tagId.isNullOrEmpty() || tagName.tagId == "null") return saveTag(tagName.tagName.orEmpty())
        val param = RequestParam()
        param.addParam("tag_id", tagName.tagId)
        param.addParam("name", tagName.tagName)
        return baseControllerV2.doRequest<TagDTO>(TypeDomain.DOMAIN_GCHAT, "/api/v3/tags", TypeRequest.PUT_METHOD, param)
            .toResource { it }
    }
}
