package com.bradenex.base.clean

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.viewbinding.ViewBinding

/**
 * BaseActivity serves as an abstract base class for activities in the application.
 * It handles view binding and provides common functionalities for derived activities.
 *
 * @param VB The type of the ViewBinding class that extends ViewBinding.
 * @param onLayoutInflater A lambda function to inflate the layout using the ViewBinding class.
 */
abstract class BaseActivity<VB : ViewBinding>(
    private val onLayoutInflater: (LayoutInflater) -> ViewBinding
) : AppCompatActivity() {

    /**
     * View binding for this activity.
     */
    lateinit var binding: VB

    /**
     * Called when the activity is created.
     *
     * This method inflates the layout using view binding and sets it as the content view.
     *
     * @param savedInstanceState Bundle containing the previous instance's saved state, if any.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The superclass must be created before layoutInflater is used and the content view is
        // set.
        super.onCreate(savedInstanceState)
        // The cast is unchecked because VB is erased, so a lambda returning a different binding
        // class only fails later, where binding is used as VB.
        @Suppress("UNCHECKED_CAST")
        binding = onLayoutInflater(layoutInflater) as VB
        setContentView(binding.root)
    }

    /**
     * Sets the theme mode of the activity.
     *
     * This method allows you to switch between light and dark themes
     * based on the provided value.
     *
     * @param value The desired theme mode: 0 for dark, 1 for light, any other value to follow the system.
     */
    fun setThemeMode(value: Int) {
        // Only this activity's night mode changes, not the app-wide default. AppCompat may
        // recreate the activity to apply it.
        when(value) {
        0 -> delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_YES
        1 -> delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_NO
        else -> delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
    }

    /**
     * Restarts the current activity.
     *
     * This method creates a new intent for the same activity, copying any existing
     * extras, finishes the task's activities and starts it with a fade-in/fade-out animation.
     */
    fun restartActivity() {
        // this::class.java is the runtime subclass, so the concrete activity is restarted. Inside
        // apply, this is the Intent, hence this@BaseActivity.
        Intent(this, this::class.java).apply {
            if(intent.extras != null)
                // Only the extras are carried over; the original intent's action, data and flags
                // are not.
                putExtras(intent.extras!!)
            // Finishes this activity and those below it with the same affinity before the new
            // instance starts, leaving a single copy.
            ActivityCompat.finishAffinity(this@BaseActivity);
            ActivityCompat.startActivity(this@BaseActivity, this,
                ActivityOptionsCompat.makeCustomAnimation(this@BaseActivity,
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
                ).toBundle()
            )
        }
    }
}
