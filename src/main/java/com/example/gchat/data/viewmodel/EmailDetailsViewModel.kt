/*
 * Loads and deletes one email for a details screen. getMailDetails sets a loading flag and shows a
 * progress dialog, then in viewModelScope posts the repository's Resource into emailList for
 * observers; nothing here dismisses that dialog. deleteMailDetail shows the dialog, awaits
 * removeEmail, and reports the outcome through the view. Every method casts mainView to
 * EmailDetailsView, so the attached view must implement that interface.
 */
package com.example.gchat.data.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.gchat.data.repository.EmailDetailsRepository
import com.example.gchat.internalchat.emaillist.model.Email
import com.example.gchat.internalchat.maildetails.EmailDetailsContract
import com.bradenex.base.mvvm.BaseViewModel
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.launch

/**
 * Email details screen logic: loads one mail by id and deletes it, reporting progress and outcome
 * through (mainView as EmailDetailsContract.EmailDetailsView).
 */
class EmailDetailsViewModel(private val repository: EmailDetailsRepository) :
    BaseViewModel(), EmailDetailsContract.EmailDetailsVM {

    private val showLoading = ObservableBoolean()
    val mail = MutableLiveData<Email>()
    val emailList = MutableLiveData<Resource<List<Email>>>()

    override fun getMailDetails(mailId: String) {
        showLoading.set(true)
        (mainView as EmailDetailsContract.EmailDetailsView).showProgressDialog()

        viewModelScope.launch {
            // postValue hands the Resource to emailList observers, which decide what to do with
            // its status.
            emailList.postValue(repository.getEmailDetails(mailId))
        }
    }

    override fun deleteMailDetail(mailId: String) {
        (mainView as EmailDetailsContract.EmailDetailsView).showProgressDialog()
        viewModelScope.launch {
            val mDetailDeleteEmailResponse = repository.removeEmail(mailId)

            // Any status other than SUCCESS or ERROR leaves the progress dialog showing, with no
            // callback to the view.
            if (mDetailDeleteEmailResponse.status == Status.SUCCESS) {
                (mainView as EmailDetailsContract.EmailDetailsView).dismissProgressDialog()
                (mainView as EmailDetailsContract.EmailDetailsView).deleteMessageSuccess()
            } else if (mDetailDeleteEmailResponse.status == Status.ERROR) {
                (mainView as EmailDetailsContract.EmailDetailsView).dismissProgressDialog()
                (mainView as EmailDetailsContract.EmailDetailsView).showErrorMessage(message = mDetailDeleteEmailResponse.message, onDismissListener = null)
            }
        }
    }

    override fun onClickMore() {
        (mainView as EmailDetailsContract.EmailDetailsView).showPopupMore()
    }
}
