/*
 * Looks up the nine child views of the internal_fragment_member_gchat layout once and holds them
 * as typed, non-null final fields beside a LinearLayout root. Both inflate overloads inflate the
 * layout without attaching it, optionally add it to the parent, and end in bind. bind resolves the
 * ids in a fixed order and constructs the object only when all nine are found. The first absent id
 * stops the search, and that id's resource name is reported in a NullPointerException.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Instances exist only through bind, since the constructor is private, so every public field
 * refers to a view that was found.
 */
public final class InternalFragmentMemberGchatBinding implements ViewBinding {

	@NonNull
	public final CircleImageView avtGroup;

	@NonNull
	public final LinearLayout btnAddMember;

	@NonNull
	public final GhtkTextView buttonLeaveGroup;

	@NonNull
	public final ImageView imgBackMemberGroup;

	@NonNull
	public final ImageView imgConfirmEdtNameGroup;

	@NonNull
	public final ImageView imgEdtNameGroup;

	@NonNull
	public final GhtkEditText nameGroupEdt;

	@NonNull
	public final GhtkTextView nameGroupTv;

	@NonNull
	public final RecyclerView rcvMemberGchat;

	/**
	 * Exposed through getRoot, which returns it as a LinearLayout so callers need no cast.
	 */
	@NonNull
	private final LinearLayout rootView;

	/**
	 * Stores references only; bind has already rejected nulls, which is why every parameter is
	 * marked NonNull.
	 */
	private InternalFragmentMemberGchatBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avtGroup, @NonNull LinearLayout btnAddMember, @NonNull GhtkTextView buttonLeaveGroup, @NonNull ImageView imgBackMemberGroup, @NonNull ImageView imgConfirmEdtNameGroup, @NonNull ImageView imgEdtNameGroup, @NonNull GhtkEditText nameGroupEdt, @NonNull GhtkTextView nameGroupTv, @NonNull RecyclerView rcvMemberGchat) {
		this.rootView = rootView;
		this.avtGroup = avtGroup;
		this.btnAddMember = btnAddMember;
		this.buttonLeaveGroup = buttonLeaveGroup;
		this.imgBackMemberGroup = imgBackMemberGroup;
		this.imgConfirmEdtNameGroup = imgConfirmEdtNameGroup;
		this.imgEdtNameGroup = imgEdtNameGroup;
		this.nameGroupEdt = nameGroupEdt;
		this.nameGroupTv = nameGroupTv;
		this.rcvMemberGchat = rcvMemberGchat;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static InternalFragmentMemberGchatBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent and without attaching, so the root's layout params are not
		// resolved against a container.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static InternalFragmentMemberGchatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// false is passed so the inflater returns the layout root and not the parent; attaching,
		// if requested, is done separately below.
		View root = inflater.inflate(R.layout.internal_fragment_member_gchat, parent, false);
		if (attachToParent) {
			// parent must be non-null whenever attachToParent is true.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static InternalFragmentMemberGchatBinding bind(@NonNull View rootView) {
		// Declared before the labelled block so that after a break it still holds the id that
		// failed, for the message below.
		int id;
		// Any null lookup breaks out at once; for example, if name_group_edt is absent, id ends as
		// R.id.name_group_edt and the two views after it are never searched.
		missingId: {
			id = R.id.avt_group;
			// The found view is cast to the declared type on assignment, so a view with this id
			// but a different class throws ClassCastException here.
			CircleImageView avtGroup = ViewBindings.findChildViewById(rootView, id);
			if (avtGroup == null) {
				break missingId;
			}

			id = R.id.btn_add_member;
			LinearLayout btnAddMember = ViewBindings.findChildViewById(rootView, id);
			if (btnAddMember == null) {
				break missingId;
			}

			id = R.id.buttonLeaveGroup;
			GhtkTextView buttonLeaveGroup = ViewBindings.findChildViewById(rootView, id);
			if (buttonLeaveGroup == null) {
				break missingId;
			}

			id = R.id.img_back_member_group;
			ImageView imgBackMemberGroup = ViewBindings.findChildViewById(rootView, id);
			if (imgBackMemberGroup == null) {
				break missingId;
			}

			id = R.id.img_confirm_edt_name_group;
			ImageView imgConfirmEdtNameGroup = ViewBindings.findChildViewById(rootView, id);
			if (imgConfirmEdtNameGroup == null) {
				break missingId;
			}

			id = R.id.img_edt_name_group;
			ImageView imgEdtNameGroup = ViewBindings.findChildViewById(rootView, id);
			if (imgEdtNameGroup == null) {
				break missingId;
			}

			id = R.id.name_group_edt;
			GhtkEditText nameGroupEdt = ViewBindings.findChildViewById(rootView, id);
			if (nameGroupEdt == null) {
				break missingId;
			}

			id = R.id.name_group_tv;
			GhtkTextView nameGroupTv = ViewBindings.findChildViewById(rootView, id);
			if (nameGroupTv == null) {
				break missingId;
			}

			id = R.id.rcv_member_gchat;
			RecyclerView rcvMemberGchat = ViewBindings.findChildViewById(rootView, id);
			if (rcvMemberGchat == null) {
				break missingId;
			}

			// The root must be a LinearLayout, or this cast throws ClassCastException after all
			// nine lookups have succeeded.
			return new InternalFragmentMemberGchatBinding((LinearLayout) rootView, avtGroup, btnAddMember,
					buttonLeaveGroup, imgBackMemberGroup, imgConfirmEdtNameGroup, imgEdtNameGroup, nameGroupEdt,
					nameGroupTv, rcvMemberGchat);
		}
		// Converts the failing numeric id into its package:type/entry name, so the error names the
		// missing view.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

}
