/*
 * Hosts one fragment, chosen by an integer action type from the launching intent, and returns the
 * item picked in that fragment to the caller as JSON. initData copies the intent extras into
 * fields. setupViews needs those fields already filled to pick the fragment, and changeFragment
 * places it into the container of the layout from getLayout. Any action type other than the search
 * constant leaves the container empty.
 */
package vn.obtenia.ghtk_pro.activities

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.example.gchat.internalchat.searchpost.ui.SearchPostOfficeFragment
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import vn.obtenia.ghtk_pro.R

@AndroidEntryPoint(BaseActivity::class)
class PostOfficeActivity : Hilt_PostOfficeActivity(){

    /**
     * Defaults to 0, which matches no branch in setupViews, so a missing extra shows no fragment.
     */
    private var actionType: Int = 0

    private var action: String? = ""
    private var keyScreen: String? = null

    override fun initData() {
        intent.extras?.let {
            actionType = it.getInt(KEY_ACTION_TYPE)
            action = it.getString(KEY_ACTION)
            keyScreen = it.getString(KEY_SCREEN)
        }
    }

    override fun setupViews() {
        var fragment: Fragment? = null
        when (actionType) {
            ACTION_SHOW_SEARCH_POST_OFFICE -> {
                fragment = SearchPostOfficeFragment.newInstance(keyScreen).apply {
                    // Each pick serializes the data with Gson under ITEM_OBJECT and sets
                    // RESULT_OK. Nothing here finishes the activity, so the caller gets the last
                    // result set once the activity closes.
                    mListener = { data ->
                        val intent = Intent(this@PostOfficeActivity, ShopFrameActivity::class.java).apply {
                            putExtra(ITEM_OBJECT, Gson().toJson(data))
                        }
                        setResult(Activity.RESULT_OK, intent)
                    }
                }
            }
        }
        changeFragment(fragment)
    }

    private fun changeFragment(fragment: Fragment?) {
        // A null fragment means no transaction runs.
        if (fragment != null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.container_frame_activity, fragment)
            transaction.commit()
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_shop_frame
    }

    companion object {

        const val KEY_ACTION_TYPE = "KEY_ACTION_TYPE"
        const val KEY_ACTION = "KEY_ACTION"
        const val KEY_SCREEN = "KEY_SCREEN"

        const val ACTION_SHOW_SEARCH_POST_OFFICE: Int = 180

        const val ITEM_OBJECT = "ITEM_OBJECT"
    }
}
