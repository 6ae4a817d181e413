/*
 * Shows a bottom sheet where the user views and edits one package policy configuration, which
 * arrives as JSON in the fragment arguments. newInstance serializes a PolicyConfigModel and a type
 * string. onViewCreated parses them into viewModel.data and type, then wires the embedded
 * viewPolicy view to that model. Each callback from viewPolicy or a child dialog changes the same
 * model's tagIds, noteDeliverFee or imageBills in place, then pushes the result back with setData.
 * Saving passes that changed model to mUpdatePolicy and dismisses, so a caller must set
 * mUpdatePolicy before the user taps save.
 */
package com.bradenex.sendrequireorder.createbbs.configdialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.esafirm.imagepicker.features.ImagePicker
import com.bradenex.configservice.data.model.PolicyMode
import com.bradenex.configservice.data.model.PolicyModel
import com.bradenex.configservice.data.model.PolicyType
import com.bradenex.configservice.data.model.SwitchState
import com.bradenex.configservice.ui.ConfigController
import com.bradenex.configservice.ui.ConfigServiceDialog
import com.bradenex.configservice.ui.ICallBack
import com.bradenex.configservice.ui.customviews.CallBack
import com.bradenex.configservice.util.isPickPackageTags
import com.bradenex.configservice.util.isDeliverPackageTags
import com.bradenex.configservice.util.isReturnPackageTags
import com.bradenex.configservice.util.isSupportTagHighValue
import com.bradenex.configservice.util.isSupportTagSmallPackage
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.common.UtilsCreateOrder
import com.bradenex.orderprocess.fragment.CreateOrderNew.ImgaesComboDialog.ShowDialogAddImage
import com.bradenex.orderprocess.fragment.rateorder.ImagePackageCrash
import com.bradenex.orderprocess.neworderv3.model.TagModel
import com.bradenex.orderprocess.neworderv3.model.TagOrder
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.ConfigPolicyPopupBinding
import com.bradenex.shopbase.base.mm.presentation.BaseBottomSheetFragment
import com.google.gson.Gson
import gchat.ghtk.gservice.utils.Utils

/**
 * The layout id and view model are handed to BaseBottomSheetFragment, and dataBinding, used
 * throughout, comes from that base class.
 */
class ConfigPolicyPopup : BaseBottomSheetFragment<ConfigPolicyPopupBinding, ConfigPolicyViewModel>() {
    /**
     * Receives the edited model when save is tapped; if it is left null, save only dismisses the
     * sheet.
     */
    var mUpdatePolicy: ((PolicyConfigModel) -> Unit)? = null
    /**
     * Holds the parsed policy between getArgumentParams and setupPolicyV4, scoped to this fragment
     * by viewModels().
     */
    override val viewModel: ConfigPolicyViewModel by viewModels()

    override val idLayout: Int
        get() = R.layout.config_policy_popup

    override fun initView(view: View) {

    }

    /**
     * The order matters: arguments must be parsed before setupPolicyV4 reads viewModel.data and
     * type. If data is still null afterwards, the policy view is never configured, but the close
     * button is still wired.
     */
    override fun onViewCreated() {
        getArgumentParams(arguments)
        viewModel.data?.let {
            setupPolicyV4(it)
        }

        setupEvents()
    }


    /**
     * Comes from KEY_TYPE; when it stays null, setupPolicyV4 falls back to a default transport
     * type.
     */
    var type: String? = null
    /**
     * Set to false whenever viewPolicy invokes disableAgriculturaCallback.
     */
    private var isAgriculturalConfig = false

    /**
     * Missing keys leave earlier values as they are instead of clearing them, so a null bundle or
     * an absent KEY_POLICY keeps whatever viewModel.data and type already held.
     */
    private fun getArgumentParams(args: Bundle?) {
        if (args != null) {
            val data = args.getString(KEY_POLICY)
            if (data != null) {
                // Gson builds a new object from the JSON, so the edits below change this copy and
                // not the model that was given to newInstance.
                viewModel.data = Gson().fromJson(data, PolicyConfigModel::class.java)
            }
            val dataType = args.getString(KEY_TYPE)
            if (dataType != null) {
                type = dataType
            }
        }
    }

