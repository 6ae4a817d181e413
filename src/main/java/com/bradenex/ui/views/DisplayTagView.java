/*
 * Renders a horizontal strip of labelled badges from a set of color flags, a list of reports and a
 * list of tags, sizing the badges to share a given pixel width. The constructor inflates the
 * layout into this LinearLayout and setupViews binds the eight text views. setData calls resetData
 * to clear old text and widths, then sorts reports and tags into groups, counts how many badge
 * slots are needed and splits the width evenly among them. Each badge is measured at its natural
 * width and is either clamped to its slot or leaves spare room. The spare room then either limits
 * how many other tags fit before a "+N" counter appears, or is handed back to clamped badges in a
 * fixed order.
 */
package com.bradenex.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.bradenex.ui.R;
import com.bradenex.ui.Utils.StringUtils;
import com.bradenex.ui.Utils.Utils;
import com.bradenex.ui.iobject.IColorDTO;
import com.bradenex.ui.iobject.IReportDTO;
import com.bradenex.ui.iobject.ITag;
import com.bradenex.ui.spanlibrary.RoundedCornersBackgroundSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * LinearLayout whose children come from the inflated layout; all display state lives in the view
 * fields and is rewritten on each setData call.
 */
public class DisplayTagView extends LinearLayout {
    /**
     * Bound once by setupViews: tvTagLabel holds the joined other tags, tvTagCount the "+N"
     * counter for tags that did not fit, and the rest are one badge each.
     */
    GhtkTextView tvTagGood, tvTagBad, tvTagLabel, tvTagCount, tvTrusted, tvColor, tvBought, tvFan;
    /**
     * Context from the constructor, used to resolve colors and dimensions and passed to
     * Utils.isValidContextForExecute to gate resetData and setData.
     */
    Context mContext;
    public DisplayTagView(Context context, AttributeSet attrs) {
        super(context,attrs);
        this.mContext = context;
        // Inflating with this as root attaches the layout's children directly to this view, so the
        // returned rootView is this view and setupViews searches its own children.
        LayoutInflater mInflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView =  mInflater.inflate(R.layout.ghtkui_display_tab_layout, this);
        setupViews(rootView);
    }
    /**
     * Must run after inflation, since every lookup depends on the inflated ids being present in
     * this view.
     */
    private void setupViews(View rootView) {
        tvTagGood = rootView.findViewById(R.id.tvTagGood);
        tvTagBad = rootView.findViewById(R.id.tvTagBad);
        tvTagLabel = rootView.findViewById(R.id.tvTagLabel);
        tvTagCount = rootView.findViewById(R.id.tvTagCount);
        tvTrusted = rootView.findViewById(R.id.tvTrusted);
        tvColor = rootView.findViewById(R.id.tvColor);
        tvBought = rootView.findViewById(R.id.tvBought);
        tvFan = rootView.findViewById(R.id.tvFan);
    }
    /**
     * Returns the badges to empty text and wrap-content width, undoing clamped or widened widths
     * and the tag label's weight from a previous setData; visibility is left as it was except for
     * the counter. Does nothing when the context check fails.
     */
    public void resetData() {
        if(Utils.isValidContextForExecute(mContext)){
            LayoutParams layoutParamsTagLabel = (LayoutParams) tvTagLabel.getLayoutParams();
            if (tvTagLabel != null) {
                tvTagLabel.setText("");
                // Weight 0 with wrap-content undoes the fill-remaining layout that setData gives
                // the tag label when a "+N" counter is shown.
                layoutParamsTagLabel.weight = 0;
                layoutParamsTagLabel.width = LayoutParams.WRAP_CONTENT;
                tvTagLabel.setLayoutParams(layoutParamsTagLabel);
            }
            if (tvBought != null) {
                tvBought.setText("");
                LayoutParams layoutParams = (LayoutParams) tvBought.getLayoutParams();
                layoutParams.width = LayoutParams.WRAP_CONTENT;
                tvBought.setLayoutParams(layoutParams);
            }
            if (tvFan != null) {
                tvFan.setText("");
                LayoutParams layoutParams = (LayoutParams) tvFan.getLayoutParams();
                layoutParams.width = LayoutParams.WRAP_CONTENT;
                tvFan.setLayoutParams(layoutParams);
            }
            if (tvTrusted != null) {
                tvTrusted.setText("");
                LayoutParams layoutParams = (LayoutParams) tvTrusted.getLayoutParams();
                layoutParams.width = LayoutParams.WRAP_CONTENT;
                tvTrusted.setLayoutParams(layoutParams);
            }
            if (tvColor != null) {
                tvColor.setText("");
                LayoutParams layoutParams = (LayoutParams) tvColor.getLayoutParams();
                layoutParams.width = LayoutParams.WRAP_CONTENT;
                tvColor.setLayoutParams(layoutParams);
            }
            if (tvTagGood != null) {
                tvTagGood.setText("");
                LayoutParams layoutParams = (LayoutParams) tvTagGood.getLayoutParams();
                layoutParams.width = LayoutParams.WRAP_CONTENT;
                tvTagGood.setLayoutParams(layoutParams);
            }
            if (tvTagBad != null) {
                tvTagBad.setText("");
                LayoutParams layoutParams = (LayoutParams) tvTagBad.getLayoutParams();
                layoutParams.width = LayoutParams.WRAP_CONTENT;
                tvTagBad.setLayoutParams(layoutParams);
            }
            if (tvTagCount != null) {
                tvTagCount.setText("");
                // The counter starts hidden; setData shows it again only when some other tags did
                // not fit.
                tvTagCount.setVisibility(GONE);
            }
        }
    }
    /**
     * width is the pixel width all badges share. With width 0 or a rejected context only resetData
     * runs, so texts are cleared but badge and strip visibility stay as they were.
     */
    public void setData(IColorDTO color, List<IReportDTO> reports, List<ITag> tags, int width) {
        resetData();
        // Null lists are treated as empty so the grouping loops need no null checks.
        if (reports == null) {
            reports = new ArrayList<>();
        }
        if (tags == null) {
            tags = new ArrayList<>();
        }
        if (width != 0 && Utils.isValidContextForExecute(mContext)) {
            String Label_Groupie = "FAN CỨNG";
            String Label_Trusted = "KH tin cậy";
            String Label_Has_Bought = "";
            String Label_Color_Red = "";
            String Label_Color_Super_Red = "KH khó giao";
            String Label_Purple_1 = "";
            String Label_Color_Yellow = "KH shipper report";
            List<String> titles = new ArrayList<>();
            List<ITag> tagBoughtList = new ArrayList<>();
            List<ITag> tagGroupieList = new ArrayList<>();
            List<ITag> tagOtherList = new ArrayList<>();
            List<IReportDTO> reportGoodList = new ArrayList<>();
            List<IReportDTO> reportBadList = new ArrayList<>();
            // Reports are deduplicated by title: only the first report with a given title is kept,
            // and it goes to the good list only when its type is exactly "good"; an empty or any
            // other type counts as bad. Example: titles A(good), A(bad), B(null type) give good
            // [A] and bad [B].
            for (IReportDTO report: reports) {
                if (!titles.contains(report.getTitle())) {
                    titles.add(report.getTitle());
                    if (!StringUtils.isEmpty(report.getType()) && report.getType().equals("good")) {
                        reportGoodList.add(report);
                    } else {
                        reportBadList.add(report);
                    }
                }
            }
            // Tags split by exact type: "has_bought" and "groupie" get their own lists, and every
            // other type, including an empty one, goes to the other list.
            for (ITag tag: tags) {
                if (!StringUtils.isEmpty(tag.getType()) && tag.getType().equals("has_bought")) {
                    tagBoughtList.add(tag);
                } else if (!StringUtils.isEmpty(tag.getType()) && tag.getType().equals("groupie")) {
                    tagGroupieList.add(tag);
                } else {
                    tagOtherList.add(tag);
                }
            }
            boolean isHasGoodReport = false, isHasBadReport = false;
            int totalWidgetView  = 0, widthEachWidgetView;
            boolean isShowRedFlag = false, isShowOrangeFlag = false, isShowPurpleFlag = false, isShowYellowFlag = false, isShowBlueFlag = false;
            widthEachWidgetView = width;
            // A null color or a null Boolean from a getter leaves that flag false. The flag names
            // do not match the getters: isShowOrangeFlag reads isPurple and isShowPurpleFlag reads
            // isSuperred.
            if (color != null) {
                isShowRedFlag = color.isRed() !=null && color.isRed();
                isShowOrangeFlag = color.isPurple() !=null && color.isPurple();
                isShowPurpleFlag = color.isSuperred() !=null && color.isSuperred();
                isShowBlueFlag = color.isBlue() !=null && color.isBlue();
                isShowYellowFlag = color.isYellow() !=null && color.isYellow();
            }
            // The four color flags share the single tvColor badge, so together they take only one
            // slot.
            if (isShowPurpleFlag || isShowOrangeFlag || isShowRedFlag || isShowYellowFlag) {
                totalWidgetView++;
            }
            if (isShowBlueFlag) {
                totalWidgetView =totalWidgetView + 1;
            }
            // Each non-empty group adds one slot, giving at most seven: color, blue, good, bad,
            // bought, groupie and other tags.
            if (reportGoodList.size() > 0){
                isHasGoodReport = true;
                totalWidgetView =totalWidgetView + 1;
            }
            if (reportBadList.size() > 0){
                isHasBadReport = true;
                totalWidgetView =totalWidgetView + 1;
            }
            if (tagBoughtList.size() > 0){
                totalWidgetView =totalWidgetView + 1;
            }
            if (tagGroupieList.size() > 0){
                totalWidgetView =totalWidgetView + 1;
            }
            if (tagOtherList.size() > 0){
                totalWidgetView =totalWidgetView + 1;
            }
            // With no slots the whole strip is hidden. Otherwise the width is split by integer
            // division, e.g. width 700 over 3 slots gives 233 each with 1 pixel dropped.
            if (totalWidgetView == 0) {
                this.setVisibility(View.GONE);
            } else {
                this.setVisibility(View.VISIBLE);
                widthEachWidgetView = width/totalWidgetView;
                // Only this builder is given a parts spacing; the builders for the other badges
                // are not.
                RoundedCornersBackgroundSpan.Builder trustedSpanBuilder = new RoundedCornersBackgroundSpan.Builder(mContext);
                trustedSpanBuilder.setPartsSpacingRes(R.dimen.dp_2);
                // Each badge records either rest (slot width minus natural width) or overSize
                // (natural width minus slot width); the other stays 0, and both stay 0 when the
                // badge is hidden.
                int restTrustedSize = 0, overSizeTrustedSize = 0;
                if (isShowBlueFlag) {
                    SpannableString trustedContent = new SpannableString(Label_Trusted);
                    // Text gets a white foreground span over its whole length, and the builder
                    // part uses the same color resource as the view's background.
                    trustedContent.setSpan(new ForegroundColorSpan(Color.WHITE), 0, Label_Trusted.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    trustedSpanBuilder.addTextPart(trustedContent, ResourcesCompat.getColor(mContext.getResources(), R.color.colorAccent,null));
                    tvTrusted.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorAccent));
                    tvTrusted.setText(trustedSpanBuilder.build());
                    tvTrusted.setVisibility(VISIBLE);
                    // measure(0, 0) passes UNSPECIFIED specs, so the measured width is the text's
                    // natural width. Example: slot 200 and natural 260 clamp the badge to 200 with
                    // overSize 60; natural 150 leaves rest 50.
                    tvTrusted.measure(0, 0);
                    int measuredWidth = tvTrusted.getMeasuredWidth();
                    if (measuredWidth > widthEachWidgetView) {
                        LayoutParams layoutParams = (LayoutParams) tvTrusted.getLayoutParams();
                        layoutParams.width = widthEachWidgetView;
                        tvTrusted.setLayoutParams(layoutParams);
                        overSizeTrustedSize = measuredWidth - widthEachWidgetView;
                    } else {
                        restTrustedSize = widthEachWidgetView - measuredWidth;
                    }
                } else {
                    // Set to GONE explicitly because resetData leaves visibility alone, so a badge
                    // from a previous call would otherwise stay visible.
                    tvTrusted.setVisibility(GONE);
                }
                int restBoughtSize = 0, overSizeBoughtSize = 0;
                if (tagBoughtList.size() > 0) {
                    RoundedCornersBackgroundSpan.Builder boughtSpanBuilder = new RoundedCornersBackgroundSpan.Builder(mContext);
                    // Only the first bought tag's name is shown, even when several tags have the
                    // has_bought type.
                    ITag boughtTag = tagBoughtList.get(0);
                    Label_Has_Bought = boughtTag.getTagName();
                    SpannableString boughtContent = new SpannableString(Label_Has_Bought);
                    boughtContent.setSpan(new ForegroundColorSpan(Color.WHITE), 0, Label_Has_Bought.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    boughtSpanBuilder.addTextPart(boughtContent, ResourcesCompat.getColor(mContext.getResources(), R.color.colorBought,null));
                    tvBought.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorBought));
                    tvBought.setText(boughtSpanBuilder.build());
                    tvBought.setVisibility(VISIBLE);
                    tvBought.measure(0, 0);
                    int measuredWidth = tvBought.getMeasuredWidth();
                    if (measuredWidth > widthEachWidgetView) {
                        LayoutParams layoutParams = (LayoutParams) tvBought.getLayoutParams();
                        layoutParams.width = widthEachWidgetView;
                        tvBought.setLayoutParams(layoutParams);
                        overSizeBoughtSize = measuredWidth - widthEachWidgetView;
                    } else {
                        restBoughtSize = widthEachWidgetView - measuredWidth;
                    }
                } else {
                    tvBought.setVisibility(GONE);
                }
                int restFanSize = 0, overSizeFanSize = 0;
                if (tagGroupieList.size() > 0){
                    RoundedCornersBackgroundSpan.Builder fanSpanBuilder = new RoundedCornersBackgroundSpan.Builder(mContext);
                    SpannableString fanContent = new SpannableString(Label_Groupie);
                    fanContent.setSpan(new ForegroundColorSpan(Color.WHITE), 0, Label_Groupie.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    fanSpanBuilder.addTextPart(fanContent, ResourcesCompat.getColor(mContext.getResources(), R.color.colorFan,null));
                    tvFan.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorFan));
                    tvFan.setText(fanSpanBuilder.build());
                    tvFan.setVisibility(VISIBLE);
                    tvFan.measure(0, 0);
                    int measuredWidth = tvFan.getMeasuredWidth();
                    if (measuredWidth > widthEachWidgetView) {
                        LayoutParams layoutParams = (LayoutParams) tvFan.getLayoutParams();
                        layoutParams.width = widthEachWidgetView;
                        tvFan.setLayoutParams(layoutParams);
                        overSizeFanSize = measuredWidth - widthEachWidgetView;
                    } else {
                        restFanSize = widthEachWidgetView - measuredWidth;
                    }
                } else {
                    tvFan.setVisibility(GONE);
                }
                int restColorSize = 0, overSizeColorSize = 0;
                // Only one color badge is shown, chosen in the order isShowOrangeFlag,
                // isShowRedFlag, isShowPurpleFlag, isShowYellowFlag; e.g. with red and yellow both
                // set, the red label and color are used.
                if (isShowPurpleFlag || isShowOrangeFlag || isShowRedFlag || isShowYellowFlag) {
                    RoundedCornersBackgroundSpan.Builder colorSpanBuilder = new RoundedCornersBackgroundSpan.Builder(mContext);
                    // -1 marks that no color resource was chosen; since this branch needs one of
                    // the four flags and each has its own case, one case always replaces it.
                    int colorSpan = -1;
                    if (isShowOrangeFlag) {
                        Label_Purple_1 = "KH 10 đơn chỉ nhận 1";
                        SpannableString purpleFlagContent = new SpannableString(Label_Purple_1);
                        purpleFlagContent.setSpan(new ForegroundColorSpan(Color.WHITE), 0, Label_Purple_1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        colorSpan = R.color.color_purple;
                        colorSpanBuilder.addTextPart(purpleFlagContent, ResourcesCompat.getColor(mContext.getResources(), R.color.color_purple,null));
                    } else if (isShowRedFlag) {
                        Label_Color_Red = "KH 5 đơn chỉ nhận 1";
                        SpannableString redFlagContent = new SpannableString(Label_Color_Red);
                        redFlagContent.setSpan(new ForegroundColorSpan(Color.WHITE), 0, Label_Color_Red.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        colorSpan = R.color.color_red;
                        colorSpanBuilder.addTextPart(redFlagContent, ResourcesCompat.getColor(mContext.getResources(), colorSpan,null));
                    } else if (isShowPurpleFlag) {
                        SpannableString purpleFlagContent = new SpannableString(Label_Color_Super_Red);
                        purpleFlagContent.setSpan(new ForegroundColorSpan(Color.WHITE), 0, Label_Color_Super_Red.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        colorSpan = R.color.color_super_red;
                        colorSpanBuilder.addTextPart(purpleFlagContent, ResourcesCompat.getColor(mContext.getResources(), colorSpan,null));
                    } else if (isShowYellowFlag) {
                        SpannableString yellowFlagContent = new SpannableString(Label_Color_Yellow);
                        yellowFlagContent.setSpan(new ForegroundColorSpan(Color.WHITE), 0, Label_Color_Yellow.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        colorSpan = R.color.color_yellow;
                        colorSpanBuilder.addTextPart(yellowFlagContent, ResourcesCompat.getColor(mContext.getResources(), R.color.color_yellow,null));
                    }
                    if (colorSpan != -1) {
                        tvColor.setBackgroundColor(ContextCompat.getColor(mContext, colorSpan));
                    }
                    tvColor.setText(colorSpanBuilder.build());
                    tvColor.setVisibility(VISIBLE);
                    tvColor.measure(0, 0);
                    int measuredWidth = tvColor.getMeasuredWidth();
                    if (measuredWidth > widthEachWidgetView) {
                        LayoutParams layoutParams = (LayoutParams) tvColor.getLayoutParams();
                        layoutParams.width = widthEachWidgetView;
                        tvColor.setLayoutParams(layoutParams);
                        overSizeColorSize = measuredWidth - widthEachWidgetView;
                    } else {
                        restColorSize = widthEachWidgetView - measuredWidth;
                    }
                } else {
                    tvColor.setVisibility(GONE);
                }
                int restGoodSize = 0, overSizeGoodSize = 0;
                // By operator precedence every alternative requires good reports; working the
                // cases, the good badge is shown unless the blue flag and bad reports are both
                // present. Example: blue, good and bad give at least 3 slots, so the first
                // alternative fails and the others need !isShowBlueFlag or !isHasBadReport. A
                // hidden good badge still counts in totalWidgetView, with rest 0.
                if (isHasGoodReport && (isShowBlueFlag && totalWidgetView == 2) || (!isShowBlueFlag && isHasGoodReport) || (isHasGoodReport && !isHasBadReport)) {
                    RoundedCornersBackgroundSpan.Builder goodSpanBuilder = new RoundedCornersBackgroundSpan.Builder(mContext);
                    StringBuilder goodContentString = new StringBuilder();
                    // The separator is added only once the text is non-empty, so titles are joined
                    // with ", " and an empty first title gets no leading comma.
                    for (IReportDTO report: reportGoodList) {
                        if (!StringUtils.isEmpty(goodContentString.toString())) {
                            goodContentString.append(", ");
                        }
                        goodContentString.append(report.getTitle());
                    }
                    SpannableString goodContent = new SpannableString(goodContentString.toString());
                    goodContent.setSpan(new ForegroundColorSpan(Color.WHITE), 0, goodContentString.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    goodSpanBuilder.addTextPart(goodContent, ResourcesCompat.getColor(mContext.getResources(),R.color.colorAccent,null));
                    tvTagGood.setText(goodSpanBuilder.build());
                    tvTagGood.setVisibility(VISIBLE);
                    tvTagGood.measure(0,0);
                    tvTagGood.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorAccent));
                    int measuredWidth = tvTagGood.getMeasuredWidth();
                    if (measuredWidth > widthEachWidgetView) {
                        LayoutParams layoutParams = (LayoutParams) tvTagGood.getLayoutParams();
                        layoutParams.width = widthEachWidgetView;
                        tvTagGood.setLayoutParams(layoutParams);
                        overSizeGoodSize = measuredWidth - widthEachWidgetView;
                    } else {
                        restGoodSize = widthEachWidgetView - measuredWidth;
                    }
                } else {
                    tvTagGood.setVisibility(GONE);
                }
                int restBadSize = 0, overSizeBadSize = 0;
                // Every alternative requires bad reports; working the cases, the bad badge is
                // shown unless a color flag and good reports are both present. With a color flag
                // and bad reports but no good reports, the third alternative applies, which
                // already covers the totalWidgetView == 2 case.
                if ((isHasBadReport && (isShowOrangeFlag || isShowRedFlag || isShowPurpleFlag || isShowYellowFlag) && totalWidgetView == 2)
                        || ((!isShowOrangeFlag && !isShowRedFlag && !isShowPurpleFlag && !isShowYellowFlag) && isHasBadReport) || (!isHasGoodReport && isHasBadReport)) {
                    RoundedCornersBackgroundSpan.Builder badSpanBuilder = new RoundedCornersBackgroundSpan.Builder(mContext);
                    StringBuilder badContentString = new StringBuilder();
                    for (IReportDTO report: reportBadList) {
                        if (!StringUtils.isEmpty(badContentString.toString())) {
                            badContentString.append(", ");
                        }
                        badContentString.append(report.getTitle());
                    }
                    SpannableString badContent = new SpannableString(badContentString.toString());
                    badContent.setSpan(new ForegroundColorSpan(Color.WHITE), 0, badContentString.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    badSpanBuilder.addTextPart(badContent, ResourcesCompat.getColor(mContext.getResources(),R.color.colorRed,null));
                    tvTagBad.setText(badSpanBuilder.build());
                    tvTagBad.setVisibility(VISIBLE);
                    tvTagBad.measure(0,0);
                    tvTagBad.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorRed));
                    int measuredWidth = tvTagBad.getMeasuredWidth();
                    if (measuredWidth > widthEachWidgetView) {
                        LayoutParams layoutParams = (LayoutParams) tvTagBad.getLayoutParams();
                        layoutParams.width = widthEachWidgetView;
                        tvTagBad.setLayoutParams(layoutParams);
                        overSizeBadSize = measuredWidth - widthEachWidgetView;
                    } else {
                        // restBadSize is still 0 here, so this equals assigning the leftover
                        // width.
                        restBadSize = restBadSize + (widthEachWidgetView - measuredWidth);
                    }
                } else {
                    tvTagBad.setVisibility(GONE);
                }
                // One builder collects every other tag, so each setText in the loop shows all tags
                // appended so far as consecutive parts.
                RoundedCornersBackgroundSpan.Builder tagSpanBuilder = new RoundedCornersBackgroundSpan.Builder(mContext);
                int othersTagSize = tagOtherList.size();
                // subWidth is taken off the budget below, so tags stop fitting that many pixels
                // before the pooled width runs out.
                int subWidth = 70;
                int sizeLabel = 0;
                if(othersTagSize> 0) {
                    // Width left for the other tags: their own share plus what the other views did not use
                    int fullWidth = restBoughtSize + restFanSize +  restBadSize + restGoodSize + restTrustedSize + restColorSize + widthEachWidgetView - subWidth;
                    // Example: rests 50 and 0 with a 200 slot give fullWidth 50 + 0 + 200 - 70 =
                    // 180.
                    int showItem = 0;
                    int countItem = 0;

                    // Each pass appends one tag (with ", " after all but the last), sets the
                    // cumulative text and measures it. Counting stops at the first tag whose
                    // cumulative width passes fullWidth, and that tag stays in the label text.
                    // Example: fullWidth 180 and cumulative widths 80, 150, 210 give showItem 2,
                    // sizeLabel 1 and a "+1" counter.
                    for(ITag tag: tagOtherList){
                        countItem++;
                        String subStringTag = tag.getTagName();
                        if(countItem < tagOtherList.size()){
                            subStringTag = subStringTag + ", ";
                        }

                        SpannableString tagContent = new SpannableString(subStringTag);
                        tagContent.setSpan(new ForegroundColorSpan(Color.BLACK), 0, subStringTag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tagSpanBuilder.addTextPart(tagContent, ResourcesCompat.getColor(mContext.getResources(),R.color.bg_chat,null));
                        tvTagLabel.setText(tagSpanBuilder.build());

                        // When fullWidth is 0 or less nothing is measured: all tags are appended
                        // and showItem stays 0, so the counter later reports every tag.
                        if (fullWidth > 0) {
                            tvTagLabel.measure(0,0);

                            int measuredWidth = tvTagLabel.getMeasuredWidth();

                            if (measuredWidth > fullWidth) {
                                break;
                            } else {
                                showItem++;
                            }
                        }
                    }

                    sizeLabel = tagOtherList.size() - showItem;

                    tvTagLabel.setVisibility(VISIBLE);
                } else {
                    tvTagLabel.setVisibility(GONE);
                }

                // Weight 1 with width 0 makes the LinearLayout give the label only the width the
                // other children leave, so it sits beside the counter rather than growing to its
                // full text; resetData undoes this on the next call. In this branch no clamped
                // badge is widened.
                if(sizeLabel > 0){
                    String subTagCount =  "+" + sizeLabel;
                    tvTagCount.setText(subTagCount);
                    tvTagCount.setVisibility(VISIBLE);
                    LayoutParams layoutParams = (LayoutParams) tvTagLabel.getLayoutParams();
                    layoutParams.weight = 1;
                    layoutParams.width = 0;
                    tvTagLabel.setLayoutParams(layoutParams);
                }else{
                    tvTagCount.setVisibility(GONE);

                    // When every tag fits, the label's unused slot width joins the pool; with no
                    // other tags the label is gone and adds nothing.
                    int restTagSize = 0;
                    if(tvTagLabel.getVisibility() == VISIBLE){
                        tvTagLabel.measure(0,0);
                        if(widthEachWidgetView > tvTagLabel.getMeasuredWidth()){
                            restTagSize = widthEachWidgetView - tvTagLabel.getMeasuredWidth();
                        }
                    }

                    // Hand the unused width to views that were clipped to their share
                    int widthToChange = restBadSize + restGoodSize + restTrustedSize + restColorSize + restBoughtSize + restFanSize + restTagSize;
                    // Clamped badges (rest 0, overSize above 0) are widened in the fixed order
                    // trusted, bought, fan, color, good, bad, each by at most its overSize and by
                    // no more than is left in the pool. Example: pool 50, bought overSize 30 and
                    // color overSize 60 give bought +30 and color +20, leaving 0.
                    if (tvTrusted.getVisibility() == VISIBLE) {
                        if (restTrustedSize == 0 && overSizeTrustedSize > 0 && widthToChange > 0) {
                            LayoutParams layoutParams = (LayoutParams) tvTrusted.getLayoutParams();
                            if (widthToChange < overSizeTrustedSize) {
                                // layoutParams.width holds the slot width set when the badge was
                                // clamped, so adding the pooled pixels gives its new fixed width.
                                layoutParams.width = layoutParams.width + widthToChange;
                                widthToChange = 0;
                            } else {
                                layoutParams.width = layoutParams.width + overSizeTrustedSize;
                                widthToChange = widthToChange - overSizeTrustedSize;
                            }
                            tvTrusted.setLayoutParams(layoutParams);
                        }
                    }
                    if (tvBought.getVisibility() == VISIBLE) {
                        if (restBoughtSize == 0 && overSizeBoughtSize > 0 && widthToChange > 0) {
                            LayoutParams layoutParams = (LayoutParams) tvBought.getLayoutParams();
                            if (widthToChange < overSizeBoughtSize) {
                                layoutParams.width = layoutParams.width + widthToChange;
                                widthToChange = 0;
                            } else {
                                layoutParams.width = layoutParams.width + overSizeBoughtSize;
                                widthToChange = widthToChange - overSizeBoughtSize;
                            }
                            tvBought.setLayoutParams(layoutParams);
                        }
                    }
                    if (tvFan.getVisibility() == VISIBLE) {
                        if (restFanSize == 0 && overSizeFanSize > 0 && widthToChange > 0) {
                            LayoutParams layoutParams = (LayoutParams) tvFan.getLayoutParams();
                            if (widthToChange < overSizeFanSize) {
                                layoutParams.width = layoutParams.width + widthToChange;
                                widthToChange = 0;
                            } else {
                                layoutParams.width = layoutParams.width + overSizeFanSize;
                                widthToChange = widthToChange - overSizeFanSize;
                            }
                            tvFan.setLayoutParams(layoutParams);
                        }
                    }
                    if (tvColor.getVisibility() == VISIBLE) {
                        if (restColorSize == 0 && overSizeColorSize > 0 && widthToChange > 0) {
                            LayoutParams layoutParams = (LayoutParams) tvColor.getLayoutParams();
                            if (widthToChange < overSizeColorSize) {
                                layoutParams.width = layoutParams.width + widthToChange;
                                widthToChange = 0;
                            } else {
                                layoutParams.width = layoutParams.width + overSizeColorSize;
                                widthToChange = widthToChange - overSizeColorSize;
                            }
                            tvColor.setLayoutParams(layoutParams);
                        }
                    }
                    if (tvTagGood.getVisibility() == VISIBLE) {
                        if (restGoodSize == 0 && overSizeGoodSize > 0 && widthToChange > 0) {
                            LayoutParams layoutParams = (LayoutParams) tvTagGood.getLayoutParams();
                            if (widthToChange < overSizeGoodSize) {
                                layoutParams.width = layoutParams.width + widthToChange;
                                widthToChange = 0;
                            } else {
                                layoutParams.width = layoutParams.width + overSizeGoodSize;
                                widthToChange = widthToChange - overSizeGoodSize;
                            }
                            tvTagGood.setLayoutParams(layoutParams);
                        }
                    }
                    // Bad is last in the order, so the pool is not reduced after widening it.
                    if (tvTagBad.getVisibility() == VISIBLE) {
                        if (restBadSize == 0 && overSizeBadSize > 0 && widthToChange > 0) {
                            LayoutParams layoutParams = (LayoutParams) tvTagBad.getLayoutParams();
                            if (widthToChange < overSizeBadSize) {
                                layoutParams.width = layoutParams.width + widthToChange;
                            } else {
                                layoutParams.width = layoutParams.width + overSizeBadSize;
                            }
                            tvTagBad.setLayoutParams(layoutParams);
                        }
                    }
                }
            }
        }
    }
}
