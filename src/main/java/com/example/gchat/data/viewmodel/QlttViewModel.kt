/*
 * Loads order lists, per-shop order summaries, package logs and filter options from a
 * QlttRepository, and publishes them to LiveData or to callbacks. getFilterData fills the option
 * lists. The screen records chosen option names in the selected lists, and the shop-order calls
 * turn those names back into ids before querying. sessionId, status and packageId are read when
 * each request runs, so they must be set before calling. currentPage is shared between the
 * first-page load and load-more.
 */
package com.example.gchat.data.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.gchat.data.remote.dto.PackageLogDTO
import com.example.gchat.data.remote.dto.QlttNotifyShopDTO
import com.example.gchat.data.remote.dto.QlttOrderDTO
import com.example.gchat.data.remote.dto.RegionDTO
import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.data.repository.QlttRepository
import com.example.gchat.internalchat.qlttorder.QlttContract
import com.bradenex.base.mvvm.BaseViewModel
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class QlttViewModel(private val repo: QlttRepository) : BaseViewModel(), QlttContract.QlttVM {
    var sessionId: String = ""
    var status: String = ""
    var packageId: String = ""
    /**
     * One-based page index. getListQlttShopOrders resets it to 1, loadMoreQlttShopOrders raises
     * it, and a failed load-more lowers it again.
     */
    var currentPage: Int = 1
    /**
     * Sent with notifyShops together with the chosen keys.
     */
    var isCheckAll: Boolean = false
    val orders: MutableLiveData<Resource<List<QlttOrderDTO>>> = MutableLiveData()
    val shopOrder: MutableLiveData<Resource<QlttNotifyShopDTO>> = MutableLiveData()
    val packageLogs: MutableLiveData<Resource<List<PackageLogDTO>>> = MutableLiveData()

    /**
     * Option lists change only when getFilterData gets a SUCCESS. Their id-name pairs are used to
     * map selected names to ids.
     */
    val cskhs = ArrayList<RegionDTO>()
    val regions = ArrayList<RegionDTO>()
    val provinces = ArrayList<RegionDTO>()
    val districts = ArrayList<RegionDTO>()
    val shops = ArrayList<RegionDTO>()

    /**
     * These hold names, not ids. A name shared by several options adds all of their ids, and a
     * name with no matching option adds none.
     */
    val selectedDistricts = ArrayList<String>()
    val selectedProvinces = ArrayList<String>()
    val selectedRegions = ArrayList<String>()
    val selectedCskhs = ArrayList<String>()
    val selectedShops = ArrayList<String>()

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    override fun getListQlttOrders(mChannelId: String, shopType: Int) {
        viewModelScopeExceptionHandler.launch {
            // Loading is posted first so observers can show progress. postValue is used because it
            // is allowed from any thread.
            orders.postValue(Resource.loading(null))
            val res = repo.getListQlttOrders(mChannelId, shopType)
            // Null items are dropped from the list. A null list stays null.
            orders.postValue(Resource(res.status, res.data?.filterNotNull(), res.message, res.code))
        }
    }

    override fun getListQlttShopOrders() {
        // The reset happens before the coroutine starts, so it takes effect as soon as this
        // returns.
        currentPage = 1
        viewModelScopeExceptionHandler.launch {
            shopOrder.postValue(Resource.loading(null))
            // Example: with provinces [(id "1", name "A"), (id "2", name "B")] and
            // selectedProvinces ["B"], this gives ["2"].
            val selectedProvincesIds = provinces.filter { selectedProvinces.contains(it.name) }
                .map { it.id }
            val selectedDistrictsIds = districts.filter { selectedDistricts.contains(it.name) }
                .map { it.id }
            val selectedRegionsIds = regions.filter { selectedRegions.contains(it.name) }
                .map { it.id }
            val selectedCskhsIds = cskhs.filter { selectedCskhs.contains(it.name) }
                .map { it.id }
            val selectedShopsIds = shops.filter { selectedShops.contains(it.name) }
                .map { it.id }

            val res =
                repo.getListQlttShopOrders(
                    sessionId, status, currentPage,
                    selectedProvincesIds, selectedDistrictsIds,
                    selectedRegionsIds, selectedCskhsIds, selectedShopsIds
                )
            shopOrder.postValue(Resource(res.status, res.data, res.message, res.code))
        }
    }

    override fun notifyShops(keys: Set<String>, callback: (String) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            val res = repo.notifyShops(keys, sessionId, status, isCheckAll)
            // Loading is hidden before any callback. A status other than SUCCESS or ERROR gets no
            // callback at all.
            hideLoading()
            if (res.status == Status.SUCCESS)
                callback("Thông báo tới Shop thành công!")
            else if (res.status == Status.ERROR)
                // A null error message reaches the callback as an empty string.
                callback(res.message ?: "")
        }
    }

    override fun loadMoreQlttShopOrders(callback: (QlttNotifyShopDTO?) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            // Example: after a first page, this requests page 2. If that fails, the page goes back
            // to 1, so the next try asks for page 2 again.
            currentPage++
            val selectedProvincesIds = provinces.filter { selectedProvinces.contains(it.name) }
                .map { it.id }
            val selectedDistrictsIds = districts.filter { selectedDistricts.contains(it.name) }
                .map { it.id }
            val selectedRegionsIds = regions.filter { selectedRegions.contains(it.name) }
                .map { it.id }
            val selectedCskhsIds = cskhs.filter { selectedCskhs.contains(it.name) }
                .map { it.id }
            val selectedShopsIds = shops.filter { selectedShops.contains(it.name) }
                .map { it.id }
            val res =
                repo.getListQlttShopOrders(
                    sessionId, status, currentPage,
                    selectedProvincesIds, selectedDistrictsIds,
                    selectedRegionsIds, selectedCskhsIds, selectedShopsIds
                )
            hideLoading()
            // Only success reaches the callback. On failure the caller gets no callback.
            if (res?.status == Status.SUCCESS)
                callback(res.data)
            else
                currentPage--
        }
    }

    override fun getPackageLogDetails() {
        viewModelScopeExceptionHandler.launch {
            packageLogs.postValue(Resource.loading(null))
            val res = repo.getPackageLogDetails(packageId)
            // Null entries are filtered the same way as in getListQlttOrders.
            packageLogs.postValue(Resource(res.status, res.data?.filterNotNull(), res.message, res.code))
        }
    }

    override fun getFilterData() {
        viewModelScopeExceptionHandler.launch {
            val user = GMappers.convertJsonToUserDto(SharedPrefGChat.getCurrentUserInfor())
            // Users with job position 34 filter by CSKH; everyone else filters by region
            when (user?.positionJob ?: 0) {
                34 -> {
                    // Runs the repository call on Dispatchers.IO and suspends until it finishes.
                    val cskhDeferred = async(ioDispatcher) {
                        repo.getListCskhs(sessionId, status)
                    }
                    val res = cskhDeferred.await()
                    // Lists are cleared only on success, so a failed refresh keeps the previous
                    // options.
                    if (res.status == Status.SUCCESS) {
                        cskhs.clear()
                        shops.clear()
                        // Null response parts become empty lists.
                        cskhs.addAll(res.data?.users ?: ArrayList())
                        shops.addAll(res.data?.shops ?: ArrayList())
                    }
                }
                else -> {
                    val regionDeferred = async(ioDispatcher) {
                        repo.getListRegions(sessionId, status)
                    }
                    val res = regionDeferred.await()
                    if (res.status == Status.SUCCESS) {
                        // In this branch shops, regions, provinces and districts are all replaced;
                        // cskhs keeps its old contents.
                        regions.clear()
                        provinces.clear()
                        districts.clear()
                        shops.clear()
                        shops.addAll(res.data?.shops ?: ArrayList())
                        regions.addAll(res.data?.regions ?: ArrayList())
                        provinces.addAll(res.data?.provinces ?: ArrayList())
                        districts.addAll(res.data?.districts ?: ArrayList())
                    }
                }
            }
        }
    }
}
