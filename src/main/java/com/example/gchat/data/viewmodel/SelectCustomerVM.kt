package com.example.gchat.data.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.gchat.data.constants.FilterCustomerType
import com.example.gchat.data.local.GroupCustomer
import com.example.gchat.data.remote.dto.ChannelDTO
import com.example.gchat.data.remote.dto.FilterProductDTO
import com.example.gchat.data.remote.dto.FriendDTO
import com.example.gchat.data.remote.dto.ProductLifeTimeCountDTO
import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.data.repository.ManageTagRepository
import com.example.gchat.data.repository.SelectCustomerRepository
import com.example.gchat.internalchat.channellist.model.FilterDTO
import com.example.gchat.internalchat.channellist.model.TagDTO
import com.example.gchat.internalchat.moshoptempl.listchanneldialog.ListPagesRepository
import com.example.gchat.internalchat.moshoptempl.model.Pages
import com.example.gchat.internalchat.moshoptempl.model.response.ChannelResponseDTO
import com.example.gchat.internalchat.quickanswer.ScreenType
import com.example.gchat.internalchat.quickanswer.selectcustomer.FilterCustomerDTO
import com.example.gchat.internalchat.quickanswer.selectcustomer.SelectCustomerFilterEnum
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.utils.TimeUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.GchatUserDTO
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.Status
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds the paging offsets, the loaded customer and group lists, and the filter chip state for the
 * select-customer screen.
 */
