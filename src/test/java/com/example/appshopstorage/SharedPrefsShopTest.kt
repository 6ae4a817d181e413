/*
 * Saves a string with isEncrypt = true through SharedPrefsShop on the Robolectric application,
 * then checks that the value does not appear in the plain preferences file "shop_shared_normal".
 */
package com.example.appshopstorage

import android.app.Application
import android.content.Context
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedPrefsShopTest {

    @Test
    fun aValueToEncryptIsNotWrittenToThePlainFileWhenTheEncryptedOneIsMissing() {
        val app = RuntimeEnvironment.getApplication()

        SharedPrefsShop(app).saveString("KEY_SHOP_TOKEN", "token-123", isEncrypt = true)

        val plain = app.getSharedPreferences("shop_shared_normal", Context.MODE_PRIVATE)
        // The check looks at every stored value rather than at one key, so it holds whatever key
        // the value might have been written under.
        assertFalse(plain.all.containsValue("token-123"))
    }
}
