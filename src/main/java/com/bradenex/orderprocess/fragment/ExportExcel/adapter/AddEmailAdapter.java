/*
 * Shows an editable list of emails. The last row offers an add button; every other row offers a
 * remove button. The adapter writes straight into the caller's list: a checkbox click flips the
 * Email's selected flag, and each holder's text watcher copies typed text into the Email at the
 * holder's current position. Adding and removing rows is handed to the listener with the row
 * index, and the adapter never changes the list size itself.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.object.Email;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkEditText;

import java.util.List;

public class AddEmailAdapter extends RecyclerView.Adapter<AddEmailAdapter.EmailVH> {
    private List<Email> mEmails;
    private OnMinusEmailEventListener mOnMinusEmailEventListener;

    /**
     * Keeps the caller's list reference rather than a copy. The caller must notify the adapter
     * after adding or removing entries.
     */
    public AddEmailAdapter(List<Email> emails) {
        this.mEmails = emails;
    }

    @NonNull
    @Override
    public EmailVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.add_email_item, parent, false);
        return new EmailVH(itemView);
    }

    public void setOnMinusEmailEventListener(OnMinusEmailEventListener onMinusEmailEventListener) {
        this.mOnMinusEmailEventListener = onMinusEmailEventListener;
    }

    @Override
    public void onBindViewHolder(@NonNull EmailVH holder, int position) {
        Email email = mEmails.get(position);

        // Only the last row gets the add button and focus. For example, with three emails position
        // 2 shows add, while positions 0 and 1 show remove.
        if (mEmails.size() > 0 && position == mEmails.size() - 1) {
            holder.btnAddEmail.setVisibility(View.VISIBLE);
            holder.btnRemove.setVisibility(View.GONE);
            holder.mShopEditText.requestFocus();
        } else{
            holder.btnAddEmail.setVisibility(View.GONE);
            holder.btnRemove.setVisibility(View.VISIBLE);
        }

        holder.cbSelect.setChecked(email.isSelected());
        // Both click lambdas capture the position given to this bind call, not a value read at
        // click time.
        holder.btnAddEmail.setOnClickListener(v -> {
            if (mOnMinusEmailEventListener != null) {
                mOnMinusEmailEventListener.addTtem(position);
            }
        });

        holder.btnRemove.setOnClickListener(v -> {
            if (mOnMinusEmailEventListener != null) {
                mOnMinusEmailEventListener.removeTtem(position);
            }
        });

        // Clicks go through the checkbox's custom hook. The model flag is flipped first and the
        // box is then redrawn from it, so the view and the Email stay in step.
        holder.cbSelect.setOnClickCustoms(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                email.setSelected(!email.isSelected());
                holder.cbSelect.setChecked(email.isSelected());
            }
        });

        // The watcher's position must be updated before setText. setText fires afterTextChanged,
        // which writes the text into the Email at the stored position, so a recycled holder with
        // the old position would overwrite another row's address.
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

        /**
         * Created and attached once per holder in the constructor, so rebinding never stacks extra
         * watchers on the same field.
         */
        TextWatchNew textWatcher;

        public EmailVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            textWatcher = new TextWatchNew(mShopEditText);
        }

        public void bindData(int position) {
            textWatcher.setPosition(position);
        }

        public class TextWatchNew implements TextWatcher {
            int position = 0;
            GhtkEditText ghtkEditText;

            public TextWatchNew(GhtkEditText ghtkEditText) {
                this.ghtkEditText = ghtkEditText;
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

            @Override
            public void afterTextChanged(Editable editable) {
                // Skips the write when the list is null or empty. The stored position itself is
                // not range-checked.
                if (mEmails == null || mEmails.isEmpty()) return;
                mEmails.get(position).setEmail(editable.toString());
            }
        }
    }

    /**
     * Both callbacks receive the adapter position of the row whose button was tapped.
     */
    public interface OnMinusEmailEventListener{
        void addTtem(int index);
        void removeTtem(int index);
    }
}
