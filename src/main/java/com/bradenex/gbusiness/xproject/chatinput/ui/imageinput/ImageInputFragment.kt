/*
 * Hosts a chat attachment picker with three ViewPager pages (device gallery, post images, shop
 * albums) and keeps one shared selection that is capped at MAX_IMAGE. Two horizontal album lists
 * (image and title) pick the page through setOnChangeAlbum: index 0 shows the device gallery,
 * index 1 shows post images and any higher index shows a shop album. Each pick is sent to
 * mOnLinkClickListener and then toggled in the view model's device or model selection list, after
 * which setEnableImageSelect recomputes how many more items the pages may accept. Device media
 * comes from the Matisse library through AlbumCollection callbacks and an AlbumsSpinner. Camera
 * captures and newly created albums come back through activity results. doViewCreated must run
 * initData, initView, initObserve and initListener in that order, because the later steps use the
 * adapters and child fragments that the earlier steps create.
 */
package com.bradenex.gbusiness.xproject.chatinput.ui.imageinput

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.database.Cursor
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradenex.base.log.Logger
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.activity.CreateAlbumActivity
import com.bradenex.gbusiness.databinding.InputChatGalleryBinding
import com.bradenex.gbusiness.utils.GlideHelper
import com.bradenex.gbusiness.xproject.chatinput.data.mapper.toAlbumModel
import com.bradenex.gbusiness.xproject.chatinput.data.model.ImageModel
import com.bradenex.gbusiness.xproject.chatinput.data.remote.AlbumDTO
import com.bradenex.gbusiness.xproject.chatinput.ui.imageinput.albumimage.AlbumItemFragment
import com.bradenex.gbusiness.xproject.chatinput.ui.imageinput.imagepost.PostImageFragment
import com.bradenex.gbusiness.xproject.chatinput.ui.imageinput.imagepost.adapter.AlbumAdapter
import com.bradenex.gbusiness.xproject.chatinput.ui.imageinput.imagepost.adapter.AlbumTitleAdapter
import com.bradenex.gbusiness.xproject.chatinput.ui.postinput.adapter.PageSelectAdapter
import com.bradenex.gbusiness.xproject.chatinput.utils.Constant
import com.bradenex.gbusiness.xproject.chatinput.utils.Constant.MAX_IMAGE
import com.bradenex.gbusiness.xproject.model.PageDTO
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.shopbase.callback.IRequestPermissionListener
import com.bradenex.shopbase.utils.PermissionUtil
import com.bradenex.ui.Utils.Device
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.DeviceUtils
import com.bradenex.utils.DialogUtils
import com.bradenex.utils.FileUtils
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zhihu.moshopmatisse.Matisse
import com.zhihu.moshopmatisse.MimeType
import com.zhihu.moshopmatisse.SelectionCreator
import com.zhihu.moshopmatisse.engine.impl.Glide4Engine
import com.zhihu.moshopmatisse.internal.entity.Album
import com.zhihu.moshopmatisse.internal.entity.CaptureStrategy
import com.zhihu.moshopmatisse.internal.entity.Item
import com.zhihu.moshopmatisse.internal.entity.SelectionSpec
import com.zhihu.moshopmatisse.internal.model.AlbumCollection
import com.zhihu.moshopmatisse.internal.ui.GGalleryFragment
import com.zhihu.moshopmatisse.internal.ui.adapter.AlbumsAdapter
import com.example.gchat.internalchat.channellist.adapter.ViewPagerAdapter
import com.zhihu.moshopmatisse.internal.ui.widget.AlbumsSpinner
import com.zhihu.moshopmatisse.internal.utils.MediaStoreCompat
import com.zhihu.moshopmatisse.internal.utils.SingleMediaScanner
import gchat.ghtk.gservice.pref.SharedPrefGChat
import java.lang.reflect.Type
import kotlin.reflect.KClass
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

/**
 * Fragment that owns the picker UI and receives Matisse album callbacks and AlbumsSpinner
 * selections. Its parent talks to it through backCallBack, mOnLinkClickListener and the public
 * resize and reset methods.
 */
