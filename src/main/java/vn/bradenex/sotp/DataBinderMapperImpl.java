/*
 * Maps this module's layout resources to their generated binding classes for Android data binding.
 * A layout resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP to a small local id,
 * which selects a switch case. That case checks the root view's tag against the expected
 * "layout/<name>_0" string and either builds the matching binding or throws. getLayoutId does the
 * reverse translation from tag to resource id, and convertBrIdToString maps binding-variable ids
 * to names. Resource ids outside the fourteen listed layouts give null or 0.
 */
package vn.bradenex.sotp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vn.bradenex.sotp.databinding.ActivitySotpBindingImpl;
import vn.bradenex.sotp.databinding.BottomSheetSmartOtpFragmentBindingImpl;
import vn.bradenex.sotp.databinding.DialogFragmentConditonViewSotpBindingImpl;
import vn.bradenex.sotp.databinding.DialogOverTimeOtpBindingImpl;
import vn.bradenex.sotp.databinding.FragmentChangeSmartOtpBindingImpl;
import vn.bradenex.sotp.databinding.FragmentCheckConditionSotpBindingImpl;
import vn.bradenex.sotp.databinding.FragmentRegisterSotpStep1BindingImpl;
import vn.bradenex.sotp.databinding.FragmentRegisterSotpStep2BindingImpl;
import vn.bradenex.sotp.databinding.FragmentSOtpFlowBindingImpl;
import vn.bradenex.sotp.databinding.FragmentVerifySotpBindingImpl;
import vn.bradenex.sotp.databinding.FragmentVerifySotpStep1BindingImpl;
import vn.bradenex.sotp.databinding.FragmentVerifySotpStep2BindingImpl;
import vn.bradenex.sotp.databinding.LayoutOtpMessageBindingImpl;
import vn.bradenex.sotp.databinding.SmartOtpFragmentBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. A result of 0
     * therefore means "not one of this module's layouts", and every real entry stays positive.
     */
    private static final int LAYOUT_ACTIVITYSOTP = 1;

    private static final int LAYOUT_BOTTOMSHEETSMARTOTPFRAGMENT = 2;

    private static final int LAYOUT_DIALOGFRAGMENTCONDITONVIEWSOTP = 3;

    private static final int LAYOUT_DIALOGOVERTIMEOTP = 4;

    private static final int LAYOUT_FRAGMENTCHANGESMARTOTP = 5;

    private static final int LAYOUT_FRAGMENTCHECKCONDITIONSOTP = 6;

    private static final int LAYOUT_FRAGMENTREGISTERSOTPSTEP1 = 7;

    private static final int LAYOUT_FRAGMENTREGISTERSOTPSTEP2 = 8;

    private static final int LAYOUT_FRAGMENTSOTPFLOW = 9;

    private static final int LAYOUT_FRAGMENTVERIFYSOTP = 10;

    private static final int LAYOUT_FRAGMENTVERIFYSOTPSTEP1 = 11;

    private static final int LAYOUT_FRAGMENTVERIFYSOTPSTEP2 = 12;

    private static final int LAYOUT_LAYOUTOTPMESSAGE = 13;

    private static final int LAYOUT_SMARTOTPFRAGMENT = 14;

    /**
     * Maps an R.layout id to one of the local ids above. The capacity of 14 matches the fourteen
     * entries put below, and the local ids must stay distinct and positive.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

    static {
        // Filled once at class initialization. Adding a layout needs four things: a new constant,
        // an entry here, a switch case and a tag entry in InnerLayoutIdLookup. Without the entry
        // here, the layout falls through to null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(vn.bradenex.sotp.R.layout.activity_sotp, LAYOUT_ACTIVITYSOTP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(vn.bradenex.sotp.R.layout.bottom_sheet_smart_otp_fragment, LAYOUT_BOTTOMSHEETSMARTOTPFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(vn.bradenex.sotp.R.layout.dialog_fragment_conditon_view_sotp, LAYOUT_DIALOGFRAGMENTCONDITONVIEWSOTP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(vn.bradenex.sotp.R.layout.dialog_over_time_otp, LAYOUT_DIALOGOVERTIMEOTP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(vn.bradenex.sotp.R.layout.fragment_change_smart_otp, LAYOUT_FRAGMENTCHANGESMARTOTP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(vn.bradenex.sotp.R.layout.fragment_check_condition_sotp, LAYOUT_FRAGMENTCHECKCONDITIONSOTP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(vn.bradenex.sotp.R.layout.fragment_register_sotp_step1, LAYOUT_FRAGMENTREGISTERSOTPSTEP1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(vn.bradenex.sotp.R.layout.fragment_register_sotp_step2, LAYOUT_FRAGMENTREGISTERSOTPSTEP2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(vn.bradenex.sotp.R.layout.fragment_s_otp_flow, LAYOUT_FRAGMENTSOTPFLOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(vn.bradenex.sotp.R.layout.fragment_verify_sotp, LAYOUT_FRAGMENTVERIFYSOTP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(vn.bradenex.sotp.R.layout.fragment_verify_sotp_step1, LAYOUT_FRAGMENTVERIFYSOTPSTEP1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(vn.bradenex.sotp.R.layout.fragment_verify_sotp_step2, LAYOUT_FRAGMENTVERIFYSOTPSTEP2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(vn.bradenex.sotp.R.layout.layout_otp_message, LAYOUT_LAYOUTOTPMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(vn.bradenex.sotp.R.layout.smart_otp_fragment, LAYOUT_SMARTOTPFRAGMENT);
    }

    /**
     * Handles a layout with a single root view. For example, R.layout.activity_sotp maps to 1, the
     * root tag must equal "layout/activity_sotp_0", and ActivitySotpBindingImpl is then built from
     * the component and the view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A resource id from another module looks up as 0, so the method goes straight to null
        // without reading the view's tag.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A tag is required before any case runs, so an untagged view throws even when the
            // layout is known.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYSOTP: {
                    // equals is called on the literal, so a tag that is not a String fails the
                    // match instead of throwing ClassCastException.
                    if ("layout/activity_sotp_0".equals(tag)) {
                        return new ActivitySotpBindingImpl(component, view);
                    }
                    // Reached when the layout is known but the tag names something else, such as a
                    // view inflated from a different layout. The message includes the tag that was
                    // received.
                    throw new IllegalArgumentException("The tag for activity_sotp is invalid. Received: " + tag);
                }
                case LAYOUT_BOTTOMSHEETSMARTOTPFRAGMENT: {
                    if ("layout/bottom_sheet_smart_otp_fragment_0".equals(tag)) {
                        return new BottomSheetSmartOtpFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_smart_otp_fragment is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGFRAGMENTCONDITONVIEWSOTP: {
                    if ("layout/dialog_fragment_conditon_view_sotp_0".equals(tag)) {
                        return new DialogFragmentConditonViewSotpBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_conditon_view_sotp is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGOVERTIMEOTP: {
                    if ("layout/dialog_over_time_otp_0".equals(tag)) {
                        return new DialogOverTimeOtpBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_over_time_otp is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCHANGESMARTOTP: {
                    if ("layout/fragment_change_smart_otp_0".equals(tag)) {
                        return new FragmentChangeSmartOtpBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_change_smart_otp is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCHECKCONDITIONSOTP: {
                    if ("layout/fragment_check_condition_sotp_0".equals(tag)) {
                        return new FragmentCheckConditionSotpBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_check_condition_sotp is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTREGISTERSOTPSTEP1: {
                    if ("layout/fragment_register_sotp_step1_0".equals(tag)) {
                        return new FragmentRegisterSotpStep1BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_register_sotp_step1 is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTREGISTERSOTPSTEP2: {
                    if ("layout/fragment_register_sotp_step2_0".equals(tag)) {
                        return new FragmentRegisterSotpStep2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_register_sotp_step2 is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSOTPFLOW: {
                    if ("layout/fragment_s_otp_flow_0".equals(tag)) {
                        return new FragmentSOtpFlowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_s_otp_flow is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTVERIFYSOTP: {
                    if ("layout/fragment_verify_sotp_0".equals(tag)) {
                        return new FragmentVerifySotpBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_verify_sotp is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTVERIFYSOTPSTEP1: {
                    if ("layout/fragment_verify_sotp_step1_0".equals(tag)) {
                        return new FragmentVerifySotpStep1BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_verify_sotp_step1 is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTVERIFYSOTPSTEP2: {
                    if ("layout/fragment_verify_sotp_step2_0".equals(tag)) {
                        return new FragmentVerifySotpStep2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_verify_sotp_step2 is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTOTPMESSAGE: {
                    if ("layout/layout_otp_message_0".equals(tag)) {
                        return new LayoutOtpMessageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_otp_message is invalid. Received: " + tag);
                }
                case LAYOUT_SMARTOTPFRAGMENT: {
                    if ("layout/smart_otp_fragment_0".equals(tag)) {
                        return new SmartOtpFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for smart_otp_fragment is invalid. Received: " + tag);
                }
            }
        }
        // Also the result for any positive local id without a case; with all fourteen constants
        // handled by the switch, only unknown layouts get here.
        return null;
    }

    /**
     * Handles a layout with an array of root views, using the first view's tag for the check.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // A null or empty array returns null before any lookup is done.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only views[0] is inspected; the other root views are never read.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // No case builds a binding here, so a known layout whose first view has a tag still
        // returns null. Only an untagged first view changes the outcome, by throwing.
        return null;
    }

    /**
     * The reverse of the tag check: turns a tag such as "layout/smart_otp_fragment_0" back into
     * R.layout.smart_otp_fragment.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 here, the same value an unrecognized tag gets below.
        if (tag == null) {
            return 0;
        }
        // This read is what first initializes the nested InnerLayoutIdLookup class and fills its
        // map.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check avoids unboxing a missing entry, which would throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0, mapped to "_all", is registered, so any other id gets null from
        // SparseArray.get.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists the base-adapters mapper from the data binding library and the mapper from the common
     * base module.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 matches the two mappers added. Each call creates new mapper instances.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.bradenex.common.base.DataBinderMapperImpl());
        return result;
    }

    /**
     * A nested holder, so its array is built only when convertBrIdToString first reads it.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * Holds the tag-to-resource map. Its keys must match the literals checked in getDataBinder
     * exactly; otherwise getLayoutId and getDataBinder disagree about which tags are valid.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Sized for the fourteen layouts, with one tag each.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

        static {
            sKeys.put("layout/activity_sotp_0", vn.bradenex.sotp.R.layout.activity_sotp);
            sKeys.put("layout/bottom_sheet_smart_otp_fragment_0", vn.bradenex.sotp.R.layout.bottom_sheet_smart_otp_fragment);
            sKeys.put("layout/dialog_fragment_conditon_view_sotp_0", vn.bradenex.sotp.R.layout.dialog_fragment_conditon_view_sotp);
            sKeys.put("layout/dialog_over_time_otp_0", vn.bradenex.sotp.R.layout.dialog_over_time_otp);
            sKeys.put("layout/fragment_change_smart_otp_0", vn.bradenex.sotp.R.layout.fragment_change_smart_otp);
            sKeys.put("layout/fragment_check_condition_sotp_0", vn.bradenex.sotp.R.layout.fragment_check_condition_sotp);
            sKeys.put("layout/fragment_register_sotp_step1_0", vn.bradenex.sotp.R.layout.fragment_register_sotp_step1);
            sKeys.put("layout/fragment_register_sotp_step2_0", vn.bradenex.sotp.R.layout.fragment_register_sotp_step2);
            sKeys.put("layout/fragment_s_otp_flow_0", vn.bradenex.sotp.R.layout.fragment_s_otp_flow);
            sKeys.put("layout/fragment_verify_sotp_0", vn.bradenex.sotp.R.layout.fragment_verify_sotp);
            sKeys.put("layout/fragment_verify_sotp_step1_0", vn.bradenex.sotp.R.layout.fragment_verify_sotp_step1);
            sKeys.put("layout/fragment_verify_sotp_step2_0", vn.bradenex.sotp.R.layout.fragment_verify_sotp_step2);
            sKeys.put("layout/layout_otp_message_0", vn.bradenex.sotp.R.layout.layout_otp_message);
            sKeys.put("layout/smart_otp_fragment_0", vn.bradenex.sotp.R.layout.smart_otp_fragment);
        }
    }
}
