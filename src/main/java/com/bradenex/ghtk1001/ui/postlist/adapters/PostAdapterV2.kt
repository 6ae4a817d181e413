/*
 * Builds and drives a FastAdapter for a post feed that mixes header rows and Post items in one
 * list of Any. initAdapter must run first: it records the screen state, derives the view mode
 * handed to post holders, and creates the adapter with getViewTypeList as the holder factory map
 * and getViewType as the classifier. submitNewList prepends whatever header objects the current
 * state calls for. The update methods find a row in currentList and notify it with a payload
 * string from the companion. getCountHeader mirrors the header layout so callers can turn a data
 * index into an adapter position, and the callback fields are shared state read by the holders the
 * factories create.
 */
package com.bradenex.ghtk1001.ui.postlist.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.model.Post
import com.example.gchat.data.model.PostType
import com.example.gchat.data.model.social.Category1001
import com.example.gchat.data.remote.mapper.GMappers
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.common.inflaterView
import com.bradenex.ghtk1001.data.model.FilterCategoryGhtkNewView
import com.bradenex.ghtk1001.data.model.GhtkNewQuickAction
import com.bradenex.ghtk1001.data.model.GhtkNewQuickActionHeader
import com.bradenex.ghtk1001.data.model.GhtkNewShareTip
import com.bradenex.ghtk1001.data.model.isContainImage
import com.bradenex.ghtk1001.data.model.isContainVideo
import com.bradenex.ghtk1001.data.remote.dto.HashTagStatistic
import com.bradenex.ghtk1001.databinding.ItemBannerGhtkNewBinding
import com.bradenex.ghtk1001.databinding.ItemFilterTagGhtkNewBinding
import com.bradenex.ghtk1001.databinding.ItemHidePost1001Binding
import com.bradenex.ghtk1001.databinding.ItemPinPostList1001Binding
import com.bradenex.ghtk1001.databinding.ItemQuickActionHeaderGhtkNewBinding
import com.bradenex.ghtk1001.databinding.ItemSearchCategoryBinding
import com.bradenex.ghtk1001.databinding.ItemTipHeaderGhtkNewBinding
import com.bradenex.ghtk1001.databinding.ItemUploadPost1001Binding
import com.bradenex.ghtk1001.ui.postlist.adapters.viewholders.BannerGhtkNewVH
import com.bradenex.ghtk1001.ui.postlist.adapters.viewholders.DonateCreationVH
import com.bradenex.ghtk1001.ui.postlist.adapters.viewholders.FilterTagGhtkNewVH
import com.bradenex.ghtk1001.ui.postlist.adapters.viewholders.FilterVH
import com.bradenex.ghtk1001.ui.postlist.adapters.viewholders.HashTagVH
import com.bradenex.ghtk1001.ui.postlist.adapters.viewholders.HeaderVH
import com.bradenex.ghtk1001.ui.postlist.adapters.viewholders.HidePostVh
import com.bradenex.ghtk1001.ui.postlist.adapters.viewholders.MoreHorizontalVH
import com.bradenex.ghtk1001.ui.postlist.adapters.viewholders.PostAffiliateVH
import com.bradenex.ghtk1001.ui.postlist.adapters.viewholders.PostDonateVH
import com.bradenex.ghtk1001.ui.postlist.adapters.viewholders.PostImageVH
import com.bradenex.ghtk1001.ui.postlist.adapters.viewholders.PostPinVh
import com.bradenex.ghtk1001.ui.postlist.adapters.viewholders.PostPollVH
import com.bradenex.ghtk1001.ui.postlist.adapters.viewholders.PostProductVH
import com.bradenex.ghtk1001.ui.postlist.adapters.viewholders.PostShareGameVH
import com.bradenex.ghtk1001.ui.postlist.adapters.viewholders.PostShareLinkVH
import com.bradenex.ghtk1001.ui.postlist.adapters.viewholders.PostVH
import com.bradenex.ghtk1001.ui.postlist.adapters.viewholders.PostVideoVH
import com.bradenex.ghtk1001.ui.postlist.adapters.viewholders.QuickActionHeaderGhtkNewVH
import com.bradenex.ghtk1001.ui.postlist.adapters.viewholders.SearchCategoryVH
import com.bradenex.ghtk1001.ui.postlist.adapters.viewholders.TipGhtkNewVH
import com.bradenex.ghtk1001.ui.postlist.adapters.viewholders.UploadPostVH
import com.bradenex.ghtk1001.ui.postlist.model.BannerGhtkNew
import com.bradenex.ghtk1001.ui.postlist.model.DonateCreation
import com.bradenex.ghtk1001.ui.postlist.model.MorePost
import com.bradenex.ghtk1001.ui.postlist.model.PinPost
import com.bradenex.ghtk1001.ui.postlist.model.StateAdapterList
import com.bradenex.ghtk1001.ui.postlist.model.UploadPost
import com.belmerel.fbreaction.TdhReactionLayout
import gchat.ghtk.gservice.pref.SharedPrefGChat

