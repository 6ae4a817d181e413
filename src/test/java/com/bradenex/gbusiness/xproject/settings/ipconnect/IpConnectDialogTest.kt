/*
 * Robolectric tests of IpConnectDialog opened from SettingsPrintDialog. openIpScreen shows the
 * print settings in a real activity with print size "58", clicks the IP row and fetches the IP
 * dialog from the print dialog's child fragment manager. It idles the main looper after each step
 * so the fragment transactions finish. The tests then type into the address and port fields and
 * check whether the test-print button is enabled. After dismissal, they check what was stored in
 * shared preferences and in the print dialog's view model.
 */
package com.bradenex.gbusiness.xproject.settings.ipconnect

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bradenex.gbusiness.xproject.settings.data.model.PrintSettingModel
import com.bradenex.gbusiness.xproject.settings.printer.SettingsPrintDialog
import com.google.gson.Gson
import gchat.ghtk.gservice.pref.SharedPrefGChat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The livestream print settings: the IP printer's address and port entered in the IP screen. */
@RunWith(RobolectricTestRunner::class)
class IpConnectDialogTest {
    /**
     * Kept so that tearDown can take the activity through pause, stop and destroy after each test;
     * it stays null if openIpScreen never ran.
     */
    private var host: ActivityController<AppCompatActivity>? = null

    @After
    fun tearDown() {
        host?.pause()?.stop()?.destroy()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the print settings and, from them, the IP screen. */
    private fun openIpScreen(): Pair<SettingsPrintDialog, IpConnectDialog> {
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val print = SettingsPrintDialog.newInstance(Gson().toJson(PrintSettingModel(printSize = "58")), "", false)
        print.show(host!!.get().supportFragmentManager, "SettingsPrintDialog")
        idle()
        print.binding.llIp.performClick()
        idle()
        // The IP dialog is looked up under the tag "SettingsPrintDialog", the same tag the print
        // dialog itself was shown with.
        return print to print.childFragmentManager.findFragmentByTag("SettingsPrintDialog") as IpConnectDialog
    }

    @Test
    fun theIpAndPortEnteredAreKeptForThePrintSettings() {
        val (print, ip) = openIpScreen()
        // While the IP screen is open, the print settings' parent layout is hidden.
        assertEquals(View.GONE, print.binding.llParent.visibility)

        // The port is typed before the address; the button must be enabled once both fields hold
        // valid values.
        ip.binding.etPort.setText("9200")
        ip.binding.etIP.setText("192.168.1.50")
        assertTrue(ip.binding.tvInThu.isEnabled)
        ip.dismiss()
        // Idling lets the dismissal run, and the values below are read only after that.
        idle()

        assertEquals("192.168.1.50", SharedPrefGChat.getPrinterIPLiveStream(RuntimeEnvironment.getApplication(), true))
        val setting = print.viewModel.validPrintSettingModel
        assertEquals(listOf("192.168.1.50"), setting.ipPrints)
        assertEquals("9200", setting.port)
        // The size chosen when the print settings opened must not be changed by the IP screen.
        assertEquals("58", setting.printSize)
        // the print settings show again
        assertEquals(View.VISIBLE, print.binding.llParent.visibility)
    }

    @Test
    fun clearingThePortTurnsTheTestPrintOff() {
        val (_, ip) = openIpScreen()

        ip.binding.etIP.setText("192.168.1.50")
        // An empty port disables the test print even though the address is valid.
        ip.binding.etPort.setText("")

        assertFalse(ip.binding.tvInThu.isEnabled)
    }

    @Test
    fun anAddressThatIsNoIpIsNotKept() {
        val (print, ip) = openIpScreen()

        // This address has only three parts, so it is not a complete IPv4 address.
        ip.binding.etIP.setText("192.168.1")
        assertFalse(ip.binding.tvInThu.isEnabled)
        ip.dismiss()
        idle()

        // Nothing is stored: the preference reads as empty, and the view model's ip list holds one
        // empty string instead of being empty.
        assertEquals("", SharedPrefGChat.getPrinterIPLiveStream(RuntimeEnvironment.getApplication(), true))
        assertEquals(listOf(""), print.viewModel.validPrintSettingModel.ipPrints)
    }
}
