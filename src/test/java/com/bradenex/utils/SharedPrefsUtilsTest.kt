package com.bradenex.utils

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SharedPrefsUtilsTest {

    @Test
    fun storesEachTypeAndReadsDefaultsForMissingKeys() {
        val prefs = SharedPrefsUtils.getInstance(RuntimeEnvironment.getApplication())
        prefs.put(SharedPrefsUtils.KEY_INFO_APP, "shop")
        prefs.put("count", 3)

        assertEquals("shop", prefs.get(SharedPrefsUtils.KEY_INFO_APP, String::class.java))
        assertEquals(3, prefs.get("count", Int::class.java))
        assertEquals("", prefs.get("missing", String::class.java))

        prefs.clear()
        assertEquals(0, prefs.get("count", Int::class.java))
    }
}