class PostAdapterV2 {
    /**
     * Payload keys passed to notifyItemChanged so a holder can refresh part of a row instead of
     * rebinding it fully; only the progress, action header and tip header keys are sent from this
     * class.
     */
    companion object {
        const val PAYLOAD_UPDATE_FAVORITE = "PAYLOAD_UPDATE_FAVORITE"
        const val PAYLOAD_UPDATE_REACTION = "PAYLOAD_UPDATE_REACTION"
        const val PAYLOAD_UPDATE_FILTER_POST = "PAYLOAD_UPDATE_FILTER_POST"
        const val PAYLOAD_POLL = "PAYLOAD_POLL"
        const val PAYLOAD_PIN_POST = "PAYLOAD_PIN_POST"
        const val PAYLOAD_EXPIRE_POLL = "PAYLOAD_EXPIRE_POLL"
        const val PAYLOAD_CHANGE_SIZE_POLL_OPTION = "PAYLOAD_CHANGE_SIZE_POLL_OPTION"
        const val PAYLOAD_UPDATE_AUTHOR = "PAYLOAD_UPDATE_AUTHOR"
        const val PAYLOAD_INSERT_LOG_DONATE = "PAYLOAD_INSERT_LOG_DONATE"
        const val PAYLOAD_FOLLOW_USER = "PAYLOAD_FOLLOW_USER"
        const val PAYLOAD_UPDATE_COMMENT = "PAYLOAD_UPDATE_COMMENT"
        const val PAYLOAD_UPDATE_TOTAL_COMMENT = "PAYLOAD_UPDATE_TOTAL_COMMENT"
        const val PAYLOAD_UPDATE_REACTION_COMMENT = "PAYLOAD_UPDATE_REACTION_COMMENT"
        const val PAYLOAD_REMOVE_COMMENT = "PAYLOAD_REMOVE_COMMENT"
        const val PAYLOAD_UPDATE_PROGRESS_UPLOAD = "PAYLOAD_UPDATE_PROGRESS_UPLOAD"

        const val PAYLOAD_UPDATE_ACTIONS_HEADER = "PAYLOAD_UPDATE_ACTIONS_HEADER"
        const val PAYLOAD_UPDATE_TIP_HEADER = "PAYLOAD_UPDATE_TIP_HEADER"
        const val PAYLOAD_UPDATE_ACTIONS_HEADER_COUNT_POST =
            "PAYLOAD_UPDATE_ACTIONS_HEADER_COUNT_POST"

        const val PAYLOAD_UPDATE_SELECTION = "PAYLOAD_UPDATE_SELECTION"

        const val PAYLOAD_PAUSE_VIDEO = "PAYLOAD_PAUSE_VIDEO"
        const val PAYLOAD_PLAY_VIDEO = "PAYLOAD_PLAY_VIDEO"

        const val PAYLOAD_BIND_DATA = "PAYLOAD_BIND_DATA"
    }

