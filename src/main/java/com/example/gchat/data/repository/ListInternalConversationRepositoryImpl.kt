/*
 * Fetches internal chat channels, channel info and channel properties, and adds users to a public
 * channel, through a shared request controller. Each method makes one doRequest call and branches
 * on Success or Error. On success the data is cast to the expected type, and channel data is
 * mapped to Conversation. On error the result is a Resource error with no data. The only state is
 * one mapper that all calls share.
 */
package com.example.gchat.data.repository

import android.content.Context

import com.bradenex.shopservice.data.model.campaign.Property
import com.example.gchat.data.remote.dto.ChannelDTO
import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.internalchat.internalchatmodels.Conversation

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.Resource

class ListInternalConversationRepositoryImpl(
    private val baseControllerV2: BaseControllerV2,
    @Suppress("unused") private val context: Context,
) : ListInternalConversationRepository {
    /**
     * Created here rather than passed in, so the mapping logic is fixed for every instance.
     */
    private val serverDataMapper = ServerDataMapper()

    override suspend fun getListChannels(param: RequestParam): Resource<List<Conversation>> {
        // The type argument tells doRequest what to parse the body into; the caller's params go
        // with a GET.
        val baseResponseDTO = baseControllerV2.doRequest<List<ChannelDTO>>(
            path = "/api/v3/channels",
            param = param,
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
            typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        )

        return when (baseResponseDTO) {
            is BaseResponseDTO.Success<*> -> {
                // Generics are erased, so this cast is not checked; a wrong element type would
                // surface only when the mapper touches an element.
                @Suppress("UNCHECKED_CAST")
                val baseResultDTO = baseResponseDTO.successData as List<ChannelDTO>?
                val channels = baseResultDTO?.map { channelDto ->
                    return@map serverDataMapper.convertToDomain(channelDto)
                }

                // A null body gives a success with null data, not an empty list, so callers must
                // handle null.
                return Resource.success(channels)
            }
            is BaseResponseDTO.Error -> {
                // Falls back to an empty message when the exception or its message is null.
                Resource.error(baseResponseDTO.exception?.message ?: "", null)
            }
        }
    }

    override suspend fun getChannelInfo(requestParam: RequestParam): Resource<Conversation> {
        val baseResponseDTO = baseControllerV2.doRequest<ChannelDTO>(
            path = "/api/v3/channels/info",
            param = requestParam,
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
            typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        )

        return when (baseResponseDTO) {
            is BaseResponseDTO.Success<*> -> {
                // A null body skips mapping and yields a success whose Conversation is null.
                val channel = baseResponseDTO.successData as ChannelDTO?
                val conversation = channel?.let { serverDataMapper.convertToDomain(it) }

                return Resource.success(conversation)
            }
            is BaseResponseDTO.Error -> {
                Resource.error(baseResponseDTO.exception?.message ?: "", null)
            }
        }
    }

    override suspend fun getChannelProperties(param: RequestParam): Resource<List<Property>> {
        val baseResponseDTO = baseControllerV2.doRequest<List<Property>>(
            path = "/api/v3/channels/properties",
            param = param,
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
            typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        )
        // Properties need no domain mapping, so the parsed list is passed on unchanged.
        @Suppress("UNCHECKED_CAST")
        return when (baseResponseDTO) {
            is BaseResponseDTO.Success<*> -> Resource.success(baseResponseDTO.successData as List<Property>?)
            is BaseResponseDTO.Error -> Resource.error(baseResponseDTO.exception?.message ?: "", null)
        }
    }

    /**
     * The caller chooses the endpoint through url, and the request is a POST.
     */
    override suspend fun addToPublicChannel(requestParam: RequestParam, url: String?) : Resource<String> {
        val baseResponseDTO = baseControllerV2.doRequest<String>(
            path = url,
            param = requestParam,
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
            typeRequest = BaseControllerV2.TypeRequest.POST_METHOD
        )

        return when (baseResponseDTO) {
            is BaseResponseDTO.Success<*> -> {
                // The string from the server is returned as is, with no parsing.
                val result = baseResponseDTO.successData as String?
                return Resource.success(result)
            }
            is BaseResponseDTO.Error -> {
                Resource.error(baseResponseDTO.exception?.message ?: "", null)
            }
        }
    }
}
