package com.bradenex

import android.content.Context
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

/** The one video cache the players share, in the app's cache folder; made on first use. */
object ExoPlayerContext {

    private const val CACHE_FOLDER = "video_cache"
    private var simpleCache: SimpleCache? = null

    @Synchronized
    fun initData(context: Context) {
        if (simpleCache == null) {
            simpleCache = SimpleCache(File(context.applicationContext.cacheDir, CACHE_FOLDER))
        }
    }

    @Synchronized
    fun getSimpleCache(): SimpleCache? = simpleCache

    @Synchronized
    fun release() {
        simpleCache?.release()
        simpleCache = null
    }
}
