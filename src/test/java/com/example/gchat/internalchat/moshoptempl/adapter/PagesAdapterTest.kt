/*
 * Builds a customer chat page with two members and binds the row made for the view type the
 * adapter reports for it. Each of the row's two avatar slots must show its own member's initials:
 * "Lan Anh" gives LA and "Minh Tuan" gives MT.
 */
package com.example.gchat.internalchat.moshoptempl.adapter

import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.example.gchat.R
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.example.gchat.internalchat.moshoptempl.model.Pages
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The pages list of the chat filter: the customer chat row shows its members' avatars. */
@RunWith(RobolectricTestRunner::class)
class PagesAdapterTest {

    private fun member(id: String, name: String) = UserDTO().apply {
        this.id = id
        fullname = name
        avatar = ""
    }

    @Test
    fun aCustomerChatRowShowsEachMembersInitialsOnItsOwnAvatar() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val adapter = PagesAdapter(callback = null)
        val customers = Pages().apply {
            mId = "27"
            mType = "KH_GHTK"
            mChannelName = "Khách hàng"
            groupImages = arrayListOf(member("u1", "Lan Anh"), member("u2", "Minh Tuan"))
        }
        adapter.updateListChannel(listOf(customers))
        val parent = FrameLayout(activity)
        // The view type is asked of the adapter rather than given, so the row created is the one
        // the adapter would make for this page.
        val row = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0))

        adapter.onBindViewHolder(row, 0)

        // Each avatar slot contains its own avatarTv, so the search starts from the slot; a search
        // from the row would return the first slot's text view both times.
        val first = row.itemView.findViewById<android.view.View>(R.id.avatar_one_iv).findViewById<TextView>(R.id.avatarTv)
        val second = row.itemView.findViewById<android.view.View>(R.id.avatar_two_iv).findViewById<TextView>(R.id.avatarTv)
        assertEquals("LA", first.text.toString())
        assertEquals("MT", second.text.toString())
    }
}