class ImageInputFragment : BaseFragment<ImageInputViewModel, InputChatGalleryBinding>(),
    AlbumCollection.AlbumCallbacks, AdapterView.OnItemSelectedListener {
    /**
     * Load-more scroll listener for rvAlbum. It is created in setAlbumAdapter and released by the
     * isLoadMore observer.
     */
    lateinit var mRecyclerViewLoadMoreScroll: RecyclerViewLoadMoreScroll
    lateinit var mTitleRecyclerViewLoadMoreScroll: RecyclerViewLoadMoreScroll
    override var clazz: KClass<ImageInputViewModel> = ImageInputViewModel::class
    override val idLayout: Int = R.layout.input_chat_gallery

    /**
     * Invoked by the back arrow so that the host can close this picker.
     */
    var backCallBack: (() -> Unit)? = null
    // Adapter for the viewpager
    var mViewPagerAdapter: ViewPagerAdapter? = null
    /**
     * Height of rlParent when fully expanded: ten elevenths of the device height, set in initData
     * and used by changeHeightGalleryLayout.
     */
    var listLayoutMaxHeight = 0
    /**
     * Receives every image or video the user picks or unpicks, and every item that reset(true)
     * clears.
     */
    var mOnLinkClickListener: ((image: ImageModel) -> Unit)? = null

    /**
     * Matisse builder created in initView. setEnableImageSelect later lowers its maxSelectable as
     * post and album images are selected.
     */
    lateinit var mSelectionCreator: SelectionCreator
    lateinit var filterPageAdapter: PageSelectAdapter
    lateinit var albumImageAdapter: AlbumAdapter
    lateinit var albumTitleAdapter: AlbumTitleAdapter

    private var mAlbumsSpinner: AlbumsSpinner? = null
    private val mAlbumCollection = AlbumCollection()
    private var mGalleryFragment: GGalleryFragment? = null
    private var mPostImageFragment: PostImageFragment? = null
    /**
     * Set by updateHeaderHeight whenever the header offset is non-zero. Its only effect is to
     * choose the "_fv" variants of the logged action names.
     */
    var isFullView = false
    /**
     * Number of items in the current device album, excluding the capture entry. It is shown in the
     * device title and incremented after each successful capture.
     */
    var numberDeviceAlbum = 0L
    /**
     * Collapsed height of rlParent, from 290dp converted to pixels.
     */
    var listLayoutMinHeight = 0
    /**
     * One-shot flag, so that the device album thumbnail in the album list is set from the first
     * gallery item only once.
     */
    var isLoadedDeviceAlbumAvatar = false

    private var mAlbumItemFragment: AlbumItemFragment? = null

    /**
     * Debounce for the camera. pickPhoto clears it while the capture intent launches and restores
     * it one second later, and capture requests are ignored while it is false.
     */
    var lockOpenCamera = true

    companion object {
        /**
         * Request code for the camera intent. onActivityResult matches it to handle a new photo.
         */
        private const val REQUEST_CODE_CAPTURE = 24
        private const val REQUEST_SETTING_APP = 8
        private val REQUEST_CAMERA_PERMISSIONS = arrayOf(
            Manifest.permission.CAMERA
        )
        /**
         * Stores the page id under "KEY_PID". initData reads it back to choose the default page in
         * the page filter.
         */
        fun newInstance(pId: String): ImageInputFragment {
            val fragment = ImageInputFragment()
            val bundle = Bundle()
            bundle.putString("KEY_PID", pId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun doViewCreated(view: View) {
        initData()
        initView()
        initObserve()
        initListener()
    }

    /**
     * Computes the layout heights, loads the page list from shared preferences, chooses the
     * default page and starts the first album fetch. The album LiveData is observed later in
     * initObserve.
     */
    private fun initData() {
        // Integer arithmetic divides before multiplying. For example, a device height of 2340
        // gives 2340 / 11 = 212, times 10 = 2120 pixels.
        listLayoutMaxHeight = DeviceUtils.getDeviceHeight(requireContext()) / 11 * 10
        listLayoutMinHeight = Device.convertDpToPixel(290F, this.activity).toInt()
        viewModel.setInputPid(arguments?.getString("KEY_PID") ?: "")
        val listType: Type = object : TypeToken<MutableList<PageDTO?>?>() {}.type
        // Gson returns null when the stored JSON is null or empty, so the elvis operator falls
        // back to an empty list.
        val pageList: List<PageDTO> =
            Gson().fromJson(SharedPrefGChat.getUserSocialPagesV3(), listType)
                ?: emptyList()
        // Drops pages of one excluded type before storing the list. filter returns an ArrayList,
        // so the cast to MutableList holds.
        viewModel.setPageList(
            pageList.filter { it.type != "VH_GHTK" } as MutableList<PageDTO>)
        if (viewModel.getPageList().isNotEmpty()) {
            // Uses the page whose id equals the pid from the arguments, or the first page when
            // none matches.
            val pageDefault = viewModel.getPageList().firstOrNull { it.id == viewModel.getInputPid() }
                ?: viewModel.getPageList()[0]
            viewModel.setPageSelected(pageDefault)
            // For this special page type, the label shows the active account's shop name and the
            // avatar is a bundled drawable instead of the page's own name and avatar.
            if (pageDefault.type == "KH_GHTK") {
                binding.spnPage.text = SharedPrefGChat.getAccountActive().shop.name
                GlideHelper.loadUrl(R.drawable.ic_1001_page, binding.civPage)
            } else {
                binding.spnPage.text = pageDefault.namePage
                GlideHelper.loadUrl(pageDefault.avatar, binding.civPage)
            }
            viewModel.setPageSelected(pageDefault)
        }
        // First page of albums. The same call serves as the load-more action in setAlbumAdapter.
        viewModel.getAlbums()
    }

    /**
     * Builds the three child pages in a fixed order: gallery at 0, post images at 1, album items
     * at 2. setOnChangeAlbum and the select-all handler rely on these positions. It then
     * configures Matisse and both album lists.
     */
    private fun initView() {
        mGalleryFragment = GGalleryFragment.newInstance()
        mPostImageFragment = PostImageFragment.newInstance()
        mAlbumItemFragment = AlbumItemFragment.newInstance()
        mGalleryFragment?.setShowErrorToast(false)
        // A limit of 3 with three pages keeps every page fragment alive, so the references stored
        // in this class stay attached while the user switches pages.
        binding.viewPagerMs.offscreenPageLimit = 3
        mViewPagerAdapter = ViewPagerAdapter(childFragmentManager)
        mViewPagerAdapter?.addFragment(mGalleryFragment, "Device")
        mViewPagerAdapter?.addFragment(mPostImageFragment, "Post")
        mViewPagerAdapter?.addFragment(mAlbumItemFragment, "Album")
        binding.viewPagerMs.adapter = mViewPagerAdapter
        mViewPagerAdapter?.notifyDataSetChanged()
        mSelectionCreator = Matisse.from(activity).choose(MimeType.ofAll(), false)
        initDeviceImage()
        setFilterPageAdapter()
        setAlbumAdapter()
    }

    /**
     * Runs after initView because these observers touch albumImageAdapter, albumTitleAdapter and
     * the two scroll listeners, which are lateinit.
     */
    private fun initObserve() {
        // Both album lists are refreshed over the whole current list size whenever the album data
        // changes.
        viewModel.getAlbumModelLiveData().observe(viewLifecycleOwner) {
            albumImageAdapter.notifyItemRangeChanged(0, viewModel.getAlbumModelList().size)
            albumTitleAdapter.notifyItemRangeChanged(0, viewModel.getAlbumModelList().size)
        }
        // The count arrives as a string and is shown according to the current page. Page 0 is
        // ignored here because onAlbumLoad and setOnChangeAlbum write the device count directly.
        viewModel.numberItemOfAlbum.observe(viewLifecycleOwner) {
            when (binding.viewPagerMs.currentItem) {
                1 -> {
                    binding.tvNumberTitle.text = "Ảnh bài viết (${it})"
                    // If post images report a count of "0", a dialog is shown whose action returns
                    // to the device album via setDefaultAlbum.
                    if (it == "0") {
                        val action = DialogMessageGchatAction()
                        action.action = {
                            setDefaultAlbum()
                        }
                        showDialogMessage(null, "Không có bài viết nào có ảnh", action.action)
                    }
                }

                in 2..Int.MAX_VALUE -> {
                    binding.tvNumberTitle.text = "${viewModel.getAlbumModelList().firstOrNull { album -> album.isSelected }?.name} (${it})"
                }

                else -> {}
            }
        }
        // Once the view model signals a load-more, both scroll listeners are marked loaded so that
        // later scrolling can request more albums.
        viewModel.isLoadMore.observe(viewLifecycleOwner) {
            if (it) {
                mRecyclerViewLoadMoreScroll.setLoaded()
                mTitleRecyclerViewLoadMoreScroll.setLoaded()
            }
        }
    }

    /**
     * Wires the gallery's touch and click callbacks, the post and album pick callbacks, and the
     * select-all, create-album and back buttons.
     */
    private fun initListener() {
        // user pick image in gallery
        mGalleryFragment?.setOnItemTouchEventListener(object : GGalleryFragment.OnItemTouchEventListener {
            override fun onStartLoadGallery() {
            }

            override fun onScrollToTop(isScrollToTop: Boolean, isScrollUp: Boolean) {
            }

            override fun onActionMove(yPosition: Float, e: MotionEvent): Boolean {
                return false
            }

            override fun onActionDown(motionEvent: MotionEvent) {
            }

            override fun onInvalidPickImage(mgs: String) {
                DialogUtils.showErrorPopup(requireContext(), mgs)
            }

            // Logs the camera tap, asks for the camera permission, and opens the camera only on
            // grant and only when lockOpenCamera allows it. Denials do nothing.
            override fun capture() {
                LogUserUtils.setLog(ActionLogModel("chat_details", if (isFullView) "camera_fv" else "camera_enter", "Màn chats details", if (isFullView) "Chụp ảnh fullview" else "Click chụp ảnh"), view)
                this@ImageInputFragment.activity?.let { activity ->
                    PermissionUtil.requestPermission(activity, REQUEST_CAMERA_PERMISSIONS, object : IRequestPermissionListener {
                        override fun requestComplete() {
                            if (lockOpenCamera) {
                                pickPhoto()
                            }
                        }

                        override fun requestDenied() {
                        }

                        override fun requestForeverDenied() {
                        }
                    })
                }
            }
        })
        // The cap check blocks a new device item once MAX_IMAGE items are selected. A tap on an
        // item that is already selected (matched by content URI) still passes, so it can be
        // unselected.
        mGalleryFragment?.setOnMediaClickListener { _, item, _ ->
            if (getImageSelectedNumber() >= MAX_IMAGE &&
                viewModel.getImageDeviceSelected().firstOrNull { it.uri.toString() == item.contentUri.toString() } == null
             ) {
                showErrorMessage(
                    String.format(getString(R.string.warning_select_image, MAX_IMAGE.toString())),
                )
                return@setOnMediaClickListener
            }
            // mOnLinkClickListener is told first, then the local device list is toggled. The item
            // is typed as video or image by FileUtils.isVideoFile on its content URI.
            if (ContextUtils.isValidContext(context)) {
                mOnLinkClickListener?.invoke(
                    ImageModel(
                        imageLink = item.contentUri.toString(),
                        type = if (FileUtils.isVideoFile(item.contentUri.toString(), requireContext())) {
                            Constant.MediaType.TYPE_VIDEO.value
                        } else {
                            Constant.MediaType.TYPE_IMAGE.value
                        }
                    )
                )
                handleClickDeviceImage(item)

                val action_log = if (isFullView) "add_photo_device_fv" else "add_photo_device"
                val default_val = if (isFullView) "Chọn ảnh từ máy fullview" else "Chọn ảnh từ máy"
                LogUserUtils.setLog(ActionLogModel("chat_details", action_log, "Màn chats details", default_val), view)
            }
        }
        // Post and album picks take the same route: they are reported upward, then toggled by
        // imageLink in the shared model selection.
        mPostImageFragment?.mOnLinkClickListener = {
            mOnLinkClickListener?.invoke(it)
            handleClickImage(it)
        }
        mAlbumItemFragment?.mOnLinkClickListener = {
            mOnLinkClickListener?.invoke(it)
            handleClickImage(it)
        }

        // Select-all toggles on the current page. When everything is selected, it clears.
        // Otherwise reset(true) first reports and clears every existing selection, across all
        // pages, and then the current page selects its items. So the button never adds to a mixed
        // selection.
        binding.llAllSelection.setOnClickListener {
            when (binding.viewPagerMs.currentItem) {
                0 -> {
                    LogUserUtils.setLog(ActionLogModel("chat_details", "select_all_photo_device_fv", "Màn chats details", "Chọn tất cả ảnh từ máy fullview"), it)
                    if (mGalleryFragment?.getIsAllImageSelected() == true) {
                        binding.ivAllSelection.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.g_bg_circle_border_light_gray))
                        reset(true)
                    } else {
                        binding.ivAllSelection.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_radio_image_tick))
                        reset(true)
                        // Asks the gallery to select up to MAX_IMAGE items.
                        mGalleryFragment?.setSelectedMultipleImage(MAX_IMAGE)
                    }
                }

                1 -> {
                    LogUserUtils.setLog(ActionLogModel("chat_details", "add_all_photo_post_fv", "Màn chats details", "Chọn tất cả ảnh bài viết fullview"), it)
                    if (mPostImageFragment?.getIsAllImageSelected() == true) {
                        binding.ivAllSelection.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.g_bg_circle_border_light_gray))
                        mPostImageFragment?.unSelectAll()
                        reset(true)
                    } else {
                        reset(true)
                        binding.ivAllSelection.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_radio_image_tick))
                        mPostImageFragment?.selectAll()
                    }
                }

                else -> {
                    LogUserUtils.setLog(ActionLogModel("chat_details", "add_all_photo_album_fv", "Màn chats details", "Chọn tất cả ảnh album shop fullview"), it)
                    if (mAlbumItemFragment?.getIsAllImageSelected()==true) {
                        binding.ivAllSelection.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.g_bg_circle_border_light_gray))
                        mAlbumItemFragment?.unSelectAll()
                        reset(true)
                    } else {
                        reset(true)
                        binding.ivAllSelection.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_radio_image_tick))
                        mAlbumItemFragment?.selectAll()
                    }
                }
            }
        }

        binding.llCreateAlbum.setOnClickListener {
            LogUserUtils.setLog(ActionLogModel("chat_details", "create_album", "Màn chats details", "Tạo album"), it)
            val intent = Intent(activity, CreateAlbumActivity::class.java)
            // Opens album creation. The result is handled by someActivityResultLauncher, which
            // inserts the new album.
            this.someActivityResultLauncher.launch(intent)
        }

        binding.ivBack.setOnClickListener {
            LogUserUtils.setLog(ActionLogModel("chat_details", "back_from_send_photo", "Màn chats details", "Back lại menu từ gửi ảnh"), it)
            backCallBack?.invoke()
        }
    }

    /**
     * Toggles a post or album image in the model selection by imageLink, then recomputes the
     * selection limits.
     */
    private fun handleClickImage(item: ImageModel) {
        val existedImage = viewModel.getImageModelsSelected().firstOrNull { item.imageLink == it.imageLink }
        if (existedImage != null) {
            viewModel.getImageModelsSelected().remove(existedImage)
        } else {
            viewModel.getImageModelsSelected().add(item)
        }
        setEnableImageSelect()
    }

    /**
     * Toggles a device item by uri. Removing one clears the select-all tick, because the page can
     * no longer be fully selected.
     */
    private fun handleClickDeviceImage(iTem: Item) {
        val existedImage = viewModel.getImageDeviceSelected().firstOrNull { iTem.uri == it.uri }
        if (existedImage != null) {
            viewModel.getImageDeviceSelected().remove(existedImage)
            binding.ivAllSelection.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.g_bg_circle_border_light_gray))
        } else {
            viewModel.getImageDeviceSelected().add(iTem)
        }
        setEnableImageSelect()
    }
    /**
     * Matisse's maxSelectable subtracts only the post and album selections. The two child pages
     * are enabled while the combined, clamped count is still below MAX_IMAGE.
     */
    private fun setEnableImageSelect() {
        mSelectionCreator.maxSelectable(MAX_IMAGE - viewModel.getImageModelsSelected().size)
        mPostImageFragment?.setEnableSelectImage(getImageSelectedNumber() < MAX_IMAGE)
        mAlbumItemFragment?.setEnableSelectImage(getImageSelectedNumber() < MAX_IMAGE)
    }
    /**
     * Configures the shared Matisse selection, with counted items, capture enabled, MAX_IMAGE as
     * the limit and portrait only. It then builds the camera helper, creates the device album
     * spinner and starts loading albums into onAlbumLoad.
     */
    private fun initDeviceImage() {
        mSelectionCreator.theme(R.style.Matisse_Dracula)
            .countable(true)
            .capture(true)
            .captureStrategy(
                CaptureStrategy(
                    true,
                    SharedPrefGChat.getAuthorityProvider(),
                    "moshop"
                )
            )
            .maxSelectable(MAX_IMAGE)
            .gridExpectedSize(resources.getDimensionPixelSize(R.dimen.grid_expected_size))
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .thumbnailScale(0.85f)
            .imageEngine(Glide4Engine())
            .setOnSelectedListener { _, _ -> }
            .showSingleMediaType(true)
            .originalEnable(true)
            .maxOriginalSize(10)
            .autoHideToolbarOnSingleTap(true)
            .imageEngine(Glide4Engine())
            .setOnCheckedListener { }
        // mMediaStoreCompat is created with this fragment, so the capture result returns to this
        // fragment's onActivityResult. pickPhoto does nothing while it is null.
        mMediaStoreCompat = MediaStoreCompat(requireActivity(), this)
        // The capture strategy is copied only when the selection spec holds one.
        if (SelectionSpec.getInstance().captureStrategy != null) {
            mMediaStoreCompat?.setCaptureStrategy(SelectionSpec.getInstance().captureStrategy)
        }

        // Starts with no cursor. onAlbumLoad swaps in the album cursor and onAlbumReset clears it.
        mAlbumsAdapter = AlbumsAdapter(this.context, null, false)
        context?.let {
            mAlbumsSpinner = AlbumsSpinner(it)
        }
        // selected image
        mAlbumsSpinner?.setOnItemSelectedListener(this)

        mAlbumsSpinner?.setSelectedTextView(binding.spnImage, binding.rlImageFilter)
        mAlbumsSpinner?.setPopupAnchorView(binding.viewTopPopup)
        @Suppress("DEPRECATION")
        mAlbumsSpinner?.setAdapter(mAlbumsAdapter)
        // Binds the album loader to the activity with this fragment as callback. onDestroyView
        // calls its onDestroy.
        mAlbumCollection.onCreate(activity, this)
        mAlbumCollection.loadAlbums()
    }

    private var mAlbumsAdapter: AlbumsAdapter? = null
    private var mMediaStoreCompat: MediaStoreCompat?=null
    /**
     * The page filter creates a fresh PageSelectAdapter on each tap, from the current page list
     * and selection.
     */
    private fun setFilterPageAdapter() {
        binding.spnPage.setViewAnChor(binding.viewTopPopup)
        binding.spnPage.setOnClickListener {
            filterPageAdapter = PageSelectAdapter()
            filterPageAdapter.addData(viewModel.getPageList())
            filterPageAdapter.pageSelected = viewModel.getPageSelected()
            // Picking a page updates the label and avatar, stores the page, passes it to the
            // post-image fragment (page 1), and refetches the count for album index 1, the post
            // album.
            filterPageAdapter.onItemClickListener = object : PageSelectAdapter.OnItemClickListener { override fun onItem(pos: Int) {
                val it = filterPageAdapter.getItem(pos)
                if (it.type == "KH_GHTK") {
                    binding.spnPage.text = SharedPrefGChat.getAccountActive().shop.name
                    GlideHelper.loadUrl(R.drawable.ic_1001_page, binding.civPage)
                } else {
                    binding.spnPage.text = it.namePage
                    GlideHelper.loadUrl(it.avatar, binding.civPage)
                }
                viewModel.setPageSelected(it)
                (mViewPagerAdapter?.getItem(1) as PostImageFragment).setPageSelected(it)
                viewModel.getImageNumberAlbum(viewModel.getAlbumModelList()[1], true)
            } }
            binding.spnPage.setAdapter(filterPageAdapter)
            LogUserUtils.setLog(ActionLogModel("chat_details", if (isFullView) "dropdown_post_fv" else "dropdown_post", "Màn chats details", if (isFullView) "Lọc album ảnh bài viết fullview" else "Lọc ảnh bài viết"), view)
        }
        binding.spnPage.setOnNothingSelectedListener {

        }
    }
    /**
     * Sets up the two horizontal album lists. Each has its own load-more listener that fetches
     * more albums once the user is within 6 items of the end. Both adapters are built over
     * getAlbumModelList.
     */
    private fun setAlbumAdapter() {
        var layoutManager = binding.rvAlbum.layoutManager as LinearLayoutManager
        mRecyclerViewLoadMoreScroll = RecyclerViewLoadMoreScroll(layoutManager)
        mRecyclerViewLoadMoreScroll.setVisibleThreshold(6)
        mRecyclerViewLoadMoreScroll.setVertical(false)
        mRecyclerViewLoadMoreScroll.setOnLoadMoreListener {
            viewModel.getAlbums()
        }
        binding.rvAlbum.addOnScrollListener(mRecyclerViewLoadMoreScroll)
        albumImageAdapter = AlbumAdapter(viewModel.getAlbumModelList())
        // Tapping an album in either list changes the page and scrolls the other list to the same
        // position, so the two stay aligned.
        albumImageAdapter.onClickAlbum = { _, position ->
            setOnChangeAlbum(position)
            logSelectGallery(position, true)
            binding.rvAlbumTitle.scrollToPosition(position)
        }
        binding.rvAlbum.adapter = albumImageAdapter

        layoutManager = binding.rvAlbumTitle.layoutManager as LinearLayoutManager
        mTitleRecyclerViewLoadMoreScroll = RecyclerViewLoadMoreScroll(layoutManager)
        mTitleRecyclerViewLoadMoreScroll.setVertical(false)
        mTitleRecyclerViewLoadMoreScroll.setVisibleThreshold(6)
        mTitleRecyclerViewLoadMoreScroll.setOnLoadMoreListener {
            viewModel.getAlbums()
        }
        binding.rvAlbumTitle.addOnScrollListener(
            mTitleRecyclerViewLoadMoreScroll
        )
        albumTitleAdapter = AlbumTitleAdapter(viewModel.getAlbumModelList())
        albumTitleAdapter.onClickAlbum = { _, position ->
            setOnChangeAlbum(position)
            logSelectGallery(position, false)
            binding.rvAlbum.scrollToPosition(position)
        }
        binding.rvAlbumTitle.adapter = albumTitleAdapter
    }

    /**
     * The isFullView parameter shadows the field. It is true when the call comes from the image
     * list and false when it comes from the title list.
     */
    private fun logSelectGallery(pos: Int, isFullView: Boolean) {
        when (pos) {
            0 -> { LogUserUtils.setLog(ActionLogModel("chat_details", if (isFullView) "select_photo_from_device_fv" else "select_photo_from_device", "Màn chats details", if (isFullView) "Ảnh từ máy fullview" else "Ảnh từ máy"), view) }
            1 -> { LogUserUtils.setLog(ActionLogModel("chat_details", if (isFullView) "select_post_album_fv" else "select_post_album", "Màn chats details", if (isFullView) "Ảnh bài viết fullview" else "Ảnh từ bài viết"), view) }
            else -> { LogUserUtils.setLog(ActionLogModel("chat_details", if (isFullView) "select_shop_album_fv" else "select_shop_album", "Màn chats details", if (isFullView) "Ảnh album shop fullview" else "Ảnh từ album shop"), view) }
        }
    }

    /**
     * Marks only index it as selected and repaints both lists with the "PAYLOAD_SELECTION"
     * payload. It then maps the index to a page: 0 goes to the gallery, 1 to post images, and
     * every higher index to page 2 with that album loaded into AlbumItemFragment.
     */
    private fun setOnChangeAlbum(it: Int) {
        viewModel.getAlbumModelList().forEachIndexed { index, imageAlbumModel ->
            imageAlbumModel.isSelected = it == index
        }
        albumImageAdapter.notifyItemRangeChanged(0, viewModel.getAlbumModelList().size, "PAYLOAD_SELECTION")
        albumTitleAdapter.notifyItemRangeChanged(0, viewModel.getAlbumModelList().size, "PAYLOAD_SELECTION")
        when (it) {
            0 -> {
                binding.viewPagerMs.currentItem = 0
                // Checks the first MAX_IMAGE gallery items to decide whether select-all should be
                // ticked on return to the device page.
                val listImages = mGalleryFragment?.getFirstItems(MAX_IMAGE)
                listImages?.let { it1 -> changeStatusAllButton(it1) }
                binding.tvNumberTitle.text = "Ảnh từ máy ($numberDeviceAlbum)"
                binding.rlPageFilter.visibility = View.GONE
                binding.rlImageFilter.visibility = View.VISIBLE
                binding.lineViewFilter.visibility = View.GONE
            }

            1 -> {
                binding.viewPagerMs.currentItem = 1
                binding.tvNumberTitle.text = "Ảnh bài viết"
                binding.rlPageFilter.visibility = View.VISIBLE
                binding.rlImageFilter.visibility = View.GONE
                binding.lineViewFilter.visibility = View.VISIBLE

                (mViewPagerAdapter?.getItem(it) as PostImageFragment).setIghtkId(viewModel.getIghtkId())
                (mViewPagerAdapter?.getItem(it) as PostImageFragment).setPageSelected(viewModel.getPageSelected())
                // Album index 1 is treated as the post album when requesting its count. The true
                // flag differs from the false flag used for shop albums.
                viewModel.getImageNumberAlbum(viewModel.getAlbumModelList()[1], true)
            }

            else -> {
                binding.viewPagerMs.currentItem = 2
                // The title starts with only the album name. The count is appended when
                // numberItemOfAlbum emits.
                binding.tvNumberTitle.text = viewModel.getAlbumModelList().firstOrNull { it.isSelected }?.name
                binding.rlPageFilter.visibility = View.GONE
                binding.lineViewFilter.visibility = View.GONE
                binding.rlImageFilter.visibility = View.GONE
                (mViewPagerAdapter?.getItem(2) as AlbumItemFragment).setAlbumModel(viewModel.getAlbumModelList()[it])
                viewModel.getImageNumberAlbum(viewModel.getAlbumModelList()[it], false)
            }
        }
    }

    /**
     * Launches the camera via MediaStoreCompat and blocks repeat launches for 1000 ms. If
     * launching throws, the lock is released at once and the error is logged.
     */
    fun pickPhoto() {
        try {
            if (mMediaStoreCompat != null) {
                lockOpenCamera = false
                mMediaStoreCompat?.dispatchCaptureIntent(requireContext(), REQUEST_CODE_CAPTURE)
                Handler(Looper.getMainLooper()).postDelayed({
                    lockOpenCamera = true
                }, 1000)
            }
        } catch (exeption: Exception) {
            lockOpenCamera = true
            Logger.e("error: ${exeption.message}")
        }
    }
    /**
     * Registered as a property initializer, because activity result launchers have to be
     * registered before the fragment is created. The result carries the new album as JSON in the
     * "data" extra, and a missing extra ends the callback.
     */
    private val someActivityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult? ->
        try {
            val data = result?.data?.getStringExtra("data") ?: return@registerForActivityResult
            viewModel.getAlbumModelList().forEach {
                it.isSelected = false
            }
            val imageAlbumModel = Gson().fromJson(data, AlbumDTO::class.java)
            val albumModel = imageAlbumModel.toAlbumModel()
            albumModel.isSelected = true
            // The new album goes at index 2, right after the device (0) and post (1) entries. Both
            // lists are notified of the insert before setOnChangeAlbum(2) opens it.
            viewModel.getAlbumModelList().add(2, albumModel)
            albumImageAdapter.notifyItemInserted(2)
            albumTitleAdapter.notifyItemInserted(2)
            setOnChangeAlbum(2)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Only successful camera captures are handled here. Every other request code goes to the
     * superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_CAPTURE -> {
                if (mMediaStoreCompat != null && resultCode == Activity.RESULT_OK) {
                    handleInsertUriCapture()
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }
    /**
     * Scans the captured file so the media store indexes it. The callback then bumps the device
     * count, refreshes the grid and, if the cap allows, auto-selects one item after a 1000 ms
     * delay for the grid to reload.
     */
    private fun handleInsertUriCapture() {
        // An empty path is passed when there is no current photo path.
        SingleMediaScanner(requireContext(), mMediaStoreCompat?.currentPhotoPath ?: "") {
            if (mGalleryFragment != null && mGalleryFragment?.isAdded == true) {
                numberDeviceAlbum++
                binding.tvNumberTitle.text = "Ảnh từ máy ($numberDeviceAlbum)"
                mGalleryFragment?.refreshMediaGrid()
                if (getImageSelectedNumber() < MAX_IMAGE) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        mGalleryFragment?.setSelectedMultipleImage(1)
                    }, 1000)
                }
            }
        }
    }

    /**
     * Called by AlbumCollection with the device album cursor. The default album is applied on a
     * posted main-thread task, so the cursor and spinner are used after this callback returns.
     */
    override fun onAlbumLoad(cursor: Cursor?) {
        mAlbumsAdapter?.swapCursor(cursor)
        // select default album.
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            if (cursor != null) {
                // Moves to the album remembered by AlbumCollection, which onItemSelected records,
                // so a reload keeps the user's choice.
                cursor.moveToPosition(mAlbumCollection.currentSelection)
            }
            mAlbumsSpinner?.setSelection(activity, mAlbumCollection.currentSelection)
            val album = Album.valueOf(cursor)
            // The "all" album gets one extra count for the capture cell when capture is enabled,
            // matching what onItemSelected does.
            if (album.isAll && SelectionSpec.getInstance().capture) {
                album.addCaptureCount()
            }
            mGalleryFragment?.onAlbumSelected(album)
            // After one second the gallery has had time to load. The first item then becomes the
            // device album's thumbnail, once only.
            Handler(Looper.getMainLooper()).postDelayed({
                if (!isLoadedDeviceAlbumAvatar) {
                    val firstUri = mGalleryFragment?.getFirstItems(MAX_IMAGE)?.getOrNull(0)?.contentUri
                    if (firstUri != null) {
                        isLoadedDeviceAlbumAvatar = true
                        val albumDefault = viewModel.getAlbumModelList().getOrNull(0)
                        albumDefault?.defaultImageLink = firstUri.toString()
                        albumImageAdapter.notifyItemChanged(0)
                    }
                }
                // Subtracts the capture entry for the "all" album. For example, 41 counted entries
                // show as 40 photos.
                numberDeviceAlbum = if (album.isAll) album.count - 1 else album.count
                binding.tvNumberTitle.text = "Ảnh từ máy ($numberDeviceAlbum)"
            }, 1000)
        }
    }

    override fun onAlbumReset() {
        mAlbumsAdapter?.swapCursor(null)
    }

    /**
     * Handles a spinner choice: remembers the position, builds the album from the adapter cursor
     * and shows it in the gallery. After 600 ms it reapplies the device selection to the new grid
     * and updates the select-all tick.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        mAlbumCollection.setStateCurrentSelection(position)
        mAlbumsAdapter?.cursor?.moveToPosition(position)
        val album = Album.valueOf(mAlbumsAdapter?.cursor)
        if (album.isAll && SelectionSpec.getInstance().capture) {
            album.addCaptureCount()
        }
        mGalleryFragment?.onAlbumSelected(album)
        Handler(Looper.getMainLooper()).postDelayed({
            LogUserUtils.setLog(ActionLogModel("chat_details", if (isFullView) "dropdown_device_fv" else "dropdown_device", "Màn chats details", if (isFullView) "Lọc album ảnh từ máy fullview" else "Lọc album từ máy"), this@ImageInputFragment.view)
            mGalleryFragment?.setSelectedListItem(viewModel.getImageDeviceSelected())
            val listImages = mGalleryFragment?.getFirstItems(MAX_IMAGE)
            listImages?.let { changeStatusAllButton(it) }
        }, 600)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * Releases the album loader that was created in initDeviceImage.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mAlbumCollection.onDestroy()
    }

    /**
     * Removes an item the user dropped outside this picker, matching model selections by imageLink
     * and device selections by uri string. mOnLinkClickListener is not invoked, so nothing is
     * echoed back to the caller.
     */
    fun handleRemoveImageSelected(item: ImageModel) {
        val model = viewModel.getImageModelsSelected().firstOrNull { item.imageLink == it.imageLink }
        if (model != null) {
            viewModel.getImageModelsSelected().remove(model)
            mPostImageFragment?.handleRemoveImageSelected(item)
            mAlbumItemFragment?.handleRemoveImageSelected(item)
        }
        viewModel.getImageDeviceSelected().firstOrNull { item.imageLink == it.uri.toString() }?.let {
            viewModel.getImageDeviceSelected().remove(it)
            mGalleryFragment?.removeItemGallery(it)
        }
        binding.ivAllSelection.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.g_bg_circle_border_light_gray))
        setEnableImageSelect()
    }

    /**
     * The offset runs from 0 (collapsed) to 1 (expanded). It fades and scales the title bar height
     * and widens both filter boxes by up to one extra dimension step. Any non-zero offset counts
     * as full view.
     */
    fun updateHeaderHeight(offset: Float) {
        isFullView = offset != 0F
        binding.llAllTitle.visibility = View.VISIBLE
        binding.llAllTitle.alpha = offset
        binding.llAllTitle.layoutParams.height = (resources.getDimensionPixelSize(R.dimen.dp_172) * offset).toInt()
        binding.rlPageFilter.layoutParams.width = (resources.getDimensionPixelSize(R.dimen.dp_77) + resources.getDimensionPixelSize(R.dimen.dp_33) * offset).toInt()
        binding.rlImageFilter.layoutParams.width = (resources.getDimensionPixelSize(R.dimen.dp_77) + offset * resources.getDimensionPixelSize(R.dimen.dp_33)).toInt()
        binding.llAllTitle.requestLayout()
        binding.rlPageFilter.requestLayout()
        binding.rlImageFilter.requestLayout()
    }
    /**
     * Shows the count title and the select-all button together, and hides the selection bar while
     * they are visible.
     */
    fun updateTitleImage(isShow: Boolean) {
        binding.llNumberTitle.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.llSelection.visibility = if (isShow) View.GONE else View.VISIBLE
        binding.llAllSelection.visibility = if (!isShow) View.GONE else View.VISIBLE
    }

    /**
     * The select-all tick is decided by the type of the first element: ImageModel entries match by
     * imageLink and gallery Items by content URI. The position equal to MAX_IMAGE is skipped. The
     * tick shows when the matches equal MAX_IMAGE or the whole list, for example 4 of 4 listed
     * items selected. An empty list always clears the tick.
     */
    fun changeStatusAllButton(listItems: List<Any>) {
        // the "select all" button is ticked when the first MAX_IMAGE items (or all listed items) are selected
        if (listItems.isNotEmpty()) {
            var checkedImageNumber = 0
            if (listItems[0] is ImageModel) {
                listItems.forEachIndexed { index, any ->
                    if (index != MAX_IMAGE && viewModel.getImageModelsSelected().firstOrNull { (any as ImageModel).imageLink == it.imageLink } != null) {
                        ++checkedImageNumber
                    }
                }
            } else if (listItems[0] is Item) {
                listItems.forEachIndexed { index, any ->
                    if (index != MAX_IMAGE && viewModel.getImageDeviceSelected().firstOrNull { (any as Item).contentUri.toString() == it.contentUri.toString() } != null) {
                        ++checkedImageNumber
                    }
                }
            }
            if (checkedImageNumber == MAX_IMAGE || checkedImageNumber == listItems.size) {
                binding.ivAllSelection.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_radio_image_tick))
            } else {
                binding.ivAllSelection.setImageDrawable(ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.g_bg_circle_border_light_gray
                ))
            }
        } else {
            binding.ivAllSelection.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.g_bg_circle_border_light_gray))
        }
    }

    /**
     * Combined device and model selections, clamped to MAX_IMAGE. For example, if the sum is
     * MAX_IMAGE + 2, the result is MAX_IMAGE.
     */
    fun getImageSelectedNumber(): Int {
        var imageNumber = viewModel.getImageDeviceSelected().size + viewModel.getImageModelsSelected().size
        if (imageNumber >= MAX_IMAGE) imageNumber = MAX_IMAGE
        return imageNumber
    }
    /**
     * Read-only view of the model selection held by the view model, exposed so the host can read
     * it.
     */
    val imageModelsSelected: MutableList<ImageModel>
        get() = viewModel.getImageModelsSelected()

    /**
     * Returns to the device album and page 0, matching setOnChangeAlbum(0) but leaving the
     * select-all tick unchanged. It is used by the dialog shown when post images are empty.
     */
    fun setDefaultAlbum() {
        viewModel.getAlbumModelList().forEach {
            it.isSelected = false
        }
        viewModel.getAlbumModelList().getOrNull(0)?.isSelected = true
        albumImageAdapter.notifyItemRangeChanged(0, viewModel.getAlbumModelList().size, "PAYLOAD_SELECTION")
        albumTitleAdapter.notifyItemRangeChanged(0, viewModel.getAlbumModelList().size, "PAYLOAD_SELECTION")
        binding.rvAlbum.scrollToPosition(0)
        binding.rvAlbumTitle.scrollToPosition(0)
        binding.rlPageFilter.visibility = View.GONE
        binding.tvNumberTitle.text = "Ảnh từ máy ($numberDeviceAlbum)"
        binding.rlImageFilter.visibility = View.VISIBLE
        binding.lineViewFilter.visibility = View.GONE
        binding.viewPagerMs.currentItem = 0
    }

    /**
     * Sets rlParent between its collapsed and expanded heights. Offsets of 0 or below give the
     * minimum, and 1 gives the maximum. In between it interpolates: with min 800 and max 2120, an
     * offset of 0.25 gives 800 + 1320 * 0.25 = 1130.
     */
    fun changeHeightGalleryLayout(offset: Float) {
        val params = binding.rlParent.layoutParams
        if (offset <= 0F) {
            params.height = listLayoutMinHeight
            binding.rlParent.layoutParams = params
        } else if (offset == 1F) {
            params.height = listLayoutMaxHeight
            binding.rlParent.layoutParams = params
        } else if (offset > 0F) {
            params.height = (listLayoutMinHeight + (listLayoutMaxHeight - listLayoutMinHeight) * offset).toInt()
            binding.rlParent.layoutParams = params
        }
        binding.rlParent.requestLayout()
    }

    /**
     * Clears every selection. With true, each selected device item and model item is first sent to
     * mOnLinkClickListener, the callback used for picks. Device items are also removed from the
     * gallery grid, and both child pages reset.
     */
    fun reset(isCallbackConversation: Boolean) {
        if (isCallbackConversation) {
            viewModel.getImageDeviceSelected().forEach {
                // Device items are reported with only an imageLink built from their content URI.
                mOnLinkClickListener?.invoke(ImageModel(imageLink = it.contentUri.toString()))
            }
            viewModel.getImageModelsSelected().forEach {
                mOnLinkClickListener?.invoke(it)
            }
        }
        viewModel.getImageDeviceSelected().forEach { item ->
            mGalleryFragment?.removeItemGallery(item)
        }
        viewModel.getImageDeviceSelected().clear()
        viewModel.getImageModelsSelected().clear()
        mPostImageFragment?.reset()
        mAlbumItemFragment?.reset()
    }
}
