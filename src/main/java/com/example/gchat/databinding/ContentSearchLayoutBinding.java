/*
 * Binds the content_search_layout views to typed fields so callers reach each one without their
 * own lookups. A caller either inflates the layout through one of the two inflate methods or
 * passes an already inflated root to bind, and both paths end in bind. bind finds all nineteen
 * child views by id and only then calls the private constructor. Every field is final and set
 * once, so an existing binding holds each view, and a layout lacking any of them yields an
 * exception instead of an instance.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.ui.views.GhtkTextView;

public final class ContentSearchLayoutBinding implements ViewBinding {
  /**
   * The view given to bind, kept under its layout root type and handed out by getRoot; it is not
   * one of the looked-up children.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields form four parallel sets named group, message, package and people, each with
   * a RecyclerView, a RelativeLayout header, a LinearLayout section and one GhtkTextView further
   * down; lnGroupLoading, llSearchContainer and shimmerGroupLayout belong to no set but are still
   * required.
   */
  @NonNull
  public final RecyclerView groupRv;

  @NonNull
  public final RelativeLayout groupSectionHeaderLl;

  @NonNull
  public final LinearLayout groupSectionLl;

  @NonNull
  public final LinearLayout llSearchContainer;

  @NonNull
  public final LinearLayout lnGroupLoading;

  @NonNull
  public final GhtkTextView loadMoreGroupTv;

  @NonNull
  public final GhtkTextView loadMoreMessageTv;

  @NonNull
  public final GhtkTextView loadMorePackageTv;

  @NonNull
  public final GhtkTextView loadMorePeopleTv;

  @NonNull
  public final RecyclerView messageRv;

  @NonNull
  public final RelativeLayout messageSectionHeaderLl;

  @NonNull
  public final LinearLayout messageSectionLl;

  @NonNull
  public final RecyclerView packageRv;

  @NonNull
  public final RelativeLayout packageSectionHeaderLl;

  @NonNull
  public final LinearLayout packageSectionLl;

  @NonNull
  public final RecyclerView peopleRv;

  @NonNull
  public final RelativeLayout peopleSectionHeaderLl;

  @NonNull
  public final LinearLayout peopleSectionLl;

  @NonNull
  public final ShimmerFrameLayout shimmerGroupLayout;

  /**
   * Private so that instances come only from bind, which passes views it has already checked for
   * null; the constructor itself checks nothing and just stores them.
   */
  private ContentSearchLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView groupRv,
      @NonNull RelativeLayout groupSectionHeaderLl, @NonNull LinearLayout groupSectionLl,
      @NonNull LinearLayout llSearchContainer, @NonNull LinearLayout lnGroupLoading,
      @NonNull GhtkTextView loadMoreGroupTv, @NonNull GhtkTextView loadMoreMessageTv,
      @NonNull GhtkTextView loadMorePackageTv, @NonNull GhtkTextView loadMorePeopleTv,
      @NonNull RecyclerView messageRv, @NonNull RelativeLayout messageSectionHeaderLl,
      @NonNull LinearLayout messageSectionLl, @NonNull RecyclerView packageRv,
      @NonNull RelativeLayout packageSectionHeaderLl, @NonNull LinearLayout packageSectionLl,
      @NonNull RecyclerView peopleRv, @NonNull RelativeLayout peopleSectionHeaderLl,
      @NonNull LinearLayout peopleSectionLl, @NonNull ShimmerFrameLayout shimmerGroupLayout) {
    this.rootView = rootView;
    this.groupRv = groupRv;
    this.groupSectionHeaderLl = groupSectionHeaderLl;
    this.groupSectionLl = groupSectionLl;
    this.llSearchContainer = llSearchContainer;
    this.lnGroupLoading = lnGroupLoading;
    this.loadMoreGroupTv = loadMoreGroupTv;
    this.loadMoreMessageTv = loadMoreMessageTv;
    this.loadMorePackageTv = loadMorePackageTv;
    this.loadMorePeopleTv = loadMorePeopleTv;
    this.messageRv = messageRv;
    this.messageSectionHeaderLl = messageSectionHeaderLl;
    this.messageSectionLl = messageSectionLl;
    this.packageRv = packageRv;
    this.packageSectionHeaderLl = packageSectionHeaderLl;
    this.packageSectionLl = packageSectionLl;
    this.peopleRv = peopleRv;
    this.peopleSectionHeaderLl = peopleSectionHeaderLl;
    this.peopleSectionLl = peopleSectionLl;
    this.shimmerGroupLayout = shimmerGroupLayout;
  }

  /**
   * Returns the same object bind received, typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and the caller must add getRoot() to
   * a hierarchy itself.
   */
  @NonNull
  public static ContentSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params here
    // and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.content_search_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order inside the labeled block missingId. Each step
   * stores the id in id before the lookup, so a break leaves id holding the first view that was
   * not found, and the code after the block turns it into a name and throws. Only when all
   * nineteen lookups succeed does the block return a binding.
   */
  @NonNull
  public static ContentSearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.group_rv;
      // findChildViewById searches the descendants of rootView, not rootView itself, and a null
      // result is the only case that breaks out of the block.
      RecyclerView groupRv = ViewBindings.findChildViewById(rootView, id);
      if (groupRv == null) {
        break missingId;
      }

      id = R.id.group_section_header_ll;
      RelativeLayout groupSectionHeaderLl = ViewBindings.findChildViewById(rootView, id);
      if (groupSectionHeaderLl == null) {
        break missingId;
      }

      id = R.id.group_section_ll;
      LinearLayout groupSectionLl = ViewBindings.findChildViewById(rootView, id);
      if (groupSectionLl == null) {
        break missingId;
      }

      id = R.id.ll_search_container;
      LinearLayout llSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSearchContainer == null) {
        break missingId;
      }

      id = R.id.lnGroupLoading;
      LinearLayout lnGroupLoading = ViewBindings.findChildViewById(rootView, id);
      if (lnGroupLoading == null) {
        break missingId;
      }

      id = R.id.load_more_group_tv;
      GhtkTextView loadMoreGroupTv = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreGroupTv == null) {
        break missingId;
      }

      id = R.id.load_more_message_tv;
      GhtkTextView loadMoreMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreMessageTv == null) {
        break missingId;
      }

      id = R.id.load_more_package_tv;
      GhtkTextView loadMorePackageTv = ViewBindings.findChildViewById(rootView, id);
      if (loadMorePackageTv == null) {
        break missingId;
      }

      id = R.id.load_more_people_tv;
      GhtkTextView loadMorePeopleTv = ViewBindings.findChildViewById(rootView, id);
      if (loadMorePeopleTv == null) {
        break missingId;
      }

      id = R.id.message_rv;
      RecyclerView messageRv = ViewBindings.findChildViewById(rootView, id);
      if (messageRv == null) {
        break missingId;
      }

      id = R.id.message_section_header_ll;
      RelativeLayout messageSectionHeaderLl = ViewBindings.findChildViewById(rootView, id);
      if (messageSectionHeaderLl == null) {
        break missingId;
      }

      id = R.id.message_section_ll;
      LinearLayout messageSectionLl = ViewBindings.findChildViewById(rootView, id);
      if (messageSectionLl == null) {
        break missingId;
      }

      id = R.id.package_rv;
      RecyclerView packageRv = ViewBindings.findChildViewById(rootView, id);
      if (packageRv == null) {
        break missingId;
      }

      id = R.id.package_section_header_ll;
      RelativeLayout packageSectionHeaderLl = ViewBindings.findChildViewById(rootView, id);
      if (packageSectionHeaderLl == null) {
        break missingId;
      }

      id = R.id.package_section_ll;
      LinearLayout packageSectionLl = ViewBindings.findChildViewById(rootView, id);
      if (packageSectionLl == null) {
        break missingId;
      }

      id = R.id.people_rv;
      RecyclerView peopleRv = ViewBindings.findChildViewById(rootView, id);
      if (peopleRv == null) {
        break missingId;
      }

      id = R.id.people_section_header_ll;
      RelativeLayout peopleSectionHeaderLl = ViewBindings.findChildViewById(rootView, id);
      if (peopleSectionHeaderLl == null) {
        break missingId;
      }

      id = R.id.people_section_ll;
      LinearLayout peopleSectionLl = ViewBindings.findChildViewById(rootView, id);
      if (peopleSectionLl == null) {
        break missingId;
      }

      id = R.id.shimmerGroupLayout;
      ShimmerFrameLayout shimmerGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerGroupLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, which can happen
      // only after every child was found.
      return new ContentSearchLayoutBinding((RelativeLayout) rootView, groupRv,
          groupSectionHeaderLl, groupSectionLl, llSearchContainer, lnGroupLoading, loadMoreGroupTv,
          loadMoreMessageTv, loadMorePackageTv, loadMorePeopleTv, messageRv, messageSectionHeaderLl,
          messageSectionLl, packageRv, packageSectionHeaderLl, packageSectionLl, peopleRv,
          peopleSectionHeaderLl, peopleSectionLl, shimmerGroupLayout);
    }
    // Reached only through a break. getResourceName gives the full name, so a missing group_rv is
    // reported in package:id/group_rv form rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
