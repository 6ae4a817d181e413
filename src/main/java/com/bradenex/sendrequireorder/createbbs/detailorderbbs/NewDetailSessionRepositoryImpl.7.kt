package com.bradenex.sendrequireorder.createbbs.detailorderbbs

import com.bradenex.orderprocess.fragment.newdetailorder.dto.MapRouteDTO
import com.bradenex.orderprocess.`object`.DetailsChannelDTO
import com.google.gson.Gson
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.BaseController
import gchat.ghtk.gservice.service.CallbackModel
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.Resource
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import vn.bradenex.gmap.service.model.location.LatLng

class NewDetailSessionRepositoryImpl(
    private val controller: BaseControllerV2
): INewDetailSessionRepository {
    override suspend fun getInfoCSKH(): Resource<DetailsChannelDTO> {
        val param = RequestParam()
        // The source is built from the current shop ID, so shop 123 gives "shop_cskh_shop_123/v3".
        param.addParam("src", "shop_cskh_shop_${SharedPrefGChat.getUserGChatObj().getmShopID()}/v3")
        val body = controller.doRequest<DetailsChannelDTO>(
            TypeDomain.DOMAIN_GCHAT,
            TypeRequest.GET_METHOD,
            false,
            "api/v3/channels/info",
            param.getBody()
        )

        return when (body) {
            is BaseResponseDTO.Success -> {
                Resource.success(body.successData)
            }

            else -> {
                // A missing exception or message becomes an empty error string.
                Resource.error((body as BaseResponseDTO.Error).exception?.message ?: "", null)
            }
        }
    }

    /**
     * The callback runs only when the request succeeds; a failed request never calls it.
     */
    override fun getRouteMap(listPoint: List<LatLng>, callback: (MapRouteDTO) -> Unit) {
        val body = JSONObject()
        try {
            val obj = JSONObject()
            obj.put("calc_points", true)
            obj.put("points_encoded", false)
            obj.put("vehicle", "motorcycle")
            // Each point is written longitude first, then latitude, so LatLng(21.0, 105.8) becomes
            // [105.8, 21.0].
            obj.put("points", JSONArray(listPoint.map { arrayOf(it.longitude, it.latitude) }))

            val array = JSONArray()
            array.put(obj)
            body.put("gh_requests", array)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        var typeDomain: TypeDomain
        var link: String
        // Mo shops send the route request to a different domain and path than other shops.
        if (SharedPrefGChat.isMoShop()) {
            typeDomain = TypeDomain.DOMAIN_X
            link = "api/fulfilment/v1/gmap/route"
        } else {
            typeDomain = TypeDomain.DOMAIN_NEW
            link = "api/v1/services/gmap/save-route"
        }
        val data = body.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull());
        BaseController(controller.context).doRequestRaw(
            typeDomain,
            TypeRequest.POST_METHOD,
            true,
            link,
            data,
            object : CallbackModel<BaseResultDTO> {
                override fun onSuccess(data: BaseResultDTO?) {
                    val gson = Gson()
                    // The untyped result data is serialized back to JSON and parsed again to turn
                    // it into a MapRouteDTO.
                    val map = gson.fromJson(gson.toJson(data?.data), MapRouteDTO::class.java)
                    callback.invoke(map)
                }

                override fun onFailed(e: Exception?, message: String?, status: Int) {

                }

            }
        )
    }
}
