/*
 * Collects static helpers for the chat screens: height animations that expand or collapse views,
 * span builders that colour, bold, underline or highlight substrings of a Spannable, Vietnamese
 * accent stripping for search, channel initials and avatar display, date and money parsing and
 * formatting, and view-to-bitmap rendering. Most span helpers follow one pattern: they find the
 * substring with indexOf, set spans over index to index plus length with SPAN_EXCLUSIVE_EXCLUSIVE
 * on the Spannable the caller passed in, and return that same object. getTagString and the avatar
 * methods write straight into the views they are given. getDayOrHourSinceCurrent chains
 * convertDateToString, convertStringToDateTime and convertStringToDate. The QR helpers depend on
 * layoutOffScreen, so a detached view has a size before it is drawn.
 */
package com.example.gchat.internalchat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.gchat.R;
import com.example.gchat.data.remote.dto.ChannelDTO;
import com.example.gchat.data.remote.dto.UserDTO;
import com.example.gchat.databinding.FragmentQrShareBinding;
import com.example.gchat.internalchat.ListConversation.PaddingBackgroundColorSpan;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.bradenex.orderprocess.view.AvatarView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bradenex.utils.DeviceUtils;
import com.bradenex.utils.NumberUtils;
import com.bradenex.utils.StringUtils;

import gcall.ghtk.vn.FrescoHelper;
import gcall.ghtk.vn.GlideHelper;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Pattern;

public class Utils {
    /**
     * Pattern that getDayOrHourSinceCurrent uses both to format the current time and to parse the
     * caller's time. It is public and not final, so reassigning it changes how that method reads
     * its input.
     */
    public static String FULL_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Animates v from its current measured height down to nothing and then hides it. The view must
     * already be measured, because initialHeight is read once before the animation starts.
     */
    public static void collapse(final View v) {
        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the final frame the view is set to GONE instead of being given height 0, so
                // it drops out of layout. Earlier frames shrink it linearly: 200 px at
                // interpolatedTime 0.25 gives 200 - 50 = 150 px.
                if (NumberUtils.isZero(interpolatedTime - 1)) {
                    v.setVisibility(View.GONE);
                } else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // 450 px at density 3 is 150 dp and lasts 150 ms, while 600 px at density 1 is 600 dp and
        // is capped at 300 ms. A view of zero height gets a duration of zero.
        if ((int) ((initialHeight / v.getContext().getResources().getDisplayMetrics().density)) > 300) {
            a.setDuration(300);
        } else {
            // 1dp/ms
            a.setDuration((int) ((initialHeight / v.getContext().getResources().getDisplayMetrics().density)));
        }

        v.startAnimation(a);
    }

