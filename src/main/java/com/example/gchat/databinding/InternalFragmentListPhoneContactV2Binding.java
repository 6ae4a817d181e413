/*
 * Declares typed view fields for the internal_fragment_list_phone_contact_v2 layout on top of the
 * data binding runtime, and routes every way of creating one into that runtime. The inflate
 * overloads hand the layout id to inflateInternal, and bind hands it to ViewDataBinding.bind,
 * which returns the concrete binding for that layout. The overloads with no component argument
 * pass DataBindingUtil's default component. The class is abstract, so its fields are set only
 * through the protected constructor, by a subclass.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.example.gchat.internalchat.shareprofile.view.IndexFastScrollRecyclerView;
import com.example.gchat.internalchat.shareprofile.view.SearchView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.CustomCheckbox;
import com.bradenex.ui.views.GhtkTextView;

public abstract class InternalFragmentListPhoneContactV2Binding extends ViewDataBinding {

	@NonNull
	public final IndexFastScrollRecyclerView contactRv;

	@NonNull
	public final TextView emptyList;

	@NonNull
	public final RecyclerView filterRv;

	@NonNull
	public final RelativeLayout headerRl;

	@NonNull
	public final ImageView ivBack;

	@NonNull
	public final LinearLayout lnLoading;

	@NonNull
	public final GhtkTextView noConversationNotyTv;

	@NonNull
	public final GhtkTextView recentTv;

	@NonNull
	public final SmartRefreshLayout refreshLayout;

	@NonNull
	public final SearchView searchView;

	@NonNull
	public final CustomCheckbox selectCb;

	@NonNull
	public final ShimmerFrameLayout shimmerLayout;

	@NonNull
	public final GhtkTextView tvPrivacyChatTitle;

	/**
	 * Typed as plain View, so only View methods are available on it.
	 */
	@NonNull
	public final View vPrivacyChatLine;

	/**
	 * _localFieldCount is passed to the superclass, which uses it to size its tracking of
	 * observable fields; the view arguments are stored as given, without null checks.
	 */
	@SuppressWarnings("unused")
	protected InternalFragmentListPhoneContactV2Binding(Object _bindingComponent, View _root, int _localFieldCount, IndexFastScrollRecyclerView contactRv, TextView emptyList, RecyclerView filterRv, RelativeLayout headerRl, ImageView ivBack, LinearLayout lnLoading, GhtkTextView noConversationNotyTv, GhtkTextView recentTv, SmartRefreshLayout refreshLayout, SearchView searchView, CustomCheckbox selectCb, ShimmerFrameLayout shimmerLayout, GhtkTextView tvPrivacyChatTitle, View vPrivacyChatLine) {
		super(_bindingComponent, _root, _localFieldCount);
		this.contactRv = contactRv;
		this.emptyList = emptyList;
		this.filterRv = filterRv;
		this.headerRl = headerRl;
		this.ivBack = ivBack;
		this.lnLoading = lnLoading;
		this.noConversationNotyTv = noConversationNotyTv;
		this.recentTv = recentTv;
		this.refreshLayout = refreshLayout;
		this.searchView = searchView;
		this.selectCb = selectCb;
		this.shimmerLayout = shimmerLayout;
		this.tvPrivacyChatTitle = tvPrivacyChatTitle;
		this.vPrivacyChatLine = vPrivacyChatLine;
	}

	@NonNull
	public static InternalFragmentListPhoneContactV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default component, so this overload and the four-argument one inflate the same
		// way when no component has been set.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static InternalFragmentListPhoneContactV2Binding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// inflateInternal inflates the layout and returns the binding the runtime creates for it,
		// typed by the explicit type argument.
		return ViewDataBinding.<InternalFragmentListPhoneContactV2Binding>inflateInternal(inflater, R.layout.internal_fragment_list_phone_contact_v2, root, attachToRoot, component);
	}

	@NonNull
	public static InternalFragmentListPhoneContactV2Binding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static InternalFragmentListPhoneContactV2Binding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Passes a null parent and false for attaching, so the result is always detached and its
		// layout params are not resolved against a container.
		return ViewDataBinding.<InternalFragmentListPhoneContactV2Binding>inflateInternal(inflater, R.layout.internal_fragment_list_phone_contact_v2, null, false, component);
	}

	/**
	 * view must be the root of this layout, since the runtime picks the binding by the layout id
	 * given in the two-argument overload.
	 */
	public static InternalFragmentListPhoneContactV2Binding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static InternalFragmentListPhoneContactV2Binding bind(@NonNull View view,
			@Nullable Object component) {
		// The cast assumes the runtime maps this layout id to a subclass of this type.
		return (InternalFragmentListPhoneContactV2Binding)bind(component, view, R.layout.internal_fragment_list_phone_contact_v2);
	}
}
