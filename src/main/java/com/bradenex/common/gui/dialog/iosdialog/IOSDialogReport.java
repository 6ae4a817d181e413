/*
 * Builds and shows a styled dialog from a fluent Builder, using a layout that also makes a report
 * view visible and can show a close icon at the top. The setters only store state, and create()
 * inflates the layout, chooses the bottom buttons, wires their handlers and caps the window height
 * at 80 percent of the display. The positive button always marks the click and dismisses, so its
 * listener is delivered from onStop after the dialog closes. The negative button and the close
 * icon both call the negative listener and then always dismiss.
 */
package com.bradenex.common.gui.dialog.iosdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradenex.common.noibo.base.R;
import com.bradenex.internal.utils.callbacks.OnSingleClickListener;

import java.util.concurrent.atomic.AtomicBoolean;

public class IOSDialogReport extends Dialog {
	/**
	 * Set by the positive button handler and cleared by compareAndSet in onStop, so one positive
	 * click yields one callback and any other stop yields none.
	 */
	private AtomicBoolean hasPositivelyClicked = new AtomicBoolean(false);
	private DialogInterface.OnClickListener mPositiveButtonClickListener;

	public IOSDialogReport(Context context) {
		super(context, R.style.ios_dialog_style);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Runs on every stop, but the callback only fires when the stop follows a positive click.
		if(hasPositivelyClicked.compareAndSet(true,false))
		{
			if(null!=mPositiveButtonClickListener)
				mPositiveButtonClickListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
		}
	}

	public interface OnReportListener {
		void onReport();
	}

	public static class Builder {
		private Context mContext;
		private CharSequence mTitle;

		private CharSequence mMessage;
		private int messageTextGravity = Gravity.CENTER;

		private CharSequence mPositiveButtonText;
		private DialogInterface.OnClickListener mPositiveButtonClickListener;

		private CharSequence mNegativeButtonText;
		private DialogInterface.OnClickListener mNegativeButtonClickListener;

		private boolean mCancelable = true;
		private View mContentView;

		private IOSDialogReport mIosDialog;
		private boolean isGravityCenter = true;
		private OnDismissListener onDismissListener;
		/**
		 * When true, create() hides the negative button and shows the top close icon instead.
		 */
		private boolean isShowCloseTop = false;

		public Builder(Context context) {
			this.mContext = context;

		}

		public Builder setTitle(int titleId) {
			this.mTitle = mContext.getText(titleId);
			return this;
		}
		public Builder setShowCloseTop(boolean isShowCloseTop)
		{
			this.isShowCloseTop = isShowCloseTop;
			return this;
		}
		public Builder setOnDismissListener(OnDismissListener onDismissListener)
		{
			this.onDismissListener = onDismissListener;
			return this;
		}

		public Builder setTitle(CharSequence title) {
			this.mTitle = title;
			return this;
		}

		public Builder setMessage(int messageId) {
			this.mMessage = mContext.getText(messageId);
			return this;
		}

		public Builder setMessage(CharSequence message) {
			this.mMessage = message;
			return this;
		}
		public Builder setGravityCenter(boolean isGravityCenter) {
			this.isGravityCenter = isGravityCenter;
			return this;
		}



		public Builder setMessageGravity(int gravity) {
			this.messageTextGravity = gravity;
			return this;
		}

		public Builder setPositiveButton(int textId,
										 DialogInterface.OnClickListener listener) {
			this.mPositiveButtonText = mContext.getText(textId);
			this.mPositiveButtonClickListener = listener;
			return this;
		}

		public Builder setPositiveButton(CharSequence text,
										 DialogInterface.OnClickListener listener) {
			this.mPositiveButtonText = text;
			this.mPositiveButtonClickListener = listener;
			return this;
		}

		public Builder setNegativeButton(int textId,
										 DialogInterface.OnClickListener listener) {
			this.mNegativeButtonText = mContext.getText(textId);
			this.mNegativeButtonClickListener = listener;
			return this;
		}

		public Builder setNegativeButton(CharSequence text,
										 DialogInterface.OnClickListener listener) {
			this.mNegativeButtonText = text;
			this.mNegativeButtonClickListener = listener;
			return this;
		}

		public Builder setCancelable(boolean cancelable) {
			this.mCancelable = cancelable;
			return this;
		}



		public Builder setContentView(View v) {
			this.mContentView = v;
			return this;
		}

