/*
 * Checks how the file viewer handles a certificate error. A presenter created with null gives a
 * PDF attachment to its fragment, and the fragment is added to a started activity. The viewer's
 * web client is then handed an untrusted-certificate error for the attachment's URL, with a
 * handler that records which method it gets. After the dialog that appears has its positive button
 * tapped, the load must have been cancelled and never allowed to proceed.
 */
package com.example.gchat.internalchat.fileviewer

import android.content.DialogInterface
import android.net.http.SslCertificate
import android.net.http.SslError
import android.os.Looper
import android.webkit.SslErrorHandler
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.example.gchat.internalchat.channeldetails.dto.GalleryDTO
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The file viewer of a chat's attachment, a web view over the document viewer. */
@RunWith(RobolectricTestRunner::class)
class FileViewerFragmentTest {

    @Test
    fun aCertificateErrorCancelsTheLoadWhateverTheUserTaps() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val attachment = GalleryDTO().apply {
            fileName = "bao-gia.pdf"
            url = "https://files.example/bao-gia.pdf"
        }
        val viewer = FileViewerPresenter(null).setAttachment(attachment).view as FileViewerFragment
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, viewer).commitNow()
        var proceeded = false
        var cancelled = false
        // Records which of the two outcomes the client chose instead of acting on a real
        // connection.
        val handler = object : SslErrorHandler() {
            override fun proceed() { proceeded = true }
            override fun cancel() { cancelled = true }
        }
        val error = SslError(SslError.SSL_UNTRUSTED, SslCertificate("files.example", "CA", "", ""), attachment.url)

        // AppWebViewClients is an inner class, so it is created through the viewer instance.
        viewer.AppWebViewClients().onReceivedSslError(WebView(host.get()), handler, error)
        // The dialog appears through the main looper, so the looper is idled before
        // getLatestDialog is read.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(cancelled)
        assertFalse(proceeded)
        host.pause().stop().destroy()
    }
}
