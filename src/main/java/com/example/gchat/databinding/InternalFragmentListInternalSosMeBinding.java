/*
 * Looks up the views of the internal_fragment_list_internal_sos_me layout once and holds them in
 * typed, non-null final fields, so callers never search the tree again. Both inflate overloads
 * inflate the layout unattached, add it to the parent by hand if asked, then pass the root to
 * bind. bind resolves seventeen child ids in a fixed order and builds the object only when every
 * one is found. The first missing id stops the lookup with an exception that names that resource,
 * and once built the fields never change.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.example.gchat.internalchat.view.ListTagShowInConversation;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.common.gui.views.GTextView;
import com.bradenex.ui.views.GhtkTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, because the constructor is private, so every public field is
 * guaranteed to hold a found view.
 */
public final class InternalFragmentListInternalSosMeBinding implements ViewBinding {

	@NonNull
	public final GTextView actionCancelFilterByTag;

	@NonNull
	public final LinearLayout actionCheckinEcom;

	@NonNull
	public final ImageView actionCreateNewConversation;

	@NonNull
	public final ImageView actionCreateNewGroupConversation;

	@NonNull
	public final TextView actionReconnect;

	@NonNull
	public final CircleImageView avatarIv;

	@NonNull
	public final GhtkTextView countMessaegeUnreaded;

	@NonNull
	public final TextView disconectInternetNotifycation;

	@NonNull
	public final RecyclerView listConversationRv;

	@NonNull
	public final ListTagShowInConversation listTagToFilter;

	@NonNull
	public final LinearLayout lnLoading;

	@NonNull
	public final GTextView noConversationNotyTv;

	@NonNull
	public final ProgressBar processView;

	@NonNull
	public final LinearLayout resultFilterByTagLl;

	@NonNull
	public final GTextView resultFilterByTagTitleTv;

	@NonNull
	public final ShimmerFrameLayout shimmerLayout;

	@NonNull
	public final SwipeRefreshLayout siwpeRefresh;

	/**
	 * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
	 * LinearLayout.
	 */
	@NonNull
	private final LinearLayout rootView;

	/**
	 * Only stores references; bind has already checked each one for null, so no checks are
	 * repeated here.
	 */
	private InternalFragmentListInternalSosMeBinding(@NonNull LinearLayout rootView, @NonNull GTextView actionCancelFilterByTag, @NonNull LinearLayout actionCheckinEcom, @NonNull ImageView actionCreateNewConversation, @NonNull ImageView actionCreateNewGroupConversation, @NonNull TextView actionReconnect, @NonNull CircleImageView avatarIv, @NonNull GhtkTextView countMessaegeUnreaded, @NonNull TextView disconectInternetNotifycation, @NonNull RecyclerView listConversationRv, @NonNull ListTagShowInConversation listTagToFilter, @NonNull LinearLayout lnLoading, @NonNull GTextView noConversationNotyTv, @NonNull ProgressBar processView, @NonNull LinearLayout resultFilterByTagLl, @NonNull GTextView resultFilterByTagTitleTv, @NonNull ShimmerFrameLayout shimmerLayout, @NonNull SwipeRefreshLayout siwpeRefresh) {
		this.rootView = rootView;
		this.actionCancelFilterByTag = actionCancelFilterByTag;
		this.actionCheckinEcom = actionCheckinEcom;
		this.actionCreateNewConversation = actionCreateNewConversation;
		this.actionCreateNewGroupConversation = actionCreateNewGroupConversation;
		this.actionReconnect = actionReconnect;
		this.avatarIv = avatarIv;
		this.countMessaegeUnreaded = countMessaegeUnreaded;
		this.disconectInternetNotifycation = disconectInternetNotifycation;
		this.listConversationRv = listConversationRv;
		this.listTagToFilter = listTagToFilter;
		this.lnLoading = lnLoading;
		this.noConversationNotyTv = noConversationNotyTv;
		this.processView = processView;
		this.resultFilterByTagLl = resultFilterByTagLl;
		this.resultFilterByTagTitleTv = resultFilterByTagTitleTv;
		this.shimmerLayout = shimmerLayout;
		this.siwpeRefresh = siwpeRefresh;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		// Returns the same view that was passed to bind, already cast to LinearLayout, so callers
		// need no cast.
		return rootView;
	}

