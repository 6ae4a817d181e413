/*
 * Drives the business settings screen as the view half of a presenter contract. initLayout reads
 * the shop account and config provider once, shows the option list from the presenter, and wires
 * three click flows: a biometric on/off switch, a forgot-PIN row and a change-PIN row. The
 * biometric switch is "on" when any saved biometric entry equals the account's email or phone.
 * Enabling it needs a capability check and a successful biometric prompt, while disabling it
 * happens at once. All flows run in viewLifecycleOwner's scope, so they stop when the view is
 * destroyed.
 */
package com.bradenex.orderprocess.fragment.settingprivacy.settinginfobusiness

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.bradenex.base.PopupNotification
import com.bradenex.base.viper.ViewFragment
import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.internal.gbiometric.BiometricResult
import com.bradenex.internal.gbiometric.biometricAuthenticate
import com.bradenex.internal.gbiometric.handleBiometricCapability
import com.bradenex.internal.gflow.throttleFirst
import com.bradenex.internal.gui.view.clicks
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.fragment.settingprivacy.adapter.OptionSettingAdapter
import com.bradenex.orderprocess.fragment.settingprivacy.`object`.OptionSettingInfoBusiness
import com.bradenex.orderprocess.`object`.Shop
import com.bradenex.utils.DialogUtils
import com.bradenex.utils.RecyclerViewUtils
import gchat.ghtk.gservice.pref.SharedPrefGChat
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences
import vn.bradenex.repository.local.auth.preference.SOtpSharePreferences
import vn.bradenex.sotp.NativeLib
import vn.bradenex.sotp.changeOtp.ChangeSmartOTPFragment
import vn.bradenex.sotp.register.SOTPFlowRegisterActivity

@Suppress("DEPRECATION")
class SettingInfoBusinessFragment : ViewFragment<SettingInfoBusinessContact.Presenter>(), SettingInfoBusinessContact.View {
    /**
     * Created in initLayout; stays null until then, which is why updateListOption and
     * setCurrentSetting check for null.
     */
    private var mOptionSettingAdapter: OptionSettingAdapter? = null

    /**
     * The bound views below are nullable and filled by ButterKnife. initLayout dereferences
     * ivBiometricSwitch, rlForgetPIN and rlChangePIN with !!, so the layout must contain them.
     */
    @BindView(R.id.mListOpp)
    @JvmField
    var mListOpp: RecyclerView? = null

    @BindView(R.id.rlChangePIN)
    @JvmField
    var rlChangePIN: RelativeLayout? = null

    @BindView(R.id.rlForgetPIN)
    @JvmField
    var rlForgetPIN: RelativeLayout? = null

    @BindView(R.id.showPreiviewRL)
    @JvmField
    var mShowPreiviewRL: RelativeLayout? = null

    @BindView(R.id.ivBiometricSwitch)
    @JvmField
    var ivBiometricSwitch: AppCompatImageView? = null

    /**
     * Assigned in initLayout; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var configServiceProvider: ConfigServiceProvider

    /**
     * A snapshot of the shop info taken once in initLayout; the switch logic compares its email
     * and tel against the saved biometric list.
     */
    lateinit var account: Shop

    @OnClick(R.id.back)
    fun back() {
        mPresenter?.back()
    }

    override fun onDestroyView() {
        // The presenter is told before super runs, while the view still exists.
        mPresenter?.onCloseFragment()
        super.onDestroyView()
    }

    override fun getLayoutId(): Int = R.layout.setting_info_business

