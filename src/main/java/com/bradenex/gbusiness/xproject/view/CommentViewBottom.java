/*
 * Action row under a comment, with five labels whose roles depend on whether the comment is an
 * echo. setData first hides everything, then picks a layout from isEcho and sets texts and colors
 * from the like and hide flags. It wires clicks that report a TYPE to the given OnActionListener,
 * and finally greys the row or trims it for a deleted comment.
 */
package com.bradenex.gbusiness.xproject.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.utils.TimeUtils;
import com.bradenex.gbusiness.xproject.model.CommentDTO;
import com.bradenex.ui.Utils.StringUtils;
import com.bradenex.ui.views.GhtkTextView;

public class CommentViewBottom extends LinearLayout {
    @BindView(R.id.tv1)
    public GhtkTextView tv1;
    @BindView(R.id.tv2)
    public GhtkTextView tv2;
    @BindView(R.id.tv3)
    public GhtkTextView tv3;
    @BindView(R.id.tv4)
    public GhtkTextView tv4;
    @BindView(R.id.tv5)
    public GhtkTextView tv5;
    @BindView(R.id.llRootView)
    public LinearLayout llRootView;
    @BindView(R.id.tvCommentDeleted)
    public GhtkTextView tvCommentDeleted;

    OnActionListener onActionListener;

    public CommentViewBottom(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.comment_bottom_view, this);
        ButterKnife.bind(this);
    }

    /**
     * Hides all labels so a reused view does not keep the visibility from an earlier setData call.
     */
    public void resetData() {
        tv1.setVisibility(GONE);
        tv2.setVisibility(GONE);
        tv3.setVisibility(GONE);
        tv4.setVisibility(GONE);
        tv5.setVisibility(GONE);
        tvCommentDeleted.setVisibility(View.GONE);
    }

    public void setData(CommentDTO commentDTO, boolean isShowLineSeenMess, OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
        resetData();

        // isEcho 1 shows only tv4 as the delete label and tv5 as the time, aligned to the end. Any
        // other value shows the full row: tv1 time, tv2 like, tv3 reply, tv4 hide or show, tv5
        // delete.
        if (commentDTO.getIsEcho() == 1) {
            tv4.setText("Xóa");
            tv4.setVisibility(VISIBLE);
            tv5.setVisibility(VISIBLE);
            llRootView.setGravity(Gravity.END);
            tv5.setText(TimeUtils.covertTimeToTextV2(commentDTO.getSentTime()));
            tv4.setTextColor(tv4.getResources().getColor(R.color.order_text_disable));
            tv4.setFontForText(13);

        } else {
            tv1.setVisibility(VISIBLE);
            tv2.setVisibility(VISIBLE);
            tv3.setVisibility(VISIBLE);
            tv4.setVisibility(VISIBLE);
            tv5.setVisibility(VISIBLE);
            llRootView.setGravity(Gravity.START);
            tv5.setText("Xóa");
            if (commentDTO.getIsHide() == 0) {
                tv4.setText("Ẩn");
                tv4.setFontForText(13);
            } else {
                tv4.setText("Hiển thị");
                tv4.setFontForText(11);
            }
            // The accent color marks a hidden comment; otherwise the disabled color is used.
            tv4.setTextColor(commentDTO.getIsHide() != 0 ? tv4.getResources().getColor(R.color.colorAccent) : tv4.getResources().getColor(R.color.order_text_disable));
        }
        // tv1 always gets the time text, though it stays hidden for echo comments.
        tv1.setText(TimeUtils.covertTimeToTextV2(commentDTO.getSentTime()));
        // The lambdas call the listener parameter rather than the field, and they read the
        // commentDTO flags at click time.
        tv3.setOnClickListener(view -> onActionListener.onAction(TYPE.REPLY));
        if (commentDTO.getIsLike() == 0) {
            tv2.setText("Thích");
            tv2.setFontForText(13);
        } else {
            tv2.setText("Đã thích");
            tv2.setFontForText(11);
        }
        tv2.setTextColor(commentDTO.getIsLike() != 0 ? tv2.getResources().getColor(R.color.colorAccent) : tv2.getResources().getColor(R.color.order_text_disable));
        // Reports LIKE when the comment is not yet liked and UNLIKE when it is, matching the
        // label.
        tv2.setOnClickListener(view -> onActionListener.onAction(commentDTO.getIsLike() == 0 ? TYPE.LIKE : TYPE.UNLIKE));
        tv5.setOnClickListener(view -> {
            // In the echo layout tv5 shows the time, so its clicks are ignored. With isEcho 2 the
            // full row shows, yet tv5 still does nothing, because only 0 reports DELETE.
            if (commentDTO.getIsEcho() == 0) {
                onActionListener.onAction(TYPE.DELETE);
            }
        });
        tv4.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // tv4 is the delete action for echo comments and the hide toggle for the others.
                if (commentDTO.getIsEcho() == 1) {
                    onActionListener.onAction(TYPE.DELETE);
                } else {
                    onActionListener.onAction(commentDTO.getIsHide() == 0 ? TYPE.HIDE : TYPE.UNHIDE);
                }
            }
        });

        // Greys all five labels, overriding the accent colors set above.
        if (isShowLineSeenMess) {
            tv1.setTextColor(tv1.getResources().getColor(R.color.order_text_disable));
            tv2.setTextColor(tv2.getResources().getColor(R.color.order_text_disable));
            tv3.setTextColor(tv3.getResources().getColor(R.color.order_text_disable));
            tv4.setTextColor(tv4.getResources().getColor(R.color.order_text_disable));
            tv5.setTextColor(tv5.getResources().getColor(R.color.order_text_disable));
        }

        // Status "-1" shows the deleted note. Echo rows then keep only the time in tv5, and the
        // others keep only the time in tv1.
        if (!StringUtils.isEmpty(commentDTO.getStatus()) && commentDTO.getStatus().equals("-1")) {
            tvCommentDeleted.setVisibility(View.VISIBLE);
            if (commentDTO.getIsEcho() == 1) {
                tv4.setVisibility(View.GONE);

            } else {
                tv2.setVisibility(View.GONE);
                tv3.setVisibility(View.GONE);
                tv4.setVisibility(View.GONE);
                tv5.setVisibility(View.GONE);
            }
        }
    }

    public interface OnActionListener {
        void onAction(TYPE type);
    }

    /**
     * Action kinds reported to OnActionListener, each with a lowercase string from getType;
     * setData never reports TIME.
     */
    public enum TYPE {
        TIME("time"),
        LIKE("like"),
        UNLIKE("unlike"),
        REPLY("reply"),
        HIDE("hide"),
        UNHIDE("unhide"),
        DELETE("delete");
        private String type;

        TYPE(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

}
