package vn.obtenia.ghtk_pro

import android.app.Application
import org.koin.core.context.stopKoin
import org.robolectric.TestLifecycleApplication
import java.lang.reflect.Method

/**
 * The application of the Robolectric tests (robolectric.properties). Robolectric makes a new application for each
 * test, while Koin's GlobalContext lives as long as the JVM: Koin is stopped after each test, so that the next test's
 * application can start it again. Once MyApplication (which starts Koin through JavaAppKoinKt) is in the build, this
 * class extends MyApplication, and the tests go through the program's own modules and Hilt component.
 */
class TestApplication : Application(), TestLifecycleApplication {
    override fun beforeTest(method: Method) {}

    override fun prepareTest(test: Any) {}

    override fun afterTest(method: Method) {
        stopKoin()
    }
}
