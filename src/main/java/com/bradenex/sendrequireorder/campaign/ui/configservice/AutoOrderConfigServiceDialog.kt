/*
 * Shows a bottom sheet where the user edits the package policy tags and the not-delivered fee for
 * a campaign's auto orders, and hands the result back through a callback on save. newInstance
 * stores JSON strings in the arguments. On first creation, onViewCreated decodes them into the
 * view-model, falls back to saved policy config when no tags arrived, and then wires the policy
 * view. The view-model's listTagModel is the shared state: the policy view callbacks, the
 * ConfigServiceDialog sub-dialog and the image picker results all change it, and most of those
 * paths call invalidateUiPolicyView afterwards to push the new state back into the view. The save
 * callback and disableAgriculturaCallback are plain fields on this instance and are not kept in
 * the arguments bundle.
 */
package com.bradenex.sendrequireorder.campaign.ui.configservice

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.fragment.app.viewModels
import com.esafirm.imagepicker.features.ImagePicker
import com.bradenex.base.DialogFactory
import com.bradenex.configservice.data.model.PolicyMode
import com.bradenex.configservice.data.model.PolicyModel
import com.bradenex.configservice.data.model.PolicyType
import com.bradenex.configservice.data.model.SwitchState
import com.bradenex.configservice.ui.ConfigController
import com.bradenex.configservice.ui.ConfigServiceDialog
import com.bradenex.configservice.ui.ICallBack
import com.bradenex.configservice.ui.customviews.CallBack
import com.bradenex.configservice.util.isDeliverPackageTags
import com.bradenex.configservice.util.isPickPackageTags
import com.bradenex.configservice.util.isReturnPackageTags
import com.bradenex.configservice.util.isSupportTagHighValue
import com.bradenex.configservice.util.isSupportTagSmallPackage
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.common.UtilsCreateOrder
import com.bradenex.orderprocess.databinding.DialogConfigServiceBinding
import com.bradenex.orderprocess.fragment.CreateOrderNew.ImgaesComboDialog.ShowDialogAddImage
import com.bradenex.orderprocess.fragment.rateorder.ImagePackageCrash
import com.bradenex.orderprocess.neworderv3.adapter.holder.MoneyEditTextListener
import com.bradenex.orderprocess.neworderv3.dialog.PolicyDialog
import com.bradenex.orderprocess.neworderv3.model.TagModel
import com.bradenex.orderprocess.neworderv3.model.TagOrder
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.sendrequireorder.campaign.model.CampaignModel
import com.bradenex.ui.views.NumberTextWatcherWithUnit
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.DialogUtils
import com.google.gson.reflect.TypeToken
import com.bradenex.shopbase.base.BaseBottomSheetFragment
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.service.v2.ServiceUtils
import gchat.ghtk.gservice.utils.Utils
import org.apache.commons.lang3.math.NumberUtils

