/*
 * Shows a full-screen dialog with the feedback thread for one id and lets the user post replies to
 * it. setupViews wires the close, refresh and send controls, seeds the list with a blank Feedback,
 * then calls getData. getData asks FeedbackController for the thread and hands the JSON to
 * finishGetRequestWithObject, which rebuilds the adapter as the first entry followed by its
 * children. Sending goes through addFeedback, which on success clears the input and reloads
 * through getData, while doRefresh runs the same load wrapped in a loading indicator. Every
 * request uses the shared feedback_id field, which is kept across recreation through
 * onSaveInstanceState.
 */
package com.solriVia.EComShop.Fragments.Dialogs.PackageList;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.solriVia.EComShop.Adapters.FeedbacksAdapter;
import com.solriVia.EComShop.Controllers.FeedbackController;
import com.solriVia.EComShop.Fragments.Dialogs.BaseDialogFragment;
import com.solriVia.EComShop.Fragments.IF.OnDismissFragmentDiaglog;
import com.solriVia.EComShop.Objects.EComRequestResult;
import com.solriVia.EComShop.R;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFRawDataCallBack;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFSimpleControllerCallback;
import com.bradenex.orderprocess.object.Feedback;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//nhờ tư vấn thông tin đơn hàng
public class FeedbackPackageRequestDialogFragment extends BaseDialogFragment {
	private ImageButton btnClose;
	private ImageButton btnRefresh;

	// variable for UI
	private ImageButton buttonClose;
	private ListView listViewFeedback;
	private ImageButton imageButtonSend;
	private EditText editTextMessage;
	private FeedbacksAdapter feedbacksAdapter;
	public OnDismissFragmentDiaglog listener;

	//variable for data
	public String feedback_id = "";
	/**
	 * Tracks which send icon is showing, so afterTextChanged swaps the drawable only when the text
	 * changes between empty and non-empty.
	 */
	boolean isShowingOnButton = false;

	/**
	 * The empty constructor lets the framework recreate the fragment; callers use instance so that
	 * listener and feedback_id get set.
	 */
	public FeedbackPackageRequestDialogFragment() {}

	/**
	 * Stores listener and feedbackID as given without checks, so a null id is passed as null to
	 * every controller request.
	 */
	public static FeedbackPackageRequestDialogFragment instance(OnDismissFragmentDiaglog listener, String feedbackID) {
		FeedbackPackageRequestDialogFragment fragment = new FeedbackPackageRequestDialogFragment();
		fragment.listener = listener;
		fragment.feedback_id = feedbackID;
		return fragment;
	}

