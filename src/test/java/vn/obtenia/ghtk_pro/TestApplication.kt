package vn.obtenia.ghtk_pro

import com.google.firebase.FirebaseApp
import org.koin.core.context.stopKoin
import org.robolectric.TestLifecycleApplication
import vn.obtenia.ghtk_pro.SharedPref.SharedPref
import java.lang.reflect.Method

/**
 * The application of the Robolectric tests (robolectric.properties): the program's own MyApplication, so the tests go
 * through its modules and its Hilt component. Robolectric makes a new application for each test, while Koin's
 * GlobalContext lives as long as the JVM: Koin is stopped after each test, so that the next test's application can
 * start it again; so is SharedPref's cache of the first application's preferences dropped, so that a log-in stored by
 * one test does not open the main screen in the next. Robolectric creates no content provider of the manifest on its own:
 * what firebase-common's FirebaseInitProvider does on a phone before the application starts (the default FirebaseApp
 * from res/values/firebase.xml) is done here.
 */
class TestApplication : MyApplication(), TestLifecycleApplication {
    override fun onCreate() {
        FirebaseApp.initializeApp(this)
        super.onCreate()
    }

    override fun beforeTest(method: Method) {}

    override fun prepareTest(test: Any) {}

    override fun afterTest(method: Method) {
        stopKoin()
        SharedPref::class.java.getDeclaredField("sSharedPreferences").apply { isAccessible = true }.set(null, null)
    }
}
