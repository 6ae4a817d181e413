/*
 * Runs a media picker screen: an album spinner above a moshopmatisse GGalleryFragment grid, with
 * the picked media kept in PickGalleryVM.mediaList and handed to onSelected when Done is tapped.
 * doViewCreated loads preselected attachments from the arguments, wires the buttons, starts the
 * album load and adds the grid, whose SelectedItemCollection is seeded from mediaList. Each album
 * choice, whether from the spinner or after the albums load, overwrites that collection from
 * mediaList before the grid shows the album. The grid's capture cell checks the camera permission,
 * launches the capture intent and, on success, scans the new file so the grid refreshes.
 */
package com.bradenex.ghtk1001.ui.gallery

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView

import androidx.core.content.ContextCompat

import com.example.gchat.data.model.Attachment
import com.example.gchat.internalchat.conversationdetails.Utils.GifSizeFilter
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.data.viewmodel.PickGalleryVM
import com.bradenex.ghtk1001.databinding.FragmentPickGallery1001Binding
import com.bradenex.ghtk1001.ui.createpost.toItemGGallery
import com.bradenex.utils.ContextUtils
import com.google.gson.reflect.TypeToken
import com.zhihu.moshopmatisse.Matisse
import com.zhihu.moshopmatisse.MimeType
import com.zhihu.moshopmatisse.engine.impl.Glide4Engine
import com.zhihu.moshopmatisse.internal.entity.Album
import com.zhihu.moshopmatisse.internal.entity.CaptureStrategy
import com.zhihu.matisse.internal.entity.Item
import com.zhihu.moshopmatisse.internal.entity.SelectionSpec
import com.zhihu.moshopmatisse.internal.model.AlbumCollection
import com.zhihu.moshopmatisse.internal.model.SelectedItemCollection
import com.zhihu.moshopmatisse.internal.ui.GGalleryFragment
import com.zhihu.moshopmatisse.internal.ui.adapter.AlbumMediaAdapter
import com.zhihu.moshopmatisse.internal.ui.adapter.AlbumsAdapter
import com.zhihu.moshopmatisse.internal.ui.widget.AlbumSniperConfigure
import com.zhihu.moshopmatisse.internal.ui.widget.AlbumsSpinner
import com.zhihu.moshopmatisse.internal.utils.MediaStoreCompat
import com.zhihu.moshopmatisse.internal.utils.SingleMediaScanner

import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.ServiceUtils

import kotlin.reflect.KClass

