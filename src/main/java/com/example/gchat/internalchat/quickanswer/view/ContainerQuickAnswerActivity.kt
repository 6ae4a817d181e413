/*
 * Hosts ComposeMessageFragment in one container: onCreate inflates the data-bound layout and reads
 * the serializable "from" screen type from the launching intent. Only when "from" is present does
 * it also read the "link", "page" and "live" string extras, then it passes all four values to the
 * fragment.
 */
package com.example.gchat.internalchat.quickanswer.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.example.gchat.R
import com.example.gchat.databinding.ActivityContainerInternalBinding
import com.example.gchat.internalchat.composemessage.ComposeMessageFragment
import com.example.gchat.internalchat.quickanswer.ScreenType
import com.bradenex.base.mvvm.addFragment

class ContainerQuickAnswerActivity : AppCompatActivity() {
    private lateinit var binding: ActivityContainerInternalBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_container_internal)
        var from: ScreenType? = intent.getSerializableExtra("from") as ScreenType?
        var link : String? = null
        var page : String? =  null
        var live : String? = null
        // Without a "from" value the three strings stay null even if the intent carries them, so
        // the fragment receives four nulls.
        from?.let{
            link = intent.getStringExtra("link")
            page = intent.getStringExtra("page")
            live = intent.getStringExtra("live")
        }
        val fragment = ComposeMessageFragment.newInstance(from,link,page,live)

        addFragment( fragment , R.id.container_internal_layout)

    }



}
