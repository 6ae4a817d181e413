/*
 * Declares the local state for editing auto-reply scripts: a post id, a pending settings request,
 * the script list, a save-result LiveData and a working image list.
 */
package com.bradenex.gbusiness.xproject.settings.script

import androidx.lifecycle.MutableLiveData

import com.bradenex.gbusiness.xproject.settings.data.model.ScriptAutoModel
import com.bradenex.gbusiness.xproject.settings.data.remote.OverviewSettingsDTO
import com.bradenex.shopservice.data.model.campaign.ImageItemModel

interface ISettingsScriptLocal {

    fun getPostId() : String

    fun setPostId(postId : String)

    fun setValidRequestDTO(dto : OverviewSettingsDTO)

    fun getSuccessfullySave() : MutableLiveData<Boolean>

    fun addValidScript(model : ScriptAutoModel)

    /**
     * Refills the working image list from one option of one script.
     */
    fun updateListImage()

    fun setValidScript(list : List<ScriptAutoModel>)

    fun getListImage(): ArrayList<ImageItemModel>

    fun getValidScript(): List<ScriptAutoModel>
}
