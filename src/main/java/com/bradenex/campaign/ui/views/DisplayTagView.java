/*
 * Lays out one row of colored labels for a customer: a trusted badge, one color-flag badge, joined
 * good and bad report titles, and tags with a "+n" overflow count. setDataCustomer and setData
 * each call resetData to clear text and widths from an earlier bind, dedupe reports by title, and
 * split the parent width equally among the groups that have content. Each label is measured
 * unconstrained; one wider than its share is capped and its excess recorded, while a narrower one
 * records its slack. The slack sizes the tag label and, when every tag fits, widens the capped
 * labels in the order trusted, color, good, bad.
 */
package com.bradenex.campaign.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.bradenex.campaign.R;
import com.bradenex.shopservice.data.model.campaign.common.IColorDTO;
import com.bradenex.shopservice.data.model.campaign.common.IReportDTO;
import com.bradenex.shopservice.data.model.campaign.common.ITag;
import com.bradenex.shopservice.data.remote.response.campaign.ColorDTO;
import com.bradenex.shopservice.data.remote.response.campaign.ReportDTO;
import com.bradenex.shopservice.data.remote.response.campaign.Tag;
import com.bradenex.ui.Utils.StringUtils;
import com.bradenex.ui.spanlibrary.RoundedCornersBackgroundSpan;
import com.bradenex.ui.views.GhtkTextView;

import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The children come from campaign_display_tab_layout, and the code casts each child's layout
 * params to LinearLayout.LayoutParams, so their parent in that layout must be a LinearLayout or
 * those casts throw ClassCastException.
 */
public class DisplayTagView extends LinearLayout {