	@Override
	protected void setupViews(View v) {

		//region get data
		if(getSavedInstanceState()!=null) {
			// After recreation, the id saved in onSaveInstanceState replaces the field; the
			// listener is not restored this way.
			feedback_id = getSavedInstanceState().getString("feedback_id");
		}

		//endregion

		btnClose = v.findViewById(R.id.fragment_dialog_feedback_package_request_btn_back);
		btnClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		btnRefresh = v.findViewById(R.id.fragment_dialog_feedback_package_request_btn_refresh);
		btnRefresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				doRefresh();
			}
		});

		listViewFeedback = v.findViewById(R.id.fragment_dialog_feedback_package_request_listView);
		imageButtonSend = v.findViewById(R.id.fragment_dialog_feedback_package_request_button_chat_send);
		editTextMessage = v.findViewById(R.id.fragment_dialog_feedback_package_request_editText);

		editTextMessage.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Example: typing "a" into an empty box makes mustShow true while
				// isShowingOnButton is false, so the icon switches to send_on; typing "b" next
				// returns early because both are already true.
				boolean mustShow = s.toString().length() != 0;
				if(isShowingOnButton == mustShow) {
					return;
				}
				else {
					isShowingOnButton = mustShow;
				}

				if(isShowingOnButton) {
					imageButtonSend.setImageResource(R.drawable.send_on);
				}
				else {
					imageButtonSend.setImageResource(R.drawable.send_off);
				}
			}
		});
		imageButtonSend.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendMessage();
			}
		});
		// The keyboard's done action sends the same way as the button; returning false lets the
		// default editor action handling run as well.
		editTextMessage.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if(actionId == EditorInfo.IME_ACTION_DONE) {
					sendMessage();
				}
				return false;
			}
		});

		// An existing adapter is reused, so each setupViews call appends another blank Feedback
		// until a successful load clears the list.
		if(feedbacksAdapter == null) {
			feedbacksAdapter = new FeedbacksAdapter(getContext());
		}
		feedbacksAdapter.add(new Feedback());
		listViewFeedback.setAdapter(feedbacksAdapter);

		// Loading starts at once; the blank entry stays visible until a successful response
		// replaces it.
		getData();
	}

	/**
	 * Empty text is skipped, but whitespace-only text counts as non-empty and is posted.
	 */
	private void sendMessage() {
		if(!editTextMessage.getText().toString().equals("")) {
			addFeedback(editTextMessage.getText().toString());
		}
	}

	@Override
	protected int getLayout() {
		return R.layout.fragment_dialog_feedback_package_request;
	}

	/**
	 * Both size hooks return 1, and BaseDialogFragment receives these as the dialog's height and
	 * width values.
	 */
	@Override
	protected float setHeight() {
		return 1;
	}

	@Override
	protected float setWidth() {
		return 1;
	}

	/**
	 * Array responses are ignored here; a failed load shows the error and leaves the list as it
	 * was.
	 */
	private void getData() {
		FeedbackController controller = FeedbackController.instance(getContext());
		controller.getFeedback(feedback_id,"", new IFRawDataCallBack() {
			@Override
			public void onFailure(String error) {
				showPopupMessage(error);
			}

			@Override
			public void onJsonDataReturn(JSONObject json) {
				finishGetRequestWithObject(json);
			}

			@Override
			public void onJsonArrayReturn(JSONArray array) {

			}
		});
	}

	/**
	 * A progress dialog stays up for the whole round trip; on success the input is cleared before
	 * getData reloads the thread, so the new message appears only after that reload.
	 */
	private void addFeedback(String message) {
		showProgressDialog(true);
		FeedbackController controller = FeedbackController.instance(getContext());
		controller.addFeedback(feedback_id,message, new IFSimpleControllerCallback() {
			@Override
			public void onSuccess(String result) {
				showProgressDialog(false);
				editTextMessage.setText("");
				getData();
			}

			@Override
			public void onFailure(String msg) {
				showProgressDialog(false);
				showDialogMessage(msg);
			}
		});
	}

	/**
	 * A null json, or a missing or null "success" key, shows a generic error; success with a
	 * non-empty "data" array replaces the list, while success with an empty array, or success
	 * false, shows the server's "msg", which is empty if absent.
	 */
	private void finishGetRequestWithObject(JSONObject json) {
		if(json == null) {
			AlertDialog.Builder dlg = newDialogBuilder("Có lỗi xảy ra","Xin vui lòng liên hệ với support.example để nhận được tư vấn tốt nhất");
			if(dlg!=null)dlg.show();
			return;
		}

		try {
			if(json.has("success") && !json.isNull("success")) {
				boolean isSuccess = json.getBoolean("success");

				String msg = "";
				if(json.has("msg") && !json.isNull("msg")) {
					msg = json.getString("msg");
				}

				if(isSuccess) {
					JSONArray dataArray = json.getJSONArray("data");
					if(dataArray.length() > 0) {
						// lấy dữ liệu đầu tiên
						JSONObject firstObject = dataArray.getJSONObject(0);

						// Only the first element of "data" is used; it becomes the head entry, and
						// each child's "Feedback" object follows it in order.
						Feedback first = new Feedback(firstObject.getJSONObject("Feedback"));
						ArrayList<Feedback> children = new ArrayList<>();

						if(firstObject.has("children")) {
							JSONArray childArray = firstObject.getJSONArray("children");
							for(int i = 0; i < childArray.length(); i++) {
								JSONObject obj = childArray.getJSONObject(i);
								children.add(new Feedback(obj.getJSONObject("Feedback")));
							}
						}
						if(firstObject.has("Ticket")) {
							JSONObject ticketObject = firstObject.getJSONObject("Ticket");
							// The "Ticket" object's status_id is copied into reply_type of the
							// head entry only; children keep what their own JSON gave them.
							if(ticketObject.has("status_id")) {
								first.reply_type = ticketObject.getString("status_id");
							}
						}

						// Clearing before adding means repeated loads never duplicate entries;
						// this also drops the blank seed added in setupViews.
						feedbacksAdapter.clear();
						feedbacksAdapter.add(first);
						feedbacksAdapter.addAll(children);
						return;
					}
				}

				AlertDialog.Builder dlg = newDialogBuilder("Có lỗi xảy ra",msg);
				if(dlg!=null)dlg.show();

			}
			else
			{
				AlertDialog.Builder dlg = newDialogBuilder("Có lỗi xảy ra","Xin vui lòng liên hệ với support.example để nhận được tư vấn tốt nhất");
				if(dlg!=null)dlg.show();
			}
		}
		catch (JSONException ex) {
			AlertDialog.Builder dlg = newDialogBuilder("Có lỗi xảy ra",ex.getMessage());
			if(dlg!=null)dlg.show();
		}
	}

	/**
	 * Parses the same way as finishGetRequestWithObject but reads success and msg through
	 * EComRequestResult. Every exit path hides the loading indicator, and failures and array
	 * responses show nothing else.
	 */
	private void doRefresh() {
		showLoadingDialog(true);
		FeedbackController controller = FeedbackController.instance(getContext());
		controller.getFeedback(feedback_id,"", new IFRawDataCallBack() {
			@Override
			public void onFailure(String error) {
				showLoadingDialog(false);
			}

			@Override
			public void onJsonDataReturn(JSONObject json) {
				if(json == null) {
					showLoadingDialog(false);
					AlertDialog.Builder dlg = newDialogBuilder("Có lỗi xảy ra","Xin vui lòng liên hệ với support.example để nhận được tư vấn tốt nhất");
					if(dlg!=null)dlg.show();
					return;
				}

				try {
					EComRequestResult result = new EComRequestResult(json);
					if(result.success) {
						JSONArray dataArray = json.getJSONArray("data");
						if(dataArray.length() > 0) {
							// lấy dữ liệu đầu tiên
							JSONObject firstObject = dataArray.getJSONObject(0);

							Feedback first = new Feedback(firstObject.getJSONObject("Feedback"));
							ArrayList<Feedback> children = new ArrayList<>();

							if(firstObject.has("children")) {
								JSONArray childArray = firstObject.getJSONArray("children");
								for(int i = 0; i < childArray.length(); i++) {
									JSONObject obj = childArray.getJSONObject(i);
									children.add(new Feedback(obj.getJSONObject("Feedback")));
								}
							}
							if(firstObject.has("Ticket")) {
								JSONObject ticketObject = firstObject.getJSONObject("Ticket");
								if(ticketObject.has("status_id")) {
									first.reply_type = ticketObject.getString("status_id");
								}
							}

							feedbacksAdapter.clear();
							feedbacksAdapter.add(first);
							feedbacksAdapter.addAll(children);
							// The explicit notifyDataSetChanged makes the list view redraw after
							// the rebuild.
							feedbacksAdapter.notifyDataSetChanged();
							showLoadingDialog(false);
							return;
						}
					}

					showLoadingDialog(false);
					AlertDialog.Builder dlg = newDialogBuilder("Có lỗi xảy ra",result.msg);
					if(dlg!=null)dlg.show();
				}
				catch (JSONException ex) {
					showLoadingDialog(false);
					AlertDialog.Builder dlg = newDialogBuilder("Có lỗi xảy ra",ex.getMessage());
					if(dlg!=null)dlg.show();
				}
			}

			@Override
			public void onJsonArrayReturn(JSONArray array) {
				showLoadingDialog(false);
			}
		});
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Pairs with the read in setupViews, so the "feedback_id" key must match there.
		outState.putString("feedback_id", feedback_id);
	}
}
