package vn.obtenia.ghtk_pro.activities

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import vn.obtenia.ghtk_pro.Objects.Account
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.SharedPref.SharedPref
import vn.obtenia.ghtk_pro.databinding.ActivityMainV2Binding

/**
 * Hilt injects dependencies into this activity. The view model and view binding types are fixed by
 * the BaseActivity type arguments.
 */
@AndroidEntryPoint
class MainActivity : BaseActivity<MainViewModel, ActivityMainV2Binding>() {

    /**
     * Nullable. Only the admin branch of createTabIcons reads it, and that branch needs it to be
     * non-null.
     */
    private var mAccount: Account?= null

    /**
     * Builds a custom label-and-icon view for each tab from the account type. type is matched
     * exactly and case-sensitively against "cashier", "operator" and "admin".
     */
    private fun createTabIcons(type: String) {
        // The marketplace-shop check runs before any type comparison. Such a shop always gets this
        // four-tab layout whatever type holds, even a type the later branches would reject.
        if (SharedPref.isTypeMarketPlaceShop()) {
            // Inflating with a null parent returns a detached view and drops the root layout
            // parameters of custom_tab_badge. The tab becomes its parent once the view is assigned
            // below.
            val tabView1 = LayoutInflater.from(this).inflate(R.layout.custom_tab_badge, null)
            val tabIcon1 = tabView1.findViewById<ImageView>(R.id.notificationIv)
            val tabLabel1 = tabView1.findViewById<TextView>(R.id.text)
            tabLabel1.text = "1001"
            tabLabel1.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorGrayTab
                )
            )
            tabIcon1.setImageResource(R.drawable.ic_1001_unselect)

