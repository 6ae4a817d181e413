/*
 * Loads and changes post-detail data over the network: comment lists, single comments, mention
 * candidates and posts, plus sending and editing comments. Every override moves its work onto
 * Dispatchers.IO and returns a Resource that holds either mapped models or an error message. Some
 * requests are handed to helper objects that receive this repository. getMentionList and
 * updateComment2 build their requests inline: check connectivity, send through ServiceBuilderV2,
 * read the body as a BaseResultDTO, choose a BaseResponseDTO outcome, then map the DTOs to Author
 * or Comment. The shared baseControllerV2 supplies the context, the error dialogs and the file
 * lookup, and resizeAttachment turns picked media paths into local files for upload.
 */
package com.bradenex.ghtk1001.data.repository

import android.net.Uri
import android.os.Build
import com.bradenex.ghtk1001.data.remote.mappers.Mappers
import com.bradenex.utils.NetworkUtils
import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.model.Comment
import com.example.gchat.data.model.Post
import com.example.gchat.data.remote.dto.CommentDTO
import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.utils.video.TrimVideo
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.BodyWithProgress
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import com.example.gchat.data.remote.dto.UserDTO
// The request split out into GetPostById.kt (a member of the same name would shadow it).
import com.bradenex.ghtk1001.data.repository.getPostById as getPostById2
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.FileUtils
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import gchat.ghtk.gservice.utils.FileData
import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject


/**
 * Implements PostDetailRepository around one BaseControllerV2. The controller field and
 * resizeAttachment are internal, so other classes in the same module, such as the helpers handed
 * this@PostDetailRepositoryImpl, can reach them.
 */
