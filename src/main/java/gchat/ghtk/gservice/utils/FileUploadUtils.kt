/*
 * Uploads local files and reuses earlier uploads that are cached in the ShopDatabase media table.
 * It also prunes cached records whose remote URL has stopped answering. uploadFiles looks up each
 * path by its local path, and when every path is already cached it returns the stored records to
 * the callback without sending anything. Otherwise the uncached paths are decoded on IO threads,
 * size-checked and sent as one multipart request. Each server result is then turned into a
 * MediaEntity, saved and returned through ICallbackUploadFiles. checkExistedFiles runs apart from
 * the upload path and does its pruning at most once every seven days.
 */
package gchat.ghtk.gservice.utils

import android.content.Context
import android.text.TextUtils

import com.bradenex.base.log.Logger
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.FileUtils
import com.bradenex.utils.StringUtils
import com.google.gson.Gson

import gchat.ghtk.gservice.data.remote.local.database.ShopDatabase
import gchat.ghtk.gservice.data.remote.local.database.entities.MediaEntity
import gchat.ghtk.gservice.model.EComRequestResult
import gchat.ghtk.gservice.model.FileUploadDTO
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.BaseController
import gchat.ghtk.gservice.service.CallbackModel
import gchat.ghtk.gservice.service.v2.BaseControllerV2

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.Request

import org.json.JSONArray

/**
 * Holds no mutable state of its own, so each call builds an independent Rx chain; the shared state
 * is the media table reached through ShopDatabase.
 */
