package com.bradenex.config;

import android.content.Context;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.imagepipeline.core.ImagePipelineConfig;

/**
 * Fresco's image pipeline settings of the app: down-sampled decoding and a disk cache in the app's
 * cache folder. One configuration is built per process.
 */
public class ImagePipelineConfigFactory {
    private static final String IMAGE_PIPELINE_CACHE_DIR = "imagepipeline_cache";
    private static final long MAX_DISK_CACHE_SIZE = 40L * 1024 * 1024;

    private static ImagePipelineConfig sOkHttpImagePipelineConfig;

    public static ImagePipelineConfig getOkHttpImagePipelineConfig(Context context) {
        if (sOkHttpImagePipelineConfig == null) {
            sOkHttpImagePipelineConfig = ImagePipelineConfig.newBuilder(context)
                    .setDownsampleEnabled(true)
                    .setMainDiskCacheConfig(DiskCacheConfig.newBuilder(context)
                            .setBaseDirectoryPath(context.getApplicationContext().getCacheDir())
                            .setBaseDirectoryName(IMAGE_PIPELINE_CACHE_DIR)
                            .setMaxCacheSize(MAX_DISK_CACHE_SIZE)
                            .build())
                    .build();
        }
        return sOkHttpImagePipelineConfig;
    }
}
