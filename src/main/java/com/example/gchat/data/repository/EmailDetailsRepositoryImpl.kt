/*
 * Fetches and deletes mail messages on the gchat domain's messages endpoint through
 * BaseControllerV2, wrapping each outcome in a Resource. getEmailDetails sends a GET keyed by
 * channel_id and parses the nested message array into Email objects. removeEmail sends a DELETE
 * keyed by mid and returns the payload unparsed. Both methods hold no state beyond the injected
 * controller.
 */
package com.example.gchat.data.repository

import android.content.Context

import com.example.gchat.internalchat.emaillist.model.Email
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.utils.JSONUtils

import org.json.JSONObject

class EmailDetailsRepositoryImpl(
    private val baseControllerV2: BaseControllerV2,
    private val context: Context
) : EmailDetailsRepository {

    override suspend fun getEmailDetails(mMailId: String): Resource<List<Email>> {
        val requestParam = RequestParam().apply {
            addParam("channel_id", mMailId)
        }
        val result = baseControllerV2.doRequest<Any>(
            requestParam = requestParam,
            url = "api/mail/v1/messages",
            domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
            typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        )
        return when (result) {
            is BaseResponseDTO.Success -> {
                // The success payload is typed Any, so it is serialized back to JSON text before
                // JSONObject can walk it.
                val json = Gson().toJson(result.successData)
                // The message list sits at Body.GetMsgResponse.m
                val jsonArray =
                    JSONUtils.getJSONArrayFromJSON("m", JSONUtils.getJSONFromJSON("GetMsgResponse", JSONUtils.getJSONFromJSON("Body", JSONObject(json))))
                // TypeToken keeps the generic element type, so Gson builds Email objects rather
                // than maps.
                val listType = object : TypeToken<ArrayList<Email>>() {}.type
                val emails: List<Email> = Gson().fromJson(jsonArray.toString(), listType)
                Resource.success(emails)
            }

            else -> {
                // Any result that is not Success is cast to Error, and a missing exception message
                // becomes an empty string.
                Resource.error((result as BaseResponseDTO.Error<*>).exception?.message.orEmpty(), null)
            }
        }
    }
    
    override suspend fun removeEmail(mailId: String): Resource<Any> {
        val requestParam = RequestParam().apply {
            addParam("mid", mailId)
        }
        // Same path as the list fetch, told apart only by the DELETE method and the mid parameter.
        val result = baseControllerV2.doRequest<Any>(
            requestParam = requestParam,
            url = "api/mail/v1/messages",
            domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
            typeRequest = BaseControllerV2.TypeRequest.DELETE_METHOD
        )
        return when (result) {
            is BaseResponseDTO.Success -> Resource.success(result.successData)
            else -> Resource.error((result as BaseResponseDTO.Error<*>).exception?.message.orEmpty(), null)
        }
    }
    
}
