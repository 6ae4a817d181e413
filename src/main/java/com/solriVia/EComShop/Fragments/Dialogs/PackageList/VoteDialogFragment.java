/*
 * Shows a dialog where the user rates a package from one to five stars and picks reasons, then
 * submits the rating. setupViews binds the views and star and save handlers, then fillData loads
 * the reason list through VoteController. fillData parses that list into a parent/child tree,
 * marks the package's earlier causes as selected and restores any earlier review rating through
 * setRating. setRating redraws the stars and label, then calls updateReason, which rebuilds the
 * reason chips for that rating. doVote sends the chosen rate and the selected causes whose rate
 * matches it, and reports the outcome in an alert.
 */
package com.solriVia.EComShop.Fragments.Dialogs.PackageList;

import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.solriVia.EComShop.ApiServices.RequestParam;
import com.solriVia.EComShop.Controllers.VoteController;
import com.solriVia.EComShop.Fragments.Dialogs.BaseDialogFragment;
import com.solriVia.EComShop.Fragments.IF.IFDialogFragmentCallBack;
import com.solriVia.EComShop.R;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFRawDataCallBack;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFSimpleControllerCallback;
import com.bradenex.orderprocess.object.Cause;
import com.bradenex.ui.views.CustomCheckbox;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.wefika.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class VoteDialogFragment extends BaseDialogFragment {
    private ImageView imageBtnDismiss;
    private GhtkTextView textViewPackageDescription,textViewTitle, textViewRate ;
    private Button buttonSave ;
    private ImageView imageViewRating1,imageViewRating2,imageViewRating3,imageViewRating4,imageViewRating5 ;
    private FlowLayout layoutCause ;
    private IFDialogFragmentCallBack actionListener ;
    private GhtkEditText editTextOtherReason ;
    /**
     * Current star count; 0 means nothing chosen yet, and both setRating and isValidData rely on
     * this.
     */
    int rate = 0 ;
    /**
     * After fillData finishes, this holds only top-level causes, with each child nested in its
     * parent's childCause list; isSelected flags on these objects carry the user's choices.
     */
    ArrayList<Cause> reason = new ArrayList<Cause>() ;
    com.bradenex.orderprocess.object.Package pkg;

    /**
     * Sets the package as a plain field on the new instance, so callers must use this factory
     * rather than the constructor, since fillData reads pkg.
     */
    public static VoteDialogFragment newInstance(com.bradenex.orderprocess.object.Package pkg)
    {
        VoteDialogFragment fragment = new VoteDialogFragment() ;
        fragment.pkg = pkg;
        return fragment ;
    }

    public void setActionCallBackListener(IFDialogFragmentCallBack listener)
    {
        this.actionListener = listener ;
    }

    VoteController voteController ;
    /**
     * Creates the controller on first use from getActivity(), so it should only be called while
     * the fragment is attached.
     */
    public VoteController getVoteController()
    {
        if(voteController == null)
        voteController = new VoteController(getActivity()) ;

        return voteController ;
    }


    @Override
    protected void setupViews(View v) {
        // Views must be bound before fillData, because its callback calls setRating, which touches
        // the star and reason views.
        fillUI(v);
        fillData();
    }

    void fillUI(View v)
    {
        textViewTitle = (GhtkTextView) v.findViewById(R.id.textViewTitle);
        textViewRate = (GhtkTextView) v.findViewById(R.id.txt_rate);
        textViewPackageDescription = (GhtkTextView) v.findViewById(R.id.txt_package_description);

        imageBtnDismiss = v.findViewById(R.id.fragment_dialog_vote_imgdismiss) ;
        imageBtnDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        imageViewRating1 = (ImageView) v.findViewById(R.id.imageViewRating1);
        imageViewRating2 = (ImageView) v.findViewById(R.id.imageViewRating2);
        imageViewRating3 = (ImageView) v.findViewById(R.id.imageViewRating3);
        imageViewRating4 = (ImageView) v.findViewById(R.id.imageViewRating4);
        imageViewRating5 = (ImageView) v.findViewById(R.id.imageViewRating5);
        editTextOtherReason = v.findViewById(R.id.editTextOtherReason) ;
        buttonSave = (Button) v.findViewById(R.id.saveBtn);
        layoutCause = (FlowLayout) v.findViewById(R.id.layout_cause);

        fillAction();
    }

    void fillAction()
    {
        imageViewRating1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRating(1);
            }
        });
        imageViewRating2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRating(2);
            }
        });
        imageViewRating3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRating(3);
            }
        });
        imageViewRating4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRating(4);
            }
        });
        imageViewRating5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRating(5);
            }
        });
        buttonSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doVote() ;
            }
        });
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_dialog_vote;
    }

    @Override
    protected float setHeight() {
        return 1.0f ;
    }

    @Override
    protected float setWidth() {
        return 1.0f ;
    }

    void fillData()
    {
        // The title is a fixed prefix followed by the package alias.
        textViewTitle.setText("ĐƠN HÀNG " + pkg.alias);
        textViewPackageDescription.setText(Html.fromHtml(pkg.toHtmlData()));
        // The failure and array callbacks are empty, so a failed load leaves the reason area blank
        // and the stars still usable.
        getVoteController().getCause(null, new IFRawDataCallBack() {
            @Override
            public void onFailure(String message) {
            }
            @Override
            public void onJsonArrayReturn(JSONArray array) {
            }
            @Override
            public void onJsonDataReturn(JSONObject json) {
                try {
                    // A reply is used only when "success" is present, non-null and true; any other
                    // case returns without changing the reason list.
                    if(json.has("success") && !json.isNull("success"))
                    {
                        if(!json .getBoolean("success")) return ;
                    }
                    else
                        return ;

                    if(json.has("data") && !json.isNull("data"))
                    {
                        JSONArray data = json.getJSONArray("data");
                        // The list is cleared before refilling, so a repeated load replaces the
                        // causes rather than appending to them.
                        reason.clear();
                        try
                        {
                            for(int i = 0 ; i < data.length() ; i ++)
                            {
                                JSONObject o = data.getJSONObject(i) ;
                                // Each data entry is expected to wrap its fields in a "Cause"
                                // object; a missing key throws and is logged by the inner catch.
                                Cause cause = new Cause(o.getJSONObject("Cause")) ;
                                reason.add(cause) ;
                            }

                            // Earlier causes are matched by id, ignoring case, and the matching
                            // flag is set on the freshly parsed objects.
                            if(pkg.causes != null)
                            {
                                for(Cause co : reason)
                                {
                                    for(Cause cs : pkg.causes)
                                    {
                                        if(cs.id.equalsIgnoreCase(co.id))
                                            co.isSelected = true ;
                                    }
                                }
                            }

                            // attach child causes to their parents
                            for(int i = 0 ; i < reason.size() ; i ++)
                            {
                                // Causes with an empty parent_id are roots; every other cause is
                                // added to each cause whose id matches its parent_id.
                                Cause cause = reason.get(i) ;
                                if (!cause.parent_id.equalsIgnoreCase("")) {
                                    for(int j = 0 ; j < reason.size() ; j ++)
                                    {
                                        Cause parent = reason.get(j) ;
                                        if(cause.parent_id.equalsIgnoreCase(parent.id))
                                        {
                                            parent.childCause.add(cause) ;
                                        }
                                    }
                                }
                            }
                            // Any cause with a non-empty parent_id is removed from the top level,
                            // even when no parent matched, so such orphans disappear from the
                            // dialog.
                            for (Iterator<Cause> causeIterator = reason.iterator(); causeIterator.hasNext();) {
                                Cause cause = causeIterator.next();
                                if (!cause.parent_id.equalsIgnoreCase("")) {
                                    // Remove the current element from the iterator and the list.
                                    causeIterator.remove();
                                }
                            }


                            // Restoring the saved rating goes through setRating, which also builds
                            // the reason views for that rating.
                            if(pkg.review != null)
                                setRating(Integer.parseInt(pkg.review.rate));
                        } catch (Exception ex)
                        {
                            // Parse errors are only logged, so the causes parsed before the error
                            // stay in the list.
                            Log.i("Parse exception", ex.getMessage()) ;
                        }

                    }
                } catch (Exception ex)
                {
                }
            }
        });

    }

    void setRating(int rate)
    {
        // Returns until fillUI has bound all five stars.
        if(imageViewRating1 == null || imageViewRating2 == null || imageViewRating3 == null || imageViewRating4 == null || imageViewRating5 == null) return ;
        // Tapping the star that is already active does nothing, so the reason views are not
        // rebuilt and the current choices stay visible.
        if(this.rate == rate) return ;
        this.rate = rate ;
        // Each star is filled when its position is at most the rating; for rate 3, stars one to
        // three are filled and four and five are outlined.
        imageViewRating1.setImageResource(getImage(rate >= 1));
        imageViewRating2.setImageResource(getImage(rate >= 2));
        imageViewRating3.setImageResource(getImage(rate >= 3));
        imageViewRating4.setImageResource(getImage(rate >= 4));
        imageViewRating5.setImageResource(getImage(rate >= 5));

        switch (rate)
        {
            case 5:
                textViewRate.setText("TUYỆT VỜI");
                break;
            case 4:
                textViewRate.setText("KHÁ ỔN");
                break;
            case 3:
                textViewRate.setText("BÌNH THƯỜNG");
                break;
            case 2:
                textViewRate.setText("CHƯA ĐỦ TỐT");
                break;
            case 1:
                textViewRate.setText("BÁO XẤU");
                break;
            // Any value outside one to five, such as a stored rate of 0, clears the label text.
            default:
                textViewRate.setText("");
        }

        updateReason(rate);
    }
    boolean isValidData()
    {
        // Only a star rating is required; submitting with no reasons selected is allowed.
        if(rate == 0) return false ;
        return true ;
    }

    private void doVote()
    {
        // Without a rating, the tap on save is ignored silently.
        if(!isValidData()) return ;
        RequestParam requestParam = new RequestParam() ;
        requestParam.put("package_id", pkg.id);
        requestParam.put("rate", rate) ;

        // j counts only the entries actually written, so the causes[j] keys run 0, 1, 2 with no
        // gaps even when some causes are skipped.
        int j = 0 ;
        for(int i = 0 ; i < reason.size() ; i ++)
        {
            Cause cause = reason.get(i) ;
            // A cause is sent only if it is selected and its rate string equals the current
            // rating; choices made under another rating keep their flag but are left out.
            if(cause.isSelected && cause.rate.equalsIgnoreCase("" + rate))
            {
                requestParam.put("causes[" + j + "][cause_id]", cause.id);
                // A comment-type cause sends the trimmed text from the free-text field; any other
                // cause sends its own name as the comment.
                if(cause.type.equalsIgnoreCase("comment"))
                {
                    requestParam.put("causes[" + j + "][comment]", editTextOtherReason.getText().toString().trim());
                }
                else
                    requestParam.put("causes[" + j + "][comment]", cause.name);
                j ++ ;
            }
            // Children are checked whether or not their parent is selected.
            if(cause.childCause.size() > 0)
            {
                for(Cause child : cause.childCause)
                {
                    // At most one child per parent is sent, namely the first selected child whose
                    // rate matches. For rate 2, a selected parent A and selected child A2 give
                    // causes[0] as A and causes[1] as A2.
                    if(child.isSelected && child.rate.equalsIgnoreCase("" + rate))
                    {
                        requestParam.put("causes[" + j + "][cause_id]", child.id);
                        requestParam.put("causes[" + j + "][comment]", child.name);
                        j ++ ;
                        break ;
                    }
                }
            }
        }

        getVoteController().sendVote(requestParam, new IFSimpleControllerCallback() {
            @Override
            public void onFailure(String message) {
                // The builder is used only when non-null, so a failure can pass without any alert.
                AlertDialog.Builder alert = newDialogBuilder("Có lỗi xảy ra",message);
                if(alert != null)
                    alert.show() ;
            }

            @Override
            public void onSuccess(String returnValue) {
                // The vote dialog closes first, and the success alert is shown on its own
                // afterwards.
                dismiss();

                AlertDialog.Builder alert = newDialogBuilder("Đánh giá thành công!","Cảm ơn bạn đã đánh giá đơn hàng này. Mỗi đánh giá của bạn giúp Acme hoàn thiện mỗi ngày!") ;
                if(alert != null)
                {
                    alert.setNegativeButton("Đóng", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The caller is told only after the user closes the success alert, not
                            // when the server replies.
                            if(actionListener != null)
                                actionListener.onFinish("") ;
                        }
                    }) ;
                    alert.show();
                }
            }
        });
    }

    void updateReason(int rate)
    {
        // causes that belong to the current rate
        ArrayList<Cause> genuineCauses = new ArrayList<Cause>() ;
        for(int i = 0 ; i < reason.size() ; i ++)
        {
            Cause cause = reason.get(i) ;
            // Filters the top-level causes by rating; each cause rate string must parse as an
            // integer.
            if(Integer.parseInt(cause.rate) == rate)
                genuineCauses.add(cause) ;
        }

        // update UI
        if(rate >= 3)
            editTextOtherReason.setVisibility(View.VISIBLE);
        else
            editTextOtherReason.setVisibility(View.GONE);

        // All reason views are rebuilt on every rating change, which is why their state is read
        // back from the isSelected flags.
        layoutCause.removeAllViews();
        for(int i = 0 ; i < genuineCauses.size() ; i++)
        {
            final Cause curCause = genuineCauses.get(i) ;
            // A comment cause always sets the free-text hint; for ratings above 2 it is selected
            // automatically and gets no chip, leaving the field shown by the check above.
            if(curCause.type.equalsIgnoreCase("Comment")) {
                editTextOtherReason.setHint(curCause.name);
                if(rate > 2) {
                    curCause.isSelected = true;
                    continue;
                }
            }
            // A cause with children becomes a dropdown row whose spinner lists the children; the
            // row itself acts as the parent's chip.
            if(curCause.childCause.size() > 0)
            {
                LayoutInflater vi = LayoutInflater.from(getContext());
                View rowSelectView = vi.inflate(R.layout.row_spinner, null, false);
                FlowLayout.LayoutParams lp = new FlowLayout.LayoutParams(
                        FlowLayout.LayoutParams.WRAP_CONTENT,
                        FlowLayout.LayoutParams.WRAP_CONTENT);
                lp.setMargins(15, 15, 0, 0);
                rowSelectView.setLayoutParams(lp);

                LinearLayout layout = rowSelectView.findViewById(R.id.row_spinner_ll_root) ;
                final CustomCheckbox customcbOut = (CustomCheckbox) rowSelectView.findViewById(R.id.row_spinner_cb) ;
                CustomSpinner spinner = (CustomSpinner) rowSelectView.findViewById(R.id.spinner) ;
                customcbOut.setIconCheckBox(R.drawable.ic_check_box_outline_blank_black_24dp, R.drawable.ic_check_box_white_24dp);
                customcbOut.setEnableClickedInside(false);

                final GhtkTextView txtSelected = rowSelectView.findViewById(R.id.txt_selected) ;
                final ImageView img = rowSelectView.findViewById(R.id.row_spinner_img) ;
                final CustomSpinner spinner2 = spinner ;
                // Spinner entries are labelled with each child Cause's toString result.
                ArrayAdapter<Cause> arrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, curCause.childCause);
                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(arrayAdapter);
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping anywhere on the row opens the dropdown.
                        spinner.performClick();
                    }
                });
                txtSelected.setText(curCause.name);
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Events are handled only when isUserSelect is true, so selection events
                        // raised while that flag is off are ignored. The flag is reset after each
                        // handled event.
                        if(spinner.isUserSelect == false) return ;
                        for(int i = 0 ; i < curCause.childCause.size() ; i ++)
                        {
                            // Picking the child that is already selected toggles it off and resets
                            // the row to its unselected look and parent name. Any other pick
                            // selects that child, highlights the row with its name and clears the
                            // others.
                            if(curCause.childCause.get(i).isSelected && i == position)
                            {
                                customcbOut.setChecked(false);
                                layout.setBackground(getResources().getDrawable(R.drawable.white_round_stroke_green_bg_radius_2dp));
                                img.setImageDrawable(getResources().getDrawable(R.drawable.gray_down));
                                txtSelected.setTextColor(Color.BLACK);
                                txtSelected.setText(curCause.name);
                                curCause.childCause.get(i).isSelected = false ;
                                break ;
                            }
                            else if(position == i)
                            {
                                curCause.childCause.get(i).isSelected = true;
                                customcbOut.setChecked(true);
                                layout.setBackground(getResources().getDrawable(R.drawable.green_round_nostroke_bg_radius_2dp));
                                img.setImageDrawable(getResources().getDrawable(R.drawable.white_down));
                                txtSelected.setTextColor(Color.WHITE);
                                txtSelected.setText(curCause.childCause.get(i).name);
                            }
                            else
                                curCause.childCause.get(i).isSelected = false ;
                        }
                        spinner.isUserSelect = false;
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                // To restore a saved child choice, its flag is cleared first and the selection is
                // made with isUserSelect set. The listener then treats it as a fresh pick and
                // selects it again, instead of toggling it off. Only the first selected child is
                // restored.
                for(int j = 0 ; j < curCause.childCause.size() ; j ++)
                {
                    if(curCause.childCause.get(j).isSelected)
                    {
                        curCause.childCause.get(j).isSelected = false ;
                        spinner2.isUserSelect = true;
                        spinner2.setSelection(j) ;
                        break ;
                    }
                }
                layoutCause.addView(rowSelectView);
            }
            else
            {
                // Causes without children become plain checkbox chips, white with a green border
                // when off and green with white text when on.
                final CustomCheckbox customCheckbox = new CustomCheckbox(getActivity());
                customCheckbox.setIconCheckBox(R.drawable.ic_check_box_outline_blank_black_24dp, R.drawable.ic_check_box_white_24dp);
                customCheckbox.setBackgroundDrawable(R.drawable.white_round_stroke_green_bg_radius_2dp);

                FlowLayout.LayoutParams lp = new FlowLayout.LayoutParams(
                        FlowLayout.LayoutParams.WRAP_CONTENT,
                        FlowLayout.LayoutParams.WRAP_CONTENT);
                lp.setMargins(15, 15, 0, 0);

                // Below rating 3 the comment cause is shown as a chip with a fixed label instead
                // of its own name.
                if(curCause.type.equalsIgnoreCase("comment") && rate < 3)
                    customCheckbox.setText("Lý do khác");
                else
                    customCheckbox.setText(curCause.name);

                if(curCause.isSelected)
                {
                    customCheckbox.setBackgroundDrawable(R.drawable.green_round_nostroke_bg_radius_2dp);
                    customCheckbox.setChecked(curCause.isSelected);
                    customCheckbox.setTextColor("#FFFFFF");
                }

                customCheckbox.setEnableClickedInside(false);
                customCheckbox.setCustomCheckboxListener(new CustomCheckbox.CustomCheckboxListener() {
                    @Override
                    public void onEvent(boolean checked) {
                        // The listener toggles the box itself, then stores the resulting state in
                        // curCause.isSelected so doVote and later rebuilds can see it.
                        customCheckbox.toggleStateCheckbox();
                        if(customCheckbox.isChecked())
                        {
                            customCheckbox.setTextColor("#FFFFFF") ;
                            customCheckbox.setBackgroundDrawable(R.drawable.green_round_nostroke_bg_radius_2dp);
                        }
                        else
                        {
                            customCheckbox.setTextColor("#000000") ;
                            customCheckbox.setBackgroundDrawable(R.drawable.white_round_stroke_green_bg_radius_2dp);
                        }
                        curCause.isSelected = customCheckbox.isChecked();
                        // For the comment chip, the free-text field is shown only while the chip
                        // is checked.
                        if(curCause.type.equalsIgnoreCase("Comment"))
                        {
                            if(curCause.isSelected)
                                editTextOtherReason.setVisibility(View.VISIBLE);
                            else
                                editTextOtherReason.setVisibility(View.GONE);
                        }
                    }
                });

                if(curCause.type.equalsIgnoreCase("Comment"))
                {
                    // A preselected comment cause reopens with its earlier comment text filled in.
                    if(curCause.isSelected)
                    {
                        editTextOtherReason.setVisibility(View.VISIBLE);
                        editTextOtherReason.setText(curCause.comment);
                    }
                    else
                        editTextOtherReason.setVisibility(View.GONE);
                }
                layoutCause.addView(customCheckbox, lp);
            }
        }

    }

    /**
     * Returns a filled star drawable for active positions and an outlined one for the rest.
     */
    int getImage(boolean selected)
    {
        if(selected)
            return R.drawable.ic_star_green_24dp;
        else return R.drawable.ic_star_border_green_24dp ;
    }
}