    /**
     * The six labels; the setters show, hide and size each of them, and resetData clears them.
     */
    GhtkTextView tvTrusted,tvColor, tvTagGood, tvTagBad, tvTagLabel,tvTagCount;
    /**
     * Held for resource lookups, span builders and the validity checks before binding.
     */
    Context mContext;
    public DisplayTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // inflate with a non-null root attaches the layout to this view and returns this view, so
        // setupViews finds the inflated children through it.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.campaign_display_tab_layout, this);
        setupViews(view);
    }

    /**
     * Looks up the six labels by id; it must run before any setter, and the constructor makes sure
     * it does.
     */
    private void setupViews(View view) {
        tvTagGood = (GhtkTextView) view.findViewById(R.id.tvTagGood);
        tvTagBad = (GhtkTextView) view.findViewById(R.id.tvTagBad);
        tvTagLabel = (GhtkTextView) view.findViewById(R.id.tvTagLabel);
        tvTagCount = (GhtkTextView) view.findViewById(R.id.tvTagCount);
        tvTrusted = (GhtkTextView) view.findViewById(R.id.tvTrusted);
        tvColor = (GhtkTextView) view.findViewById(R.id.tvColor);
    }

    /**
     * Undoes the fixed widths, label weight and count set by a previous bind, so sizes from
     * earlier data never limit the next one; it does nothing when the context check in the gchat
     * Utils fails.
     */
    public void resetData(){
        if (Utils.isValidContextForExecute(mContext)) {

            // Reset weight for tvTagLabel
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvTagLabel.getLayoutParams();
            // tvTagLabel is the only label whose weight the setters change (to 1 when a count is
            // shown), so its weight goes back to 0 along with WRAP_CONTENT.
            if (tvTagLabel != null) {
                tvTagLabel.setText("");
                params.weight = 0;
                params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                tvTagLabel.setLayoutParams(params);
            }

            // The four badges may have been capped to a fixed share width; WRAP_CONTENT lets them
            // size to their new text again.
            if (tvTrusted != null) {
                tvTrusted.setText("");
                LinearLayout.LayoutParams paramsTrust = (LinearLayout.LayoutParams) tvTrusted.getLayoutParams();
                paramsTrust.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                tvTrusted.setLayoutParams(paramsTrust);
            }

            if (tvColor != null) {
                tvColor.setText("");
                LinearLayout.LayoutParams paramsColor = (LinearLayout.LayoutParams) tvColor.getLayoutParams();
                paramsColor.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                tvColor.setLayoutParams(paramsColor);
            }

            if (tvTagGood != null) {
                tvTagGood.setText("");
                LinearLayout.LayoutParams paramsGood = (LinearLayout.LayoutParams) tvTagGood.getLayoutParams();
                paramsGood.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                tvTagGood.setLayoutParams(paramsGood);
            }

            if (tvTagBad != null) {
                tvTagBad.setText("");
                LinearLayout.LayoutParams paramsBad = (LinearLayout.LayoutParams) tvTagBad.getLayoutParams();
                paramsBad.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                tvTagBad.setLayoutParams(paramsBad);
            }

            // The count is hidden here and shown again only when some tags do not fit.
            if (tvTagCount != null) {
                tvTagCount.setText("");
                tvTagCount.setVisibility(GONE);
            }
        }
    }

    /**
     * Binds interface-typed data using the com.bradenex.ui resources, and treats null lists as
     * empty. A zero parentWidth ends the bind only when com.bradenex.ui.Utils.Utils rejects the
     * context. Otherwise the bind goes on with a share of 0: every non-empty badge is capped at
     * width 0 with all of its width as excess, and the tag budget becomes negative, so every tag
     * is counted as remaining.
     */
    public void setDataCustomer(IColorDTO colorDTO, List<IReportDTO> reportDTOS, List<ITag> tagDTOS, int parentWidth) {
        // Runs first, so that the early returns below still leave the labels cleared.
        this.resetData();
        if (reportDTOS == null) {
            reportDTOS = new ArrayList<>();
        }
        if (tagDTOS == null) {
            tagDTOS = new ArrayList<>();
        }
        if (parentWidth == 0){
            if (!com.bradenex.ui.Utils.Utils.isValidContextForExecute(mContext)){
                return;
            }
        }
        boolean isRed = false;
        boolean isPurple = false;
        boolean isSuperred = false;
        boolean isBlue = false;
        boolean isYellow = false;

        List<String> titleReportDTOS = new ArrayList<>();
        List<IReportDTO> reportGoodDTOS = new ArrayList<>();
        List<IReportDTO> reportBadDTOS = new ArrayList<>();

        // Reports are deduped by title: the first report with a given title decides its group, and
        // later reports with the same title are dropped. Only a type equal to "good"
        // (case-sensitive) goes to the good group; a null, empty or any other type goes to bad.
        // Example: [A/good, A/bad, B/null] gives good=[A] and bad=[B].
        for (IReportDTO reportDTO: reportDTOS){
            if (!titleReportDTOS.contains(reportDTO.getTitle())) {
                titleReportDTOS.add(reportDTO.getTitle());
                if (!StringUtils.isEmpty(reportDTO.getType()) && reportDTO.getType().equals("good")){
                    reportGoodDTOS.add(reportDTO);
                }
                else {
                    reportBadDTOS.add(reportDTO);
                }
            }
        }
        // A null colorDTO leaves every flag false, so neither the trusted badge nor the color
        // badge is shown.
        if (colorDTO != null){
            isRed = colorDTO.isRed();
            isPurple = colorDTO.isPurple();
            isSuperred = colorDTO.isSuperred();
            isBlue = colorDTO.isBlue();
            isYellow = colorDTO.isYellow();
        }
        // Counts content groups, not labels. The four color flags share one slot, and both report
        // groups are counted even in the cases below where one of them stays hidden, so the share
        // is always parentWidth divided by this count.
        int shownItem = 0;

        if (isPurple || isRed || isSuperred || isYellow){
            shownItem++;
        }

        if (isBlue){
            shownItem++;
        }

        if (reportGoodDTOS.size() > 0){
            shownItem++;
        }

        if (reportBadDTOS.size() > 0){
            shownItem++;
        }

        if (tagDTOS.size() > 0){
            shownItem++;
        }

        // With nothing to show, the whole row is hidden and no label is touched further.
        if (shownItem == 0){
            this.setVisibility(GONE);
            return;
        }

        this.setVisibility(VISIBLE);
        // Integer division gives each group an equal share and drops the remainder; e.g.
        // parentWidth 1000 with 3 groups gives 333.
        int width = (parentWidth / shownItem);

        // For each badge, LeftSpaceWidth holds share minus measured width when the badge fits, and
        // ExtendSpace holds measured width minus share when it is capped; at most one of the two
        // is non-zero.
        int trustedLeftSpaceWidth = 0;
        int trustedExtendSpace = 0;
        // Only this trusted builder and the tag builder set a part spacing of dp_2.
        RoundedCornersBackgroundSpan.Builder builder = new RoundedCornersBackgroundSpan.Builder(mContext)
                .setPartsSpacingRes(com.bradenex.ui.R.dimen.dp_2);
        if (isBlue){
            SpannableString ss = new SpannableString("KH tin cậy");
            ForegroundColorSpan fcs2 = new ForegroundColorSpan(Color.WHITE);
            // The end index 10 must stay equal to the literal's length: setSpan throws if the end
            // is past the text, and a smaller value colors only part of it.
            ss.setSpan(fcs2, 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            int colorAccent = ResourcesCompat.getColor(mContext.getResources(), com.bradenex.ui.R.color.colorAccent, null);
            builder.addTextPart(ss, colorAccent);

            int colorAccentResource = ContextCompat.getColor(mContext,com.bradenex.ui.R.color.colorAccent);
            // Uses the same colorAccent as the span part, read through ContextCompat instead of
            // ResourcesCompat.
            tvTrusted.setBackgroundColor(colorAccentResource);

            tvTrusted.setText(builder.build());
            tvTrusted.setVisibility(VISIBLE);
            // measure(0,0) passes UNSPECIFIED specs, so the measured width is the text's natural
            // width, not limited by the share.
            tvTrusted.measure(0,0);
            int widthTextTrust = tvTrusted.getMeasuredWidth();
            // Example with a share of 250: a natural width of 300 caps the label at 250 and
            // records 50 excess, while a natural width of 180 records 70 slack.
            if (widthTextTrust > width){
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvTrusted.getLayoutParams();
                params.width = width;
                tvTrusted.setLayoutParams(params);
                trustedExtendSpace = widthTextTrust - width;
            }
            else {
                trustedLeftSpaceWidth = width - widthTextTrust;
            }
        }
        else {
            // hide
            tvTrusted.setVisibility(GONE);
        }
        int colorLeftSpaceWidth = 0;
        int colorExtendSpace = 0;
        // Only one color badge is shown. The else-if chain gives purple priority over red, red
        // over superred and superred over yellow, so a DTO with both red and yellow set shows the
        // red text.
        if (isPurple || isRed || isSuperred || isYellow) {
            RoundedCornersBackgroundSpan.Builder builderColor = new RoundedCornersBackgroundSpan.Builder(mContext);
            // -1 marks that no flag branch ran; inside this block one of the four branches always
            // runs, so the background is always set here.
            int resourceColorId = -1;
            if (isPurple) {
                SpannableString ss = new SpannableString("KH 10 đơn chỉ nhận 1");
                ForegroundColorSpan fcs2 = new ForegroundColorSpan(Color.WHITE);
                // Each literal has its own hard-coded span end (20, 19, 11, 17); change the text
                // and the number together.
                ss.setSpan(fcs2, 0, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                resourceColorId = com.bradenex.ui.R.color.color_purple;
                int purpleResource = ResourcesCompat.getColor(mContext.getResources(), resourceColorId, null);
                builderColor.addTextPart(ss, purpleResource);
            } else if (isRed) {
                SpannableString ss = new SpannableString("KH 5 đơn chỉ nhận 1");
                ForegroundColorSpan fcs2 = new ForegroundColorSpan(Color.WHITE);
                ss.setSpan(fcs2, 0, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                resourceColorId = com.bradenex.ui.R.color.color_red;
                int redResource = ResourcesCompat.getColor(mContext.getResources(), resourceColorId, null);
                builderColor.addTextPart(ss, redResource);
            } else if (isSuperred) {
                SpannableString ss = new SpannableString("KH khó giao");
                ForegroundColorSpan fcs2 = new ForegroundColorSpan(Color.WHITE);
                ss.setSpan(fcs2, 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                resourceColorId = com.bradenex.ui.R.color.color_super_red;
                int superRedResource = ResourcesCompat.getColor(mContext.getResources(), resourceColorId, null);
                builderColor.addTextPart(ss, superRedResource);
            } else if (isYellow) {
                SpannableString ss = new SpannableString("KH shipper report");
                ForegroundColorSpan fcs2 = new ForegroundColorSpan(Color.WHITE);
                ss.setSpan(fcs2, 0, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                resourceColorId = com.bradenex.ui.R.color.color_yellow;
                int yellowResorce = ResourcesCompat.getColor(mContext.getResources(), resourceColorId, null);
                builderColor.addTextPart(ss, yellowResorce);
            }

            if (resourceColorId != -1) {
                int colorResource = ContextCompat.getColor(mContext, resourceColorId);
                tvColor.setBackgroundColor(colorResource);
            }
            tvColor.setText(builderColor.build());
            tvColor.setVisibility(VISIBLE);
            // Same unconstrained measure and cap as the trusted badge, recording the color excess
            // or slack.
            tvColor.measure(0,0);
            int widthTextColor = tvColor.getMeasuredWidth();
            if (widthTextColor > width){
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvColor.getLayoutParams();
                params.width = width;
                tvColor.setLayoutParams(params);
                colorExtendSpace = widthTextColor - width;
            }
            else {
                colorLeftSpaceWidth = width - widthTextColor;
            }
        }
        else {
            // hide
            tvColor.setVisibility(GONE);
        }

        int goodLeftSpaceWidth = 0;
        int goodExtendSpace = 0;
        // Worked case by case, this test hides the good badge only when isBlue is set and both
        // report groups are non-empty (shownItem is then at least 3); in every other case it shows
        // the badge whenever good reports exist.
        if ((isBlue && shownItem == 2 && reportGoodDTOS.size() > 0) || (!isBlue && reportGoodDTOS.size() > 0) || (reportGoodDTOS.size() > 0 && reportBadDTOS.size() == 0)){
            RoundedCornersBackgroundSpan.Builder builderGood = new RoundedCornersBackgroundSpan.Builder(mContext);
            StringBuilder stringGoodBuilder = new StringBuilder();
            // Titles are joined with ", ", so [X, Y] gives "X, Y". The separator test reads the
            // text built so far, so an empty first title means no separator goes before the
            // second.
            for (IReportDTO reportDTO: reportGoodDTOS){
                if (!StringUtils.isEmpty(stringGoodBuilder.toString())){
                    stringGoodBuilder.append(", ");
                }
                stringGoodBuilder.append(reportDTO.getTitle());
            }

            SpannableString ss = new SpannableString(stringGoodBuilder.toString());
            ForegroundColorSpan fcs2 = new ForegroundColorSpan(Color.WHITE);
            // White text over the whole joined string; the span end is the string's length, so it
            // always covers all of it.
            ss.setSpan(fcs2, 0, stringGoodBuilder.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            int purpleResource = ResourcesCompat.getColor(mContext.getResources(), com.bradenex.ui.R.color.colorAccent, null);

            builderGood.addTextPart(ss,purpleResource);
            tvTagGood.setText(builderGood.build());
            tvTagGood.setVisibility(VISIBLE);
            tvTagGood.measure(0,0);

            int colorAccentResource = ContextCompat.getColor(mContext,com.bradenex.ui.R.color.colorAccent);
            tvTagGood.setBackgroundColor(colorAccentResource);

            int widthTextGood = tvTagGood.getMeasuredWidth();
            // Same cap-or-slack rule; goodLeftSpaceWidth and goodExtendSpace feed the tag budget
            // and the widening pass below.
            if (widthTextGood > width){
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvTagGood.getLayoutParams();
                params.width = width;
                tvTagGood.setLayoutParams(params);
                goodExtendSpace = widthTextGood - width;
            }
            else {
                goodLeftSpaceWidth = width - widthTextGood;
            }
        }
        else {
            // hide
            tvTagGood.setVisibility(GONE);
        }

        int badLeftSpaceWidth = 0;
        int badExtendSpace = 0;
        // Mirrors the good test, with the color flags in place of isBlue: the bad badge is hidden
        // only when a color flag is set and both report groups are non-empty; otherwise any bad
        // report shows it.
        if ((reportBadDTOS.size() > 0 && (isPurple || isRed || isSuperred || isYellow) && shownItem == 2) || (!isPurple && !isRed && !isSuperred && !isYellow && reportBadDTOS.size() > 0) || (reportGoodDTOS.size() == 0 && reportBadDTOS.size() > 0)){
            RoundedCornersBackgroundSpan.Builder builderBad = new RoundedCornersBackgroundSpan.Builder(mContext);
            StringBuilder stringBadBuilder = new StringBuilder();
            for (IReportDTO reportDTO: reportBadDTOS){
                if (!StringUtils.isEmpty(stringBadBuilder.toString())){
                    stringBadBuilder.append(", ");
                }
                stringBadBuilder.append(reportDTO.getTitle());
            }
            SpannableString ss = new SpannableString(stringBadBuilder.toString());
            ForegroundColorSpan fcs2 = new ForegroundColorSpan(Color.WHITE);
            ss.setSpan(fcs2, 0, stringBadBuilder.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Bad reports use colorRed for both the span part and the view background, where good
            // reports use colorAccent.
            int redResource = ResourcesCompat.getColor(mContext.getResources(), com.bradenex.ui.R.color.colorRed, null);
            builderBad.addTextPart(ss, redResource);

            tvTagBad.setText(builderBad.build());
            tvTagBad.setVisibility(VISIBLE);
            tvTagBad.measure(0,0);

            int colorRedResource = ContextCompat.getColor(mContext,com.bradenex.ui.R.color.colorRed);
            tvTagBad.setBackgroundColor(colorRedResource);

            int widthTextBad = tvTagBad.getMeasuredWidth();
            if (widthTextBad > width){
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvTagBad.getLayoutParams();
                params.width = width;
                tvTagBad.setLayoutParams(params);
                badExtendSpace = widthTextBad - width;
            }
            else {
                badLeftSpaceWidth = width - widthTextBad;
            }
        }
        else {
            //hide
            tvTagBad.setVisibility(GONE);
        }
        // One builder accumulates all tags, so the label text grows by one part on each loop pass.
        RoundedCornersBackgroundSpan.Builder builderTag = new RoundedCornersBackgroundSpan.Builder(mContext)
                .setPartsSpacingRes(com.bradenex.ui.R.dimen.dp_2);
        int remainTagView = 0;
        if (tagDTOS.size() > 0){
            // The tag budget is the row's total slack plus the label's own share, minus a fixed
            // 70. Example: a share of 250, good slack 70 and no other slack gives 70 + 250 - 70 =
            // 250.
            int currentWidth = badLeftSpaceWidth + goodLeftSpaceWidth + trustedLeftSpaceWidth + colorLeftSpaceWidth + width - 70;
            int showQty = 0;
            // Each pass appends the next tag, re-measures the whole label and stops at the first
            // tag whose running width exceeds the budget; that tag's part is already in the text
            // when the loop breaks. With a budget of 0 or less nothing is measured, showQty stays
            // 0, and every tag is appended and counted as remaining.
            for (ITag tagDTO: tagDTOS){
                SpannableString ss = new SpannableString(tagDTO.getTagName());
                ForegroundColorSpan fcs2 = new ForegroundColorSpan(Color.BLACK);
                // Tags use black text on bg_chat, unlike the white-on-color badges.
                ss.setSpan(fcs2, 0, tagDTO.getTagName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                int purpleResource = ResourcesCompat.getColor(mContext.getResources(), com.bradenex.ui.R.color.bg_chat, null);
                builderTag.addTextPart(ss,purpleResource);
                tvTagLabel.setText(builderTag.build());
                if (currentWidth > 0) {
                    tvTagLabel.measure(0, 0);
                    int tagWidth = tvTagLabel.getMeasuredWidth();
                    if (tagWidth > currentWidth) {
                        break;
                    } else {
                        showQty++;
                    }
                }
            }
            // Example: 5 tags with the fourth overflowing gives showQty 3 and remainTagView 2,
            // shown as "+2".
            remainTagView = tagDTOS.size() - showQty;
            tvTagLabel.setVisibility(VISIBLE);
        }
        else {
            tvTagLabel.setVisibility(GONE);
        }

        // When tags overflow, the label gets weight 1 and width 0 so it fills whatever the row has
        // left beside the count. The widening pass is skipped, so capped badges stay at their
        // share.
        if (remainTagView > 0){
            String labelQtyNum = "+" + remainTagView;
            tvTagCount.setText(labelQtyNum);
            tvTagCount.setVisibility(VISIBLE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvTagLabel.getLayoutParams();
            params.weight = 1;
            params.width = 0;
            tvTagLabel.setLayoutParams(params);
        }
        else {
            tvTagCount.setVisibility(GONE);
            // Without a count the label takes one share. Its slack is added to bad's slack in the
            // pool.
            if (tvTagLabel.getVisibility() == VISIBLE){
                tvTagLabel.measure(0,0);
                int labelTagWidth = tvTagLabel.getMeasuredWidth();
                // Example: a share of 250 and a label of 190 adds 60 to badLeftSpaceWidth; a label
                // of the share's width or wider adds nothing.
                if (width > labelTagWidth) {
                    // the label's free space is added to the bad tag's free space
                    badLeftSpaceWidth += width - labelTagWidth;
                }
            }
            // Pool of all slack. Example: trusted excess 50, color excess 40 and a pool of 70:
            // trusted takes 50 and leaves 20, color then takes only 20, and the pool is 0, so good
            // and bad stay capped.
            int spaceLeftSpace = badLeftSpaceWidth + goodLeftSpaceWidth + trustedLeftSpaceWidth + colorLeftSpaceWidth;
            // widen truncated views with the free space
            if (tvTrusted.getVisibility() == VISIBLE && trustedLeftSpaceWidth == 0 && trustedExtendSpace > 0) {
                if (spaceLeftSpace > 0) {
                    // paramsTrust.width already holds the share, set when the badge was capped
                    // (ExtendSpace is positive only then), so the extra width is added on top of
                    // the share rather than to WRAP_CONTENT.
                    LinearLayout.LayoutParams paramsTrust = (LinearLayout.LayoutParams) tvTrusted.getLayoutParams();
                    // A negative sumWidth means the pool cannot cover all the excess, so the badge
                    // takes the whole pool; otherwise it takes its full excess and the rest stays
                    // for the next badge.
                    int sumWidth = spaceLeftSpace - trustedExtendSpace;
                    if (sumWidth < 0) {
                        paramsTrust.width = paramsTrust.width + spaceLeftSpace;
                        spaceLeftSpace = 0;
                    } else {
                        paramsTrust.width = paramsTrust.width + trustedExtendSpace;
                        spaceLeftSpace = sumWidth;
                    }
                    tvTrusted.setLayoutParams(paramsTrust);
                }
            }
            // Color is served second, from whatever trusted left in the pool.
            if (tvColor.getVisibility() == VISIBLE && colorLeftSpaceWidth == 0 && colorExtendSpace > 0) {
                if (spaceLeftSpace > 0) {
                    LinearLayout.LayoutParams paramsColor = (LinearLayout.LayoutParams) tvColor.getLayoutParams();
                    int sumWidth = spaceLeftSpace - colorExtendSpace;
                    if (sumWidth < 0) {
                        paramsColor.width = paramsColor.width + spaceLeftSpace;
                        spaceLeftSpace = 0;
                    } else {
                        paramsColor.width = paramsColor.width + colorExtendSpace;
                        spaceLeftSpace = sumWidth;
                    }
                    tvColor.setLayoutParams(paramsColor);
                }
            }
            // Good is served third, after trusted and color have drawn from the pool.
            if (tvTagGood.getVisibility() == VISIBLE && goodLeftSpaceWidth == 0 && goodExtendSpace > 0) {
                if (spaceLeftSpace > 0) {
                    LinearLayout.LayoutParams paramsGood = (LinearLayout.LayoutParams) tvTagGood.getLayoutParams();
                    int sumWidth = spaceLeftSpace - goodExtendSpace;
                    if (sumWidth < 0) {
                        paramsGood.width = paramsGood.width + spaceLeftSpace;
                        spaceLeftSpace = 0;
                    } else {
                        paramsGood.width = paramsGood.width + goodExtendSpace;
                        spaceLeftSpace = sumWidth;
                    }
                    tvTagGood.setLayoutParams(paramsGood);
                }
            }

            // Bad is served last, and the pool is not updated after it. There is no
            // badLeftSpaceWidth == 0 test here: label slack may have been added to
            // badLeftSpaceWidth, and badExtendSpace > 0 alone marks a capped bad badge.
            if (tvTagBad.getVisibility() == VISIBLE && badExtendSpace > 0) {
                if (spaceLeftSpace > 0) {
                    LinearLayout.LayoutParams paramsBad = (LinearLayout.LayoutParams) tvTagBad.getLayoutParams();
                    int sumWidth = spaceLeftSpace - badExtendSpace;
                    if (sumWidth < 0) {
                        paramsBad.width = paramsBad.width + spaceLeftSpace;
                    } else {
                        paramsBad.width = paramsBad.width + badExtendSpace;
                    }
                    tvTagBad.setLayoutParams(paramsBad);
                }
            }
        }
    }
    /**
     * Binds the concrete response types with this module's R resources. Unlike setDataCustomer, it
     * always ends the bind on a zero parentWidth, and also when the check in the gchat Utils
     * fails. Both returns come after resetData, and the row's own visibility is left as it was.
     */
    public void setData(ColorDTO colorDTO, List<ReportDTO> reportDTOS, List<Tag> tagDTOS, int parentWidth) {
        this.resetData();
        if (reportDTOS == null) {
            reportDTOS = new ArrayList<>();
        }
        if (tagDTOS == null) {
            tagDTOS = new ArrayList<>();
        }
        // Returning here also means the share below is never computed from a zero parentWidth.
        if (parentWidth == 0 || !Utils.isValidContextForExecute(mContext)){
            return;
        }
        boolean isRed = false;
        boolean isPurple = false;
        boolean isSuperred = false;
        boolean isBlue = false;
        boolean isYellow = false;

        List<String> titleReportDTOS = new ArrayList<>();
        List<ReportDTO> reportGoodDTOS = new ArrayList<>();
        List<ReportDTO> reportBadDTOS = new ArrayList<>();

        // Same title dedupe and "good"-only split as in setDataCustomer.
        for (ReportDTO reportDTO: reportDTOS){
            if (!titleReportDTOS.contains(reportDTO.getTitle())) {
                titleReportDTOS.add(reportDTO.getTitle());
                if (!StringUtils.isEmpty(reportDTO.getType()) && reportDTO.getType().equals("good")){
                    reportGoodDTOS.add(reportDTO);
                }
                else {
                    reportBadDTOS.add(reportDTO);
                }
            }
        }

        // These color getters return nullable values; each one is read only when non-null, so a
        // missing flag counts as false instead of failing on unboxing.
        if (colorDTO != null){
            if (colorDTO.isRed() != null) {
                isRed = colorDTO.isRed();
            }
            if (colorDTO.isPurple() != null) {
                isPurple = colorDTO.isPurple();
            }
            if (colorDTO.isSuperred() != null){
                isSuperred = colorDTO.isSuperred();
            }
            if (colorDTO.isBlue() != null){
                isBlue = colorDTO.isBlue();
            }
            if (colorDTO.isYellow() != null){
                isYellow = colorDTO.isYellow();
            }
        }
        // Same group count; e.g. blue plus bad reports plus tags gives 3.
        int shownItem = 0;

        if (isPurple || isRed || isSuperred || isYellow){
            shownItem++;
        }

        if (isBlue){
            shownItem++;
        }

        if (reportGoodDTOS.size() > 0){
            shownItem++;
        }

        if (reportBadDTOS.size() > 0){
            shownItem++;
        }

        if (tagDTOS.size() > 0){
            shownItem++;
        }

        if (shownItem == 0){
            this.setVisibility(GONE);
            return;
        }

        this.setVisibility(VISIBLE);
        // Share per group; e.g. parentWidth 720 over 3 groups gives 240.
        int width = (parentWidth / shownItem);

        int trustedLeftSpaceWidth = 0;
        int trustedExtendSpace = 0;
        // Unlike in setDataCustomer, this trusted builder sets no part spacing.
        RoundedCornersBackgroundSpan.Builder builder = new RoundedCornersBackgroundSpan.Builder(mContext);
        if (isBlue){
            SpannableString ss = new SpannableString("KH tin cậy");
            ForegroundColorSpan fcs2 = new ForegroundColorSpan(Color.WHITE);
            // The span end 10 matches the literal's length; keep the two equal when editing.
            ss.setSpan(fcs2, 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            int colorAccent = ResourcesCompat.getColor(mContext.getResources(), R.color.colorAccent, null);
            builder.addTextPart(ss, colorAccent);

            int colorAccentResource = ContextCompat.getColor(mContext,R.color.colorAccent);
            tvTrusted.setBackgroundColor(colorAccentResource);

            tvTrusted.setText(builder.build());
            tvTrusted.setVisibility(VISIBLE);
            tvTrusted.measure(0,0);
            int widthTextTrust = tvTrusted.getMeasuredWidth();
            // Example with a share of 240: a natural width of 260 caps the badge at 240 with 20
            // excess.
            if (widthTextTrust > width){
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvTrusted.getLayoutParams();
                params.width = width;
                tvTrusted.setLayoutParams(params);
                trustedExtendSpace = widthTextTrust - width;
            }
            else {
                trustedLeftSpaceWidth = width - widthTextTrust;
            }
        }
        else {
            // hide
            tvTrusted.setVisibility(GONE);
        }

        int colorLeftSpaceWidth = 0;
        int colorExtendSpace = 0;
        // Same priority as setDataCustomer: purple, then red, then superred, then yellow.
        if (isPurple || isRed || isSuperred || isYellow){
            RoundedCornersBackgroundSpan.Builder builderColor = new RoundedCornersBackgroundSpan.Builder(mContext);
            int resourceColorId = -1;
            if (isPurple) {
                SpannableString ss = new SpannableString("KH 10 đơn chỉ nhận 1");
                ForegroundColorSpan fcs2 = new ForegroundColorSpan(Color.WHITE);
                ss.setSpan(fcs2, 0, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                resourceColorId = R.color.color_purple;
                int purpleResource = ResourcesCompat.getColor(mContext.getResources(), resourceColorId, null);
                builderColor.addTextPart(ss,purpleResource);
            }else if (isRed) {
                SpannableString ss = new SpannableString("KH 5 đơn chỉ nhận 1");
                ForegroundColorSpan fcs2 = new ForegroundColorSpan(Color.WHITE);
                ss.setSpan(fcs2, 0, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                resourceColorId = R.color.color_red;
                int redResource = ResourcesCompat.getColor(mContext.getResources(), resourceColorId, null);
                builderColor.addTextPart(ss,redResource);
            }
            else if (isSuperred){
                SpannableString ss = new SpannableString("KH khó giao");
                ForegroundColorSpan fcs2 = new ForegroundColorSpan(Color.WHITE);
                ss.setSpan(fcs2, 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                resourceColorId = R.color.color_super_red;
                int superRedResource = ResourcesCompat.getColor(mContext.getResources(), resourceColorId, null);
                builderColor.addTextPart(ss,superRedResource);
            }
            else if (isYellow) {
                SpannableString ss = new SpannableString("KH shipper report");
                ForegroundColorSpan fcs2 = new ForegroundColorSpan(Color.WHITE);
                ss.setSpan(fcs2, 0, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                resourceColorId = R.color.color_yellow;
                int yellowResorce = ResourcesCompat.getColor(mContext.getResources(), resourceColorId, null);
                builderColor.addTextPart(ss,yellowResorce);
            }

            // Always true inside this block, since one of the four branches ran.
            if (resourceColorId != -1) {
                int colorResource = ContextCompat.getColor(mContext, resourceColorId);
                tvColor.setBackgroundColor(colorResource);
            }
            tvColor.setText(builderColor.build());
            tvColor.setVisibility(VISIBLE);
            tvColor.measure(0,0);
            int widthTextColor = tvColor.getMeasuredWidth();
            if (widthTextColor > width){
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvColor.getLayoutParams();
                params.width = width;
                tvColor.setLayoutParams(params);
                colorExtendSpace = widthTextColor - width;
            }
            else {
                colorLeftSpaceWidth = width - widthTextColor;
            }
        }
        else {
            // hide
            tvColor.setVisibility(GONE);
        }

        int goodLeftSpaceWidth = 0;
        int goodExtendSpace = 0;
        // Hidden only when isBlue is set and both report groups are non-empty.
        if ((isBlue && shownItem == 2 && reportGoodDTOS.size() > 0) || (!isBlue && reportGoodDTOS.size() > 0) || (reportGoodDTOS.size() > 0 && reportBadDTOS.size() == 0)){
            RoundedCornersBackgroundSpan.Builder builderGood = new RoundedCornersBackgroundSpan.Builder(mContext);
            StringBuilder stringGoodBuilder = new StringBuilder();
            // Joined with ", " as in setDataCustomer.
            for (ReportDTO reportDTO: reportGoodDTOS){
                if (!StringUtils.isEmpty(stringGoodBuilder.toString())){
                    stringGoodBuilder.append(", ");
                }
                stringGoodBuilder.append(reportDTO.getTitle());
            }

            SpannableString ss = new SpannableString(stringGoodBuilder.toString());
            ForegroundColorSpan fcs2 = new ForegroundColorSpan(Color.WHITE);
            ss.setSpan(fcs2, 0, stringGoodBuilder.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            int purpleResource = ResourcesCompat.getColor(mContext.getResources(), R.color.colorAccent, null);

            builderGood.addTextPart(ss,purpleResource);
            tvTagGood.setText(builderGood.build());
            tvTagGood.setVisibility(VISIBLE);
            tvTagGood.measure(0,0);

            int colorAccentResource = ContextCompat.getColor(mContext,R.color.colorAccent);
            tvTagGood.setBackgroundColor(colorAccentResource);

            int widthTextGood = tvTagGood.getMeasuredWidth();
            if (widthTextGood > width){
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvTagGood.getLayoutParams();
                params.width = width;
                tvTagGood.setLayoutParams(params);
                goodExtendSpace = widthTextGood - width;
            }
            else {
                goodLeftSpaceWidth = width - widthTextGood;
            }
        }
        else {
            // hide
            tvTagGood.setVisibility(GONE);
        }

        int badLeftSpaceWidth = 0;
        int badExtendSpace = 0;
        // Hidden only when a color flag is set and both report groups are non-empty.
        if ((reportBadDTOS.size() > 0 && (isPurple || isRed || isSuperred || isYellow) && shownItem == 2) || (!isPurple && !isRed && !isSuperred && !isYellow && reportBadDTOS.size() > 0) || (reportGoodDTOS.size() == 0 && reportBadDTOS.size() > 0)){
            RoundedCornersBackgroundSpan.Builder builderBad = new RoundedCornersBackgroundSpan.Builder(mContext);
            StringBuilder stringBadBuilder = new StringBuilder();
            for (ReportDTO reportDTO: reportBadDTOS){
                if (!StringUtils.isEmpty(stringBadBuilder.toString())){
                    stringBadBuilder.append(", ");
                }
                stringBadBuilder.append(reportDTO.getTitle());
            }
            SpannableString ss = new SpannableString(stringBadBuilder.toString());
            ForegroundColorSpan fcs2 = new ForegroundColorSpan(Color.WHITE);
            ss.setSpan(fcs2, 0, stringBadBuilder.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            int redResource = ResourcesCompat.getColor(mContext.getResources(), R.color.colorRed, null);
            builderBad.addTextPart(ss, redResource);

            tvTagBad.setText(builderBad.build());
            tvTagBad.setVisibility(VISIBLE);
            tvTagBad.measure(0,0);

            int colorRedResource = ContextCompat.getColor(mContext,R.color.colorRed);
            tvTagBad.setBackgroundColor(colorRedResource);

            // Cap-or-slack rule again; its results feed the tag budget and the widening pass.
            int widthTextBad = tvTagBad.getMeasuredWidth();
            if (widthTextBad > width){
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvTagBad.getLayoutParams();
                params.width = width;
                tvTagBad.setLayoutParams(params);
                badExtendSpace = widthTextBad - width;
            }
            else {
                badLeftSpaceWidth = width - widthTextBad;
            }
        }
        else {
            //hide
            tvTagBad.setVisibility(GONE);
        }
        // Tag builder with dp_2 spacing from this module's resources; the one builder grows across
        // the loop.
        RoundedCornersBackgroundSpan.Builder builderTag = new RoundedCornersBackgroundSpan.Builder(mContext)
                .setPartsSpacingRes(R.dimen.dp_2);
        int remainTagView = 0;
        if (tagDTOS.size() > 0){
            // Budget is the total slack plus the label's share, minus 70; e.g. a share of 240 with
            // bad slack 40 and no other slack gives 210.
            int currentWidth = badLeftSpaceWidth + goodLeftSpaceWidth + trustedLeftSpaceWidth + colorLeftSpaceWidth + width - 70;
            int showQty = 0;
            // Appends and re-measures per tag, stopping at the first tag that exceeds the budget;
            // a budget of 0 or less counts every tag as remaining.
            for (Tag tagDTO: tagDTOS){
                SpannableString ss = new SpannableString(tagDTO.getTagName());
                ForegroundColorSpan fcs2 = new ForegroundColorSpan(Color.BLACK);
                ss.setSpan(fcs2, 0, tagDTO.getTagName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                int purpleResource = ResourcesCompat.getColor(mContext.getResources(), R.color.bg_chat, null);
                builderTag.addTextPart(ss,purpleResource);
                tvTagLabel.setText(builderTag.build());
                if (currentWidth > 0) {
                    tvTagLabel.measure(0, 0);
                    int tagWidth = tvTagLabel.getMeasuredWidth();
                    if (tagWidth > currentWidth) {
                        break;
                    } else {
                        showQty++;
                    }
                }
            }
            // The tags not counted as fitting, shown below as "+n".
            remainTagView = tagDTOS.size() - showQty;
            tvTagLabel.setVisibility(VISIBLE);
        }
        else {
            tvTagLabel.setVisibility(GONE);
        }

        // On overflow the count is shown and the label switches to weight 1 and width 0 to fill
        // the rest of the row; no widening follows.
        if (remainTagView > 0){
            String labelQtyNum = "+" + remainTagView;
            tvTagCount.setText(labelQtyNum);
            tvTagCount.setVisibility(VISIBLE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvTagLabel.getLayoutParams();
            params.weight = 1;
            params.width = 0;
            tvTagLabel.setLayoutParams(params);
        }
        else {
            tvTagCount.setVisibility(GONE);
            // Label slack is added to bad's slack in the pool.
            if (tvTagLabel.getVisibility() == VISIBLE){
                tvTagLabel.measure(0,0);
                int labelTagWidth = tvTagLabel.getMeasuredWidth();
                // Example: a share of 240 and a label of 200 adds 40 to badLeftSpaceWidth.
                if (width > labelTagWidth) {
                    // the label's free space is added to the bad tag's free space
                    badLeftSpaceWidth += width - labelTagWidth;
                }
            }
            // This slack pool goes to the capped badges in the order trusted, color, good, bad;
            // each takes the smaller of its excess and what remains in the pool.
            int spaceLeftSpace = badLeftSpaceWidth + goodLeftSpaceWidth + trustedLeftSpaceWidth + colorLeftSpaceWidth;
            // widen truncated views with the free space
            if (tvTrusted.getVisibility() == VISIBLE && trustedLeftSpaceWidth == 0 && trustedExtendSpace > 0) {
                if (spaceLeftSpace > 0) {
                    // The params width is the share set when the badge was capped, so the excess
                    // is added on top of it.
                    LinearLayout.LayoutParams paramsTrust = (LinearLayout.LayoutParams) tvTrusted.getLayoutParams();
                    int sumWidth = spaceLeftSpace - trustedExtendSpace;
                    if (sumWidth < 0) {
                        paramsTrust.width = paramsTrust.width + spaceLeftSpace;
                        spaceLeftSpace = 0;
                    } else {
                        paramsTrust.width = paramsTrust.width + trustedExtendSpace;
                        spaceLeftSpace = sumWidth;
                    }
                    tvTrusted.setLayoutParams(paramsTrust);
                }
            }
            // Color takes from what trusted left.
            if (tvColor.getVisibility() == VISIBLE && colorLeftSpaceWidth == 0 && colorExtendSpace > 0) {
                if (spaceLeftSpace > 0) {
                    LinearLayout.LayoutParams paramsColor = (LinearLayout.LayoutParams) tvColor.getLayoutParams();
                    int sumWidth = spaceLeftSpace - colorExtendSpace;
                    if (sumWidth < 0) {
                        paramsColor.width = paramsColor.width + spaceLeftSpace;
                        spaceLeftSpace = 0;
                    } else {
                        paramsColor.width = paramsColor.width + colorExtendSpace;
                        spaceLeftSpace = sumWidth;
                    }
                    tvColor.setLayoutParams(paramsColor);
                }
            }
            // Good takes from what trusted and color left.
            if (tvTagGood.getVisibility() == VISIBLE && goodLeftSpaceWidth == 0 && goodExtendSpace > 0) {
                if (spaceLeftSpace > 0) {
                    LinearLayout.LayoutParams paramsGood = (LinearLayout.LayoutParams) tvTagGood.getLayoutParams();
                    int sumWidth = spaceLeftSpace - goodExtendSpace;
                    if (sumWidth < 0) {
                        paramsGood.width = paramsGood.width + spaceLeftSpace;
                        spaceLeftSpace = 0;
                    } else {
                        paramsGood.width = paramsGood.width + goodExtendSpace;
                        spaceLeftSpace = sumWidth;
                    }
                    tvTagGood.setLayoutParams(paramsGood);
                }
            }

            // Bad takes last. It skips the left-space test because badLeftSpaceWidth may now
            // include the label's slack.
            if (tvTagBad.getVisibility() == VISIBLE && badExtendSpace > 0) {
                if (spaceLeftSpace > 0) {
                    LinearLayout.LayoutParams paramsBad = (LinearLayout.LayoutParams) tvTagBad.getLayoutParams();
                    int sumWidth = spaceLeftSpace - badExtendSpace;
                    if (sumWidth < 0) {
                        paramsBad.width = paramsBad.width + spaceLeftSpace;
                    } else {
                        paramsBad.width = paramsBad.width + badExtendSpace;
                    }
                    tvTagBad.setLayoutParams(paramsBad);
                }
            }
        }
    }
}
