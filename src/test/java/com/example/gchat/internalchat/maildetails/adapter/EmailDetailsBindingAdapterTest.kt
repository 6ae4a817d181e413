/*
 * Checks the receiver line of an opened mail when the signed-in user is "me". The receivers are a
 * sender, a "t" receiver and a "c" receiver with no name or address, and the line must read the
 * "to" string and "Minh" alone. The user is set before each test and reset after it, so
 * Authenticator's user does not carry over into other tests.
 */
package com.example.gchat.internalchat.maildetails.adapter

import android.widget.TextView
import com.example.gchat.R
import com.example.gchat.internalchat.emaillist.model.Email
import com.example.gchat.internalchat.emaillist.model.Receiver
import gchat.ghtk.gservice.EcomModels.User
import gchat.ghtk.gservice.auth.Authenticator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The receiver line of an opened mail in a mail thread. */
@RunWith(RobolectricTestRunner::class)
class EmailDetailsBindingAdapterTest {

    @Before
    fun setUp() {
        Authenticator.setUser(User().apply { username = "me" })
    }

    @After
    fun tearDown() {
        Authenticator.resetUser()
    }

    /**
     * Apart from the receivers, the id, the subject, the empty parts list and isExpand = true,
     * every field is null.
     */
    private fun mail(receivers: List<Receiver>) = Email(
        cid = null, cm = null, d = null, e = receivers, f = null, fr = null, id = "m1", l = null, rev = null,
        s = null, sf = null, su = "Hàng lỗi", idnt = null, part = null, mp = emptyList(), avatar = null, isExpand = true
    )

    @Test
    fun anOpenedMailWithARecipientWithoutNameOrAddressListsTheOthers() {
        val app = RuntimeEnvironment.getApplication()
        val line = TextView(app)
        val receivers = listOf(
            Receiver(a = "lan@shop.vn", d = null, t = "f", p = "Lan"),
            Receiver(a = "minh@shop.vn", d = null, t = "t", p = "Minh Tran"),
            Receiver(a = null, d = null, t = "c", p = null),
        )

        setReceiverName(line, mail(receivers))

        // Only the first word of "Minh Tran" is shown, the sender is left out, and the empty
        // receiver adds nothing, not even a separator.
        assertEquals(app.getString(R.string.to) + " Minh", line.text.toString())
    }
}
