/*
 * Supplies only the fragment_detail_operation_report layout to BaseFragment; its view setup does
 * nothing.
 */
package vn.obtenia.ghtk_pro.Fragments;

import android.view.View;

import vn.obtenia.ghtk_pro.R;

public class DetailOperationReportFragment extends BaseFragment {

    @Override
    protected void setupViews(View rootView) {

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_detail_operation_report;
    }
}
