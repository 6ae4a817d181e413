/*
 * Callback delivering a result either as an android Uri or as a path string.
 */
package vn.obtenia.ghtk_pro.Interfaces;

import android.net.Uri;

public interface IFCameraCallBackController {
    void onUriResult(Uri uriResult);
    void onPathResult(String pathResult);
}
