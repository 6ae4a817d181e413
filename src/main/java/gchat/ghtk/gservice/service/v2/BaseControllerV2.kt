/*
 * Runs the app's HTTP calls through ApiServiceV2 and turns each Retrofit response into a
 * BaseResponseDTO. Each request first checks connectivity. It then gets the Retrofit service for
 * its TypeDomain from serviceBuilder and calls the generic method matching its TypeRequest. The
 * untyped response goes to handleResponse, which unwraps the server's success/data envelope into T
 * or hands failures to ServiceUtils.handleApiError. Every request path sends a local
 * ACCOUNT_EXPIRE broadcast when the result is an ExpireAccountException error. The request methods
 * are inline with reified T so that handleResponse can read the data as T at run time.
 */
package gchat.ghtk.gservice.service.v2

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.utils.ErrorConstants
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.model.RequestParam
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import java.io.File
import java.net.URLEncoder

/**
 * Both collaborators are public vars with defaults. The inline request methods read them on every
 * call, so a replaced serviceBuilder applies to all later requests.
 */
open class BaseControllerV2(
    var context: Context = GchatApplicationContext.getInstance().applicationContext,
    var serviceBuilder: ServiceBuilderV2 = ServiceBuilderV2
) {
    /*
    * method request params
    * hàm request tổng
    * */
    suspend inline fun <reified T> doRequest(
        typeDomain: TypeDomain,
        endPoint: String,
        typeRequest: TypeRequest,
        mapParams: RequestParam
    ): BaseResponseDTO<T> {
        // Offline calls return an Error at once with a fixed connection message, and nothing is
        // sent.
        if (NetworkUtils.isOnline(context)) {
            var result = when (typeRequest) {
                TypeRequest.PUT_METHOD -> {
                    serviceBuilder.getRetrofitServiceApi(typeDomain)
                        .doPut(endPoint, mapParams.body)

                }
                TypeRequest.POST_METHOD -> {
                    serviceBuilder.getRetrofitServiceApi(typeDomain)
                        .doPost(endPoint, mapParams.body)
                }
                TypeRequest.DELETE_METHOD -> {
                    serviceBuilder.getRetrofitServiceApi(typeDomain)
                        .doDelete(endPoint, mapParams.body)
                }
                TypeRequest.GET_METHOD -> {
                    serviceBuilder.getRetrofitServiceApi(typeDomain).doGet(endPoint, mapParams.body)
                }
                // Makes the very same call as PUT_METHOD; the JSON kinds only differ from the
                // plain ones in the named doRequest.
                TypeRequest.PUT_JSON_METHOD -> {
                    serviceBuilder.getRetrofitServiceApi(typeDomain)
                        .doPut(endPoint, mapParams.body)
                }
                TypeRequest.POST_JSON_METHOD -> {
                    // Only this branch turns the param map into a JSON body, and the cast throws
                    // if body is not a Map. For example, a map {a=1} goes out as {"a":1} with the
                    // UTF-8 JSON content type.
                    val jsonType: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
                    val body =
                        JSONObject(mapParams.body as Map<*, *>).toString().toRequestBody(jsonType)
                    serviceBuilder.getRetrofitServiceApi(typeDomain)
                        .doPost(endPoint, body)
                }
            }

            // The service answers untyped (Response<Any>); handleResponse reads the body as T.
            @Suppress("UNCHECKED_CAST")
            val rs = handleResponse(result as Response<T>)

            //case special: LocalUser is block
            if (rs is BaseResponseDTO.Error<T> && (rs as BaseResponseDTO.Error<T>).exception is ExpireAccountException) {
                // The broadcast comes after handleResponse, so the caller still gets the Error
                // back as well.
                LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("ACCOUNT_EXPIRE"))
            }

            return rs
        } else {
            return BaseResponseDTO.Error(Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."))
        }
    }

    /**
     * The same request in the named form the repositories call: the domain as typeDomain or domain,
     * the path as url, urlMethod or path, the method as method, type, requestType or typeRequest, the params as
     * param, params or requestParam. A body object is sent as JSON (POST unless the method is a PUT,
     * a DELETE or a GET, which sends the params as its query).
     */
    suspend inline fun <reified T> doRequest(
        typeDomain: TypeDomain? = null,
        domain: TypeDomain? = null,
        url: String? = null,
        urlMethod: String? = null,
        path: String? = null,
        method: TypeRequest? = null,
        type: TypeRequest? = null,
        requestType: TypeRequest? = null,
        typeRequest: TypeRequest? = null,
        param: RequestParam? = null,
        params: RequestParam? = null,
        requestParam: RequestParam? = null,
        body: Any? = null
    ): BaseResponseDTO<T> {
        // Each group takes its first non-null alias in the order listed, so url = null with path =
        // "/x" resolves to "/x". If a whole group is null, requireNotNull throws
        // IllegalArgumentException with the given text.
        val domainValue = requireNotNull(typeDomain ?: domain) { "no domain" }
        val endPoint = requireNotNull(url ?: urlMethod ?: path) { "no path" }
        val requestMethod = requireNotNull(method ?: type ?: requestType ?: typeRequest) { "no method" }
        // Params are optional and default to an empty RequestParam.
        val mapParams = param ?: params ?: requestParam ?: RequestParam()
        // Without a body object this is exactly the four-argument doRequest, including its offline
        // check and broadcast.
        if (body == null) {
            return doRequest<T>(domainValue, endPoint, requestMethod, mapParams)
        }
        // The check is repeated here because this path calls the service itself.
        if (!NetworkUtils.isOnline(context)) {
            return BaseResponseDTO.Error(Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."))
        }
        // Gson writes any object: a data class with id = 5 becomes {"id":5}. The body is built
        // before the method is looked at and is left unused for GET.
        val jsonBody = Gson().toJson(body).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val api = serviceBuilder.getRetrofitServiceApi(domainValue)
        val result = when (requestMethod) {
            TypeRequest.PUT_METHOD, TypeRequest.PUT_JSON_METHOD -> api.doPut(endPoint, jsonBody)
            TypeRequest.DELETE_METHOD -> api.doDelete(endPoint, jsonBody)
            TypeRequest.GET_METHOD -> api.doGet(endPoint, mapParams.body)
            TypeRequest.POST_METHOD, TypeRequest.POST_JSON_METHOD -> api.doPost(endPoint, jsonBody)
        }
        @Suppress("UNCHECKED_CAST")
        val rs = handleResponse(result as Response<T>)
        if (rs is BaseResponseDTO.Error<T> && rs.exception is ExpireAccountException) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("ACCOUNT_EXPIRE"))
        }
        return rs
    }

    suspend inline fun <reified T> doUploadFiles(
        typeDomain: TypeDomain,
        urlEndpoint: String,
        requestParams: RequestParam,
        filePaths: List<String>,
        paramFiles: List<String>,
    ): BaseResponseDTO<T> {
        if (NetworkUtils.isOnline(context)) {
            val filesToUpload = mutableMapOf<String, RequestBody>()
            // Each param becomes its own text part through toString, so a number 3 is sent as the
            // text "3".
            requestParams.body.forEach {
                val key = it.key
                val partBody = it.value.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                filesToUpload[key] = partBody
            }
            val files = ArrayList<MultipartBody.Part>()
            val fileUploadList: ArrayList<File> = arrayListOf()
            var fileSizeInBytes: Long = 0

            for (i in filePaths.indices) {
                val file = File(filePaths[i])
                fileUploadList.add(file)

                // Get length of file in bytes
                fileSizeInBytes = file.length()
            }
            // paramFiles gives the form field name for the file at the same index. It must have at
            // least as many entries as filePaths, or this throws IndexOutOfBoundsException.
            for (i in fileUploadList.indices) {
                val file = fileUploadList[i]
                val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                // The file name is URL-encoded as UTF-8, so a space in the name becomes + and
                // non-ASCII letters become percent escapes in the part's filename.
                val fileToUpload = MultipartBody.Part.createFormData(
                    paramFiles[i],
                    URLEncoder.encode(file.name, "utf-8"),
                    requestBody
                )
                files.add(fileToUpload)
            }

            // Text parts and file parts go out together in one multipart POST.
            val result = serviceBuilder.getRetrofitServiceApi(typeDomain)
                .doUploadMultiFile(urlEndpoint, filesToUpload, files)

            // The service answers untyped (Response<Any>); handleResponse reads the body as T.
            @Suppress("UNCHECKED_CAST")
            val rs = handleResponse(result as Response<T>)

            //case special: LocalUser is block
            if (rs is BaseResponseDTO.Error<*> && (rs as BaseResponseDTO.Error<T>).exception is ExpireAccountException) {
                LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("ACCOUNT_EXPIRE"))
            }

            return rs
        } else {
            return BaseResponseDTO.Error(Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."))
        }
    }



    /**
     * A successful HTTP reply with a body whose success is true yields Success, holding data read
     * as T or null. Every other case goes to ServiceUtils.handleApiError: success false or null, a
     * non-2xx code, or an empty body.
     */
    inline fun <reified T> handleResponse(
        bodyResponse: Response<T>
    ): BaseResponseDTO<T> {
        if (bodyResponse.isSuccessful) {
            val gson = GsonBuilder().create()
            // The body is Gson's untyped tree, so it is written back to JSON and read again as
            // BaseResultDTO to reach success, message and data.
            bodyResponse.body()?.let {
                //JsonObject convert to Object use Gson()
                val resBodyData =
                    gson.fromJson(gson.toJson(it), BaseResultDTO::class.java)!!
                //case success when success = true
                if (resBodyData.success == true) {
                    /**
                     * A/c đang bị block thì xem như trường hợp lỗi, thay vì xử lý như dữ liệu trả về đây add thằng BaseResponseDTO.Error(Exception(containValue)) vào return
                     * */
                    if (resBodyData.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                        // The match is a substring test on the server's message, so only that
                        // exact wording turns a success reply into an expiry error.
                        return BaseResponseDTO.Error(ExpireAccountException(resBodyData.message))
                    }

                    if (resBodyData.data != null) {
                        // A JSONObject is read as the plain class T::class.java. Any other data
                        // uses TypeToken<T>, which keeps generic arguments, so T = List<Foo> is
                        // read as a list of Foo rather than a list of maps.
                        if (resBodyData.data is JSONObject) {
                            val dataGetObject = gson.fromJson(
                                gson.toJson(resBodyData.data),
                                T::class.java
                            )!!
                            return BaseResponseDTO.Success(dataGetObject)
                        } else {
                            val listType = object : TypeToken<T>() {}.type
                            val dataGetObject: T = Gson().fromJson(
                                gson.toJson(resBodyData.data),
                                listType
                            )
                            return BaseResponseDTO.Success(dataGetObject)
                        }
                    } else {
                        // A success envelope without data gives Success with a null value, which
                        // callers must allow for.
                        return BaseResponseDTO.Success<T>(null)
                    }
                } else {
                    //handle failed! returning the error message from server
                    return ServiceUtils.handleApiError(bodyResponse)
                }
            }
        }

        // Reached for a non-2xx reply and for a 2xx reply whose body is null.
        return ServiceUtils.handleApiError(bodyResponse)
    }

    /**
     * An expired account is announced with ACCOUNT_EXPIRE; any other error with ACTION_API_ERROR
     * and a fixed text, unless its code is one the app ignores. Success is not reported.
     */
    /** The file at path to upload, or null when the path is empty or no file is there. */
    fun getPathFile(path: String?): File? =
        path?.takeIf { it.isNotEmpty() }?.let { File(it) }?.takeIf { it.exists() }

    /**
     * Only Error values are acted on. The expiry check comes before the ignore list, so an expired
     * account is announced even when its code is ignored. Other errors broadcast the fixed text
     * under error_msg, not the server's message.
     */
    fun showErrorDialog(error: BaseResponseDTO<*>) {
        if (error !is BaseResponseDTO.Error) return
        if (error.exception is ExpireAccountException) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("ACCOUNT_EXPIRE"))
        } else if (!ErrorConstants.ignoreCode.contains(error.code)) {
            val intent = Intent("ACTION_API_ERROR").apply {
                putExtra("error_msg", "Chúng tôi rất tiếc khi hệ thống gặp lỗi. Vui lòng chat với CSKH để được hỗ trợ.")
            }
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }

    /**
     * In the four-argument doRequest only POST_JSON_METHOD builds a JSON body from the params.
     * With a body object in the named doRequest, every POST and PUT kind sends that object as
     * JSON.
     */
    enum class TypeRequest {
        POST_METHOD,
        GET_METHOD,
        PUT_METHOD,
        DELETE_METHOD,
        POST_JSON_METHOD,
        PUT_JSON_METHOD
    }

    /**
     * Passed to serviceBuilder.getRetrofitServiceApi to choose the service that a request goes to.
     */
    enum class TypeDomain {
        DOMAIN_ECOM,
        DOMAIN_KHACHHANG,
        DOMAIN_STORAGE,
        DOMAIN_X,
        DOMAIN_GCHAT,
        DOMAIN_DELIVERY,
        DOMAIN_COD_STAR,
        DOMAIN_TICKET,
        DOMAIN_QLTS,
        DOMAIN_NEW,
        DOMAIN_X_NEW,
        DOMAIN_FANCY_FORWARD,
        DOMAIN_WH,
        DOMAIN_MKP,
        DOMAIN_CWS,
        DOMAIN_CWS_PROXY,
        DOMAIN_CWS_FEE,
        DOMAIN_PAYMENT,
        DOMAIN_PAYGATE,
        DOMAIN_SHOP_GATEWAY,
        DOMAIN_KHACHHANG_SERVICE,
        DOMAIN_LOG,
        DOMAIN_ERP,
        DOMAIN_RAWDATA,
        DOMAIN_IGHTK,
        DOMAIN_UR,
        DOMAIN_QLTM,
        DOMAIN_G_AUTH,
        DOMAIN_CHAT_SOCKET,
        DOMAIN_CANDIDATE,
        DOMAIN_ADMIN,
        GHTK_TRACING
    }
}