object FileUploadUtils {
    /**
     * Used when SharedPrefGChat.isMoShop() is true and paired with the multipart field name
     * "files"; the other endpoint is paired with "images".
     */
    private const val urlUploadMoshop = "/api/fulfilment/v2/upload/file"
    private const val urlUploadAppShop = "api/v1/services/images/upload-gs"
    @JvmStatic
    fun uploadFiles(filePaths: List<String>, context: Context, callback: ICallbackUploadFiles) {
        // An invalid context ends the call silently, so the callback receives neither onFinished
        // nor onError.
        if (!ContextUtils.isValidContext(context)) return
        val db = ShopDatabase.getInstance(context)
        val list = ArrayList<Single<MediaEntity>>()
        for (filePath in filePaths) {
            // A failed lookup becomes an empty MediaEntity instead of an error, so one missing row
            // cannot fail the whole zip; its empty localPath keeps it out of the map below. The
            // requested path works as the key because doUploadFiles saves entities with localPath
            // set to that same path string.
            val singleEntity = db.mediaDao()["$filePath"].subscribeOn(Schedulers.io()).onErrorResumeNext { Single.just(MediaEntity()) }
            list.add(singleEntity)
        }

        Single.zip(list) { objects: Array<Any?> ->
            val map: MutableMap<String, MediaEntity?> = mutableMapOf()
            objects.forEach { obj ->
                (obj as? MediaEntity)?.let { media ->
                    if (!StringUtils.isEmpty(media.localPath)) {
                        map[media.localPath ?: ""] = media
                    }

                }
            }
            map
        }.observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<MutableMap<String, MediaEntity?>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onSuccess(mediaPath: MutableMap<String, MediaEntity?>) {
                    for (filePath in filePaths) {
                        // Uncached paths get an explicit null, which upload reads as needing
                        // decode and upload; for paths [a, b] with only a cached, the map becomes
                        // {a: entity, b: null}.
                        if (!mediaPath.containsKey(filePath)) mediaPath[filePath] = null
                    }

                    upload(mediaPath, context, callback)
                }

                override fun onError(e: Throwable) {
                    callback.onError("Chúng tôi rất tiếc khi hệ thống GHTK gặp lỗi. Vui lòng chat với CSKH để được hỗ trợ !")
                }
            })
    }

    private fun upload(
        mediaPath: Map<String, MediaEntity?>,
        context: Context,
        callbackUpload: ICallbackUploadFiles
    ) {
        // Only keys whose value is null are collected here.
        val needDecodeFile = ArrayList<String>()
        for (key in mediaPath.keys) {
            if (mediaPath[key] == null) needDecodeFile.add(key)
        }

        // When every path is cached, nothing is sent and the stored records are returned.
        // Otherwise only the uncached paths go on to decoding, and the cached entries in mediaPath
        // are not forwarded into that branch.
        if (needDecodeFile.isEmpty()) processReturnFiles(mediaPath, callbackUpload) else processDecodeFiles(
            needDecodeFile,
            context,
            callbackUpload
        )
    }

    private fun processDecodeFiles(
        filePaths: List<String>,
        context: Context,
        callbackUpload: ICallbackUploadFiles
    ) {
        val list = ArrayList<Single<Map<String, File?>>>()
        for (filePath in filePaths) {
            // Each path is decoded in its own Single on the IO scheduler so resizing and copying
            // can run in parallel; decode always yields one entry keyed by the input path.
            val observerFile = Single.fromCallable<Map<String, File?>> { decode(filePath, context) }.subscribeOn(Schedulers.io())
                .onErrorResumeNext { null }
            list.add(observerFile)
        }

        // Merges the single-entry maps, keeping the first value for a key and dropping non-File
        // values; the keys stay the original paths, which later become each entity's localPath.
        Single.zip(list) { data ->
            val map: MutableMap<String?, File> = HashMap()
            data.forEach { obj ->
                if (obj is Map<*,*>) {
                    obj.forEach { (key, value) ->
                        if (key is String && !map.containsKey(key)) {
                            if (value is File){
                                map[key] = value
                            }
                        }
                    }
                }
            }
            map
        }.observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Map<String?, File>> {
                override fun onError(e: Throwable) {
                    callbackUpload.onError(e.message ?: "Lỗi upload ảnh !")
                }

                override fun onSubscribe(d: Disposable) {}
                override fun onSuccess(stringFileMap: Map<String?, File>) {
                    doUploadFiles(stringFileMap, context, callbackUpload)
                }
            })
    }

    private fun doUploadFiles(
        stringFileMap: Map<String?, File?>,
        context: Context,
        callbackUpload: ICallbackUploadFiles
    ) {
        val baseController = BaseController(context)
        val typeDomain: BaseControllerV2.TypeDomain
        val api: String
        val name: String
        // The shop-mode flag picks the domain, endpoint and multipart field name together; these
        // three must stay paired.
        if (SharedPrefGChat.isMoShop()) {
            // Mô shop
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X
            api = urlUploadMoshop
            name = "files"
        } else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW
            api = urlUploadAppShop
            name = "images"
        }

        // Files are listed in the map's iteration order; for a single file, getSingleEntityFile
        // relies on that same order to pair the lone result with the lone key.
        val listFile: MutableList<File?> = mutableListOf()
        for (key in stringFileMap.keys) {
            listFile.add(stringFileMap[key])
        }

        // Rejects the whole batch if any image is larger than 20*1024*1024 = 20,971,520 bytes;
        // files that FileUtils does not treat as images are not size-checked.
        val file = listFile.firstOrNull { it != null && FileUtils.isImageFile(it.path, context) && it.length() > 20*1024*1024 }

        if (file != null){
            callbackUpload.onError("Dung lượng ảnh không vượt quá 20MB")
            return
        }

        val requestParam = RequestParam()
        requestParam.addParam("type", "product")
        baseController.doUploadMultiFile(
            typeDomain,
            api,
            name,
            listFile,
            requestParam,
            object : CallbackModel() {
                override fun onFinish(result: EComRequestResult) {
                    if (result.success) {
                        if (result.jsonObject.has("data")) {
                            val arrFileResult = JSONUtils.getJSONArrayFromJSON("data", result.jsonObject)
                            val map: MutableMap<String, MediaEntity> = HashMap()
                            // With exactly one file, the first result is paired with the only path
                            // without comparing names. With several files, each result is matched
                            // by name, since the server response carries no local path.
                            if (listFile.size == 1 && arrFileResult.length() > 0){
                                val mediaEntityResult = getSingleEntityFile(arrFileResult, stringFileMap)
                                map[mediaEntityResult.localPath ?: ""] = mediaEntityResult
                                saveFileToDatabase(mediaEntityResult, context)
                            }else{
                                for (idx in 0 until arrFileResult.length()) {
                                    // Each result item is parsed inside its own try, so a
                                    // malformed element is skipped and the remaining items are
                                    // still processed.
                                    try {
                                        val jsonObjectFile = JSONUtils.getJSONObjectInJSONArrayAtIndex(idx, arrFileResult)
                                        val fileUploadDTO = Gson().fromJson(
                                            jsonObjectFile.toString(),
                                            FileUploadDTO::class.java
                                        )
                                        var localPath = ""
                                        for (entry in stringFileMap.entries) {
                                            // Compares originName with the name of the File
                                            // produced by decode, not with the name in the
                                            // original path string; a result with no match is
                                            // skipped.
                                            if (entry.value?.name == fileUploadDTO.originName) {
                                                localPath = entry.key?:""
                                                break
                                            }
                                        }

                                        if (!localPath.isNullOrEmpty()) {
                                            val mediaEntity = convertDTOToEntity(fileUploadDTO, localPath)
                                            // Fills a missing ext from the text after the last dot
                                            // of originName, so "photo.jpg" gives "jpg"; a name
                                            // with no dot gives lastIndexOf -1, and the whole name
                                            // is used.
                                            if (TextUtils.isEmpty(mediaEntity.ext) && !TextUtils.isEmpty((mediaEntity.originName ?: ""))) {
                                                mediaEntity.ext = (mediaEntity.originName ?: "").substring(
                                                    (mediaEntity.originName ?: "").lastIndexOf(".") + 1
                                                )
                                            }

                                            // A missing created value falls back to the current
                                            // epoch milliseconds as a string.
                                            if (TextUtils.isEmpty(fileUploadDTO.created)) {
                                                mediaEntity.updateTime = System.currentTimeMillis().toString() + ""
                                            } else {
                                                mediaEntity.updateTime = fileUploadDTO.created
                                            }

                                            mediaEntity.cdnId = fileUploadDTO.cdnId ?: ""
                                            map[mediaEntity.localPath ?: ""] = mediaEntity
                                            saveFileToDatabase(mediaEntity, context)
                                        }
                                    } catch (ignored: Exception) {}
                                }
                            }

                            // Only the newly uploaded entities, keyed by local path, are returned
                            // to the callback.
                            processReturnFiles(map, callbackUpload)
                        } else {
                            callbackUpload.onError(result.msg)
                        }
                    } else {
                        callbackUpload.onError(result.msg)
                    }
                }

                override fun onFailure(msg: String) {
                    callbackUpload.onError(msg)
                }
            })
    }

    /**
     * Builds the entity for a single-file upload by pairing the first JSON result with the first
     * map key, then applies the same ext, updateTime and cdnId handling as the multi-file loop. It
     * expects a non-empty array and map, which doUploadFiles checks before calling.
     */
    fun getSingleEntityFile(
        arrFileResult: JSONArray,
        stringFileMap: Map<String?, File?>
    ): MediaEntity {
        val jsonObjectFile = JSONUtils.getJSONObjectInJSONArrayAtIndex(0, arrFileResult)
        val fileUploadDTO = Gson().fromJson(
            jsonObjectFile.toString(),
            FileUploadDTO::class.java
        )
        val localPath = stringFileMap.entries.toTypedArray()[0]?.key ?: ""
        val mediaEntityResult = convertDTOToEntity(fileUploadDTO, localPath)
        if (TextUtils.isEmpty(mediaEntityResult.ext) && !TextUtils.isEmpty((mediaEntityResult.originName?:""))) {
            mediaEntityResult.ext = (mediaEntityResult.originName ?: "").substring(
                (mediaEntityResult.originName?:"").lastIndexOf(".") + 1
            )
        }

        if (TextUtils.isEmpty(fileUploadDTO.created)) {
            mediaEntityResult.updateTime = System.currentTimeMillis().toString() + ""
        } else {
            mediaEntityResult.updateTime = fileUploadDTO.created
        }

        mediaEntityResult.cdnId = fileUploadDTO.cdnId ?: ""
        return mediaEntityResult
    }

    /**
     * Chooses how to prepare a path by substring checks in this order: any path containing
     * "pictures" or "image" is resized, even a content URI; a content URI containing "video" is
     * fetched as a video file; any other content URI is copied to the cache. When no branch
     * applies or the helper returns null, the raw path string is wrapped in a File.
     */
    fun decode(path: String, context: Context): MutableMap<String, File?> {
        val map = HashMap<String, File?>()
        var resultFile: File? = null

        if (path.contains("pictures") || path.contains("image")) {
            resultFile = FileData.instance(context).resizeFile(path)
        } else if (path.contains("content://")
            && path.contains("video")
        ) {
            resultFile = FileData.instance(context).getVideoFileFromUri(context, path)
        } else if (path.contains("content://")) {
            resultFile = gchat.ghtk.gservice.service.v2.FileUtils.copyToCacheFile(context, path)
        }
        map[path] =  resultFile ?: File(path)
        return map
    }

    /**
     * Entries with null values are skipped, so uncached paths add nothing to the result; a null
     * callback is tolerated.
     */
    private fun processReturnFiles(
        mediaPath: Map<String, MediaEntity?>,
        callbackUpload: ICallbackUploadFiles?
    ) {
        val result = ArrayList<FileUploadDTO>()
        for (key in mediaPath.keys) {
            if (mediaPath[key] != null) result.add(convertEntityToDTO(mediaPath[key]!!))
        }
        callbackUpload?.onFinished(result)
    }

    /**
     * Fire-and-forget insert on an IO thread; the result and any error are discarded, so a failed
     * write only means the file is not found in the cache next time.
     */
    fun saveFileToDatabase(entity: MediaEntity, context: Context) {
        if (!ContextUtils.isValidContext(context)) return
        val db = ShopDatabase.getInstance(context)
        db.mediaDao().insert(entity).subscribeOn(Schedulers.io()).subscribe(object : SingleObserver<Long> {
            override fun onSubscribe(d: Disposable) {}
            override fun onSuccess(aLong: Long) {}
            override fun onError(e: Throwable) {}
        })
    }
    /**
     * Prunes cached media whose remote URL no longer answers with HTTP 200, and does so at most
     * once every 7 days (604,800,000 ms).
     */
    fun checkExistedFiles(context: Context){
        if (!ContextUtils.isValidContext(context)) return
        val currentTime = System.currentTimeMillis()
        val lastCheckTime = SharedPrefGChat.getCheckImageTime()
        if (currentTime - lastCheckTime > TimeUnit.DAYS.toMillis(7)){
            // The check time is saved before any request runs, so even if this round fails, the
            // next attempt still waits another 7 days.
            SharedPrefGChat.saveCheckImageTime(currentTime)
            val db= ShopDatabase.getInstance(context)
            // Reads every entity synchronously on the calling thread.
            val multiListMediaEntity = db.mediaDao().all
            val listResultExisted = ArrayList<Single<Map<String, Boolean?>>>()
            for (entity in multiListMediaEntity) {
                Logger.d("TEST: check url ${entity.remotePath}")
                // Each URL is fetched on a new thread. A missing remotePath or any request
                // exception fails the whole zip, and the empty onError then means nothing is
                // deleted this round.
                val result = Single.fromCallable<Map<String, Boolean?>> { isExisted(entity.remotePath!!) }
                    .subscribeOn(Schedulers.newThread())
                listResultExisted.add(result)
            }

             Single.zip(listResultExisted) { data ->
                 val map: MutableMap<String?, Boolean?> = HashMap()
                 data.forEach { obj ->
                     val _map = obj as? Map<String,Boolean>
                     _map?.forEach { (url, existed) ->
                         if (!map.containsKey(url)) {
                             map[url] =  existed
                         }
                     }
                 }
                 map
            }.observeOn(AndroidSchedulers.mainThread())
                .subscribe(object: SingleObserver<Map<String?, Boolean?>>{
                    override fun onSubscribe(d: Disposable) {}

                    override fun onError(e: Throwable) {}

                    override fun onSuccess(result: Map<String?, Boolean?>) {
                        for (key in result.keys) {
                            val existed = result.getValue(key)
                            // Any status other than 200 counts as gone; the URL is passed to the
                            // DAO delete on the main thread.
                            if (existed != true){
                                db.mediaDao().delete(key)
                            }
                        }
                    }
                })
        }
    }

    /**
     * Performs a blocking GET with a new OkHttpClient and closes the response through use; it
     * returns a one-entry map so the results can be merged in the zip.
     */
    private fun isExisted(urlToImage: String):MutableMap<String, Boolean> {
        val client = OkHttpClient()
        val request = Request.Builder().url(urlToImage).build()
        client.newCall(request).execute().use { response ->
            val map = mutableMapOf<String, Boolean>()
            map[urlToImage] =  response.code == HttpURLConnection.HTTP_OK
            Logger.d("TEST: ${response.code}")
            return map
        }
    }

    /**
     * Maps updateTime to created and remotePath to url, the reverse of convertDTOToEntity.
     */
    private fun convertEntityToDTO(file: MediaEntity): FileUploadDTO {
        val dto = FileUploadDTO()
        dto.imageId = file.mId
        dto.originName = file.originName
        dto.ext = file.ext
        dto.mine = file.mine
        dto.cdnId = file.cdnId
        dto.url = file.remotePath
        dto.created = file.updateTime
        dto.thumbnail = file.thumbnail
        dto.localPath = file.localPath
        return dto
    }

    /**
     * Leaves updateTime and cdnId unset; both callers assign them right after conversion.
     */
    private fun convertDTOToEntity(file: FileUploadDTO, localPath: String): MediaEntity {
        val entity = MediaEntity()
        entity.mId = file.imageId ?: ""
        entity.localPath = localPath
        entity.remotePath = file.url
        entity.originName = file.originName
        entity.ext = file.ext
        entity.mine = file.mine
        entity.thumbnail = file.thumbnail
        return entity
    }
}
