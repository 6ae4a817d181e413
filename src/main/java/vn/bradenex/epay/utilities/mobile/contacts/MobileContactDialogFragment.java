/*
 * Fills the whole screen with a searchable list of phone contacts. doViewCreated wires the back
 * button and the search box, then hands readContacts to GWorkerThread. When onFinish gets the
 * list, it builds the MultiContactPickerAdapter and attaches it to the RecyclerView. The search
 * box reaches the adapter's filter only through the adapter field, so text typed before the list
 * arrives filters nothing. Once the list shows, it lists every contact until the text changes
 * again. Choosing a row passes the Contact and its adapter position to the listener given to
 * newInstance, then dismisses the dialog. readContacts merges the provider's phone rows into one
 * Contact per contact id.
 */
package vn.bradenex.epay.utilities.mobile.contacts;

import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bradenex.common.base.fragment.BaseViewModel;
import com.bradenex.common.base.fragment.dialog.BaseDialogFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import vn.bradenex.epay.R;
import vn.bradenex.epay.databinding.LayoutSelectContactsBinding;
import vn.bradenex.epay.utilities.mobile.contacts.rx.Contact;
import vn.bradenex.epay.utilities.mobile.contacts.rx.PhoneNumber;
import vn.bradenex.gcore.thread.GRunnable;
import vn.bradenex.gcore.thread.GWorkerThread;
import vn.bradenex.gcore.thread.OnCompleted;

/**
 * Picks one phone contact for the top-up screens. The caller holds READ_CONTACTS; contacts with a
 * phone number are read on a worker thread, the search box filters them, and a tap hands the
 * contact to the listener and closes the dialog.
 */
public class MobileContactDialogFragment extends BaseDialogFragment<BaseViewModel, LayoutSelectContactsBinding> {

    /**
     * This is set only by newInstance and may be null; each use checks it first.
     */
    private MultiContactPickerAdapter.ContactSelectListener listener;
    /**
     * Stays null until onFinish builds it from the loaded contacts. Until then, afterTextChanged
     * skips filtering.
     */
    private MultiContactPickerAdapter adapter;

    public static MobileContactDialogFragment newInstance(MultiContactPickerAdapter.ContactSelectListener listener) {
        MobileContactDialogFragment fragment = new MobileContactDialogFragment();
        // The listener goes into a plain field, not into the fragment's arguments.
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public int getIdLayout() {
        return R.layout.layout_select_contacts;
    }

    /**
     * Together with getHeight, this returns 1 for the base class, so the dialog takes the full
     * width and height.
     */
    @Override
    protected float getWidth() {
        return 1f;
    }

    @Override
    protected float getHeight() {
        return 1f;
    }

    @Override
    public void doViewCreated(View view) {
        // Closes with dismissAllowingStateLoss, the same call the row tap uses.
        binding.backIv.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.rvBanks.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit filters the adapter with the whole text of the box, not just the
                // changed part.
                if (adapter != null) {
                    adapter.getFilter().filter(s.toString());
                }
            }
        });
        // readContacts runs inside GWorkerThread.doOnWorkerThread, and its list is delivered to
        // onFinish.
        GWorkerThread.doOnWorkerThread(new GRunnable<List<Contact>>() {
            @Override
            public List<Contact> run() {
                return readContacts();
            }
        }, new OnCompleted<List<Contact>>() {
            @Override
            public void onFinish(List<Contact> contacts) {
                // The dialog may have closed while the contacts were being read. In that case the
                // result is dropped, and no adapter or listener is set.
                if (!isScreenAlive() || binding == null) return;
                // A tap first calls the listener, if there is one, and then always closes the
                // dialog.
                adapter = new MultiContactPickerAdapter(contacts, (contact, position) -> {
                    if (listener != null) {
                        listener.onContactSelected(contact, position);
                    }
                    dismissAllowingStateLoss();
                });
                binding.rvBanks.setAdapter(adapter);
            }
        });
    }

    /**
     * Every contact that has a phone number, sorted by name, each with its numbers.
     */
    private List<Contact> readContacts() {
        // Keyed by contact id so that several phone rows of one person merge into one Contact.
        // LinkedHashMap keeps first-seen order, which is DISPLAY_NAME ascending from the query.
        Map<Long, Contact> contacts = new LinkedHashMap<>();
        String[] projection = {
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER
        };
        // try-with-resources closes the cursor on every path. requireContext throws
        // IllegalStateException if the fragment has already been detached when this runs.
        try (Cursor cursor = requireContext().getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC")) {
            // A null cursor gives an empty list. Java's try-with-resources skips close() for a
            // null resource.
            if (cursor == null) return new ArrayList<>();
            while (cursor.moveToNext()) {
                // Column indexes follow the projection: 0 is CONTACT_ID, 1 is DISPLAY_NAME, 2 is
                // NUMBER.
                long id = cursor.getLong(0);
                Contact contact = contacts.get(id);
                if (contact == null) {
                    // The display name comes from the first row seen for this id.
                    contact = new Contact(id, cursor.getString(1));
                    contacts.put(id, contact);
                }
                // Each row adds its number, so a contact with rows for 0901… and 0912… ends up
                // with two PhoneNumbers. Repeated numbers are not removed.
                contact.getPhoneNumbers().add(new PhoneNumber(cursor.getString(2)));
            }
        }
        return new ArrayList<>(contacts.values());
    }
}