		public IOSDialogReport create() {

			LayoutInflater inflater = LayoutInflater.from(mContext);
			View view = inflater.inflate(R.layout.ios_dialog_report, null);
			mIosDialog = new IOSDialogReport(mContext);
			mIosDialog.setCancelable(mCancelable);
			// Registered only when one was given; it is attached to the dialog, so it sees
			// dismissals from every button.
			if(null!= onDismissListener)
				mIosDialog.setOnDismissListener(onDismissListener);
			// Copied once here, so later changes to the builder's positive listener do not reach
			// this dialog.
			if(null!=mPositiveButtonClickListener) mIosDialog.mPositiveButtonClickListener = mPositiveButtonClickListener;
			final TextView title = ((TextView) view.findViewById(R.id.title));
			final TextView message = ((TextView) view.findViewById(R.id.message));
			message.setGravity(messageTextGravity);
			final Button btnL = (Button) view.findViewById(R.id.cancel_btn);
			final Button btnR = (Button) view.findViewById(R.id.confirm_btn);
			final View btnCloseTop =  view.findViewById(R.id.iv_close_dialog);
			final View horView = (View) view.findViewById(R.id.horizontal_line);
			final View verView = (View) view.findViewById(R.id.vertical_line);
			final View btnContainter = (View) view.findViewById(R.id.btns_panel);
			final View btnReport = (View) view.findViewById(R.id.btnReport);
			// The report view is made visible unconditionally, and no handler is attached to it
			// here.
			btnReport.setVisibility(View.VISIBLE);
			if (TextUtils.isEmpty(mTitle)) {
				title.setVisibility(View.GONE);
			} else {
				title.setText(mTitle);
			}

			// A custom content view replaces everything in message_layout, and mMessage is then
			// ignored.
			if (mContentView != null) {
				LinearLayout mlayout = (LinearLayout) view.findViewById(R.id.message_layout);
				mlayout.removeAllViews();
				LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				mlayout.addView(mContentView, mLayoutParams);
			} else  if (!TextUtils.isEmpty(mMessage)) {
				// toString loses any spans on the message, and the markup in it is parsed as HTML.
				// The gravity set here overrides setMessageGravity whenever text is shown.
				message.setText(Html.fromHtml(mMessage.toString()));
				if (isGravityCenter) {
					message.setGravity(Gravity.CENTER);
				} else {
					message.setGravity(Gravity.START);
				}
			}

			// The default positive text is stored in the builder with a null listener, so the
			// handler below is still attached, and the builder keeps that text for any later
			// create(). If both texts are set, no branch runs and both buttons keep the layout's
			// styling, with the divider.
			if (null == mPositiveButtonText && null == mNegativeButtonText) { // Neither
				setPositiveButton(R.string.ios_dialog_default_ok, null);
				btnR.setBackgroundResource(R.drawable.iosdialog_sigle_btn_selector);
				btnL.setVisibility(View.GONE);
				verView.setVisibility(View.GONE);
			} else if (null != mPositiveButtonText && null == mNegativeButtonText) { // Right
				btnR.setBackgroundResource(R.drawable.iosdialog_sigle_btn_selector);
				btnL.setVisibility(View.GONE);
				verView.setVisibility(View.GONE);
			} else if (null == mPositiveButtonText && null != mNegativeButtonText) { // Left
				btnR.setVisibility(View.GONE);
				btnL.setBackgroundResource(R.drawable.iosdialog_sigle_btn_selector);
				verView.setVisibility(View.GONE);
			}

			if (null != mPositiveButtonText) {
				btnR.setText(mPositiveButtonText);
				btnR.setOnClickListener(new OnSingleClickListener() {

					@Override
					public void onSingleClick(View v) {
						// There is no option to skip dismissal here: the dialog always closes, and
						// the stored listener runs from onStop.
						mIosDialog.hasPositivelyClicked.set(true);
						mIosDialog.dismiss();
					}
				});

			}
			if (null != mNegativeButtonText) {
				btnL.setText(mNegativeButtonText);
				btnL.setTextColor(Color.parseColor("#FFFD4A2E"));
				btnL.setOnClickListener(new OnSingleClickListener() {
					@Override
					public void onSingleClick(View v) {
						// Calls the listener first and then dismisses. The positive flag stays
						// false, so onStop adds no callback.
						if(null!=mNegativeButtonClickListener)
							mNegativeButtonClickListener.onClick(mIosDialog, DialogInterface.BUTTON_NEGATIVE);
						mIosDialog.dismiss();

					}
				});
			}
			// This runs after the button setup, so it hides the negative button even when negative
			// text was set. If only a negative text was given, both bottom buttons end up hidden
			// and the close icon is the only way to close.
			if(isShowCloseTop)
			{
				btnL.setVisibility(View.GONE);
				btnCloseTop.setVisibility(View.VISIBLE);
				btnCloseTop.setOnClickListener(new OnSingleClickListener() {
					@Override
					public void onSingleClick(View v) {
						// Acts like the negative button, and calls the negative listener even when
						// no negative text was set.
						if(null!=mNegativeButtonClickListener)
							mNegativeButtonClickListener.onClick(mIosDialog, DialogInterface.BUTTON_NEGATIVE);
						mIosDialog.dismiss();

					}
				});
			}
			// Measures the content's natural height within the screen width, with the height left
			// unconstrained.
			view.measure(View.MeasureSpec.makeMeasureSpec(mContext.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.AT_MOST),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			int viewHeight = view.getMeasuredHeight();
			WindowManager wm = (WindowManager) mContext
					.getSystemService(Context.WINDOW_SERVICE);
			DisplayMetrics displayMetrics = new DisplayMetrics();
			wm.getDefaultDisplay().getMetrics(displayMetrics);

			// Example: a display 2400 pixels tall gives a cap of 1920, so content measuring 2000
			// gets height 1920 while content of 900 keeps WRAP_CONTENT.
			int maxHeight = (int) (0.80 * displayMetrics.heightPixels);

			ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			if (viewHeight >= maxHeight) {
				params.height = maxHeight;
			}
			mIosDialog.setContentView(view, params);
			return mIosDialog;
		}

		/**
		 * Builds a new dialog on each call and shows it. The button handlers read mIosDialog,
		 * which now points to this dialog.
		 */
		public IOSDialogReport show() {
			mIosDialog = create();
			mIosDialog.show();
			return mIosDialog;
		}
	}
}
