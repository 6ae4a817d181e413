/*
 * Sends a POST to the links endpoint on the gchat domain with a JSON body naming the link type,
 * and turns the reply into a Resource holding one ShareLink1001. invoke checks connectivity first
 * and then calls the service. A successful body is converted into BaseResultDTO. Its data is
 * parsed with Gson into a list of ShareLink1001DTO and wrapped in BaseResponseDTO.Success; other
 * outcomes become BaseResponseDTO.Error. Only the first list element is mapped. An error dialog
 * appears only when the device is offline or the call throws IOException.
 */
package com.bradenex.ghtk1001.data.repository

import com.example.gchat.data.model.ShareLink1001
import com.example.gchat.data.remote.dto.ShareLink1001DTO
import com.bradenex.ghtk1001.data.remote.mappers.Mappers
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils

import java.io.IOException

import org.json.JSONObject

internal class CreateShareLinkRequest(
    private val type: String,
    private val repository: PostListRepositoryImpl,
) {
  /**
   * Every labelled return@run ends the block with a BaseResponseDTO. The result then becomes
   * either a success Resource built from the first DTO, or an error Resource carrying the
   * exception message, or an empty string when there is none.
   */
  suspend operator fun invoke(): Resource<ShareLink1001> {
    val controller = repository.baseControllerV2
    // The request body is a single field, for example {"type": "<type>"}.
    val requestBody = JsonObject().apply { addProperty("type", type) }
    val bodyDTO =
        run {
          // When offline, the request is never sent; the user sees a dialog and the caller gets
          // the same error.
          if (!NetworkUtils.isOnline(controller.context)) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(NO_NETWORK_MESSAGE), NO_NETWORK_MESSAGE)
            controller.showErrorDialog(error)
            return@run error
          }

          try {
            val response =
                ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)
                    .doPost(CONTENT_TYPE_JSON, API_LINK, requestBody)

            // Errors reported by the server are returned without showing a dialog.
            if (response.isSuccessful) {
              val gson: Gson = GsonBuilder().create()
              val bodyResult =
                  response.body() ?: return@run ServiceUtils.handleApiError<Nothing>(response)

              // Writing the body to a string and reading it back through the object mapper turns
              // the untyped reply into BaseResultDTO fields.
              val resultDto: BaseResultDTO =
                  ServiceUtils.objectMapper.readValue(
                      ServiceUtils.objectMapper.writeValueAsString(bodyResult),
                      BaseResultDTO::class.java,
                  )

              // A reply is treated as a result when success is true or shipMoney or fee is
              // present. For example, success false with fee set continues, while success false
              // with neither goes to handleApiError.
              if (
                  resultDto.success == true || resultDto.shipMoney != null || resultDto.fee != null
              ) {
                // orderRoot holds the whole raw body as a JSONObject and is attached to every
                // Success below; it is null if Gson throws JsonIOException.
                val orderRoot: JSONObject? =
                    try {
                      val jsonString = gson.toJson(bodyResult)
                      JSONObject(jsonString)
                    } catch (e: JsonIOException) {
                      e.printStackTrace()
                      null
                    }

                return@run when {
                  // The message check runs before the data checks, so a matching message yields
                  // ExpireAccountException even when data is present.
                  resultDto.message?.contains(NOT_MATCH_MK_CAP2) == true -> {
                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDto.message as String))
                  }
                  resultDto.data != null -> {
                    if (resultDto.data is JSONObject) {
                      val parsed =
                          gson.fromJson(gson.toJson(resultDto.data), List::class.java)
                      BaseResponseDTO.Success(
                          parsed,
                          message = resultDto?.message,
                          view = resultDto?.view,
                          paging = resultDto?.paging,
                          body = orderRoot,
                      )
                    } else {
                      // The TypeToken keeps the generic element type, so Gson builds
                      // ShareLink1001DTO items rather than plain maps.
                      val type = object : TypeToken<List<ShareLink1001DTO>>() {}.type

                      try {
                        val parsed = Gson().fromJson<Any>(gson.toJson(resultDto.data), type)
                        BaseResponseDTO.Success(
                            parsed,
                            resultDto.after,
                            resultDto?.message,
                            resultDto?.view,
                            resultDto?.paging,
                            orderRoot,
                        )
                      } catch (e: Exception) {
                        // A parse failure becomes an Error carrying the HTTP status code, and no
                        // dialog is shown.
                        e.printStackTrace()
                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                      }
                    }
                  }
                  else -> {
                    // With no data, the Success holds null, so the mapper at the end receives
                    // null.
                    BaseResponseDTO.Success(
                        null,
                        message = resultDto?.message,
                        paging = resultDto?.paging,
                        view = resultDto?.view,
                        body = orderRoot,
                    )
                  }
                }
              } else {
                return@run ServiceUtils.handleApiError<Nothing>(response)
              }
            } else {
              return@run ServiceUtils.handleApiError<Nothing>(response)
            }
          } catch (e: IOException) {
            // An IOException, such as a dropped connection, shows the same kind of dialog as the
            // offline case.
            val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
            controller.showErrorDialog(error)
            error
          }
        }

    // Only the first element is used; an empty or null list passes null to the mapper.
    return if (bodyDTO is BaseResponseDTO.Success<*>) {
      Resource.success(
          Mappers.convertShareLink1001DTOToShareLink1001(
              (bodyDTO.successData as List<ShareLink1001DTO>?)?.firstOrNull()
          )
      )
    } else {
      Resource.error((bodyDTO as BaseResponseDTO.Error).exception?.message ?: "", null)
    }
  }

  private companion object {
    const val CONTENT_TYPE_JSON = "application/json"
    const val API_LINK = "/api/v3/links"
    const val NO_NETWORK_MESSAGE =
        "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
    const val NOT_MATCH_MK_CAP2 =
        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
  }
}
