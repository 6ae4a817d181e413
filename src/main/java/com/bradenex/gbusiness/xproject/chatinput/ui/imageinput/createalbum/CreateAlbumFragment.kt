/*
 * Lets the user pick photos and videos from the device gallery, name an album and upload it, then
 * returns the created album to the calling activity. doViewCreated builds a view pager whose one
 * page is a gallery fragment configured through the Matisse SelectionSpec, asks for storage
 * permission, and then loads the device albums after short delays. The album loader's callbacks
 * choose the current album and pass it to the gallery. Media taps toggle items in
 * viewModel.mediaList, which decides whether the empty-state note is shown. The view model's
 * LiveData sets the confirm button's colour and, once an album comes back, ends the activity with
 * that album as its result.
 */
package com.bradenex.gbusiness.xproject.chatinput.ui.imageinput.createalbum

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.database.Cursor
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import com.bradenex.base.KeyboardUtil
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.CreateAlbumFragmentBinding
import com.bradenex.gbusiness.xproject.chatinput.data.remote.AlbumDTO
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.shopbase.callback.IRequestPermissionListener
import com.bradenex.shopbase.utils.PermissionUtil
import com.google.gson.Gson
import com.zhihu.moshopmatisse.Matisse
import com.zhihu.moshopmatisse.MimeType
import com.zhihu.moshopmatisse.engine.impl.Glide4Engine
import com.zhihu.moshopmatisse.internal.entity.Album
import com.zhihu.moshopmatisse.internal.entity.CaptureStrategy
import com.zhihu.moshopmatisse.internal.entity.SelectionSpec
import com.zhihu.moshopmatisse.internal.model.AlbumCollection
import com.zhihu.moshopmatisse.internal.model.SelectedItemCollection
import com.zhihu.moshopmatisse.internal.ui.GGalleryFragment
import com.zhihu.moshopmatisse.internal.ui.adapter.AlbumMediaAdapter
import com.zhihu.moshopmatisse.internal.ui.adapter.AlbumsAdapter
import com.example.gchat.internalchat.channellist.adapter.ViewPagerAdapter
import com.zhihu.moshopmatisse.internal.ui.widget.AlbumsSpinner
import com.zhihu.moshopmatisse.internal.utils.MediaStoreCompat
import com.zhihu.moshopmatisse.internal.utils.SingleMediaScanner
import gchat.ghtk.gservice.pref.SharedPrefGChat
import kotlin.reflect.KClass
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

class CreateAlbumFragment : BaseFragment<CreateAlbumViewModel, CreateAlbumFragmentBinding>() {

    var position = 0f

    companion object {
        /**
         * Passed to dispatchCaptureIntent when taking a photo and matched again in
         * onActivityResult, so both places must keep using this same value.
         */
        private const val REQUEST_CODE_CAPTURE = 24
        private val REQUEST_CAMERA_PERMISSIONS: Array<String> = arrayOf(Manifest.permission.CAMERA)
        private const val REQUEST_SETTING_APP = 8

        /**
         * The arguments bundle is left empty; nothing in this fragment reads arguments.
         */
        fun newInstance() = CreateAlbumFragment().apply {
            arguments = Bundle().apply {

            }
        }
    }

    override var clazz: KClass<CreateAlbumViewModel> = CreateAlbumViewModel::class
    override val idLayout = R.layout.create_album_fragment
    /**
     * Created in setupViewPager and used as the pager's only page. onAlbumSelected and the
     * media-scan callback check it for null before use.
     */
    private var galleryFragment: GGalleryFragment? = null
    private lateinit var viewPagerAdapter: ViewPagerAdapter
    private var albumSpinner: AlbumsSpinner? = null
    private var albumAdapter: AlbumsAdapter? = null
    private var mediaStoreCompat: MediaStoreCompat? = null
    /**
     * Seeded from viewModel.mediaList so that items already chosen show as selected. Its selection
     * is reset on every album change.
     */
    private var selectedCollection: SelectedItemCollection? = null
    /**
     * Owns the album loader and the index of the current album. Loaded cursors come back through
     * callbackAlbumCollection.
     */
    private val albumCollection = AlbumCollection()
    /**
     * Set by the keyboard-visibility listener and read on each media tap, which hides the keyboard
     * while it is open.
     */
    var keyboardVisible = false

