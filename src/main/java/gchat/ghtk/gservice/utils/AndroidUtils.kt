package gchat.ghtk.gservice.utils

import android.util.Log
import timber.log.Timber

class AndroidUtils {
    class ReleaseLog : Timber.Tree() {
        override fun isLoggable(tag: String?, priority: Int): Boolean {
            // Debug and warning priorities are filtered out; every other priority is passed to
            // log.
            return priority != Log.DEBUG && priority != Log.WARN
        }

        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        }
    }

    class DebugLog : Timber.DebugTree() {
        override fun createStackElementTag(element: StackTraceElement): String? {
            // The tag becomes C:<default tag>:<line>, for example C:MainActivity:42.
            return String.format(
                "C:%s:%s",
                super.createStackElementTag(element),
                element.lineNumber
            )
        }
    }
}