class PostDetailRepositoryImpl(internal val baseControllerV2: BaseControllerV2) :
    PostDetailRepository {

    /**
     * Delegates to a CommentListLoader invoked on the IO dispatcher. The loader is constructed
     * with after placed ahead of before, which is a different order from this method's own
     * parameters, so keep that order in step with the loader's constructor when changing either.
     */
    override suspend fun getCommentList(
        postId: String,
        limit: Int,
        before: String?,
        after: String?
    ): Resource<List<Comment>> =
        withContext(Dispatchers.IO) { CommentListLoader(postId, limit, after, before, this@PostDetailRepositoryImpl)() }

    /**
     * Passes a SendCommentLambda instance straight to withContext as the block to run on
     * Dispatchers.IO. The block gets the comment fields and this repository.
     */
    override suspend fun sendComment(
        id: String,
        type: String?,
        content: String?,
        imageList: List<String>?,
        anonymousId: String?
    ): Resource<Comment> =
        withContext(Dispatchers.IO, SendCommentLambda(type, content, id, anonymousId, this@PostDetailRepositoryImpl, imageList))

    /**
     * Runs the private multipart PUT in updateComment2. That method already switches to
     * Dispatchers.IO, so the outer withContext adds no extra thread hop.
     */
    override suspend fun updateComment(
        id: String,
        type: String?,
        content: String?,
        imageList: List<String>?
    ): Resource<Comment> =
        withContext(Dispatchers.IO) { updateComment2(type, content, id, imageList) }

    /**
     * The suppression covers two casts below that the compiler cannot check: the raw List from
     * Gson treated as List<UserDTO>, and successData cast to MutableList<UserDTO>.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getMentionList(
        postId: String?,
        type: String?,
        keySearch: String?
    ): Resource<List<Author>> = withContext(Dispatchers.IO) {

        // Each filter is sent only when present. A null postId or type is omitted, and keySearch
        // is dropped when it is null or empty, so "" sends no keyword parameter at all.
        val requestParam = RequestParam()
        if (postId != null)
            requestParam.put("post_id", postId)
        if (type != null)
            requestParam.put("type", type)
        if(!keySearch.isNullOrEmpty())
            requestParam.put("keyword", keySearch)

        val link = "/api/v3/post/users"
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val requestType = BaseControllerV2.TypeRequest.GET_METHOD
        // errors parsed from a received response are returned without a dialog
        val isShowError = false

        // Resolves to one of three outcomes: an offline error, a parsed response (success or
        // error), or an IOException error. The offline and IOException cases show the dialog here,
        // ahead of the isShowError check.
        val baseResponseDTO: BaseResponseDTO<List<UserDTO>> =
            if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                // The offline notice is a fixed user-facing text, wrapped both as the exception
                // message and as the error message.
                val message =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error<Nothing>(Exception(message), message)
                baseControllerV2.showErrorDialog(error)
                error
            } else {
                try {
                    // requestType is fixed to GET above, so the doGet branch is the one taken for
                    // this link.
                    val response = when (requestType) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(link, requestParam.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(link, requestParam.body)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(link, requestParam.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", link, body)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(link, requestParam.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(link, requestParam.body)
                    }

                    val responseDTO: BaseResponseDTO<List<UserDTO>> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // Serialises the response body to a JSON string and reads it back as
                            // BaseResultDTO, which gives typed access to success, message, data,
                            // paging and the other fields.
                            val result = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A body counts as a failure only when success is not true and both
                            // shipMoney and fee are null. Any one of those three marks it usable.
                            // For example, success=false with a fee present still goes on to
                            // parsing.
                            if (result.success != true && result.shipMoney == null && result.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(response)
                            } else {
                                // The whole body is also kept as a JSONObject and attached to the
                                // Success result. If Gson throws JsonIOException, the body is
                                // stored as null and parsing continues.
                                val jsonObject: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // Checks a usable response first for a fixed account-status phrase
                                // in its message. A match turns it into an ExpireAccountException
                                // error even when the data is present.
                                if (result.message?.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    ) == true
                                ) {
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                                } else if (result.data != null) {
                                    // When data arrives as a JSONObject, it is round-tripped
                                    // through Gson into an untyped List without the after cursor.
                                    // Any other shape is parsed with a TypeToken into
                                    // List<UserDTO>.
                                    if (result.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(result.data), List::class.java) as List<UserDTO>
                                        BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, jsonObject)
                                    } else {
                                        // The TypeToken keeps the generic element type at runtime,
                                        // so Gson builds UserDTO objects rather than maps.
                                        val dataType: Type = object : TypeToken<List<UserDTO>>() {}.type
                                        try {
                                            val data: List<UserDTO> = Gson().fromJson(gson.toJson(result.data), dataType)
                                            BaseResponseDTO.Success(data, result.after, result.message, result.view, result.paging, jsonObject)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // No data still counts as success, with null successData. The
                                    // mapping step below turns that into an empty author list.
                                    BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, jsonObject)
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }

                    if (isShowError && responseDTO is BaseResponseDTO.Error) {
                        baseControllerV2.showErrorDialog(responseDTO)
                    }
                    responseDTO
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    baseControllerV2.showErrorDialog(error)
                    error
                }
            }

        // Maps the UserDTO list to Author models. A null successData is replaced by an empty
        // mutable list, so a success without data yields success(emptyList) rather than null.
        if (baseResponseDTO is BaseResponseDTO.Success) {
            Resource.success(
                GMappers.convertUserDtoListToAuthorList(
                    (baseResponseDTO.successData as MutableList<UserDTO>?) ?: mutableListOf()
                )
            )
        } else {
            // Anything that is not Success is treated as an Error. Its exception message becomes
            // the Resource error text, with a blank message when the exception or its message is
            // null.
            Resource.error((baseResponseDTO as BaseResponseDTO.Error).exception?.message ?: "", null)
        }

    }

    /**
     * Turns picked attachment paths into local file paths ready for upload, one entry per input
     * that resolves. A null or empty input returns null rather than an empty list, and entries
     * that resolve to null are dropped while order is kept. This runs synchronously on the
     * caller's thread.
     */
    internal fun resizeAttachment(pathList: List<String>?): MutableList<String>? {
        if (pathList.isNullOrEmpty()) {
            return null
        }
        val context = GchatApplicationContext.getInstance().applicationContext

        val listResize = ArrayList<String>()
        val fileData = FileData(GchatApplicationContext.getInstance().applicationContext)
        for (path in pathList) {
            var resizePath: String? = path
            val realPath = if (path.contains("content://")) {
                fileData.getPath(Uri.parse(path))
            } else {
                path
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Only a ".mp4" or ".mov" ending, in any letter case, counts as video; any other
                // file goes through resizeFile.
                if (realPath.endsWith(".mp4", ignoreCase = true) || realPath.endsWith(".mov", ignoreCase = true)) {
                    if (path.contains("content://")) {
                        val orientation = FileUtils.getOrientationVideo(context, path)
                        resizePath = if (orientation % 180 == 0) {
                            // no rotation to apply: copy the video as it is
                            FileUtils.copyToCacheFile(context, path)?.absolutePath
                        } else {
                            // rotated video: re-encode it, falling back to a plain copy
                            try {
                                val trimVideo = TrimVideo.onTrim(path, null, null, orientation)
                                trimVideo.absolutePath
                            } catch (e: Exception) {
                                FileUtils.copyToCacheFile(context, path)?.absolutePath
                            }
                        }
                    }
                } else {
                    // Non-video files are resized from the original path, whether it is a content
                    // URI or a file path, and the resized file's absolute path replaces the entry.
                    resizePath = fileData.resizeFile(path).absolutePath
                }
            } else {
                if (path.contains("content://")) {
                    resizePath = fileData.getPath(Uri.parse(path))
                }
            }

            // The lambda's path shadows the loop variable. Only non-null results are added, so a
            // failed cache copy simply leaves that attachment out.
            resizePath?.let { path ->
                listResize.add(path)
            }
        }
        return listResize
    }

    /**
     * The call goes through the import alias getPostById2, so it reaches the package-level
     * function. An unqualified name here would resolve to this override and call itself.
     */
    override suspend fun getPostById(postId: String): Resource<Post> =
        withContext(Dispatchers.IO) { getPostById2(postId) }

    /**
     * Builds a GetCommentByIdRequest with this repository and invokes it on the IO dispatcher.
     */
    override suspend fun getCommentById(commentId: String): Resource<List<Comment>> =
        withContext(Dispatchers.IO) { GetCommentByIdRequest(commentId, this@PostDetailRepositoryImpl)() }

     /**
      * Edits a comment with a multipart PUT to /api/v3/comments and returns the first comment in
      * the reply. The body runs inside baseControllerV2.run, so context, showErrorDialog and
      * getPathFile are the controller's. The return@withContext exits leave the whole method early
      * with an error Resource.
      */
     private suspend fun updateComment2 (type: String?, content : String?, id: String, imageList : List<String>?  ) : Resource<Comment> = withContext(Dispatchers.IO) {
        val result = baseControllerV2.run {
            val listTmp: MutableList<File> = mutableListOf()
            val listImageFile = imageList ?: mutableListOf()
            // Every attachment is sent under the same form field name, "attachment". There is one
            // name per input path, so indexing by file position stays within range.
            val listFileName = imageList?.map { "attachment" } ?: mutableListOf()
            val requestType =
                TypeRequest.PUT_METHOD
            val domain = TypeDomain.DOMAIN_GCHAT
            val URL =
                "/api/v3/comments"
            val params = RequestParam()
            val multiParams: MutableMap<String, RequestBody> =
                HashMap()
            params.apply {
                if (type != null) {
                    put("type", type)
                }

                if (content != null) {
                    put("content", content)
                }

                // pid always carries the comment id. type and content are added only when they are
                // non-null.
                put("pid", id)

            }

            // When offline, the method shows a dialog and returns an error before any request body
            // is built.
            if (!NetworkUtils.isOnline(context)) {
                val dto = BaseResponseDTO.Error<Nothing>(Exception("Không thể kết nối với hệ thống NorthPost, vui lòng kiểm tra lại kết nối mạng."))
                showErrorDialog(dto)
                return@withContext Resource.error(dto.exception?.message ?: "", null)
            }
            // The PUT endpoint takes its text fields as a map of parts, so each parameter is
            // wrapped as a multipart/form-data RequestBody.
            for ((key, value) in params.body) {
                multiParams[key] =
                    value.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            }

            val imageParts: ArrayList<MultipartBody.Part> = ArrayList()

            val listFilePost: MutableList<File> = mutableListOf()
            if (listTmp.isNotEmpty()) {
                listFilePost.addAll(listTmp)
            } else {
                // Each path is resolved to a File by the controller. Paths for which getPathFile
                // returns null are skipped, so fewer files than paths may be uploaded.
                for (i in listImageFile.indices) {
                    val file = baseControllerV2.getPathFile(listImageFile[i])
                    file?.let { listFilePost.add(it) }
                }
            }

            for (file in listFilePost) {
                val fileSize = file.length()

            }

            val formBody = MultipartBody.Builder().setType(MultipartBody.FORM)
            for ((key, value) in params.body) {
                formBody.addFormDataPart(key, value)
            }

            for (i in listFilePost.indices) {
                val file = listFilePost[i]
                val fileName = listFileName[i]

                val capturedImage = withContext(Dispatchers.IO) {
                    uploadFileToString(file)
                }

                formBody.addFormDataPart(
                    fileName,
                    capturedImage,
                    file.asRequestBody()
                )
                // Each file becomes a form part named by listFileName, with the file's bytes as
                // the body. These parts, together with multiParams, are what the PUT request
                // sends.
                imageParts.add(MultipartBody.Part.createFormData(fileName, capturedImage, file.asRequestBody()))
            }
            val requestBodyProgress = BodyWithProgress(formBody.build(), null)
            // With requestType set to PUT, the request goes through doPutUploadMultiFile with the
            // field map and file parts. An IOException is shown as a dialog and returned as an
            // error immediately.
            val response = try { when (requestType) {

                TypeRequest.PUT_METHOD -> {
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPutUploadMultiFile(URL, multiParams, imageParts )
                }
                else -> {
                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                        .doUploadMultiFile(URL, requestBodyProgress)
                }
            }
            } catch (e: IOException) {
                val dto = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                showErrorDialog(dto)
                return@withContext Resource.error(dto.exception?.message ?: "", null)
            }

            if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                response.body()?.let { body ->
                    val objectMapper = ServiceUtils.getObjectMapper()
                    val json = objectMapper.writeValueAsString(body)
                    val baseResult = objectMapper.readValue(json, BaseResultDTO::class.java)
                    baseResult.run {
                        when {
                            // Applies the same usable-body rule as getMentionList: success true,
                            // or shipMoney or fee present. Everything else is handed to
                            // ServiceUtils.handleApiError.
                            this.success == true || this.shipMoney != null || this.fee != null -> {
                                val tmpJson: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                if (this.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) { /// hien thi thong bao tai khoan het han
                                    val exception =
                                        ExpireAccountException(this.message)

                                    BaseResponseDTO.Error<Nothing>(exception)
                                } else if (this.data != null) {
                                    // A JSONObject payload is converted by Gson into an untyped
                                    // List. A later cast treats that list as List<CommentDTO> when
                                    // the first element is taken.
                                    if (this.data!! is JSONObject) {
                                        val jsonData = gson.toJson(this.data)
                                        val dataList = gson.fromJson(
                                            jsonData, List::class.java
                                        )

                                        BaseResponseDTO.Success(
                                            successData = dataList,
                                            message = this.message,
                                            view = this.view,
                                            paging = this.paging,
                                            body = tmpJson
                                        )
                                    } else {

                                        // Other payload shapes are parsed with a TypeToken into
                                        // List<CommentDTO>. A parse failure becomes an Error that
                                        // carries the HTTP status code.
                                        val parameterizedType: java.lang.reflect.Type =
                                            object : TypeToken<List<CommentDTO>>() {}.type

                                        val dataList: List<CommentDTO>

                                        try {
                                            dataList = Gson().fromJson<List<CommentDTO>>(
                                                gson.toJson(this.data!!),
                                                parameterizedType
                                            )
                                            BaseResponseDTO.Success(
                                                successData = dataList,
                                                after = this.after,
                                                paging = this.paging,
                                                message = this.message,
                                                view = this.view,
                                                body = tmpJson
                                            )
                                        } catch (e: Exception) {

                                            e.printStackTrace()
                                            BaseResponseDTO.Error(
                                                Exception(e.toString()),
                                                statusCode = response.code(),
                                                message = e.toString()
                                            )
                                        }
                                    }
                                } else {
                                    // A usable reply without data succeeds with null successData.
                                    // The mapping below then gives a success Resource with null
                                    // data.
                                    BaseResponseDTO.Success(
                                        successData = null,
                                        message = message,
                                        view = this.view,
                                        paging = this.paging,
                                        body = tmpJson
                                    )
                                }

                            }
                            else -> ServiceUtils.handleApiError<Nothing>(response)
                        }
                    }
                } ?: ServiceUtils.handleApiError<Nothing>(response)
            } else {
                ServiceUtils.handleApiError<Nothing>(response)
            }
        }
        // Unlike getMentionList, every Error reaching this point is shown in a dialog, including
        // errors decoded from a received response.
        if (result is BaseResponseDTO.Error) {
            baseControllerV2.showErrorDialog(result)
        }
        when (result) {
            is BaseResponseDTO.Success<*> -> {
                // Only the first CommentDTO is mapped. For example, a reply with two comments
                // returns the first, while an empty or null list returns success with null data.
                val data = (result.successData as List<CommentDTO>?)?.firstOrNull()
                Resource.success(data = data?.let { Mappers.toModel(it) })
            }

            is BaseResponseDTO.Error -> {

                Resource.error(result.exception?.message ?: "", null)
            }
        }

    }

    private suspend fun uploadFileToString(file: File ) : String{

        var ret = ""

        return ret
    }
}

