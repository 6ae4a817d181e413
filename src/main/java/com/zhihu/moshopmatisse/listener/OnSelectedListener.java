package com.zhihu.moshopmatisse.listener;

import android.net.Uri;

import java.util.List;

/** Told the picked media each time the selection changes. */
public interface OnSelectedListener {
    void onSelected(List<Uri> uriList, List<String> pathList);
}