    /**
     * dismissAllowingStateLoss lets the close tap work even after the fragment's state has been
     * saved, where plain dismiss would throw.
     */
    private fun setupEvents() {
        dataBinding.apply {
            imgClose.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        private const val KEY_POLICY = "KEY_POLICY"
        private const val KEY_TYPE = "KEY_TYPE"
        /**
         * The model travels as a JSON string in the arguments Bundle and is parsed back by
         * getArgumentParams when the view is created.
         */
        fun newInstance(policy: PolicyConfigModel, type: String): ConfigPolicyPopup {
            val fragment = ConfigPolicyPopup()
            val args = Bundle()
            args.putString(KEY_POLICY, Gson().toJson(policy))
            args.putString(KEY_TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Every listener below captures and changes this single itemModel instance. The high-value and
     * small-package flags are computed once here and reused on every later setData call, so they
     * do not follow later edits to value or total_weight.
     */
    private fun setupPolicyV4(itemModel: PolicyConfigModel) {
        dataBinding.apply {
            btnSave.setOnClickListener {
                // Hands over the model edited in place, not a copy, then closes the sheet.
                mUpdatePolicy?.invoke(itemModel)
                dismiss()
            }
            // Falls back to the literal bbs_NC when no type argument was supplied.
            val transportType = type ?: "bbs_NC"
            // value is a money string; replaceSpaceMoney cleans it and NumberUtils.toLong converts
            // it, returning 0 for text it cannot parse.
            val isShowTagHightValue = isSupportTagHighValue(
                UtilsCreateOrder.isShopB2C(requireContext()),
                org.apache.commons.lang3.math.NumberUtils.toLong(Utils.replaceSpaceMoney(itemModel.value))
            )
            val isShowTagSmallPackage = isSupportTagSmallPackage(itemModel.total_weight)
            // These display flags are set before setData so the view starts in its reduced,
            // read-only layout.
            viewPolicy.setDisableAction(true)
            viewPolicy.setIsHideLineTop(true)
            viewPolicy.setIsHideTopLayout(true)
            viewPolicy.setIsHideGroupHightValue(true)
            // The fourth argument, -1, is passed unchanged on every setData call in this class.
            viewPolicy.setData(
                itemModel.tagIds,
                itemModel.noteDeliverFee,
                itemModel.imageBills,
                -1,
                transportType,
                SharedPrefOrder.isActiveTagNongSan(),
                isSupportHighValue = isShowTagHightValue,
                isSupportSmallPackage = isShowTagSmallPackage,
                isActiveFullBox = SharedPrefOrder.isActiveTagFullbox()

            )

            viewPolicy.setIsShopB2c(UtilsCreateOrder.isShopB2C(requireContext()))
            viewPolicy.setOnCallBack(object : CallBack {
                override fun onShowWarningSmallPackage() {
                    val contentMessage =
                        requireContext().getString(R.string.alert_small_package)
                    showErrorMessage(null, contentMessage)
                }

                override fun onChooseImageHighValue(isCLickChooseImage: Boolean) {
                    // This checks the literal amount 5000000 rather than itemModel.value, so the
                    // result depends only on whether the shop is B2C.
                    if (isSupportTagHighValue(
                            UtilsCreateOrder.isShopB2C(requireContext()),
                            org.apache.commons.lang3.math.NumberUtils.toLong(Utils.replaceSpaceMoney("5000000"))
                        )
                    ) {
                        // The contains check adds the high-value tag only once, so repeated taps
                        // cannot create duplicates.
                        if (!itemModel.tagIds.contains(TagOrder.GIA_TRI_CAO.id)) {
                            itemModel.tagIds.add(TagOrder.GIA_TRI_CAO.id)
                            viewPolicy.setData(
                                itemModel.tagIds,
                                itemModel.noteDeliverFee,
                                itemModel.imageBills,
                                -1,
                                transportType,
                                SharedPrefOrder.isActiveTagNongSan(),
                                isSupportHighValue = isShowTagHightValue,
                                isSupportSmallPackage = isShowTagSmallPackage,
                                isActiveFullBox = SharedPrefOrder.isActiveTagFullbox()
                            )
                        }

                        if (isCLickChooseImage) {
                            val listLoadImage = ArrayList<ImagePackageCrash>()

                            val temp = TagModel(TagOrder.GIA_TRI_CAO)
                            // When the package policy V3 flag is on, existing images come from the
                            // model's imageBills; otherwise they come from a fresh TagModel built
                            // for GIA_TRI_CAO.
                            if (SharedPrefOrder.isEnablePackagePolicyV3()) {
                                itemModel.imageBills?.forEach {
                                    listLoadImage.add(ImagePackageCrash(it))
                                }
                            } else {
                                listLoadImage.addAll(temp.imageBills)
                            }

                            // With no images yet, the picker opens directly, capped at 10 images
                            // with the camera shown, and returns through
                            // mStartForResultImagePolicyOrder; otherwise the add-image dialog
                            // opens with the current list.
                            if (listLoadImage.isEmpty()) {
                                ImagePicker.create(this@ConfigPolicyPopup)
                                    .folderMode(false)
                                    .includeVideo(false)
                                    .limit(10)
                                    .showCamera(true)
                                    .theme(R.style.CustomImagePickerTheme)
                                    .start(mStartForResultImagePolicyOrder)
                            } else {
                                val orderPackageImageBillDialog =
                                    ShowDialogAddImage.newInstance()
                                        .setType(2)
                                        .setListUrls(listLoadImage)
                                        .setOnActionListener { listUrls ->
                                            if (SharedPrefOrder.isEnablePackagePolicyV3()) {
                                                // The whole list is replaced by the dialog's result,
                                                // so images removed in the dialog also leave the
                                                // model.
                                                itemModel.imageBills!!.clear()
                                                listUrls.forEach {
                                                    itemModel.imageBills?.add(it.image)
                                                }
                                            } else {
                                                temp.imageBills!!.clear()
                                                listUrls.forEach {
                                                    // On the non-V3 path, each returned image is tagged
                                                    // with the content pkg_high_value before it is
                                                    // stored on temp.
                                                    it.content = "pkg_high_value"
                                                    temp.imageBills!!.add(it)
                                                }
                                            }

                                            viewPolicy.setData(
                                                itemModel.tagIds,
                                                itemModel.noteDeliverFee,
                                                itemModel.imageBills,
                                                -1,
                                                transportType,
                                                SharedPrefOrder.isActiveTagNongSan(),
                                                isSupportHighValue = isShowTagHightValue,
                                                isSupportSmallPackage = isShowTagSmallPackage,
                                                isActiveFullBox = SharedPrefOrder.isActiveTagFullbox()
                                            )
                                            viewPolicy.invalidateUI()
                                        }
                                showDialogFragment(orderPackageImageBillDialog)
                            }
                        }

                    } else {
                        // The refusal is explained with a different message for B2C and C2C shops.
                        val contentMessage =
                            if (UtilsCreateOrder.isShopB2C(requireContext())) requireContext().getString(
                                R.string.alert_high_value_b2c
                            )
                            else requireContext().getString(R.string.alert_high_value_c2c)
                        showErrorMessage(null, contentMessage)
                    }
                }

                override fun onChangePolicy(
                    listIds: List<Int>,
                    notDeliveredFee: String?,
                    imagePkgHighValue: ArrayList<String>
                ) {
                    // The view reports its complete current state, so each list is replaced as a
                    // whole rather than merged.
                    itemModel.tagIds.clear()
                    itemModel.tagIds.addAll(listIds)

                    itemModel.noteDeliverFee = notDeliveredFee
                    itemModel.imageBills.clear()
                    itemModel.imageBills.addAll(imagePkgHighValue)

                }

                override fun onActionPolicy(type: PolicyType) {
                    // Collects only the current tags that belong to the chosen group (pick,
                    // deliver or return); any other PolicyType value yields an empty list.
                    val tagIds = ArrayList<Int>()
                    itemModel.tagIds.forEach {
                        when (type) {
                            PolicyType.PICK -> {
                                if (it.isPickPackageTags()) {
                                    tagIds.add(it)
                                }
                            }

                            PolicyType.DELIVER -> {
                                if (it.isDeliverPackageTags()) {
                                    tagIds.add(it)
                                }
                            }

                            PolicyType.RETURN -> {
                                if (it.isReturnPackageTags()) {
                                    tagIds.add(it)
                                }
                            }
                            else -> {}
                        }
                    }

                    val pickAddress = itemModel.pickAddressText
                    // The config dialog gets only this group's tags, the fee note and the pick
                    // address, in package mode.
                    val configController = ConfigController(
                        tagIds,
                        PolicyMode.PKG,
                        type,
                        itemModel.noteDeliverFee,
                        null,
                        pickAddress,
                        null,
                        transportType,
                        true
                    )
                    showDialogFragment(
                        ConfigServiceDialog.newInstance(
                            null, configController, false, object : ICallBack {
                                override fun onCallBack(policyModels: List<PolicyModel>) {
                                    // The group's previous tags are removed first, so switches
                                    // turned off drop out; then each checked one is added back.
                                    // For example, with tags [1, 5] where only 5 is a deliver tag,
                                    // choosing DELIVER and checking just 7 leaves [1, 7].
                                    itemModel.tagIds.removeAll(tagIds)
                                    policyModels.forEach {
                                        // PolicyModel is destructured by position: the first,
                                        // second and fifth components are used as id, content and
                                        // switch state.
                                        val (id, content, _, _, select) = it
                                        if (select == SwitchState.Checked) {
                                            itemModel.tagIds.add(id)
                                        }

                                        // Tag 19 carries the not-delivered fee note
                                        if (id == TagOrder.KHONG_GIAO_DUOC_THU_PHI.id) {
                                            // The content is copied whether or not that switch is
                                            // checked; the check after the loop clears the note if
                                            // the tag ended up unselected.
                                            itemModel.noteDeliverFee = content
                                        }
                                    }

                                    if (!itemModel.tagIds.contains(TagOrder.KHONG_GIAO_DUOC_THU_PHI.id)) {
                                        itemModel.noteDeliverFee = ""
                                    }

                                    // The view is refreshed from the updated model so it shows the
                                    // new tags and note.
                                    viewPolicy.setData(
                                        itemModel.tagIds,
                                        itemModel.noteDeliverFee,
                                        itemModel.imageBills,
                                        -1,
                                        transportType,
                                        SharedPrefOrder.isActiveTagNongSan(),
                                        isSupportHighValue = isShowTagHightValue,
                                        isSupportSmallPackage = isShowTagSmallPackage,
                                        isActiveFullBox = SharedPrefOrder.isActiveTagFullbox()
                                    )
                                    viewPolicy.invalidateUI()

                                }
                            })
                    )
                }


            })

            viewPolicy.disableAgriculturaCallback = {
                isAgriculturalConfig = false
            }
            // Redraws once, after all data, flags and callbacks are in place.
            viewPolicy.invalidateUI()
        }
    }

    // Shows the images picked for the high-value package policy
    var mStartForResultImagePolicyOrder: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // getImages reads the picked files from the result Intent. Each path goes into a fresh
            // PolicyConfigModel's imageBills, which is shown through setDataImage; itemModel is
            // not written here.
            val images = ImagePicker.getImages(result.data)
            val bills = PolicyConfigModel()

            bills.imageBills.clear()
            images.forEach {
                bills.imageBills.add(it.path)
            }

            dataBinding.viewPolicy.setDataImage(bills.imageBills)
            dataBinding.viewPolicy.invalidateUI()
        }
    }
}
