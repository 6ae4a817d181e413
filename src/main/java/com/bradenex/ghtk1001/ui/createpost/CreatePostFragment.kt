/*
 * Runs one screen that writes a new social post or edits an existing one, for plain, donate,
 * product, share-game and poll posts. doViewCreated first copies the arguments into CreatePostVM
 * (type, mode, product or game data, category), then wires observers and views, so every later
 * step reads its choices from the view model. In create mode the view stub for the type is
 * inflated at once. In edit mode the post is loaded and the text, mentions and attachments are
 * rebuilt when it arrives. Editor text, picked attachments and poll options drive
 * enableCreateAction, and the create button sends the post through a view model call chosen by
 * type.
 */
package com.bradenex.ghtk1001.ui.createpost

import android.Manifest
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.model.Post
import com.example.gchat.data.model.PostType
import com.example.gchat.data.model.Product
import com.example.gchat.data.model.ProductDetail
import com.example.gchat.data.model.ProductMetric
import com.example.gchat.data.model.Shop
import com.example.gchat.data.model.social.Category1001
import com.example.gchat.data.remote.dto.ProductActivityMetricDto
import com.example.gchat.data.remote.dto.ProductDTO
import com.example.gchat.data.remote.dto.ProductDetailDto
import com.example.gchat.data.remote.dto.ShopDTO
import com.example.gchat.databinding.LayoutCreatePollBinding
import com.example.gchat.dialog.AdjustPollDialog
import com.example.gchat.extension.show
import com.example.gchat.gbase.ItemDecorationRC
import com.example.gchat.internalchat.poll.create.CreatePollAdapter
import com.example.gchat.internalchat.previewimage.HorizontalLayoutManager
import com.example.gchat.utils.GlideHelper
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.dialogs.DialogMessageGchatType
import com.bradenex.emojimanager.EmojiManager
import com.bradenex.emojimanager.EmojiUtils
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.data.model.Game1001
import com.bradenex.ghtk1001.data.remote.mappers.Mappers
import com.bradenex.ghtk1001.data.viewmodel.CreatePostVM
import com.bradenex.ghtk1001.databinding.FragmentCreatePostBinding
import com.bradenex.ghtk1001.databinding.LayoutProductDetail1001Binding
import com.bradenex.ghtk1001.databinding.LayoutShareGame1001Binding
import com.bradenex.shopservice.data.utils.formatMoney
import com.bradenex.ghtk1001.extensions.getWidthScreen
import com.bradenex.ghtk1001.extensions.showToast
import com.bradenex.ghtk1001.ui.editattachment.PreviewEditAttachmentFragment
import com.bradenex.ghtk1001.ui.gallery.PickGalleryConfigure
import com.bradenex.ghtk1001.ui.gallery.PickGalleryFragment
import com.bradenex.ghtk1001.data.model.Zone1001
import com.bradenex.ghtk1001.ui.postdetail.MentionAdapter
import com.bradenex.ghtk1001.ui.postlist.adapters.ImageProductAdapter
import com.bradenex.ghtk1001.utils.ZoneUtil
import com.bradenex.internal.gpermission.createPermissionRequestConfig
import com.bradenex.internal.gpermission.requestPermissionsIfNeeded
import com.bradenex.view.MentionEditText
import com.google.gson.Gson
import com.zhihu.matisse.internal.entity.Item
import gchat.ghtk.gservice.utils.InputModeLifecycleHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.reflect.KClass

/**
 * viewModel and binding, used throughout, come from BaseFragment and are configured by clazz and
 * idLayout below.
 */
open class CreatePostFragment : BaseFragment<CreatePostVM, FragmentCreatePostBinding>() {

