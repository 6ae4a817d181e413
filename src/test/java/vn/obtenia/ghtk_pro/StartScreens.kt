package vn.obtenia.ghtk_pro

import gchat.ghtk.gservice.pref.PlainSecretStore
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.bradenex.glogin.ui.glogin.GLoginFragment
import com.bradenex.glogin.ui.login.LoginFragment
import com.google.android.material.tabs.TabLayout
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/**
 * The program's start as a user meets it: the manifest's launcher is launched, each activity that a screen starts is
 * launched in turn, and a screen is read back as the texts it shows (its views, its open dialogs, the last toast).
 */
class StartScreens {
    private val app = RuntimeEnvironment.getApplication()
    private val opened = mutableListOf<ActivityController<out Activity>>()

    init {
        // the phone is on a network that reaches the internet (Robolectric's default network has no capabilities)
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // the phone's keystore opens the secret store (the chat user, its tokens); Robolectric has no AndroidKeyStore
        PlainSecretStore.open(app)
    }

    /** The activity in front: the last one launched that has not finished. */
    val current: Activity?
        get() = opened.map { it.get() }.lastOrNull { !it.isFinishing && !it.isDestroyed }

    /** Launches the activity that the manifest names as the launcher, then follows the activities it starts. */
    fun launch(): Activity? {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest names no launcher")
        open(intent)
        follow()
        return current
    }

    /** Launches [type] as a screen of the program would start it, then follows the activities it starts. */
    fun start(type: Class<out Activity>): Activity? {
        open(Intent(app, type))
        follow()
        return current
    }

    /** The first activity of [type] launched here, finished or not. */
    fun <T : Activity> opened(type: Class<T>): T? = opened.map { it.get() }.filterIsInstance(type).firstOrNull()

    /** Runs the main looper (and lets background work land) until [done] holds or the time runs out. */
    fun waitUntil(millis: Long = 15_000, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            follow()
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** Logs in on the login screen of the activity in front: its log-in button, then phone, password and log-in. */
    fun logIn(phone: String, password: String): LoginFragment {
        val activity = current as FragmentActivity
        fragments(activity.supportFragmentManager).filterIsInstance<GLoginFragment>().firstOrNull()
            ?.dataBinding?.tvLogin?.performClick()
        var login: LoginFragment? = null
        waitUntil(5_000) {
            login = fragments(activity.supportFragmentManager).filterIsInstance<LoginFragment>().firstOrNull { it.isResumed }
            login != null
        }
        val form = login ?: error("the login screen shows no login form")
        form.dataBinding.edtPhone.setText(phone)
        form.dataBinding.edtPassword.setText(password)
        form.dataBinding.tvLogin.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return form
    }

    /** What the activity in front shows: its name, its tabs (when it has any), then the texts of its views and dialogs. */
    fun describe(): String {
        val activity = current ?: return "(no screen)"
        val lines = mutableListOf("screen: ${activity.javaClass.name}")
        tabs(activity).takeIf { it.isNotEmpty() }?.let { lines += "tabs: ${it.joinToString(" | ")}" }
        lines += texts(activity.window.decorView).map { "  $it" }
        val fragmentDialogs = dialogs()
        fragmentDialogs.forEach { dialog ->
            lines += "dialog: ${dialog.javaClass.simpleName}"
            lines += texts(dialog.dialog!!.window!!.decorView).map { "  $it" }
        }
        // the platform dialogs that the screen shows itself (an AlertDialog of the server-error screen, ...)
        platformDialogs().filter { shown -> fragmentDialogs.none { it.dialog === shown } }.forEach { dialog ->
            lines += "dialog: ${dialog.javaClass.simpleName}"
            lines += texts(dialog.window!!.decorView).map { "  $it" }
        }
        ShadowToast.getTextOfLatestToast()?.let { lines += "toast: $it" }
        return lines.joinToString("\n")
    }

    /** The dialogs that the activity in front shows. */
    fun dialogs(): List<DialogFragment> {
        val activity = current as? FragmentActivity ?: return emptyList()
        return fragments(activity.supportFragmentManager).filterIsInstance<DialogFragment>()
            .filter { it.isAdded && it.dialog?.isShowing == true }
    }

    /** The platform dialogs shown now. */
    fun platformDialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /** The labels of the activity's tab bar, as its tab views show them. */
    fun tabs(activity: Activity): List<String> {
        val bar = views(activity.window.decorView).filterIsInstance<TabLayout>().firstOrNull { it.isShown } ?: return emptyList()
        return (0 until bar.tabCount).map { i ->
            val tab = bar.getTabAt(i)!!
            tab.customView?.let { texts(it).joinToString(" ") } ?: tab.text?.toString().orEmpty()
        }
    }

    /** Every fragment of the manager and of its fragments' child managers. */
    fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + if (it.isAdded) fragments(it.childFragmentManager) else emptyList() }

    /** Closes every activity opened here. */
    fun close() {
        opened.asReversed().forEach { controller ->
            runCatching { if (!controller.get().isDestroyed) controller.pause().stop().destroy() }
        }
        opened.clear()
        PlainSecretStore.close(app)
    }

    private fun follow() {
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: return
            // a system screen (the permission request, the location settings) has no component of the program
            if (next.component != null) open(next)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent) {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        opened += Robolectric.buildActivity(type, intent).setup()
    }

    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    private fun texts(root: View): List<String> = views(root).filter { it.isShown && it is TextView }.mapNotNull {
        val view = it as TextView
        val text = view.text?.toString()?.trim().orEmpty()
        when {
            // a password field shows its dots, as the screen does
            text.isNotEmpty() && view.transformationMethod is PasswordTransformationMethod -> "•".repeat(text.length)
            text.isNotEmpty() -> text
            view is EditText && !view.hint.isNullOrBlank() -> "[${view.hint}]"
            else -> null
        }
    }
}