            //2 - Chat
            val tabView2 = LayoutInflater.from(this).inflate(R.layout.custom_tab_badge, null)
            val tabIcon2 = tabView2.findViewById<ImageView>(R.id.notificationIv)
            val tabLabel2 = tabView2.findViewById<TextView>(R.id.text)
            tabLabel2.text = "Chats"
            tabLabel2.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorGrayTab
                )
            )

            tabIcon2.setImageResource(R.drawable.ic_chats_gray)
            // The chats icon is tinted with the gray tab color at runtime. Icons without a color
            // filter show the drawable's own colors.
            tabIcon2.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.colorGrayTab
                )
            )

            //3 Đơn hàng
            val tabView3 = LayoutInflater.from(this).inflate(R.layout.custom_tab_badge, null)
            val tabIcon3 = tabView3.findViewById<ImageView>(R.id.notificationIv)
            val tabLabel3 = tabView3.findViewById<TextView>(R.id.text)
            tabLabel3.text = "Đơn hàng"
            tabLabel3.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorGrayTab
                )
            )
            tabIcon3.setImageResource(R.drawable.ic_list_order)
            // The order-list icon gets the same gray tint at runtime, matching the chats icon.
            tabIcon3.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.colorGrayTab
                )
            )
            //Account User
            val tabView4 = LayoutInflater.from(this).inflate(R.layout.custom_tab_badge, null)
            val tabIcon4 = tabView4.findViewById<ImageView>(R.id.notificationIv)
            val tabLabel4 = tabView4.findViewById<TextView>(R.id.text)
            tabLabel4.text = "Tài khoản"
            tabLabel4.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorGrayTab
                )
            )
            tabIcon4.setImageResource(R.drawable.ic_gray_profile)

            // Each getTabAt(...)!! throws a NullPointerException if the tab layout has fewer than
            // four tabs, so the tabs must be added before this method runs. Every branch sets
            // custom views on positions 0 to 3 only.
            binding.tableLayout.getTabAt(0)!!.customView = tabView1
            binding.tableLayout.getTabAt(1)!!.customView = tabView2
            binding.tableLayout.getTabAt(2)!!.customView = tabView3
            binding.tableLayout.getTabAt(3)!!.customView = tabView4

        }
        else if (type == "cashier") {
            val tabView1 = LayoutInflater.from(this).inflate(R.layout.custom_tab_badge, null)
            val tabIcon1 = tabView1.findViewById<ImageView>(R.id.notificationIv)
            val tabLabel1 = tabView1.findViewById<TextView>(R.id.text)
            tabLabel1.text = "Tổng quan"
            tabLabel1.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.accent
                )
            )
            tabIcon1.setImageResource(R.drawable.ic_bar_chart_green)

            //1 - 1001
            val tabView2 = LayoutInflater.from(this).inflate(R.layout.custom_tab_badge, null)
            val tabIcon2 = tabView2.findViewById<ImageView>(R.id.notificationIv)
            val tabLabel2 = tabView2.findViewById<TextView>(R.id.text)
            tabLabel2.text = "1001"
            tabLabel2.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorGrayTab
                )
            )

            tabIcon2.setImageResource(R.drawable.ic_1001_unselect)
            
            //2 - Chat
            val tabView3 = LayoutInflater.from(this).inflate(R.layout.custom_tab_badge, null)
            val tabIcon3 = tabView3.findViewById<ImageView>(R.id.notificationIv)
            val tabLabel3 = tabView3.findViewById<TextView>(R.id.text)
            tabLabel3.text = "Chats"
            tabLabel3.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorGrayTab
                )
            )
            tabIcon3.setImageResource(R.drawable.ic_chats_gray)
            tabIcon3.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.colorGrayTab
                )
            )

            val tabView4 = LayoutInflater.from(this).inflate(R.layout.custom_tab_badge, null)
            val tabIcon4 = tabView4.findViewById<ImageView>(R.id.notificationIv)
            val tabLabel4 = tabView4.findViewById<TextView>(R.id.text)
            tabLabel4.text = "Dòng tiền"
            tabLabel4.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorGrayTab
                )
            )
            tabIcon4.setImageResource(R.drawable.ic_money_bag)

            //4 - Kho & SP
            val tabView5 = LayoutInflater.from(this).inflate(R.layout.custom_tab_badge, null)
            val tabIcon5 = tabView5.findViewById<ImageView>(R.id.notificationIv)
            val tabLabel5 = tabView5.findViewById<TextView>(R.id.text)
            tabLabel5.text = "Kho & SP"
            tabLabel5.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorGrayTab
                )
            )
            tabIcon5.setImageResource(R.drawable.ic_home_screen_unselect)

            val tabView6 = LayoutInflater.from(this).inflate(R.layout.custom_tab_badge, null)
            val tabIcon6 = tabView6.findViewById<ImageView>(R.id.notificationIv)
            val tabLabel6 = tabView6.findViewById<TextView>(R.id.text)
            tabLabel6.text = "Tài khoản"
            tabLabel6.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorGrayTab
                )
            )
            tabIcon6.setImageResource(R.drawable.ic_gray_profile)


            // Positions 0 to 3 receive the 1001, Chats, Dòng tiền and Tài khoản views, in that
            // order.
            binding.tableLayout.getTabAt(0)!!.customView = tabView2
            binding.tableLayout.getTabAt(1)!!.customView = tabView3
            binding.tableLayout.getTabAt(2)!!.customView = tabView4
            binding.tableLayout.getTabAt(3)!!.customView = tabView6
        }
        else if(type == "operator") {

            val tabView1 = LayoutInflater.from(this).inflate(R.layout.custom_tab_badge, null)
            val tabIcon1 = tabView1.findViewById<ImageView>(R.id.notificationIv)
            val tabLabel1 = tabView1.findViewById<TextView>(R.id.text)
            tabLabel1.text = "Tổng quan"
            tabLabel1.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.accent
                )
            )
            tabIcon1.setImageResource(R.drawable.ic_bar_chart_green)

            //1 - 1001
            val tabView2 = LayoutInflater.from(this).inflate(R.layout.custom_tab_badge, null)
            val tabIcon2 = tabView2.findViewById<ImageView>(R.id.notificationIv)
            val tabLabel2 = tabView2.findViewById<TextView>(R.id.text)
            tabLabel2.text = "1001"
            tabLabel2.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorGrayTab
                )
            )

            tabIcon2.setImageResource(R.drawable.ic_1001_unselect)
            
            //2 - Chat
            val tabView3 = LayoutInflater.from(this).inflate(R.layout.custom_tab_badge, null)
            val tabIcon3 = tabView3.findViewById<ImageView>(R.id.notificationIv)
            val tabLabel3 = tabView3.findViewById<TextView>(R.id.text)
            tabLabel3.text = "Chats"
            tabLabel3.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorGrayTab
                )
            )
            tabIcon3.setImageResource(R.drawable.ic_chats_gray)
            tabIcon3.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.colorGrayTab
                )
            )

            val tabView4 = LayoutInflater.from(this).inflate(R.layout.custom_tab_badge, null)
            val tabIcon4 = tabView4.findViewById<ImageView>(R.id.notificationIv)
            val tabLabel4 = tabView4.findViewById<TextView>(R.id.text)
            tabLabel4.text = "Đơn hàng"
            tabLabel4.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorGrayTab
                )
            )
            tabIcon4.setImageResource(R.drawable.ic_list_order)
            tabIcon4.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.colorGrayTab
                )
            )

            //4 - Kho & SP
            val tabView5 = LayoutInflater.from(this).inflate(R.layout.custom_tab_badge, null)
            val tabIcon5 = tabView5.findViewById<ImageView>(R.id.notificationIv)
            val tabLabel5 = tabView5.findViewById<TextView>(R.id.text)
            tabLabel5.text = "Kho & SP"
            tabLabel5.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorGrayTab
                )
            )
            tabIcon5.setImageResource(R.drawable.ic_home_screen_unselect)

            val tabView6 = LayoutInflater.from(this).inflate(R.layout.custom_tab_badge, null)
            val tabIcon6 = tabView6.findViewById<ImageView>(R.id.notificationIv)
            val tabLabel6 = tabView6.findViewById<TextView>(R.id.text)
            tabLabel6.text = "Tài khoản"
            tabLabel6.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorGrayTab
                )
            )
            tabIcon6.setImageResource(R.drawable.ic_gray_profile)



            // Positions 0 to 3 receive the 1001, Chats, Đơn hàng and Tài khoản views, in that
            // order.
            binding.tableLayout.getTabAt(0)!!.customView = tabView2
            binding.tableLayout.getTabAt(1)!!.customView = tabView3
            binding.tableLayout.getTabAt(2)!!.customView = tabView4
            binding.tableLayout.getTabAt(3)!!.customView = tabView6
        }
        else if(type == "admin") {

            val tabView1 = LayoutInflater.from(this).inflate(R.layout.custom_tab_badge, null)
            val tabIcon1 = tabView1.findViewById<ImageView>(R.id.notificationIv)
            val tabLabel1 = tabView1.findViewById<TextView>(R.id.text)
            tabLabel1.text = "Tổng quan"
            tabLabel1.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.accent
                )
            )
            tabIcon1.setImageResource(R.drawable.ic_bar_chart_green)

            //1 - 1001
            val tabView2 = LayoutInflater.from(this).inflate(R.layout.custom_tab_badge, null)
            val tabIcon2 = tabView2.findViewById<ImageView>(R.id.notificationIv)
            val tabLabel2 = tabView2.findViewById<TextView>(R.id.text)
            tabLabel2.text = "1001"
            tabLabel2.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorGrayTab
                )
            )

            tabIcon2.setImageResource(R.drawable.ic_1001_unselect)
            
            //2 - Chat
            val tabView3 = LayoutInflater.from(this).inflate(R.layout.custom_tab_badge, null)
            val tabIcon3 = tabView3.findViewById<ImageView>(R.id.notificationIv)
            val tabLabel3 = tabView3.findViewById<TextView>(R.id.text)
            tabLabel3.text = "Chats"
            tabLabel3.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorGrayTab
                )
            )
            tabIcon3.setImageResource(R.drawable.ic_chats_gray)
            tabIcon3.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.colorGrayTab
                )
            )

            val tabView4 = LayoutInflater.from(this).inflate(R.layout.custom_tab_badge, null)
            val tabIcon4 = tabView4.findViewById<ImageView>(R.id.notificationIv)
            val tabLabel4 = tabView4.findViewById<TextView>(R.id.text)
            tabLabel4.text = "Đơn hàng"
            tabLabel4.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorGrayTab
                )
            )
            tabIcon4.setImageResource(R.drawable.ic_list_order)
            tabIcon4.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.colorGrayTab
                )
            )

            //4 - Kho & SP
            val tabView5 = LayoutInflater.from(this).inflate(R.layout.custom_tab_badge, null)
            val tabIcon5 = tabView5.findViewById<ImageView>(R.id.notificationIv)
            val tabLabel5 = tabView5.findViewById<TextView>(R.id.text)
            tabLabel5.text = "Kho & SP"
            tabLabel5.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorGrayTab
                )
            )
            tabIcon5.setImageResource(R.drawable.ic_home_screen_unselect)

            val tabView6 = LayoutInflater.from(this).inflate(R.layout.custom_tab_badge, null)
            val tabIcon6 = tabView6.findViewById<ImageView>(R.id.notificationIv)
            val tabLabel6 = tabView6.findViewById<TextView>(R.id.text)
            tabLabel6.text = "Dòng tiền"
            tabLabel6.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorGrayTab
                )
            )
            tabIcon6.setImageResource(R.drawable.ic_money_bag)

            val tabView7 = LayoutInflater.from(this).inflate(R.layout.custom_tab_badge, null)
            val tabIcon7 = tabView7.findViewById<ImageView>(R.id.notificationIv)
            val tabLabel7 = tabView7.findViewById<TextView>(R.id.text)
            tabLabel7.text = "Tài khoản"
            tabLabel7.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorGrayTab
                )
            )
            // mAccount must be set before the admin branch runs; if it is still null, this !!
            // throws a NullPointerException. A B2C shop gets a different profile icon on the
            // account tab.
            if (mAccount!!.shopInfo.isB2CShop()) {
                tabIcon7.setImageResource(R.drawable.ic_user_pro_dis)
            } else tabIcon7.setImageResource(R.drawable.ic_gray_profile)



            // Positions 0 to 3 receive the 1001, Chats, Đơn hàng and Tài khoản views, in that
            // order. The account view here is tabView7, whose icon depends on the B2C check above.
            binding.tableLayout.getTabAt(0)!!.customView = tabView2
            binding.tableLayout.getTabAt(1)!!.customView = tabView3
            binding.tableLayout.getTabAt(2)!!.customView = tabView4
            binding.tableLayout.getTabAt(3)!!.customView = tabView7
        } else {
            // Any other type, including an empty string, only shows a message naming it. No custom
            // tab views are assigned, so the tabs keep whatever views they already had.
            showDialogMsg("Loại tài khoản: $type !")
        }
    }
}