    var openCreatePost: (() -> Unit)? = null
    var openCreateTipPost: (() -> Unit)? = null
    var openPostDetail: ((Post?) -> Unit)? = null
    var openMorePostPinList: (() -> Unit)? = null
    var changeFilterPost: (() -> Unit)? = null
    var callbackComment: CommentCallback? = null
    var callbackMedia: MediaCallback? = null
    var postCallback: PostCallback? = null
    /**
     * Stays null until initAdapter runs, so every submit and update call before then is a silent
     * no-op through the safe calls.
     */
    var adapter: FastAdapter<Any>? = null
    /**
     * Chooses which headers submitNewList prepends and which count getCountHeader reports, so the
     * two must be read under the same state.
     */
    var state: StateAdapterList = StateAdapterList.STATE_NEW_FEED
    var pollCallback: IPollCallback? = null
    var shareGameCallback: IShareGameCallback? = null
    var shareGGoldAcademyCallback: IShareGGoldAcademyCallback? = null
    var affiliateCallback: IAffiliateCallback? = null
    var shareLinkCallback: IShareLinkCallback? = null
    var donateCallback: IDonateCallback? = null
    var onCreateDonate: (() -> Unit)? = null
    var tdhReaction: TdhReactionLayout? = null
    var openCreatePoll: (() -> Unit)? = null
    var openPostQuickAction: ((GhtkNewQuickAction) -> Unit)? = null
    var onClickBanner: (() -> Unit)? = null
    var onUpdateFilterTag: ((FilterCategoryGhtkNewView) -> Unit)? = null
    /**
     * The header fields below are only shown when the matching state is active and the field is
     * non-null at submit time; quickActionHeader is created on demand in the GHTK new feed.
     */
    var quickActionHeader: GhtkNewQuickActionHeader? = null
    var tipHeader: GhtkNewShareTip? = null
    var categoryFilterHeader: FilterCategoryGhtkNewView? = null
    var categorySearch: Category1001? = null
    /**
     * Read from shared preferences once at construction; submitNewList retries the read in
     * STATE_NEW_FEED while it is still null.
     */
    var author: Author? =
        GMappers.convertJsonToAuthor(SharedPrefGChat.getCurrentUserInfor())
    /**
     * Always non-null, so STATE_HASHTAG always shows its summary row.
     */
    var hashTagSummary: HashTagStatistic = HashTagStatistic()
    /**
     * Private and set only by initAdapter; post holder factories pass the value held when a holder
     * is created.
     */
    private var modeView: PostModeViewAdapter = PostModeViewAdapter.POST
    var pinPost: PinPost? = null
    /**
     * Read once at construction and inserted as a plain String item; getViewType maps any String
     * to type 3, which is the filter row.
     */
    private val filter: String = SharedPrefGChat.getFilterPost1001()
    var enableBanner: Boolean = true
    /**
     * Built lazily the first time the banner is shown and then reused, so later submits carry the
     * same instance and the == comparison still matches it.
     */
    private var banner: BannerGhtkNew? = null
    /**
     * Pending uploads shown above the posts; their count feeds straight into the header counts
     * below.
     */
    var uploadPostList: ArrayList<UploadPost>? = null
    var onClickUploadPost: ((UploadPost) -> Unit)? = null

    /**
     * Must be called before any submit; calling it again replaces the adapter, so the RecyclerView
     * needs the new instance set on it.
     */
    fun initAdapter(state: StateAdapterList) {
        this.state = state
        modeView = when (state) {
            StateAdapterList.STATE_PIN -> PostModeViewAdapter.PIN
            StateAdapterList.STATE_MANAGE -> PostModeViewAdapter.VIEW
            else -> PostModeViewAdapter.POST
        }
        // The third argument compares items with ==, so data classes compare by content and other
        // objects by identity.
        adapter = FastAdapter(
            this.getViewTypeList(),
            { data -> getViewType(data) }, { oldItem, newItem ->
                oldItem == newItem
            }
        )
    }

    /**
     * Adds the current header count to a data index, e.g. in STATE_NEW_FEED with two uploads the
     * count is 2 + 2 = 4, so data index 3 maps to position 7.
     */
    fun getLayoutPositionFromPositionDataList(position: Int): Int {
        val countHeader = getCountHeader()
        return position + countHeader
    }

