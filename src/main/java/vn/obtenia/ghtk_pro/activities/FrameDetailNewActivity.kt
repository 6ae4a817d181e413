package vn.obtenia.ghtk_pro.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.bradenex.glogin.ui.changepassword.GChangePasswordFragment
import com.bradenex.glogin.ui.changepassword.staff.GChangePasswordStaffFragment
import dagger.hilt.android.AndroidEntryPoint
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.SharedPref.SharedPref
import vn.obtenia.ghtk_pro.Utils.ScreenConstants

/**
 * Shows the screen that EXTRA_SCREEN names: the shop's password change (CHANGE_PASSWORD, for the
 * active shop's phone) or a staff member's (CHANGE_PASSWORD_STAFF, with the staff id, name and
 * phone in EXTRA_DATA1..3). Any other value closes it.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class FrameDetailNewActivity : Hilt_FrameDetailNewActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.container_activity)
        if (savedInstanceState != null) return
        val extras = intent.extras ?: Bundle()
        val fragment: Fragment = when (extras.getString("EXTRA_SCREEN")) {
            ScreenConstants.CHANGE_PASSWORD ->
                GChangePasswordFragment.newInstance(SharedPref.getAccountActive()?.shopInfo?.tel ?: "")
            ScreenConstants.CHANGE_PASSWORD_STAFF -> GChangePasswordStaffFragment.newInstance(
                extras.getString("EXTRA_DATA1", ""),
                extras.getString("EXTRA_DATA2", ""),
                extras.getString("EXTRA_DATA3", "")
            )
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
