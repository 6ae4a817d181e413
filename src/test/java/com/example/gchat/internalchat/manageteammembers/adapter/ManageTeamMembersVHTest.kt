/*
 * Binds a team member with no full name into a row of the team members' list. The row is built
 * through the adapter that ManageTeamMembersAdapter exposes. The row's tvManageTeamMemberItmAmount
 * text must then be the member's position name, "Kho".
 */
package com.example.gchat.internalchat.manageteammembers.adapter

import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.example.gchat.R
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A row of the team members' list. */
@RunWith(RobolectricTestRunner::class)
class ManageTeamMembersVHTest {

    @Test
    fun aMemberWithoutAFullNameIsListedWithItsPosition() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val members = ManageTeamMembersAdapter()
        val member = UserDTO().apply {
            id = "u1"
            fullname = null
            positionName = "Kho"
        }
        members.submitData(arrayListOf(member))

        // Rows come from the inner adapter held in members, not from members itself.
        val row = members.adapter.onCreateViewHolder(FrameLayout(activity), 0)
        members.adapter.onBindViewHolder(row, 0)

        assertEquals("Kho", row.itemView.findViewById<TextView>(R.id.tvManageTeamMemberItmAmount).text.toString())
    }
}