    /**
     * Shows the pinned posts as given and appends a trailing MorePost row only when the total
     * exceeds ten; with totalSize 12 the last row is MorePost(12), view type 24.
     */
    fun submitPostPinList(data: List<Post>, totalSize: Int) {
        val mutableList = data.toMutableList<Any>()
        if (totalSize > 10) {
            mutableList.add(MorePost(totalSize))
        }
        adapter?.submitList(mutableList)
    }

    /**
     * Each header is inserted at index 0, so headers end up in the reverse order of insertion, in
     * front of the posts; submitDone runs once the adapter has applied the list.
     */
    fun submitNewList(data: List<Post>, submitDone: (() -> Unit)? = null) {
        val list = data.toMutableList<Any>()
        when (this.state) {
            // Final order here is author, pinPost, uploads, filter, then posts, e.g. with one
            // upload and a pin: [author, pin, upload, filter, post1, ...].
            StateAdapterList.STATE_NEW_FEED -> {
                list.add(0, filter)
                if (!uploadPostList.isNullOrEmpty()) {
                    list.addAll(0, uploadPostList!!)
                }
                if (pinPost != null) {
                    list.add(0, pinPost!!)
                }
                // Retries the preference read so a user stored after this object was built still
                // gets a header row; if it is still null the row is left out.
                if (author == null) {
                    author =
                        GMappers.convertJsonToAuthor(SharedPrefGChat.getCurrentUserInfor())
                }
                if (author != null) {
                    list.add(0, author!!)
                }
            }

            StateAdapterList.STATE_HASHTAG -> {
                list.add(0, hashTagSummary)
            }

            StateAdapterList.STATE_DONATE -> {
                list.add(0, DonateCreation())
            }

            // Final order here is quick action header, tip, author, uploads, banner, filter, then
            // posts; the quick action header is always first, which updateHeaderActionGhtkNew
            // relies on.
            StateAdapterList.STATE_NEW_FEED_GHTK_NEW -> {
                list.add(0, filter)
                if (enableBanner) {
                    if (banner == null) {
                        banner =
                            BannerGhtkNew(
                                url = "https://cdn.example/d/banner.jpg"
                            )
                    }
                    list.add(0, banner!!)
                }
                if (!uploadPostList.isNullOrEmpty()) {
                    list.addAll(0, uploadPostList!!)
                }
                if (author != null) {
                    list.add(0, author!!)
                }
                if (tipHeader != null) {
                    list.add(0, tipHeader!!)
                }
                // Created on demand so this state always has a row at index 0.
                if (quickActionHeader == null) {
                    quickActionHeader = GhtkNewQuickActionHeader()
                }
                list.add(0, quickActionHeader!!)
            }

            StateAdapterList.STATE_CATEGORY -> {
                if (categoryFilterHeader != null) {
                    list.add(0, categoryFilterHeader!!)
                }
            }

            StateAdapterList.STATE_SEARCH_CATEGORY -> {
                if (categorySearch != null) {
                    list.add(0, categorySearch!!)
                }
            }

            else -> {}
        }
        // The callback is forwarded only when submitDone is non-null, and nothing runs at all if
        // the adapter is null.
        adapter?.submitList(list) {
            submitDone?.invoke()
        }
    }

    /**
     * Targets position 0 directly because in STATE_NEW_FEED_GHTK_NEW the quick action header is
     * always the first item submitted.
     */
    fun updateHeaderActionGhtkNew() {
        adapter?.notifyItemChanged(0, PAYLOAD_UPDATE_ACTIONS_HEADER)
    }

    /**
     * Searches for the tip row rather than assuming a position, since the tip is optional; does
     * nothing when no tip is in the list.
     */
    fun updateHeaderTipGhtkNew() {
        val index = adapter?.currentList?.indexOfFirst { item -> item is GhtkNewShareTip } ?: -1
        if (index > -1) {
            adapter?.notifyItemChanged(index, PAYLOAD_UPDATE_TIP_HEADER)
        }
    }

    fun updateAuthor() {
        adapter?.currentList?.firstOrNull { it is Author }?.let {

        }
    }

