/*
 * Holds the state of a post office picker: the province and district filters, the cached list of
 * offices, and the selected office as both an id and an object. getListPostOffice loads offices
 * through the repository only when the cache is empty, then re-emits the cache on later calls. Set
 * the province and district before the first load, because later calls reuse the cache. Each time
 * the list is emitted, the selected object is re-resolved by matching ids.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint.selectpostoffice

import com.bradenex.shopbase.base.BaseViewModel

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Status

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SelectPostOfficeViewModel(val repository: IRequestRepository) : BaseViewModel(),
        ISelectPostOffice {
    /**
     * Once this cache is non-empty, no further request is made, so new filters take effect only
     * after setListPOs replaces its contents.
     */
    val listPostOffice: MutableList<PostOfficeModel> = ArrayList()
    private var postOfficeSelect: PostOfficeModel? = null
    private var provinceId: String = ""
    private var districtId: String = ""
    /**
     * The id is stored apart from the object so that a selection made before loading can still be
     * matched, e.g. setPostOfficeIdSelected("7") and then a load picks the entry whose id is "7".
     */
    private var selectId = ""

    override fun getListPostOffice(): Flow<List<PostOfficeModel>> = flow {
        // Already loaded: only refresh the selected entry and re-emit the cached list
        if (listPostOffice.isNotEmpty()) {
            listPostOffice.map {
                if (it.id == selectId){
                    postOfficeSelect = it
                }
            }
            emit(listPostOffice)
            return@flow
        }
        val param = RequestParam()
        param.put("provinceId", provinceId)
        param.put("districtId", districtId)
        // The request uses whatever province and district values the setters last stored.
        val resource = repository.getPostOfficeList(param)
        when (resource.status) {
            Status.SUCCESS -> {
                listPostOffice.addAll(resource.data!!)
                listPostOffice.map {
                    if (it.id == selectId){
                        postOfficeSelect = it
                    }
                }
                emit(listPostOffice)
            }
            else -> {
                // On failure nothing is emitted, and a missing error code is passed as 0.
                processError(resource.code ?: 0, resource.message.orEmpty(), true, true)
            }
        }
    }

    override fun setProvinceId(id: String) {
        this.provinceId = id
    }

    override fun setDistrictId(id: String) {
        this.districtId = id
    }

    override fun setPostOfficeIdSelected(id: String) {
        selectId = id
    }

    override fun getPostOfficeIdSelected(): String {
        return selectId
    }

    /**
     * Both the object and the id are updated, so later list emissions resolve the same entry.
     */
    override fun selectedPostOffice(postOffice: PostOfficeModel): Flow<PostOfficeModel> = flow{
        this@SelectPostOfficeViewModel.postOfficeSelect = postOffice
        selectId = postOffice.id
        emit(postOffice)
    }

    override fun getPostOfficeSelected(): PostOfficeModel? {
        return postOfficeSelect
    }

    /**
     * The next getListPostOffice emits this list without making a request.
     */
    override fun setListPOs(list: List<PostOfficeModel>) {
        listPostOffice.clear()
        listPostOffice.addAll(list.toMutableList())
    }
}
