/*
 * A selectable hashtag chip built from a Tag. Each tap flips the selected flag on both the Tag and
 * this view, restyles the chip, then notifies the Tag's own listener followed by the listener set
 * on this view. Every constructor calls initLayout, which binds the views with ButterKnife, so the
 * bound fields exist before any setter runs.
 */
package com.bradenex.product.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.product.R;
import com.bradenex.ui.views.tags.Tag;

public class ItemTagViewHome extends RelativeLayout {
    @BindView(R.id.lnAutoRuleItem)
    RelativeLayout relaAutoRuleItem;

    @BindView(R.id.txtAutoRuleContent)
    TextView txtAutoRuleContent;
    private Tag tag;
    /**
     * Kept alongside tag.isSelected and flipped in step with it by the click handler; setTag and
     * the Tag constructor copy it from the Tag.
     */
    private boolean isSelected;
    private OnItemTagClickListener onItemTagClickListener;

    public ItemTagViewHome(Context context, Tag tag) {
        super(context);
        // The tag is assigned before initLayout so that the first render already shows its name
        // and selected state.
        this.tag = tag;
        this.isSelected = tag.isSelected();
        initLayout(null);
    }

    public void setTag(Tag tag) {
        this.tag = tag;
        if (tag != null) {
            this.isSelected = tag.isSelected();
            txtAutoRuleContent.setText("#" + tag.getName());
            changeStateLayout();
        }
    }

    /**
     * Overrides View.getTag with a Tag return type, so this method returns the stored Tag rather
     * than View's own tag slot.
     */
    @Override
    public Tag getTag() {
        return this.tag;
    }

    public ItemTagViewHome(Context context) {
        super(context);
        initLayout(null);
    }

    public ItemTagViewHome(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(attrs);
    }

    /**
     * Returns this class's own flag rather than the View selected state.
     */
    @Override
    public boolean isSelected() {
        return this.isSelected;
    }

    public ItemTagViewHome(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(attrs);
    }


    private void initLayout(AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.p_item_auto_rule_tag_home, this, true);
        // Binding must happen before the listener is attached, because the listener is set on a
        // bound field.
        ButterKnife.bind(this, view);

        relaAutoRuleItem.setOnClickListener((v) -> {
            tag.setSelected(!tag.isSelected());
            isSelected = !isSelected;
            changeStateLayout();
            if (tag.getOnItemTagClickListener() != null) {
                tag.getOnItemTagClickListener().onItemTagClickListener(tag);
            }
            if (onItemTagClickListener != null) {
                onItemTagClickListener.onItemTagClickListener(tag);
            }
        });

        // The XML tagContent text is set first. A non-null tag then overwrites it with # plus the
        // tag name, so a tag named sale shows #sale.
        initConfig(attrs);

        if (tag != null) {
            txtAutoRuleContent.setText("#" + tag.getName());
            changeStateLayout();
        }

    }

    private void initConfig(AttributeSet attrs) {
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.ItemTagView, 0, 0);
        try {
            String textContent = a.getString(R.styleable.ItemTagView_tagContent);
            txtAutoRuleContent.setText(textContent);
        } finally {
            a.recycle();
        }
    }

    /**
     * Selected uses bg_green_round_no_stroke_radius_13dp with colorWhite text; unselected uses
     * round_border_green_bg_radius_13dp with colorBlack text.
     */
    private void changeStateLayout() {
        if (isSelected) {
            relaAutoRuleItem.setBackgroundResource(R.drawable.bg_green_round_no_stroke_radius_13dp);
            txtAutoRuleContent.setTextColor(getResources().getColor(R.color.colorWhite));
        } else {
            relaAutoRuleItem.setBackgroundResource(R.drawable.round_border_green_bg_radius_13dp);
            txtAutoRuleContent.setTextColor(getResources().getColor(R.color.colorBlack));
        }
    }

    /**
     * Sets the text directly, without the # prefix that tag-driven text receives.
     */
    public void setTextTitle(String text) {
        txtAutoRuleContent.setText(text);
    }

    public void setOnItemTagClickListener(OnItemTagClickListener onItemTagClickListener) {
        this.onItemTagClickListener = onItemTagClickListener;
    }

    public interface OnItemTagClickListener {
        void onItemTagClickListener(Tag tag);
    }
}
