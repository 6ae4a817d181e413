/*
 * Shows a checkbox list of policy tags plus three summary rows for pick, deliver and return
 * policies, and keeps the selected tag ids in an in-memory list. Callers push state through
 * setData and the setters, then call invalidateUI, which runs setup to reset every checkbox and
 * redraw from tagIds; most setters only store flags and draw nothing themselves. Checkbox clicks
 * go through checkExistAndPushOrRemoveTag, which toggles the id, reports the whole list to the
 * CallBack and redraws. Summary-row and image-label taps are forwarded to the CallBack, while
 * label and arrow pairs open an ExplainDialog for one tag id.
 */
package com.bradenex.configservice.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import com.bradenex.configservice.data.model.PolicyType
import com.bradenex.configservice.databinding.LayoutPolicyBinding
import com.bradenex.configservice.ui.explain.ExplainDialog
import com.bradenex.configservice.util.isDeliverPackageTags
import com.bradenex.configservice.util.isPickPackageTags
import com.bradenex.configservice.util.isReturnPackageTags
import com.bradenex.configservice.util.isSupportedService
import com.bradenex.configservice.util.stateTag
import com.bradenex.configservice.util.titleTag

class CustomPolicyView : FrameLayout {
    /**
     * Selected tag ids in insertion order. setup reads it to draw, and this same list object is
     * handed to CallBack.onChangePolicy. setData keeps it free of duplicates and of ids that
     * isSupportedService rejects, and the toggle path adds an id only when it is absent.
     */
    private var tagIds: MutableList<Int> = mutableListOf()
    private var isSupportHighValue = false
    private var isSupportSmallPackage = false
    /**
     * Nullable. setup shows the three policy rows and the image label for any value other than 4,
     * null included.
     */
    private var type: Int? = 0
    /**
     * Passed to isSupportedService both when incoming tags are filtered and when setup picks which
     * optional rows to show.
     */
    private var transportType: String = "express"
    /**
     * Shown as a count on the tag 2 label and passed along with every onChangePolicy call.
     */
    private var imagePKgHighValues = arrayListOf<String>()
    /**
     * When true, the checkbox and image-label listeners do nothing; the summary rows and explain
     * dialogs still respond.
     */
    private var mIsDisable = false
    private var isActiveTagNongSan = false
    private var isShopB2c = false
    private var mIsHide = false
    private var isActiveFullBox = false
    private var isHideTopLayout = false
    private var callBack: CallBack? = null
    /**
     * Not read by this view; it is only forwarded unchanged with each onChangePolicy call.
     */
    private var notDeliverFee: String? = null
    /**
     * When true, setup hides the default tag block and its header, and tag 38 can appear in the
     * return summary.
     */
    private var xFASTLinkPoints = false
    private lateinit var binding: LayoutPolicyBinding
    /**
     * Invoked only after a checkbox click removes a tag, once the redraw has run.
     */
    var disableAgriculturaCallback: (() -> Unit)? = null
    /**
     * setup uses this flag only to hide the group; it never makes the group visible again.
     */
    private var isHideGroupHightValue = false

    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews(context)
    }

    private fun initViews(context: Context) {
        // With attachToParent true the layout is placed inside this FrameLayout. This must run
        // before setupEvents, because binding is lateinit and the listeners read it.
        binding = LayoutPolicyBinding.inflate(LayoutInflater.from(context), this, true)
        setupEvents()
    }

    /**
     * Callers must invoke this after setData or any setter, since those only store state.
     */
    fun invalidateUI() {
        setup()
    }

    /**
     * Each checkbox passes a fixed tag id to the toggle, and each label and arrow pair opens the
     * explain dialog for that same id. A new tag therefore needs an entry here and a branch in
     * setup.
     */
    private fun setupEvents() {
        /**
         * Pick Policy
         */
        binding.vPickPolicy.setOnClickListener {
            // These three rows are not guarded by mIsDisable, so the host is notified even while
            // actions are disabled.
            callBack?.onActionPolicy(PolicyType.PICK)
        }
        /**
         * Pick Deliver
         */
        binding.vDelivPolicyerPolicy.setOnClickListener {
            callBack?.onActionPolicy(PolicyType.DELIVER)
        }
        /**
         * Pick Return Policy
         */
        binding.vReturnPolicy.setOnClickListener {
            callBack?.onActionPolicy(PolicyType.RETURN)
        }

        /**
         * Checked Thu Tin
         * */
        binding.ivPolicyCheckBoxThuTin.setOnClickListener {
            if (!mIsDisable) checkExistAndPushOrRemoveTag(22)
        }

        /**
         * Checked Fragile
         */
        binding.ivPolicyCheckBoxFragile.setOnClickListener {
            if (!mIsDisable) checkExistAndPushOrRemoveTag(1)
        }

        /**
         * Item Check High Value
         */
        binding.ivPolicyCheckboxHighValue.setOnClickListener {
            if (!mIsDisable) checkExistAndPushOrRemoveTag(2)
        }

        /**
         * Item Check Full Box
         */
        binding.ivPolicyCheckboxFullbox.setOnClickListener {
            if (!mIsDisable) checkExistAndPushOrRemoveTag(20)
        }

        /**
         * Item Nong San Thuc Pham kho
         */
        binding.ivPolicyCheckboxDryFood.setOnClickListener {
            if (!mIsDisable) checkExistAndPushOrRemoveTag(7)
        }

        /**
         * Hang nho dong goi trong cung kien
         */
        binding.ivPolicyCheckBoxSmallPackage.setOnClickListener {
            if (!mIsDisable) checkExistAndPushOrRemoveTag(40)
        }

        /**
         *  Hang khong xep cham
         */
        binding.ivPolicyCheckboxNoStackPackage.setOnClickListener {
            if (!mIsDisable) checkExistAndPushOrRemoveTag(41)
        }

        /**
         * item stand right direction
         */
        binding.ivPolicyCheckboxRightDirection.setOnClickListener {
            if (!mIsDisable) checkExistAndPushOrRemoveTag(42)
        }

        /**
         * Item hang chat long
         */
        binding.ivHangChatLong.setOnClickListener {
            if (!mIsDisable) checkExistAndPushOrRemoveTag(52)
        }

        /**
         * Item Hang Co HSD ngan
         */
        binding.ivHangCoHSDNgan.setOnClickListener {
            if (!mIsDisable) checkExistAndPushOrRemoveTag(50)
        }

        /**
         * Item Hang Co Canh sac Nhon
         */
        binding.ivHangCoCanhSacNhon.setOnClickListener {
            if (!mIsDisable) checkExistAndPushOrRemoveTag(51)
        }

        /**
         * Item Image High Value
         */
        binding.tvPolicyRightHighValue.setOnClickListener {
            // Sends true. The toggle path sends false when tag 2 cannot be added, so the flag
            // tells the host which of the two paths fired.
            if (!mIsDisable) callBack?.onChooseImageHighValue(true)
        }

        /**
         * Explain dialog small package
         */
        listOf<View>(
            binding.tvRightSmallPackage,
            binding.ivPolicyArrowRightSmallPackage
        )
            .forEach {
                it.setOnClickListener {
                    showExplainPolicyDialog(40)
                }
            }

        /**
         * Explain Item Thu Tin
         */
        listOf<View>(binding.tvRightThuTin, binding.ivPolicyArrowRightThuTin)
            .forEach {
                it.setOnClickListener {
                    showExplainPolicyDialog(22)
                }
            }

        /**
         * Show explain dialog Fragile
         */
        listOf<View>(binding.tvRightFragile, binding.tvRightFragile)
            .forEach {
                it.setOnClickListener {
                    showExplainPolicyDialog(1)
                }
            }

        /**
         * Explain dialog Nong San Thuc Fham kho
         */
        listOf<View>(binding.tvRightDryFood, binding.ivPolicyArrowRightDryFood)
            .forEach {
                it.setOnClickListener {
                    showExplainPolicyDialog(7)
                }
            }

        /**
         * Show explain dialog Full-Box
         */
        listOf<View>(binding.tvRightFullbox, binding.ivArrowRightFullbox)
            .forEach {
                it.setOnClickListener {
                    showExplainPolicyDialog(20)
                }
            }

        /**
         * Explain dialog Không xếp chậm
         */
        listOf<View>(binding.tvPolicyRightNoStackPackage, binding.ivPolicyArrowRightNoStackPackage)
            .forEach {
                it.setOnClickListener {
                    showExplainPolicyDialog(41)
                }
            }

        /**
         * xếp đúng chiều ghi trên thùng hàng
         */
        listOf<View>(
            binding.tvPolicyRightRightDirection,
            binding.ivPolicyArrowRightRightDirection
        ).forEach {
            it.setOnClickListener {
                showExplainPolicyDialog(42)
            }
        }

        /**
         * Explain policy hang chat long
         */
        listOf<View>(binding.tvRightHangChatLong, binding.ivRightHangChatLong).forEach {
            it.setOnClickListener {
                showExplainPolicyDialog(52)
            }
        }

        /**
         * Explain policy hang co HSD ngan
         */
        listOf<View>(binding.tvRightHangCoHSDNgan, binding.ivRightHangCoHSDNgan).forEach {
            it.setOnClickListener {
                showExplainPolicyDialog(50)
            }
        }

        /**
         * Explain policy hang co canh sac nhon
         */
        listOf<View>(binding.tvRightHangCoCanhSacNhon, binding.ivRidhtHangCoCanhSacNhon).forEach {
            it.setOnClickListener {
                showExplainPolicyDialog(51)
            }
        }
    }

    fun setIsShopB2c(isShopB2c: Boolean) {
        this.isShopB2c = isShopB2c
    }

    /**
     * findFragment throws if no Fragment hosts this view, so explain clicks need the view to sit
     * inside a fragment. The dialog goes on that fragment's child manager under a fixed tag.
     */
    private fun showExplainPolicyDialog(tagId: Int) {
        ExplainDialog.newInstance(tagId)
            .show(this.findFragment<Fragment>().childFragmentManager, "ExplainDialog");
    }

    /**
     * check xem co nhung policy nao hoac add them ban moi
     * @param id: id cua item
     */
    private fun checkExistAndPushOrRemoveTag(id: Int) {
        // The order of checks matters. A present id is always removed, even if its support flag is
        // now off, and only a missing id reaches the support checks. Example: with
        // isSupportHighValue false, tapping tag 2 while it is absent only calls
        // onChooseImageHighValue(false) and leaves the list unchanged. Tapping it while present
        // removes it.
        val exist = tagIds.firstOrNull { it == id }

        when {
            exist != null -> {
                tagIds.remove(exist)
                callBack?.onChangePolicy(tagIds, notDeliverFee, imagePKgHighValues)
                invalidateUI()
                disableAgriculturaCallback?.invoke()
            }
            id == 2 && !isSupportHighValue -> {
                callBack?.onChooseImageHighValue(false)
            }
            // If tag 40 is missing and small packages are unsupported, nothing is added; only the
            // warning callback runs.
            id == 40 && !isSupportSmallPackage -> {
                callBack?.onShowWarningSmallPackage()
            }
            else -> {
                // The id is added and the updated list is reported before the redraw. Unlike
                // removal, this path does not run disableAgriculturaCallback.
                tagIds.add(id)
                callBack?.onChangePolicy(tagIds, notDeliverFee, imagePKgHighValues)
                invalidateUI()
            }
        }
    }

    fun setXfastMergePoints(xFASTLinkPoints: Boolean) {
        this.xFASTLinkPoints = xFASTLinkPoints
    }

    /**
     * Replaces the stored state but draws only the small-package group visibility, so invalidateUI
     * must follow. type stays 0 when omitted.
     */
    fun setData(
        tagIds: ArrayList<Int>,
        fee: String?,
        images: ArrayList<String>,
        type: Int? = 0,
        transportType: String,
        isActiveTP: Boolean,
        isSupportHighValue: Boolean,
        isSupportSmallPackage: Boolean = false,
        isActiveFullBox: Boolean
    ) {
        this.tagIds.clear()
        // Rebuilds the list without duplicates or unsupported ids, keeping first-seen order.
        // Example: [1, 1, 22, 1] becomes [1, 22] when both ids are supported for transportType.
        tagIds.forEach {
            if (!this.tagIds.contains(it) && isSupportedService(it, transportType))
                this.tagIds.add(it)
        }
        notDeliverFee = fee
        // The field now points at the caller's list itself, so later changes the caller makes to
        // that list are seen here.
        imagePKgHighValues = images
        this.type = type
        this.transportType = transportType
        isActiveTagNongSan = isActiveTP
        this.isSupportHighValue = isSupportHighValue
        this.isSupportSmallPackage = isSupportSmallPackage
        this.isActiveFullBox = isActiveFullBox
        // This applies immediately; the other stored flags wait for setup.
        binding.groupSmallPackage.isVisible = transportType != "bigsize"
    }

    /**
     * Only stores the list. The image count on the label changes at the next setup, and only while
     * tag 2 is selected.
     */
    fun setDataImage(images: ArrayList<String>) {
        imagePKgHighValues = images
    }

    fun setOnCallBack(iCallBack: CallBack) {
        callBack = iCallBack
    }

    fun setIsSupportHighValue(isSupportHighValue: Boolean) {
        this.isSupportHighValue = isSupportHighValue
    }

    /**
     * When support is turned off, tag 40 is dropped and its checkbox cleared directly, without
     * notifying the CallBack or redrawing. Passing isConfigAutoTick true keeps an existing tag 40.
     */
    fun setIsSupportSmallPackage(isSupportSmallPackage: Boolean, isConfigAutoTick: Boolean = false) {
        this.isSupportSmallPackage = isSupportSmallPackage
        if (!isSupportSmallPackage && !isConfigAutoTick) {
            val exist = tagIds.firstOrNull { it == 40 }
            if (exist != null) {
                tagIds.remove(exist)
                binding.ivPolicyCheckBoxSmallPackage.stateTag(false)
            }
        }
    }

    /**
     * Keeps the checkbox and tag 7 in step without notifying the CallBack or redrawing. The add is
     * guarded, so tag 7 never appears twice, and removing an absent tag does nothing.
     */
    fun setCheckNongSanThucPhamKho(isCheck: Boolean) {
        binding.ivPolicyCheckboxDryFood.stateTag(isCheck)
        if (!isCheck) {
            val index = tagIds.indexOf(7)
            if (index != -1) tagIds.removeAt(index)
        } else {
            if (!tagIds.contains(7)) tagIds.add(7)
        }
    }

    /**
     * Redraws the whole view from stored state: visibility first, then a full reset of every
     * checkbox, then one pass over tagIds.
     */
    private fun setup() {
        if (type == null || type != 4) {
            binding.vReturnPolicy.isVisible = true
            binding.vPickPolicy.isVisible = true
            binding.vDelivPolicyerPolicy.isVisible = true
        } else {
            binding.vReturnPolicy.isVisible = false
            binding.vPickPolicy.isVisible = false
            binding.vDelivPolicyerPolicy.isVisible = false
        }
        // Each of these rows is visible only when isSupportedService accepts its id for the
        // current transportType.
        binding.policyGroupFragile.isVisible = isSupportedService(1, transportType)
        binding.constrainHangSacNhon.isVisible =
            isSupportedService(52, transportType)
        binding.containHangCoHSDNgan.isVisible =
            isSupportedService(50, transportType)
        binding.contrainHangChatLong.isVisible =
            isSupportedService(51, transportType)
        binding.policyThucPhamKho.isVisible = isActiveTagNongSan
        if (isActiveFullBox) {
            binding.vPolicyFullbox.isVisible = true
        } else binding.vPolicyFullbox.isVisible = false
        val pickTextBuilder = StringBuilder()
        val deliverTextBuilder = StringBuilder()
        val returnTextBuilder = StringBuilder()
        /**
         * Set default tag item
         */
        setDefaultTags()
        tagIds.forEach {
            when (it) {
                2 -> {
                    binding.ivPolicyCheckboxHighValue.stateTag(true)
                    // Example: with tag 2 selected and three images the label reads "+Ảnh (3)";
                    // with no images it keeps the default text.
                    val title = if (imagePKgHighValues.isEmpty()) "+Ảnh giá trị hàng"
                    else "+Ảnh (${imagePKgHighValues.size})"
                    binding.tvPolicyRightHighValue.text = title
                }
                22 -> {
                    binding.ivPolicyCheckBoxThuTin.stateTag(true)
                }
                7 -> {
                    binding.ivPolicyCheckboxDryFood.stateTag(true)
                }
                1 -> {
                    binding.ivPolicyCheckBoxFragile.stateTag(true)
                }
                40 -> {
                    binding.ivPolicyCheckBoxSmallPackage.stateTag(true)
                }
                20 -> {
                    binding.ivPolicyCheckboxFullbox.stateTag(true)
                }
                41 -> {
                    binding.ivPolicyCheckboxNoStackPackage.stateTag(true)
                }
                42 -> {
                    binding.ivPolicyCheckboxRightDirection.stateTag(true)
                }
                51 -> {
                    binding.ivHangCoCanhSacNhon.stateTag(true)
                }
                50 -> {
                    binding.ivHangCoHSDNgan.stateTag(true)
                }
                52 -> {
                    binding.ivHangChatLong.stateTag(true)
                }
                else -> {
                    // Ids without a checkbox go into at most one summary, tested as pick, then
                    // deliver, then return, and their titles are joined by ", ". Tag 38 goes to
                    // return only when xFASTLinkPoints is on and it matched neither earlier group.
                    // An id that matches no group is not shown anywhere.
                    if (it.isPickPackageTags()) {
                        if (pickTextBuilder.isNotEmpty()) pickTextBuilder.append(", ")
                        pickTextBuilder.append(it.titleTag())
                    } else if (it.isDeliverPackageTags()) {
                        if (deliverTextBuilder.isNotEmpty()) deliverTextBuilder.append(", ")
                        deliverTextBuilder.append(it.titleTag())
                    } else if (it.isReturnPackageTags() || (xFASTLinkPoints && it == 38)) {
                        if (returnTextBuilder.isNotEmpty()) returnTextBuilder.append(", ")
                        returnTextBuilder.append(it.titleTag())
                    }
                }
            }
        }
        binding.tvPolicyPickPolicy.text = pickTextBuilder.toString()
        binding.tvDelivPolicyerPolicy.text = deliverTextBuilder.toString()
        binding.tvPolicyReturn.text = returnTextBuilder.toString()
        // Each status indicator is on exactly when its summary text is non-empty.
        binding.tvPolicyStatePolicyPick.stateTag(pickTextBuilder.isNotEmpty())
        binding.tvStatePolicyDelivPolicyer.stateTag(deliverTextBuilder.isNotEmpty())
        binding.tvStatePolicyReturn.stateTag(returnTextBuilder.isNotEmpty())
        // Header visibility is settled in order. xFASTLinkPoints hides all of it; otherwise it is
        // shown and mIsHide then hides only the line. isHideTopLayout below can hide it again in
        // either case.
        if (xFASTLinkPoints) {
            binding.constrainTagDefault.isVisible = false
            binding.lineHeaderPolicyV3.isVisible = false
            binding.tvTitlePolicesv3.isVisible = false
            binding.ivRightArrowPolicesv3.isVisible = false
        } else {
            binding.constrainTagDefault.isVisible = true
            binding.lineHeaderPolicyV3.isVisible = true
            binding.tvTitlePolicesv3.isVisible = true
            binding.ivRightArrowPolicesv3.isVisible = true
            if (mIsHide) {
                binding.lineHeaderPolicyV3.isVisible = false
            }
        }

        if (isHideTopLayout) {
            hideTopLayout()
        }
        if(isHideGroupHightValue){
            binding.groupHightValue.isVisible = false
        }
    }

    /**
     * Unchecks every checkbox and restores the image label's default text. When type is 4 the
     * label becomes INVISIBLE rather than GONE, so it keeps its layout space.
     */
    private fun setDefaultTags() {
        binding.ivPolicyCheckBoxThuTin.stateTag(false)
        binding.ivPolicyCheckBoxFragile.stateTag(false)
        binding.ivPolicyCheckboxHighValue.stateTag(false)
        binding.ivPolicyCheckboxFullbox.stateTag(false)
        binding.tvPolicyRightHighValue.text = "+Ảnh giá trị hàng"
        binding.ivPolicyCheckboxDryFood.stateTag(false)
        binding.tvPolicyRightHighValue.visibility =
            if (type == null || type != 4) View.VISIBLE else View.INVISIBLE
        binding.ivPolicyCheckBoxSmallPackage.stateTag(false)
        binding.ivPolicyCheckboxNoStackPackage.stateTag(false)
        binding.ivPolicyCheckboxRightDirection.stateTag(false)
        binding.ivHangChatLong.stateTag(false)
        binding.ivHangCoHSDNgan.stateTag(false)
        binding.ivHangCoCanhSacNhon.stateTag(false)
    }

    /**
     * ẩn view top
     */
    fun hideTopLayout() {
        binding.lineHeaderPolicyV3.isVisible = false
        binding.tvTitlePolicesv3.isVisible = false
        binding.ivRightArrowPolicesv3.isVisible = false
    }

    /**
     * Like the other flag setters, this takes effect at the next setup.
     */
    fun setIsHideLineTop(isHide: Boolean) {
        mIsHide = isHide
    }

    /**
     * Takes effect on the next click, because the listeners read the flag every time they fire.
     */
    fun setDisableAction(isDisable: Boolean) {
        mIsDisable = isDisable
    }

    fun setIsHideTopLayout(isHide: Boolean) {
        isHideTopLayout = isHide
    }

    fun setIsHideGroupHightValue(isHide: Boolean = false) {
        isHideGroupHightValue = isHide
    }
}
