/*
 * Compound view that inflates avatar_view and shows a main circular picture, or a text in its
 * place, with a small platform badge on a colored ring. Callers set URLs, style, channel name and
 * badge mode through setters that only store values. Nothing changes on screen until loadAvatar()
 * reads those values, sizes the child views from the size_avatar and size_small_avatar attributes
 * and starts the image loads. setAvatar and the show methods act at once instead, and image loads
 * are skipped when Utils.isValidContextForExecute rejects the view's context.
 */
package com.bradenex.orderprocess.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.common.GenerateUtils;
import com.bradenex.ui.Utils.Device;
import com.bradenex.ui.Utils.StringUtils;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.image.ImageUtils;

import gchat.ghtk.gservice.utils.Utils;

public class AvatarView extends RelativeLayout {
    /**
     * Both must stay non-null, because loadAvatar calls isEmpty on them and passing null to the
     * setters makes it throw.
     */
    String mUrlAvatar = "", mSmallUrlAvatar = "";
    RelativeLayout mContainerRL,
            mPlaformContainerRL;
    CircleImageView mAvatarCI, mSmallAvatarCI, mBackGroundCI;
    //1 : Facebook - 2 : Instagram - 3: Zalo.
    int mStyle = 1;
    /**
     * When true, the badge shows the drawable for mStyle. When false, it shows the image at
     * mSmallUrlAvatar.
     */
    boolean showPlatformAsSmallIcon = false;
    public static final int PLATFORM_FACEBOOK = 1;
    public static final int PLATFORM_INSTAGRAM = 2;
    public static final int PLATFORM_ZALO = 3;
    /**
     * Pixel sizes read from the XML attributes. A missing attribute leaves 0, which gives the
     * matching child views zero size in loadAvatar.
     */
    float sizeAvatar = 0, sizeSmallAvatar = 0;
    String channelName = "";
    GhtkTextView avatarTv;

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AvatarView);
        // The finally block recycles the TypedArray even if reading a dimension throws.
        try {
            sizeAvatar = ta.getDimension(R.styleable.AvatarView_size_avatar, 0);
            sizeSmallAvatar = ta.getDimension(R.styleable.AvatarView_size_small_avatar, 0);
        } finally {
            ta.recycle();
        }
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as the root lets setupViews find the children straight after.
        inflater.inflate(R.layout.avatar_view, this);
        setupViews();
    }

    private void setupViews() {

        avatarTv = findViewById(R.id.avatarTv);

        mContainerRL = findViewById(R.id.avatar_contain_rl);
        mAvatarCI = findViewById(R.id.avatar);
        mPlaformContainerRL = findViewById(R.id.container_platform_rl);
        mSmallAvatarCI = findViewById(R.id.platform_small_avatar_iv);
        mBackGroundCI = findViewById(R.id.back_ground_ci);
    }

    /**
     * Call this after the setters. It applies style, sizes and content in one pass and can be
     * called again after the values change.
     */
    public void loadAvatar() {
        switch (mStyle) {
            case PLATFORM_FACEBOOK:
                mBackGroundCI.setImageResource(R.drawable.background_circle_cancel_ios_facebook);
                break;
            case PLATFORM_INSTAGRAM:
                mBackGroundCI.setImageResource(R.drawable.background_circle_cancel_ios_instagram);
                break;
            case PLATFORM_ZALO:
                mBackGroundCI.setImageResource(R.drawable.background_circle_cancel_ios_zalo);
                break;
            default:
                mBackGroundCI.setImageResource(R.drawable.background_circle_cancel_ios);
                break;
        }

        // The float sizes are cut to ints, so 48.7 px becomes 48.
        mAvatarCI.getLayoutParams().width = (int) sizeAvatar;
        mAvatarCI.getLayoutParams().height = (int) sizeAvatar;

        mSmallAvatarCI.getLayoutParams().width = (int) sizeSmallAvatar;
        mSmallAvatarCI.getLayoutParams().height = (int) sizeSmallAvatar;

        avatarTv.getLayoutParams().width = (int) sizeAvatar;
        avatarTv.getLayoutParams().height = (int) sizeAvatar;

        if (Utils.isValidContextForExecute(getContext())) {
            // The ring is the small avatar size plus Device.convertDpToPixel(3, ...), which leaves
            // a margin around the badge.
            mBackGroundCI.getLayoutParams().width = (int) (sizeSmallAvatar + Device.convertDpToPixel(3, getContext()));
            mBackGroundCI.getLayoutParams().height = (int) (sizeSmallAvatar + Device.convertDpToPixel(3, getContext()));
        } else {
            // This fallback adds a fixed 9 instead, so a 30 px badge gets a 39 px ring.
            mBackGroundCI.getLayoutParams().width = (int) (sizeSmallAvatar + 9);
            mBackGroundCI.getLayoutParams().height = (int) (sizeSmallAvatar + 9);
        }
        // With a URL, the image replaces the text, but only when the context check passes. Without
        // a URL, the text shows only if channelName has at least two characters and genFistName
        // returns non-empty text. Otherwise both views keep their previous visibility.
        if (!mUrlAvatar.isEmpty()) {
            if (Utils.isValidContextForExecute(getContext())) {
                ImageUtils.loadImage(getContext(), mUrlAvatar, mAvatarCI, R.drawable.ic_user_2);
                avatarTv.setVisibility(GONE);
                mAvatarCI.setVisibility(VISIBLE);
            }
        } else {
            if (!StringUtils.isEmpty(channelName) && channelName.length() > 1 && !GenerateUtils.genFistName(channelName).isEmpty()) {
                avatarTv.setText(GenerateUtils.genFistName(channelName));
                avatarTv.setVisibility(VISIBLE);
                mAvatarCI.setVisibility(GONE);
            }

        }

        // An empty small URL leaves the badge showing whatever it held before.
        if (!showPlatformAsSmallIcon) {
            if (!mSmallUrlAvatar.isEmpty()) {
                if (Utils.isValidContextForExecute(getContext())) {
                ImageUtils.loadImage(getContext(), mSmallUrlAvatar, mSmallAvatarCI, R.drawable.ic_user_2);
                }
            }
        } else {
            // Unknown styles show the Facebook icon.
            switch (mStyle) {
                case PLATFORM_FACEBOOK:
                    mSmallAvatarCI.setImageResource(R.drawable.ic_facebook_circle);
                    break;
                case PLATFORM_INSTAGRAM:
                    mSmallAvatarCI.setImageResource(R.drawable.ic_instagram);
                    break;
                case PLATFORM_ZALO:
                    mSmallAvatarCI.setImageResource(R.drawable.ic_small_zalo);
                    break;
                default:
                    mSmallAvatarCI.setImageResource(R.drawable.ic_facebook_circle);
                    break;
            }
        }
    }

    public String getUrlAvatar() {
        return mUrlAvatar;
    }

    public AvatarView setUrlAvatar(String urlAvatar) {
        this.mUrlAvatar = urlAvatar;
        return this;
    }

    public String getSmallUrlAvatar() {
        return mSmallUrlAvatar;
    }

    public AvatarView setSmallUrlAvatar(String urlSmallAvatar) {
        this.mSmallUrlAvatar = urlSmallAvatar;
        return this;
    }

    /**
     * Shows or hides the whole badge container at once, without waiting for loadAvatar.
     */
    public void showSmallIcon(boolean b) {
        if (b) {
            mPlaformContainerRL.setVisibility(VISIBLE);
        } else {
            mPlaformContainerRL.setVisibility(GONE);
        }
    }

    /**
     * Toggles only the colored ring. Its drawable and size still come from loadAvatar.
     */
    public void showPlatformBorder(boolean b) {
        if (b) {
            mBackGroundCI.setVisibility(VISIBLE);
        } else {
            mBackGroundCI.setVisibility(GONE);
        }
    }

    /**
     * Expects one of the PLATFORM_ constants. Any other value makes loadAvatar use the default
     * ring and the Facebook badge.
     */
    public AvatarView setStyle(int style) {
        this.mStyle = style;
        return this;
    }

    /**
     * "facebook" and any unrecognized id give PLATFORM_FACEBOOK. A null id throws
     * NullPointerException from the String switch.
     */
    public AvatarView setStyle(String id) {
        switch (id) {
            case "zalo":
                mStyle = PLATFORM_ZALO;
                break;
            case "instagram":
                mStyle = PLATFORM_INSTAGRAM;
                break;
            case "facebook":
            default:
                mStyle = PLATFORM_FACEBOOK;
                break;
        }
        return this;
    }

    public AvatarView setShowPlatformAsSmallIcon(boolean shouldImageAsSmallIcon) {
        this.showPlatformAsSmallIcon = shouldImageAsSmallIcon;
        return this;
    }

    /**
     * Stored only for the text fallback in loadAvatar, so set it before that call.
     */
    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    /**
     * The chat screens' form: shows the image at url, or the initials of name when url is empty.
     * Sizes and the platform icon stay as they are.
     */
    public void setAvatar(String url, String name) {
        // Null becomes empty so that later isEmpty checks, here and in loadAvatar, cannot throw.
        mUrlAvatar = url == null ? "" : url;
        channelName = name == null ? "" : name;
        if (!mUrlAvatar.isEmpty()) {
            if (Utils.isValidContextForExecute(getContext())) {
                ImageUtils.loadImage(getContext(), mUrlAvatar, mAvatarCI, R.drawable.ic_user_2);
            }
            // The visibility switches even when the context check blocks the load, so the image
            // view may keep showing its previous picture.
            avatarTv.setVisibility(GONE);
            mAvatarCI.setVisibility(VISIBLE);
        } else {
            // Unlike loadAvatar, this sets the text with no length check, so an empty or
            // one-letter name still shows whatever genFistName returns.
            avatarTv.setText(GenerateUtils.genFistName(channelName));
            avatarTv.setVisibility(VISIBLE);
            mAvatarCI.setVisibility(GONE);
        }
    }

    /**
     * Shows a drawable in place of a user's picture.
     */
    public void setAvatar(int res) {
        // Clearing the URL means a later loadAvatar takes its text branch and hides this drawable
        // when channelName qualifies.
        mUrlAvatar = "";
        mAvatarCI.setImageResource(res);
        avatarTv.setVisibility(GONE);
        mAvatarCI.setVisibility(VISIBLE);
    }
}