class PickGalleryFragment() :
    BaseFragment<PickGalleryVM, FragmentPickGallery1001Binding>() {
    private var albumSpinner: AlbumsSpinner? = null
    /**
     * Created in addImageFragment and lent to the grid through a provider lambda, so resetting or
     * overwriting it here changes what the grid shows as checked.
     */
    private var selectedCollection: SelectedItemCollection? = null
    private var mediaStoreCompat: MediaStoreCompat? = null
    /**
     * Set only by newInstance; receives viewModel.mediaList itself when Done is tapped.
     */
    private var onSelected: ((ma: ArrayList<Item>) -> Unit)? = null
    /**
     * Set only by newInstance; when null, maxSelectable falls back to 1 instead of
     * PickGalleryConfigure's default of 9.
     */
    private var configure: PickGalleryConfigure? = null

    override var clazz: KClass<PickGalleryVM> = PickGalleryVM::class
    override val idLayout: Int
        get() = R.layout.fragment_pick_gallery_1001

    /**
     * Debounce flag: pickPhoto clears it when it dispatches the capture intent and sets it again
     * 1000 ms later, so a second tap within that second launches nothing.
     */
    private var lockOpenCamera = true

    private var galleryFragment: GGalleryFragment? = null
    private var albumAdapter: AlbumsAdapter? = null
    private val albumCollection: AlbumCollection = AlbumCollection()


    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // The capture result is consumed here and never reaches super. The new file is scanned
        // only when the capture succeeded and a MediaStoreCompat exists.
        if (requestCode == REQUEST_CODE_CAPTURE) {
            if (resultCode == Activity.RESULT_OK && mediaStoreCompat != null) {
                handleInsertUriCapture()
            }
        } else
            super.onActivityResult(requestCode, resultCode, data)
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_CAPTURE && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                pickPhoto()
        }
    }


    /**
     * Pairs with albumCollection.onCreate in initAlbum, which runs again on every view creation.
     */
    override fun onDestroyView() {
        albumCollection.onDestroy()
        super.onDestroyView()
    }

    /**
     * Order matters: mediaList must be filled before addImageFragment seeds the grid's selection
     * and before enableActionDone reads it. The album load started in initAlbum reaches
     * onAlbumSelected, which does nothing until galleryFragment exists.
     */
    override fun doViewCreated(view: View) {
        getDataFromIntent()
        setupEvents()
        initAlbum()
        addImageFragment()
        enableActionDone()
    }

    /**
     * With nothing picked, Done does nothing and the screen stays open. Otherwise the grid's
     * selection is cleared, the callback gets mediaList and the screen closes.
     */
    private fun handleDone() {
        if (viewModel.mediaList.isNullOrEmpty())
            return
        selectedCollection?.resetSelectedItems()
        onSelected?.invoke(viewModel.mediaList)
        back()
    }


    /**
     * EXTRA_MEDIA_SELECTED holds a JSON array of Attachment; a missing or empty value leaves
     * mediaList as it is.
     */
    private fun getDataFromIntent() {
        if (this.arguments != null
            && this.arguments?.containsKey(EXTRA_MEDIA_SELECTED) == true
        ) {

            val json = this.arguments?.getString(EXTRA_MEDIA_SELECTED)
            if (json.isNullOrEmpty()) {
                return
            }
            val medias: ArrayList<Attachment> =
                ServiceUtils.getGson()
                    .fromJson(json, object : TypeToken<ArrayList<Attachment>>() {}.type)
            // Attachments for which toItemGGallery gives null are dropped rather than failing the
            // whole list.
            viewModel.mediaList.addAll(
                medias.mapNotNull { it.toItemGGallery() })

        }
    }


    private fun setupEvents() {
        binding.ivPickGalleryCancel.setOnClickListener {
            back()
        }
        binding.tvPickGalleryActionDone.setOnClickListener {
            handleDone()
        }
    }

    /**
     * The spinner shows the chosen album's name in tvPickGalleryTitle and opens its popup from
     * vPickGalleryAnchor. Restoring from null starts the album position from the collection's own
     * default. Loaded albums come back through callbackAlbumCollection.onAlbumLoad.
     */
    private fun initAlbum() {
        albumAdapter = AlbumsAdapter(requireContext(), null, false)
        albumSpinner = AlbumsSpinner(
            requireContext(),
            AlbumSniperConfigure()
                .apply {
                    setShowFullScreen(true)
                })
        albumSpinner?.setOnItemSelectedListener(onItemSelectedListener)
        albumSpinner?.setSelectedTextView(this.binding.tvPickGalleryTitle)
        albumSpinner?.setPopupAnchorView(this.binding.vPickGalleryAnchor)
        albumSpinner?.setAdapter(albumAdapter)
        albumCollection.onCreate(
            requireActivity(),
            callbackAlbumCollection
        )
        albumCollection.onRestoreInstanceState(null)
        albumCollection.loadAlbums()
    }

    private fun addImageFragment() {
        val isOnlyImage = this.arguments?.getBoolean(EXTRA_ONLY_IMAGE) ?: false
        // The chain is only configured and never launched here. The capture flag and
        // captureStrategy it sets are read back from the shared SelectionSpec singleton, both
        // below and in the album handlers. Only images are offered when EXTRA_ONLY_IMAGE is true.
        Matisse.from(requireActivity())
            .choose(if (isOnlyImage) MimeType.ofImage() else MimeType.ofAll(), false)
            .theme(R.style.Matisse_Dracula)
            .countable(true)
            .capture(true)
            .captureStrategy(
                CaptureStrategy(
                    true,
                    SharedPrefGChat.getAuthorityProvider(),
                    "Gchat"
                )
            )
            .maxSelectable(configure?.maxSelection ?: 1)
            .addFilter(GifSizeFilter(320, 320, 5 * 1024 * 1024))
            .gridExpectedSize(resources.getDimensionPixelSize(R.dimen.grid_expected_size))
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .thumbnailScale(0.85f)
            .imageEngine(Glide4Engine())
            .setOnSelectedListener { uriList, pathList -> }
            .showSingleMediaType(true)
            .originalEnable(true)
            .maxOriginalSize(10)
            .autoHideToolbarOnSingleTap(true)
            .imageEngine(Glide4Engine())
            .setOnCheckedListener { isChecked -> }
        // Handles the camera intent with this fragment as its host, so the result arrives in this
        // fragment's onActivityResult.
        mediaStoreCompat = MediaStoreCompat(requireActivity(), this)
        if (SelectionSpec.getInstance().captureStrategy != null) mediaStoreCompat?.setCaptureStrategy(
            SelectionSpec.getInstance().captureStrategy
        )
        // Starts with no saved state; the default selection mirrors mediaList, for example two
        // preselected attachments become two checked grid items.
        val selected1 = SelectedItemCollection(requireContext())
        selectedCollection = selected1
        selectedCollection?.onCreate(null)
        // The moshopmatisse gallery keeps its own Item (no width/height): the selection is handed
        // over in that form.
        selectedCollection?.setDefaultSelection(viewModel.mediaList.map {
            com.zhihu.moshopmatisse.internal.entity.Item(it.id, it.mimeType, it.size, it.duration)
        })

        galleryFragment =
            GGalleryFragment.newInstance { selectedCollection }
        galleryFragment?.setOnMediaClickListener(onMediaClick)
        galleryFragment?.setCheckStateListener {}
        galleryFragment?.setOnItemTouchEventListener(onMediaItemTouchListener)
        addFragment(galleryFragment!!, binding.flPickGalleryImage.id, false)
    }


    private val onItemSelectedListener: AdapterView.OnItemSelectedListener =
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long,
            ) {
                // The stored position lets a later onAlbumLoad reselect this album. The adapter
                // cursor must be moved first, because Album.valueOf reads whatever row that cursor
                // points at.
                albumCollection.setStateCurrentSelection(position)
                albumAdapter?.cursor?.moveToPosition(position)
                val album = Album.valueOf(
                    albumAdapter?.cursor
                )
                // addCaptureCount is applied only to the all-media album and only when capture is
                // on, which addImageFragment always sets.
                if (album.isAll && SelectionSpec.getInstance().capture) {
                    album.addCaptureCount()
                }
                onAlbumSelected(album)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

    /**
     * Showing an album, the first one included, sets selectedCollection back to
     * viewModel.mediaList, so the grid marks the media picked so far and any preselected ones.
     */
    private fun onAlbumSelected(album: Album) {
        // Before the grid exists, album choices are ignored; the later onAlbumLoad pass handles
        // the first album.
        if (galleryFragment != null) {
            selectedCollection?.overwrite(viewModel.mediaList.map {
                com.zhihu.moshopmatisse.internal.entity.Item(it.id, it.mimeType, it.size, it.duration)
            })
            galleryFragment?.onAlbumSelected(album)
        }
    }

    private val callbackAlbumCollection: AlbumCollection.AlbumCallbacks = object : AlbumCollection.AlbumCallbacks {
        override fun onAlbumLoad(cursor: Cursor?) {
            albumAdapter?.swapCursor(cursor)
            // select default album.
            val handler = Handler(Looper.getMainLooper())
            // The selection runs in a later main-thread message, and the activity is checked first
            // because the fragment may have been left by then.
            handler.post {
                if (ContextUtils.isValidContext(activity)) {
                    // Reselects the stored album position, 0 on a first load unless the
                    // collection's default differs, both in the cursor and in the spinner.
                    cursor!!.moveToPosition(albumCollection.getCurrentSelection())
                    albumSpinner?.setSelection(
                        activity, albumCollection.getCurrentSelection()
                    )
                    val album = Album.valueOf(cursor)
                    if (album.isAll && SelectionSpec.getInstance().capture) {
                        album.addCaptureCount()
                    }
                    onAlbumSelected(album)
                }
            }
        }

        override fun onAlbumReset() {
            // Drops the adapter's cursor so the spinner stops reading rows that are no longer
            // valid.
            albumAdapter?.swapCursor(null)
        }
    }


    private val onMediaClick: AlbumMediaAdapter.OnMediaClickListener =
        object : AlbumMediaAdapter.OnMediaClickListener {
            override fun onMediaClick(
                album: Album?,
                item: com.zhihu.moshopmatisse.internal.entity.Item?,
                adapterPosition: Int,
            ) {
                // Every click goes through the view model, and the Done button is then refreshed
                // from the resulting list. The gallery's item carries no width/height: 0 stands
                // for unknown.
                viewModel.insertMedia(item?.let { Item(it.id, it.mimeType, it.size, it.duration, 0, 0) })
                enableActionDone()
            }
        }

    /**
     * The enabled state, colour and text all come from the same test: an empty or null list gives
     * gray with the plain action label, and any item gives colorPrimary with the done label.
     */
    private fun enableActionDone() {
        binding.tvPickGalleryActionDone.isEnabled = !viewModel.mediaList.isNullOrEmpty()
        if (viewModel.mediaList.isNullOrEmpty()) {
            binding.tvPickGalleryActionDone.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.gray
                )
            )
            binding.tvPickGalleryActionDone.text =
                resources.getString(R.string._1001_pick_gallery_action)
        } else {
            binding.tvPickGalleryActionDone.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorPrimary
                )
            )
            binding.tvPickGalleryActionDone.text =
                resources.getString(R.string._1001_pick_gallery_action_done)
        }
    }

    /**
     * Only capture does anything; the other events are ignored, and onActionMove always reports
     * the move as handled.
     */
    private val onMediaItemTouchListener: GGalleryFragment.OnItemTouchEventListener =
        object : GGalleryFragment.OnItemTouchEventListener {
            override fun onStartLoadGallery() {

            }

            override fun onActionDown(motionEvent: MotionEvent?) {

            }

            override fun onInvalidPickImage(reason: String?) {}

            override fun onActionMove(yPosition: Float, event: MotionEvent?): Boolean {
                return true
            }

            override fun capture() {
                this@PickGalleryFragment.pickPhoto()
            }

            override fun onScrollToTop(scrollToTop: Boolean, up: Boolean) {
            }
        }


    /**
     * checkPermission returns 0, which is PERMISSION_GRANTED, only when every requested permission
     * is granted. When denied on API 23 and up, the request reuses REQUEST_CODE_CAPTURE, and
     * onRequestPermissionsResult calls this method again on a grant.
     */
    private fun pickPhoto() {
        if (requireContext().checkPermission(
                requireContext(),
                REQUEST_CAMERA_PERMISSIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            if (mediaStoreCompat != null && lockOpenCamera) {
                lockOpenCamera = false
                mediaStoreCompat?.dispatchCaptureIntent(requireContext(), REQUEST_CODE_CAPTURE)
                Handler(Looper.getMainLooper()).postDelayed({
                    lockOpenCamera = true
                }, 1000)
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(REQUEST_CAMERA_PERMISSIONS, REQUEST_CODE_CAPTURE)
        }

    }


    /**
     * When currentPhotoPath is null, the scanner gets an empty path. The grid is refreshed from
     * the scan callback only while it is still attached.
     */
    private fun handleInsertUriCapture() {
        SingleMediaScanner(requireContext(), mediaStoreCompat?.currentPhotoPath ?: "") {
            if (galleryFragment != null && galleryFragment?.isAdded == true) {
                galleryFragment?.refreshMediaGrid()
            }
        }
    }


    companion object {
        const val EXTRA_MEDIA_SELECTED = "EXTRA_MEDIA_SELECTED"
        const val EXTRA_ONLY_IMAGE = "EXTRA_ONLY_IMAGE"

        /**
         * Holds only the camera permission, which is why onRequestPermissionsResult reads
         * grantResults[0] alone.
         */
        val REQUEST_CAMERA_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
        /**
         * Shared by the permission request and the capture intent; each callback tells them apart
         * by which method receives it.
         */
        private const val REQUEST_CODE_CAPTURE = 1000

        /**
         * The configuration and callback are stored in fields, not in the fragment's arguments;
         * only the EXTRA_ keys are read from arguments.
         */
        fun newInstance(
            configure: PickGalleryConfigure,
            onSelected: ((ma: ArrayList<Item>) -> Unit)? = null,
        ): PickGalleryFragment {
            return PickGalleryFragment().apply {
                this.onSelected = onSelected
                this.configure = configure
            }
        }
    }
}
