/*
 * Feeds a RecyclerView list of comments, using a left layout for comments whose isEcho is 0 and a
 * right layout for the rest, each row backed by a ButterKnife-bound view holder. A full bind fills
 * in fallback text, order alias chips, media, like, hide and reply controls and a link preview;
 * partial binds arrive as Integer payloads that refresh only the preview, the alias view or the
 * customer row's like and hide state. Taps are forwarded to the OnImageItemSelectedEventListener,
 * and like or hide taps flip the CommentDTO's flags in place before asking for a rebind. Rows come
 * from the list given to the constructor, which updateSelected, resetSelected, setLike and setHide
 * also edit.
 */
package com.bradenex.gbusiness.xproject.comment.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.basemedia.model.AttachmentsItem;
import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.utils.GlideHelper;
import com.bradenex.gbusiness.utils.TimeUtils;
import com.bradenex.gbusiness.utils.Utils;
import com.bradenex.gbusiness.xproject.model.CommentDTO;
import com.bradenex.gbusiness.xproject.messenger.adapter.custom.TextCrawler;
import com.bradenex.gbusiness.xproject.model.OrderDTO;
import com.bradenex.gbusiness.xproject.view.GHTKAliasView;
import com.bradenex.gbusiness.xproject.view.ViewUpload;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.StringUtils;
import com.bradenex.gbusiness.xproject.view.autolinklibrary.AutoLinkMode;
import com.bradenex.gbusiness.xproject.view.autolinklibrary.AutoLinkOnClickListener;
import com.bradenex.gbusiness.xproject.view.GHTKSuperTextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Although it extends ListAdapter and passes a DiffUtil callback up, getItemCount, getItemViewType
 * and every bind read mCommentDTOS directly, so that list rather than one handed to submitList
 * decides which rows exist.
 */
public class ChannelCommentDetailsAdapter2 extends ListAdapter<CommentDTO, RecyclerView.ViewHolder> {
    /**
     * These strings are passed as the key argument of reactionComment to say which action was
     * tapped.
     */
    public static final String KEY_LIKE = "like";
    public static final String KEY_UNLIKE = "unlike";
    public static final String KEY_HIDE = "hide";
    public static final String KEY_UNHIDE = "unhide";
    public static final String KEY_DELETE = "delete";
    /**
     * Values passed as the key of repComment; the reply button here always sends KEY_CLICK_NONE.
     */
    public static final int KEY_CLICK_FAST = 3;
    public static final int KEY_CLICK_MORE = 0;
    public static final int KEY_CLICK_EDIT_TEXT = 1;
    public static final int KEY_CLICK_GALLERY = 2;
    public static final int KEY_CLICK_NONE = 4;
    /**
     * Integer payload keys read by onBindViewHolder with payloads. They share values 3 and 4 with
     * KEY_CLICK_FAST and KEY_CLICK_NONE, which causes no clash because the two groups travel on
     * separate paths: payloads versus repComment arguments.
     */
    public static final int UPDATE_PREVIEW = 3;
    public static final int UPDATE_ALIAS_VIEW = 4;

    public static final int UPDATE_LIKE_OR_HIDE = 5;
    /**
     * View type ids returned by getItemViewType; onCreateViewHolder treats every type other than
     * CUSTOMER_TYPE as an owner row.
     */
    private static final int CUSTOMER_TYPE = 1;
    private static final int OWN_TYPE = 2;
    /**
     * Receives every tap and reaction from all rows; it is the only way this adapter reports user
     * actions.
     */
    private OnImageItemSelectedEventListener mOnImageItemSelectedEventListener;
    /**
     * Regex for AutoLinkMode.MODE_CUSTOM. Its first branch matches a whole word of 9 or 10 digits
     * starting with 1-9, such as 912345678; its second matches S or s, digits, a dot, any text,
     * then one character and digits at a word end, such as S12.abc.34. Custom matches are passed
     * to showDialogDetailLinkOrder.
     */
    String pattarnStr = "\\b[1-9]{1}\\d{8,9}\\b|(\\b(S|s)(\\d+))(\\.)(.+)(.\\d+\\b)";
    private Map<CommentDTO, MediaMessageAdapter> mMessageHashMap = new HashMap<>();
    /**
     * The caller's list itself is kept, so the in-place flag changes made by taps and by
     * updateSelected, resetSelected, setLike and setHide are visible to whoever holds that list.
     */
    private List<CommentDTO> mCommentDTOS;
    /**
     * One avatar URL and one name serve every customer row, not per-comment values.
     */
    private String mCustomerAvatar;
    private String mCustomerName;
    /**
     * Taken from the parent in onCreateViewHolder; colours, string lookups and startActivity in
     * binds and click handlers depend on it, so it is only set once a holder has been created.
     */
    private Context mContext;
    /**
     * When true, like buttons are hidden on both row kinds, customer avatars switch to initials,
     * and reply is restricted (see the end of bindCustomerMessageVH).
     */
    private boolean disableLike = false;


