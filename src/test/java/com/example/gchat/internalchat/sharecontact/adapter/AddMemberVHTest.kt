/*
 * Binds a colleague with a null full name and a set position to a share-contact search row and
 * checks that the position text is shown, so binding must not stop at the missing name. The
 * application context is initialised first, and the activity controller is destroyed in finally.
 */
package com.example.gchat.internalchat.sharecontact.adapter

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.example.gchat.databinding.InternalItemShareContactSearchBinding
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import gchat.ghtk.gservice.GchatApplicationContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A colleague's row in the share-contact search: a colleague with no name still gets a row. */
@RunWith(RobolectricTestRunner::class)
class AddMemberVHTest {
    @Test
    fun aColleagueWithNoNameIsListed() {
        GchatApplicationContext.init(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        try {
            val binding = InternalItemShareContactSearchBinding.inflate(LayoutInflater.from(controller.get()))
            // The holder's second constructor argument is passed as null; only binding is
            // exercised.
            val row = AddMemberVH(binding, null)
            val colleague = UserDTO().apply {
                fullname = null
                positionName = "Kho Hà Nội"
            }

            row.bindData(colleague, 0)

            assertEquals("Kho Hà Nội", binding.tvShareContactSearchItmPosition.text.toString())
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
