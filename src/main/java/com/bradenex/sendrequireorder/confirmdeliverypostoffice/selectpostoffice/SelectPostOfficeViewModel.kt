/*
 * Holds an in-memory list of post offices and the current selection for a picker screen. Callers
 * set the province and district ids, and optionally a selected id or a preloaded list, before
 * collecting getListPostOffice. That flow serves the cached list when it has entries and otherwise
 * fetches it through the repository with the two ids. On either path it then matches the selected
 * id to a model. selectedPostOffice records a new choice, which later id and model getters return.
 */
package com.bradenex.sendrequireorder.confirmdeliverypostoffice.selectpostoffice

import android.content.Context
import com.bradenex.sendrequireorder.model.PostOfficeModel
import com.bradenex.sendrequireorder.requestlist.IRequestRepository
import com.bradenex.shopbase.base.BaseViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Status
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@HiltViewModel
class SelectPostOfficeViewModel @Inject constructor(private val repository: IRequestRepository, @ApplicationContext val context: Context) :
    BaseViewModel(), ISelectPostOffice {

    /**
     * While this has entries, getListPostOffice serves it without calling the repository; this
     * same mutable instance is what gets emitted.
     */
    private val listPostOffice = mutableListOf<PostOfficeModel>()
    private var provinceId: String = ""
    private var districtId: String = ""
    private var selectId: String = ""
    private var postOfficeSelect: PostOfficeModel? = null

    override fun getListPostOffice(): Flow<List<PostOfficeModel>> = flow {
        if (listPostOffice.isNotEmpty()) {
            listPostOffice.forEach {
                // If no entry matches, the earlier selection is kept; if several match, the last
                // one wins.
                if (it.id == selectId) {
                    postOfficeSelect = it;
                }
            }
            emit(listPostOffice)
        }
        else {
            val param = RequestParam()
            param.put("provinceId", provinceId)
            param.put("districtId", districtId)
            // The flow is cold, so this request runs on every collection while the cache is empty;
            // a failure goes to processError and nothing is emitted.
            val res = repository.getPostOfficeList(param)
            if (res.status == Status.SUCCESS) {
                listPostOffice.addAll(res.data!!)
                listPostOffice.forEach {
                    if (it.id == selectId) {
                        postOfficeSelect = it;
                    }
                }
                emit(listPostOffice)
            }
            else processError(res.code ?: 0, res.message?:"", true, true)
        }
    }

    override fun setProvinceId(id: String) {
        this.provinceId = id
    }

    override fun setDistrictId(id: String) {
        this.districtId = id
    }

    override fun setPostOfficeIdSelected(id: String) {
        this.selectId = id
    }

    override fun getPostOfficeIdSelected(): String {
        return selectId
    }

    /**
     * These assignments run only when the returned flow is collected, not when this method is
     * called.
     */
    override fun selectedPostOffice(postOffice: PostOfficeModel): Flow<PostOfficeModel> = flow {
        postOfficeSelect = postOffice
        selectId = postOffice.id
        emit(postOffice)
    }

    override fun getPostOfficeSelected(): PostOfficeModel? {
        return postOfficeSelect
    }

    override fun setListPOs(list: List<PostOfficeModel>) {
        listPostOffice.clear()
        listPostOffice.addAll(list.toMutableList())
    }
}
