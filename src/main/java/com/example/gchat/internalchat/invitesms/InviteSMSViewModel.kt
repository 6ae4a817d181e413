/*
 * Loads SMS text from the repository into observable state and sends that text, optionally
 * extended, to a stored customer phone. getSmsInfo posts loading, then the repository result or an
 * error, into message. sendSmsMsg builds its text from whatever message holds at that moment.
 */
package com.example.gchat.internalchat.invitesms

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.gchat.data.repository.MiniChatRepository
import com.example.gchat.internalchat.internalchatmodels.SMSModel
import com.bradenex.base.mvvm.BaseViewModel
import gchat.ghtk.gservice.service.v2.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class InviteSMSViewModel(private val repository: MiniChatRepository)
    : BaseViewModel(), InviteSMSContract.InviteSMSVM{

        private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
        var message: MutableLiveData<Resource<String?>> = MutableLiveData()
        var listSMS : MutableLiveData<List<SMSModel>> = MutableLiveData()

        /**
         * Stays null until setData runs and is passed to the repository unchanged.
         */
        private var customerPhone : String? = null

        fun setData(customerPhone:String)
        {
            this.customerPhone = customerPhone
        }


        override fun getSmsInfo() {
            // Bound to viewModelScope, so clearing the view model cancels the load.
            this.viewModelScope.launch {
                try {
                    message.postValue(Resource.loading(null))
                    coroutineScope {
                        val messagesDeferred = async(ioDispatcher) {
                            repository.getSmsInfo()
                        }

                        val messages = messagesDeferred.await()
                        message.postValue(messages)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    message.postValue(Resource.error("Something Went Wrong", null))
                }
            }
        }

        override fun sendSmsMsg(s: String?) {
            // GlobalScope keeps the send running after the view model is cleared.
            GlobalScope.launch{
                try {
                    coroutineScope {
                        // While a load is in flight, message holds the loading resource, whose
                        // data is null.
                        var sms = message.value?.data
                        if(!s.isNullOrBlank())
                        // Example: loaded "Hi" and s "Bye" give "Hi\nBye"; a blank s leaves the
                        // loaded text unchanged.
                        sms = if (sms == null) s else sms + "\n" + s
                        repository.sendSmsMsg(customerPhone, sms)

                    }
                } catch (e: Exception) {
                    // send failures are ignored
                }

            }
        }
}
