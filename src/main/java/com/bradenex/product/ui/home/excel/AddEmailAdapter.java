/*
 * Shows an editable list of Email entries, one row each, with a text field, a selection checkbox
 * and an add or remove button. Edits go back into the shared list: the checkbox flips the entry's
 * selected flag, and a text watcher owned by each holder writes typed text into the entry at the
 * holder's current position. Adding and removing rows is left to the listener, which receives the
 * clicked position, and the adapter never changes the list size itself.
 */
package com.bradenex.product.ui.home.excel;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkEditText;

import java.util.List;

public class AddEmailAdapter extends RecyclerView.Adapter<AddEmailAdapter.EmailVH> {

    /**
     * Shared with the caller and read without a null check in getItemCount, so it must not be
     * null.
     */
    private List<Email> mEmails;
    private OnMinusEmailEventListener mOnMinusEmailEventListener;


    public AddEmailAdapter(List<Email> emails) {
        this.mEmails = emails;
    }

    @NonNull
    @Override
    public EmailVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_email_item, parent, false);
        return new EmailVH(v);
    }

    public void setOnMinusEmailEventListener(OnMinusEmailEventListener onMinusEmailEventListener) {
        this.mOnMinusEmailEventListener = onMinusEmailEventListener;
    }

    @Override
    public void onBindViewHolder(@NonNull EmailVH holder, int position) {
        Email email = mEmails.get(position);
        // Only the last row shows the add button and takes focus. For example, with three entries,
        // position 2 shows add, and positions 0 and 1 show remove.
        if (mEmails.size() > 0 && position == mEmails.size() - 1) {
            holder.btnAddEmail.setVisibility(View.VISIBLE);
            holder.btnRemove.setVisibility(View.GONE);
            holder.mShopEditText.requestFocus();
        } else {
            holder.btnAddEmail.setVisibility(View.GONE);
            holder.btnRemove.setVisibility(View.VISIBLE);
        }
        holder.cbSelect.setChecked(email.isSelected());
        // Both lambdas capture the position passed to this bind call and report that index until
        // the row is bound again.
        holder.btnAddEmail.setOnClickListener((view) -> {
            if(mOnMinusEmailEventListener != null) {
                mOnMinusEmailEventListener.addTtem(position);
            }
        });
        holder.btnRemove.setOnClickListener((view) -> {
            if(mOnMinusEmailEventListener != null) {
                mOnMinusEmailEventListener.removeTtem(position);
            }
        });
        // Flips the entry's flag first and then copies the new value onto the checkbox, so the
        // view and the entry stay in step.
        holder.cbSelect.setOnClickCustoms(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                email.setSelected(!email.isSelected());
                holder.cbSelect.setChecked(email.isSelected());
            }

        });
        // The watcher's position must be updated before setText, because setText triggers
        // afterTextChanged, which writes into mEmails at that position. In the other order, a
        // recycled holder would copy this row's text into the entry it showed before.
        holder.bindData(position);
        holder.mShopEditText.setText(email.getEmail());
    }

    @Override
    public int getItemCount() {
        return mEmails.size();
    }

    public class EmailVH extends RecyclerView.ViewHolder {

        @BindView(R.id.edtEmail)
        GhtkEditText mShopEditText;
        @BindView(R.id.cbSelect)
        GhtkCheckBox cbSelect;
        @BindView(R.id.btnAddEmail)
        View btnAddEmail;
        @BindView(R.id.btnRemove)
        View btnRemove;

        TextWatchNew textWatcher;

        public EmailVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Each holder creates one watcher and registers it once on its edit text, so recycling
            // the holder does not stack listeners.
            textWatcher = new TextWatchNew(mShopEditText);
        }

        public void bindData(int position) {
            textWatcher.setPosition(position);
        }

        public class TextWatchNew implements TextWatcher {
            GhtkEditText ghtkEditText;
            /**
             * Index into mEmails that afterTextChanged writes to; bindData updates it on every
             * bind.
             */
            int position = 0;

            public TextWatchNew(GhtkEditText GhtkEditText) {
                ghtkEditText = GhtkEditText;
                ghtkEditText.addTextChangedListener(this);
            }

            public void setPosition(int position) {
                this.position = position;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable editable) {
                // Skips the write when the list is null or empty, but a position past the end of
                // the list would still throw.
                if (mEmails == null || mEmails.isEmpty())
                    return;
                mEmails.get(position).setEmail(editable.toString());
            }
        }
    }

    /**
     * Callbacks for the add and remove buttons; each gets the position captured when the row was
     * bound.
     */
    public interface OnMinusEmailEventListener {

        void addTtem(int position);

        void removeTtem(int position);
    }
}
