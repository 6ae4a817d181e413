/*
 * Dialog that pages through a list of image URLs in a ViewPager, starting at the URL equal to the
 * selected one. newInstance stores the list and the selection both in fields and in the argument
 * bundle, and setupViews prefers the bundle so the values survive the fragment being recreated.
 * checkState keeps currentPage, the "n/total" label and the back and next buttons in step with the
 * page shown. onClickView then uses currentPage to move between pages or to share the current URL.
 */
package com.bradenex.orderprocess.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.adapter.ImageLogAdapter;

import java.util.ArrayList;

public class ShowImageLogDialogFragment extends BaseDialogFragment2 {

    @BindView(R.id.closeIv)
    ImageView closeIv;
    @BindView(R.id.backIv)
    ImageView backIv;
    @BindView(R.id.nextIv)
    ImageView nextIv;
    @BindView(R.id.pageTv)
    TextView pageTv;

    @BindView(R.id.fragment_dialog_show_image_log_viewpager)
    ViewPager vpContentShow;

    /**
     * Bundle keys shared by newInstance and setupViews.
     */
    private static final String ARG_LIST_URLS = "listUrls";
    private static final String ARG_ITEM_SELECTED = "itemSelected";

    /**
     * Defaults leave an empty list and an empty selection if neither newInstance nor the arguments
     * supply values.
     */
    private ArrayList<String> listUrls = new ArrayList<>();
    private String itemSelected = "";
    /**
     * Index of the page shown, updated only by checkState; onClickView reads it for paging and
     * sharing.
     */
    private int currentPage = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dialog_show_image_log;
    }

    /**
     * Sets the fields directly and in the arguments; the fields serve until the system rebuilds
     * the fragment, after which only the bundle copy remains.
     */
    public static ShowImageLogDialogFragment newInstance(ArrayList<String> listUrls, String itemSelected){
        ShowImageLogDialogFragment showImageLogDialogFragment = new ShowImageLogDialogFragment();
        showImageLogDialogFragment.listUrls = listUrls;
        showImageLogDialogFragment.itemSelected = itemSelected;
        Bundle args = new Bundle();
        args.putStringArrayList(ARG_LIST_URLS, listUrls);
        args.putString(ARG_ITEM_SELECTED, itemSelected);
        showImageLogDialogFragment.setArguments(args);
        return showImageLogDialogFragment;
    }
    @Override
    protected void setupViews(View rootView) {
        Bundle args = getArguments();
        // Restores from the arguments when the list key is present; otherwise the current field
        // values stay in use.
        if (args != null && args.containsKey(ARG_LIST_URLS)) {
            listUrls = args.getStringArrayList(ARG_LIST_URLS);
            itemSelected = args.getString(ARG_ITEM_SELECTED);
        }
        ImageLogAdapter posterAdapter = new ImageLogAdapter(getContext(), listUrls);
        vpContentShow.setAdapter(posterAdapter);
        // Example: listUrls [a, b, c] with itemSelected b gives position 1, so the pager opens on
        // b and the label reads 2/3.
        vpContentShow.setCurrentItem(getCurrentPosition());
        // The page listener is only added below, so without this call the first page would leave
        // the label and buttons unset.
        checkState(getCurrentPosition());
        posterAdapter.notifyDataSetChanged();

        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                checkState(i);
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
        vpContentShow.addOnPageChangeListener(pageChangeListener);
    }
    /**
     * Example with 3 URLs: page 2 shows 3/3 with next disabled, and page 0 shows 1/3 with back
     * disabled. The last-page test runs first, so a single URL disables next, and the block below
     * then hides back, next and the label.
     */
    void checkState(int page){
        pageTv.setText((page + 1) + "/" + listUrls.size());
        currentPage = page;
        if (page == listUrls.size()-1){
            nextIv.setEnabled(false);
            backIv.setEnabled(true);
        }else if (currentPage == 0){
            backIv.setEnabled(false);
            nextIv.setEnabled(true);
        } else {
            backIv.setEnabled(true);
            nextIv.setEnabled(true);
        }

        if (listUrls.size() == 1) {
            backIv.setVisibility(View.GONE);
            nextIv.setVisibility(View.GONE);
            pageTv.setVisibility(View.GONE);
        }
    }

    /**
     * Linear scan for the first URL equal to itemSelected. Returns 0 when none match, including
     * when itemSelected is null, since equals(null) is false.
     */
    private int getCurrentPosition(){
        int i = 0;
        for (String item : listUrls){
            if (item.equals(itemSelected))
                return i;
            i++;
        }
        return 0;
    }
    /**
     * One handler for all four buttons, told apart by view id.
     */
    @OnClick({R.id.closeIv, R.id.backIv, R.id.nextIv, R.id.shareIv})
    void onClickView(View view){
        int id = view.getId();
        if (id == R.id.closeIv) {
            dismiss();
        } else if (id == R.id.backIv) {
            // ViewPager clamps an out-of-range index, so stepping past either end stays on the
            // first or last page; when the page does change, checkState runs through the page
            // listener.
            vpContentShow.setCurrentItem(currentPage - 1);
        } else if (id == R.id.nextIv) {
            vpContentShow.setCurrentItem(currentPage + 1);
        } else if (id == R.id.shareIv) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            // Shares the URL text of the current page, not the image itself, through the system
            // chooser.
            intent.putExtra(Intent.EXTRA_TEXT, listUrls.get(currentPage));
            intent.setType("text/plain");
            startActivity(Intent.createChooser(intent, "share"));
        }
    }

    @Override
    protected void startPresent() {

    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected float setHeight() {
        return 1;
    }

    @Override
    protected float setWidth() {
        return 1;
    }
}
