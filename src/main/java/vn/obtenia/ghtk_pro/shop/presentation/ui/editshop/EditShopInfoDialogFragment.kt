/*
 * Shows a full-size dialog where the user edits a shop's name, phone, email and personal and
 * avatar images, and can request account deletion. newInstance stores the ShopInfo and Shop as
 * JSON in the arguments. initView parses them into the view model, fills the form from it and
 * queries the deletion status. initListener wires text, clear, button and image events as flows
 * launched in the view model's exception-handled scope, and every edit is pushed to the view
 * model, whose validateBtn flow enables or disables Save. Successful actions set isReloaded, which
 * onDestroyView checks before running the caller's reload callback.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.editshop

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.dialogs.DialogMessageGchatType
import com.bradenex.internal.gpicker.media.pickMedia
import com.bradenex.ktxlibrary.flow.throttleFirst
import com.bradenex.ktxlibrary.text.textChanges
import com.bradenex.ktxlibrary.view.clicks
import com.bradenex.orderprocess.fragment.atnc.ConditionCheckFragment
import com.bradenex.orderprocess.fragment.registeracc.fragment.PopupEditImage
import com.bradenex.orderprocess.fragment.registeracc.fragment.UpdateAvatarPopup
import com.bradenex.orderprocess.`object`.Shop
import com.bradenex.orderprocess.view.SimpleHeaderBackView
import com.bradenex.sendrequireorder.gpackage.utils.showConfirmDialog
import com.bradenex.shopbase.base.mm.presentation.BaseDialogFragment
import com.bradenex.utils.DateTimeUtils
import com.bradenex.utils.image.ImageUtils
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.pref.SharedPrefGChat
import java.util.Objects
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.Objects.AccountStatusModel
import vn.obtenia.ghtk_pro.Objects.ShopInfo
import vn.obtenia.ghtk_pro.Utils.showDialogFragment
import vn.obtenia.ghtk_pro.activities.FrameDetailNewActivity
import vn.obtenia.ghtk_pro.databinding.FragmentDialogEditShopBaseInfoBinding

@AndroidEntryPoint(BaseDialogFragment::class)
class EditShopInfoDialogFragment :
    Hilt_EditShopInfoDialogFragment<FragmentDialogEditShopBaseInfoBinding, EditShopInfoViewModel>() {

    /**
     * Holds the state this dialog reads back: shopEntity, shopInfo, the two image paths and the
     * terms-agreement status checked by Save.
     */
    public override val viewModel: EditShopInfoViewModel by viewModels()

    /**
     * Set only by newInstance and kept in memory rather than in the arguments.
     */
    private var mCallBackReload: (() -> Unit)? = null
    /**
     * Set after a successful save, a confirmed image update, or when a deletion status is shown;
     * onDestroyView reads it to decide whether to run the reload callback.
     */
    private var isReloaded: Boolean = false

    override val viewBinding: FragmentDialogEditShopBaseInfoBinding
        get() = FragmentDialogEditShopBaseInfoBinding.inflate(layoutInflater)

    /**
     * Order matters: the arguments must reach the view model before setupView reads shopEntity and
     * shopInfo from it.
     */
    override fun initView() {
        super.initView()
        getDataFromArguments()
        setupView()
        loadData()
    }

    override fun initListener() {
        super.initListener()
        eventChangeTextInfo()
        eventClearText()
        eventClickButton()
        eventEditImage()
    }

    private fun getDataFromArguments() {
        // Only the presence of SHOP_ENTITY_DATA is checked; the shop info is read with a "{}"
        // default.
        arguments?.takeIf { it.containsKey(SHOP_ENTITY_DATA) }?.let { args ->
            (args.getString(SHOP_INFO_DATA, "{}") ?: "{}").let {
                viewModel.updateShopInfo(
                    Gson().fromJson<ShopInfo>(
                        if (it == "null") "{}" else it,
                        ShopInfo::class.java
                    )
                )
            }
            Gson().fromJson(args.getString(SHOP_ENTITY_DATA) ?: "{}", Shop::class.java)
                .let { viewModel.updateShopEntity(it) }
        }
        // Clearing the bundle after parsing means a later call finds no keys and keeps the view
        // model's data.
        arguments?.clear()
    }

    override fun subscribeObserver() {
        super.subscribeObserver()
        // Each emission restyles and enables or disables the Save button.
        viewModel.validateBtn.onEach { updateBtnSave(it) }
            .launchIn(viewModel.viewModelScopeExceptionHandler)
    }

    private fun loadData() {
        // Each status the flow emits goes to updateButtonDeleteAccount, where null and non-null
        // values give different button states.
        viewModel.checkDisableAccount().onEach {
            updateButtonDeleteAccount(it)
        }.launchIn(viewModel.viewModelScopeExceptionHandler)
    }

    private fun setupView() {
        addViewCondition()
        viewModel.shopEntity?.let { shop ->
            binding.edtName.setText(shop.name)
            binding.edtMail.setText(shop.email)
            binding.edtPhone.setText(shop.tel)
            // Paths are applied only when non-empty, so an empty path leaves the add-image views
            // as they are.
            if (shop.file_path_individual.isNotEmpty()) {
                updateImagePersonal(shop.file_path_individual)
            }
            if (shop.file_path_avatar.isNotEmpty()) {
                updateImageAvatar(shop.file_path_avatar)
            }
        }
        viewModel.shopInfo?.let { info ->
            if (info.beforeIdCardUrl.isNotEmpty()) {
                ImageUtils.loadImage(context, info.beforeIdCardUrl, binding.frontCardIv)
            }
            if (info.afterIdCardUrl.isNotEmpty()) {
                ImageUtils.loadImage(context, info.afterIdCardUrl, binding.afterCardIv)
            }
            // The encouragement text is hidden only when both card images exist; with only the
            // front URL set, it stays visible.
            if (info.beforeIdCardUrl.isNotEmpty() && info.afterIdCardUrl.isNotEmpty()) {
                binding.tvEncourage.visibility = View.GONE
            } else {
                binding.tvEncourage.visibility = View.VISIBLE
            }
        }
        // Both header icons close the dialog, which also triggers the reload check in
        // onDestroyView.
        binding.header.setSimpleHeaderListener(object : SimpleHeaderBackView.SimpleHeaderListener {
            override fun onLeftIconClick() {
                dismiss()
            }

            override fun onRightIconClick() {
                dismiss()
            }
        })
    }

    private fun addViewCondition() {
        // The terms fragment reports each agree toggle to the view model, and the Save flow reads
        // that value as agreementTncStatus.
        val fragment = ConditionCheckFragment.newInstance(true)
        fragment.mListener =
            object : ConditionCheckFragment.OnClickCondition {
                override fun onClick(isAgree: Boolean) {
                    viewModel.updateAgreementTnc(isAgree)
                }
            }

        // Uses add rather than replace, so each call to setupView adds another instance to the
        // container.
        childFragmentManager.beginTransaction()
            .add(R.id.viewConditionConfirmCard, fragment)
            .commit()
    }

    private fun consentTnc() {
        // Looks up the fragment by container id; if none is found, nothing is consented.
        val check =
            childFragmentManager.findFragmentById(R.id.viewConditionConfirmCard) as? ConditionCheckFragment
        check?.consentTnC()
    }

    private fun eventChangeTextInfo() {
        // Each text change sends only that one field to the view model.
        binding.edtName.textChanges().onEach {
            viewModel.updateProfileShop(name = it.toString())
        }.launchIn(viewModel.viewModelScopeExceptionHandler)

        // The clear icon's visibility follows this field's focus state.
        binding.edtName.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            binding.clearNameIv.setVisibility(hasFocus)
        }

        binding.edtPhone.textChanges().onEach {
            viewModel.updateProfileShop(phone = it.toString())
        }.launchIn(viewModel.viewModelScopeExceptionHandler)
        binding.edtPhone.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            binding.clearPhoneIv.setVisibility(hasFocus)
        }

        binding.edtMail.textChanges().onEach {
            viewModel.updateProfileShop(email = it.toString())
        }.launchIn(viewModel.viewModelScopeExceptionHandler)
        binding.edtMail.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            binding.clearEmailIv.setVisibility(hasFocus)
        }
    }

    private fun eventClearText() {
        binding.clearNameIv.clicks().onEach {
            binding.edtName.setText("")
        }.launchIn(viewModel.viewModelScopeExceptionHandler)

        binding.clearPhoneIv.clicks().onEach {
            binding.edtPhone.setText("")
        }.launchIn(viewModel.viewModelScopeExceptionHandler)

        binding.clearEmailIv.clicks().onEach {
            binding.edtMail.setText("")
        }.launchIn(viewModel.viewModelScopeExceptionHandler)
    }

    private fun eventClickButton() {
        // Save pipeline: throttled clicks are dropped unless terms are agreed, then consent is
        // recorded and the profile update runs. flatMapLatest cancels an update still in flight
        // when a newer click arrives.
        binding.btnFragmentDialogEditShopBaseInfoBtnSave.clicks()
            .throttleFirst().onEach {
                // The error is shown here because the filter below silently drops the same click.
                if (!viewModel.agreementTncStatus) {
                    showErrorMessage(getString(R.string.mess_err_tnc))
                }
            }
            .filter { viewModel.agreementTncStatus }
            .onEach { consentTnc() }.flatMapLatest { viewModel.updateProfileShop() }
            .filter { it }.onEach {
                // A success popup appears only when showConfirmUpdateOtp returns a non-null
                // message; its button dismisses the dialog, and because isReloaded is already
                // true, the caller reloads.
                activity?.showConfirmUpdateOtp("Update_Profile_Shop")?.let {
                    isReloaded = true
                    showPopupMessage(
                        message = it,
                        type = DialogMessageGchatType.SUCCESS,
                        action = DialogMessageGchatAction("Đóng") {
                            dismiss()
                        }, isCancel = true
                    )
                }
            }.launchIn(viewModel.viewModelScopeExceptionHandler)

        binding.tvChangePassword.clicks().throttleFirst().onEach {
            // The target screen is chosen by the EXTRA_SCREEN extra.
            val intent = Intent(requireContext(), FrameDetailNewActivity::class.java)
            val bundle = Bundle()
            bundle.putString("EXTRA_SCREEN", "CHANGE_PASSWORD")
            intent.putExtras(bundle)
            requireActivity().startActivity(intent)
        }.launchIn(viewModel.viewModelScopeExceptionHandler)

        // Ask for confirmation, request the deletion, then refresh the account status
        binding.tvDeleteAccount.clicks().throttleFirst().transformLatest {
            // The warning text embeds the shop name from stored preferences; requireNonNull throws
            // if no user object is stored.
            val result = activity?.showConfirmDialog(
                content = getString(
                    R.string.warning_delete_account,
                    Objects.requireNonNull(SharedPrefGChat.getUserGChatObj()).shopName
                ),
                titleRight = "Xác nhận",
                titleLeft = "Huỷ"
            )
            // Only a result equal to 1 continues the chain. A null activity or any other result
            // emits nothing, so no deletion request is sent.
            if (result == 1) {
                emit(true)
            }
        }.filter { it }.flatMapLatest { viewModel.deleteAccount() }
            .filter { it }.flatMapConcat { viewModel.checkDisableAccount() }
            .onEach { updateButtonDeleteAccount(it) }
            .launchIn(viewModel.viewModelScopeExceptionHandler)
    }

    private fun eventEditImage() {
        // Tapping an existing image reopens the update popup with the path stored in the view
        // model.
        binding.viewImagePersonal.clicks().onEach {
            showPopupUpdateAvatarOrPersonal(
                UpdateAvatarPopup.TYPE_POPUP_PHOTO.PERSONAL, viewModel.pathPersonal, true
            )
        }.launchIn(viewModel.viewModelScopeExceptionHandler)
        binding.viewImageAvatar.clicks().onEach {
            showPopupUpdateAvatarOrPersonal(
                UpdateAvatarPopup.TYPE_POPUP_PHOTO.AVATAR, viewModel.pathAvatar, false
            )
        }.launchIn(viewModel.viewModelScopeExceptionHandler)

        // The add and camera buttons both start media picking; false targets the personal image
        // and true the avatar.
        binding.addImagePersonalAfterView.clicks()
            .onEach { selectAvatar(false) }
            .launchIn(viewModel.viewModelScopeExceptionHandler)

        binding.addImageAvatarAfterview.clicks()
            .onEach { selectAvatar(true) }
            .launchIn(viewModel.viewModelScopeExceptionHandler)

        binding.btnCameraPersonal.clicks()
            .onEach { selectAvatar(false) }
            .launchIn(viewModel.viewModelScopeExceptionHandler)

        binding.btnCameraAvatar.clicks()
            .onEach { selectAvatar(true) }
            .launchIn(viewModel.viewModelScopeExceptionHandler)
    }

    private fun selectAvatar(isAvatar: Boolean) {
        // An empty pick result is filtered out, so cancelling the picker changes nothing.
        requireActivity().pickMedia()
            .filter { it.isNotEmpty() }
            .onEach { showSelectedAvatar(it, isAvatar) }
            .launchIn(viewModel.viewModelScopeExceptionHandler)
    }

    /**
     * Opens the crop popup, then passes the edited URL into the matching update popup. isAvatar
     * true maps to AVATAR with isPersonal false, and false maps to PERSONAL with isPersonal true.
     */
    fun showEditImage(path: String, cropMode: Int, isAvatar: Boolean) {
        val fragment = PopupEditImage.newInstance(path, cropMode)
        fragment.setOnListenerEvent { url ->
            if (isAvatar) {
                showPopupUpdateAvatarOrPersonal(
                    UpdateAvatarPopup.TYPE_POPUP_PHOTO.AVATAR, url, false
                )
            } else {
                showPopupUpdateAvatarOrPersonal(
                    UpdateAvatarPopup.TYPE_POPUP_PHOTO.PERSONAL, url, true
                )
            }
        }
        activity?.let {
            it.showDialogFragment(fragment)
        }
    }

    private fun showPopupUpdateAvatarOrPersonal(
        typePopupPhoto: UpdateAvatarPopup.TYPE_POPUP_PHOTO, url: String, isPersonal: Boolean
    ) {
        val fragment = UpdateAvatarPopup.newInstance(typePopupPhoto, url)
        // The image is applied only when the popup reports a path, and isReloaded is set so the
        // caller refreshes.
        fragment.setOnListenerEvent { path ->
            isReloaded = true
            if (isPersonal) {
                updateImagePersonal(path)
            } else {
                updateImageAvatar(path)
            }
        }
        activity?.let {
            it.showDialogFragment(fragment)
        }
    }

    private fun updateBtnSave(flag: Boolean) {
        // The background is swapped together with isEnabled so the look matches whether clicks are
        // accepted.
        binding.btnFragmentDialogEditShopBaseInfoBtnSave.setBackgroundResource(
            if (flag) R.drawable.payment_button_bg_enabled_true
            else R.drawable.payment_button_bg_enabled_false
        )
        binding.btnFragmentDialogEditShopBaseInfoBtnSave.isEnabled = flag
    }

    private fun updateButtonDeleteAccount(data: AccountStatusModel?) {
        // A non-null status turns the delete link non-clickable and shows a description with the
        // shop name and the status creation time, reformatted from the stored pattern to the
        // display pattern.
        if (data != null) {
            binding.tvDeleteAccount.setTextColor(Color.parseColor("#5C5C5C"))
            binding.tvDeleteAccount.isClickable = false
            val shopName = Objects.requireNonNull(SharedPrefGChat.getUserGChatObj()).shopName
            val createdAt =
                DateTimeUtils.formatDate(data.createdAt, "yyyy-MM-dd HH:mm:ss", "HH:mm dd/MM/yyyy")
            binding.tvDescription.text = getString(R.string.require_status_delete_account, shopName, createdAt)
            binding.tvDescription.visibility = View.VISIBLE
            isReloaded = true
        } else {
            // With no status, the link becomes clickable again and the description is hidden.
            binding.tvDeleteAccount.isClickable = true
            binding.tvDeleteAccount.setTextColor(Color.RED)
            binding.tvDescription.visibility = View.GONE
        }
    }

    private fun updateImagePersonal(path: String) {
        // Saves the path in the view model first, so the view-image tap handler reopens the popup
        // with this path.
        viewModel.updatePathPersonal(path)
        binding.addImagePersonalAfterView.setVisibility(View.GONE)
        binding.viewImagePersonal.setVisibility(View.VISIBLE)
        ImageUtils.loadImage(context, path, binding.addImagePersonal)
    }

    private fun updateImageAvatar(path: String) {
        // Same sequence as the personal image, targeting the avatar views and path.
        viewModel.updatePathAvatar(path)
        binding.addImageAvatarAfterview.setVisibility(View.GONE)
        binding.viewImageAvatar.setVisibility(View.VISIBLE)
        ImageUtils.loadImage(context, path, binding.addImageAvatar)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback runs only if something changed during this dialog's life, and is skipped
        // when it is null.
        if (isReloaded) {
            mCallBackReload?.invoke()
        }
    }

    /**
     * Both size hooks return 1f to the base dialog's sizing.
     */
    override fun setHeight(): Float {
        return 1f
    }

    override fun setWidth(): Float {
        return 1f
    }

    companion object {

        private const val SHOP_INFO_DATA = "SHOP_INFO_DATA"

        private const val SHOP_ENTITY_DATA = "SHOP_ENTITY_DATA"

        /**
         * Both objects are serialised with Gson into string arguments, and getDataFromArguments
         * parses them back; the callback is stored directly on the instance.
         */
        @JvmStatic
        fun newInstance(
            shopInfo: ShopInfo, shopEntity: Shop, callBackReload: () -> Unit
        ) = EditShopInfoDialogFragment().apply {
            this.mCallBackReload = callBackReload
            arguments = Bundle().apply {
                putString(SHOP_INFO_DATA, Gson().toJson(shopInfo))
                putString(SHOP_ENTITY_DATA, Gson().toJson(shopEntity))
            }
        }
    }
}
