/*
 * Exposes SOS operations as suspend calls on the injected BaseControllerV2, the class's only
 * state, so the methods are independent and need no call order. Each method builds a RequestParam,
 * sends it to the ECOM or QLTS domain, and converts the BaseResponseDTO into a Pair of success
 * flag and message, a domain list or a Resource. Any response that is not Success is cast to Error
 * to read its message.
 */
package com.example.gchat.data.repository

import android.util.Log

import com.example.gchat.data.db.mapper.Mappers
import com.example.gchat.data.remote.dto.AssetCodDTO
import com.example.gchat.internalchat.conversationdetails.dto.SOSMeInfo
import com.example.gchat.internalchat.sos.me.model.AssetCod
import com.example.gchat.internalchat.sos.me.model.SOS
import com.example.gchat.internalchat.sos.me.model.SOSMeRequest
import com.google.gson.internal.LinkedTreeMap

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.APIConstant
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.Resource

class SOSRepositoryImpl(
    private val baseControllerV2: BaseControllerV2,
) : SOSRepository {
    /**
     * Sends the note and images as one multipart upload. It returns true with the channel id when
     * the body is a map, false with a fixed message for any other body, and false with the server
     * message on error.
     */
    override suspend fun createSOSMe(
        request: SOSMeRequest,
        note: String?,
        imageList: List<String>?
    ): Pair<Boolean, String?> {
        val paramSOSMe = RequestParam().apply {
            // A request without an id is sent as -1.
            put("ticket_type_id", request.id ?: -1)
            put("ticket_content", note)
        }
        // One multipart field name per attached image
        val imageKeyList = ArrayList<String>()
        imageList?.let {
            // Keys match images by position: two images give Image[0] and Image[1].
            for (i in 0 until it.size) {
                val key = "Image[" + i + "]"
                imageKeyList.add(key)
            }
        }

        // With no images, both the file list and the key list are empty, so their sizes still
        // agree.
        val response = baseControllerV2.doUploadFiles<Any>(
            BaseControllerV2.TypeDomain.DOMAIN_ECOM,
            APIConstant.urlCreateSOSMe,
            paramSOSMe,
            imageList ?: arrayListOf(),
            imageKeyList
        )
        return when (response) {
            is BaseResponseDTO.Success -> {
                val data = response.successData
                when (data) {
                    is LinkedTreeMap<*, *> -> {
                        // A missing channel_id key yields the text "null", not a Kotlin null,
                        // because toString is called on the null value.
                        Pair(true, data["channel_id"].toString())
                    }

                    else -> {
                        Pair(false, "Có lỗi xảy ra")
                    }
                }
            }

            else -> {
                Pair(false, (response as BaseResponseDTO.Error<*>).message)
            }
        }
    }

    /**
     * Posts a COD asset request with is_incurred fixed at 0 and type fixed at 2. Success returns
     * the literal "success" rather than anything from the server.
     */
    override suspend fun createSOSMeAssetForCod(
        deadline: String?,
        name: String?,
        subType: String?,
        assetCodList: List<AssetCod>
    ): Pair<Boolean, String?> {
        val paramAssetCod = RequestParam().apply {
            put("is_incurred", 0)
            put("type", 2)
            put("deadline", deadline)
            put("name", name)
            put("subtype", subType)
            // Appends the indexed asset fields to this same RequestParam before it is sent.
            createParamForAssetCode(this, assetCodList)
        }

        val response = baseControllerV2.doRequest<Any>(
            BaseControllerV2.TypeDomain.DOMAIN_QLTS,
            APIConstant.urlCreateSOSMeAssetForCod,
            BaseControllerV2.TypeRequest.POST_METHOD,
            paramAssetCod,
        )
        return when (response) {
            is BaseResponseDTO.Success -> {
                Pair(true, "success")
            }

            else -> {
                Pair(false, (response as BaseResponseDTO.Error<*>).message)
            }
        }
    }

    /**
     * Returns null on error, so callers can tell a failed load from an empty asset list.
     */
    override suspend fun getAssetListForCod(): List<AssetCod>? {
        val thread = Thread.currentThread()
        Log.e("LOAN", thread.name)
        val response = baseControllerV2.doRequest<List<AssetCodDTO>>(
            BaseControllerV2.TypeDomain.DOMAIN_QLTS,
            APIConstant.urlGetAssetListForCod,
            BaseControllerV2.TypeRequest.GET_METHOD,
            RequestParam()
        )
        return when (response) {
            is BaseResponseDTO.Success -> {
                // The success data is cast without a check, then Mappers converts the DTOs to
                // domain objects.
                val list = response.successData as List<AssetCodDTO>
                Mappers.assetCodDTOListToAssetCodList(list)
            }

            else -> {
                null
            }
        }
    }

    /** The SOS ticket of a channel: its id, creator and status, from the ticket's "data" object. */
    override suspend fun getSosInfoFromChannel(channelId: String): Resource<SOSMeInfo> {
        val param = RequestParam().apply {
            put("channel_id", channelId)
        }
        val response = baseControllerV2.doRequest<Any>(
            BaseControllerV2.TypeDomain.DOMAIN_ECOM,
            APIConstant.urlGetEcomGetInfoSOSMe,
            BaseControllerV2.TypeRequest.GET_METHOD,
            param
        )
        return when (response) {
            is BaseResponseDTO.Success -> {
                // A body that is not a map still gives a success, with every SOSMeInfo field null.
                val data = response.successData as? Map<*, *>
                Resource.success(SOSMeInfo().apply {
                    id = data?.get("id")?.toString()
                    creatorId = data?.get("creator_id")?.toString()
                    // Going through Double accepts numbers written with a decimal part, as Gson
                    // gives them: "2.0" becomes 2.0, then 2. Non-numeric text becomes null.
                    statusId = data?.get("status_id")?.toString()?.toDoubleOrNull()?.toInt()
                })
            }

            else -> Resource.error((response as BaseResponseDTO.Error<*>).message.orEmpty(), null)
        }
    }

    /**
     * Loads the SOS ticket types from a fixed path instead of an APIConstant.
     */
    override suspend fun getListSOSMe(): Resource<List<SOS>> {
        val response = baseControllerV2.doRequest<List<SOS>>(
            BaseControllerV2.TypeDomain.DOMAIN_ECOM,
            "/erp/sos/getListTicketType",
            BaseControllerV2.TypeRequest.GET_METHOD,
            RequestParam()
        )
        @Suppress("UNCHECKED_CAST")
        return when (response) {
            is BaseResponseDTO.Success -> Resource.success(response.successData as List<SOS>?)
            else -> Resource.error((response as BaseResponseDTO.Error<*>).message.orEmpty(), null)
        }
    }

    /**
     * Posts the ticket id and passes the raw success body through untouched.
     */
    override suspend fun createSosIncident(ticketId: String): Resource<Any> {
        val response = baseControllerV2.doRequest<Any>(
            BaseControllerV2.TypeDomain.DOMAIN_ECOM,
            "/erp/sos/createIncident",
            BaseControllerV2.TypeRequest.POST_METHOD,
            RequestParam().apply { put("ticket_id", ticketId) }
        )
        return when (response) {
            is BaseResponseDTO.Success -> Resource.success(response.successData)
            else -> Resource.error((response as BaseResponseDTO.Error<*>).message.orEmpty(), null)
        }
    }

    /**
     * Writes four bracketed fields per asset. With two assets this gives list_assets[0][id],
     * [0][amount], [0][price] set to 0 and [0][note] left empty, then the same four for index 1.
     * The returned param is the same object that was passed in.
     */
    private fun createParamForAssetCode(
        param: RequestParam,
        assetCodList: List<AssetCod>
    ): RequestParam {
        var count = 0
        assetCodList.forEach { asset ->
            param.put(
                "list_assets[" + count + "][id]",
                asset.id
            )
            param.put(
                "list_assets[" + count + "][amount]",
                asset.amount
            )
            param.put(
                "list_assets[" + count + "][price]",
                0
            )
            param.put(
                "list_assets[" + count + "][note]",
                ""
            )
            count++
        }
        return param
    }
}
