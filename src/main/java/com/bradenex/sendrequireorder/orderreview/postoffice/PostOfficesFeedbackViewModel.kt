/*
 * Serves the list of post offices for a package's review and keeps the choices made on that
 * screen. getListPostOffice caches the list in listPostOffices. If the cache is non-empty it is
 * emitted as is; otherwise the repository is queried by the package's order and its data replaces
 * the cache. setPackage must run before the first collection while the cache is empty.
 * setListPostOffice can fill the cache so that no request is made.
 */
package com.bradenex.sendrequireorder.orderreview.postoffice

import dagger.hilt.android.lifecycle.HiltViewModel
import com.bradenex.sendrequireorder.model.ActionReview
import com.bradenex.sendrequireorder.model.PackageModel
import com.bradenex.sendrequireorder.model.PostOfficeReviewModel
import com.bradenex.sendrequireorder.orderreview.feedbackorder.IReviewRepository
import com.bradenex.shopbase.base.BaseViewModel
import gchat.ghtk.gservice.service.v2.Status
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@HiltViewModel
class PostOfficesFeedbackViewModel @Inject constructor(
    private val repository : IReviewRepository
) : BaseViewModel(), IPostOfficesFeedback {
    private var actionReviewCurrent: ActionReview? = null
    private var mPackage: PackageModel? = null
    private var postOfficeSelected: PostOfficeReviewModel? = null
    /**
     * Defaults to GOOD until setTypeView is called.
     */
    private var typeView : TypeView = TypeView.GOOD
    private var listPostOffices: MutableList<PostOfficeReviewModel> = mutableListOf()

    companion object {
        enum class TypeView {
            GOOD, BAD
        }
        const val ID_EMPLOYEE_ATTITUDE = "31"
        const val ID_INEFFECTIVE_HANDLING = "330"
        const val ID_POST_OFFICE_MESS = "329"
        const val ID_SLOW_SHIPPING_PROCESS = "252"
    }


    /**
     * Emits the same mutable instance each time, so a later setListPostOffice also changes a list
     * a collector already holds.
     */
    override fun getListPostOffice(): Flow<List<PostOfficeReviewModel>> = flow {
        if (listPostOffices.isNotEmpty())
            emit(listPostOffices)
        else {
            // mPackage!! throws NullPointerException if setPackage was never called. The second
            // argument is always an empty string.
            val response = repository.getPostOfficeReview(mPackage!!.order, "")
            when (response.status) {
                Status.SUCCESS -> {
                    response.data?.apply {
                        // Clearing before addAll replaces the cache instead of appending, so
                        // repeated loads never duplicate entries. Null data leaves the cache
                        // untouched.
                        listPostOffices.clear()
                        listPostOffices.addAll(this)
                    }
                }
                else -> {
                    response.message?.let { showMessage(it) }
                }
            }
            // Reached on success and failure alike, so after an error message the collector still
            // receives the cached list, which may be empty.
            emit(listPostOffices)
        }
    }

    override fun setListPostOffice(list: List<PostOfficeReviewModel>) {
        listPostOffices.clear()
        listPostOffices.addAll(list)
    }
    override fun getPostOfficeSelected(): PostOfficeReviewModel? {
        return postOfficeSelected
    }
    override fun updatePostOfficeSelected(postOffice: PostOfficeReviewModel) {
        postOfficeSelected = postOffice
    }

    override fun setPackage(pkg: PackageModel) {
        mPackage = pkg
    }

    override fun setTypeView(complaint: Boolean) {
        typeView = if (complaint) TypeView.BAD else TypeView.GOOD
    }

    override fun setActionSelect(action: ActionReview) {
        actionReviewCurrent = action
    }
}
