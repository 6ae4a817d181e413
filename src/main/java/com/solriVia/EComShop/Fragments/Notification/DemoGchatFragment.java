package com.solriVia.EComShop.Fragments.Notification;

import androidx.fragment.app.Fragment;

/**
 * The chat tab that MainActivity keeps a field of; MainActivity opens chat through gchat's screens,
 * so nothing creates this fragment and no member of it is called.
 */
public class DemoGchatFragment extends Fragment {
}
