package vn.obtenia.ghtk_pro.activities;

import com.example.gchat.internalchat.shareprofile.contact.ListPhoneContactFragmentV2;

import dagger.hilt.android.AndroidEntryPoint;
import vn.obtenia.ghtk_pro.R;

/**
 * The phone's synced contacts (gchat's contact list), opened from the create-order screen once the
 * contacts are synced. The list opens its next screens into the same container.
 */
@AndroidEntryPoint(BaseActivity.class)
public class ContactActivity extends Hilt_ContactActivity {

    @Override
    protected int getLayout() {
        return R.layout.container_activity;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setupViews() {
        if (getSupportFragmentManager().findFragmentById(R.id.container_frame_activity) != null) {
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container_frame_activity, ListPhoneContactFragmentV2.newInstance("ContactActivity", null))
                .commit();
    }
}
