/*
 * Gathers urls from several upload batches into one shared list. The success callback fires once
 * countCall batches have reported, whether each one finished or failed. The shared IntArray counts
 * these reports across listener instances, and it is reset to 0 after the last one.
 */
package com.bradenex.gbusiness.xproject.messenger.v2

import com.bradenex.gbusiness.xproject.callback.CallbackSuccessObj
import com.bradenex.gbusiness.xproject.model.UploadImage

import gchat.ghtk.gservice.model.FileUploadDTO
import gchat.ghtk.gservice.utils.ICallbackUploadFiles

import java.util.ArrayList

internal class CallbackUploadImageListener(
    private val listCallbackObj: CallbackSuccessObj<List<String>>,
    private val listUrl: MutableList<String>,
    private val flagCallImage: IntArray,
    private val countCall: Int
) : ICallbackUploadFiles {
    override fun onFinished(result: List<FileUploadDTO>) {
        // Each result is copied into an UploadImage, but only its url is added to listUrl.
        val temList: MutableList<UploadImage> = ArrayList()
        for (fileUploadDTO in result) {
            val uploadImage = UploadImage()
            uploadImage.id = fileUploadDTO.imageId
            uploadImage.created = fileUploadDTO.created
            uploadImage.ext = fileUploadDTO.ext
            uploadImage.mine = fileUploadDTO.mine
            uploadImage.url = fileUploadDTO.url
            temList.add(uploadImage)
        }
        for (image in temList) listUrl.add(image.url)
        if (checkFlagUploadImage()) {
            listCallbackObj.onSuccess(listUrl)
        }
    }

    /**
     * A failed batch still counts toward countCall, so the callback then gets whatever urls the
     * other batches added.
     */
    override fun onError(msg: String) {
        if (checkFlagUploadImage()) {
            listCallbackObj.onSuccess(listUrl)
        }
    }

    /**
     * Adds one report, wraps to 0 when the count reaches countCall, and returns true only then;
     * with countCall 3, the reports give 1, 2, then 0 and true.
     */
    @Synchronized
    fun checkFlagUploadImage(): Boolean {
        // check and update flag
        flagCallImage[0]++
        if (flagCallImage[0] >= this.countCall) {
            flagCallImage[0] = 0
        }
        return flagCallImage[0] == 0
    }
}