	@NonNull
	public static InternalFragmentListInternalSosMeBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent, so the root's layout params are not resolved against any
		// container and the view stays detached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static InternalFragmentListInternalSosMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is always false here so the inflater returns the layout root rather than
		// the parent; bind then receives the root, which its LinearLayout cast needs.
		View root = inflater.inflate(R.layout.internal_fragment_list_internal_sos_me, parent, false);
		if (attachToParent) {
			// When attachToParent is true, parent must be non-null.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static InternalFragmentListInternalSosMeBinding bind(@NonNull View rootView) {
		// Declared outside the labelled block so that after a break it still holds the id of the
		// view that was not found.
		int id;
		// Each lookup breaks out on the first null, so later ids are never searched; for example,
		// if avatar_iv is absent, id holds R.id.avatar_iv and the five views already found are
		// dropped.
		missingId: {
			id = R.id.action_cancel_filter_by_tag;
			// findChildViewById searches rootView's descendants for the id; a view with the right
			// id but another class fails the assignment with ClassCastException instead of taking
			// the break.
			GTextView actionCancelFilterByTag = ViewBindings.findChildViewById(rootView, id);
			if (actionCancelFilterByTag == null) {
				break missingId;
			}

			id = R.id.action_checkin_ecom;
			LinearLayout actionCheckinEcom = ViewBindings.findChildViewById(rootView, id);
			if (actionCheckinEcom == null) {
				break missingId;
			}

			id = R.id.action_create_new_conversation;
			ImageView actionCreateNewConversation = ViewBindings.findChildViewById(rootView, id);
			if (actionCreateNewConversation == null) {
				break missingId;
			}

			id = R.id.action_create_new_group_conversation;
			ImageView actionCreateNewGroupConversation = ViewBindings.findChildViewById(rootView, id);
			if (actionCreateNewGroupConversation == null) {
				break missingId;
			}

			id = R.id.action_reconnect;
			TextView actionReconnect = ViewBindings.findChildViewById(rootView, id);
			if (actionReconnect == null) {
				break missingId;
			}

			id = R.id.avatar_iv;
			CircleImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
			if (avatarIv == null) {
				break missingId;
			}

			id = R.id.count_messaege_unreaded;
			GhtkTextView countMessaegeUnreaded = ViewBindings.findChildViewById(rootView, id);
			if (countMessaegeUnreaded == null) {
				break missingId;
			}

			id = R.id.disconect_internet_notifycation;
			TextView disconectInternetNotifycation = ViewBindings.findChildViewById(rootView, id);
			if (disconectInternetNotifycation == null) {
				break missingId;
			}

			id = R.id.list_conversation_rv;
			RecyclerView listConversationRv = ViewBindings.findChildViewById(rootView, id);
			if (listConversationRv == null) {
				break missingId;
			}

			id = R.id.list_tag_to_filter;
			ListTagShowInConversation listTagToFilter = ViewBindings.findChildViewById(rootView, id);
			if (listTagToFilter == null) {
				break missingId;
			}

			id = R.id.lnLoading;
			LinearLayout lnLoading = ViewBindings.findChildViewById(rootView, id);
			if (lnLoading == null) {
				break missingId;
			}

			id = R.id.no_conversation_noty_tv;
			GTextView noConversationNotyTv = ViewBindings.findChildViewById(rootView, id);
			if (noConversationNotyTv == null) {
				break missingId;
			}

			id = R.id.process_view;
			ProgressBar processView = ViewBindings.findChildViewById(rootView, id);
			if (processView == null) {
				break missingId;
			}

			id = R.id.result_filter_by_tag_ll;
			LinearLayout resultFilterByTagLl = ViewBindings.findChildViewById(rootView, id);
			if (resultFilterByTagLl == null) {
				break missingId;
			}

			id = R.id.result_filter_by_tag_title_tv;
			GTextView resultFilterByTagTitleTv = ViewBindings.findChildViewById(rootView, id);
			if (resultFilterByTagTitleTv == null) {
				break missingId;
			}

			id = R.id.shimmerLayout;
			ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
			if (shimmerLayout == null) {
				break missingId;
			}

			id = R.id.siwpeRefresh;
			SwipeRefreshLayout siwpeRefresh = ViewBindings.findChildViewById(rootView, id);
			if (siwpeRefresh == null) {
				break missingId;
			}

			// The cast requires the inflated root to be a LinearLayout; any other root type throws
			// ClassCastException.
			return new InternalFragmentListInternalSosMeBinding((LinearLayout) rootView, actionCancelFilterByTag,
					actionCheckinEcom, actionCreateNewConversation, actionCreateNewGroupConversation, actionReconnect,
					avatarIv, countMessaegeUnreaded, disconectInternetNotifycation, listConversationRv,
					listTagToFilter, lnLoading, noConversationNotyTv, processView, resultFilterByTagLl,
					resultFilterByTagTitleTv, shimmerLayout, siwpeRefresh);
		}
		// Turns the numeric id into its package:type/entry resource name, so the message says
		// which view is absent.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

}
