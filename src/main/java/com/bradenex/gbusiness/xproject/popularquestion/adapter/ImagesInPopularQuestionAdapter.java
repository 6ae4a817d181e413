/*
 * Shows the images attached to a question as editable rows, where each row loads its image and
 * lets the user remove it, open it or rename it. Typed names are kept in the backing list's
 * titles. Each holder owns one text watcher, added once in its constructor. Each bind points that
 * watcher at the holder's current position before setting the text, so typed and programmatic text
 * both land in the item now shown. Removal changes the list passed to the constructor and then
 * reports the position through the optional listener.
 */
package com.bradenex.gbusiness.xproject.popularquestion.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.view.SingleClickListener;
import com.bradenex.shopservice.data.remote.request.social.UrlAttachedInPopularQuestion;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.utils.GlideHelper;
import com.bradenex.utils.StringUtils;

import java.util.ArrayList;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class ImagesInPopularQuestionAdapter extends RecyclerView.Adapter<ImagesInPopularQuestionAdapter.ImageVh> {
    /**
     * This is the caller's own list, assigned without copying, so removals and title edits made
     * here are seen by whoever holds it.
     */
    ArrayList<UrlAttachedInPopularQuestion> mListImage;

    public ImagesInPopularQuestionAdapter setOnActionsListener(OnActionsListener onActionsListener) {
        this.mOnActionsListener = onActionsListener;
        return this;
    }

    public interface OnActionsListener {
        void onRemoveImage(int position);

        void onShowImage(int position);
    }

    OnActionsListener mOnActionsListener;
    ArrayList<String> mDataArray = new ArrayList<>();

    public ImagesInPopularQuestionAdapter(ArrayList<UrlAttachedInPopularQuestion> list) {
        this.mListImage = list;
    }

    @NonNull
    @Override
    public ImagesInPopularQuestionAdapter.ImageVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.g_item_image_attached_in_popular_question_layout, parent, false);
        return new ImagesInPopularQuestionAdapter.ImageVh(view);
    }

    @Override
    public int getItemCount() {
        return mListImage.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ImagesInPopularQuestionAdapter.ImageVh holder, final int position) {
        final UrlAttachedInPopularQuestion urlImage = mListImage.get(position);
        // This must run before the setText calls below. setText fires the watcher, which writes
        // the text into mListImage at the watcher's position, so a stale position would overwrite
        // the title of the item this holder showed before.
        holder.mEditNameTextWatcher.updateData(holder, position);
        GlideHelper.loadUrl(urlImage.getUrl(), holder.imageAttachedIV);
        int number = position + 1;
        holder.closeActionIV.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The item leaves the list before the listener hears about it. The full refresh
                // then rebinds every row, so each item after it moves down one position.
                mListImage.remove(position);
                notifyDataSetChanged();
                if (mOnActionsListener != null) {
                    mOnActionsListener.onRemoveImage(position);
                }
            }
        });

        holder.imageAttachedIV.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mOnActionsListener != null) {
                    mOnActionsListener.onShowImage(position);
                }
            }
        });

        if (!StringUtils.isEmpty(urlImage.getTitle())) {
            holder.mEditImageNameEdt.setText(urlImage.getTitle());
        } else {
            // An item with no title gets a numbered default that is both shown and stored, so the
            // name is saved even if the user never edits it. For example, position 0 becomes "Ảnh
            // 1".
            holder.mEditImageNameEdt.setText(String.format("Ảnh %d", number));
            urlImage.setTitle(String.format("Ảnh %d", number));
        }

        holder.mEditNameAttachment.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The name field is made focusable here and focused, the cursor moves to the end
                // of the text, and the soft keyboard is requested.
                holder.mEditImageNameEdt.setFocusable(true);
                holder.mEditImageNameEdt.setFocusableInTouchMode(true);
                holder.mEditImageNameEdt.requestFocus();
                holder.mEditImageNameEdt.setSelection(holder.mEditImageNameEdt.getText().length());
                InputMethodManager imm = (InputMethodManager) ((ImageVh) holder).itemView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(holder.mEditImageNameEdt, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        holder.mEditImageNameEdt.setFilters(new InputFilter[]{new EmojiExcludeFilter()});
        // Losing focus turns focusability off again, so the field can only be edited again after
        // another tap on the edit icon.
        holder.mEditImageNameEdt.setOnFocusChangeListener((view, b) -> {
            if (!b) {
                holder.mEditImageNameEdt.setFocusable(false);
            }
        });
    }

    class ImageVh extends RecyclerView.ViewHolder {

        @BindView(R.id.image_attached_iv)
        ImageView imageAttachedIV;
        @BindView(R.id.action_close_iv)
        ImageView closeActionIV;
        @BindView(R.id.edit_image_name_edt)
        GhtkEditText mEditImageNameEdt;
        @BindView(R.id.edit_name_attachment)
        ImageView mEditNameAttachment;

        EditNameTextWatcher mEditNameTextWatcher = new EditNameTextWatcher();

        public ImageVh(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mEditImageNameEdt.addTextChangedListener(mEditNameTextWatcher);
        }
    }

    private class EmojiExcludeFilter implements InputFilter {

        // rejects the whole input if it contains any emoji-like character
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                   int dstart, int dend) {
            String charSequenceToString = source.toString();
            // Only the inserted range start..end of source is checked, and returning null keeps
            // the input as typed.
            for (int index = start; index < end; index++) {
                int type = Character.getType(source.charAt(index));

                // SURROGATE matches each half of a character stored as a surrogate pair, where
                // most emoji lie. OTHER_SYMBOL matches symbol characters that fit in a single
                // char.
                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    return "";
                }
            }
            return null;
        }
    }

    /**
     * There is one instance per holder, retargeted on every bind, so it writes to the row the
     * holder currently shows.
     */
    private class EditNameTextWatcher implements TextWatcher {
        private ImageVh mHolder;
        private int mPosition;

        // called from onBindViewHolder()
        void updateData(ImageVh holder, int position) {
            mHolder = holder;
            mPosition = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The bound position can lie past the end after items are removed, so in that case the
            // write is skipped instead of throwing.
            if (mPosition < mListImage.size()) {
                mListImage.get(mPosition).setTitle(s.toString());
            }
        }
    }
}
