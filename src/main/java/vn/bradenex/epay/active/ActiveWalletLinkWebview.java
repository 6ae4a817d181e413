/*
 * Shows a bank-linking web page in a dialog and waits for the page's script to report the result.
 * doViewCreated wires the back button and the WebView settings, and shows a loading view while
 * each page loads. It then loads the URL stored under "key_link_url" in the arguments and
 * registers JSBridge as "JSBridge". On a JSON success the dialog closes and OnLinkBankListener is
 * told. On failure an error is shown, and an HTTP 401 leads to a logout through
 * EKycNavigateController once that error is dismissed.
 */
package vn.bradenex.epay.active;

import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bradenex.common.base.fragment.BaseViewModel;
import com.bradenex.common.base.fragment.dialog.BaseDialogFragment;
import com.bradenex.internal.utils.callbacks.OnSingleClickListener;
import com.bradenex.model.remote.BaseRemoteObject;

import vn.bradenex.epay.R;
import vn.bradenex.epay.databinding.ActiveWalletLinkWebviewDialogFragmentBinding;
import vn.bradenex.gcore.thread.OnCompleted;
import vn.bradenex.repository.local.auth.factory.MoshiFactory;

public class ActiveWalletLinkWebview extends BaseDialogFragment<BaseViewModel, ActiveWalletLinkWebviewDialogFragmentBinding> {

	private OnLinkBankListener onLinkBankListener;

	public OnLinkBankListener getOnLinkBankListener() {
		return onLinkBankListener;
	}

	public void setOnLinkBankListener(OnLinkBankListener onClickItem) {
		this.onLinkBankListener = onClickItem;
	}

	@Override
	public int getIdLayout() {
		return R.layout.active_wallet_link_webview_dialog_fragment;
	}

	@Override
	public void doViewCreated(View view) {
		binding.btnBackHeader.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void onSingleClick(View v) {

				// The header back button steps back through the page history first, and closes the
				// dialog only when there is no earlier page.
				if (binding.webviewLinkBank.canGoBack()){
					binding.webviewLinkBank.goBack();
				}else {
					dismissAllowingStateLoss();
				}
			}
		});



		// Remote WebView debugging is switched on only in builds whose manifest marks them
		// debuggable.
		if ((view.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
			WebView.setWebContentsDebuggingEnabled(true);
		}


		// JavaScript has to be enabled, because the page reports its result by calling JSBridge
		// from script.
		binding.webviewLinkBank.getSettings().setDomStorageEnabled(true);
		binding.webviewLinkBank.getSettings().setJavaScriptEnabled(true);
		binding.webviewLinkBank.getSettings().setAllowContentAccess(true);
		binding.webviewLinkBank.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

		binding.webviewLinkBank.setWebViewClient(new WebViewClient(){

			@Override
			public void onPageStarted(WebView webView, String url, Bitmap favicon) {
				super.onPageStarted(webView, url, favicon);
				Log.e("@@@@@@ WebView", url);
				// The loading view is shown at every page start and hidden in onPageFinished, so
				// redirects show and hide it several times.
				showLoadingView();

			}


			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				hideLoadingView();
			}
		});

		// The arguments must be set and must hold "key_link_url", since the bundle is used without
		// a null check.
		Bundle bundle = getArguments();
		binding.webviewLinkBank.loadUrl(bundle.getString("key_link_url"));
		// Under WebView rules, an injected object becomes visible to page scripts only from the
		// next page load on.
		binding.webviewLinkBank.addJavascriptInterface(new JSBridge(), "JSBridge");

	}


	class JSBridge{
		@JavascriptInterface
		public void showMessageInNative(String data){
			// The JSON from the page is parsed into a BaseRemoteObject, and the branch taken
			// depends on isSuccess.
			MoshiFactory.getDataFromJsonObject(data, BaseRemoteObject.class, new OnCompleted<BaseRemoteObject>() {
				@Override
				public void onFinish(BaseRemoteObject result) {
					if (result.isSuccess()) {
						dismissAllowingStateLoss();
						// The listener is optional; without one, a success only closes the dialog.
						if (onLinkBankListener != null)
							onLinkBankListener.onSuccess();
					} else {
						showErrorMessage(result.getMessage(), new DialogInterface.OnDismissListener() {
							@Override
							public void onDismiss(DialogInterface dialog) {
								// The 401 check runs only after the user dismisses the error
								// dialog, so the message is seen before the logout.
								if (result.getHttpStatus() == 401) // Phiên đăng nhập hết hạn
									EKycNavigateController.getInstance().geteKycNavigateApi().logout();
							}
						});
					}
				}
			});
		}
	}

	public interface OnLinkBankListener {
		void onSuccess();
	}
}
