/*
 * Fetches the reaction list of one message and hands it back as a Resource. MoShop accounts use a
 * POST to the newer domain, unless their pId is in listIgnore. Every other case uses a GET on the
 * GChat domain. Both requests parse into BaseResultDTO<ArrayList<ReactionDTO>>, so one success
 * branch reads either answer.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.ReactionDTO
import com.example.gchat.data.remote.dto.ReactionDetailDTO
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.ApiServiceV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A member that a piece of ChannelDetailRepositoryImpl carried from another version of the chat data layer
 * (a message's reaction list through doPostWithResultNewDomain/NewDomainURL and a generic BaseResultDTO<T>):
 * it overrides nothing in ChannelDetailRepository, nothing calls it, and ReactionDTO (data.remote.dto),
 * NewDomainURL and ApiServiceV2.GET_LIST_REACTION stand nowhere. Kept here, out of the build (see build/left-out.txt).
 */
class ChannelDetailRepositoryOtherVersion(
    val baseControllerV2: BaseControllerV2,
    private val listIgnore: List<String>,
) {

    suspend fun getListChannelDetail(
        channelId: String,
        pId: String,
        isSimplify: Int,
        niceErrorMessage: String
    ): Resource<ArrayList<ReactionDTO>> {
        return withContext(Dispatchers.IO) {
            // listIgnore overrides the account type: with isMoShop() true, listIgnore ["p1"] and
            // pId "p1", the GET branch runs.
            val responseDTO: BaseResponseDTO<*>? = if (SharedPrefGChat.isMoShop() && !listIgnore.contains(pId)) {
                // isSimplify becomes a Boolean by equality with 1, so 1 sends true and 0 or 2 send
                // false; channelId goes as messageId.
                baseControllerV2.doPostWithResultNewDomain(
                    NewDomainURL.GET_REACTION_DETAIL,
                    ReactionDetailDTO(
                        messageId = channelId,
                        pId = pId,
                        isSimplify = isSimplify == 1
                    ),
                    typeToken = object : TypeToken<BaseResultDTO<ArrayList<ReactionDTO>>>() {}.type
                )
            } else {
                val requestParam = RequestParam()
                requestParam.put("pid", pId)
                requestParam.put("channel_id", channelId)
                baseControllerV2.doGet(
                    url = ApiServiceV2.GET_LIST_REACTION,
                    domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
                    params = requestParam,
                    typeToken = object : TypeToken<BaseResultDTO<ArrayList<ReactionDTO>>>() {}.type
                )
            }
            // A non-empty niceErrorMessage replaces the server's error text on every failure.
            val isNiceError = niceErrorMessage.isNotEmpty()
            when {
                // A null response fails this test and falls to the error branch.
                responseDTO?.isSuccess() == true -> {
                    // Unchecked cast that leans on the typeToken given to either request.
                    val resultDTO = responseDTO as BaseResultDTO<ArrayList<ReactionDTO>>
                    Resource.success(resultDTO.data)
                }
                else -> {
                    if (isNiceError) {
                        Resource.error(niceErrorMessage, null, 0)
                    } else {
                        // Without a nice message the server's error text is used, or "" when there
                        // is none; the code is always 0.
                        Resource.error(responseDTO?.getError() ?: "", null, 0)
                    }
                }
            }
        }
    }
}
