package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive

import com.bradenex.base.ContainerActivity
import com.bradenex.base.viper.ViewFragment
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.LiveStreamDTO
import com.google.gson.Gson

/**
 * Hosts a live stream's statistics screen. The "live_stream" extra is the stream's detail as JSON;
 * without it the screen starts on an empty stream.
 */
class IndexCustomerActivity : ContainerActivity() {

    override fun onCreateFirstFragment(): ViewFragment<*> {
        val presenter = LiveIndexCustomerPresenter(this)
        intent.getStringExtra("live_stream")?.let {
            presenter.setLiveStreamDTO(Gson().fromJson(it, LiveStreamDTO::class.java))
        }
        return presenter.fragment as ViewFragment<*>
    }
}
