package com.zhihu.moshopmatisse.listener;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.util.List;

/** Told the picked files' uris and paths each time the selection changes. */
public interface OnSelectedListener {
    void onSelected(@NonNull List<Uri> uriList, @NonNull List<String> pathList);
}
