/*
 * Hosts the face eKYC flow: it shows the layout, keeps the screen on while the activity is
 * visible, and sets the navigation graph on the nav host, passing the launching intent's extras,
 * possibly null, as start-destination arguments.
 */
package com.bradenex.internal.gekyc.presentation

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.bradenex.internal.gekyc.R

class FaceEkycActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.gekyc_activity_face_ekyc)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main_ekyc) as NavHostFragment
        val navController = navHostFragment.navController
        navController.setGraph(R.navigation.gekyc_nav_graph_v2, intent.extras)
    }
}