    /**
     * Returns null rather than throwing when the text is not a well-formed URL, so callers must
     * check the result. The parse error is only printed.
     */
    public static URL stringToURL(String strURL) {
        URL url = null;
        try {
            url = new URL(strURL);

        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return url;
    }

    /**
     * Measures the view with the device width as an AT_MOST limit and an unbounded height, then
     * returns the measured width. This replaces the view's previous measurement.
     */
    public static int getWidth(View view, Context mContext) {

        view.measure(View.MeasureSpec.makeMeasureSpec(DeviceUtils.getDeviceWidth(mContext), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredWidth();
    }

    private static final String regexDetectLinkV2 = "^(http:\\/\\/www\\.|https:\\/\\/www\\.|http:\\/\\/|https:\\/\\/)?[a-z0-9]+([\\-\\.]{1}[a-z0-9]+)*\\.[a-z]{2,5}(:[0-9]{1,5})?(\\/.*)?$";
    public static Pattern patternLinkWebV2 = Pattern.compile(regexDetectLinkV2);

    /**
     * Keeps as many leading tags as fit within the width limit. It then sets on the view, and
     * returns, a string of the shown tags, each on a grey background, followed by +N for the tags
     * left out.
     */
    public static Spannable getTagString(List<String> listTags, Context mContext, TextView mAlias) {
        String textShow = "";
        List<String> listTagShow = new ArrayList<>();
        mAlias.setText("");
        // The limit is the device width minus the dp_55 dimension in pixels. A tag is kept only
        // while the trial text measures narrower than this.
        long width = DeviceUtils.getDeviceWidth(mContext) - mContext.getResources().getDimensionPixelSize(R.dimen.dp_55);

        //Lấy danh sách thiết lập độ dài

        for (int i = 0; i < listTags.size(); i++) {
            // Each tag is trimmed and padded with one space on each side, so its grey background
            // also covers those spaces.
            String tag = " " + listTags.get(i).trim() + " ";
            SpannableString ss1 = new SpannableString(tag);
            Utils.backgroundColorOfString(tag, tag, ss1,
                    Color.parseColor("#E3E2E2"));
            // The trial text appends this tag and a " +n" count of the tags after it to whatever
            // the view already holds, so earlier counts stay in the measured text. Only the
            // characters of ss1 reach the view, because string concatenation keeps no spans.
            mAlias.setText(mAlias.getText().toString() + ss1 + " +" + (listTags.size() - i - 1));

            // The loop stops at the first tag that does not fit, so a short tag that comes after a
            // long one is never shown, even if it would fit.
            if (getWidth(mAlias, mContext) >= width) {
                break;
            } else {
                listTagShow.add(tag);
            }
        }
        // Example: with tags a, b and c and only the first two fitting, textShow becomes " a   b
        // +1". Each padded tag is followed by a space, and the hidden count is appended with no
        // space before it.
        for (String tag : listTagShow) {
            textShow = textShow.concat(tag + " ");
        }

        if (listTags.size() - listTagShow.size() > 0) {
            textShow = textShow.concat("+").concat(String.valueOf(listTags.size() - listTagShow.size()));
        }

        Spannable span = new SpannableString(textShow);

        // Highlighting uses the all-occurrences overload, so a shown tag whose padded text appears
        // more than once gets a background at every occurrence.
        for (String tag : listTagShow) {
            if (!tag.equals("")) {
                if (textShow.contains(tag)) {
                    Utils.backgroundColorOfString(textShow, tag, span,
                            Color.parseColor("#E3E2E2"));
                }
            }
        }

        // The view ends up showing the returned span, which replaces the trial text built while
        // measuring.
        mAlias.setText(span);
        return span;
    }

    /**
     * Highlights in grey every occurrence of each non-blank keyword in alias. The presence test
     * uses the keyword as given, but the highlight uses its trimmed form, so a keyword with
     * surrounding spaces is highlighted only when alias contains it with those spaces.
     */
    public static Spannable spanableAliasWithKeyword(String alias,
                                                     List<String> listKw, Context mContext) {
        Spannable span = new SpannableString(alias);

        for (String key : listKw) {
            if (!key.trim().equals("")) {
                if (alias.contains(key)) {
                    Utils.backgroundColorOfString(alias, key.trim(), span,
                            Color.parseColor("#E3E2E2"));
                }
            }
        }

        return span;
    }

    /**
     * Marks only the first occurrence of subString, with the ListConversation padded background
     * span built from the colour and padding. If subString is absent, the span is returned
     * unchanged.
     */
    public static Spannable backgroundColorOfString(String mainString, String subString,
                                                    Spannable span, int backgroundColor, int padding) {
        final int spanIndex = mainString.indexOf(subString);
        if (spanIndex >= 0) {
            span.setSpan(new PaddingBackgroundColorSpan(backgroundColor, padding),
                    spanIndex, (spanIndex + subString.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return span;
    }

    /**
     * Marks every non-overlapping occurrence, resuming the search at the end of each match: in
     * "aaaa" the substring "aa" is marked at 0 and 2, but in "aaa" only at 0. subString must not
     * be empty, because indexOf would then keep returning the same index and the loop would never
     * advance.
     */
    public static Spannable backgroundColorOfString(String mainString, String subString,
                                                    Spannable span, int backgroundColor) {
        int spanIndex = mainString.indexOf(subString);
        while (spanIndex >= 0) {
            span.setSpan(new BackgroundColorSpan(backgroundColor), spanIndex,
                    (spanIndex + subString.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanIndex = mainString.indexOf(subString, spanIndex + subString.length());
        }
        return span;
    }

    /**
     * Measures v to find its full height, makes it visible, and animates it from 1 pixel up to
     * that height over 200 ms. At the end the height becomes WRAP_CONTENT, so later content
     * changes still resize the view.
     */
    public static void expand(final View v) {
        v.measure(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        final int targtetHeight = v.getMeasuredHeight();

        // The height is set to 1 before the view becomes visible, so it appears at almost no
        // height and grows from there instead of showing its previous height.
        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Intermediate frames scale linearly: a 300 px target at interpolatedTime 0.4
                // gives 120 px. The final frame switches to WRAP_CONTENT rather than the measured
                // pixel value.
                v.getLayoutParams().height =
                        NumberUtils.isZero(interpolatedTime - 1) ? RelativeLayout.LayoutParams.WRAP_CONTENT :
                                (int) (targtetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration(200);
        v.startAnimation(a);
    }

    /**
     * Works like expand(View) but uses the caller's duration in milliseconds.
     */
    public static void expand(final View v, int duration) {
        v.measure(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        final int targtetHeight = v.getMeasuredHeight();

        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                v.getLayoutParams().height =
                        NumberUtils.isZero(interpolatedTime - 1) ? RelativeLayout.LayoutParams.WRAP_CONTENT :
                                (int) (targtetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration(duration);
        v.startAnimation(a);
    }

    /**
     * Grows both v and c using v's measured height, ending both at WRAP_CONTENT. Unlike the other
     * expand overloads, it neither resets the heights to 1 nor changes visibility, so both views
     * must already be visible.
     */
    public static void expand(final View v, final View c, int duration) {
        v.measure(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        final int targtetHeight = v.getMeasuredHeight();
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                v.getLayoutParams().height =
                        NumberUtils.isZero(interpolatedTime - 1) ? RelativeLayout.LayoutParams.WRAP_CONTENT :
                                (int) (targtetHeight * interpolatedTime);
                // c follows v's target height rather than its own, so the two match during the
                // animation. The condition is written negated but makes the same choice as the
                // line above.
                c.getLayoutParams().height =
                        !NumberUtils.isZero(interpolatedTime - 1) ? (int) (targtetHeight * interpolatedTime) :
                                RelativeLayout.LayoutParams.WRAP_CONTENT;
                v.requestLayout();
                c.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // The same Animation instance is started on both views, so they share its duration.
        a.setDuration(duration);
        v.startAnimation(a);
        c.startAnimation(a);
    }

    /**
     * Applies three spans to the first occurrence: the given colour as foreground, a normal-style
     * span and an underline. Nothing changes if subString is absent.
     */
    public static Spannable underlineString(String mainString, String subString,
                                            Spannable span, int underlineColor) {

        final int spanIndex = mainString.indexOf(subString);
        if (spanIndex >= 0) {
            span.setSpan(new ForegroundColorSpan(underlineColor), spanIndex,
                    (spanIndex + subString.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new StyleSpan(Typeface.NORMAL), spanIndex,
                    (spanIndex + subString.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new UnderlineSpan(), spanIndex,
                    (spanIndex + subString.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return span;

    }

    // search không dấu
    public static String getNormalizeString(final String str) {
        // Lowercases the text, replaces each accented vowel listed in the tables below with its
        // bare letter, and replaces đ with d. For example, Đường becomes đường, then duong. The
        // entries are precomposed characters, except one u followed by the combining grave accent,
        // so other decomposed sequences are left as they are.
        String tempStr;
        tempStr = str.toLowerCase();

        String[] a = {"á", "à", "ả", "ã", "ạ", "ă", "ắ", "ằ",
                "ẳ", "ẵ", "ặ", "â", "ấ", "ầ", "ẩ", "ẫ", "ậ"};

        String[] e = {"é", "è", "ẻ", "ẽ", "ẹ", "ê", "ế", "ề",
                "ể", "ễ", "ệ"};

        String[] i = {"i", "í", "ì", "ỉ", "ĩ", "ị"};
        String[] y = {"y", "ý", "ỳ", "ỷ", "ỹ", "ỵ"};

        String[] o = {"ó", "ò", "ỏ", "õ", "ọ", "ô", "ố", "ồ",
                "ổ", "ỗ", "ộ", "ơ", "ớ", "ờ", "ở", "ỡ", "ợ"};

        String[] u = {"ú", "ù", "ủ", "ũ", "ụ", "ư", "ứ", "ừ",
                "ử", "ữ", "ự", "u\u0300"
        };


        // replaceAll reads each entry as a regular expression. No entry contains a metacharacter,
        // so each one matches only itself. The contains check just skips the replacement when the
        // character is absent.
        for (int j = 0; j < a.length; j++) {
            if (tempStr.contains(a[j]))
                tempStr = tempStr.replaceAll(a[j], "a");
        }

        for (int j = 0; j < e.length; j++) {
            if (tempStr.contains(e[j]))
                tempStr = tempStr.replaceAll(e[j], "e");
        }

        for (int j = 0; j < i.length; j++) {
            if (tempStr.contains(i[j]))
                tempStr = tempStr.replaceAll(i[j], "i");
        }

        for (int j = 0; j < y.length; j++) {
            if (tempStr.contains(y[j]))
                tempStr = tempStr.replaceAll(y[j], "y");
        }

        for (int j = 0; j < o.length; j++) {
            if (tempStr.contains(o[j]))
                tempStr = tempStr.replaceAll(o[j], "o");
        }

        for (int j = 0; j < u.length; j++) {
            if (tempStr.contains(u[j]))
                tempStr = tempStr.replaceAll(u[j], "u");
        }
        // đ is handled last and only in lowercase, which covers Đ as well because the whole string
        // was lowercased first.
        return tempStr.replaceAll("đ", "d");
    }

    /**
     * Affects the first occurrence only, setting the colour and a bold italic style. Nothing
     * changes when subString is absent.
     */
    public static Spannable boldAndItalicOfString(String mainString, String subString,
                                                  Spannable span, int color) {
        final int spanIndex = mainString.indexOf(subString);
        if (spanIndex >= 0) {
            span.setSpan(new ForegroundColorSpan(color), spanIndex,
                    (spanIndex + subString.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), spanIndex,
                    (spanIndex + subString.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return span;
    }

    /**
     * Affects the first occurrence only, adding colour and bold. Compare changeColorOfString,
     * which bolds every occurrence.
     */
    public static Spannable boldOfString(String mainString, String subString,
                                         Spannable span, int color) {
        final int spanIndex = mainString.indexOf(subString);
        if (spanIndex >= 0) {
            span.setSpan(new ForegroundColorSpan(color), spanIndex,
                    (spanIndex + subString.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new StyleSpan(Typeface.BOLD), spanIndex,
                    (spanIndex + subString.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return span;
    }

    /**
     * Affects the first occurrence only, adding colour and an explicit normal-style span.
     */
    public static Spannable changeColorOfStringWithoutBold(String mainString, String subString,
                                                           Spannable span, int color) {
        final int spanIndex = mainString.indexOf(subString);
        if (spanIndex >= 0) {
            span.setSpan(new ForegroundColorSpan(color), spanIndex,
                    (spanIndex + subString.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new StyleSpan(Typeface.NORMAL), spanIndex,
                    (spanIndex + subString.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return span;
    }

    /**
     * Builds up to four initials from a channel name, or the first four characters of a single
     * word. Square brackets and outer spaces are removed, and only the text before the first
     * hyphen, then before the first underscore, is used. Comma-separated parts give one initial
     * each; without commas, space-separated words do. For example, [Kho Ha Noi]-x gives KHN, "An,
     * Binh, Cuong" gives ABC and Warehouse gives Ware. Initials keep their original case.
     */
    public static String getChannelName(String channelName) {
        channelName = trimName(channelName);

        StringBuilder channelResultName = new StringBuilder();
        List<String> listFrisName = Arrays.asList(channelName.split("-"));

        // String.split drops trailing empty pieces, so a name made only of separators, such as
        // ---, gives an empty list and an empty result.
        if (listFrisName.size() == 0) {
            return "";
        }

        List<String> listSecName = Arrays.asList(listFrisName.get(0).split("_"));
        if (listSecName.size() == 0) {
            return "";
        }
        List<String> listNameAvatar = Arrays.asList(listSecName.get(0).split(","));
        if (listNameAvatar.size() == 0) {
            return "";
        } else if (listNameAvatar.size() == 1) {
            List<String> listOldName = Arrays.asList(listNameAvatar.get(0).split(" "));
            if (listOldName.size() == 0) {
                return "";
            } else if (listOldName.size() == 1) {
                // A single word keeps at most its first four characters.
                channelResultName = new StringBuilder(
                        trimName(
                                listOldName.get(0).length() > 4 ?
                                        listOldName.get(0).substring(0, 4) :
                                        listOldName.get(0)
                        )
                );
            } else if (listOldName.size() < 4) {
                // Repeated spaces produce empty pieces, which are skipped. Two or three words give
                // one initial each.
                for (String name : listOldName) {
                    if (StringUtils.isEmpty(name)) {
                        continue;
                    }
                    channelResultName.append(trimName(name.substring(0, 1)));

                }
            } else {
                // With four or more words only the first four are used, and empty ones are
                // skipped, so the result can be shorter than four letters.
                for (int i = 0; i < 4; i++) {
                    if (StringUtils.isEmpty(listOldName.get(i))) {
                        continue;
                    }
                    channelResultName.append(trimName(listOldName.get(i)).substring(0, 1));
                }
            }

        } else if (listNameAvatar.size() < 4) {
            // Each part is trimmed before the emptiness test, so a part made only of spaces adds
            // nothing.
            for (String name : listNameAvatar) {
                if (!StringUtils.isEmpty(trimName(name))) {
                    name = trimName(name).substring(0, 1);
                    channelResultName.append(name);
                }
            }
        } else {
            for (int i = 0; i < 4; i++) {
                if (!StringUtils.isEmpty(trimName(listNameAvatar.get(i)))) {
                    String name = trimName(listNameAvatar.get(i)).substring(0, 1);
                    channelResultName.append(name);
                }
            }
        }
        return channelResultName.toString().trim();
    }

    /**
     * Returns an empty string when StringUtils.isEmpty reports the name empty. Otherwise it strips
     * outer whitespace and removes every square bracket.
     */
    private static String trimName(String name) {
        if (StringUtils.isEmpty(name)) return "";
        return name.trim().replace("[", "").replace("]", "");
    }

    /**
     * Builds a random string from the 26 uppercase letters and 10 digits, with one independent
     * draw per character. A length of zero or less still gives one character.
     */
    public static String createKeySend(int length_word) {
        Random random = new Random();
        String key = new String();
        if (length_word <= 0) {
            key += "QWERTYUIOPASDFGHJKLZXCVBNM1234567890".charAt(
                    random.nextInt(36));
        } else {
            for (int i = 0; i < length_word; i++) {
                key += "QWERTYUIOPASDFGHJKLZXCVBNM1234567890".charAt(
                        random.nextInt(36));
            }
        }

        return key;
    }

    /**
     * Chooses one of three looks for a conversation avatar: the conversation image when one is
     * set, a two-member collage when group images exist, or otherwise the channel initials from
     * getChannelName. Images load through GlideHelper at the dp_50 size in pixels.
     */
    public static void showChannelAvatar(View layoutLogoMultiUser,
                                         View layoutNameChannel,
                                         TextView tvNameChannel,
                                         ImageView ivAvatar,
                                         Conversation conversation,
                                         ImageView ivAvatarMem2,
                                         ImageView ivAvatarMem1) {

        String oldAvatar = conversation.getAvatarConversation();
        int width = ivAvatar.getContext().getResources().getDimensionPixelSize(R.dimen.dp_50);
        // The literal text "null", in any letter case, counts as no avatar, as does an empty
        // value.
        if (!StringUtils.isEmpty(oldAvatar) && !"null".equalsIgnoreCase(oldAvatar)) {
            layoutLogoMultiUser.setVisibility(View.GONE);
            layoutNameChannel.setVisibility(View.GONE);
            ivAvatar.setVisibility(View.VISIBLE);
            tvNameChannel.setVisibility(View.GONE);
            GlideHelper.loadAvatar(oldAvatar, ivAvatar, R.drawable.iconfinder_group, width);
        } else {
            if (conversation.getGroupImages() != null && !conversation.getGroupImages().isEmpty()
                    && conversation.getGroupImages().size() > 0) {
                // The collage shows the first and second members. A missing second member or an
                // empty avatar URL falls back to the unknown-avatar drawable.
                String member1 = conversation.getGroupImages().get(0).getAvatar();
                String member2 = "";
                if (conversation.getGroupImages().size() > 1) {
                    member2 = conversation.getGroupImages().get(1).getAvatar();
                }
                if (StringUtils.isEmpty(member2)) {
                    ivAvatarMem2.setImageResource(R.drawable.unknown_avatar);
                } else {
                    GlideHelper.loadAvatar(member2, ivAvatarMem2,
                            R.drawable.unknown_avatar, width);
                }

                if (StringUtils.isEmpty(member1)) {
                    ivAvatarMem1.setImageResource(R.drawable.unknown_avatar);
                } else {
                    GlideHelper.loadAvatar(member1, ivAvatarMem1,
                            R.drawable.unknown_avatar, width);
                }

                // tvNameChannel keeps its visibility unchanged in this branch, while
                // layoutNameChannel is hidden.
                layoutLogoMultiUser.setVisibility(View.VISIBLE);
                layoutNameChannel.setVisibility(View.GONE);
                ivAvatar.setVisibility(View.GONE);
            } else {
                layoutLogoMultiUser.setVisibility(View.GONE);
                layoutNameChannel.setVisibility(View.VISIBLE);
                ivAvatar.setVisibility(View.GONE);
                tvNameChannel.setVisibility(View.VISIBLE);
                tvNameChannel.setText(getChannelName(conversation.getChannelName()));
            }
        }
    }

    /**
     * Makes the same three-way choice as the ImageView overload, but loads through FrescoHelper
     * into SimpleDraweeViews. The size passed is the dp_50 dimension converted to pixels by
     * getDimensionPixelSize.
     */
    public static void showChannelAvatar(View layoutLogoMultiUser,
                                         View layoutNameChannel,
                                         TextView tvNameChannel,
                                         SimpleDraweeView ivAvatar,
                                         Conversation conversation,
                                         SimpleDraweeView ivAvatarMem2,
                                         SimpleDraweeView ivAvatarMem1) {

        String oldAvatar = conversation.getAvatarConversation();
        int widthInDp = ivAvatar.getContext().getResources().getDimensionPixelSize(R.dimen.dp_50);

        if (!StringUtils.isEmpty(oldAvatar) && !"null".equalsIgnoreCase(oldAvatar)) {
            layoutLogoMultiUser.setVisibility(View.GONE);
            layoutNameChannel.setVisibility(View.GONE);
            ivAvatar.setVisibility(View.VISIBLE);
            tvNameChannel.setVisibility(View.GONE);
            FrescoHelper.loadAvatarWithSize(oldAvatar, ivAvatar, widthInDp, R.drawable.iconfinder_group);
        } else {
            if (conversation.getGroupImages() != null && !conversation.getGroupImages().isEmpty()
                    && conversation.getGroupImages().size() > 0) {
                String member1 = conversation.getGroupImages().get(0).getAvatar();
                String member2 = "";
                if (conversation.getGroupImages().size() > 1) {
                    member2 = conversation.getGroupImages().get(1).getAvatar();
                }

                if (StringUtils.isEmpty(member2)) {
                    ivAvatarMem2.setImageResource(R.drawable.unknown_avatar);
                } else {
                    FrescoHelper.loadAvatarWithSize(member2, ivAvatarMem2,
                            widthInDp, R.drawable.unknown_avatar);
                }

                if (StringUtils.isEmpty(member1)) {
                    ivAvatarMem1.setImageResource(R.drawable.unknown_avatar);
                } else {
                    FrescoHelper.loadAvatarWithSize(member1, ivAvatarMem1,
                            widthInDp, R.drawable.unknown_avatar);
                }

                layoutLogoMultiUser.setVisibility(View.VISIBLE);
                layoutNameChannel.setVisibility(View.GONE);
                ivAvatar.setVisibility(View.GONE);
            } else {
                layoutLogoMultiUser.setVisibility(View.GONE);
                layoutNameChannel.setVisibility(View.VISIBLE);
                ivAvatar.setVisibility(View.GONE);
                tvNameChannel.setVisibility(View.VISIBLE);
                tvNameChannel.setText(getChannelName(conversation.getChannelName()));
            }
        }
    }


    /**
     * Formats with the default locale, and any exception raised while formatting yields an empty
     * string. An invalid pattern throws from the constructor, which is outside the try.
     */
    public static String convertDateToString(Date date, String formatType) {
        String result = "";
        SimpleDateFormat formatter = new SimpleDateFormat(formatType);
        try {
            result = formatter.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Parses dateString with an English-locale formatter, moves it by plusForDay days (negative
     * values go back) and formats the result in the default locale. Calendar rolls the month and
     * year over as needed. On any failure the input string is returned unchanged.
     */
    public static String convertStringToDateTime(String dateString, String inputFormat,
                                                 String outputFormat, int plusForDay) {
        try {
            Calendar c = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
            SimpleDateFormat sdfOutput = new SimpleDateFormat(outputFormat);
            final Date date = sdf.parse(dateString);
            c.setTime(date);
            c.add(Calendar.DAY_OF_YEAR, plusForDay);// number of days to add
            dateString = sdfOutput.format(c.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateString;
    }

    /**
     * On a parse failure this returns the current time, not null, so callers cannot tell a bad
     * string from now.
     */
    public static Date convertStringToDate(String dateString, String dateFormat) {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat(dateFormat);
        try {
            date = format.parse(dateString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Gives every non-overlapping occurrence the colour and bold style. As with the other
     * all-occurrences helper, subString must not be empty.
     */
    public static Spannable changeColorOfString(String mainString, String subString,
                                                Spannable span, int color) {

        int spanIndex = mainString.indexOf(subString);
        while (spanIndex >= 0) {

            span.setSpan(new ForegroundColorSpan(color), spanIndex,
                    (spanIndex + subString.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new StyleSpan(Typeface.BOLD), spanIndex,
                    (spanIndex + subString.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanIndex = mainString.indexOf(subString, spanIndex + subString.length());

        }
        return span;
    }

    /**
     * Returns the time left from now until the given time shifted by minusForday days, as a
     * day-and-hour label. The shift is added as given, so a positive value moves the end time
     * later.
     */
    public static String getDayOrHourSinceCurrent(String time, int minusForday) {
        String response = "";
        try {
            // The current time is formatted and parsed back with the same pattern, so it loses its
            // milliseconds and is compared on whole seconds.
            String date = Utils.convertDateToString(new Date(), FULL_DATE_FORMAT);
            String endDateFormat = Utils.convertStringToDateTime(time, FULL_DATE_FORMAT,
                    FULL_DATE_FORMAT, minusForday);
            // If time cannot be parsed, convertStringToDateTime returns it unchanged and this
            // parse falls back to the current time, so the result reflects now rather than the
            // input.
            Date d1 = Utils.convertStringToDate(endDateFormat, FULL_DATE_FORMAT);
            Date d2 = Utils.convertStringToDate(date, FULL_DATE_FORMAT);

            long difference = d1.getTime() - d2.getTime();
            // An end time at or before now gives an empty string rather than a zero label.
            if (difference <= 0) {
                return response;
            } else {
                final long MILLISECONDS_PER_DAY = 86400000;
                final long MILLISECONDS_PER_HOUR = 3600000;

                // Example: a difference of 26 h 30 min gives days = 1 and hours = 2, which renders
                // as "1 ngày 2 giờ". Anything under one hour renders as "0 ngày ".
                long days = difference / MILLISECONDS_PER_DAY;
                difference = difference - (MILLISECONDS_PER_DAY * days);
                long hours = (difference / MILLISECONDS_PER_HOUR) % 24;

                // A whole number of days with under an hour left drops the hour part: 48 h 20 min
                // gives days 2, hours 0 and the label "2 ngày ".
                if (days > 0 && hours > 0) {
                    response = days + " ngày " + hours + " giờ";
                } else if (days > 0) {
                    response = days + " ngày ";
                } else if (hours > 0) {
                    response = days + " ngày " + hours + " giờ";
                } else {
                    response = 0 + " ngày ";
                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return response;
    }

    /**
     * Removes every dot and comma, then accepts only a string of digits and returns -1 for
     * anything else, such as a sign, a space or an empty result. Because both separators are
     * discarded, 1.234.567 gives 1234567 and 12,5 gives 125. A digit string too large for a long
     * throws NumberFormatException from Long.valueOf.
     */
    public static long convertMoneyStringToLong(String money) {
        String cloneMoney = money;

        if (cloneMoney.contains(".")) {
            cloneMoney = cloneMoney.replace(".", "");
        }
        if (cloneMoney.contains(",")) {
            cloneMoney = cloneMoney.replace(",", "");
        }
        Pattern pattern = Pattern.compile("^[0-9]{1,}$");
        if (pattern.matcher(cloneMoney).matches()) {
            return Long.valueOf(cloneMoney);
        } else {
            return -1L;
        }
    }

    /**
     * Keeps only the part before the first dot and parses it with BigInteger. longValue keeps the
     * low 64 bits, so a value that is too large wraps instead of failing. Non-numeric text,
     * including 1,000 or the empty part left from .5, gives 0, while 12.99 gives 12.
     */
    public static Long parseLong(String text) {
        String clone = text;
        if (text.contains(".")) {
            clone = text.substring(0, text.indexOf("."));
        }
        try {
            return new BigInteger(clone).longValue();
        } catch (Exception e) {
            return 0L;
        }
    }

    /**
     * Parses the text as a long and groups thousands with a comma, so 1234567 gives 1,234,567. The
     * other symbols come from the default locale. Text that is not a whole number, such as 12.5,
     * is returned unchanged.
     */
    public static String formatMoney(String number) {
        try {
            long money = Long.parseLong(number);
            BigDecimal bdm = new BigDecimal(money);
            DecimalFormatSymbols dfs = DecimalFormatSymbols.getInstance();
            dfs.setGroupingSeparator(',');
            DecimalFormat df = new DecimalFormat("###,###.##", dfs);
            return df.format(bdm.longValue());
        } catch (Exception e) {
            return number;
        }
    }

    /**
     * Groups by thousands with the default locale's grouping separator, which is not always a
     * comma. Returns an empty string if formatting fails, where the double and long overloads
     * return "0".
     */
    public static String formatMoney(int number) {
        String result = "";
        try {
            String pattern = "###,###,###";
            java.text.DecimalFormat dcf = new java.text.DecimalFormat(pattern);
            result += dcf.format(number);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return result;
    }

    /**
     * The pattern has no fraction digits, so the value is rounded with DecimalFormat's default
     * half-even mode: 1234.5 gives 1,234 and 1235.5 gives 1,236, shown with the default locale's
     * separator.
     */
    public static String formatMoney(double number) {
        String result = "0";
        try {

            String pattern = "###,###,###";
            java.text.DecimalFormat dcf = new java.text.DecimalFormat(pattern);
            result = dcf.format(number);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * Uses the same grouping as the int overload, but gives "0" if formatting fails.
     */
    public static String formatMoney(long money) {
        String result = "0";
        try {
            String pattern = "###,###,###";
            java.text.DecimalFormat dcf = new java.text.DecimalFormat(pattern);
            result = dcf.format(money);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * Returns 0 for text that is not a valid int, including out-of-range values. It also returns 0
     * for null, since Integer.parseInt reports null as a NumberFormatException.
     */
    public static int parseInt(String value) {
        int i;
        try {
            i = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            i = 0;
        }
        return i;
    }

    /**
     * Renders the view at its current size into an ARGB_8888 bitmap, drawn over its background or
     * over white when it has none. The view must already be laid out with a non-zero width and
     * height, because Bitmap.createBitmap rejects zero sizes. view.draw then paints the background
     * a second time, under the view's content.
     */
    public static Bitmap viewToImage(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        final Drawable backgroundDrawable = view.getBackground();
        if (backgroundDrawable != null) {
            backgroundDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);

        return bitmap;
    }

    /**
     * Uses RGB_565, which has no alpha channel, so transparent areas come out black. The layout
     * call re-applies the view's current bounds before drawing.
     */
    public static Bitmap getBitmapFromViewV1(View view) {
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(returnedBitmap);
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        view.draw(canvas);
        return returnedBitmap;
    }

    public static Bitmap getBitmapFromView(View view) {
        //Define a bitmap with the same size as the view
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        //Bind a canvas to it
        Canvas canvas = new Canvas(returnedBitmap);
        //Get the view's background
        Drawable bgDrawable = view.getBackground();
        // Without a background drawable nothing is painted first, so uncovered pixels stay
        // transparent, unlike viewToImage, which fills them with white.
        if (bgDrawable != null) {
            //has background drawable, then draw it on the canvas
            bgDrawable.draw(canvas);
        }
        // draw the view on the canvas
        view.draw(canvas);
        //return the bitmap
        return returnedBitmap;
    }

    /**
     * Returns 0 for text that Double.parseDouble rejects. A null argument throws
     * NullPointerException from Double.parseDouble, which this catch does not cover.
     */
    public static double parseDouble(String value) {
        double i;
        try {
            i = Double.parseDouble(value);
        } catch (NumberFormatException e) {
            i = 0;
        }
        return i;
    }
    /**
     * Two or more group images show the first and last member side by side; otherwise the single
     * avatar shows the channel avatar, with the channel name as fallback.
     */
    public static void showAvatarChannel(ChannelDTO channel, AvatarView avAvatar,
                                         AvatarView avGroupOne, AvatarView avGroupTwo) {
        List<UserDTO> groupImages = channel.getGroupImages();
        // A single group image falls to the else branch, which shows the channel avatar rather
        // than that member.
        if (groupImages != null && groupImages.size() > 1) {
            UserDTO memberOne = groupImages.get(0);
            // The second slot shows the last member, not the second one as showChannelAvatar does.
            // A null full name is passed to setAvatar as an empty string.
            UserDTO memberTwo = groupImages.get(groupImages.size() - 1);
            avGroupOne.setAvatar(memberOne.getAvatar(), memberOne.getFullname() == null ? "" : memberOne.getFullname());
            avGroupTwo.setAvatar(memberTwo.getAvatar(), memberTwo.getFullname() == null ? "" : memberTwo.getFullname());
            avGroupOne.setVisibility(View.VISIBLE);
            avGroupTwo.setVisibility(View.VISIBLE);
            avAvatar.setVisibility(View.GONE);
        } else {
            avAvatar.setVisibility(View.VISIBLE);
            avGroupOne.setVisibility(View.GONE);
            avGroupTwo.setVisibility(View.GONE);
            avAvatar.setAvatar(channel.getAvatar(), channel.getChannelName() == null ? "" : channel.getChannelName());
        }
    }

    /**
     * Builds the shareable QR card (name, avatar and QR image) off screen. The images load
     * asynchronously, so draw it with drawQR once they have had time to arrive.
     */
    public static View getQRView(Context context, String fullname, String avatar, String qrCode) {
        // The binding is inflated without a parent, so no window lays the view out.
        // layoutOffScreen gives it a size here.
        FragmentQrShareBinding binding = FragmentQrShareBinding.inflate(LayoutInflater.from(context));
        binding.tvName.setText(fullname);
        GlideHelper.loadAvatar(avatar, binding.tvAvatar);
        GlideHelper.loadUrl(qrCode, binding.ivQR, R.drawable.placeholder_image);
        layoutOffScreen(context, binding.getRoot());
        return binding.getRoot();
    }

    /**
     * Lays the off-screen QR card out again at screen width and renders it to a bitmap.
     */
    public static Bitmap drawQR(Context context, View qrView) {
        // Repeating the layout picks up any size change from images loaded since getQRView, and
        // gives viewToImage current, non-zero bounds.
        layoutOffScreen(context, qrView);
        return viewToImage(qrView);
    }

    /**
     * Measures the view at exactly the screen width in pixels with unbounded height, then places
     * it at the origin at that measured size. Without this, a detached view keeps zero size and
     * cannot be drawn into a bitmap.
     */
    private static void layoutOffScreen(Context context, View view) {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }
}
