/*
 * Loads the configuration items for an SOS category, narrows them to the items currently shown,
 * and sets updateUI so the screen can redraw. initData must run after categorySos is set, and
 * switchConfigure redoes the narrowing on the cached remote list. Search and select fill
 * relateList with users or warehouses. doneSos turns selected options into values, checks required
 * items, then submits them under idSos.
 */
package com.example.gchat.data.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.gchat.data.repository.DoneSosRepository
import com.example.gchat.internalchat.sos.me.model.SosConfigure
import com.example.gchat.internalchat.sos.me.model.SosRelate
import com.bradenex.base.mvvm.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DoneSosVM(
    private val repo: DoneSosRepository
) : BaseViewModel(), IDoneSosVM {
    /**
     * Raw list from the last getConfigure call; getCurrentConfigure does nothing while it is null.
     */
    private var configureRemoteList: List<SosConfigure>? = null
    var idSos: String? = null
    var categorySos: String? = null
    var updateUI = MutableLiveData<Boolean>(false)
    var relateList = MutableLiveData<List<SosRelate>>(ArrayList())
    var configureList: MutableList<SosConfigure> = ArrayList()

    override fun initData() {
     viewModelScopeExceptionHandler.launch{
         val listResource = repo.getConfigure(categorySos ?: "")
         configureRemoteList = listResource.data
         withContext(Dispatchers.IO) {  getCurrentConfigure()  }

            updateUI.postValue(true)
        }
    }
    private var jobSearch: Job? = null
    override fun getSearchList(item: SosConfigure, keySearch: String?) {
        // Cancelling the previous job stops an earlier search still in flight from posting its
        // list after a newer one starts.
        jobSearch?.cancel()
        jobSearch = viewModelScopeExceptionHandler.launch  {
                (relateList.value as ArrayList<SosRelate>?)?.clear()
                val listResource = repo.getUserList(keySearch)
                relateList.postValue(listResource.data ?: ArrayList())
            }

    }

    override fun getSelectList(item: SosConfigure) {
        viewModelScopeExceptionHandler.launch  {
                (relateList.value as ArrayList<SosRelate>?)?.clear()
                val listResource = repo.getWarehouseList()
                relateList.postValue(listResource.data ?: ArrayList())
            }

    }

    override fun switchConfigure() {
        viewModelScopeExceptionHandler.launch {
            withContext(Dispatchers.IO) { getCurrentConfigure() }
            updateUI.postValue(true)
        }
    }

    override fun doneSos(onResult: (success: Boolean, message: String?) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            // Without an SOS id, nothing is validated or sent and onResult is never called.
            val idSOS = idSos ?: return@launch
            configureList.forEach {
                // For items with options, value becomes the selected values joined by commas, e.g.
                // "a" and "c" selected give "a,c", and none selected gives an empty string.
                if (it.optionList?.isNotEmpty() == true) {
                    it.value = it.optionList
                        ?.filter { select -> select.isSelected }
                        ?.map { s -> s.value }
                        ?.joinToString(",")
                }

                // The first empty required item stops the whole submission, but earlier items have
                // already had their values rewritten.
                if (it.required == true && it.value.isNullOrEmpty()) {
                    showError("${it.label} không được phép rỗng")
                    return@launch
                }
            }
            val resource = repo.doneSos(idSOS, configureList)
            onResult.invoke(resource.data == true, resource.message)
        }
    }

    // Keeps top-level items and children matching their parent's default, then drops items referenced as subs
    internal fun getCurrentConfigure() {
        val remote = configureRemoteList ?: return
        configureList.clear()
        val tempList = ArrayList<SosConfigure>()
        remote.forEach { configure ->
            if (configure.parent.isNullOrEmpty()) {
                configureList.add(configure)
            } else {
                val parentObj = remote.firstOrNull { obj -> obj.id == configure.parent }
                // A child is kept only when its parent's default names it, e.g. parent default "B"
                // keeps child B and drops sibling C.
                if (parentObj?.default == configure.id) {
                    configureList.add(configure)
                }
            }

            if (configure.sub?.isNotEmpty() == true) {
                configure.sub!!.forEach { id ->
                    remote.firstOrNull { it.id == id }?.let { tempList.add(it) }
                }
            }
        }
        // Removal runs after the loop, so an item referenced as a sub is dropped even when it
        // appears before the item that references it.
        configureList.removeAll(tempList)
    }

}