    /**
     * Resubmits a copy of the current list without the matching upload row; the list is
     * resubmitted even when no row matches.
     */
    fun uploadPostDone(refId: String?) {
        val adapter = adapter ?: return
        val data = adapter.currentList.toMutableList()
        // Only the first UploadPost whose refId equals the argument is removed.
        val index = data.indexOfFirst { it is UploadPost && it.refId == refId }
        if (index > -1) {
            data.removeAt(index)
        }
        // The local copy is already checked non-null above, so the field read here only fails if
        // it was cleared in between.
        this.adapter!!.submitList(data)
    }

    /**
     * Updates the row in place rather than resubmitting the list: it sets progress on the stored
     * UploadPost and notifies that position with the progress payload.
     */
    fun updateProgressUploadPost(refId: String, progress: Int) {
        adapter?.run {
            val index = currentList?.indexOfFirst { it is UploadPost && it.refId == refId } ?: -1
            if (index > -1) {
                (adapter?.currentList?.get(index) as? UploadPost)?.apply {
                    // The object in currentList is changed directly, so the holder reads the new
                    // value when it handles the payload.
                    this.progress = progress
                    adapter!!.notifyItemChanged(index, PAYLOAD_UPDATE_PROGRESS_UPLOAD)
                }
            }
        }
    }

    /**
     * Maps each item class to the int key used in getViewTypeList; the key returned here must have
     * a factory there or no holder can be created for that row.
     */
    private fun getViewType(data: Any): Int {
        return when (data) {
            is BannerGhtkNew -> {
                21
            }

            is Category1001 -> {
                19
            }

            is FilterCategoryGhtkNewView -> {
                18
            }

            is GhtkNewQuickActionHeader -> {
                17
            }

            is GhtkNewShareTip -> {
                16
            }

            is String -> {
                3
            }

            is HashTagStatistic -> {
                5
            }

            is Author -> {
                2
            }

            is DonateCreation -> {
                15
            }

            is PinPost -> {
                23
            }

            is MorePost -> {
                24
            }

            is UploadPost -> {
                25
            }

            is Post -> {
                // Checks run in order, so a hidden post gets type 26 whatever its type, and a
                // typed post wins over media checks.
                when {
                    // "1" marks a hidden post
                    data.block == "1" -> {
                        26
                    }

                    data.type == PostType.SHARE_GAME || data.type == PostType.SHARE_GAME_V2 -> {
                        12
                    }

                    data.type == PostType.PRODUCT -> {
                        10
                    }

                    data.type == PostType.POLL -> {
                        11
                    }

                    data.type == PostType.AFFILIATE -> {
                        13
                    }

                    data.type == PostType.SHARE_LINK -> {
                        20
                    }

                    data.type == PostType.DONATE -> {
                        14
                    }

                    // Video is tested before image, so a post holding both is shown with the video
                    // holder.
                    data.isContainVideo() -> {
                        4
                    }

                    data.isContainImage() -> {
                        1
                    }

                    else -> {
                        0
                    }
                }
            }

            else -> {
                // Unknown item classes fall back to 0, the plain text post holder.
                0
            }
        }
    }

    // Number of header items placed before the posts in the current state
    private fun getCountHeader(): Int {
        // An empty adapter has no header rows yet, so it reports 0; a null adapter skips this and
        // falls through to the state rules.
        if (adapter != null && adapter!!.itemCount == 0) {
            return 0
        }
        return when (state) {
            StateAdapterList.STATE_NEW_FEED -> {
                this.getHeaderCount1001NewFeed()
            }

            StateAdapterList.STATE_HASHTAG, StateAdapterList.STATE_CATEGORY -> {
                1
            }

            StateAdapterList.STATE_DONATE -> {
                1
            }

            StateAdapterList.STATE_NEW_FEED_GHTK_NEW -> {
                getHeaderCountGhtkNew()
            }

            StateAdapterList.STATE_SEARCH_CATEGORY -> {
                if (categorySearch != null) {
                    1
                } else {
                    0
                }
            }

            else -> {
                0
            }
        }
    }

    /**
     * Two fixed header rows plus one per pending upload, e.g. three uploads give 5.
     */
    private fun getHeaderCount1001NewFeed(): Int {
        return 2 + (if (uploadPostList != null) uploadPostList!!.size else 0)
    }

