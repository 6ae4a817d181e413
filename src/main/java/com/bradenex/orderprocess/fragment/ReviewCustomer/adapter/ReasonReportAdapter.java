/*
 * Shows a list of reasons as tags that toggle between selected and unselected, with any add-type
 * item drawn as an input row for creating a new reason. Each item's action type picks its view
 * type, so one list mixes both holders. A full bind sets text, visibility and click handlers,
 * while the payload bind handles four integer codes as partial updates. Taps and save requests go
 * out through the EventListenter. The caller drives the add row's spinner through setShowLoading
 * or the loading payloads.
 */
package com.bradenex.orderprocess.fragment.ReviewCustomer.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.ReasonReportDTO;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.DeviceUtils;
import com.bradenex.utils.StringUtils;
import com.kaopiz.kprogresshud.LoadingSpinView;

import java.util.ArrayList;
import java.util.List;

public class ReasonReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared with the caller: the constructor and setListReason store the passed list reference
     * itself. Toggling a tag changes its element in place, so getItemCount and every bind read
     * whatever the caller's list currently holds.
     */
    private ArrayList<ReasonReportDTO> listReason = new ArrayList<>();
    /**
     * Read only in the full bind of the add row. True shows the spinner and hides the save label;
     * false does the reverse and empties the input. Changing it redraws nothing until that row is
     * bound again.
     */
    private boolean showLoading = false;
    private EventListenter mEventListenter;
    /**
     * Integer payload codes recognised by the payload overload of onBindViewHolder. Any other
     * integer falls back to a full bind.
     */
    public static int UPDATE_STATUS_REASON = 1;
    public static int SHOW_LOADING_CREATE_RESON = 2;
    public static int HIDE_LOADING_CREATE_RESON = 3;
    public static int UPDATE_POSITION = 4;

    private int positionLastSeleted;

    public ReasonReportAdapter(ArrayList<ReasonReportDTO> listReason) {
        this.listReason = listReason;
    }

    /**
     * Assigning the list does not notify the RecyclerView, so the caller has to request a refresh
     * itself. Each setter returns this for chaining.
     */
    public ReasonReportAdapter setListReason(ArrayList<ReasonReportDTO> listReason) {
        this.listReason = listReason;
        return this;
    }

    public ReasonReportAdapter setEventListenter(EventListenter eventListenter) {
        this.mEventListenter = eventListenter;
        return this;
    }

    public ReasonReportAdapter setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
        return this;
    }

    @Override
    public int getItemViewType(int position) {
        // The item's action type doubles as the view type, and onCreateViewHolder receives it as
        // i.
        return listReason.get(position).getActionType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Only TYPE_ADD_ITEM gets the input row. Every other action type, including TYPE_NORMAL
        // and TYPE_SELECTED, gets a tag holder.
        if (i == ReasonReportDTO.TYPE_ADD_ITEM) {
            View addItemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.add_report_item, viewGroup, false);
            return new AddReasonVH(addItemView);
        }
        View reasonView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tag_reason_customer_report_layout, viewGroup, false);
        return new ReasonVH(reasonView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        ReasonReportDTO reasonReport = listReason.get(position);
        // Empty payloads mean a full rebind, routed through the base class to the two-argument
        // overload. Otherwise each payload is handled in turn, and non-integer payloads are
        // skipped.
        if (payloads.size() > 0) {
            for (Object o : payloads
                    ) {
                if (o instanceof Integer) {
                    // UPDATE_STATUS_REASON only swaps which tag layout is visible, based on the
                    // item's current isSelect(). Text and click handlers stay as they were.
                    if ((int) o == UPDATE_STATUS_REASON) {
                        if (holder instanceof ReasonVH) {
                            ReasonVH reasonVH = (ReasonVH) holder;
                            if (reasonReport.isSelect()) {
                                reasonVH.mUnSelectedll.setVisibility(View.GONE);
                                reasonVH.mSelectedRL.setVisibility(View.VISIBLE);
                            } else {
                                reasonVH.mUnSelectedll.setVisibility(View.VISIBLE);
                                reasonVH.mSelectedRL.setVisibility(View.GONE);
                            }
                        }
                    } else if ((int) o == SHOW_LOADING_CREATE_RESON) {
                        // The loading codes take effect only when both the item and the holder are
                        // the add type; otherwise they are ignored.
                        if (reasonReport.getActionType() == ReasonReportDTO.TYPE_ADD_ITEM) {
                            if (holder instanceof AddReasonVH) {
                                AddReasonVH addReasonVH = (AddReasonVH) holder;
                                addReasonVH.mLoadingSpinView.setVisibility(View.VISIBLE);
                                addReasonVH.mSaveTV.setVisibility(View.INVISIBLE);
                            }
                        }
                    } else if ((int) o == HIDE_LOADING_CREATE_RESON) {
                        if (reasonReport.getActionType() == ReasonReportDTO.TYPE_ADD_ITEM) {
                            if (holder instanceof AddReasonVH) {
                                AddReasonVH addReasonVH = (AddReasonVH) holder;
                                addReasonVH.mLoadingSpinView.setVisibility(View.GONE);
                                addReasonVH.mSaveTV.setVisibility(View.VISIBLE);
                                // Clearing the input fires the holder's TextWatcher, which gives
                                // the save label its empty-text style.
                                addReasonVH.mInputContentNewTag.setText("");
                            }
                        }
                    } else if ((int) o == UPDATE_POSITION) {
                        // UPDATE_POSITION replaces both tag click handlers so that they capture
                        // this call's position and item. Their logic is the same as in the full
                        // bind.
                        if (reasonReport.getActionType() == ReasonReportDTO.TYPE_NORMAL || reasonReport.getActionType() == ReasonReportDTO.TYPE_SELECTED) {
                            if (holder instanceof ReasonVH) {
                                ReasonVH reasonVH = (ReasonVH) holder;
                                reasonVH.mUnSelectedll.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        reasonReport.changeStatus();

                                        if (mEventListenter != null) {
                                            mEventListenter.onSelectItem(position, reasonReport.isSelect());
                                        }

                                        if (reasonReport.isSelect()) {
                                            reasonVH.mUnSelectedll.setVisibility(View.GONE);
                                            reasonVH.mSelectedRL.setVisibility(View.VISIBLE);
                                        } else {
                                            reasonVH.mUnSelectedll.setVisibility(View.VISIBLE);
                                            reasonVH.mSelectedRL.setVisibility(View.GONE);
                                        }
                                    }
                                });

                                reasonVH.mSelectedRL.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        reasonReport.changeStatus();

                                        if (mEventListenter != null) {
                                            mEventListenter.onSelectItem(position, reasonReport.isSelect());
                                        }
                                        if (reasonReport.isSelect()) {
                                            reasonVH.mUnSelectedll.setVisibility(View.GONE);
                                            reasonVH.mSelectedRL.setVisibility(View.VISIBLE);
                                        } else {
                                            reasonVH.mUnSelectedll.setVisibility(View.VISIBLE);
                                            reasonVH.mSelectedRL.setVisibility(View.GONE);
                                        }
                                    }
                                });
                            }
                        }
                    } else {
                        // An unrecognised integer code triggers a full rebind, once for each such
                        // code in the payload list.
                        super.onBindViewHolder(holder, position, payloads);
                    }
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Full bind: sets both layouts' visibility and text from the item, then installs click
        // handlers that capture this position and item.
        ReasonReportDTO reasonReport = listReason.get(position);
        if (holder instanceof ReasonVH) {
            ReasonVH reasonVH = (ReasonVH) holder;
            if (reasonReport.isSelect()) {
                reasonVH.mUnSelectedll.setVisibility(View.GONE);
                reasonVH.mSelectedRL.setVisibility(View.VISIBLE);
            } else {
                reasonVH.mUnSelectedll.setVisibility(View.VISIBLE);
                reasonVH.mSelectedRL.setVisibility(View.GONE);
            }

            // Both text views get the title, so the same label shows whichever layout is visible.
            reasonVH.mContentSelectTV.setText(reasonReport.getTitle());
            reasonVH.mContentTV.setText(reasonReport.getTitle());

            // Only one of the two layouts is visible at a time, so a tap reaches just one of these
            // handlers. Each handler changes the item's status, reports the captured position and
            // the new isSelect() value to the listener, then swaps the layouts to match.
            reasonVH.mUnSelectedll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reasonReport.changeStatus();

                    if (mEventListenter != null) {
                        mEventListenter.onSelectItem(position, reasonReport.isSelect());
                    }

                    if (reasonReport.isSelect()) {
                        reasonVH.mUnSelectedll.setVisibility(View.GONE);
                        reasonVH.mSelectedRL.setVisibility(View.VISIBLE);
                    } else {
                        reasonVH.mUnSelectedll.setVisibility(View.VISIBLE);
                        reasonVH.mSelectedRL.setVisibility(View.GONE);
                    }
                }
            });

            reasonVH.mSelectedRL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reasonReport.changeStatus();

                    if (mEventListenter != null) {
                        mEventListenter.onSelectItem(position, reasonReport.isSelect());
                    }
                    if (reasonReport.isSelect()) {
                        reasonVH.mUnSelectedll.setVisibility(View.GONE);
                        reasonVH.mSelectedRL.setVisibility(View.VISIBLE);
                    } else {
                        reasonVH.mUnSelectedll.setVisibility(View.VISIBLE);
                        reasonVH.mSelectedRL.setVisibility(View.GONE);
                    }
                }
            });
        } else if (holder instanceof AddReasonVH) {
            AddReasonVH addReasonVH = (AddReasonVH) holder;

            // Save reads the EditText's text at tap time. It calls onCreateNewReason only when a
            // listener is set and StringUtils.isEmpty reports the text as non-empty; otherwise the
            // tap does nothing.
            addReasonVH.mActionSaveRL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mEventListenter != null && !StringUtils.isEmpty(addReasonVH.mInputContentNewTag.getText().toString())) {
                        mEventListenter.onCreateNewReason(addReasonVH.mInputContentNewTag.getText().toString());
                    }
                }
            });

            // The not-loading branch empties the input, so any full rebind of the add row while
            // showLoading is false discards text the user has typed.
            if (showLoading) {
                addReasonVH.mLoadingSpinView.setVisibility(View.VISIBLE);
                addReasonVH.mSaveTV.setVisibility(View.INVISIBLE);
            } else {
                addReasonVH.mLoadingSpinView.setVisibility(View.GONE);
                addReasonVH.mSaveTV.setVisibility(View.VISIBLE);
                addReasonVH.mInputContentNewTag.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        return listReason.size();
    }

    /**
     * Tag holder with two alternative layouts for the unselected and selected states. The adapter
     * keeps exactly one of them visible.
     */
    public class ReasonVH extends RecyclerView.ViewHolder {

        @BindView(R.id.llUnselected)
        LinearLayout mUnSelectedll;

        @BindView(R.id.content_tv)
        TextView mContentTV;


        @BindView(R.id.rlSelected)
        LinearLayout mSelectedRL;

        @BindView(R.id.content_select_tv)
        TextView mContentSelectTV;

        @BindView(R.id.parent_view_cl)
        RelativeLayout mParentViewCL;


        public ReasonVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the add row: a text input, a save label, the save button area and a spinner that
     * replaces the label while a new reason is being created.
     */
    public class AddReasonVH extends RecyclerView.ViewHolder {
        @BindView(R.id.rlSave)
        RelativeLayout mActionSaveRL;

        @BindView(R.id.loading_view_lv)
        LoadingSpinView mLoadingSpinView;

        @BindView(R.id.etAddTag)
        GhtkEditText mInputContentNewTag;

        @BindView(R.id.tvSave)
        GhtkTextView mSaveTV;

        /**
         * The latest text seen by the watcher. The save click reads the EditText directly and does
         * not use this field.
         */
        String contentNewReason= "";
        /**
         * This field is created before ButterKnife.bind runs in the constructor. That works
         * because mSaveTV is read only when the text changes, which happens after binding.
         */
        TextWatcher inputNewReasonListener = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                contentNewReason = editable.toString();
                int paddingVertical =  DeviceUtils.dpToPx(mSaveTV.getContext(), 2);
                int paddingHorizontal =  DeviceUtils.dpToPx(mSaveTV.getContext(), 8);

                // Non-empty text gives the save label a green background and white text; empty
                // text gives a gray border and gray text. Padding is set again after the
                // background in both branches, because a new background drawable can replace the
                // view's padding.
                if (!StringUtils.isEmpty(contentNewReason)) {
                    mSaveTV.setBackgroundResource(R.drawable.bg_green_bottom_left_radius_5dp);
                    mSaveTV.setTextColor(mSaveTV.getResources().getColor(R.color.colorWhite));
                    mSaveTV.setPadding(paddingHorizontal, paddingVertical , paddingHorizontal , paddingVertical );
                }else {
                    mSaveTV.setBackgroundResource(R.drawable.round_border_gray_bg_width_0_5dp);
                    mSaveTV.setTextColor(mSaveTV.getResources().getColor(R.color.colorGrayV2));
                    mSaveTV.setPadding(paddingHorizontal, paddingVertical , paddingHorizontal , paddingVertical );
                }
            }
        };

        public AddReasonVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The watcher is attached after binding, because mInputContentNewTag is null until
            // ButterKnife.bind returns.
            mInputContentNewTag.addTextChangedListener(inputNewReasonListener);
        }
    }


    /**
     * Callbacks for the owner. onSelectItem receives the position captured at bind time and the
     * item's new selection state. onCreateNewReason receives the non-empty text from the add row.
     */
    public interface EventListenter {
        void onSelectItem(int position, boolean isSelect);

        void onCreateNewReason(String contentNewReason);
    }


}
