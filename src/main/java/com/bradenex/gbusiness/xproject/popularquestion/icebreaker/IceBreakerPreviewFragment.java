/*
 * Renders an icebreaker preview for a page: a header with avatar, name, note, category,
 * description and optional cover, followed by a list of popular questions. The data comes from the
 * presenter through getPages, getPid, messTo and getListQuestion; the fragment only draws it and
 * forwards taps. Tapping one question sends a one-element list with 100, tapping the button area
 * sends the whole current list with 101, and the close icon calls back. The presenter calls
 * setupPage and notiData again after a page is picked on the next screen.
 */
package com.bradenex.gbusiness.xproject.popularquestion.icebreaker;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bradenex.base.viper.ViewFragment;
import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.R2;
import com.bradenex.gbusiness.xproject.model.PageDTO;
import com.bradenex.gbusiness.xproject.popularquestion.adapter.IceBreakerPreviewAdapter;
import com.bradenex.shopservice.data.remote.request.social.PopularQuestion;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.GlideHelper;
import com.bradenex.utils.RecyclerViewUtils;
import com.bradenex.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class IceBreakerPreviewFragment extends ViewFragment<IceBreakerPreviewContact.Presenter> implements IceBreakerPreviewContact.View {

    /**
     * Created in setUpRcv, so notiData works only after initLayout has run.
     */
    IceBreakerPreviewAdapter iceBreakerPreviewAdapter;
    @BindView(R2.id.rcv_popular_question)
    RecyclerView rcvPopularQuestion;
    @BindView(R2.id.img_avatar_page)
    CircleImageView imgAvtPage;
    @BindView(R2.id.txt_name_page)
    GhtkTextView txtNamePage;
    @BindView(R2.id.txt_note_page)
    GhtkTextView txtNotePage;
    @BindView(R2.id.action_close_iv)
    ImageView actionCloseIv;
    @BindView(R2.id.rlButtons)
    RelativeLayout rlButtons;
    @BindView(R2.id.txt_catagory_page)
    GhtkTextView txtCatagoryPage;
    @BindView(R2.id.txt_introduce)
    GhtkTextView txtIntroduce;
    @BindView(R2.id.img_cover)
    ImageView imgCover;
    @Override
    protected int getLayoutId() {
        return R.layout.g_ice_breaker_preview;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        setupPage();
        actionCloseIv.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mPresenter.back();
            }
        });
        rlButtons.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Passes the list just recomputed by getListQuestion, with 101 as FragmentTo.
                mPresenter.showPreviewQuestionPreview(mPresenter.getListQuestion(), 101);
            }
        });
        setUpRcv();
    }

    @Override
    public void setupPage() {
        // The loop stops at the first page whose pid equals the presenter's pid, but only when
        // messTo is true; each page passed before that fills the views from the first page.
        // Example: pages [A, B], pid B, messTo true: A fills from A, then B matches, overwrites
        // with B and breaks. With messTo false, every pass fills from page 0. With no pages,
        // nothing runs and the views keep their layout content.
        for (PageDTO pageDTO : mPresenter.getPages()) {
            if (!mPresenter.getPages().isEmpty() && mPresenter.messTo() && pageDTO.getPid().equals(mPresenter.getPid())) {
                GlideHelper.loadUrl(pageDTO.getAvatar(), imgAvtPage);
                txtNamePage.setText(pageDTO.getName());
                txtNotePage.setText("Khi bạn chọn câu hỏi, " + pageDTO.getName() + " sẽ nhìn thấy thông tin công khai của bạn");
                txtCatagoryPage.setText(pageDTO.getCategory());
                txtIntroduce.setText(pageDTO.getDescription());
                // The cover view is hidden when the page has no cover URL, so the header shows no
                // empty image area.
                if (!StringUtils.isEmpty(pageDTO.getCover_photo())) {
                    imgCover.setVisibility(View.VISIBLE);
                    GlideHelper.loadUrl(pageDTO.getCover_photo(), imgCover);
                } else {
                    imgCover.setVisibility(View.GONE);
                }
                break;
            } else {
                GlideHelper.loadUrl(mPresenter.getPages().get(0).getAvatar(), imgAvtPage);
                txtNamePage.setText(mPresenter.getPages().get(0).getName());
                txtNotePage.setText("Khi bạn chọn câu hỏi, " + mPresenter.getPages().get(0).getName() + " sẽ nhìn thấy thông tin công khai của bạn");
                txtCatagoryPage.setText(mPresenter.getPages().get(0).getCategory());
                txtIntroduce.setText(mPresenter.getPages().get(0).getDescription());
                if (!StringUtils.isEmpty(mPresenter.getPages().get(0).getCover_photo())) {
                    imgCover.setVisibility(View.VISIBLE);
                    GlideHelper.loadUrl(mPresenter.getPages().get(0).getCover_photo(), imgCover);
                } else {
                    imgCover.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * Plain factory with no arguments; all state is read from the presenter.
     */
    public static IceBreakerPreviewFragment getInstance() {
        return new IceBreakerPreviewFragment();
    }

    public void setUpRcv() {
        // Nested scrolling is turned off so the list does not handle nested scroll events on its
        // own.
        rcvPopularQuestion.setNestedScrollingEnabled(false);
        RecyclerViewUtils.setupVerticalRecyclerView(getContext(), rcvPopularQuestion);
        // Receives the presenter's list instance, which the presenter refills in place before it
        // calls notiData.
        iceBreakerPreviewAdapter = new IceBreakerPreviewAdapter(mPresenter.getListQuestion());
        iceBreakerPreviewAdapter.setOnClickListener(new IceBreakerPreviewAdapter.onClickListener() {
            @Override
            public void onClickItem(PopularQuestion popularQuestion) {
                // Wraps the tapped question alone; the presenter narrows the pages of the last
                // list element, which here is this question.
                List<PopularQuestion> list = new ArrayList<>();
                list.add(popularQuestion);
                mPresenter.showPreviewQuestionPreview(list, 100);
            }
        });
        rcvPopularQuestion.setAdapter(iceBreakerPreviewAdapter);
    }

    @Override
    public void notiData() {
        // Redraws the rows from the adapter's data; needs setUpRcv to have run.
        iceBreakerPreviewAdapter.notifyDataSetChanged();
    }
}
