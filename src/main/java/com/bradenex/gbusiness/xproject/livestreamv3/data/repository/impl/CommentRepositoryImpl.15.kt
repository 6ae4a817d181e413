package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.CommentRepository
import com.bradenex.gbusiness.xproject.model.quickreply.QuickReplyDTO
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.BodyWithProgress
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.File
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class CommentRepositoryImpl(
    private val baseController: BaseControllerV2
): CommentRepository{

    /**
     * Sends the quick reply form fields and the selected images as a multipart request
     * and converts the server result into a Resource.
     */
    override suspend fun addQuickReply(
        request: RequestParam,
        listImage: MutableList<String>,
        listPath: MutableList<String>
    ): Resource<QuickReplyDTO> {
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X
        val typeRequest = BaseControllerV2.TypeRequest.POST_METHOD
        val url = "api/fulfilment/v3/quick-replies/create"
        // When offline, no request is sent and the error dialog is shown here, so the dialog after
        // the request never shows it a second time.
        val response: BaseResponseDTO<QuickReplyDTO> = if (!NetworkUtils.isOnline(baseController.context)) {
            val error = BaseResponseDTO.Error(Exception("Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."))
            baseController.showErrorDialog(error)
            error
        } else {
            val partMap = HashMap<String, RequestBody>()
            request.getBody()
                .forEach { (key, value) ->
                    partMap[key] = value.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }
            val parts = ArrayList<MultipartBody.Part>()
            val files = mutableListOf<File>()
            // Paths that getPathFile cannot resolve are left out of the upload.
            if (listImage.isNotEmpty()) {
                listImage.forEach { path ->
                    baseController.getPathFile(path)?.let { photo ->
                        files.add(photo)
                    }
                }
            }
            files.forEach { image ->
                val size = (image.length() / 1024)
            }
            val multipartBodyBuilder =
                MultipartBody.Builder().setType(
                    MultipartBody.FORM
                )
            // Every request field becomes a plain text form part, using the value's toString.
            request.getBody()
                .forEach { (key, value) ->
                    multipartBodyBuilder.addFormDataPart(key, value.toString())
                }
            // Each file takes its form field name from listPath at the same index, so listPath
            // needs at least as many entries as there are resolved files, or this throws
            // IndexOutOfBoundsException.
            files.forEachIndexed { index, file ->
                val fileName = listPath[index]
                val fileUpload = withContext(Dispatchers.IO) { file.name }
                // The part's filename is the file's own name, separate from the field name taken
                // from listPath.
                multipartBodyBuilder.addFormDataPart(fileName, fileUpload, file.asRequestBody())
            }
            val requestBody: RequestBody = BodyWithProgress(multipartBodyBuilder.build(), null)

            // typeRequest is fixed to POST_METHOD above, so only doUploadMultiFile runs, with the
            // multipart body built from the request fields and files.
            val responeData = if (typeRequest != BaseControllerV2.TypeRequest.PUT_METHOD) {
                ServiceBuilderV2.getRetrofitServiceApi(domain).doUploadMultiFile(url, requestBody)
            } else {
                ServiceBuilderV2.getRetrofitServiceApi(domain).doPutUploadMultiFile(url, partMap, parts)
            }
            val result: BaseResponseDTO<QuickReplyDTO> = if(responeData.isSuccessful){
                val gson = GsonBuilder().create()
                val body = responeData.body()
                if (body != null) {
                    // The body is written out and read back with objectMapper only to reach the
                    // common result fields in BaseResultDTO.
                    val resultDTO = ServiceUtils.objectMapper.readValue( ServiceUtils.objectMapper.writeValueAsString(body), BaseResultDTO::class.java)
                    // Any one of success, shipMoney or fee marks the body as usable; otherwise it
                    // goes to handleApiError like a failed HTTP call.
                    if(resultDTO.success == true || resultDTO.shipMoney != null || resultDTO.fee != null){
                        // meta carries the whole body as a JSONObject and is null when Gson throws
                        // JsonIOException.
                        val jsonObject = try {
                            val jsonInString: String = gson.toJson(body)
                            JSONObject(jsonInString)
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        // This fixed account message turns the reply into an
                        // ExpireAccountException error, even when the body is marked as usable.
                        if(resultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true){
                            BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                        }else{
                            if(resultDTO.data != null){
                                if(resultDTO.data is JSONObject){
                                    var dataCaster: QuickReplyDTO? = gson.fromJson(gson.toJson(resultDTO.data), QuickReplyDTO::class.java)
                                    BaseResponseDTO.Success(
                                        successData = dataCaster,
                                        message = resultDTO.message,
                                        view = resultDTO.view,
                                        paging = resultDTO.paging,
                                        meta = jsonObject
                                    )
                                }else{
                                    val type: Type = object : TypeToken<QuickReplyDTO>() {}.type
                                    try{
                                        var data: QuickReplyDTO? = Gson().fromJson(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(
                                            successData = data,
                                            after = resultDTO.after,
                                            paging = resultDTO.paging,
                                            message =resultDTO.message,
                                            view = resultDTO.view,
                                            meta = jsonObject
                                        )
                                    }catch (e:Exception){
                                        e.printStackTrace()
                                        // A data payload that Gson cannot read as QuickReplyDTO
                                        // becomes an error carrying the HTTP status code.
                                        BaseResponseDTO.Error(
                                            exception = Exception(e.toString()),
                                            exceptionCode = e.toString(),
                                            errorCode = responeData.code()
                                        )
                                    }
                                }
                            }else{
                                // A usable body without data still counts as success, with a null
                                // QuickReplyDTO.
                                BaseResponseDTO.Success(
                                    successData = null,
                                    message = resultDTO.message,
                                    paging = resultDTO.paging,
                                    view = resultDTO.view,
                                    meta = jsonObject
                                )
                            }
                        }
                    }else{
                        ServiceUtils.handleApiError(responeData)
                    }
                } else {
                    ServiceUtils.handleApiError(responeData)
                }
            }else{
                ServiceUtils.handleApiError(responeData)
            }
            // Every error from the request path is shown to the user before it is returned.
            if (result is BaseResponseDTO.Error) {
                baseController.showErrorDialog(result)
            }
            result
        }
        // Only the payload or the error message goes into the Resource, and a missing exception or
        // message gives an empty message.
        return if (response is BaseResponseDTO.Success<*>) {
            Resource.success((response as BaseResponseDTO.Success<QuickReplyDTO>).successData)
        } else {
            val exception = (response as BaseResponseDTO.Error).exception
            Resource.error(exception?.message ?: "", null)
        }
    }
}
