package vn.obtenia.ghtk_pro.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.Utils.ScreenConstants
import vn.obtenia.ghtk_pro.shop.presentation.ui.confirm.otp.ConfirmOtpFragment
import vn.obtenia.ghtk_pro.shop.presentation.ui.loginbranch.LoginBranchFragment
import vn.obtenia.ghtk_pro.shop.presentation.ui.manage.ManageAccountFragment

/**
 * Hosts the shop's account screens by EXTRA_ACTION_TYPE: the branch accounts (MANAGE_ACCOUNT), the
 * OTP that confirms a branch shop (CONFIRM_OTP_BRANCH_SHOP) and the branch log-in (LOGIN_BRANCH).
 * The screens add their next steps onto the same container. Any other value closes it.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class FrameShopActivityV2 : Hilt_FrameShopActivityV2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.container_activity)
        if (savedInstanceState != null) return
        val fragment: Fragment = when (intent.getStringExtra("EXTRA_ACTION_TYPE")) {
            ScreenConstants.MANAGE_ACCOUNT -> ManageAccountFragment.newInstance()
            ScreenConstants.CONFIRM_OTP_BRANCH_SHOP -> ConfirmOtpFragment.newInstance()
            ScreenConstants.LOGIN_BRANCH -> LoginBranchFragment.newInstance()
            else -> {
                finish()
                return
            }
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.container_frame_activity, fragment)
            .commit()
    }
}
