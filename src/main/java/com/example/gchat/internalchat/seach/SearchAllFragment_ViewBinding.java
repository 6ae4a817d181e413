/*
 * Binds the views of a SearchAllFragment layout to its fields and connects click handlers, using
 * ButterKnife's Utils lookups against a source view. The constructor finds each view by resource
 * id and stores it in the target's fields. For the seven clickable views it also keeps a private
 * reference, so unbind can remove their listeners later. unbind clears the target's view fields
 * and those listeners, and a second call throws. Each click goes through a
 * DebouncingOnClickListener, which ButterKnife uses to ignore repeated clicks in quick succession,
 * before it reaches the fragment's handler method.
 */
package com.example.gchat.internalchat.seach;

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
import com.bradenex.ui.views.CustomSpinner;

public class SearchAllFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets this to null, which also marks the binding as
   * already cleared.
   */
  private SearchAllFragment target;

  /**
   * Each of the seven View fields that follow holds one clickable view whose listener unbind must
   * detach.
   */
  private View view7f0904e8;

  private View view7f0902c4;

  private View view7f090027;

  private View view7f09002a;

  private View view7f090028;

  private View view7f0904b6;

  private View view7f0902d6;

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is not found in source or the
   * view has the wrong type, and the quoted text names the field in the error. A layout missing
   * any of these ids therefore fails here at bind time, not later with a null field.
   */
  public SearchAllFragment_ViewBinding(final SearchAllFragment target, View source) {
    this.target = target;

    target.mPeopleRv = Utils.findRequiredViewAsType(source, R.id.people_rv, "field 'mPeopleRv'", RecyclerView.class);
    target.mGroupRv = Utils.findRequiredViewAsType(source, R.id.group_rv, "field 'mGroupRv'", RecyclerView.class);
    target.mPackageRv = Utils.findRequiredViewAsType(source, R.id.package_rv, "field 'mPackageRv'", RecyclerView.class);
    target.mMessageRv = Utils.findRequiredViewAsType(source, R.id.message_rv, "field 'mMessageRv'", RecyclerView.class);
    target.mSearchEdt = Utils.findRequiredViewAsType(source, R.id.edit_message_etd, "field 'mSearchEdt'", EditText.class);
    // This local is reused for each clickable view: the lookup result goes into the target field,
    // is saved in a private field, then gets a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.clear_iv, "field 'mClearIv' and method 'resetSearch'");
    // castView checks that the view found for clear_iv really is an ImageView before it is
    // assigned to mClearIv.
    target.mClearIv = Utils.castView(view, R.id.clear_iv, "field 'mClearIv'", ImageView.class);
    view7f0904e8 = view;
    // The anonymous listener captures the final target parameter, so a tap on the clear icon calls
    // resetSearch on this fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetSearch();
      }
    });
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_tv, "field 'mEmptyView'");
    view = Utils.findRequiredView(source, R.id.load_more_people_tv, "field 'mPeopleLoadMoveView' and method 'loadMoreSearch'");
    target.mPeopleLoadMoveView = view;
    view7f0902c4 = view;
    // All four load-more views call the same loadMoreSearch and pass the clicked view p0, so the
    // fragment can only tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadMoreSearch(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.load_more_package_tv, "field 'mPackageLoadMoveView' and method 'loadMoreSearch'");
    target.mPackageLoadMoveView = view;
    view7f090027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadMoreSearch(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.load_more_group_tv, "field 'mGroupLoadMoveView' and method 'loadMoreSearch'");
    target.mGroupLoadMoveView = view;
    view7f09002a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadMoreSearch(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.load_more_message_tv, "field 'mMessageLoadMoveView' and method 'loadMoreSearch'");
    target.mMessageLoadMoveView = view;
    view7f090028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadMoreSearch(p0);
      }
    });
    target.mShimmerGroupFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmerGroupLayout, "field 'mShimmerGroupFrameLayout'", ShimmerFrameLayout.class);
    target.mGroupSectionLl = Utils.findRequiredView(source, R.id.group_section_ll, "field 'mGroupSectionLl'");
    target.mPeopleSectionLl = Utils.findRequiredView(source, R.id.people_section_ll, "field 'mPeopleSectionLl'");
    target.mMessageSectionLl = Utils.findRequiredView(source, R.id.message_section_ll, "field 'mMessageSectionLl'");
    target.mPackageSectionLl = Utils.findRequiredView(source, R.id.package_section_ll, "field 'mPackageSectionLl'");
    target.mSearchFilterSpn = Utils.findRequiredViewAsType(source, R.id.search_filter_spn, "field 'mSearchFilterSpn'", CustomSpinner.class);
    // filter_ll is stored as a plain View, and a tap on it opens the search selection through
    // showSearchSelection.
    view = Utils.findRequiredView(source, R.id.filter_ll, "field 'llFilter' and method 'showSearchSelection'");
    target.llFilter = view;
    view7f0902d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSearchSelection();
      }
    });
    target.ivBack = Utils.findRequiredView(source, R.id.back_iv, "field 'ivBack'");
    // The cancel view passes itself to finishSearchScreen, just as the load-more views pass
    // themselves to loadMoreSearch.
    view = Utils.findRequiredView(source, R.id.dismiss_tv, "field 'tvCancel' and method 'finishSearchScreen'");
    target.tvCancel = view;
    view7f0904b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishSearchScreen(p0);
      }
    });
    target.mSearchContainerLl = Utils.findRequiredView(source, R.id.search_container_ll, "field 'mSearchContainerLl'");
    target.mFilterResultTv = Utils.findRequiredViewAsType(source, R.id.filter_result_tv, "field 'mFilterResultTv'", TextView.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mPeopleSectionHeaderLl = Utils.findRequiredView(source, R.id.people_section_header_ll, "field 'mPeopleSectionHeaderLl'");
    target.mGroupSectionHeaderLl = Utils.findRequiredView(source, R.id.group_section_header_ll, "field 'mGroupSectionHeaderLl'");
    target.mPackageSectionHeaderLl = Utils.findRequiredView(source, R.id.package_section_header_ll, "field 'mPackageSectionHeaderLl'");
    target.mMessageSectionHeaderLl = Utils.findRequiredView(source, R.id.message_section_header_ll, "field 'mMessageSectionHeaderLl'");
  }

  @Override
  public void unbind() {
    // target is read into a local before the field is nulled, so a second call sees null and
    // throws while this call still clears the fields through the local.
    SearchAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPeopleRv = null;
    target.mGroupRv = null;
    target.mPackageRv = null;
    target.mMessageRv = null;
    target.mSearchEdt = null;
    target.mClearIv = null;
    target.mEmptyView = null;
    target.mPeopleLoadMoveView = null;
    target.mPackageLoadMoveView = null;
    target.mGroupLoadMoveView = null;
    target.mMessageLoadMoveView = null;
    target.mShimmerGroupFrameLayout = null;
    target.mGroupSectionLl = null;
    target.mPeopleSectionLl = null;
    target.mMessageSectionLl = null;
    target.mPackageSectionLl = null;
    target.mSearchFilterSpn = null;
    target.llFilter = null;
    target.ivBack = null;
    target.tvCancel = null;
    target.mSearchContainerLl = null;
    target.mFilterResultTv = null;
    target.mNestedScrollView = null;
    target.mPeopleSectionHeaderLl = null;
    target.mGroupSectionHeaderLl = null;
    target.mPackageSectionHeaderLl = null;
    target.mMessageSectionHeaderLl = null;

    // The listeners are removed because each anonymous listener holds a reference to target. Only
    // after that are the private view references dropped.
    view7f0904e8.setOnClickListener(null);
    view7f0904e8 = null;
    view7f0902c4.setOnClickListener(null);
    view7f0902c4 = null;
    view7f090027.setOnClickListener(null);
    view7f090027 = null;
    view7f09002a.setOnClickListener(null);
    view7f09002a = null;
    view7f090028.setOnClickListener(null);
    view7f090028 = null;
    view7f0902d6.setOnClickListener(null);
    view7f0902d6 = null;
    view7f0904b6.setOnClickListener(null);
    view7f0904b6 = null;
  }
}
