/*
 * Connects the add-member fragment to its inflated layout. Each field is looked up by id and cast,
 * and the lookup fails if the view is missing. Four clickable views get debounced listeners that
 * call the fragment's handlers. unbind reverses this once, nulling the fragment's view fields and
 * removing the listeners so nothing holds the fragment through its old views.
 */
package com.example.gchat.internalchat.addmember;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.gchat.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class AddMemberViewFragment_ViewBinding implements Unbinder {
	private AddMemberViewFragment target;

	/**
	 * These four fields are kept only so unbind can remove the click listeners. The back arrow has
	 * no field on the fragment, so cancelClickView is its only reference.
	 */
	private android.view.View clearIvClickView;
	private android.view.View doneTvClickView;
	private android.view.View createTicketSosMeClickView;
	private android.view.View cancelClickView;

	public AddMemberViewFragment_ViewBinding(AddMemberViewFragment target, android.view.View source) {
		this.target = target;

		target.mMemberRv = Utils.findRequiredViewAsType(source, R.id.member_rv, "field 'mMemberRv'", RecyclerView.class);
		target.mMemberSelectedRv = Utils.findRequiredViewAsType(source, R.id.member_selected_rv, "field 'mMemberSelectedRv'", RecyclerView.class);
		target.mSearchMemberEt = Utils.findRequiredViewAsType(source, R.id.edit_message_etd, "field 'mSearchMemberEt'", EditText.class);
		// One lookup serves both the field and the click handler, and the description string names
		// both for the error message.
		android.view.View view5 = Utils.findRequiredView(source, R.id.clear_iv, "field 'mClearIv' and method 'clearSearch'");
		target.mClearIv = Utils.castView(view5, R.id.clear_iv, "field 'mClearIv'", ImageView.class);
		clearIvClickView = view5;
		view5.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(android.view.View p0) {
				target.clearSearch();
			}
		});
		target.mShimmerGroupFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmerLayout, "field 'mShimmerGroupFrameLayout'", ShimmerFrameLayout.class);
		android.view.View view7 = Utils.findRequiredView(source, R.id.done_tv, "field 'mDoneTv' and method 'onDoneSelectedUser'");
		target.mDoneTv = Utils.castView(view7, R.id.done_tv, "field 'mDoneTv'", TextView.class);
		doneTvClickView = view7;
		view7.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(android.view.View p0) {
				target.onDoneSelectedUser(p0);
			}
		});
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_add_member_title, "field 'tvTitle'", TextView.class);
		android.view.View view9 = Utils.findRequiredView(source, R.id.create_ticket_sos_me_ll, "field 'mCreateTicketSosMeLl' and method 'onOpenCreateSOSMe'");
		target.mCreateTicketSosMeLl = view9;
		createTicketSosMeClickView = view9;
		view9.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(android.view.View p0) {
				target.onOpenCreateSOSMe();
			}
		});
		target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'mNestedScrollView'", NestedScrollView.class);
		// The back arrow is bound only for its click. Its view is passed on to onCancel, which
		// uses it for action logging.
		View view10 = Utils.findRequiredView(source, R.id.iv_add_member_back, "method 'onCancel'");
		this.cancelClickView = view10;
		view10.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(android.view.View p0) {
				target.onCancel(p0);
			}
		});
	}

	@Override
	public void unbind() {
		AddMemberViewFragment target = this.target;
		// A second unbind throws, because the first call clears target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mMemberRv = null;
		target.mMemberSelectedRv = null;
		target.mSearchMemberEt = null;
		target.mClearIv = null;
		target.mShimmerGroupFrameLayout = null;
		target.mDoneTv = null;
		target.tvTitle = null;
		target.mCreateTicketSosMeLl = null;
		target.mNestedScrollView = null;

		// The anonymous listeners capture the fragment, so they are removed to stop the views from
		// holding on to it.
		clearIvClickView.setOnClickListener(null);
		clearIvClickView = null;
		doneTvClickView.setOnClickListener(null);
		doneTvClickView = null;
		createTicketSosMeClickView.setOnClickListener(null);
		createTicketSosMeClickView = null;
		cancelClickView.setOnClickListener(null);
		cancelClickView = null;
	}
}