    override fun initLayout() {
        super.initLayout()
        account = SharedPrefOrder.getShopInfo(requireContext())
        configServiceProvider = ConfigServiceProvider(requireContext())

        // Sets the initial switch icon. For example, with the saved list ["shop@mail"] and
        // account.email "shop@mail", the enabled icon is shown.
        if (configServiceProvider.getAccountBiometricList().any { it == account.email || it == account.tel })
            ivBiometricSwitch?.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_switch_enable_order
                )
            )
        else ivBiometricSwitch?.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_switch_disable_order
            )
        )

        // The adapter receives the presenter's listOption itself, so presenter changes appear only
        // after updateListOption triggers a refresh.
        mOptionSettingAdapter = OptionSettingAdapter(mPresenter?.listOption)
        // Assumes the adapter never passes a null item, and forwards only the type's mType to the
        // presenter.
        mOptionSettingAdapter!!.setOnSelectOptionListener { item: OptionSettingInfoBusiness? -> mPresenter?.onSaveStatus(item!!.type.mType) }
        RecyclerViewUtils.setupVerticalRecyclerView(viewContext, mListOpp)
        mListOpp?.adapter = mOptionSettingAdapter

        // The preview row is shown only for MoShop accounts.
        if (SharedPrefGChat.isMoShop()) mShowPreiviewRL?.visibility = View.VISIBLE
        else mShowPreiviewRL?.visibility = View.GONE

        mShowPreiviewRL?.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                mPresenter?.showPreviewShop()
            }
        })

        // The first filter handles switching off. If the account is enrolled, it removes every
        // entry equal to its email or tel, shows the disabled icon and drops the click. Otherwise
        // the click continues toward enrolment.
        ivBiometricSwitch!!.clicks()
            .filter {
                val accounts = configServiceProvider.getAccountBiometricList()
                if (accounts.any { it == account.email || it == account.tel }) {
                    configServiceProvider.saveAccountBiometricList(accounts.filter { it != account.email && it != account.tel })
                    ivBiometricSwitch?.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_switch_disable_order
                        )
                    )
                    false
                } else true
            }
            .map { handleBiometricCapability(requireActivity()) }
            .filter { it.first }
            .transformLatest {
                emitAll(biometricAuthenticate(requireActivity()))
            }
            .onEach {
                when (it) {
                    is BiometricResult.Success -> {
                        // Appends the email and tel, skipping null or empty ones, without checking
                        // for existing copies. Failure and Error leave the list and the disabled
                        // icon unchanged.
                        val accounts = configServiceProvider.getAccountBiometricList().toMutableList()
                        if (!account.email.isNullOrEmpty()) accounts.add(account.email!!)
                        if (!account.tel.isNullOrEmpty()) accounts.add(account.tel!!)
                        configServiceProvider.saveAccountBiometricList(accounts)
                        ivBiometricSwitch?.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_switch_enable_order
                            )
                        )
                    }

                    is BiometricResult.Failure -> {

                    }

                    is BiometricResult.Error -> {

                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Both PIN rows are hidden for MoShop, but their click flows below are still set up.
        if (SharedPrefGChat.isMoShop()) {
            rlChangePIN?.visibility = View.GONE
            rlForgetPIN?.visibility = View.GONE
        } else {
            rlChangePIN?.visibility = View.VISIBLE
            rlForgetPIN?.visibility = View.VISIBLE
        }
        // Only the first click in each 1500 window of throttleFirst gets through, so rapid taps
        // open a single dialog.
        rlForgetPIN!!.clicks()
            .throttleFirst(1500)
            .onEach {
                // Only the right-hand action does anything; the left one just closes the dialog.
                DialogUtils.showConfirmPopup(requireActivity(),
                    getString(vn.bradenex.sotp.R.string.change_message_waring_pin),
                    "Thông báo",
                    "Đồng ý",
                    "Hủy",
                    true,
                    true,
                    object : PopupNotification.OnActionListener {
                        override fun onClickRightAction() {
                            // Shop-type accounts send a local broadcast for a registered receiver
                            // to handle. Other accounts open the register activity in its "change"
                            // mode.
                            if (GHTKSharePreferences.isShopType()) {
                                val intent = Intent("ACTION_VERIFY_INFO_OTP_WITHOUT_WALLET")
                                LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent)
                            } else {
                                val intent = Intent(requireContext(), SOTPFlowRegisterActivity::class.java)
                                intent.putExtra("KEY_FROM_WALLET", false)
                                intent.putExtra("SCREEN_TYPE_ID", "change")
                                startActivity(intent)
                            }
                        }

                        override fun onClickLeftAction() {
                            //do nothing
                        }
                    })
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        rlChangePIN!!.clicks()
            .throttleFirst(1500)
            .onEach {
                // A throwaway ChangeSmartOTPFragment is created only to read its keyMax preference
                // key. The value is read before the registration check, even when it goes unused.
                val expireTime = SOtpSharePreferences.getLong(ChangeSmartOTPFragment.newInstance().keyMax)
                // Unregistered accounts get a dialog whose right action starts registration
                // without a SCREEN_TYPE_ID extra.
                if (!NativeLib.isRegisterSOtp()) {
                    DialogUtils.showConfirmPopup(requireActivity(),
                        "Tài khoản chưa đăng kí Smart OTP. Vui lòng đăng kí Smart OTP",
                        "Thông báo",
                        "Đồng ý",
                        "Đóng",
                        true,
                        true,
                        object : PopupNotification.OnActionListener {
                            override fun onClickRightAction() {
                                val intent = Intent(context, SOTPFlowRegisterActivity::class.java)
                                intent.putExtra("KEY_FROM_WALLET", false)
                                startActivity(intent)
                            }

                            override fun onClickLeftAction() {
                                //do nothing
                            }
                        })
                } else {
                    // A stored value of zero or less sends the user to the re-register dialog.
                    // return@onEach leaves only this click's handler; the flow keeps collecting
                    // later clicks.
                    if (expireTime <= 0) {
                        showReRegisterSotp()
                        return@onEach
                    }
                    // Registered accounts with a positive stored value go straight to the
                    // change_pin_sotp screen.
                    val intent = Intent(requireContext(), SOTPFlowRegisterActivity::class.java)
                    intent.putExtra("KEY_FROM_WALLET", false)
                    intent.putExtra("SCREEN_TYPE_ID", "change_pin_sotp")
                    startActivity(intent)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Uses the showConfirmPopup overload with a single boolean flag. Only shop-type accounts get
     * the broadcast on the right action; for others both actions just dismiss.
     */
    private fun showReRegisterSotp() {
        DialogUtils.showConfirmPopup(requireContext(),
            getString(R.string.wallet_payment_over_max_enter_pin),
            "Thông báo",
            "Đóng",
            getString(R.string.wallet_re_register),
            true, object : PopupNotification.OnActionListener {
                override fun onClickRightAction() {
                    if (GHTKSharePreferences.isShopType()) {
                        val intent =
                            Intent("ACTION_VERIFY_INFO_OTP_WITHOUT_WALLET")
                        LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent)
                    }
                }

                override fun onClickLeftAction() {
                }
            })
    }


    /**
     * Each read of instance builds a new fragment; nothing is cached.
     */
    companion object {
        @JvmStatic
        val instance: SettingInfoBusinessFragment
            get() = SettingInfoBusinessFragment()
    }

    /**
     * Refreshes the whole list.
     */
    override fun updateListOption() {
        if (mOptionSettingAdapter != null)
            mOptionSettingAdapter!!.notifyDataSetChanged()
    }

    /**
     * The passed type is ignored; like updateListOption, it only refreshes the adapter so it
     * redraws from the presenter's list.
     */
    override fun setCurrentSetting(currentOptionSettingBusiness: OptionSettingInfoBusiness.TYPE) {
        if (mOptionSettingAdapter != null)
            mOptionSettingAdapter!!.notifyDataSetChanged()
    }
}
