package com.bradenex.model.local

import android.app.Application
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.pref.SharedPrefGChat
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class IGHTKPreferencesHelperTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        GchatApplicationContext.init(app)
    }

    @Test
    fun userIdIsTheSavedChatUsersAndEmptyWithoutOne() {
        val helper = iGHTKPreferencesHelper(app)
        assertEquals("", helper.userId)

        SharedPrefGChat.saveCurrentUserInfor("{\"user_id\":\"u-42\",\"fullname\":\"Shop A\"}")

        assertEquals("u-42", helper.userId)
    }
}
