/*
 * Circular avatar widget that shows either a profile picture or text initials, with a small
 * platform badge and a colored ring for Facebook, Instagram or Zalo. The constructor reads the
 * sizes from XML attributes, and setupViews applies them to the inflated child views. The fluent
 * setters only store values. loadAvatar reads them all and updates the views, so it must be called
 * after the setters for any change to appear.
 */
package com.bradenex.gbusiness.xproject.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.utils.GlideHelper;
import com.bradenex.gbusiness.utils.Utils;
import com.bradenex.ui.Utils.Device;
import com.bradenex.ui.Utils.StringUtils;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public class AvatarView extends RelativeLayout {

    CircleImageView mAvatarCI, mSmallAvatarCI, mBackGroundCI;
    GhtkTextView avatarTv;
    RelativeLayout mContainerRL, mPlaformContainerRL;
    String mUrlAvatar = "", mSmallUrlAvatar = "";
    /**
     * Platform style, one of the PLATFORM_ constants; any other int falls to the default branches
     * in loadAvatar.
     */
    int mStyle = PLATFORM_FACEBOOK;

    /**
     * When this is false and a small URL is set, the badge shows that image instead of the
     * platform icon.
     */
    boolean showPlatformAsSmallIcon = false;
    float sizeAvatar = 0;
    float sizeSmallAvatar = 0;
    float sizeText = 0;
    String channelName = "";
    private String channelPhone = "";


    public static final int PLATFORM_FACEBOOK = 1;
    public static final int PLATFORM_INSTAGRAM = 2;
    public static final int PLATFORM_ZALO = 3;

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Avatar sizes default to 0 when XML does not give them; the text size defaults to the
        // sp_18 dimension.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AvatarView);
        sizeAvatar = a.getDimension(R.styleable.AvatarView_size_avatar, 0);
        sizeSmallAvatar = a.getDimension(R.styleable.AvatarView_size_small_avatar, 0);
        sizeText = a.getDimension(R.styleable.AvatarView_text_size, getResources().getDimension(R.dimen.sp_18));
        a.recycle();
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates into this layout so that the findViewById calls in setupViews can resolve.
        mInflater.inflate(R.layout.g_avatar_view, this);
        setupViews();
    }

    private void setupViews() {
        avatarTv = findViewById(R.id.avatarTv);
        mContainerRL = findViewById(R.id.avatar_contain_rl);
        mAvatarCI = findViewById(R.id.avatar);
        mPlaformContainerRL = findViewById(R.id.container_platform_rl);
        mSmallAvatarCI = findViewById(R.id.platform_small_avatar_iv);
        mBackGroundCI = findViewById(R.id.back_ground_ci);
        // Dimensions are cast to int pixels, which drops any fraction.
        mAvatarCI.getLayoutParams().width = (int) sizeAvatar;
        mAvatarCI.getLayoutParams().height = (int) sizeAvatar;
        mSmallAvatarCI.getLayoutParams().width = (int) sizeSmallAvatar;
        mSmallAvatarCI.getLayoutParams().height = (int) sizeSmallAvatar;
        avatarTv.getLayoutParams().width = (int) sizeAvatar;
        avatarTv.getLayoutParams().height = (int) sizeAvatar;
        avatarTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText);
    }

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

        if (Utils.isValidContextForExecute(getContext())) {
            // The ring is the badge size plus 3 dp, so a 48 px badge at density 2 gives 54 px.
            // Without a usable context, a fixed 9 px is added instead.
            mBackGroundCI.getLayoutParams().width = (int) (Device.convertDpToPixel(3, getContext()) + sizeSmallAvatar);
            mBackGroundCI.getLayoutParams().height = (int) (Device.convertDpToPixel(3, getContext()) + sizeSmallAvatar);
        } else {
            mBackGroundCI.getLayoutParams().width = (int) (9 + sizeSmallAvatar);
            mBackGroundCI.getLayoutParams().height = (int) (9 + sizeSmallAvatar);
        }

        // Starts from the placeholder picture with the initials hidden, so a repeated call does
        // not keep an earlier state.
        mAvatarCI.setVisibility(VISIBLE);
        avatarTv.setVisibility(GONE);
        mAvatarCI.setImageResource(R.drawable.ic_user_2);
        // For a non-Instagram style that has a URL, the text is set here but stays hidden.
        if (!StringUtils.isEmpty(channelName) && !StringUtils.isEmpty(Utils.genPreviewName(channelName, mStyle == PLATFORM_INSTAGRAM))) {
            avatarTv.setText(Utils.genPreviewName(channelName, mStyle == PLATFORM_INSTAGRAM));
        }
        // Instagram always shows the initials and never a picture, even when a URL is set.
        if (mStyle == PLATFORM_INSTAGRAM) {
            avatarTv.setText(Utils.genPreviewName(channelName, true));
            mAvatarCI.setVisibility(GONE);
            avatarTv.setVisibility(VISIBLE);
        } else {
            // Other styles prefer the URL, loaded with a placeholder. Without a URL they show the
            // initials if the name yields any; otherwise the placeholder stays.
            if (!StringUtils.isEmpty(mUrlAvatar)) {
                GlideHelper.loadUrl(mUrlAvatar, mAvatarCI, R.drawable.ic_user_2);
            } else if (!StringUtils.isEmpty(channelName) && !StringUtils.isEmpty(Utils.genPreviewName(channelName, mStyle == PLATFORM_INSTAGRAM))) {
                avatarTv.setText(Utils.genPreviewName(channelName, mStyle == PLATFORM_INSTAGRAM));
                avatarTv.setVisibility(VISIBLE);
                mAvatarCI.setVisibility(GONE);
            }
        }


        // A small URL replaces the platform icon only when showPlatformAsSmallIcon is false. It is
        // loaded only with a usable context; when that check fails, the badge keeps its previous
        // image.
        if (!showPlatformAsSmallIcon && !StringUtils.isEmpty(mSmallUrlAvatar)) {
            if (!StringUtils.isEmpty(mSmallUrlAvatar) && (Utils.isValidContextForExecute(getContext()))) {
                GlideHelper.loadUrl(mSmallUrlAvatar, mSmallAvatarCI, R.drawable.ic_user_2);
            }
        } else {
            // Picks the platform icon by style; unknown styles get the Facebook icon.
            switch (mStyle) {
                case PLATFORM_FACEBOOK:
                    mSmallAvatarCI.setImageResource(R.drawable.ic_facebook_circle);
                    break;
                case PLATFORM_INSTAGRAM:
                    mSmallAvatarCI.setImageResource(R.drawable.ic_small_instagram);
                    break;
                case PLATFORM_ZALO:
                    mSmallAvatarCI.setImageResource(R.drawable.ic_small_zalo);
                    break;
                default:
                    mSmallAvatarCI.setImageResource(R.drawable.ic_facebook_circle);
                    break;
            }
        }

        // Reapplied so that a size set through setSizeText takes effect.
        avatarTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText);
    }

    public String getUrlAvatar() {
        return mUrlAvatar;
    }

    public AvatarView setUrlAvatar(String urlAvatar) {
        mUrlAvatar = urlAvatar;
        return this;
    }

    public String getSmallUrlAvatar() {
        return mSmallUrlAvatar;
    }

    public AvatarView setSmallUrlAvatar(String smallUrlAvatar) {
        mSmallUrlAvatar = smallUrlAvatar;
        return this;
    }

    /**
     * Hides or shows the whole badge container.
     */
    public void showSmallIcon(boolean isShow) {
        if (isShow) {
            mPlaformContainerRL.setVisibility(VISIBLE);
        } else {
            mPlaformContainerRL.setVisibility(GONE);
        }
    }

    /**
     * Hides or shows only the ring behind the badge.
     */
    public void showPlatformBorder(boolean isShow) {
        if (isShow) {
            mBackGroundCI.setVisibility(VISIBLE);
        } else {
            mBackGroundCI.setVisibility(GONE);
        }
    }

    public AvatarView setStyle(int style) {
        mStyle = style;
        return this;
    }

    /**
     * Matches platform names exactly and case-sensitively. Any other name becomes Facebook, and a
     * null name throws NullPointerException from the string switch.
     */
    public AvatarView setStyle(String platform) {
        switch (platform) {
            case "facebook":
                mStyle = PLATFORM_FACEBOOK;
                break;
            case "instagram":
                mStyle = PLATFORM_INSTAGRAM;
                break;
            case "zalo":
                mStyle = PLATFORM_ZALO;
                break;
            default:
                mStyle = PLATFORM_FACEBOOK;
                break;
        }
        return this;
    }

    public AvatarView setShowPlatformAsSmallIcon(boolean showPlatformAsSmallIcon) {
        this.showPlatformAsSmallIcon = showPlatformAsSmallIcon;
        return this;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setChannelPhone(String channelPhone) {
        this.channelPhone = channelPhone;
    }

    public AvatarView setSizeAvatar(float sizeAvatar) {
        this.sizeAvatar = sizeAvatar;
        return this;
    }

    public AvatarView setSizeText(float sizeText) {
        this.sizeText = sizeText;
        return this;
    }
}