@AndroidEntryPoint(BaseBottomSheetFragment::class)
class AutoOrderConfigServiceDialog :
    Hilt_AutoOrderConfigServiceDialog<DialogConfigServiceBinding, ConfigServiceViewModel>() {

    /**
     * Argument keys. All three values are strings, and the campaign and tag list are JSON that
     * getDataFromBundle decodes with Gson.
     */
    companion object {
        const val CAMPAIGN_MODEL = "CAMPAIGN_MODEL"
        const val LIST_TAG_MODEL = "LIST_TAG_MODEL"
        const val DELIVER_FEE = "DELIVER_FEE"

        /**
         * The callback goes straight onto the field rather than into the bundle. A null deliverFee
         * is stored as null, and getDataFromBundle then leaves the view-model's fee as it was.
         */
        @JvmStatic
        fun newInstance(
            listTagModel: String,
            deliverFee: String?,
            campaignModel: String,
            callback: ((ArrayList<TagModel>, String) -> Unit)? = null
        ): AutoOrderConfigServiceDialog {
            val dialog = AutoOrderConfigServiceDialog()
            dialog.callback = callback
            dialog.arguments = Bundle().apply {
                putString(CAMPAIGN_MODEL, campaignModel)
                putString(LIST_TAG_MODEL, listTagModel)
                putString(DELIVER_FEE, deliverFee)
            }
            return dialog
        }
    }

    override val idLayout = R.layout.dialog_config_service

    /**
     * Scoped to this fragment, so the campaign, tags and fee outlive view recreation and are read
     * back from here rather than from the arguments.
     */
    override val mViewModel: ConfigServiceViewModel by viewModels()

    /**
     * Receives the edited tag list and the not-delivered fee string when Save is tapped.
     */
    private var callback: ((ArrayList<TagModel>, term: String) -> Unit)? = null
    private var notDeliveredFeeTextWatcherListener: NumberTextWatcherWithUnit.NumberTextWatcherListener? = null
    private var notDeliveredFeeEditTextListener: MoneyEditTextListener? = null

    override fun onViewCreated() {
        // Arguments must be read before initData, which only falls back to saved defaults when the
        // list is still empty.
        // A view-model that already holds the campaign keeps its state across view recreation.
        if (mViewModel.campaignModel == null) {
            getDataFromBundle()
            initData()
        }
        // These setup steps run on every view creation, even when the view-model already holds
        // state, so fresh views are repopulated from it.
        setupPolicyV3()
        listener()
        observer()
        initHeightWrapLayout()
    }

    /**
     * Does nothing when campaignModel is null, for example when the campaign argument was missing,
     * so the policy view then gets no data or callbacks.
     */
    private fun setupPolicyV3() {
        mViewModel.campaignModel?.let {
            dataBinding.policyView.setIsHideTopLayout(true)
            dataBinding.policyView.setIsShopB2c(UtilsCreateOrder.isShopB2C(context))
            invalidateUiPolicyView()
            dataBinding.policyView.setOnCallBack(object : CallBack {
                override fun onShowWarningSmallPackage() {
                    showErrorMessagePopup(requireContext().getString(R.string.alert_small_package))
                }
                // Support is decided from the B2C flag and the campaign's valueMoney after space
                // stripping. NumberUtils.toLong gives 0 for text it cannot parse.
                override fun onChooseImageHighValue(isCLickChooseImage: Boolean) {
                    if (isSupportTagHighValue(
                            UtilsCreateOrder.isShopB2C(requireContext()),
                            NumberUtils.toLong(Utils.replaceSpaceMoney(it.valueMoney))
                        )
                    ) {
                        // The tag is added only when it is absent, so repeated taps create no
                        // duplicates, and the view is re-rendered to show it.
                        val tagModel: TagModel? =
                            mViewModel.listTagModel.find { tm -> tm.tagOrder.id == TagOrder.GIA_TRI_CAO.id }
                        if (tagModel == null) {
                            mViewModel.listTagModel.add(TagModel(TagOrder.GIA_TRI_CAO.id))
                            invalidateUiPolicyView()
                        }
                        // The image picker or image dialog opens only when the image button itself
                        // was tapped; otherwise this path only makes sure the tag is present.
                        if (isCLickChooseImage) {
                            showPopupAddImageForTagHighValue(1, tagModel ?: TagModel(TagOrder.GIA_TRI_CAO))
                        }
                    } else {
                        // The B2C message replaces the C2C default when the shop is B2C.
                        var message = requireContext().getString(R.string.alert_high_value_c2c)
                        if (UtilsCreateOrder.isShopB2C(requireContext())) {
                            message = requireContext().getString(R.string.alert_high_value_b2c)
                        }
                        showErrorMessagePopup(message)
                    }
                }

                // Rebuilds the whole tag list from the ids the view reports, so every TagModel is
                // new. Only the GIA_TRI_CAO tag regains images, taken from imagePkgHighValue. A
                // null fee keeps the current termpNotDeliverFee.
                override fun onChangePolicy(
                    listIds: List<Int>,
                    notDeliveredFee: String?,
                    imagePkgHighValue: ArrayList<String>
                ) {
                    mViewModel.listTagModel.clear()
                    listIds.forEach { itemId ->
                        val tagModel = TagModel(itemId).apply {
                            if (itemId == TagOrder.GIA_TRI_CAO.id) {
                                this.imageBills =
                                    ArrayList(imagePkgHighValue.map { img -> ImagePackageCrash(img) })
                            }
                        }
                        mViewModel.listTagModel.add(tagModel)
                    }
                    notDeliveredFee?.let { fee ->
                        mViewModel.termpNotDeliverFee = fee
                    }
                }

                override fun onActionPolicy(policyType: PolicyType) {
                    showPolicyGroup(policyType)
                }
            })
        }
    }

    /**
     * Builds a snapshot of the current state (tag ids, GIA_TRI_CAO image paths, transport string
     * and the feature flags) and pushes it into the view. The lists are wrapped in new ArrayLists,
     * so the view does not hold the view-model's list.
     */
    internal fun invalidateUiPolicyView() {
        val tagHighValue =
            mViewModel.listTagModel.find { it.tagOrder.id == TagOrder.GIA_TRI_CAO.id }
                ?.let { tagModel ->
                    tagModel.imageBills?.map { it.image }
                } ?: emptyList()
        // TYPE_BBS maps to "bigsize". Any other type, and a missing campaign, map to "express".
        val mTypeOrder = mViewModel.campaignModel?.let {
            if (it.transportOptionType == TransportOptionType.TYPE_BBS) "bigsize" else "express"
        } ?: "express"

        dataBinding.policyView.setData(
            tagIds = ArrayList(mViewModel.listTagModel.map { it.tagOrder.id }),
            fee = mViewModel.termpNotDeliverFee,
            images = ArrayList(tagHighValue),
            transportType = mTypeOrder,
            isActiveTP = SharedPrefOrder.isActiveTagNongSan(),
            isSupportHighValue = isSupportTagHighValue(
                UtilsCreateOrder.isShopB2C(context),
                NumberUtils.toLong(Utils.replaceSpaceMoney(mViewModel.campaignModel?.valueMoney))
            ),
            isSupportSmallPackage = mViewModel.campaignModel?.totalWeight?.let { t ->
                isSupportTagSmallPackage(t)
            } ?: false,
            isActiveFullBox = SharedPrefOrder.isActiveTagFullbox()
        )
        dataBinding.policyView.invalidateUI()
    }

    /**
     * Gathers the ids of current tags that belong to the chosen group and opens
     * ConfigServiceDialog with them. On return, those ids are removed and every policy reported as
     * checked is added back. Example: with tags [a (pick), b (deliver)], choosing PICK and
     * checking only c in the sub-dialog leaves [b, c].
     */
    fun showPolicyGroup(type: PolicyType) {
        val mTypeOrder = mViewModel.campaignModel?.let {
            if (it.transportOptionType == TransportOptionType.TYPE_BBS) "bigsize" else "express"
        } ?: "express"
        // Holds the ids for whichever group was chosen, not only pick.
        val pickPolicyIds: ArrayList<Int> = arrayListOf()
        mViewModel.listTagModel.forEach {
            when (type) {
                PolicyType.PICK -> {
                    if (isPickPackageTags(it.tagOrder.id)) pickPolicyIds.add(it.tagOrder.id)
                }
                PolicyType.DELIVER -> {
                    if (isDeliverPackageTags(it.tagOrder.id)) pickPolicyIds.add(it.tagOrder.id)
                }
                PolicyType.RETURN -> {
                    if (isReturnPackageTags(it.tagOrder.id)) pickPolicyIds.add(it.tagOrder.id)
                }
                PolicyType.CHANGE_POLICY -> TODO()
                PolicyType.CHOOSE_IMAGE -> TODO()
            }
        }

        // The fee handed to the sub-dialog is the campaign's notDeliveredFee, not the edited
        // termpNotDeliverFee.
        val configController = ConfigController(
            pickPolicyIds, PolicyMode.PKG, type,
            mViewModel.campaignModel?.notDeliveredFee,
            null,
            mViewModel.campaignModel?.pickAddressName,
            null,
            mTypeOrder
        )
        DialogFactory.showDialogFragment(
            this@AutoOrderConfigServiceDialog,
            ConfigServiceDialog.newInstance(
                controller = configController,
                isAutoOrder = true,
                callback = object : ICallBack {
                    override fun onCallBack(policyModels: List<PolicyModel>) {
                        // indexOfFirst removes one matching tag per collected id.
                        pickPolicyIds.forEach { itemId ->
                            val indexSel =
                                mViewModel.listTagModel.indexOfFirst { it.tagOrder.id == itemId }
                            if (indexSel != -1) mViewModel.listTagModel.removeAt(indexSel)
                        }
                        // Unchecked policies are not re-added, so they stay removed after the step
                        // above.
                        policyModels.forEach { itemPolicy ->
                            if (itemPolicy.state == SwitchState.Checked) mViewModel.listTagModel.add(
                                TagModel(itemPolicy.id)
                            )
                            // Policy 19 carries the not-delivered fee
                            if (itemPolicy.id == TagOrder.KHONG_GIAO_DUOC_THU_PHI.id) {
                                itemPolicy.fee?.let {
                                    mViewModel.termpNotDeliverFee = it
                                }
                            }
                        }
                        invalidateUiPolicyView()
                    }
                })
        )
    }

    override fun initView(view: View) {

    }

    /**
     * Each key is optional; a missing key leaves the view-model's current value. The TypeToken
     * keeps the generic ArrayList<TagModel> type for Gson.
     */
    private fun getDataFromBundle() {
        arguments?.apply {
            getString(CAMPAIGN_MODEL)?.let {
                mViewModel.campaignModel = ServiceUtils.gson.fromJson<CampaignModel>(
                    it,
                    object : TypeToken<CampaignModel>() {}.type
                )
            }
            getString(LIST_TAG_MODEL)?.let {
                mViewModel.listTagModel = ServiceUtils.gson.fromJson<ArrayList<TagModel>>(
                    it,
                    object : TypeToken<ArrayList<TagModel>>() {}.type
                )
            }
            getString(DELIVER_FEE)?.let {
                // Spaces are stripped before storing, the same cleaning applied to valueMoney
                // elsewhere.
                mViewModel.termpNotDeliverFee = Utils.replaceSpaceMoney(it)
            }
        }
    }

    /**
     * Runs only when no tags came from the bundle. The list is then seeded from the saved package
     * policy config, or stays empty if none is saved.
     */
    private fun initData() {
        if (mViewModel.listTagModel.isEmpty()) {
            mViewModel.listTagModel.addAll(
                SharedPrefOrder.getPackagePolicesConfig(context)?.listTagConfig ?: listOf()
            )
        }
    }

    private fun listener() {
        // Passes the view-model's live list itself, not a copy. dismissAllowingStateLoss lets the
        // dismiss go through even after state has been saved.
        dataBinding.tvSave.setOnClickListener {
            callback?.invoke(mViewModel.listTagModel, mViewModel.termpNotDeliverFee)
            dismissAllowingStateLoss()
        }
        // Closing skips the callback, so the caller gets none of the edits.
        dataBinding.imgClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // The property's value is read once here. A hook assigned after the view is created does
        // not reach the policy view.
        dataBinding.policyView.disableAgriculturaCallback = disableAgriculturaCallback
    }

    private fun observer() {

    }

    private fun showPolicyPopup(
        @DrawableRes rcIcon: Int,
        title: String,
        desc: String,
        tagOrder: TagOrder
    ) {
        DialogFactory.showDialogFragment(
            this@AutoOrderConfigServiceDialog,
            PolicyDialog.instance(rcIcon, desc, title, tagOrder)
        )
    }

    /**
     * The popup is shown only while the activity is a valid context. Otherwise the message is
     * dropped.
     */
    private fun showErrorMessagePopup(message: String) {
        if (ContextUtils.isValidContext(activity))
            DialogUtils.showErrorPopup(activity, message)
    }

    /**
     * Registered as a field initializer because Activity Result launchers must be registered
     * before the fragment reaches STARTED.
     */
    private val mStartForResultImagePolicyOrder: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val images = ImagePicker.getImages(result.data)
                // A result without the "id" extra falls back to -1 and is ignored by the check
                // below.
                val id = result.data!!.getIntExtra("id", -1)
                if (images != null && id >= 0) {
                    mViewModel.listTagModel?.let { listTagOrder ->
                        val tagOrderModel: TagModel? =
                            listTagOrder.find { it.tagOrder.id == TagOrder.GIA_TRI_CAO.id }
                        // Only the GIA_TRI_CAO tag is updated. If it is absent the picked images
                        // are discarded; otherwise its images are replaced by the picked paths,
                        // each labelled "pkg_high_value".
                        tagOrderModel?.let {
                            tagOrderModel.imageBills.clear()
                            for (image in images) {
                                tagOrderModel.imageBills.add(ImagePackageCrash().apply {
                                    setContent("pkg_high_value")
                                    this.image = image.path
                                })
                            }
                            invalidateUiPolicyView()
                        }
                    }
                }
            }
        }

    /**
     * With no images yet, the picker opens for up to 10 photos, camera allowed and videos
     * excluded. Otherwise the existing images open in ShowDialogAddImage for editing.
     */
    private fun showPopupAddImageForTagHighValue(position: Int, tagModel: TagModel) {
        if (tagModel.imageBills.isEmpty()) {
            ImagePicker.create(this@AutoOrderConfigServiceDialog)
                .folderMode(false)
                .includeVideo(false)
                .limit(10)
                .setID(position)
                .showCamera(true)
                .theme(R.style.CustomImagePickerTheme)
                .start(mStartForResultImagePolicyOrder)
        } else {
            // The list returned by the dialog replaces the tag's images wholesale, and each item
            // is relabelled "pkg_high_value" before being stored.
            val dialog = ShowDialogAddImage.newInstance()
                .setType(2)
                .setListUrls(tagModel.imageBills)
                .setOnActionListener { listUrls ->
                    tagModel.imageBills.clear()
                    listUrls.forEach { img ->
                        img.setContent("pkg_high_value")
                        tagModel.imageBills.add(img)
                    }
                    invalidateUiPolicyView()
                }
            DialogFactory.showDialogFragment(this@AutoOrderConfigServiceDialog, dialog)
        }
    }

    /**
     * Must be set before onViewCreated runs for the policy view to receive it.
     */
    var disableAgriculturaCallback: (() -> Unit)? = null
}