    public ChannelCommentDetailsAdapter2(DiffUtilsCommentCallBack diffCheckSchedule,
                                         List<CommentDTO> commentDTOS, String customerAvatar, String customerName) {
        super(diffCheckSchedule);
        this.mCommentDTOS = commentDTOS;
        this.mCustomerAvatar = customerAvatar;
        this.mCustomerName = customerName;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    public void setOnImageItemSelectedEventListener(OnImageItemSelectedEventListener mOnImageItemSelectedEventListener) {
        this.mOnImageItemSelectedEventListener = mOnImageItemSelectedEventListener;
    }

    public OnImageItemSelectedEventListener getmOnImageItemSelectedEventListener() {
        return mOnImageItemSelectedEventListener;
    }

    /**
     * Returns this so the call can be chained after construction; it only affects rows bound
     * afterwards.
     */
    public ChannelCommentDetailsAdapter2 setDisableLike(boolean disableLike) {
        this.disableLike = disableLike;
        return this;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // Captures the context every time a holder is created, since the binds need it for colours
        // and for starting the browser.
        mContext = parent.getContext();

        // Any viewType other than CUSTOMER_TYPE, including OWN_TYPE, inflates the right-hand owner
        // layout.
        if (viewType == CUSTOMER_TYPE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.s_left_comment_item, parent, false);
            return new CustomerMessageVH(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.s_right_comment_item, parent, false);
            return new OwnerMessageVH(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.size() > 0) {
            for (int i = 0; i < payloads.size(); i++) {
                // The item is read again on each loop pass, but always for the same position, so
                // every payload in one call acts on the same comment.
                final CommentDTO mCommentDTO = mCommentDTOS.get(position);
                Object data = payloads.get(i);
                if (data instanceof Integer) {
                    int key = (int) data;
                    if (key == UPDATE_PREVIEW) {
                        updatePreview(holder, position, mCommentDTO);
                    } else if (key == UPDATE_ALIAS_VIEW) {
                        updateAliasView(holder, position, mCommentDTO);
                    } else if(key == UPDATE_LIKE_OR_HIDE){
                        bindCustomerMessageVH(mCommentDTO, holder, position, true);
                    } else {
                        // Unknown keys fall back to RecyclerView.Adapter's default, which runs the
                        // full two-argument bind; this happens once per such payload, so two
                        // unknown payloads mean two full binds.
                        super.onBindViewHolder(holder, position, payloads);
                    }
                } else {
                    super.onBindViewHolder(holder, position, payloads);
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    private void updatePreview(RecyclerView.ViewHolder holder, int position, CommentDTO mCommentDTO) {
        if (holder instanceof CustomerMessageVH) {
            CustomerMessageVH mCustomerHolder = (CustomerMessageVH) holder;
            // getText must not be null here; the full bind may first replace an empty text with a
            // fallback attachment URL.
            if (mCommentDTO.getText().contains("http://") || mCommentDTO.getText().contains("https://")) {
                if (mCommentDTO.getSourceContent()!=null) {
                    mCustomerHolder.llPreview.setVisibility(View.VISIBLE);
                    if (mCommentDTO.getSourceContent().getImages() != null && !mCommentDTO.getSourceContent().getImages().isEmpty()) {
                        // Only the first image of the source content is loaded; an empty or null
                        // image list hides the image view instead.
                        GlideHelper.loadUrl(mCommentDTO.getSourceContent().getImages().get(0), mCustomerHolder.ivAutoLink);
                        mCustomerHolder.ivAutoLink.setVisibility(View.VISIBLE);
                    } else {
                        mCustomerHolder.ivAutoLink.setVisibility(View.GONE);
                    }
                    // Each text field is shown only when its value is non-empty, so a preview with
                    // just a title shows only the title line.
                    if (!StringUtils.isEmpty(mCommentDTO.getSourceContent().getCannonicalUrl())) {
                        mCustomerHolder.tvTitleLink.setText(mCommentDTO.getSourceContent().getCannonicalUrl());
                        mCustomerHolder.tvTitleLink.setVisibility(View.VISIBLE);
                    } else {
                        mCustomerHolder.tvTitleLink.setVisibility(View.GONE);
                    }
                    if (!StringUtils.isEmpty(mCommentDTO.getSourceContent().getTitle())) {
                        mCustomerHolder.tvTitleContentLink.setVisibility(View.VISIBLE);
                        mCustomerHolder.tvTitleContentLink.setText(mCommentDTO.getSourceContent().getTitle());
                    } else {
                        mCustomerHolder.tvTitleContentLink.setVisibility(View.GONE);
                    }
                    if (!StringUtils.isEmpty(mCommentDTO.getSourceContent().getDescription())) {
                        mCustomerHolder.tvDescriptionLink.setVisibility(View.VISIBLE);
                        mCustomerHolder.tvDescriptionLink.setText(mCommentDTO.getSourceContent().getDescription());
                    } else {
                        mCustomerHolder.tvDescriptionLink.setVisibility(View.GONE);
                    }
                } else {

                    // A link with no fetched source content yet hides the whole preview, including
                    // the inner views, so a later payload refresh starts from a clean state.
                    mCustomerHolder.ivAutoLink.setVisibility(View.GONE);
                    mCustomerHolder.tvTitleLink.setVisibility(View.GONE);
                    mCustomerHolder.tvTitleContentLink.setVisibility(View.GONE);
                    mCustomerHolder.tvDescriptionLink.setVisibility(View.GONE);
                    mCustomerHolder.llPreview.setVisibility(View.GONE);
                }
            } else {
                mCustomerHolder.ivAutoLink.setVisibility(View.GONE);
                mCustomerHolder.tvTitleLink.setVisibility(View.GONE);
                mCustomerHolder.tvTitleContentLink.setVisibility(View.GONE);
                mCustomerHolder.tvDescriptionLink.setVisibility(View.GONE);
                mCustomerHolder.llPreview.setVisibility(View.GONE);
            }
        } else if (holder instanceof OwnerMessageVH) {
            ChannelCommentDetailsAdapter2.OwnerMessageVH mOwnerHolder = (OwnerMessageVH) holder;
            if (mCommentDTO.getText().contains("http://") || mCommentDTO.getText().contains("https://")) {
                if (mCommentDTO.getSourceContent()!=null) {
                    mOwnerHolder.llPreview.setVisibility(View.VISIBLE);
                    if (mCommentDTO.getSourceContent().getImages() != null && !mCommentDTO.getSourceContent().getImages().isEmpty()) {
                        GlideHelper.loadUrl(mCommentDTO.getSourceContent().getImages().get(0), mOwnerHolder.ivAutoLink);
                        mOwnerHolder.ivAutoLink.setVisibility(View.VISIBLE);
                    } else {
                        mOwnerHolder.ivAutoLink.setVisibility(View.GONE);
                    }
                    if (!StringUtils.isEmpty(mCommentDTO.getSourceContent().getCannonicalUrl())) {
                        mOwnerHolder.tvTitleLink.setText(mCommentDTO.getSourceContent().getCannonicalUrl());
                        mOwnerHolder.tvTitleLink.setVisibility(View.VISIBLE);
                    } else {
                        mOwnerHolder.tvTitleLink.setVisibility(View.GONE);
                    }
                    if (!StringUtils.isEmpty(mCommentDTO.getSourceContent().getTitle())) {
                        mOwnerHolder.tvTitleContentLink.setVisibility(View.VISIBLE);
                        mOwnerHolder.tvTitleContentLink.setText(mCommentDTO.getSourceContent().getTitle());
                    } else {
                        mOwnerHolder.tvTitleContentLink.setVisibility(View.GONE);
                    }
                    if (!StringUtils.isEmpty(mCommentDTO.getSourceContent().getDescription())) {
                        mOwnerHolder.tvDescriptionLink.setVisibility(View.VISIBLE);
                        mOwnerHolder.tvDescriptionLink.setText(mCommentDTO.getSourceContent().getDescription());
                    } else {
                        mOwnerHolder.tvDescriptionLink.setVisibility(View.GONE);
                    }
                } else {
                    mOwnerHolder.llPreview.setVisibility(View.GONE);
                    mOwnerHolder.ivAutoLink.setVisibility(View.GONE);
                    mOwnerHolder.tvTitleLink.setVisibility(View.GONE);
                    mOwnerHolder.tvTitleContentLink.setVisibility(View.GONE);
                    mOwnerHolder.tvDescriptionLink.setVisibility(View.GONE);
                }
            } else {
                mOwnerHolder.llPreview.setVisibility(View.GONE);
                mOwnerHolder.ivAutoLink.setVisibility(View.GONE);
                mOwnerHolder.tvTitleLink.setVisibility(View.GONE);
                mOwnerHolder.tvTitleContentLink.setVisibility(View.GONE);
                mOwnerHolder.tvDescriptionLink.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the order alias chips when the comment has at least one OrderDTO and hides the view
     * for a null or empty list. The same listener setup is repeated for owner rows; any holder
     * that is not a CustomerMessageVH is treated as an owner.
     */
    private void updateAliasView(RecyclerView.ViewHolder holder, int position, CommentDTO mCommentDTO) {
        if (holder instanceof CustomerMessageVH) {
            CustomerMessageVH mCustomerHolder = (CustomerMessageVH) holder;
            if (mCommentDTO.getOrderDTOList() != null && mCommentDTO.getOrderDTOList().size() > 0) {
                mCustomerHolder.aliasView.setVisibility(View.VISIBLE);
                // Status is reset to NORMAL on every bind so a recycled view does not keep another
                // comment's state.
                mCustomerHolder.aliasView.setStatus(GHTKAliasView.STATUS.NORMAL);
                mCustomerHolder.aliasView.setOrderDTOList(mCommentDTO.getOrderDTOList());
                // A fresh listener is installed per bind so it forwards to whichever adapter
                // listener is set when the chip is tapped; each callback quietly does nothing if
                // none is set.
                mCustomerHolder.aliasView.setOnActionListener(new GHTKAliasView.OnActionListener() {
                    @Override
                    public void onItemClick(OrderDTO itemClick) {
                        if (mOnImageItemSelectedEventListener != null) {
                            // A chip tap passes only the order's alias on, the same call a custom
                            // regex match in the text makes.
                            mOnImageItemSelectedEventListener.showDialogDetailLinkOrder(itemClick.getAlias());
                        }
                    }

                    @Override
                    public void showAddressHint(OrderDTO orderDTO, GhtkTextView textView) {
                        if (mOnImageItemSelectedEventListener != null) {
                            mOnImageItemSelectedEventListener.showAddressHint(orderDTO, textView);
                        }
                    }

                    @Override
                    public void showPhoneHint(OrderDTO orderDTO, GhtkTextView textView) {
                        if (mOnImageItemSelectedEventListener != null) {
                            mOnImageItemSelectedEventListener.showPhoneHint(orderDTO, textView);
                        }
                    }
                });
                // The adapter and status are refreshed after the list and listener are in place,
                // so the chips render with the new data.
                mCustomerHolder.aliasView.updateAdapter();
                mCustomerHolder.aliasView.updateStatus();
            } else {
                mCustomerHolder.aliasView.setVisibility(View.GONE);
            }
        } else {
            // Cast without a type check: this branch assumes every non-customer holder is an
            // OwnerMessageVH.
            OwnerMessageVH mOwnerHolder = (OwnerMessageVH) holder;
            if (mCommentDTO.getOrderDTOList() != null && mCommentDTO.getOrderDTOList().size() > 0) {
                mOwnerHolder.aliasView.setVisibility(View.VISIBLE);
                mOwnerHolder.aliasView.setStatus(GHTKAliasView.STATUS.NORMAL);
                mOwnerHolder.aliasView.setOrderDTOList(mCommentDTO.getOrderDTOList());
                mOwnerHolder.aliasView.setOnActionListener(new GHTKAliasView.OnActionListener() {
                    @Override
                    public void onItemClick(OrderDTO itemClick) {
                        if (mOnImageItemSelectedEventListener != null) {
                            mOnImageItemSelectedEventListener.showDialogDetailLinkOrder(itemClick.getAlias());
                        }
                    }

                    @Override
                    public void showAddressHint(OrderDTO orderDTO, GhtkTextView textView) {
                        if (mOnImageItemSelectedEventListener != null) {
                            mOnImageItemSelectedEventListener.showAddressHint(orderDTO, textView);
                        }
                    }

                    @Override
                    public void showPhoneHint(OrderDTO orderDTO, GhtkTextView textView) {
                        if (mOnImageItemSelectedEventListener != null) {
                            mOnImageItemSelectedEventListener.showPhoneHint(orderDTO, textView);
                        }
                    }
                });
                mOwnerHolder.aliasView.updateAdapter();
                mOwnerHolder.aliasView.updateStatus();
            } else {
                mOwnerHolder.aliasView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Full bind. Alias chips are done first for both kinds, then the row-specific content, and the
     * link preview last; customer rows delegate to bindCustomerMessageVH, owner rows are filled
     * inline.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final CommentDTO mCommentDTO = mCommentDTOS.get(position);
        //fallback
        if (mCommentDTO != null && mCommentDTO.getAttachmentsItems() != null && mCommentDTO.getAttachmentsItems().size() > 0) {
            for (AttachmentsItem attachmentsItem : mCommentDTO.getAttachmentsItems()) {
                if (attachmentsItem.getType().equals("fallback") && StringUtils.isEmpty(mCommentDTO.getText())) {
                    mCommentDTO.setText(attachmentsItem.getUrl());
                    break;
                }
            }
        }

        updateAliasView(holder, position, mCommentDTO);
        if (holder instanceof CustomerMessageVH) {
            bindCustomerMessageVH(mCommentDTO, holder, position, false);
        } else {
            if (holder instanceof OwnerMessageVH) {
                // Applies the NORMAL, HIDE or SELECTED overlay state before the rest of the owner
                // row is filled.
                updateBackground(mCommentDTO, holder, position);
                ChannelCommentDetailsAdapter2.OwnerMessageVH mOwnerHolder = (OwnerMessageVH) holder;
                // Owner text is set up for custom, phone and URL matches, all coloured white and
                // underlined; these calls repeat on every bind because the view may be recycled.
                mOwnerHolder.mOwnerMesTv.addAutoLinkMode(
                        AutoLinkMode.MODE_CUSTOM, AutoLinkMode.MODE_PHONE,
                        AutoLinkMode.MODE_URL);
                mOwnerHolder.mOwnerMesTv.setCustomRegex(pattarnStr);
                mOwnerHolder.mOwnerMesTv.enableUnderLine();
                mOwnerHolder.mOwnerMesTv.setUrlModeColor(ContextCompat.getColor(mContext,
                        R.color.white));
                mOwnerHolder.mOwnerMesTv.setCustomModeColor(ContextCompat.getColor(mContext, R.color.colorWhite));
                mOwnerHolder.mOwnerMesTv.setPhoneModeColor(ContextCompat.getColor(mContext, R.color.colorWhite));
                // The text is set after the modes, regex and colours, so the matches are found and
                // coloured with this bind's settings.
                mOwnerHolder.mOwnerMesTv.setAutoLinkText(mCommentDTO.getText());
                mOwnerHolder.mOwnerMesTv.setAutoLinkOnClickListener(
                        new AutoLinkOnClickListener() {
                            @Override
                            public void onAutoLinkTextClick(AutoLinkMode autoLinkMode, String matchedText) {
                                // Custom matches open the order detail by the matched text, phone
                                // matches go to onSelectPhone trimmed, and URL matches open a
                                // browser; any other mode shows the row popup.
                                if (autoLinkMode.equals(AutoLinkMode.MODE_CUSTOM)) {
                                    mOnImageItemSelectedEventListener.showDialogDetailLinkOrder(matchedText);
                                } else if (autoLinkMode.equals(AutoLinkMode.MODE_URL)) {
                                    String url = matchedText.trim();
                                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                                        url = "http://" + url;
                                    }
                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                    mContext.startActivity(browserIntent);
                                } else if (autoLinkMode.equals(AutoLinkMode.MODE_PHONE)) {
                                    String phoneNumber = matchedText.trim();
                                    mOnImageItemSelectedEventListener.onSelectPhone(phoneNumber);
                                } else {
                                    mOnImageItemSelectedEventListener.showPopup(mCommentDTO);
                                }
                            }
                        });
                // An empty text hides the text view and removes the row tap, so only media and
                // controls remain clickable.
                if (mCommentDTO.getText().isEmpty()) {
                    holder.itemView.setOnClickListener(null);
                    mOwnerHolder.mOwnerMesTv.setVisibility(View.GONE);
                } else {
                    holder.itemView.setOnClickListener(v -> {
                        if (mOnImageItemSelectedEventListener != null) {
                            mOnImageItemSelectedEventListener.showPopup(mCommentDTO);
                        }
                    });
                    mOwnerHolder.mOwnerMesTv.setVisibility(View.VISIBLE);
                }

                // Tapping the media opens the video when there is one and otherwise the photo, the
                // same precedence used when loading the thumbnail below.
                mOwnerHolder.viewImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!mCommentDTO.getVideo().isEmpty()) {
                            mOnImageItemSelectedEventListener.showVideo(mCommentDTO.getVideo());
                        } else {
                            mOnImageItemSelectedEventListener.onImageSelected(mCommentDTO.getPhoto());
                        }

                    }
                });
                // Photo and video are compared with "", so both must be non-null. With either
                // present, the video wins: its URL is loaded into image_iv and the video badge is
                // shown; with only a photo, the badge stays hidden.
                if (mCommentDTO.getPhoto().equals("") && mCommentDTO.getVideo().equals("")) {
                    mOwnerHolder.viewImage.setVisibility(View.GONE);
                } else {
                    // The badge is hidden first so a recycled row that showed a video does not
                    // keep the badge for a photo.
                    mOwnerHolder.viewImageVideo.setVisibility(View.GONE);
                    if (!mCommentDTO.getVideo().equals("")) {
                        mOwnerHolder.viewImageVideo.setVisibility(View.VISIBLE);
                        GlideHelper.loadUrl(mCommentDTO.getVideo(),
                                mOwnerHolder.image_iv);
                    } else {
                        GlideHelper.loadUrl(mCommentDTO.getPhoto(),
                                mOwnerHolder.image_iv);
                    }
                    mOwnerHolder.viewImage.setVisibility(View.VISIBLE);

                }
                // isLike 0 means not liked; any other value is shown as liked.
                if (mCommentDTO.getIsLike() == 0) {
                    setTextViewLikeOwn(mOwnerHolder.like_tv, false);
                } else {
                    setTextViewLikeOwn(mOwnerHolder.like_tv, true);
                }
                // The upload view is given the raw send status; status 2 also makes it tappable to
                // report an error, and any other status removes that tap.
                mOwnerHolder.viewUpload.setStatusLoading(mCommentDTO.getStatusSend());
                if (mCommentDTO.getStatusSend() == 2) {
                    mOwnerHolder.viewUpload.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mOnImageItemSelectedEventListener != null) {
                                mOnImageItemSelectedEventListener.onShowError("Lỗi");
                            }
                        }
                    });
                } else {
                    mOwnerHolder.viewUpload.setOnClickListener(null);
                }
                mOwnerHolder.mMessageTimeTv.setText(TimeUtils.covertTimeToTextDay(mCommentDTO.getSentTime()));
                if(disableLike){
                    mOwnerHolder.like_tv.setVisibility(View.GONE);
                } else {

                    mOwnerHolder.like_tv.setVisibility(View.VISIBLE);
                    // The tap flips isLike on the DTO, reports like or unlike with the bind-time
                    // position, then requests a full rebind without a payload, since the like
                    // payload path only handles customer rows.
                    mOwnerHolder.like_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mCommentDTO.getIsLike() == 0) {
                                mCommentDTO.setIsLike(1);
                                mOnImageItemSelectedEventListener.reactionComment(mCommentDTO,
                                        KEY_LIKE, position);
                            } else {
                                mCommentDTO.setIsLike(0);
                                mOnImageItemSelectedEventListener.reactionComment(mCommentDTO,
                                        KEY_UNLIKE, position);
                            }
                            notifyItemChanged(position);
                        }
                    });
                }
            }
        }
        // Runs last, after the owner or customer content, so the preview reflects the text as it
        // stands after the fallback step.
        updatePreview(holder, position, mCommentDTO);
    }

    /**
     * NORMAL hides both hideView and bgContent, HIDE shows only hideView and SELECTED shows only
     * bgContent. Any other comment type leaves both views as they were.
     */
    private void updateBackground(CommentDTO mCommentDTO, RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CustomerMessageVH) {
            if (mCommentDTO.getCommentType() == CommentDTO.TYPE.NORMAL) {
                CustomerMessageVH mCustomerHolder = (CustomerMessageVH) holder;
                mCustomerHolder.hideView.setVisibility(View.GONE);
                mCustomerHolder.bgContent.setVisibility(View.GONE);
            } else if (mCommentDTO.getCommentType() == CommentDTO.TYPE.HIDE) {
                CustomerMessageVH mCustomerHolder = (CustomerMessageVH) holder;
                mCustomerHolder.hideView.setVisibility(View.VISIBLE);
                mCustomerHolder.bgContent.setVisibility(View.GONE);
            } else if (mCommentDTO.getCommentType() == CommentDTO.TYPE.SELECTED) {
                CustomerMessageVH mCustomerHolder = (CustomerMessageVH) holder;
                mCustomerHolder.hideView.setVisibility(View.GONE);
                mCustomerHolder.bgContent.setVisibility(View.VISIBLE);
            }

        } else if (holder instanceof OwnerMessageVH) {
            if (mCommentDTO.getCommentType() == CommentDTO.TYPE.NORMAL) {
                OwnerMessageVH mOwnerMessageVH = (OwnerMessageVH) holder;
                mOwnerMessageVH.hideView.setVisibility(View.GONE);
                mOwnerMessageVH.bgContent.setVisibility(View.GONE);
            } else if (mCommentDTO.getCommentType() == CommentDTO.TYPE.HIDE) {
                OwnerMessageVH mOwnerMessageVH = (OwnerMessageVH) holder;
                mOwnerMessageVH.hideView.setVisibility(View.VISIBLE);
                mOwnerMessageVH.bgContent.setVisibility(View.GONE);
            } else if (mCommentDTO.getCommentType() == CommentDTO.TYPE.SELECTED) {
                OwnerMessageVH mOwnerMessageVH = (OwnerMessageVH) holder;
                mOwnerMessageVH.hideView.setVisibility(View.GONE);
                mOwnerMessageVH.bgContent.setVisibility(View.VISIBLE);

            }
        }
    }

    /**
     * Fills one customer row. isNofify is true when called for the UPDATE_LIKE_OR_HIDE payload and
     * false for a full bind; it only skips reloading the avatar image. Every other view is rebound
     * either way.
     */
    private void bindCustomerMessageVH(CommentDTO mCommentDTO, RecyclerView.ViewHolder holder, int position, boolean isNofify){
        // Cast without a type check, so callers must pass a CustomerMessageVH.
        final ChannelCommentDetailsAdapter2.CustomerMessageVH mCustomerHolder = (ChannelCommentDetailsAdapter2.CustomerMessageVH) holder;
        if(disableLike){
            mCustomerHolder.like_tv.setVisibility(View.GONE);
        } else {
            mCustomerHolder.like_tv.setVisibility(View.VISIBLE);
        }
        updateBackground(mCommentDTO, holder, position);
        // mCustomerMesTv shows the commenter's name, not the comment text, which goes into
        // textContent below.
        mCustomerHolder.mCustomerMesTv.setText(mCommentDTO.getName());
        // An empty text hides the auto-link view and drops the row tap; otherwise the view is
        // configured like the owner one but with dark grey links and black custom matches.
        if (mCommentDTO.getText().isEmpty()) {
            holder.itemView.setOnClickListener(null);
            mCustomerHolder.textContent.setVisibility(View.GONE);
        } else {
            mCustomerHolder.textContent.setVisibility(View.VISIBLE);
            mCustomerHolder.textContent.addAutoLinkMode(
                    AutoLinkMode.MODE_CUSTOM, AutoLinkMode.MODE_PHONE,
                    AutoLinkMode.MODE_URL);
            mCustomerHolder.textContent.setCustomRegex(pattarnStr);
            mCustomerHolder.textContent.enableUnderLine();
            mCustomerHolder.textContent.setUrlModeColor(ContextCompat.getColor(mContext,
                    R.color.colorGrayDark));
            mCustomerHolder.textContent.setCustomModeColor(ContextCompat.getColor(mContext, R.color.colorBlack));
            mCustomerHolder.textContent.setPhoneModeColor(ContextCompat.getColor(mContext, R.color.colorGrayDark));
            mCustomerHolder.textContent.setAutoLinkText(mCommentDTO.getText());
            mCustomerHolder.textContent.setAutoLinkOnClickListener(
                    new AutoLinkOnClickListener() {
                        @Override
                        public void onAutoLinkTextClick(AutoLinkMode autoLinkMode, String matchedText) {
                            if (autoLinkMode.equals(AutoLinkMode.MODE_CUSTOM)) {
                                mOnImageItemSelectedEventListener.showDialogDetailLinkOrder(matchedText);
                            } else if (autoLinkMode.equals(AutoLinkMode.MODE_URL)) {

                                String url = matchedText.trim();
                                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                                    url = "http://" + url;
                                }
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                mContext.startActivity(browserIntent);
                            } else if (autoLinkMode.equals(AutoLinkMode.MODE_PHONE)) {
                                String phoneNumber = matchedText.trim();
                                mOnImageItemSelectedEventListener.onSelectPhone(phoneNumber);
                            } else {
                                mOnImageItemSelectedEventListener.showPopup(mCommentDTO);
                            }
                        }
                    });

            // Row taps open the popup for this comment; this handler calls the listener without a
            // null check, so a listener must be set before the rows are tapped.
            holder.itemView.setOnClickListener(v -> {
                mOnImageItemSelectedEventListener.showPopup(mCommentDTO);
            });
        }

        // Without photo or video the media card is hidden and the container gets a light grey
        // background; with media the video takes precedence exactly as in owner rows.
        if (mCommentDTO.getPhoto().equals("") && mCommentDTO.getVideo().equals("")) {
            mCustomerHolder.viewImage.setVisibility(View.GONE);
            mCustomerHolder.mContainerCv.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.lightGray));
        } else {
            mCustomerHolder.viewImageVideo.setVisibility(View.GONE);
            if (!mCommentDTO.getVideo().equals("")) {
                mCustomerHolder.viewImageVideo.setVisibility(View.VISIBLE);
                GlideHelper.loadUrl(mCommentDTO.getVideo(),
                        mCustomerHolder.image_iv);
            } else {
                GlideHelper.loadUrl(mCommentDTO.getPhoto(),
                        mCustomerHolder.image_iv);
            }
            mCustomerHolder.viewImage.setVisibility(View.VISIBLE);
        }

        // The more icon asks the listener to show package information for this comment.
        mCustomerHolder.mMoreIv.setOnClickListener(v -> {
            if (mOnImageItemSelectedEventListener != null) {
                mOnImageItemSelectedEventListener.showPackageInfor(mCommentDTO);
            }
        });

        mCustomerHolder.viewImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mCommentDTO.getVideo().isEmpty()) {
                    mOnImageItemSelectedEventListener.showVideo(mCommentDTO.getVideo());
                } else {
                    mOnImageItemSelectedEventListener.onImageSelected(mCommentDTO.getPhoto());
                }
            }
        });
        mCustomerHolder.mMessageTimeTv.setText(TimeUtils.covertTimeToTextDay(mCommentDTO.getSentTime()));
        // Avatar rules: with disableLike, non-empty initials from genPreviewName replace the
        // image. Otherwise a non-empty avatar URL is loaded, or the ic_user_2 drawable is used.
        // For example, an empty avatar URL with disableLike false always shows ic_user_2. With a
        // URL and disableLike true but empty initials, the avatar views are left untouched.
        if (!StringUtils.isEmpty(mCustomerAvatar)) {
            if (disableLike) {
                if (!com.bradenex.ui.Utils.StringUtils.isEmpty(Utils.genPreviewName(mCustomerName, true))) {
                    mCustomerHolder.mAvatarCustomerTV.setText(Utils.genPreviewName(mCustomerName, true));
                    mCustomerHolder.mAvatarCustomerTV.setVisibility(View.VISIBLE);
                    mCustomerHolder.mAvatar.setVisibility(View.GONE);
                }
            } else {
                // Skipping the load on payload refreshes keeps the already loaded avatar in place
                // when only the like or hide state changed.
                if(!isNofify) {
                    GlideHelper.loadAvatar(mCustomerAvatar,
                            mCustomerHolder.mAvatar);
                }
            }
        } else {
            if(disableLike) {
                if (!com.bradenex.ui.Utils.StringUtils.isEmpty(Utils.genPreviewName(mCustomerName, true))) {
                    mCustomerHolder.mAvatarCustomerTV.setText(Utils.genPreviewName(mCustomerName, true));
                    mCustomerHolder.mAvatarCustomerTV.setVisibility(View.VISIBLE);
                    mCustomerHolder.mAvatar.setVisibility(View.GONE);
                } else {
                    mCustomerHolder.mAvatar.setImageResource(R.drawable.ic_user_2);
                }
            } else {
                mCustomerHolder.mAvatar.setImageResource(R.drawable.ic_user_2);
            }
        }
        // Like and hide labels both treat 0 as off and any other value as on.
        if (mCommentDTO.getIsLike() == 0) {
            setTextViewLike(mCustomerHolder.like_tv, false);
        } else {
            setTextViewLike(mCustomerHolder.like_tv, true);
        }
        if (mCommentDTO.getIsHide() == 0) {
            setTextViewHide(mCustomerHolder.hide_tv, false);
        } else {
            setTextViewHide(mCustomerHolder.hide_tv, true);
        }

        // The tap is ignored when likes are disabled. Otherwise it flips isLike on the DTO before
        // telling the listener, then posts the UPDATE_LIKE_OR_HIDE payload so only this row is
        // redrawn, without an avatar reload.
        mCustomerHolder.like_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(disableLike){
                    return;
                }
                if (mCommentDTO.getIsLike() == 0) {
                    mCommentDTO.setIsLike(1);
                    mOnImageItemSelectedEventListener.reactionComment(mCommentDTO,
                            KEY_LIKE, position);
                } else {
                    mCommentDTO.setIsLike(0);
                    mOnImageItemSelectedEventListener.reactionComment(mCommentDTO,
                            KEY_UNLIKE, position);
                }
                notifyItemChanged(position, UPDATE_LIKE_OR_HIDE);
            }
        });
        // Reply stays enabled except for a hidden comment (isHide 1) while disableLike is set; for
        // example, isHide 1 with disableLike false still allows replies. A disabled reply is
        // dimmed to 40% opacity and loses its tap handler.
        if (mCommentDTO.getIsHide() == 0 || (mCommentDTO.getIsHide() == 1 && !disableLike)) {
            mCustomerHolder.reply_tv.setEnabled(true);
            mCustomerHolder.reply_tv.setAlpha(1f);
            mCustomerHolder.reply_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnImageItemSelectedEventListener.repComment(mCommentDTO, position, KEY_CLICK_NONE);
                }
            });
        } else {
            mCustomerHolder.reply_tv.setEnabled(false);
            mCustomerHolder.reply_tv.setOnClickListener(null);
            mCustomerHolder.reply_tv.setAlpha(0.4f);

        }
        // The message button hands the comment and its bind-time position to inbox.
        mCustomerHolder.message_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnImageItemSelectedEventListener.inbox(mCommentDTO, position);
            }
        });
        // Same pattern as like: the isHide flag is flipped on the DTO first, hide or unhide is
        // reported, and a payload rebind redraws the label.
        mCustomerHolder.hide_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCommentDTO.getIsHide() == 0) {
                    mCommentDTO.setIsHide(1);
                    mOnImageItemSelectedEventListener.reactionComment(mCommentDTO,
                            KEY_HIDE, position);
                } else {
                    mCommentDTO.setIsHide(0);
                    mOnImageItemSelectedEventListener.reactionComment(mCommentDTO,
                            KEY_UNHIDE, position);
                }
                notifyItemChanged(position, UPDATE_LIKE_OR_HIDE);

            }
        });
        // Delete changes nothing locally and asks for no rebind; removing the row from
        // mCommentDTOS is left to the listener.
        mCustomerHolder.actionDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnImageItemSelectedEventListener.reactionComment(mCommentDTO,
                        KEY_DELETE, position);
            }
        });

        // Final visibility pass overriding the one at the start of this method. With disableLike,
        // reply is hidden for a comment whose parentID is empty and whose isRoot is 0, and shown
        // otherwise; without it, like and reply are both shown.
        if(disableLike){
            mCustomerHolder.like_tv.setVisibility(View.GONE);
            if(StringUtils.isEmpty(mCommentDTO.getParentID()) && mCommentDTO.getIsRoot() == 0){
                mCustomerHolder.reply_tv.setVisibility(View.GONE);
            } else {
                mCustomerHolder.reply_tv.setVisibility(View.VISIBLE);
            }
        } else {
            mCustomerHolder.like_tv.setVisibility(View.VISIBLE);
            mCustomerHolder.reply_tv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Liked shows the liked string in medium font and accent colour; not liked shows the like
     * string in thin font and black. The colour is set on both branches so recycled views never
     * keep the other state's colour.
     */
    private void setTextViewLike(GhtkTextView tv, boolean isLiked) {
        if (isLiked) {
            tv.setText(tv.getContext().getString(R.string.liked));
            tv.setFontForText(GhtkTextView.Medium);
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
        } else {
            tv.setFontForText(GhtkTextView.Thin);
            tv.setText(tv.getContext().getString(R.string.like));
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack));
        }
    }

    /**
     * A hidden comment shows the display string in accent colour, offering to show it again; a
     * visible one shows the hide string in black.
     */
    private void setTextViewHide(GhtkTextView tv, boolean isHide) {
        if (isHide) {
            tv.setText(tv.getContext().getString(R.string.display));
            tv.setFontForText(GhtkTextView.Medium);
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
        } else {
            tv.setText(tv.getContext().getString(R.string.hide));
            tv.setFontForText(GhtkTextView.Thin);
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack));
        }
    }

    /**
     * Owner variant that changes only text and font, leaving the text colour as the layout defines
     * it.
     */
    private void setTextViewLikeOwn(GhtkTextView tv, boolean isLiked) {
        if (isLiked) {
            tv.setText(tv.getContext().getString(R.string.liked));
            tv.setFontForText(GhtkTextView.Medium);

        } else {
            tv.setText(tv.getContext().getString(R.string.like));
            tv.setFontForText(GhtkTextView.Thin);
        }
    }

    /**
     * Copies only isLike from the given DTO into the item at position and fully rebinds that row.
     * Only positions from 1 to size minus 1 are changed; for a list of 5, positions 1 to 4 are
     * updated, and 0, 5 or negative values are ignored.
     */
    public void setLike(CommentDTO commentDTO, int position) {
        if (position > 0 && position < mCommentDTOS.size()) {
            mCommentDTOS.get(position).setIsLike(commentDTO.getIsLike());
            notifyItemChanged(position);
        }
    }

    /**
     * Same range rule as setLike, but copies isHide.
     */
    public void setHide(CommentDTO commentDTO, int position) {
        if (position > 0 && position < mCommentDTOS.size()) {
            mCommentDTOS.get(position).setIsHide(commentDTO.getIsHide());
            notifyItemChanged(position);
        }
    }

    @Override
    public int getItemCount() {
        return mCommentDTOS.size();
    }

    /**
     * Marks the comment with a matching commentId as SELECTED and every other one as HIDE,
     * matching by equals on the id, so every item needs a non-null commentId. With no match, all
     * rows become HIDE.
     */
    public void updateSelected(CommentDTO commentDTO) {
        for (CommentDTO item : mCommentDTOS) {
            if (item.getCommentId().equals(commentDTO.getCommentId())) {
                item.setCommentType(CommentDTO.TYPE.SELECTED);
            } else {
                item.setCommentType(CommentDTO.TYPE.HIDE);
            }
        }
        // Every item's type may change, so the whole list is redrawn rather than single rows.
        notifyDataSetChanged();
    }

    public void resetSelected() {
        // Puts every comment back to NORMAL, clearing both overlay views on the next bind.
        for (CommentDTO item : mCommentDTOS) {
            item.setCommentType(CommentDTO.TYPE.NORMAL);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, the same object the constructor received, so edits through
     * it change what the adapter shows once it is notified.
     */
    public List<CommentDTO> getListData() {
        return mCommentDTOS;
    }

    @Override
    public int getItemViewType(int position) {

        // isEcho 0 marks a customer comment (left layout); any other value, including 1, gives an
        // owner row.
        return (mCommentDTOS.get(position).getIsEcho() == 0) ? CUSTOMER_TYPE : OWN_TYPE;
    }

    /**
     * Holds the views of an owner comment row. The fields are package-private so the binding class
     * in this package can assign them, and they are filled before the constructor returns.
     */
    public class OwnerMessageVH extends RecyclerView.ViewHolder {

        @BindView(R.id.bgContent)
        View bgContent;
        @BindView(R.id.hideView)
        View hideView;
        @BindView(R.id.like_tv)
        GhtkTextView like_tv;
        @BindView(R.id.progress_bar)
        ProgressBar progress_bar;
        @BindView(R.id.message_time_tv)
        TextView mMessageTimeTv;
        @BindView(R.id.rightTV)
        GHTKSuperTextView mOwnerMesTv;
        @BindView(R.id.viewUpload)
        ViewUpload viewUpload;
        @BindView(R.id.viewImage)
        CardView viewImage;
        @BindView(R.id.viewImageVideo)
        ImageView viewImageVideo;
        @BindView(R.id.image_iv)
        ImageView image_iv;
        @BindView(R.id.ivAutoLink)
        ImageView ivAutoLink;
        @BindView(R.id.tvTitleLink)
        GhtkTextView tvTitleLink;
        @BindView(R.id.tvTitleContentLink)
        GhtkTextView tvTitleContentLink;
        @BindView(R.id.tvDescriptionLink)
        GhtkTextView tvDescriptionLink;
        @BindView(R.id.llPreview)
        View llPreview;
        @BindView(R.id.container_cv)
        CardView mContainerCv;
        @BindView(R.id.aliasView)
        GHTKAliasView aliasView;
        private TextCrawler textCrawler = new TextCrawler();

        public OwnerMessageVH(View view) {
            super(view);
            // Binding happens in the constructor, so every field is set before the adapter first
            // binds this holder.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the views of a customer comment row, including the reply, message, hide, delete, more
     * and avatar controls that owner rows lack.
     */
    public class CustomerMessageVH extends RecyclerView.ViewHolder {

        @BindView(R.id.bgContent)
        View bgContent;
        @BindView(R.id.hideView)
        View hideView;
        @BindView(R.id.leftTV)
        TextView mCustomerMesTv;
        @BindView(R.id.container_cv)
        CardView mContainerCv;
        @BindView(R.id.textContent)
        GHTKSuperTextView textContent;
        @BindView(R.id.like_tv)
        GhtkTextView like_tv;
        @BindView(R.id.reply_tv)
        GhtkTextView reply_tv;
        @BindView(R.id.message_tv)
        GhtkTextView message_tv;
        @BindView(R.id.hide_tv)
        GhtkTextView hide_tv;
        @BindView(R.id.actionDelete)
        GhtkTextView actionDelete;
        @BindView(R.id.more_iv)
        ImageView mMoreIv;
        @BindView(R.id.image_avatar)
        ImageView mAvatar;
        @BindView(R.id.avatar_customer_tv)
        GhtkTextView mAvatarCustomerTV;
        @BindView(R.id.message_time_tv)
        TextView mMessageTimeTv;
        @BindView(R.id.viewImage)
        CardView viewImage;
        @BindView(R.id.viewImageVideo)
        ImageView viewImageVideo;
        @BindView(R.id.image_iv)
        ImageView image_iv;
        @BindView(R.id.progress_bar)
        ProgressBar progress_bar;
        @BindView(R.id.ivAutoLink)
        ImageView ivAutoLink;
        @BindView(R.id.tvTitleLink)
        GhtkTextView tvTitleLink;
        @BindView(R.id.tvTitleContentLink)
        GhtkTextView tvTitleContentLink;
        @BindView(R.id.tvDescriptionLink)
        GhtkTextView tvDescriptionLink;
        @BindView(R.id.llPreview)
        View llPreview;
        @BindView(R.id.aliasView)
        GHTKAliasView aliasView;
        private TextCrawler textCrawler = new TextCrawler();

        public CustomerMessageVH(View view) {
            super(view);
            // Binds all fields at construction; a layout missing one of the ids fails here, at
            // inflation time, rather than during a bind.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callbacks the host screen implements to act on taps. Alias chip callbacks and the owner row
     * tap check for a null listener, while most other taps call it directly.
     */
    public interface OnImageItemSelectedEventListener {
        void onImageSelected(String url);

        void onSelectPhone(String url);

        void onShowError(String url);

        /**
         * key is one of KEY_LIKE, KEY_UNLIKE, KEY_HIDE, KEY_UNHIDE or KEY_DELETE. For like and
         * hide the DTO's flag has already been flipped when this is called.
         */
        void reactionComment(CommentDTO item, String key, int position);

        /**
         * Called from the reply button with the bind-time position and KEY_CLICK_NONE as key.
         */
        void repComment(CommentDTO item, int position, int key);

        void inbox(CommentDTO item, int position);

        void showVideo(String url);

        /**
         * Receives either an order alias from a chip tap or text matched by the custom regex.
         */
        void showDialogDetailLinkOrder(String alias);

        void showPackageInfor(CommentDTO commentDTO);

        void showPopup(CommentDTO commentDTO);

        /**
         * Forwarded from the alias chips together with the text view the hint should appear in;
         * showAddressHint below works the same way.
         */
        void showPhoneHint(OrderDTO orderDTO, GhtkTextView tv);

        void showAddressHint(OrderDTO orderDTO, GhtkTextView tv);

    }
}
