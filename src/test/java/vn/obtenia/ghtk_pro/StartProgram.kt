package vn.obtenia.ghtk_pro

import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vn.obtenia.ghtk_pro.activities.EcomActivity
import vn.obtenia.ghtk_pro.activities.MainActivity

/**
 * Starts the program (the README's start command): MyApplication is created, the manifest's launcher is launched, and
 * what the screen it reaches shows is printed. Given -Dstart.phone and -Dstart.password, it then logs in through the
 * login screen against the server setting (-Dghtk.server.url) and prints the screen that follows: the main screen's
 * tabs, or the login screen with the failure it reports.
 */
@RunWith(RobolectricTestRunner::class)
class StartProgram {
    private val screens = StartScreens()

    @After
    fun tearDown() {
        screens.close()
    }

    @Test
    fun start() {
        screens.launch()
        screens.waitUntil(10_000) { screens.current is EcomActivity || screens.current is MainActivity }
        println(screens.describe())

        val phone = System.getProperty("start.phone")
        val password = System.getProperty("start.password")
        if (phone.isNullOrEmpty() || password.isNullOrEmpty() || screens.current !is EcomActivity) return
        println("log-in: $phone")
        screens.logIn(phone, password)
        // until the main screen opens or the login screen reports (a dialog other than the loading spinner)
        screens.waitUntil(30_000) {
            screens.current is MainActivity || screens.dialogs().any { it !is com.bradenex.utils.dialog.SpinLoadingDialog }
        }
        // what the reached screen loads at once lands before it is read
        screens.waitUntil(2_000) { false }
        // the password given is not printed back
        println(screens.describe().replace(password, "•".repeat(password.length)))
    }
}
