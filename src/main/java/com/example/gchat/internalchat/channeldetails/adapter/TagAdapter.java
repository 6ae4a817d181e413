/*
 * Shows a channel's tags as chips in three modes chosen by modeAdapter. In TAG mode every tag is a
 * tappable chip, followed by a final row with a text input for creating a new tag. SELECTED shows
 * only the tags, with remove icons when editing is on. COLLAPSE shows at most maxItem tags plus a
 * final "+N" row that switches to SELECTED when tapped. getItemCount, getItemViewType and
 * getItemAtPosition all read the mode and treat the last position specially, so they must change
 * together. User actions leave through AddTagListener and RemoveTagListener, which the holders
 * call without null checks, so both must be set before rows are tapped.
 */
package com.example.gchat.internalchat.channeldetails.adapter;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;
import com.example.gchat.R2;
import com.example.gchat.gbase.GChatBaseAdapter;
import com.example.gchat.gbase.GChatBaseVH;
import com.example.gchat.internalchat.ListConversation.model.Tag;

import java.util.List;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class TagAdapter extends GChatBaseAdapter<Tag> {

    /**
     * Payload keys sent with notifyItemChanged to the last row, so it can update without a full
     * rebind.
     */
    private static final String PAYLOAD_UPDATE_BUTTON = "PAYLOAD_UPDATE_BUTTON";
    private static final String PAYLOAD_RESET_INPUT = "PAYLOAD_RESET_INPUT";
    /**
     * The view type picks both the layout and the holder class. SAVE_VIEW_TYPE gets the input
     * layout; every other type shares the chip layout and differs only in how its holder styles
     * it.
     */
    private static final int TAG_VIEW_TYPE = 0, TAG_SELECTED_VIEW_TYPE = 1, SAVE_VIEW_TYPE = 3, MORE_TAG = 4;

    public enum ModeTagAdapter {TAG, SELECTED, COLLAPSE}

    private AddTagListener addTagListener;
    private RemoveTagListener removeTagListener;
    private ModeTagAdapter modeAdapter = ModeTagAdapter.TAG;
    private boolean enableEdit = false;
    /**
     * Keeps the typed text across rebinds of the input row, because a recycled EditText would
     * otherwise lose it. The text watcher writes it, and onBindData restores it.
     */
    private String inputTag = "";
    /**
     * Layout position of the last chip whose tap or remove icon was used; it stays -1 until then.
     * In TAG and SELECTED mode this position equals the index in mData.
     */
    private int indexSelected = -1;
    private boolean enableSave = false;
    /**
     * With the default 0, a non-empty COLLAPSE list shows only the "+N" row.
     */
    private int maxItem = 0;

    public void setAddTagListener(AddTagListener addTagListener) {
        this.addTagListener = addTagListener;
    }

    public void setRemoveTagListener(RemoveTagListener removeTagListener) {
        this.removeTagListener = removeTagListener;
    }

    public int getIndexSelected() {
        return indexSelected;
    }

    public void setMaxItem(int maxItem) {
        this.maxItem = maxItem;
    }

    @Override
    protected Object getItemAtPosition(int position) {
        // In collapsed mode the last item holds the number of hidden tags
        if (modeAdapter == ModeTagAdapter.COLLAPSE && position == getItemCount() - 1) {
            // For example, 7 tags with maxItem 5 give 2, while 3 tags give 0, which TagMoreVH
            // hides.
            return Math.max(0, mData.size() - maxItem);
        } else if (modeAdapter == ModeTagAdapter.TAG && position == getItemCount() - 1) {
            // In TAG mode the last position is the input row, which does not use its data. A
            // placeholder is returned here instead of indexing one past the end of mData.
            return new Object();
        } else {
            return super.getItemAtPosition(position);
        }
    }

    @Override
    protected int getLayoutResource(int viewType) {
        switch (viewType) {
            case SAVE_VIEW_TYPE:
                return R.layout.item_save_tag;
            default:
                return R.layout.internal_item_tag;
        }
    }

    @Override
    public int getItemCount() {
        if (modeAdapter == ModeTagAdapter.TAG) {
            // One extra row for the new-tag input, so an empty list still shows the input.
            return mData.size() + 1;
        } else if (modeAdapter == ModeTagAdapter.COLLAPSE) {
            // An empty list gives no rows at all, not even a "+0" row. Otherwise, for example, 7
            // tags with maxItem 5 give 5 chips plus the count row, 6 in total.
            return mData.size() == 0 ? 0 : Math.min(mData.size(), maxItem) + 1;
        } else {
            return super.getItemCount();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The last position gets the special type in TAG mode (the input row) and in COLLAPSE mode
        // (the count row); SELECTED mode has no extra row.
        if (modeAdapter == ModeTagAdapter.TAG) {
            if (position == getItemCount() - 1) {
                return SAVE_VIEW_TYPE;
            }
            return TAG_VIEW_TYPE;
        } else if (modeAdapter == ModeTagAdapter.COLLAPSE) {
            if (position == getItemCount() - 1) {
                return MORE_TAG;
            } else {
                return TAG_SELECTED_VIEW_TYPE;
            }
        } else {
            return TAG_SELECTED_VIEW_TYPE;
        }
    }

    @Override
    protected GChatBaseVH getViewHolder(ViewGroup parent, int viewType) {
        // Each holder restyles the shared chip layout in its constructor, so a holder is never
        // reused across view types.
        switch (viewType) {
            case MORE_TAG:
                return new TagMoreVH(createView(parent, viewType), this);
            case TAG_SELECTED_VIEW_TYPE:
                return new TagSelectedVH(createView(parent, viewType), this);
            case SAVE_VIEW_TYPE:
                return new TagSaveVH(createView(parent, viewType), this);
            default:
                return new TagVH(createView(parent, viewType), this);
        }
    }

    /**
     * Holder for the new-tag input row. Tapping the row sends the stored inputTag, and pressing
     * Done on the keyboard sends the field's current text.
     */
    class TagSaveVH extends GChatBaseVH<Object, TagAdapter> {

        @BindView(R2.id.edt_tag_name)
        EditText edtInput;
        @BindView(R2.id.tv_tag_save)
        TextView tvSave;

        public TagSaveVH(View itemView, TagAdapter mAdapter) {
            super(itemView, mAdapter);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(v -> {
                mAdapter.addTagListener.createNewTag(inputTag);
            });
            // Each edit re-evaluates the save button and copies the text into the adapter, so
            // inputTag matches the field when the row is tapped or rebound.
            edtInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    enableButtonSave(!edtInput.getText().toString().isEmpty());
                }

                @Override
                public void afterTextChanged(Editable s) {
                    mAdapter.inputTag = edtInput.getText().toString();
                }
            });
            edtInput.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mAdapter.addTagListener.createNewTag(edtInput.getText().toString());
                    return true;
                }
                return false;
            });
        }

        @Override
        protected void onBindData(Object data) {
            enableButtonSave(!edtInput.getText().toString().isEmpty());
            // setText fires the text watcher, so the button state and inputTag are recomputed from
            // the restored text after this line.
            edtInput.setText(mAdapter.inputTag);
        }

        @Override
        public void onBindData(List<Object> payloads) {
            // When payloads are present, only the first is checked. Clearing the field also
            // empties inputTag and disables the button through the watcher.
            if (!payloads.isEmpty()) {
                Object change = payloads.get(0);
                if (change.equals(PAYLOAD_RESET_INPUT)) {
                    edtInput.setText("");
                }
            }
        }

        private void enableButtonSave(boolean enable) {
            // Returns early when the button is already in the requested state, so the drawable and
            // colour are not reset on every keystroke.
            if (enable == tvSave.isEnabled()) {
                return;
            }
            if (enable) {
                tvSave.setBackgroundResource(R.drawable.shape_bg_color_green_corner_5);
                tvSave.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorWhite));
                tvSave.setEnabled(true);
            } else {
                tvSave.setBackgroundResource(R.drawable.shape_stroke_color_gray_v2_corner_5);
                tvSave.setEnabled(false);
                tvSave.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorGrayV2));
            }
        }
    }

    /**
     * Chip used in TAG mode. It hides the remove icon, uses a green outline, and reports a tapped
     * tag to addTagListener.
     */
    class TagVH extends GChatBaseVH<Tag, TagAdapter> {

        @BindView(R2.id.tv_tag_name)
        TextView tvName;
        @BindView(R2.id.iv_tag_remove)
        ImageView ivRemove;

        public TagVH(View itemView, TagAdapter mAdapter) {
            super(itemView, mAdapter);
            ButterKnife.bind(this, itemView);
            ivRemove.setVisibility(View.GONE);
            tvName.setBackgroundResource(R.drawable.shape_stroke_green);
            tvName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorPrimary));
            itemView.setOnClickListener(v -> {
                // getLayoutPosition is -1 while the holder is not laid out, for example during
                // removal; a tap then does nothing.
                if (getLayoutPosition() < 0) {
                    return;
                }
                indexSelected = getLayoutPosition();
                // The cast holds because TagVH rows sit only before the final input row, where
                // getItemAtPosition returns entries of mData.
                mAdapter.addTagListener.selectedTag((Tag) mAdapter.getItemAtPosition(getLayoutPosition()));
            });
            // The cast assumes tvName's parent in the chip layout is a FrameLayout.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tvName.getLayoutParams();
            layoutParams.setMarginStart(itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_5));
            tvName.setLayoutParams(layoutParams);
        }

        @Override
        protected void onBindData(Tag data) {
            tvName.setText(data.getTagName());
        }
    }

    /**
     * Chip for SELECTED mode and the visible chips in COLLAPSE mode. Tapping its remove icon
     * records the position and reports the tag to removeTagListener.
     */
    class TagSelectedVH extends GChatBaseVH<Tag, TagAdapter> {

        @BindView(R2.id.tv_tag_name)
        TextView tvName;
        @BindView(R2.id.iv_tag_remove)
        ImageView ivRemove;

        public TagSelectedVH(View itemView, TagAdapter mAdapter) {
            super(itemView, mAdapter);
            ButterKnife.bind(this, itemView);
            ivRemove.setOnClickListener(v -> {
                if (getLayoutPosition() < 0) {
                    return;
                }
                indexSelected = getLayoutPosition();
                mAdapter.removeTagListener.removeTag((Tag) mAdapter.getItemAtPosition(getLayoutPosition()));
            });
        }

        @Override
        protected void onBindData(Tag data) {
            // Visibility and margins are set on every bind, because enableEdit can change between
            // binds of the same recycled holder.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tvName.getLayoutParams();
            if (mAdapter.enableEdit) {
                ivRemove.setVisibility(View.VISIBLE);
                layoutParams.setMarginStart(itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_5));
            } else {
                ivRemove.setVisibility(View.GONE);
                layoutParams.setMarginStart(0);
                layoutParams.setMarginEnd(itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_5));
            }
            tvName.setLayoutParams(layoutParams);
            tvName.setText(data.getTagName());
        }
    }

    /**
     * The "+N" row at the end of COLLAPSE mode. It restyles the chip layout as plain black text
     * with no icon, and tapping it expands to SELECTED.
     */
    class TagMoreVH extends GChatBaseVH<Integer, TagAdapter>{

        @BindView(R2.id.tv_tag_name)
        TextView tvName;
        @BindView(R2.id.iv_tag_remove)
        ImageView ivRemove;

        public TagMoreVH(View itemView, TagAdapter mAdapter) {
            super(itemView, mAdapter);
            ButterKnife.bind(this, itemView);
            tvName.setPadding(0, tvName.getPaddingTop(), itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_16), tvName.getPaddingBottom());
            ivRemove.setVisibility(View.GONE);
            tvName.setBackgroundColor(Color.TRANSPARENT);
            tvName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorBlack));
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tvName.getLayoutParams();
            layoutParams.setMarginStart(0);
            tvName.setLayoutParams(layoutParams);
            itemView.setOnClickListener(v -> {
                OnSingleClickListener.addActionLog(v, 2, "chat_show_all_tags");
                showMoreTag();
            });
        }

        @Override
        protected void onBindData(Integer data) {
            // A count of 0 means nothing is hidden, so the text is hidden rather than showing
            // "+0".
            if (data == 0) {
                tvName.setVisibility(View.GONE);
            } else {
                tvName.setVisibility(View.VISIBLE);
                tvName.setText("+" + data);
            }
        }
    }

    public void setModeAdapter(ModeTagAdapter modeAdapter) {
        // Mode changes are ignored while editing is on, which keeps the adapter in SELECTED. This
        // method does not notify, so the caller must refresh the list.
        if (enableEdit) {
            return;
        }
        this.modeAdapter = modeAdapter;
    }

    public ModeTagAdapter getModeAdapter(){
        return modeAdapter;
    }

    /**
     * Turning editing on forces SELECTED and turning it off forces COLLAPSE. The full refresh is
     * needed because the item count and the view types both change.
     */
    public void enableEditTag(boolean enable) {
        enableEdit = enable;
        if (enableEdit) {
            modeAdapter = ModeTagAdapter.SELECTED;
        } else {
            modeAdapter = ModeTagAdapter.COLLAPSE;
        }
        notifyDataSetChanged();
    }

    public void removeTag(int index) {
        // Out-of-range indexes, including the -1 from indexSelected, are ignored.
        if (index < 0 || index >= mData.size()) {
            return;
        }
        mData.remove(index);
        notifyItemRemoved(index);
    }

    public void insertTag(Tag newTag) {
        mData.add(newTag);
        // In TAG mode the new tag lands at mData.size() - 1, just before the input row, which
        // moves down one position.
        notifyItemInserted(mData.size() - 1);
    }

    public void enableSave(boolean enable) {
        // Notifies only on a real change, to avoid needless rebinds of the last row.
        if (enable == enableSave) {
            return;
        }
        enableSave = enable;
        notifyItemChanged(getItemCount() - 1, PAYLOAD_UPDATE_BUTTON);
    }

    public void resetInputTag() {
        inputTag = "";
        // Targets the last row, which is the input row only in TAG mode.
        notifyItemChanged(getItemCount() - 1, PAYLOAD_RESET_INPUT);
        enableSave(false);
    }

    private void showMoreTag() {
        // Sets the mode directly, without the enableEdit check in setModeAdapter, then rebuilds
        // every row for the new mode.
        modeAdapter = ModeTagAdapter.SELECTED;
        notifyDataSetChanged();
    }

    public interface RemoveTagListener {
        void removeTag(Tag tag);
    }

    public interface AddTagListener {
        void createNewTag(String tagName);
        void hasInputTag(boolean hasInput);
        void selectedTag(Tag tag);
    }
}