    /**
     * The order matters: setupViewPager creates galleryFragment and the adapter, which initView
     * and the delayed initAlbum then rely on.
     */
    override fun doViewCreated(view: View) {
        setupViewPager()
        initView()
        initEvent()
        initObserve()
    }

    fun initObserve() {
        viewModel.getMediaData().observe(viewLifecycleOwner) {
            // A null or empty list gives the grey background and any other list gives the green
            // one. This only changes the look, because the click handler checks the list again on
            // its own.
            if (it == null || it.isEmpty()) {
                binding.button.setBackgroundResource(R.drawable.bg_gray_round_no_boder_radius_5dp_7a)
            } else {
                binding.button.setBackgroundResource(R.drawable.bg_green_round_radius_5dp)
            }

        }

        // Fires when the view model delivers the created album, which closes the screen with that
        // album as the result.
        viewModel.getAlbumDataCallback().observe(viewLifecycleOwner){
            onBackPressed(it)
        }
    }

    fun initView() {
        // If context is null the check is not true, so the code falls through to the permission
        // request, which in turn needs a non-null activity.
        if (context?.let { PermissionUtil.isExternalStoragePermission(it) } == true) {
            showImage()
        } else {
            activity?.let {
                PermissionUtil.requestPermission(
                    it,
                    PermissionUtil.permissionStorages.toTypedArray(),
                    object : IRequestPermissionListener {
                        override fun requestComplete() {
                            // Once storage permission is granted, the gallery is shown.
                            showImage()
                        }

                        // Even after a permanent denial the gallery is shown after 500 ms. A plain
                        // denial (requestDenied) does nothing, so the albums are not loaded.
                        override fun requestForeverDenied() {
                            Handler(Looper.getMainLooper()).postDelayed({ showImage() }, 500)
                        }

                        override fun requestDenied() {

                        }
                    }
                )
            }
        }


    }

    private fun showImage() {
        binding.vpContent.currentItem = 1
        // The album label stays invisible here. initAlbum passes it to the spinner as its
        // selected-text view.
        binding.album.visibility = View.INVISIBLE
        // Album loading starts 200 ms after the pager page is set, not at once.
        Handler(Looper.getMainLooper()).postDelayed({
            initAlbum()
        }, 200)
    }

    fun initEvent() {
        // When the keyboard hides, the edit icon is shown again, even if the text watcher hid it
        // because a name was typed.
        KeyboardUtil.addKeyboardVisibilityListener(view) {
            keyboardVisible = it
            if (!it) {
                binding.ivUpdate.visibility = View.VISIBLE
            }
        }
        binding.edtNameAlbum.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every edit is logged and copies the full text into viewModel.nameAlbum, so the
                // view model always holds the current name.
                LogUserUtils.setLog(
                    ActionLogModel(
                        "chat_details",
                        "add_name_album",
                        "Màn chats details",
                        "Đặt tên album"
                    ), view
                )
                viewModel.nameAlbum = s.toString()
                // With text, the icon is tinted black and then hidden, and the hint is cleared.
                // With empty text, the icon is tinted grey and made visible, and the hint is
                // restored.
                if (s.toString().isNotEmpty()) {
                    binding.ivUpdate.setColorFilter(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.black
                        )
                    )
                    binding.edtNameAlbum.hint = ""
                    binding.ivUpdate.visibility = View.INVISIBLE
                } else {
                    binding.ivUpdate.setColorFilter(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_7A7A7A
                        )
                    )
                    binding.edtNameAlbum.hint = "Đặt tên album"
                    binding.ivUpdate.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        binding.edtNameAlbum.setOnFocusChangeListener { _, b ->

        }