    /**
     * Starts from two rows and adds one each for tip, banner and quick action header plus the
     * uploads, e.g. with no tip, banner on, quick action header set and one upload: 2 + 1 + 1 + 1
     * = 5.
     */
    private fun getHeaderCountGhtkNew(): Int {
        var result = 2
        if (tipHeader != null) {
            result += 1
        }
        if (enableBanner) {
            result += 1
        }
        if (quickActionHeader != null) {
            result += 1
        }
        if (!uploadPostList.isNullOrEmpty()) {
            result += uploadPostList!!.size
        }
        return result
    }

    // The search screens' header rows: the searched category (type 19) and the hashtag summary (type 5).
    private val category1001Holder: (LayoutInflater, ViewGroup, Boolean) -> ViewHolder<Any> = { _, parent, _ ->
        SearchCategoryVH(DataBindingUtil.bind<ItemSearchCategoryBinding>(parent.inflaterView(R.layout.item_search_category))!!)
    }
    private val hashTagHolder: (LayoutInflater, ViewGroup, Boolean) -> ViewHolder<Any> = { _, parent, _ ->
        HashTagVH(parent.inflaterView(R.layout.item_hash_tag))
    }

    /**
     * Builds a fresh map of view type to holder factory; each factory runs when RecyclerView needs
     * a new holder of that type.
     */
    private fun getViewTypeList(): HashMap<Int, (LayoutInflater, ViewGroup, Boolean) -> ViewHolder<Any>> {
        val typeList = HashMap<Int, (LayoutInflater, ViewGroup, Boolean) -> ViewHolder<Any>>()
        // Click lambdas like this one read the callback field at click time, so they pick up
        // callbacks assigned after the holder exists.
        typeList[21] = { _, parent, _ ->
            BannerGhtkNewVH(
                DataBindingUtil.bind<ItemBannerGhtkNewBinding>(parent.inflaterView(R.layout.item_banner_ghtk_new))!!,
                { onClickBanner?.invoke() }
            )
        }
        typeList[19] = category1001Holder
        typeList[17] = { _, parent, _ ->
            QuickActionHeaderGhtkNewVH(
                DataBindingUtil.bind<ItemQuickActionHeaderGhtkNewBinding>(parent.inflaterView(R.layout.item_quick_action_header_ghtk_new))!!,
                { action -> openPostQuickAction?.invoke(action) }
            )
        }
        typeList[16] = { _, parent, _ ->
            TipGhtkNewVH(
                DataBindingUtil.bind<ItemTipHeaderGhtkNewBinding>(parent.inflaterView(R.layout.item_tip_header_ghtk_new))!!,
                { openCreateTipPost?.invoke() }
            )
        }
        typeList[5] = hashTagHolder
        // Callbacks passed as plain values, as here, are captured when the holder is created, so
        // they must be set before rows of this type are first built.
        typeList[3] = { _, parent, _ ->
            FilterVH(
                parent.inflaterView(R.layout.new_item_filter_post),
                this.changeFilterPost
            )
        }
        typeList[2] = { _, parent, _ ->
            HeaderVH(
                parent.inflaterView(R.layout.item_header_post_list),
                this.openCreatePost,
                this.openCreatePoll
            )
        }
        // Type 0 is also the fallback for unknown items and text-only posts.
        typeList[0] = { _, parent, _ ->
            PostVH(
                parent.inflaterView(R.layout.item_post_text),
                this.tdhReaction,
                this.postCallback,
                this.callbackComment,
                this.openPostDetail,
                this.modeView
            )
        }
        typeList[1] = { _, parent, _ ->
            PostImageVH(
                parent.inflaterView(R.layout.item_post_image),
                this.tdhReaction,
                this.postCallback,
                this.callbackComment,
                this.callbackMedia,
                this.openPostDetail,
                this.modeView
            )
        }
        typeList[4] = { _, parent, _ ->
            PostVideoVH(
                parent.inflaterView(R.layout.item_post_video),
                this.tdhReaction,
                this.postCallback,
                this.callbackComment,
                this.callbackMedia,
                this.openPostDetail,
                this.modeView
            )
        }
        typeList[10] = { _, parent, _ ->
            PostProductVH(
                parent.inflaterView(R.layout.item_post_product),
                this.tdhReaction,
                this.postCallback,
                this.callbackComment,
                this.openPostDetail,
                this.modeView
            )
        }
        typeList[11] = { _, parent, _ ->
            PostPollVH(
                parent.inflaterView(R.layout.item_post_poll),
                this.tdhReaction,
                this.postCallback,
                this.pollCallback,
                this.callbackComment,
                this.openPostDetail,
                this.modeView
            )
        }
        typeList[12] = { _, parent, _ ->
            PostShareGameVH(
                parent.inflaterView(R.layout.item_post_share_game),
                this.tdhReaction,
                this.postCallback,
                this.callbackComment,
                this.shareGameCallback,
                this.openPostDetail,
                this.modeView
            )
        }
        typeList[13] = { _, parent, _ ->
            PostAffiliateVH(
                parent.inflaterView(R.layout.item_post_affiliate),
                this.tdhReaction,
                this.postCallback,
                this.callbackComment,
                this.affiliateCallback,
                this.openPostDetail,
                this.modeView
            )
        }
        typeList[22] = { _, parent, _ ->
            PostShareGGoldAcademyVH(
                parent.inflaterView(R.layout.item_post_share_ggold_academy),
                this.tdhReaction,
                this.postCallback,
                this.callbackComment,
                this.shareGGoldAcademyCallback,
                this.openPostDetail,
                this.modeView
            )
        }
        // Type 23 is produced by PinPost items, and its more-list action shares
        // openMorePostPinList with the MorePost row.
        typeList[23] = { _, parent, _ ->
            PostPinVh(
                DataBindingUtil.bind<ItemPinPostList1001Binding>(parent.inflaterView(R.layout.item_pin_post_list_1001))!!,
                this.postCallback,
                this.openPostDetail,
                this.callbackMedia,
                { openMorePostPinList?.invoke() }
            )
        }
        typeList[14] = { _, parent, _ ->
            PostDonateVH(
                parent.inflaterView(R.layout.item_post_donate),
                this.tdhReaction,
                this.postCallback,
                this.callbackComment,
                this.donateCallback,
                this.callbackMedia,
                this.openPostDetail,
                this.modeView
            )
        }
        typeList[15] = { _, parent, _ ->
            DonateCreationVH(
                parent.inflaterView(R.layout.item_donate_creation),
                { onCreateDonate?.invoke() }
            )
        }
        typeList[18] = { _, parent, _ ->
            FilterTagGhtkNewVH(
                DataBindingUtil.bind<ItemFilterTagGhtkNewBinding>(parent.inflaterView(R.layout.item_filter_tag_ghtk_new))!!,
                { category -> onUpdateFilterTag?.invoke(category) }
            )
        }
        typeList[20] = { _, parent, _ ->
            PostShareLinkVH(
                parent.inflaterView(R.layout.item_post_share_link),
                this.tdhReaction,
                this.postCallback,
                this.callbackMedia,
                this.callbackComment,
                this.shareLinkCallback,
                this.openPostDetail,
                this.modeView
            )
        }
        typeList[24] = { _, parent, _ ->
            MoreHorizontalVH(
                parent.inflaterView(R.layout.item_pin_post_list_more_1001),
                { openMorePostPinList?.invoke() }
            )
        }
        // Type 25 rows come from uploadPostList; taps pass the row's UploadPost to
        // onClickUploadPost, read at tap time.
        typeList[25] = { _, parent, _ ->
            UploadPostVH(
                DataBindingUtil.bind<ItemUploadPost1001Binding>(parent.inflaterView(R.layout.item_upload_post_1001))!!,
                { uploadPost -> onClickUploadPost?.invoke(uploadPost) }
            )
        }
        // Type 26 is chosen in getViewType for posts whose block value marks them hidden.
        typeList[26] = { _, parent, _ ->
            HidePostVh(
                DataBindingUtil.bind<ItemHidePost1001Binding>(parent.inflaterView(R.layout.item_hide_post_1001))!!,
                this.postCallback,
                this.modeView,
            )
        }
        return typeList
    }
}