    /**
     * Stays null until inflateProductView inflates the product stub, so every use goes through
     * safe calls.
     */
    private var bindingProduct: LayoutProductDetail1001Binding? = null
    /**
     * Set by inflateShareGameView on the first inflation of the share-game stub, and stays null if
     * that inflation yields no view.
     */
    private var bindingShareGame: LayoutShareGame1001Binding? = null
    /**
     * Poll binding and adapter exist only after inflatePollView. Before that, a
     * pollAdapter?.allData check in createPost counts as no options.
     */
    private var bindingPoll: LayoutCreatePollBinding? = null
    private var pollAdapter: CreatePollAdapter? = null
    /**
     * Built on the first tap of the poll settings view and then kept. createPost uses its builder
     * data when that data is non-empty.
     */
    private var adjustPollDialog: AdjustPollDialog? = null
    private var imageProductAdapter: ImageProductAdapter? = null
    /**
     * The popup and its adapter are both built on the first successful showAccountAnonymousList
     * call and reused after that.
     */
    private var popupWindow: PopupWindow? = null
    private var anonymousAdapter: MentionAdapter? = null
    /**
     * Created on first access. observeData feeds it suggestions, and initMentionAdapter attaches
     * it to the mention list view.
     */
    private val mentionAdapter by lazy { MentionAdapter() }
    /**
     * Called with the saved post, or with null after a donate post, just before back(). It is kept
     * as a field, not in the arguments bundle.
     */
    var onUploadSuccess: ((Post?) -> Unit)? = null
    /**
     * Receives the view model's upload request string plus file ids and paths when the post's
     * files are scheduled for upload. Null arrays arrive as empty arrays.
     */
    var onUploadOnForeground: ((String, Array<Long>, Array<String>) -> Unit)? = null
    /**
     * Keeps the image counter in step with paging. It only reacts when the layout manager is a
     * LinearLayoutManager or a subclass.
     */
    private val onScrollImageProductListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager
            if (layoutManager is LinearLayoutManager) {
                // This is -1 when no item is visible, and updateIndexImage then shows 0.
                val firstVisible = layoutManager.findFirstVisibleItemPosition()
                // Writes into the shared product model, which updateIndexImage reads back right
                // away.
                viewModel.productDetail?.product?.currentIndex = firstVisible
                updateIndexImage()
            }
        }
    }

    override var clazz: KClass<CreatePostVM> = CreatePostVM::class
    override val idLayout: Int = R.layout.fragment_create_post


    override fun doViewCreated(view: View) {
        // Pans the window instead of resizing it when the keyboard opens. The helper observer
        // below is tied to the view lifecycle.
        requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        viewLifecycleOwner.lifecycle.addObserver(
                InputModeLifecycleHelper(activity?.window)
        )
        // Must run before initView, because inflateCreateView and the click handlers read
        // typePost, mode, productDetail and game1001Detail from the view model set here.
        getDataFromBundle()
        observeData()
        initView()
    }

    companion object {
        /**
         * This class compares the mode against "MODE_CREATE" and "MODE_EDIT". A missing mode is
         * treated as create.
         */
        const val EXTRA_MODE = "EXTRA_PRODUCT"
        const val EXTRA_POST_TYPE = "EXTRA_POST_TYPE"
        const val EXTRA_POST_ID = "EXTRA_POST_ID"

        const val EXTRA_CATEGORY_ID = "EXTRA_CATEGORY_ID"
        const val EXTRA_CATEGORY_NAME = "EXTRA_CATEGORY_NAME"

        /**
         * The product extras carry JSON for ProductDTO and ProductActivityMetricDto plus plain
         * shop fields. They are read only for product posts in create mode.
         */
        const val EXTRA_PRODUCT = "product_detail"
        const val EXTRA_METRIC = "product_metric"
        const val EXTRA_SHOP_ID = "shop_id"
        const val EXTRA_SHOP_AVATAR = "shop_avatar"
        const val EXTRA_SHOP_NAME = "shop_name"
        const val EXTRA_SHOP_CODE = "shop_code"

        const val EXTRA_ZONE = "EXTRA_ZONE"

        /**
         * JSON for a Game1001, read only for SHARE_GAME and SHARE_GAME_V2 in create mode.
         */
        const val EXTRA_GAME = "extra_game"

        const val RC_PERMISSION_STORAGE = 2000
        val READ_READ_PERMISSIONS: Array<String> = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE
        )

        /**
         * Entry for a plain create or edit without a post id. The callbacks are stored on the
         * instance, not in the arguments bundle.
         */
        fun newInstance(
                postType: PostType,
                mode: String,
                onUploadSuccess: ((Post?) -> Unit)? = null,
                onUploadOnForeground: ((String, Array<Long>, Array<String>) -> Unit)? = null,
        ): CreatePostFragment {
            val fragment = CreatePostFragment()
            fragment.arguments = Bundle().apply {
                putString(EXTRA_POST_TYPE, postType.value)
                putString(EXTRA_MODE, mode)
            }
            fragment.onUploadSuccess = onUploadSuccess
            fragment.onUploadOnForeground = onUploadOnForeground
            return fragment
        }

        /**
         * Entry for a product post: product and metric are JSON strings that getDataFromBundle
         * parses with Gson. No callbacks are set here, so onUploadSuccess stays null unless it is
         * assigned afterwards.
         */
        fun newInstance(
                postType: PostType,
                mode: String,
                product: String,
                metric: String,
                shopId: String,
                shopAvatar: String,
                shopName: String,
                shopCode: String
        ): CreatePostFragment {
            val fragment = CreatePostFragment()
            fragment.arguments = Bundle().apply {
                putString(EXTRA_POST_TYPE, postType.value)
                putString(EXTRA_MODE, mode)
                putString(EXTRA_PRODUCT, product)
                putString(EXTRA_METRIC, metric)
                putString(EXTRA_SHOP_ID, shopId)
                putString(EXTRA_SHOP_AVATAR, shopAvatar)
                putString(EXTRA_SHOP_NAME, shopName)
                putString(EXTRA_SHOP_CODE, shopCode)

            }
            return fragment
        }

        /**
         * Entry for editing: postId is loaded by getPost whenever mode is not MODE_CREATE.
         */
        fun newInstance(
                postType: PostType,
                mode: String,
                postId: String?,
                onUploadSuccess: ((Post?) -> Unit)? = null,
                onUploadOnForeground: ((String, Array<Long>, Array<String>) -> Unit)? = null,
        ): CreatePostFragment {
            val fragment = CreatePostFragment()
            fragment.arguments = Bundle().apply {
                putString(EXTRA_POST_TYPE, postType.value)
                putString(EXTRA_MODE, mode)
                putString(EXTRA_POST_ID, postId)
            }
            fragment.onUploadSuccess = onUploadSuccess
            fragment.onUploadOnForeground = onUploadOnForeground

            return fragment
        }
    }

    private fun getDataFromBundle() {
        // getLong returns 0 for a missing key, so it is only read after containsKey. The category
        // is set only when a name is also present.
        if (arguments != null && arguments!!.containsKey(EXTRA_CATEGORY_ID)) {
            val categoryId = arguments?.getLong(EXTRA_CATEGORY_ID)
            val categoryName = arguments?.getString(EXTRA_CATEGORY_NAME)
            if (categoryId != null && categoryName != null) {
                viewModel.category1001 = Category1001(
                        id = categoryId,
                        name = categoryName
                )
            }
        }
        val gson = Gson()
        val postTypeName = arguments?.getString(EXTRA_POST_TYPE)
        // valueOfName may throw for an unknown name. Both that case and a missing type fall back
        // to POST.
        viewModel.typePost = try {
            postTypeName?.let { PostType.valueOfName(it) } ?: PostType.POST
        } catch (e: Exception) {
            PostType.POST
        }
        // The zone depends only on ZoneUtil.is1001(): SOCIAL when true, NEWS otherwise. createPost
        // later picks its success message from it.
        viewModel.zone = (if (ZoneUtil.is1001()) Zone1001.SOCIAL else Zone1001.NEWS).zone

        // Any mode other than exactly MODE_CREATE takes the edit branch below, while bindText
        // fills the text only for MODE_EDIT.
        viewModel.mode = arguments?.getString(EXTRA_MODE) ?: "MODE_CREATE"
        if (viewModel.mode == "MODE_CREATE") {
            if (viewModel.typePost == PostType.PRODUCT) {
                val product = arguments?.getString(EXTRA_PRODUCT)
                val metric = arguments?.getString(EXTRA_METRIC)
                // The shop comes from the separate string extras, not from the product JSON.
                val shop = ShopDTO().apply {
                    avatar = arguments?.getString(EXTRA_SHOP_AVATAR)
                    name = arguments?.getString(EXTRA_SHOP_NAME)
                    id = arguments?.getString(EXTRA_SHOP_ID)
                    code = arguments?.getString(EXTRA_SHOP_CODE)
                }
                // Gson returns null for a null JSON string. A missing extra therefore leaves
                // productDto or metricDto null inside the DTO given to the mapper.
                val productDto = gson.fromJson(product, ProductDTO::class.java)
                val metricDto = gson.fromJson(metric, ProductActivityMetricDto::class.java)
                val productDetailDto = ProductDetailDto().apply {
                    this.shop = shop
                    this.metric = metricDto
                    this.product = productDto
                }
                // inflateCreateView shows the product card only if this mapping gives a non-null
                // result.
                viewModel.productDetail = Mappers.convertProductDetailDtoToProductDetail(productDetailDto)
            } else if (viewModel.typePost == PostType.SHARE_GAME || viewModel.typePost == PostType.SHARE_GAME_V2) {
                // Both inflateCreateView and the share-game branches of createPost need this to be
                // non-null before they act.
                val beans = gson.fromJson(arguments?.getString(EXTRA_GAME), Game1001::class.java)
                viewModel.game1001Detail = beans
            }
        } else {
            viewModel.postId = arguments?.getString(EXTRA_POST_ID)
            // viewModel.post is read here, before getPost() runs in initView. Unless the view
            // model already holds a post, typePost falls back to POST and productDetail is null.
            // getPost() takes productDetail from the loaded post, and updatePost() prefers the
            // loaded post's type over this typePost.
            viewModel.typePost = viewModel.post?.type ?: PostType.POST
            viewModel.productDetail = viewModel.post?.productDetail
        }
    }


    private fun observeData() {
        // Each emission is copied into a new ArrayList, so the adapter receives a distinct list
        // instance every time.
        viewModel.mentionList.observe(this, {
            mentionAdapter.adapter.submitList(ArrayList(it))
        })

        // Only true re-reads the creator; false is ignored.
        viewModel.updateAuthor.observe(this, {
            if (it) bindUser()
        })
    }

    private fun initView() {
        // Starts loading the creator; bindUser runs whenever updateAuthor emits true.
        viewModel.getUserCreator()
        EmojiManager.initEmoji()
        // The button starts enabled. The type-specific setup below and later text or attachment
        // changes can turn it off through enableCreateAction.
        binding.tvCreatePostCreate.isEnabled = true
        initEdtInputText()
        initMentionAdapter()

        binding.ivCreatePostBack.setOnClickListener {
            hideKeyBoard()
            back()
        }

        binding.vCreatePostAddImage.setOnClickListener {
            openSelectionGallery()
        }

        binding.ivCreatePostAddImage.setOnClickListener {
            openSelectionGallery()
        }

        // Tapping any attachment opens the editor for the whole list; position and item are
        // ignored.
        binding.givCreatePost.onClickItem = { _, _ ->
            openEditAttachmentList()
        }

        // Create mode builds the type-specific view now. Edit mode waits for getPost to load the
        // post and then calls inflateEditView.
        if (viewModel.mode == "MODE_CREATE") {
            inflateCreateView()
        } else {
            getPost()
        }


        binding.vCreatePostAddImage.setOnClickListener { }
        // One button serves both modes; the mode was fixed in getDataFromBundle.
        binding.tvCreatePostCreate.setOnClickListener {
            if (viewModel.mode == "MODE_CREATE") {
                createPost()
            } else {
                updatePost()
            }
        }
        // This button acts only in create mode. inflateCreateDonateView shows it in place of the
        // create button for donate posts.
        binding.tvCreatePostSendCare.setOnClickListener {
            if (viewModel.mode == "MODE_CREATE") {
                createPost()
            }
        }

    }

    private fun bindUser() {
        // A missing author or missing fields show as an empty avatar and name.
        val author = viewModel.getUserCreatorValue()

        val avatar = author?.avatar ?: ""
        val fullName = author?.fullname ?: ""
        binding.avCreatePost.setAvatar(
                avatar,
                fullName
        )
        binding.tvCreatePostName.text = fullName
    }

    private fun initEdtInputText() {
        binding.edtCreatePost.requestFocus()
        binding.edtCreatePost.addTextChangedListener(object : TextWatcher {
            // Recomputes after each edit whether posting is allowed. POLL needs non-empty text and
            // at least one option in pollAdapter.data or inputPoll.data. POST and DONATE need text
            // or an attachment. For example, a typed poll question with no options keeps the
            // button off. Product and share-game posts leave the button state unchanged.
            override fun afterTextChanged(editable: Editable) {


                when (viewModel.typePost) {
                    PostType.POLL -> {
                        enableCreateAction(
                                binding.edtCreatePost.text.toString().isNotEmpty() &&
                                        (pollAdapter?.data?.isNotEmpty() == true || !pollAdapter?.inputPoll?.data.isNullOrEmpty())
                        )
                    }
                    PostType.POST, PostType.DONATE -> enableCreateAction(
                            binding.edtCreatePost.text.toString().isNotEmpty() || binding.givCreatePost.getAttachmentList().isNotEmpty()
                    )
                    else -> {}
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        // Mentions start enabled, and initCreatePoll turns them off for polls. The editor is given
        // the view model's mention string list, the same list that initMentionAdapter and bindText
        // add to.
        binding.edtCreatePost.isHasEnableMention = true
        binding.edtCreatePost.setListMentionTag(viewModel.inputPost.mentionStrList)
        binding.edtCreatePost.setOnMentionInputListener(object : MentionEditText.OnMentionInputListener {
            override fun onHideKeyBoard() {}

            // Outside donate posts, the suggestion list's visibility follows isMention, and each
            // typed tag goes to getMentionList. Its results come back through observeData.
            override fun onMentionCharacterInput(tag: String, isMention: Boolean) {
                //disable mention donate
                if (viewModel.typePost != PostType.DONATE) {
                    binding.rcCreatePostMention.show(isMention)
                    if (isMention) viewModel.getMentionList(tag)
                }
            }

            // Splits the text at the cursor. If EmojiUtils treats everything before the cursor as
            // an emoticon, that part is swapped for the emoji, the rest is kept, and the cursor
            // lands right after the emoji.
            override fun onDetectEmoji(text: CharSequence) {
                val preText = text!!.subSequence(0, binding.edtCreatePost.selectionStart)
                val posText = text.subSequence(binding.edtCreatePost.selectionStart, text.length)

                if (EmojiUtils.isEmoticon(preText.toString())) {
                    val emoji = EmojiUtils.emojify(preText.toString())
                    binding.edtCreatePost.isFinishDetectEmoji = true
                    binding.edtCreatePost.setText("$emoji$posText")
                    binding.edtCreatePost.setSelection(emoji.length)
                }
            }

            override fun onCut() {}

            override fun onCopy() {}

            override fun onPaste() {}

            override fun onClipboard() {}
        })
    }

    private fun initMentionAdapter() {
        // Turns a picked suggestion into mention text at the cursor and records it in the view
        // model's input lists.
        mentionAdapter.onClickItem = { author: Author ->
            if (author != null) {
                val source = binding.edtCreatePost.text
                if (source != null) {
                    val startMention = source.subSequence(0, binding.edtCreatePost.selectionStart)
                    val endMention = startMention.length
                    var mentionText = ""
                    var indexAt = 0
                    if (startMention.toString().split("\\s+").toTypedArray().isNotEmpty()) {
                        mentionText = "@" + author.fullname + " "
                        indexAt = startMention.toString().lastIndexOf("@")
                        // The trimmed "@name" and the Author are appended together, just as
                        // bindText does.
                        viewModel.inputPost.mentionStrList.add(
                                mentionText
                                        .trim { it <= ' ' }
                        )
                        viewModel.inputPost.mentionList.add(author)
                        // Replaces from the last '@' up to the cursor. For example, with "hi @an",
                        // the cursor at 6 and author "An Le": indexAt is 3, and [3,6) becomes "@An
                        // Le ", giving "hi @An Le " with the cursor at 3 + 7 = 10.
                        source.replace(indexAt, endMention, mentionText)
                    }
                    binding.edtCreatePost.isMention = false
                    //Add text
                    binding.edtCreatePost.setText(source.toString())
                    //Setup Selection
                    binding.edtCreatePost.setSelection(indexAt + mentionText.length)
                    binding.edtCreatePost.requestFocus()
                    // Focus and keyboard return to the editor so typing can continue after the
                    // pick.
                    showKeyBroad(binding.edtCreatePost)
                }
            }
        }
        binding.rcCreatePostMention.layoutManager = LinearLayoutManager(
                requireContext(), RecyclerView.VERTICAL, false
        )
        binding.rcCreatePostMention.adapter = mentionAdapter.adapter
    }

    private fun bindText() {
        // Runs only in MODE_EDIT with a loaded post. Empty content skips the refill, but the
        // cursor is still moved to the end.
        if (viewModel.post == null || viewModel.mode != "MODE_EDIT") return
        if (!viewModel.post?.content.isNullOrEmpty()) {
            // The mention lists are rebuilt from the post so that existing mentions survive the
            // edit; earlier entries are cleared first.
            viewModel.inputPost.mentionStrList.clear()
            viewModel.inputPost.mentionList.clear()

            viewModel.post?.mentionList?.let {
                if (it.isNotEmpty()) for (item in it) {
                    viewModel.inputPost.mentionList.add(item)
                    viewModel.inputPost.mentionStrList.add("@" + item.fullname)
                }
            }

            // The post's spannable form is used first so that its link spans can be restyled;
            // plain content is the fallback.
            val strBuilder = viewModel.post?.contentBuilderSpannable
            val length = viewModel.post?.contentBuilderSpannableLength ?: 0
            if (strBuilder != null) {
                // Spans are searched from 0 to contentBuilderSpannableLength, which falls back to
                // 0 when missing, so then no span is found.
                strBuilder.getSpans(0, length, URLSpan::class.java).forEach {
                    makeLinkClickShowDetail(strBuilder, it)
                }
                binding.edtCreatePost.setText(strBuilder)
            } else {
                val content = viewModel.post?.content ?: ""
                binding.edtCreatePost.setText(content, TextView.BufferType.EDITABLE)
            }
        }
        // The cursor goes to the end of whatever text is shown now, or 0 when it is empty.
        binding.edtCreatePost.setSelection(
                binding.edtCreatePost.text?.length ?: 0
        )
    }

    /**
     * Replaces a URLSpan with a ClickableSpan whose click does nothing and that draws in
     * colorPrimary without underline, plus a ForegroundColorSpan of the same colour. Both reuse
     * the original start, end and flags, so the link text keeps its place and colour while the
     * URLSpan itself is removed.
     */
    private fun makeLinkClickShowDetail(strBuilder: SpannableStringBuilder, span: URLSpan) {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val activitySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
            }
        }
        strBuilder.setSpan(activitySpan, start, end, flags)
        strBuilder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorPrimary)),
                start,
                end,
                flags
        )
        strBuilder.removeSpan(span)
    }

    /**
     * Each part accepts null and falls back to its placeholder text or zeros.
     */
    private fun bindProductDetail(productDetail: ProductDetail) {
        bindProduct(productDetail.product)
        bindShop(productDetail.shop)
        bindBottomView(productDetail.metric)
    }

    /**
     * Runs once per stub inflation. It builds a black, horizontally paged image list in which
     * PagerSnapHelper stops on one image at a time.
     */
    private fun initImageProduct() {
        bindingProduct?.rcProductDetail1001?.setBackgroundColor(Color.BLACK)
        imageProductAdapter = ImageProductAdapter()
        bindingProduct?.rcProductDetail1001?.layoutManager = HorizontalLayoutManager(requireContext())
        PagerSnapHelper().attachToRecyclerView(bindingProduct?.rcProductDetail1001)
        bindingProduct?.rcProductDetail1001?.adapter = imageProductAdapter?.adapter
    }

    private fun bindProduct(product: Product?) {
        // With no image URLs an empty list is submitted.
        imageProductAdapter?.submitList(product?.imageUrls ?: ArrayList())

        // Only products with more than one image get the scroll listener and counter; with 0 or 1
        // image the counter is hidden.
        if ((product?.imageUrls?.size ?: 0) > 1) {
            bindingProduct?.rcProductDetail1001?.addOnScrollListener(onScrollImageProductListener)
        } else {
            bindingProduct?.tvProductDetail1001NumberImage?.visibility = View.GONE
        }

        // A null or 0 price shows the not-updated label; any other value is shown through
        // formatMoney.
        val priceText: String? = if (product?.retailPrices != null) {
            if (product.retailPrices != 0L) product.retailPrices?.formatMoney() else "Chưa cập nhật"
        } else {
            "Chưa cập nhật"
        }
        bindingProduct?.tvProductDetail1001Price?.text = priceText

        val nameText = product?.productName ?: ""
        bindingProduct?.tvProductDetail1001Name?.text = nameText

        // The counter starts at image 1 of N, for example 1 and 3 for three images. The scroll
        // listener updates it after that.
        bindingProduct?.tvProductDetail1001NumberImage?.text = resources.getString(
                R.string._1001_format_index_image,
                1,
                product?.imageUrls?.size ?: 0
        )
    }

    private fun bindShop(shop: Shop?) {
        bindingProduct?.avProductDetail1001Shop?.setAvatar(shop?.avatar, shop?.name ?: "")
        bindingProduct?.tvProductDetail1001ShopName?.text =
                shop?.name ?: ""

    }

    private fun bindBottomView(metric: ProductMetric?) {
        // Missing metric fields show as 0.
        bindingProduct?.tvProductDetailNumberView?.text = (metric?.viewing ?: 0).toString()
        bindingProduct?.tvProductDetail1001NumberSell?.text =
                (metric?.numberCustomer ?: 0).toString()

        // The blue and good_report counts go into the icon row built by buildSpannableBiFlag.
        bindingProduct?.tvProductDetailNumberBiFlag?.text = buildSpannableBiFlag(
                metric?.blue ?: 0,
                metric?.good_report ?: 0
        )

        //TODO: xử lý field số liệu happy và unhappy
        bindingProduct?.tvProductDetailNumberRate?.text = buildSpannableRate(0, 0)
    }

    /**
     * Builds "(B-  F-)" and replaces each '-' with a square icon _9ssp pixels wide. For example, 3
     * and 5 give "(3-  5-)": indexOf("-") is 2 for the first icon and length − 2 = 6 for the
     * second, just before ')'. The first index assumes numberBi prints without a minus sign.
     * ALIGN_CENTER exists only from Q on, so older levels use ALIGN_BOTTOM.
     */
    private fun buildSpannableBiFlag(numberBi: Int, numberFlag: Int): Spannable {
        val size = resources.getDimensionPixelSize(R.dimen._9ssp)
        val text = "($numberBi-  $numberFlag-)"
        val builder: Spannable = SpannableString(text)


        val drawableBi: Drawable? = ContextCompat.getDrawable(
                requireContext(), R.drawable.background_circle_green)
        drawableBi?.setBounds(0, 0, size, size)
        // If a drawable is missing, the plain '-' stays in the text.
        if (drawableBi != null) {
            builder.setSpan(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ImageSpan(drawableBi, DynamicDrawableSpan.ALIGN_CENTER)
                    } else {
                        ImageSpan(drawableBi, DynamicDrawableSpan.ALIGN_BOTTOM)
                    },
                    text.indexOf("-"), text.indexOf("-") + 1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        val imageFlag: Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.ic_flag_green)
        imageFlag?.setBounds(0, 0, size, size)
        if (imageFlag != null) {
            val index = text.length - 2
            builder.setSpan(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ImageSpan(imageFlag, DynamicDrawableSpan.ALIGN_CENTER)
                    } else {
                        ImageSpan(imageFlag, DynamicDrawableSpan.ALIGN_BOTTOM)
                    },
                    index, index + 1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        return builder
    }

    /**
     * Same scheme with "B -  F -" and _12ssp icons, with the second icon on the last character.
     * For 0 and 0, "0 -  0 -" has length 8, so the icons go at 2 and 7.
     */
    private fun buildSpannableRate(numberBi: Int, numberFlag: Int): Spannable {
        val size = resources.getDimensionPixelSize(R.dimen._12ssp)
        val text = "$numberBi -  $numberFlag -"
        val builder: Spannable = SpannableString(text)


        val drawableBi: Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.ic_rate_satisfied_product)
        drawableBi?.setBounds(0, 0, size, size)
        if (drawableBi != null) {
            builder.setSpan(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ImageSpan(drawableBi, DynamicDrawableSpan.ALIGN_CENTER)
                    } else {
                        ImageSpan(drawableBi, DynamicDrawableSpan.ALIGN_BOTTOM)
                    },
                    text.indexOf("-"), text.indexOf("-") + 1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        val imageFlag: Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.ic_rate_unsatisfied_product)
        imageFlag?.setBounds(0, 0, size, size)
        if (imageFlag != null) {
            val index = text.length - 1
            builder.setSpan(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ImageSpan(imageFlag, DynamicDrawableSpan.ALIGN_CENTER)
                    } else {
                        ImageSpan(imageFlag, DynamicDrawableSpan.ALIGN_BOTTOM)
                    },
                    index, index + 1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        return builder
    }

    /**
     * Passes currentIndex + 1 and the image count to the format string. For example, currentIndex
     * 2 with 5 images gives 3 and 5, and a null product gives 1 and 0.
     */
    private fun updateIndexImage() {
        val product = viewModel.productDetail?.product
        bindingProduct?.tvProductDetail1001NumberImage?.text = resources.getString(
                R.string._1001_format_index_image,
                (product?.currentIndex ?: 0) + 1,
                product?.imageUrls?.size ?: 0
        )
    }

    private fun inflateProductView(productDetail: ProductDetail) {
        // A ViewStub inflates only once, so the binding and image adapter are created on the first
        // call; later calls only rebind the data.
        if (!binding.vsCreatePostProduct.isInflated) {
            val viewStub = binding.vsCreatePostProduct.viewStub

            val view = viewStub?.inflate()
            bindingProduct = if (view != null) DataBindingUtil.bind<LayoutProductDetail1001Binding>(view) else null
            initImageProduct()
        }
        bindProductDetail(productDetail)

        // Product posts hide the add-image controls.
        binding.groupCreatePostAddImage.show(false)
    }

    private fun inflateShareGameView(game1001Detail: Game1001) {
        // As with the product stub, the binding is created only on the first inflation and reused
        // after that.
        if (!binding.vsCreatePostShareGame.isInflated) {
            val viewStub = binding.vsCreatePostShareGame.viewStub
            val view = viewStub?.inflate()
            bindingShareGame = if (view != null) DataBindingUtil.bind<LayoutShareGame1001Binding>(view) else null
        }
        bindingShareGame?.let { view ->
            val layoutParams = view.header.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            view.header.layoutParams = layoutParams
            val giftDesc = game1001Detail.giftDesc
            // An empty or missing gift description hides that view.
            if (giftDesc.isNullOrEmpty()) {
                view.giftDesc.visibility = View.GONE
            } else {
                view.giftDesc.text = game1001Detail.giftDesc
            }
            // A missing background URL loads an empty string. RESOURCE caching stores the decoded
            // result on disk.
            Glide.with(requireContext())
                    .asBitmap()
                    .load(game1001Detail.desc?.backgroundSharePost ?: "")
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(view.background)

            // The header image is sized to the screen width and centre-cropped.
            GlideHelper.loadUrlWithSizeCenterCrop(
                    game1001Detail.gameHeader ?: "",
                    view.header,
                    requireContext().getWidthScreen()
            )
            Glide.with(requireContext())
                    .asBitmap()
                    .load(game1001Detail.gift)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(view.gift)
        }
        binding.groupCreatePostAddImage.show(false)
    }

    private fun openSelectionGallery() {
        // Asks for storage read permission first. Only a granted result (true) opens the picker,
        // and the flow runs in the fragment's lifecycleScope.
        val permissions by lazy { READ_READ_PERMISSIONS.toList() }
        requestPermissionsIfNeeded(
                requireActivity(),
                createPermissionRequestConfig(
                        context = requireContext(),
                        permissions = permissions,
                        deniedPermissionTitle = "Cấp quyền ứng dụng",
                        deniedPermissionMessage = "Vui lòng cấp quyền truy cập bộ nhớ để sử dụng chức năng này!",
                        templatePermissionTitle = "Cấp quyền ứng dụng",
                        templatePermissionMessage = "Vui lòng cấp quyền truy cập bộ nhớ để sử dụng chức năng này!"
                )
        ).filter { it }
                .onEach {
                    hideKeyBoard()

                    // The picker is placed in flCreatePostContainer, and picked items come back
                    // through onMediaSelectionResult.
                    val fragment = PickGalleryFragment.newInstance(
                            configure = PickGalleryConfigure(),
                            onSelected = ::onMediaSelectionResult
                    )
                    addFragmentV2(fragment, binding.flCreatePostContainer.id)
                }
                .launchIn(lifecycleScope)
    }

    /**
     * Opens the attachment editor on the current list.
     */
    private fun openEditAttachmentList() {
        hideKeyBoard()
        addFragment(
                PreviewEditAttachmentFragment.newInstance(binding.givCreatePost.getAttachmentList()) {
                    // The edited list is stored in the view model first, and the gallery is then
                    // redrawn from viewModel.attachmentList, hidden when it is empty.
                    viewModel.updateAttachmentList(it)
                    binding.givCreatePost.addData(viewModel.attachmentList)
                    binding.givCreatePost.show(!viewModel.attachmentList.isNullOrEmpty())
                    // The button state is recomputed because removing every attachment can leave
                    // nothing to post.
                    enableCreateAction(binding.edtCreatePost.text.toString().isNotEmpty()
                                || !binding.givCreatePost.getAttachmentList().isNullOrEmpty()
                    )

                }
        )
    }

    /**
     * Sets the title and button text, then shows the content for the type. Product and share-game
     * cards need their data to be present, polls get the poll stub, and other types start with a
     * hidden gallery.
     */
    private fun inflateCreateView() {
        when (viewModel.typePost) {
            PostType.DONATE -> inflateCreateDonateView()

            else -> binding.tvCreatePostTitle.text = resources.getString(R.string.create_post_title)

        }
        binding.tvCreatePostCreate.text = resources.getString(R.string._1001_create_post)

        when (viewModel.typePost) {
            PostType.PRODUCT -> viewModel.productDetail?.let {
                inflateProductView(it)
            }
            // SHARE_GAME and SHARE_GAME_V2 both show the game card.
            PostType.SHARE_GAME, PostType.SHARE_GAME_V2 -> viewModel.game1001Detail?.let {
                inflateShareGameView(it)
            }
            PostType.POLL ->  inflatePollView()
            else -> {
                binding.givCreatePost.show(false)
                // The button state starts from the current text and attachments, so an empty
                // editor starts disabled.
                enableCreateAction(binding.edtCreatePost.text.toString().isNotEmpty()
                            || binding.givCreatePost.getAttachmentList().isNotEmpty())
            }
        }

        // Anonymous posting is offered only when isAdminNew() is true, and never for donate posts.
        if (viewModel.isAdminNew() && viewModel.typePost != PostType.DONATE) {
            binding.groupCreatePostAnonymous.show(true)

            // Checked means public: isCreatePostWithAnonymous becomes false, the drop-down hides
            // and the saved author becomes the creator again. Unchecked means anonymous: the
            // accounts are fetched, and the drop-down appears only when the fetch callback runs.
            binding.switchCreatePostAnonymous.setOnCheckedChangeListener { _, isChecked ->
                viewModel.isCreatePostWithAnonymous = !isChecked

                if (isChecked) {
                    binding.tvCreatePostAnonymous.text = resources.getString(R.string._1001_create_post_public)
                    binding.tvCreatePostAnonymous.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                    binding.ivCreatePostDropDown.show(false)
                    viewModel.author?.let {
                        viewModel.updateUserCreator(it)
                    }
                } else {
                    binding.tvCreatePostAnonymous.text = resources.getString(R.string._1001_create_post_anonymous)
                    viewModel.getAccountAnonymousList {
                        binding.ivCreatePostDropDown.show(true)
                    }

                    binding.tvCreatePostAnonymous.setTextColor(ContextCompat.getColor(requireContext(), R.color.mediumGray))
                }
            }
            // All three open the account list. showAccountAnonymousList does nothing unless
            // anonymous mode is on and accounts are loaded.
            binding.avCreatePost.setOnClickListener { showAccountAnonymousList(binding.tvCreatePostName) }
            binding.tvCreatePostName.setOnClickListener { showAccountAnonymousList(binding.tvCreatePostName) }
            binding.ivCreatePostDropDown.setOnClickListener { showAccountAnonymousList(binding.tvCreatePostName) }
        }
        // The category label appears only when a category came in the arguments.
        binding.tvCreatePostCategory.show(viewModel.category1001 != null)
        if (viewModel.category1001 != null) {
            binding.tvCreatePostCategory.text = viewModel.category1001?.name
        }
    }

    /**
     * Donate posts swap the create button for the send-care button and use their own title and
     * hint.
     */
    private fun inflateCreateDonateView() {
        binding.tvCreatePostTitle.text = resources.getString(R.string.create_post_title_donate)
        binding.tvCreatePostSendCare.show(true)
        binding.tvCreatePostCreate.show(false)
        binding.edtCreatePost.hint = getString(R.string._1001_hint_create_donate)
    }

    private fun getPost() {
        // Collected in the view model's scope. inflateEditView runs for every emission while the
        // view exists.
        viewModel.getDataPostDetail(viewModel.postId)
                .onEach {
                    // productDetail is refreshed from the loaded post before the view is rebuilt.
                    viewModel.productDetail = viewModel.post?.productDetail
                    if (view != null) inflateEditView()
                }.launchIn(viewModel.viewModelScopeExceptionHandler)
    }

    /**
     * Sets the edit title and button text and refills the text, then shows content that depends on
     * the loaded post's type.
     */
    private fun inflateEditView() {
        binding.tvCreatePostTitle.text = resources.getString(R.string.edit_post_title)
        binding.tvCreatePostCreate.text = resources.getString(R.string._1001_save_post)
        bindText()
        // Product posts show the card from productDetail. Non-product, non-SHARE_GAME posts show
        // the gallery only when the post has attachments.
        if (viewModel.post?.type == PostType.PRODUCT) {
            viewModel.productDetail?.let { inflateProductView(it) }
        } else if (viewModel.post?.type == PostType.SHARE_GAME) {
            viewModel.game1001Detail?.let { }
        } else {
            if (viewModel.post?.attachments.isNullOrEmpty()) {
                binding.givCreatePost.show(false)
            } else {
                binding.givCreatePost.show(true)
                binding.givCreatePost.addData(viewModel.attachmentList)

            }
        }

    }

    private fun inflatePollView() {
        // getCurrentTime and initCreatePoll run only on the first inflation, so the default expiry
        // and the listeners are set once.
        if (!binding.vsCreatePostPoll.isInflated) {
            val view = binding.vsCreatePostPoll.viewStub?.inflate()
            bindingPoll = if (view != null) DataBindingUtil.bind<LayoutCreatePollBinding>(view) else null
            getCurrentTime()
            initCreatePoll()
        }
        binding.groupCreatePostAddImage.show(false)
    }

    /**
     * Sets up the option list, the add-option and settings taps, the expiry pickers and the
     * question hint. Mentions are turned off for poll questions.
     */
    private fun initCreatePoll() {
        pollAdapter = CreatePollAdapter()
        bindingPoll?.rcCreatePoll?.layoutManager = LinearLayoutManager(
                requireContext(), RecyclerView.VERTICAL, false
        )
        bindingPoll?.rcCreatePoll
                ?.addItemDecoration(ItemDecorationRC(resources.getDimensionPixelSize(R.dimen._8sdp)))
        bindingPoll?.rcCreatePoll?.adapter = pollAdapter?.adapter
        bindingPoll?.vCreatePollAddNew?.setOnClickListener {
            pollAdapter?.insertNewPoll()
        }
        bindingPoll?.vCreatePollTypeSelected?.setOnClickListener {
            showDialogMultipleSelectedPoll(it)
        }

        // Applies the same poll rule as afterTextChanged whenever the options change, so adding
        // the first option can enable the button.
        pollAdapter?.setDataChangeCallback {
            enableCreateAction(binding.edtCreatePost.text.toString().isNotEmpty() &&
                        (pollAdapter?.data?.isNotEmpty() == true || !pollAdapter?.inputPoll?.data.isNullOrEmpty()))
        }
        pollAdapter?.submitList()
        binding.edtCreatePost.hint = getString(R.string.request_question_poll)
        binding.edtCreatePost.isHasEnableMention = false

        // Taps on the root view also add an option.
        binding.root.setOnClickListener {
            pollAdapter?.insertNewPoll()
        }

        bindingPoll?.tvCreatePollExpireDate?.setOnClickListener {
            showDatePickerDialog()
        }
        bindingPoll?.tvCreatePollExpireTime?.setOnClickListener {
            showTimePickerDialog()
        }
        // Shows the default expiry from getCurrentTime right away.
        bindTimeExpire()
    }

    /**
     * Sends the post by typePost. Each result path ends in back(), after onUploadSuccess, or after
     * onUploadOnForeground for scheduled uploads, either directly or from the success popup's
     * action.
     */
    private fun createPost() {
        hideKeyBoard()
        when (viewModel.typePost) {
            // Donate posts get a toast instead of a popup and report null to onUploadSuccess.
            PostType.DONATE -> {
                hideKeyBoard()
                showProgressDialog()
                viewModel.createDonatePost(
                        binding.edtCreatePost.text.toString(),
                        binding.edtCreatePost.orderMentions.orEmpty(),
                        binding.givCreatePost.getAttachmentList(),
                        onResult = {
                            dismissProgressDialog()
                            showToast(
                                    requireContext(),
                                    resources.getString(R.string.msg_create_post_success_donate))

                            onUploadSuccess?.invoke(null)
                            back()
                        })
            }

            // No progress dialog is shown here. onUploadSuccess and back() wait for the popup's
            // action.
            PostType.PRODUCT -> {
                viewModel.createProductPost(
                        binding.edtCreatePost.text.toString(),
                        binding.edtCreatePost.orderMentions.orEmpty(),
                        onResult = { post ->
                            showPopupMessage(
                                    null, resources.getString(R.string.msg_create_post_success),
                                    DialogMessageGchatType.SUCCESS,
                                    DialogMessageGchatAction(
                                            null,
                                            {
                                                onUploadSuccess?.invoke(post)
                                                back()
                                            }
                                    )
                            )
                        })

            }

            // Needs game1001Detail; without it an error is shown and nothing is sent.
            PostType.SHARE_GAME_V2 -> viewModel.game1001Detail?.let {
                viewModel.createShareGameV2Post(
                        it,
                        content = binding.edtCreatePost.text.toString(),
                        mentionStrList = binding.edtCreatePost.orderMentions.orEmpty(),
                        onResult = { post ->
                            showPopupMessage(
                                    null, resources.getString(R.string.msg_create_post_success),
                                    DialogMessageGchatType.SUCCESS,
                                    DialogMessageGchatAction(
                                            null,
                                            {
                                                onUploadSuccess?.invoke(post)
                                                back()
                                            }
                                    )
                            )
                        })
            } ?: showErrorMessage(null, "Thiếu thông tin phần quà!", null)

            PostType.SHARE_GAME -> {
                // The game's transactionId is sent as the id. A missing or empty id stops with the
                // same error as SHARE_GAME_V2.
                val postId = viewModel.game1001Detail?.transactionId ?:  ""

                if (postId == "") {
                    showErrorMessage(null, "Thiếu thông tin phần quà!", null)
                    return
                }
               viewModel.createShareGamePost(
                        postId,
                        content = binding.edtCreatePost.text.toString(),
                        mentionStrList = binding.edtCreatePost.orderMentions.orEmpty(),
                        onResult = { post ->
                            showPopupMessage(
                                    null, resources.getString(R.string.msg_create_post_success),
                                    DialogMessageGchatType.SUCCESS,
                                    DialogMessageGchatAction(
                                            null,
                                            {
                                                onUploadSuccess?.invoke(post)
                                                back()
                                            }
                                    )
                            )
                        })
            }

            PostType.POLL -> {
                // Poll checks run in order: no options gives a toast, a repeated option gives an
                // error that names it, and only after both pass does the progress dialog appear.
                if (pollAdapter?.allData.isNullOrEmpty()) {
                    showToast(requireContext(), getString(R.string._1001_option_poll_empty))
                    return
                }

                val duplicateValue = pollAdapter?.checkOptionDuplicate()
                if (duplicateValue != null) {
                    showErrorMessage(
                            getString(R.string._1001_poll_title),
                            message = "Ý kiến '$duplicateValue' bị trùng lặp. Không thể tạo cuộc thăm dò."
                    )
                    return
                }

                showProgressDialog()

                val text = binding.edtCreatePost.text.toString()
                val poll = pollAdapter?.allData ?: ArrayList()
                val builder = adjustPollDialog?.builder
                // Adjust settings come from the dialog's builder when it has data, otherwise from
                // viewModel.adjustPollList, so a dialog that was never opened sends the view
                // model's list.
                val adjustPoll = if (builder?.data.isNullOrEmpty()) {
                    viewModel.adjustPollList
                } else {
                    adjustPollDialog?.builder?.data!!
                }

                viewModel.createPollPost(
                        subject = text,
                        optionList = poll,
                        adjustList = adjustPoll,
                        onResult = { post ->
                            dismissProgressDialog()
                            when {
                                // Admins skip the popup and leave at once.
                                viewModel.isAdminNew() || viewModel.isAdmin1001() -> {
                                    onUploadSuccess?.invoke(post)
                                    back()
                                }
                                else -> {
                                    showPopupMessage(
                                            null, resources.getString(R.string.msg_create_post_success),
                                            DialogMessageGchatType.SUCCESS,
                                            DialogMessageGchatAction(
                                                    null,
                                                    {
                                                        onUploadSuccess?.invoke(post)
                                                        back()
                                                    }
                                            )
                                    )
                                }
                            }
                        })
            }

            else -> {
                hideKeyBoard()
                showProgressDialog()
                // POST and every type without its own branch arrive here with text, ordered
                // mentions and attachments. If the view model schedules the files for upload,
                // onScheduleUploadFile passes the request, ids and paths (null arrays as empty) to
                // onUploadOnForeground and calls back() at once.
                viewModel.createPost(
                        binding.edtCreatePost.text.toString(),
                        binding.edtCreatePost.orderMentions.orEmpty(),
                        binding.givCreatePost.getAttachmentList(),
                        onResult = { post ->
                            dismissProgressDialog()
                            if (viewModel.isAdminNew() || viewModel.isAdmin1001()) {
                                onUploadSuccess?.invoke(post)
                                back()
                            } else {
                                showPopupMessage(
                                        null,
                                        resources.getString(
                                                if (viewModel.zone == Zone1001.NEWS.zone)
                                                    R.string.msg_create_post_success_ghtknew
                                                else R.string.msg_create_post_success
                                        ),
                                        DialogMessageGchatType.SUCCESS,
                                        DialogMessageGchatAction(
                                                null,
                                                {
                                                    onUploadSuccess?.invoke(post)
                                                    back()
                                                }
                                        )
                                )
                            }
                        },
                        onScheduleUploadFile = { ids, paths, request ->
                            onUploadOnForeground?.invoke(request, ids ?: emptyArray(), paths ?: emptyArray())
                            back()
                        })
            }
        }
    }

    private fun updatePost() {
        // Branches on the loaded post's type, falling back to the typePost from getDataFromBundle.
        when (viewModel.post?.type ?: viewModel.typePost) {
            // Product edits confirm with a toast instead of a popup.
            PostType.PRODUCT -> {
                showProgressDialog()
                viewModel.updateProductPost(
                        binding.edtCreatePost.text.toString(),
                        binding.edtCreatePost.orderMentions.orEmpty(),
                        onResult = {
                            dismissProgressDialog()
                            showToast(
                                    requireContext(),
                                    resources.getString(R.string.msg_update_post_success)
                            )
                            onUploadSuccess?.invoke(it)
                            back()
                        })
            }

            else -> {
                showProgressDialog()
                // Other types send the loaded post's id with the edited text, mentions and
                // attachments. Scheduled uploads are handed on as in createPost.
                viewModel.editPost(
                        postId = viewModel.post?.postId,
                        content = binding.edtCreatePost.text.toString(),
                        mentionStrList = binding.edtCreatePost.orderMentions.orEmpty(),
                        attachmentList = binding.givCreatePost.getAttachmentList(),
                        onResult = {
                            dismissProgressDialog()
                            onUploadSuccess?.invoke(it)
                            back()
                        },
                        onScheduleUploadFile = { ids, paths, request ->
                            onUploadOnForeground?.invoke(request, ids ?: emptyArray(), paths ?: emptyArray())
                            back()
                        }
                )
            }
        }
    }

    /**
     * Builds the settings dialog once, anchored at view, on viewModel.adjustPollList. With an
     * empty list nothing is built or shown, and the next tap tries again.
     */
    private fun showDialogMultipleSelectedPoll(view: View) {
        if (adjustPollDialog == null) {
            if (viewModel.adjustPollList.isEmpty()) return
            adjustPollDialog = AdjustPollDialog().apply {
                build(
                        context = requireContext(),
                        viewLocation = view,
                        builder = AdjustPollDialog.Builder().apply {
                            this.data = viewModel.adjustPollList
                        }
                )
            }
        }
        adjustPollDialog?.dialog?.show()
    }

    /**
     * The send-care button follows the flag directly. The create button also turns colorPrimary
     * when enabled and gray when disabled.
     */
    private fun enableCreateAction(isEnable: Boolean) {
        binding.tvCreatePostSendCare.isEnabled = isEnable

        if (isEnable) {
            binding.tvCreatePostCreate.setTextColor(
                    ContextCompat.getColor(
                            requireContext(),
                            R.color.colorPrimary
                    )
            )
            binding.tvCreatePostCreate.isEnabled = true
        } else {
            binding.tvCreatePostCreate.setTextColor(
                    ContextCompat.getColor(
                            requireContext(),
                            R.color.colors_gray_cancel
                    )
            )
            binding.tvCreatePostCreate.isEnabled = false
        }
    }

    /**
     * Called with the picker's items. The view model validates them and calls back with the
     * accepted attachments; an empty result hides the gallery.
     */
    internal fun onMediaSelectionResult(mediaList: List<Item>) {
        viewModel.validationPathAttachment(mediaList) { attachmentList ->
            if (attachmentList.isEmpty()) {
                binding.givCreatePost.show(false)
            } else {
                binding.givCreatePost.show(true)
                binding.givCreatePost.addData(attachmentList)
            }
            enableCreateAction(binding.edtCreatePost.text.toString().isNotEmpty()
                        || binding.givCreatePost.getAttachmentList().isNotEmpty()
            )
        }
    }

    /**
     * The picker starts at timeExpire. The month is zero-based as in Calendar, which matches
     * getCurrentTime and bindTimeExpire.
     */
    private fun showDatePickerDialog() {
        val datePickerDialog = DatePickerDialog(
                requireContext(),
                { _, year: Int, monthOfYear: Int, dayOfMonth: Int ->
                    viewModel.timeExpire.year = year
                    viewModel.timeExpire.month = monthOfYear
                    viewModel.timeExpire.day = dayOfMonth
                    bindTimeExpire()
                }, viewModel.timeExpire.year, viewModel.timeExpire.month, viewModel.timeExpire.day
        )
        // Earlier days are blocked here; a past time on the current day is caught in
        // showTimePickerDialog instead.
        datePickerDialog.datePicker.minDate = Calendar.getInstance().timeInMillis
        datePickerDialog.show()
    }

    private fun showTimePickerDialog() {
        // A 24-hour picker that starts at timeExpire's hour and minute.
        TimePickerDialog(
                requireContext(),
                { view, hourOfDay, minute ->
                    val currentCal = Calendar.getInstance()
                    // compare the full expiry moment, including the selected date
                    val selectedCal = Calendar.getInstance()
                    selectedCal.set(
                            viewModel.timeExpire.year,
                            viewModel.timeExpire.month,
                            viewModel.timeExpire.day,
                            hourOfDay,
                            minute
                    )
                    // For example, with the current day selected, the time now 10:30 and 09:00
                    // picked, selectedCal is earlier, so a toast appears and timeExpire keeps its
                    // old time. A detached fragment skips the toast.
                    if (selectedCal.before(currentCal)) {
                        showToast(context ?: return@TimePickerDialog, "Vui lòng chọn thời gian lớn hơn thời gian hiện tại!")
                        return@TimePickerDialog
                    }
                    viewModel.timeExpire.hour = hourOfDay
                    viewModel.timeExpire.minute = minute

                    bindTimeExpire()
                }, viewModel.timeExpire.hour, viewModel.timeExpire.minute,
                true
        ).show()
    }

    /**
     * Sets the default expiry once, when the poll view first inflates. Each field is stored
     * separately in timeExpire, with the month zero-based.
     */
    private fun getCurrentTime() {
        val cal = Calendar.getInstance()
        cal.timeInMillis += 1209600000L // 14 days - 2 weeks

        viewModel.timeExpire.year = cal.get(Calendar.YEAR)
        viewModel.timeExpire.month = cal.get(Calendar.MONTH)
        viewModel.timeExpire.day = cal.get(Calendar.DAY_OF_MONTH)

        viewModel.timeExpire.hour = cal.get(Calendar.HOUR_OF_DAY)
        viewModel.timeExpire.minute = cal.get(Calendar.MINUTE)
    }

    /**
     * Rebuilds a Calendar from timeExpire and shows it as HH:mm and dd-MM-yyyy; for example, hour
     * 9 and minute 5 show as 09:05. Seconds stay at the current time's value and are not shown.
     */
    private fun bindTimeExpire() {
        val cal = Calendar.getInstance()
        cal.set(
                viewModel.timeExpire.year,
                viewModel.timeExpire.month,
                viewModel.timeExpire.day,
                viewModel.timeExpire.hour,
                viewModel.timeExpire.minute
        )
        bindingPoll?.tvCreatePollExpireTime?.text = SimpleDateFormat(
                "HH:mm",
                Locale.getDefault()
        ).format(cal.time)
        bindingPoll?.tvCreatePollExpireDate?.text = SimpleDateFormat(
                "dd-MM-yyyy",
                Locale.getDefault()
        ).format(cal.time)
    }

    /**
     * Acts only in anonymous mode with a loaded account list. The popup and its adapter are built
     * on first use and reused, and every call refreshes the list from
     * viewModel.accountAnonymousList.
     */
    private fun showAccountAnonymousList(view: View) {
        if (viewModel.accountAnonymousList.isNotEmpty() && viewModel.isCreatePostWithAnonymous) {
            if (popupWindow == null) {
                val inflater = LayoutInflater.from(requireContext())
                val anchorView = inflater.inflate(R.layout.popup_anonymous_list, null)
                val anonymousList = anchorView.findViewById<RecyclerView>(R.id.rcAnonymousList)

                anonymousAdapter = MentionAdapter().apply {
                    // Picking an account makes it the creator and closes the popup.
                    onClickItem = { author ->
                        if (author != null) viewModel.updateUserCreator(author)
                        popupWindow!!.dismiss()
                    }
                }

                anonymousList.layoutManager = LinearLayoutManager(
                        requireContext(),
                        RecyclerView.VERTICAL,
                        false
                )
                anonymousList.adapter = anonymousAdapter?.adapter

                // Fixed width from dp_230; the height wraps the list.
                popupWindow = PopupWindow(
                        anchorView, requireContext().resources.getDimensionPixelSize(
                        com.example.gchat.R.dimen.dp_230
                ), ViewGroup.LayoutParams.WRAP_CONTENT
                )

                // Touches outside the popup dismiss it; it draws on a rounded white background
                // with elevation.
                popupWindow?.run {
                    setOutsideTouchable(true)
                    setBackgroundDrawable(ContextCompat.getDrawable(
                            requireContext(),
                            com.example.gchat.R.drawable.bg_white_round_5dp
                    ))
                    elevation = 30f
                }
            }

            anonymousAdapter?.adapter?.submitList(ArrayList(viewModel.accountAnonymousList))
            val location = IntArray(2)
            view.getLocationOnScreen(location)

            // Shown below the tapped name, offset 20 px right and 20 px down and aligned to its
            // end.
            popupWindow?.showAsDropDown(view, 20, 20, Gravity.END)
        }
    }

}
