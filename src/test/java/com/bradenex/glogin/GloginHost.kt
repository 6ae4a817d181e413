package com.bradenex.glogin

import android.os.Looper
import com.bradenex.shopservice.data.constant.DomainType
import com.bradenex.shopservice.data.remote.ServiceFactory
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import retrofit2.Retrofit
import vn.obtenia.ghtk_pro.SharedPref.SharedPref
import vn.obtenia.ghtk_pro.activities.EcomActivity
import java.time.Duration

/**
 * The glogin screens under test run in the program's log-in activity (EcomActivity, the app's GLoginActivity): its
 * Hilt component injects the screens and builds their view models, and its content frame is the container that
 * the screens navigate in.
 */
object GloginHost {
    fun web(): Retrofit = ServiceFactory().getRetrofit("https://web-portal.example/api/v1/", DomainType.DOMAIN_WEB, false,
        RuntimeEnvironment.getApplication())

    /** Launches the log-in activity with no stored account (SharedPref keeps the accounts that another test stored). */
    fun launch(): ActivityController<EcomActivity> {
        SharedPref.removeAllShopAccount()
        return Robolectric.buildActivity(EcomActivity::class.java).setup()
    }

    /** Runs the main looper until [done] holds (the server answers on other threads), 10 s at most. */
    fun idle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        } while (!done() && System.currentTimeMillis() < deadline)
    }
}
