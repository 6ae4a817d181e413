/*
 * Opens a camera-only capture through the image picker library. The result goes to the given
 * fragment's activity-result handling under the given request code.
 */
package vn.obtenia.ghtk_pro.Controllers;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.esafirm.imagepicker.features.ImagePicker;

import vn.obtenia.ghtk_pro.Interfaces.IFCameraCallBackController;
import vn.obtenia.ghtk_pro.Utils.Device;

public class CameraController {
	/**
	 * Returns a new controller on every call, so callers never share an instance.
	 */
	public static CameraController instance(Activity mActivity) {
		return new CameraController(mActivity);
	}

	private Activity mActivity;
	private Device device;

	public CameraController(Activity mActivity) {
		this.mActivity = mActivity;
		device = Device.instance(mActivity);
	}

	public void startCameraApi(Fragment fragment, int CAMERA_REQUEST_CODE, final IFCameraCallBackController callBack) {
		ImagePicker.cameraOnly().start(fragment, CAMERA_REQUEST_CODE);
	}
}
