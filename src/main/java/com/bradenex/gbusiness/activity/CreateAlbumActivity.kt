/*
 * Hosts a CreateAlbumFragment inside a container layout and keeps the screen awake while it is
 * shown. The fragment is added in onCreate. The transparent status bar is reapplied on every
 * resume. On each stop, if the device is online, the shared LocalDatabaseCommon instance's
 * action-log model is asked to push to the server.
 */
package com.bradenex.gbusiness.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.xproject.chatinput.ui.imageinput.createalbum.CreateAlbumFragment
import com.bradenex.utils.NetworkUtils
import vn.bradenex.repository.local.auth.LocalDatabaseCommon

class CreateAlbumActivity : AppCompatActivity() {
  var fragment: Fragment? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.container_livestream_activity)

    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

    // The fragment reference is kept in a public field, so it remains reachable after the
    // transaction commits.
    fragment = CreateAlbumFragment.newInstance()
    val transaction = supportFragmentManager.beginTransaction()
    fragment?.let {
      transaction.add(R.id.container_frame_activity, it)
      transaction.commit()
    }
  }

  private fun makeStatusBarTransparent() {
    // Below API 23 nothing is changed, and the window keeps whatever status bar the theme gives
    // it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      window.apply {
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets the layout draw under the status bar, so the
        // transparent color shows the content beneath it.
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        statusBarColor = Color.TRANSPARENT
      }
    }
  }

  override fun onResume() {
    super.onResume()
    makeStatusBarTransparent()
  }

  override fun onStop() {
    super.onStop()
    // The push is attempted only with a connection; when offline, this stop sends nothing.
    if (NetworkUtils.isOnline(this.applicationContext)) {
      LocalDatabaseCommon.getInstance().actionLogModelImp.pushActionLogToServer()
    }
  }

  override fun onDestroy() {
    super.onDestroy()
  }
}
