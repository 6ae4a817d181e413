/*
 * Shows the contacts in a RecyclerView, one row per Contact, with its name, its initial and its
 * first number. Two lists work together here. contacts is the full list given to the constructor,
 * and shown is what the rows display. The Filter always scans the full contacts list and replaces
 * shown with the matches, so a query can narrow or widen the result. The order of contacts is
 * kept. A tap passes the contact and its current adapter position to ContactSelectListener.
 */
package vn.bradenex.epay.utilities.mobile.contacts;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import vn.bradenex.epay.databinding.ListRowContactPickItemBinding;
import vn.bradenex.epay.utilities.mobile.contacts.rx.Contact;
import vn.bradenex.epay.utilities.mobile.contacts.rx.PhoneNumber;

/**
 * Contact rows (initial, name, first number); a tap hands the contact to the listener. The filter
 * keeps the contacts whose name or a number contains the query, ignoring case.
 */
public class MultiContactPickerAdapter extends RecyclerView.Adapter<MultiContactPickerAdapter.ContactViewHolder> implements Filterable {

    /**
     * The full list. Filtering reads it and never changes it.
     */
    private final List<Contact> contacts;
    /**
     * Starts as the same list object as contacts. publishResults replaces it with each new result
     * list.
     */
    private List<Contact> shown;
    private final ContactSelectListener listener;

    public MultiContactPickerAdapter(List<Contact> contacts, ContactSelectListener listener) {
        this.contacts = contacts;
        // Until a filter runs, shown and contacts are the same list.
        this.shown = contacts;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToParent false, because RecyclerView adds the view
        // itself.
        return new ContactViewHolder(ListRowContactPickItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ContactViewHolder holder, int position) {
        // Rows index into shown, so positions refer to the filtered list, not to the full one.
        Contact contact = shown.get(position);
        holder.binding.tvContactName.setText(contact.getDisplayName());
        // RoundLetterView reduces the name to its upper-cased first letter.
        holder.binding.vRoundLetterView.setTitleText(contact.getDisplayName());
        // Only the first number is shown. A contact with no numbers gets an empty number line.
        holder.binding.tvNumber.setText(contact.getPhoneNumbers().isEmpty() ? "" : contact.getPhoneNumbers().get(0).getNumber());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read at click time rather than captured at bind time. It can be
                // RecyclerView.NO_POSITION (-1) if the row is no longer in the adapter.
                listener.onContactSelected(contact, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    @Override
    public Filter getFilter() {
        // android.widget.Filter runs performFiltering on a background thread and publishResults on
        // the UI thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // The query is trimmed and lower-cased: " Anh " becomes "anh". A null or blank
                // query keeps every contact.
                String query = constraint == null ? "" : constraint.toString().trim().toLowerCase();
                List<Contact> list = new ArrayList<>();
                // Scanning the full list means deleting letters brings back contacts that an
                // earlier, longer query had removed.
                for (Contact contact : contacts) {
                    if (query.isEmpty() || matches(contact, query)) {
                        list.add(contact);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = list;
                results.count = list.size();
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Switching to the new list and then calling notifyDataSetChanged keeps
                // getItemCount consistent with the rows.
                shown = (List<Contact>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * The name is lower-cased with the default locale before the contains check. Numbers are
     * compared as stored, without any change of case or format. So "912" matches "0912 345 678",
     * but "0912345" does not match it.
     */
    private static boolean matches(Contact contact, String query) {
        if (contact.getDisplayName() != null && contact.getDisplayName().toLowerCase().contains(query)) {
            return true;
        }
        // Every number is checked, not just the first one shown in the row.
        for (PhoneNumber phoneNumber : contact.getPhoneNumbers()) {
            if (phoneNumber.getNumber() != null && phoneNumber.getNumber().contains(query)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Receives the chosen contact and its position in the filtered list.
     */
    public interface ContactSelectListener {
        void onContactSelected(Contact contact, int position);
    }

    /**
     * Keeps the row's binding so that onBindViewHolder can reach its views without a findViewById
     * call.
     */
    static class ContactViewHolder extends RecyclerView.ViewHolder {
        final ListRowContactPickItemBinding binding;

        ContactViewHolder(ListRowContactPickItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