        binding.ivBack.setOnClickListener {
            LogUserUtils.setLog(ActionLogModel("chat_details","cancel_create_album","Màn chats details","Huỷ tạo album"),it)
            back()
        }
        binding.button.setOnClickListener {

            // Nothing is uploaded or logged while no media is selected, which matches the grey
            // button state.
            if(viewModel.mediaList.isEmpty()) return@setOnClickListener
            // If context is null the upload is skipped, but the save action is still logged.
            context?.let { viewModel.uploadImage(it) }
            LogUserUtils.setLog(ActionLogModel("chat_details","save_album","Màn chats details","Xác nhận tạo album"),it)
        }

    }
    /**
     * Serializes the album to a JSON string with Gson under the "data" extra, sets RESULT_OK and
     * finishes the host activity. The caller must parse that string back into an AlbumDTO.
     */
    fun onBackPressed(data: AlbumDTO) {
        val intent = Intent()
        intent.putExtra("data", Gson().toJson(data))
        activity?.setResult(Activity.RESULT_OK,intent)
        activity?.finish()
    }


    private fun setupViewPager() {

        // setup view pager
        binding.vpContent.setSaveEnabled(false)
        // The Matisse builder fills the SelectionSpec singleton, whose captureStrategy is read
        // right after. Its settings include up to 100 selectable items, camera capture turned off
        // and one media type shown at a time.
        Matisse.from(requireActivity() as Activity).choose(MimeType.ofAll(), false)
            .theme(R.style.Matisse_Dracula)
            .countable(true)
            .capture(false)
            .captureStrategy(
                CaptureStrategy(
                    true,
                    SharedPrefGChat.getAuthorityProvider(),
                    "moshop"
                )
            )
            .maxSelectable(100)
            .gridExpectedSize(resources.getDimensionPixelSize(R.dimen.dp_120))
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .thumbnailScale(0.85f)
            .imageEngine(Glide4Engine())
            .setOnSelectedListener { uriList, pathList ->
            }
            .showSingleMediaType(true)
            .originalEnable(true)
            .maxOriginalSize(10)
            .autoHideToolbarOnSingleTap(true)
            .imageEngine(Glide4Engine())
            .setOnCheckedListener { isChecked -> }


        // Built after the spec is configured, so the capture strategy set above can be copied onto
        // it when the spec has one.
        mediaStoreCompat = MediaStoreCompat(requireActivity() as Activity, this)
        if (SelectionSpec.getInstance().captureStrategy != null) {
            mediaStoreCompat?.setCaptureStrategy(
                SelectionSpec.getInstance()
                    .captureStrategy
            )
        }

        selectedCollection = SelectedItemCollection(requireContext())
        // onCreate(null) starts with no saved selection. The default selection then marks every
        // item already in viewModel.mediaList.
        selectedCollection?.onCreate(null)
        selectedCollection?.setDefaultSelection(viewModel.mediaList)

        // The gallery gets the selection through a provider lambda, which returns this fragment's
        // current selectedCollection.
        galleryFragment = GGalleryFragment.newInstance { selectedCollection }
        galleryFragment?.setOnMediaClickListener(onMediaClick)
        galleryFragment?.setHasTick(false)
        galleryFragment?.setCheckStateListener {

        }
        galleryFragment?.setOnItemTouchEventListener(onMediaItemTouchListener)
        // The pager holds just the gallery page, with an empty title.
        viewPagerAdapter = ViewPagerAdapter(childFragmentManager)
        viewPagerAdapter.addFragment(galleryFragment, "")
        binding.vpContent.adapter = viewPagerAdapter


    }

    private fun initAlbum() {
        // init album list popup windows
        albumAdapter = AlbumsAdapter(requireContext(), null, false)
        albumSpinner?.setOnItemSelectedListener(onItemSelectedListener)
        albumSpinner?.setSelectedTextView(binding.album, binding.album)
        albumSpinner?.setPopupAnchorView(binding.vPickGalleryAnchor)
        albumSpinner?.setAdapter(albumAdapter)
        albumCollection.onCreate(requireActivity(), callbackAlbumCollection)
        // Restoring from null leaves the current selection at the collection's default before
        // loadAlbums runs. The load result arrives through callbackAlbumCollection.
        albumCollection.onRestoreInstanceState(null)
        albumCollection.loadAlbums()
    }

    /**
     * The gallery's selected items are reset before it switches albums, but viewModel.mediaList is
     * not touched here.
     */
    private fun onAlbumSelected(album: Album) {
        if (galleryFragment != null) {
            selectedCollection?.resetSelectedItems()
            galleryFragment?.onAlbumSelected(album)
        }
    }

    private val onItemSelectedListener: AdapterView.OnItemSelectedListener =
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The chosen position is stored so a later load reselects it. The adapter cursor
                // is then moved to that row so Album.valueOf reads the right album.
                albumCollection.setStateCurrentSelection(position)
                albumAdapter?.cursor?.moveToPosition(position)
                val album: Album = Album.valueOf(albumAdapter?.cursor)
                // The "all" album gets a capture count only when the spec allows capture;
                // setupViewPager passes capture(false).
                if (album.isAll && SelectionSpec.getInstance().capture) {
                    album.addCaptureCount()
                }
                onAlbumSelected(album)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

    private val callbackAlbumCollection: AlbumCollection.AlbumCallbacks =
        object : AlbumCollection.AlbumCallbacks {
            override fun onAlbumLoad(cursor: Cursor?) {
                // The new cursor goes to the adapter first. The default selection is posted to the
                // main looper so it runs after this call returns, and cursor!! throws if the
                // loader delivers null.
                albumAdapter?.swapCursor(cursor)
                // select default album.
                Handler(Looper.getMainLooper()).post(Runnable {
                    cursor!!.moveToPosition(albumCollection.getCurrentSelection())
                    albumSpinner?.setSelection(
                        requireActivity(),
                        albumCollection.getCurrentSelection()
                    )
                    val album: Album = Album.valueOf(cursor)
                    if (album.isAll && SelectionSpec.getInstance().capture) {
                        album.addCaptureCount()
                    }
                    onAlbumSelected(album)
                })
            }

            override fun onAlbumReset() {
                // A reset drops the adapter's cursor so it no longer shows rows from the old data.
                albumAdapter?.swapCursor(null)
            }
        }

    private fun handleInsertUriCapture() {
        // A null photo path becomes an empty string before the media scanner runs.
        var s = mediaStoreCompat?.currentPhotoPath
        if (s == null) {
            s = ""
        }
        SingleMediaScanner(requireContext(),
            s, object : SingleMediaScanner.ScanListener {
                override fun onScanFinish() {
                    // The media grid is refreshed only while the gallery fragment is still
                    // attached.
                    if (galleryFragment != null && galleryFragment?.isAdded == true) {
                        galleryFragment?.refreshMediaGrid()
                    }
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for the capture request code triggers a rescan. Any other
        // request or a cancelled capture is ignored.
        if (requestCode == REQUEST_CODE_CAPTURE && resultCode == Activity.RESULT_OK) {
            handleInsertUriCapture()
        }
    }

    private val onMediaClick: AlbumMediaAdapter.OnMediaClickListener =
        AlbumMediaAdapter.OnMediaClickListener { album, item, adapterPosition ->


            if(viewModel.mediaList.isEmpty() || (viewModel.mediaList.isNotEmpty() && !viewModel.mediaList.contains(item))){
                viewModel.insertMedia(item)
            }else{
                viewModel.clearMedia(item)
            }
            // The note is shown when the last item is removed and hidden as soon as the list holds
            // one item.
            if(viewModel.mediaList.isEmpty()){
                updateUITextNote(true)
            }else{
                updateUITextNote(false)
            }
            LogUserUtils.setLog(ActionLogModel("chat_details", "add_photo_album", "Màn chats details", "Thêm ảnh vào album"),view)

            if (keyboardVisible) {
                KeyboardUtil.forceHideKeyboard(activity)
            }

        }


    private val onMediaItemTouchListener =
        object : GGalleryFragment.OnItemTouchEventListener {
            override fun onScrollToTop(isScrollToTop: Boolean, isScrollUp: Boolean) {

            }

            override fun onInvalidPickImage(mgs: String?) {

            }

            override fun onStartLoadGallery() {

            }

            // Always returns true for move events; the other touch callbacks do nothing.
            override fun onActionMove(yPosition: Float, motionEvent: MotionEvent?) = true

            override fun onActionDown(motionEvent: MotionEvent?) {

            }

            // Asks for camera permission and, once it is granted, opens the camera with
            // REQUEST_CODE_CAPTURE so the result comes back to onActivityResult. If permission is
            // denied, nothing happens.
            override fun capture() {
                activity?.let {
                    PermissionUtil.requestPermission(it,
                        REQUEST_CAMERA_PERMISSIONS,
                        object : IRequestPermissionListener {
                            override fun requestComplete() {
                                mediaStoreCompat?.dispatchCaptureIntent(
                                    requireContext(), REQUEST_CODE_CAPTURE
                                )
                            }

                            override fun requestForeverDenied() {

                            }

                            override fun requestDenied() {

                            }
                        }
                    )
                }
            }
        }

     /**
      * true makes the note visible. false uses GONE, so the note also stops taking up layout
      * space.
      */
     fun updateUITextNote(isShow: Boolean){
        if(isShow){
            binding.tvNote.visibility = View.VISIBLE
        }else{
            binding.tvNote.visibility = View.GONE

        }
    }
}
