/*
 * Shows the remind-letter fragment inside a container activity. onCreate adds it directly, while
 * onCreateFirstFragment returns null.
 */
package vn.obtenia.ghtk_pro.activities

import android.os.Bundle
import com.bradenex.base.ContainerActivity
import com.bradenex.base.viper.ViewFragment
import com.bradenex.base.viper.interfaces.IPresenter
import com.bradenex.orderprocess.neworderv3.fragment.remindletter.RemindLetterDialogFragment

class RemindActivity : ContainerActivity() {

    override fun onCreateFirstFragment(): ViewFragment<out IPresenter<*, *>>? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addFragment(RemindLetterDialogFragment.newInstance(), false)
    }
}
