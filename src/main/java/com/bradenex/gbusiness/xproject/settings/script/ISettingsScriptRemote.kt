/*
 * Declares the save call, which takes uploaded files and a delete flag.
 */
package com.bradenex.gbusiness.xproject.settings.script

import android.content.Context

import gchat.ghtk.gservice.model.FileUploadDTO

interface ISettingsScriptRemote {

    fun setLiveStreamSettingsInfo(context: Context, list: List<FileUploadDTO>, isDelete : Boolean)


}