class SelectCustomerVM(
    internal val repo: SelectCustomerRepository,
    val repository: ListPagesRepository,
    internal val tagRepository: ManageTagRepository

) : BaseViewModel(), ISelectCustomerVM {


    var productLifeTimeCountDTO: ProductLifeTimeCountDTO? = null

    private val serverDataMapper = ServerDataMapper()
    private var currentScreenType: ScreenType? = null
    var listTags: MutableList<TagDTO> = ArrayList() // the list of tags I have
    private var skipCustomer: Int = 0
    internal var skipGroupCustomer: Int = 0
    private var startPosition: Int = 0
    private var startPositionGroup: Int = 0
    var currentProductPage = 0
    var selectedChannelIds: String? = null
    var selectedGroupIds: String? = null
    var selectedCustomerIds: String? = null
    private var finishLoadMoreCustomer = false
    private var finishLoadMoreGroupCustomer = false
    var searchKey: String = ""
    val filterCustomerDTO = FilterCustomerDTO()
    val groupCustomerList = mutableListOf<Any>()
    val customerList = mutableListOf<FriendDTO>()
    var selectedPage: List<Pages> = ArrayList()
    var selectedTag: MutableList<TagDTO> = mutableListOf()
    val filterList = MutableLiveData<List<FilterDTO>>()
    /**
     * Keyed by filter group id.
     */
    val selectedFilter = HashMap<Int, FilterDTO?>()
    var currentCustomerPage = 0 // current page to load more customer
    private val ioDispatcher = Dispatchers.IO
    var products: MutableList<FilterProductDTO> =
        ArrayList() // danh sách sản phẩm người dùng đã sử dụng
    var productsSelected: HashMap<Int?, FilterProductDTO?> = HashMap()

    /**
     * Parsed once from the stored user info when the view model is built.
     */
    internal val author = Gson().fromJson(
        SharedPrefGChat.getCurrentUserInfor(), GchatUserDTO::class.java
    ) // người gửi

    private var filterGroups: Map<Int, List<SelectCustomerFilterEnum>> = HashMap()

    /*
     * group filter la <id, list subvalue>
     * */
    fun initFilterData(): List<FilterDTO> {
        filterGroups =
            SelectCustomerFilterEnum.entries.groupBy { enum -> enum.parentId }
        val filterData = mutableListOf<FilterDTO>()
        filterGroups.onEach { entry ->

            val filterTag = mutableListOf<TagDTO>()
            // TAN_SUAT_MUA and SP_DA_MUA entries are never turned into tags. Only the remaining
            // entries of each parent group are.
            SelectCustomerFilterEnum.entries.filter { selectCustomerFilterEnum ->
                selectCustomerFilterEnum.parentId == entry.key && selectCustomerFilterEnum.id != SelectCustomerFilterEnum.TAN_SUAT_MUA.id && selectCustomerFilterEnum.id != SelectCustomerFilterEnum.SP_DA_MUA.id
            }.onEach {
                filterTag.add(TagDTO(id = it.id, name = it.value))
            }

            filterTag.forEach {
                when (it.id) {
                    SelectCustomerFilterEnum.TRUSTED.id -> {
                        it.ref = "BLUE_MARBLE"
                        it.group = "type_moshop"

                    }

                    SelectCustomerFilterEnum.KH_HAI_LONG.id -> {
                        it.ref = "GOOD_REPORT"
                        it.group = "type_moshop"
                    }

                    SelectCustomerFilterEnum.DA_MUA.id -> {
                        // Tags are rebuilt from the enum on every call, so the count suffix is
                        // never appended twice. Before the counts load, it shows 0.
                        it.name = it.name + " (${productLifeTimeCountDTO?.hasBought ?: 0})"
                    }

                    SelectCustomerFilterEnum.CHUA_MUA.id -> {
                        it.name = it.name + " (${productLifeTimeCountDTO?.hasntBought ?: 0})"
                    }

                    SelectCustomerFilterEnum.CHUA_QUAY_LAI.id -> {
                        it.name = it.name + " (${productLifeTimeCountDTO?.churn ?: 0})"
                    }
                }
            }
            when (entry.key) {
                SelectCustomerFilterEnum.TRUSTED.id -> {
                    // The user's private tags are appended to the TRUSTED group, after its
                    // built-in tags.
                    filterTag.addAll(listTags)
                }

                SelectCustomerFilterEnum.SP_DA_MUA.id -> {
                    if (products.isNotEmpty()) {
                        products.forEach {
                            filterTag.add(
                                TagDTO(
                                    id = it.id ?: -1,
                                    name = it.fullName
                                )
                            )
                        }
                    }

                }
            }
            // groupBy never yields an empty list, so entry.value[0] always exists. A group with
            // fewer than 2 tags gets hasChildren 0 (no tag popup), otherwise 1.
            filterData.add(
                FilterDTO(
                    id = entry.key,
                    name = entry.value[0].value,
                    hasChildren = if (filterTag.size < 2) 0 else 1,
                    tags = filterTag
                )
            )
        }

        return filterData
    }

    /**
     * Hàm này dùng để get thông tin khách hàng của người dùng khi mở màn lần đầu tiên
     * @param onResult: callback khi tải dữ liệu hoàn tất
     * = hàm get danh sách ds nhóm, ds khách hàng
     * + Nếu thành công -> handle dữ liệu và callback về
     * + Nếu thất bại -> callback về
     * */
    override fun initData(onResult: (Boolean, Boolean, Resource<List<FriendDTO>>?, Resource<List<ChannelDTO>?>?, Resource<List<GroupCustomer>>?) -> Unit) {
        // initFilterTag runs in its own coroutine and is not awaited here. The first request is
        // built from whatever filterList holds when getSearchCustomerParams runs.
        initFilterTag()
        viewModelScopeExceptionHandler.launch {
            skipCustomer = 0
            finishLoadMoreCustomer = false

            val friendResponse = async(ioDispatcher) {
                repo.getListCustomer(skipCustomer, TYPE_CUSTOMER, searchKey, getSearchCustomerParams())

            }

            skipGroupCustomer = 0
            finishLoadMoreGroupCustomer = false
            val gFriendResponse = async(Dispatchers.IO) {
                repo.getListGroupCustomerAll(
                    skipGroupCustomer, TYPE_GROUP_CUSTOMER, MODE_GROUP_CUSTOMER,
                    searchKey
                )

            }

            val friends = friendResponse.await()
            val gFriends = gFriendResponse.await()

            // A failed response leaves the list unchanged, but it is still passed to onResult.
            if (friends.status == Status.SUCCESS) {
                this@SelectCustomerVM.handleCustomerData(friends.data)
            }

            if (gFriends.status == Status.SUCCESS) {
                this@SelectCustomerVM.handleGroupCustomerData(gFriends.data)
            }
            // The last argument is always null here.
            onResult.invoke(
                finishLoadMoreCustomer,
                finishLoadMoreGroupCustomer,
                friends,
                gFriends,
                null
            )
        }

    }

    /**
     * A zero offset means a fresh load, so earlier rows are dropped before the new page is added.
     */
    private fun handleCustomerData(data: List<FriendDTO>?) {
        if (skipCustomer == 0) {
            customerList.clear()
        }
        if (!data.isNullOrEmpty()) {
            // startPosition is the list size before this page is appended, so callers can insert
            // rows startPosition until customerList.size. Rows with an empty or "0" channelId are
            // dropped, so a page may add fewer rows than the server sent.
            startPosition = customerList.size
            customerList.addAll(data.filter {
                !it.channelId.isNullOrEmpty() && "0" != it.channelId
            })
            // This can only be true when the list was empty before this page and every returned
            // row was dropped by the channelId filter. An empty first page leaves paging open.
            if (customerList.isEmpty()) {
                finishLoadMoreCustomer = true
            }
        } else if (skipCustomer != 0) {
            finishLoadMoreCustomer = true
        }
    }

    private fun handleGroupCustomerData(data: List<ChannelDTO>?) {
        if (skipGroupCustomer == 0) {
            groupCustomerList.clear()
        }
        if (!data.isNullOrEmpty()) {
            startPositionGroup = groupCustomerList.size
            groupCustomerList.addAll(data)
            // The check is on the whole accumulated list, not on this page: a first page of 8
            // groups ends paging, while a later page of 3 added to 40 does not.
            if (groupCustomerList.size < 10) {
                finishLoadMoreGroupCustomer = true
            }
        } else if (skipGroupCustomer != 0) {
            finishLoadMoreGroupCustomer = true
        }
    }

    /**
     * Ids not listed below add no parameter.
     */
    private fun getParamsWithTagId(tagId: Int?, params: RequestParam) {
        when (tagId) {
            SelectCustomerFilterEnum.DA_MUA.id -> {
                params.addParam("customer_life_time", "has_bought")
            }

            SelectCustomerFilterEnum.CHUA_MUA.id -> {
                params.addParam("customer_life_time", "hasnt_bought")
            }

            SelectCustomerFilterEnum.CHUA_QUAY_LAI.id -> {
                params.addParam("customer_life_time", "churn")
            }

            SelectCustomerFilterEnum.VUA_NHAN_HANG.id -> {
                params.addParam("just_received", true)
            }

            SelectCustomerFilterEnum.TRUSTED.id -> {
                params.addParam("is_blue", true)
            }

            SelectCustomerFilterEnum.KH_HAI_LONG.id -> {
                params.addParam("is_good_report", true)
            }

            SelectCustomerFilterEnum.TAN_SUAT_MUA_1.id -> {
                params.addParam("min_total_order", 1)
                params.addParam("max_total_order", 1)
            }

            SelectCustomerFilterEnum.TAN_SUAT_MUA_2.id -> {
                params.addParam("min_total_order", 2)
                params.addParam("max_total_order", 2)
            }

            // This option sets only a lower bound, with no max_total_order.
            SelectCustomerFilterEnum.TAN_SUAT_MUA_NHIEU_HON_2.id -> {
                params.addParam("min_total_order", 2)
            }
        }
    }

    /*
     * tao param tu selected tag
     * 1. tu visual group
     * 2. tu tag & sp
     * */
    internal fun getSearchCustomerParams(): RequestParam {
        // Selected tags of type "private" are sent together as tag_id, for example ids 5 and 9
        // become "5,9". Every other selected tag becomes its own parameter.
        val param = RequestParam()

        // xử lý các tag thuộc 1 nhóm filter
        val listSelectedTag = mutableListOf<TagDTO>()
        filterList.value?.onEach {
            val selectedFilterInGroup = it.tags.filter { tag -> tag.isSelected }
            selectedFilterInGroup.forEach { filterTag ->
                if (filterTag.type == "private") {
                    listSelectedTag.add(filterTag)
                } else {
                    getParamsWithTagId(filterTag.id, param)
                }
            }

            // Only the presence of the group id in selectedFilter matters here. The mapped value
            // is not read.
            if (selectedFilter.containsKey(it.id)) {
                // xử lý tag thuộc nhóm tập hơp tag hoặc lịch sử mua
                getParamsWithTagId(it.id, param)
            }

        }
        if (listSelectedTag.isNotEmpty()) {
            param.addParam("tag_id", listSelectedTag.map { it.id }.joinToString(","))
        }
        // Keys of productsSelected are sent as a comma-separated product_id.
        if (productsSelected.isNotEmpty()) {
            param.addParam("product_id", productsSelected.keys.joinToString(","))
        }
        return param
    }

    /**
     * Hàm này dùng để get thông tin khách hàng của người dùng
     * @param showLoading: hiển thị màn hình loading hay không
     * @param onResult: callback khi tải dữ liệu hoàn tất
     * = hàm get danh sách ds khách hàng
     * + Nếu thành công -> handle dữ liệu và callback về
     * + Nếu thất bại -> callback về
     * */
    override fun initDataCustomer(
        showLoading: Boolean,
        onResult: (Boolean, Resource<List<FriendDTO>>) -> Unit
    ) {
        if (showLoading) showLoading()
        viewModelScopeExceptionHandler.launch {
            skipCustomer = 0
            finishLoadMoreCustomer = false

            val friendResponse = async(ioDispatcher) {
                repo.getListCustomer(skipCustomer, TYPE_CUSTOMER, searchKey, getSearchCustomerParams())

            }

            val friends = friendResponse.await()

            if (friends.status == Status.SUCCESS) {
                handleCustomerData(friends.data)
            }
            onResult.invoke(finishLoadMoreCustomer, friends)

            // hideLoading is called whether or not showLoading was called.
            hideLoading()
        }
    }

    /**
     * Lazyload khách hàng
     * Hàm này lazyload khách hàng
     * @param onResult: callback khi tải dữ liệu hoàn tất
     * = hàm lazyload ds khách hàng
     * + Nếu thành công -> Nếu list rỗng -> finish or không -> handle dữ liệu và callback về
     * + Nếu thất bại -> callback về
     * */
    override fun loadMoreCustomer(onResult: (Int, Int, Boolean, Resource<List<FriendDTO>>) -> Unit) {
        if (!finishLoadMoreCustomer) {
            // The next offset is the number of rows kept so far, taken before the coroutine
            // starts.
            skipCustomer = customerList.size
            viewModelScopeExceptionHandler.launch {
                delay(500)
                // man live: dung lai khi khach hang cuoi khong co lastActionTime
                if (currentScreenType == ScreenType.LIVE_STREAM) {
                    if (customerList.last().lastActionTime.isNullOrEmpty()) {
                        return@launch
                    }
                }

                val customerResponse = async(ioDispatcher) {
                    repo.getListCustomer(skipCustomer, TYPE_CUSTOMER, searchKey, getSearchCustomerParams())
                }

                val customers = customerResponse.await()
                if (customers.status == Status.SUCCESS) {
                    handleCustomerData(customers.data)
                }

                // startPosition to customerList.size is the range of rows this call appended. Both
                // values are read after handleCustomerData runs.
                onResult.invoke(
                    startPosition,
                    customerList.size,
                    finishLoadMoreCustomer,
                    customers
                )
            }
        }
    }

    /**
     * Hàm này dùng để get thông tin nhóm khách hàng của người dùng
     * @param onResult: callback khi tải dữ liệu hoàn tất
     * = hàm get danh sách ds nhóm khách hàng
     * + Nếu thành công -> handle dữ liệu và callback về
     * + Nếu thất bại -> callback về
     * */

    override fun initDataGroupCustomer(onResult: (Boolean, Resource<List<ChannelDTO>?>) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            skipGroupCustomer = 0
            finishLoadMoreGroupCustomer = false
            var gFriendResponse = async(Dispatchers.IO) {
                repo.getListGroupCustomerAll(
                    skipGroupCustomer, TYPE_GROUP_CUSTOMER, MODE_GROUP_CUSTOMER,
                    searchKey
                )
            }

            // The range runs from the start of today to now, both formatted without a zone suffix.
            val startOfDay =
                TimeUtils.convertLongToString(
                    TimeUtils.getStartOfDay(Calendar.getInstance()).time,
                    "yyyy-MM-dd'T'HH:mm:ss"
                )

            val endDay =
                TimeUtils.convertLongToString(
                    Calendar.getInstance().timeInMillis,
                    "yyyy-MM-dd'T'HH:mm:ss"
                )

            // Both requests are started before either is awaited, so they run concurrently.
            val bigGroupResponse = async(Dispatchers.IO) {
                initDataGroupCustomerBigDataSync(this@SelectCustomerVM, startOfDay, endDay)
            }

            val gFriends = gFriendResponse.await()
            val bigGroups = bigGroupResponse.await()

            if (bigGroups.status == Status.SUCCESS) {
                groupCustomerList.clear()
                bigGroups.data?.let { groupCustomerList.addAll(it) }
            }

            if (gFriends.status == Status.SUCCESS) {
                handleGroupCustomerData(gFriends.data)
            }
            onResult.invoke(finishLoadMoreGroupCustomer, gFriends)
        }
    }

    /**
     * Lazyload nhóm khách hàng
     * Hàm này lazyload nhóm khách hàng của người dùng
     * @param onResult: callback khi tải dữ liệu hoàn tất
     * = hàm lazyload ds nhóm khách hàng
     * + Nếu thành công -> Nếu list rỗng -> finish or không -> handle dữ liệu và callback về
     * + Nếu thất bại -> callback về
     * */

    override fun loadMoreGroupCustomer(onResult: (Int, Int, Boolean, Resource<List<ChannelDTO>?>) -> Unit) {
        if (!finishLoadMoreGroupCustomer) {
            skipGroupCustomer = groupCustomerList.size
            viewModelScopeExceptionHandler.launch {
                val gFriendResponse =
                    repo.getListGroupCustomerAll(
                        skipGroupCustomer, TYPE_GROUP_CUSTOMER, MODE_GROUP_CUSTOMER,
                        searchKey
                    )
                if (gFriendResponse.status == Status.SUCCESS) {
                    handleGroupCustomerData(gFriendResponse.data)
                }
                onResult.invoke(
                    startPositionGroup,
                    groupCustomerList.size,
                    finishLoadMoreGroupCustomer,
                    gFriendResponse
                )
            }
        }
    }

    /**
     * - API này dùng để lấy lịch sử mua hàng của khách
     * */
    override fun getListBuyedProduct(callback: (List<FilterProductDTO>) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            val params = RequestParam()
            params.addParam("page", currentProductPage)
            params.addParam("page_size", PRODUCT_LIMIT)
            params.addParam("type", "DEFAULT")

            val data = async(ioDispatcher) {
                repo.getListBuyedProduct(params)
            }.await()
            if (data.status == Status.SUCCESS) {
                // The callback runs only on success with non-null data. currentProductPage is not
                // advanced here.
                data.data?.let { callback.invoke(it) }
            }
        }
    }

    override fun setScreenType(it: ScreenType) {
        this.currentScreenType = it
    }

    override fun getScreenType(): ScreenType? {
        return currentScreenType
    }

    /**
     * Khoi tao danh sach filter chip
     * + MoShop o man live: chi co chip kenh KH va chip tag
     * + Con lai: filter tu SelectCustomerFilterEnum, cap nhat lai sau khi co so luong va ds san pham da mua
     * */
    fun initFilterTag() {
        viewModelScopeExceptionHandler.launch {

            val filterList: MutableList<FilterDTO> = mutableListOf()
            // The MoShop live stream screen gets only two chips, both starting with status 0.
            if (SharedPrefGChat.isMoShop() && currentScreenType != null && currentScreenType == ScreenType.LIVE_STREAM) {
                val privateTagsDeferred = async(ioDispatcher) {
                    tagRepository.getPrivateTagsMoshop()
                }

                val privateTags = privateTagsDeferred.await()
                privateTags.data?.let { tags ->
                    listTags.addAll(tags.map {
                        serverDataMapper.convertTagToFilterTag(
                            it
                        )
                    })
                }
                // chi co 2 chip la kenh KH va tag -> init voi status = unselect
                filterList.add(
                    FilterDTO(
                        null, null, null, 1,
                        FilterCustomerType.KENH_KH.id, 1,
                        FilterCustomerType.KENH_KH.title, -1, 0, null
                    )
                )
                filterList.add(
                    FilterDTO(
                        null, null, null, 1,
                        FilterCustomerType.TAG.id, 1,
                        FilterCustomerType.TAG.title, -1, 0, null
                    )
                )
                this@SelectCustomerVM.filterList.value = filterList
            } else {
                val privateTagsDeferred = async(ioDispatcher) {
                    tagRepository.getPrivateTags()
                }

                val privateTags = privateTagsDeferred.await()
                privateTags.data?.let { tags ->
                    listTags.addAll(tags.map {
                        serverDataMapper.convertTagToFilterTag(
                            it
                        )
                    })
                }
                // The chips are published twice. First they carry zero counts and no products.
                // Once the counts and the bought products arrive they are rebuilt and published
                // again.
                filterList.addAll(initFilterData())
                this@SelectCustomerVM.filterList.value = filterList

                val productCountDeferred = async(ioDispatcher) {
                    fetchProductCount()
                }

                val productCount = productCountDeferred.await()
                if (productCount.status == Status.SUCCESS) {
                    // A failed count request keeps the previous productLifeTimeCountDTO. Counts
                    // then fall back to 0 in initFilterData.
                    productLifeTimeCountDTO = productCount.data
                }


                val params = RequestParam()
                params.addParam("page", currentProductPage)
                params.addParam("page_size", PRODUCT_LIMIT)
                params.addParam("type", "DEFAULT")

                val productsDeferred = async(ioDispatcher) {
                    repo.getListBuyedProduct(params)
                }

                val productData = productsDeferred.await()

                if (productData.status == Status.SUCCESS) {
                    // products is appended to and never cleared here, so each run adds its page to
                    // what is already held.
                    products.addAll(productData.data ?: ArrayList<FilterProductDTO>())
                }
                filterList.clear()
                filterList.addAll(initFilterData())
                this@SelectCustomerVM.filterList.value = filterList
            }
        }
    }


    /**
     * Update selected[status] for filter data
     * called when user selected| unselect a filter chip
     * */
    override fun updateFilter(position: Int, filterDTO: FilterDTO) {
        this.filterList.value?.let {
            var filterSelected = it.find { filterDTO ->
                filterDTO.status == 1
            }

            // At most one chip holds status 1. Tapping the active chip turns it off. Tapping
            // another one moves the selection to it.
            if (filterSelected != null && filterDTO.id == filterSelected.id) {
                filterSelected.status = 0
            } else {
                filterSelected?.status = 0
                val filter = it.find { filterDTO2 -> filterDTO2.id == filterDTO.id }
                filter?.status = 1
            }

            // The same list is assigned back so that LiveData observers are notified of the
            // in-place status changes.
            filterList.value = it
        }

    }

    /**
     * Update danh sách các kênh bán hàng đã chọn
     * @param selectedPage: danh sách các trang đã chọn
     * = gán lại danh sách các trang đã chọn với danh sách các trang được truyền vào
     * + Nếu danh sác trang rỗng -> update status chip "Kênh Bán Hàng" về "Chưa Chọn"
     * + Nếu danh sách trang ko rỗng -> update status về "Đã Chọn"
     * = get chip "Kênh Bán Hàng"
     * = get chip đã chọn
     * Nếu chip đang chọn ko null và danh sách trang ko rỗng-> update status về "Chưa Chọn"
     * */
    override fun updateSelectedPages(selectedPage: List<Pages>) {
        this.selectedPage = selectedPage

        filterList.value?.let {
            val numberFilter = it.find { filterDTO ->
                filterDTO.id == FilterCustomerType.KENH_KH.id
            }
            val selectedType = it.find { filterDTO ->
                filterDTO.status == 1
            }
            // The active chip is cleared before KENH_KH is set. If KENH_KH is itself the active
            // chip, it then ends at 1 when pages are selected.
            selectedType?.let { filterDTO ->
                if (selectedPage.isNotEmpty())
                    filterDTO.status = 0
            }
            numberFilter?.status =
                if (selectedPage.isEmpty()) 0 else 1

            filterList.value = it
        }
    }

    /**
     * Update các tag đã chọn
     * @param selected: danh sách tag đã chọn
     * = gán lại danh sách tag đã chọn với danh sách tag được truyền vào
     * + Nếu danh sách tag rỗng -> update status chip "Tag" về "Chưa Chọn"
     * + Nếu danh sách tag ko rỗng -> update status về "Đã Chọn"
     * = get chip "Tag"
     * = get chip đã chọn
     * Nếu chip đang chọn ko null và danh sách tag ko rỗng-> update status về "Chưa Chọn"
     * */
    override fun updateSelectedTag(selected: List<TagDTO>) {
        selectedTag.clear()
        selectedTag.addAll(selected)
        filterList.value?.let { filters ->
            val labelFilter = filters.find { filterDTO -> filterDTO.id == FilterCustomerType.TAG.id }
            val numberFilter = filters.find { filterDTO -> filterDTO.status == 1 }
            // The active chip is cleared before the TAG chip is set, so a non-empty selection
            // leaves TAG as the chip with status 1.
            numberFilter?.let {
                if (selectedTag.isNotEmpty()) it.status = 0
            }
            labelFilter?.status =
                if (selectedTag.isEmpty()) 0 else 1

            this.filterList.value = filters
        }
    }

    /**
     * get danh sách các kênh bán hàng của người dùng
     * get danh sách kênh bán hàng
     * + Nếu null thì return list rỗng
     * Lọc theo kênh facebook + GHTK
     * update channelDefault
     * */
    fun getUserSelectedPages(): List<String> {
        // Missing or empty stored pages give an empty list instead of a parse.
        if (SharedPrefGChat.getUserSocialPagesV3().isNullOrEmpty()) {
            return arrayListOf()
        }

        val list: List<ChannelResponseDTO> = Gson().fromJson(
            SharedPrefGChat.getUserSocialPagesV3(),
            object : TypeToken<List<ChannelResponseDTO>>() {}.type
        )
        // Only facebook and KH_GHTK channels are kept. A null id is passed on as "".
        return list
            .filter { it.type == "facebook" || it.type == "KH_GHTK" }
            .map { page ->
                updateChannelDefault(page.id ?: "")
            }
    }

    /**
     * One id may map to a comma-separated pair, "1" gives "30,31". Ids not listed are returned
     * unchanged.
     */
    internal fun updateChannelDefault(id: String): String {
        return when (id) {
            "1" -> "30,31"
            "2" -> "30"
            "3" -> "31"
            "4" -> "27"
            else -> id
        }
    }

    companion object {
        const val TYPE_GROUP_CUSTOMER = "group"
        const val MODE_GROUP_CUSTOMER = "external"
        /**
         * Page size sent with every bought-product request.
         */
        const val PRODUCT_LIMIT = 50
        const val TYPE_CUSTOMER = "user"

    }
}
