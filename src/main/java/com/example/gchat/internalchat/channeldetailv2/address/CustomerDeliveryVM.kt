/*
 * Fetches customer delivery addresses page by page for the channel in channelId through the
 * repository, on the view model's exception-handling scope. A first load resets the page counter
 * and publishes to the refresh stream, while later calls publish to the load-more stream. After
 * each call a flag reports whether that page returned any rows, so the screen can keep or stop
 * paging.
 */
package com.example.gchat.internalchat.channeldetailv2.address

import androidx.lifecycle.MutableLiveData
import com.example.gchat.data.repository.ChannelDetailRepository
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress.model.CustomerAddressModel
import kotlinx.coroutines.launch

class CustomerDeliveryVM(private val repo: ChannelDetailRepository) : BaseViewModel(),
    ICustomerDeliveryLocal, ICustomerDeliveryRemote {

    var currentPage: Int = 0

    var channelId: String? = null
    var pid: String? = null

    private val listAddressRefresh = MutableLiveData<List<CustomerAddressModel>>()
    private val listAddressMore = MutableLiveData<List<CustomerAddressModel>>()
    private val updateLoadMore = MutableLiveData<Boolean>()

    override fun initData() {
        getListAddress(true)
    }

    override fun getListAddress(firstLoad: Boolean) {
        if (firstLoad) {
            currentPage = 0
        }

        // Nothing is fetched while channelId is null, and no flag is posted.
        channelId?.let {
            viewModelScopeExceptionHandler.launch {
                val result = repo.getListCustomerAddress(it, pid ?: "", currentPage)
                result.data?.let { data ->
                    if (firstLoad) {
                        listAddressRefresh.postValue(data)
                    } else {
                        listAddressMore.postValue(data)
                    }
                    // The page advances only when data came back, so a call that returns no data
                    // leaves the next call on the same page.
                    currentPage++
                }

                updateLoadMore.postValue(
                    !result.data.isNullOrEmpty()
                )
            }
        }
    }

    override fun getListAddressMoreLive(): MutableLiveData<List<CustomerAddressModel>> {
        return listAddressMore
    }

    override fun getListAddressRefreshLive(): MutableLiveData<List<CustomerAddressModel>> {
        return listAddressRefresh
    }

    override fun updateLoadMore(): MutableLiveData<Boolean> {
        return updateLoadMore
    }
}
