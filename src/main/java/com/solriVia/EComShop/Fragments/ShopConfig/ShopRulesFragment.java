/*
 * Shows the shop's saved note rules as a list, opens one rule in a detail view, and lets the user
 * edit or delete it on the server through ConfigNoteController. The screen has three levels: the
 * list, the detail view of the rule held in noteSelected, and an edit form over that detail. The
 * flags isBackActivity and isEdittingSate record which level is showing, and both doBack and the
 * save button branch on them. The edit form gathers warehouses, provinces, order type and note
 * text from dialogs and the spinner into fields. Saving sends those fields as indexed request
 * params, then writes them back into noteSelected.
 */
package com.solriVia.EComShop.Fragments.ShopConfig;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solriVia.EComShop.ApiServices.RequestParam;
import vn.obtenia.ghtk_pro.Fragments.BaseFragment;
import com.solriVia.EComShop.Models.SharedPref;
import com.solriVia.EComShop.R;
import com.solriVia.EComShop.apib2c.IFFragmentCallBack;
import com.bradenex.orderprocess.adapter.SimpleSpinnerAdapter;
import com.bradenex.orderprocess.common.GhtkTime;
import com.bradenex.orderprocess.interfaceGHTK.IFDialogCallBackListener;
import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController;
import com.bradenex.orderprocess.object.Address;
import com.bradenex.orderprocess.object.ShopNote;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import vn.obtenia.ghtk_pro.Objects.PickAddress;
import vn.obtenia.ghtk_pro.Fragments.Dialogs.ShopRuleNote.SelectMoreNoteDialogFragment;
import vn.obtenia.ghtk_pro.Fragments.Dialogs.ShopRuleNote.SelectRepositoryPickDialogFragment;
import vn.obtenia.ghtk_pro.Adapters.ShopInfor.ShopRuleAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Fragment for the rule list. Its layout and view binding come from BaseFragment through getLayout
 * and the BindView fields, and setupViews runs on those bound views.
 */
public class ShopRulesFragment extends BaseFragment
{
	@BindView(R.id.fragment_shop_rules_list)
	RecyclerView list;
	@BindView(R.id.fragment_shop_rules_title)
	GhtkTextView txtTitle;
	@BindView(R.id.fragment_shop_rules_btn_clear_edit_note)
	ImageButton btnClearEditNote;
	@BindView(R.id.fragment_shop_rules_edt_note)
	GhtkEditText edtNoteEdit;
	@BindView(R.id.fragment_shop_rules_txt_pick_edit)
	GhtkTextView txtRespositoryEdit;
	@BindView(R.id.fragment_shop_rules_txt_deliver_detail)
	GhtkTextView txtCustomerEdit;
	@BindView(R.id.fragment_shop_rules_sp_order_type)
	CustomSpinner spOrderType;
	@BindView(R.id.fragment_shop_rules_ctl_note)
	ConstraintLayout ctrlNote;
	@BindView(R.id.fragment_shop_rules_ll_edit)
	LinearLayout llEdit;
	@BindView(R.id.fragment_shop_rules_ll_edit_note_content)
	FrameLayout flEditionContent;
	@BindView(R.id.fragment_shop_rules_ll_content_list)
	NestedScrollView llContentList;
	@BindView(R.id.fragment_shop_rules_txt_pay_type)
	GhtkTextView txtOrderPayTypeEdit;
	@BindView(R.id.fragment_shop_rules_txt_save_edit)
	GhtkTextView txtSaveEdit;
	@BindView(R.id.fragment_shop_rules_txt_show_note_content)
	GhtkTextView txtNoteContent;
	@BindView(R.id.fragment_shop_rules_txt_show_note_customer)
	GhtkTextView txtCustomerNote;
	@BindView(R.id.fragment_shop_rules_txt_note_default)
	GhtkTextView txtNoteDefault;
	@BindView(R.id.fragment_shop_rules_txt_show_note_respository)
	GhtkTextView txtRepository;
	@BindView(R.id.fragment_shop_rules_txt_show_note_package)
	GhtkTextView txtPackageNote;

	/**
	 * Fed once in setupViews from SharedPref.getAllShopNotes and updated after a delete. The
	 * adapter's onTouchItem callback with action code 1 opens the detail view.
	 */
	ShopRuleAdapter adapter;
	private List<ShopNote> notesList;
	/**
	 * True while the list is showing, so back finishes the activity. showDetailNote sets it false
	 * and disapearDetailNote sets it true again.
	 */
	private boolean isBackActivity = true;
	/**
	 * True while the edit form is shown over the detail view. The save button saves in this state
	 * and enters edit mode otherwise.
	 */
	private boolean isEdittingSate = false;
	private String strNote = "";
	private String shopNoteName = "";
	/**
	 * Starts false so the first onItemSelected call is ignored. Spinner sends that call for its
	 * initial selection after the adapter is set, so the user's order-type label stays as it was.
	 */
	private boolean isFirstSelection = false;
	/**
	 * Server order_type value taken from the spinner position: position 0 gives -1, position 1
	 * gives 1 and position 2 gives 0. It is sent as the "order_type" param on save.
	 */
	private int payType = -1;
	/**
	 * Rule shown in the detail view. Edit mode pre-fills from it, save and delete use its id, and
	 * a successful save updates it in place.
	 */
	private ShopNote noteSelected = new ShopNote();

	@Override
	protected int getLayout()
	{
		return R.layout.fragment_shop_rules;
	}

	/**
	 * Disables nested scrolling on both the scroll view and the RecyclerView so the list scrolls
	 * as part of the outer page. It then wires the adapter, the note text watcher and the
	 * order-type spinner.
	 */
	@Override
	protected void setupViews(View v)
	{
		llContentList.setNestedScrollingEnabled(false);
		list.setNestedScrollingEnabled(false);
		adapter = new ShopRuleAdapter(getContext());
		list.setAdapter(adapter);
		adapter.setItemAdapterListener(new vn.obtenia.ghtk_pro.Interfaces.IFItemAdapterCallBack()
		{
			@Override
			public void onTouchItem(int i, int i1)
			{
				switch (i)
				{
					case 1:
						showDetailNote(i1);
				}
			}
		});

		// Uses the same List instance for both the adapter and notesList, so a later remove on
		// notesList affects what the adapter was given.
		List<ShopNote> list = SharedPref.getAllShopNotes();
		notesList = list;
		adapter.setNotesList(list);

		edtNoteEdit.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
			}

			@Override
			public void afterTextChanged(Editable s)
			{
				// Blank or whitespace-only text hides the clear button but leaves the save button
				// as it is. Only non-blank text can re-enable a save button that edit mode
				// disabled.
				if (s.toString().trim().length() > 0)
				{
					if (btnClearEditNote.getVisibility() != View.VISIBLE)
					{
						btnClearEditNote.setVisibility(View.VISIBLE);
					}
					if (!txtSaveEdit.isEnabled())
					{
						txtSaveEdit.setEnabled(true);
						txtSaveEdit.setTextColor(getResources().getColor(R.color.colorPrimary));
					}
				}
				else
				{
					if (btnClearEditNote.getVisibility() != View.INVISIBLE)
					{
						btnClearEditNote.setVisibility(View.INVISIBLE);
					}
				}
			}
		});

		// Spinner positions 0, 1 and 2 map to payType -1, 1 and 0 in the selection listener below.
		// Reordering these entries changes which value is sent.
		ArrayList<String> data = new ArrayList<String>();
		data.add("Tất cả");
		data.add("Shop trả ship");
		data.add("Khách trả ship");
		SimpleSpinnerAdapter spinnerAdapter = new SimpleSpinnerAdapter(getContext(), data);
		spOrderType.setAdapter(spinnerAdapter);
		spinnerAdapter.notifyDataSetChanged();
		spOrderType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
			{
				if (isFirstSelection)
				{
					// Copies the chosen label into txtOrderPayTypeEdit, which save later reads to
					// build the rule name "Đơn hàng: ...".
					String strCode = data.get(position);
					txtOrderPayTypeEdit.setText(strCode);
					if (position == 0)
					{
						payType = -1;
					}
					else if (position == 1)
					{
						payType = 1;
					}
					else if (position == 2)
					{
						payType = 0;
					}
				}
				isFirstSelection = true;
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent)
			{

			}
		});
	}

	/**
	 * Slides the detail view in over the list and fills it from the adapter's rule at this
	 * position. The rule stores warehouses and provinces as JSON array strings. This method parses
	 * them into the note's lists and builds display strings. It also saves that rule as
	 * noteSelected.
	 */
	private void showDetailNote(int position)
	{
		final Animation rightSlide = AnimationUtils.loadAnimation(getContext(), R.anim.right_to_left_view);
		Animation fadeInList = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out_notification_list);
		fadeInList.setAnimationListener(new Animation.AnimationListener()
		{
			@Override
			public void onAnimationStart(Animation animation)
			{

			}

			@Override
			public void onAnimationEnd(Animation animation)
			{
				// The list is hidden only when the fade ends, so it stays visible while the detail
				// view slides in over it.
				llContentList.setVisibility(View.GONE);
			}

			@Override
			public void onAnimationRepeat(Animation animation)
			{

			}
		});
		flEditionContent.setVisibility(View.VISIBLE);
		llContentList.startAnimation(fadeInList);
		flEditionContent.startAnimation(rightSlide);
		// The title number is one-based, so position 0 shows as "Ghi chú 1".
		txtTitle.setText("Ghi chú " + (position+1));
		txtSaveEdit.setVisibility(View.VISIBLE);
		isBackActivity = false;

		ShopNote note = adapter.getShopNote(position);
		txtNoteContent.setText(note.content);
		JsonArray addresses = note.string2JsonArray(note.address);
		JsonArray addressIDs = note.string2JsonArray(note.address_id);
		// If either string does not parse, string2JsonArray's result is null and the warehouse
		// line keeps its earlier text.
		if (addresses != null && addressIDs != null)
		{
			// An empty array or a single "" entry both mean every warehouse. The save path writes
			// the single "" form when nothing is selected.
			if (addresses.size() == 0)
			{
				txtRepository.setText("Kho hàng: Tất cả");
				note.addressResult = "Tất cả";
			}
			else
			{
				// Clears the lists first so opening the same rule again does not add duplicate
				// entries. The loop reads addressIDs by the same index as addresses.
				note.address_ids.clear();
				note.addresses.clear();
				for (int ii = 0; ii < addresses.size(); ii++)
				{
					note.addresses.add(addresses.get(ii).getAsString());
					note.address_ids.add(addressIDs.get(ii).getAsString());
				}
				if (note.address_ids.size() == 1 && note.address_ids.get(0).equals(""))
				{
					txtRepository.setText("Kho hàng: Tất cả");
					note.addressResult = "Tất cả";
				}
				else
				{
					// Joins names with ", " and adds the last name without a separator. For
					// example ["A","B","C"] becomes "A, B, C". This relies on the list being
					// non-empty, which the size 0 check above ensures.
					String addressResultStr = "";
					for (int ii = 0; ii < note.addresses.size() - 1; ii++)
					{
						addressResultStr = addressResultStr + note.addresses.get(ii) + ", ";
					}
					addressResultStr = addressResultStr + note.addresses.get(note.addresses.size() - 1);
					note.addressResult = addressResultStr;
					txtRepository.setText("Kho hàng: " + addressResultStr);
				}
			}
		}

		JsonArray provinces = note.string2JsonArray(note.province);
		JsonArray provinceIDs = note.string2JsonArray(note.province_id);
		if (provinces != null && provinceIDs != null)
		{
			if (provinces.size() == 0)
			{
				txtCustomerNote.setText("Khách hàng: Cả nước");
				note.provinceResult = "Cả nước";
			}
			else
			{
				note.provinces.clear();
				note.province_ids.clear();
				for (int ii = 0; ii < provinces.size(); ii++)
				{
					note.provinces.add(provinces.get(ii).getAsString());
					// Blank IDs are skipped, so province_ids can be shorter than provinces.
					// Non-blank IDs are read as float and then truncated, so "12" or "12.0"
					// becomes 12.
					JsonElement num = provinceIDs.get(ii);
					if (!num.getAsString().equals(""))
					{
						int value = (int) num.getAsFloat();
						note.province_ids.add(value);
					}
				}
				// A single "" province, as written by save when nothing was chosen, shows "Cả
				// nước" just like an empty array.
				if (note.provinces.size() == 1 && note.provinces.get(0).equals(""))
				{
					txtCustomerNote.setText("Khách hàng: Cả nước");
					note.provinceResult = "Cả nước";
				}
				else
				{
					String provinceResultStr = "";
					for (int ii = 0; ii < note.provinces.size() - 1; ii++)
					{
						provinceResultStr = provinceResultStr + note.provinces.get(ii) + ", ";
					}
					provinceResultStr = provinceResultStr + note.provinces.get(note.provinces.size() - 1);
					note.provinceResult = provinceResultStr;
					txtCustomerNote.setText("Khách hàng: " + provinceResultStr);
				}
			}
		}

		txtPackageNote.setText("Đơn hàng: " + note.getPayType());
		noteSelected = note;
	}

	/**
	 * Back moves up one level. From the list it finishes the activity. From the edit form it
	 * returns to the detail view and clears the edit inputs. From the detail view it returns to
	 * the list and clears both the detail and edit texts.
	 */
	@OnClick(R.id.fragment_shop_rules_btn_back)
	void doBack(View v)
	{
		if (isBackActivity)
		{
			getActivity().finish();
		}
		else
		{
			if (isEdittingSate)
			{
				isEdittingSate = false;
				// The edit form fades out and is set GONE when that animation ends. The detail
				// view is made visible as its fade-in starts, so both are on screen during the
				// change.
				final Animation rightSlideInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.fast_fade_out_view);
				Animation rightSlideInAnim1 = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_notification_list);
				rightSlideInAnim.setAnimationListener(new Animation.AnimationListener()
				{
					@Override
					public void onAnimationStart(Animation animation)
					{

					}

					@Override
					public void onAnimationEnd(Animation animation)
					{
						llEdit.setVisibility(View.GONE);
					}

					@Override
					public void onAnimationRepeat(Animation animation)
					{

					}
				});
				rightSlideInAnim1.setAnimationListener(new Animation.AnimationListener()
				{
					@Override
					public void onAnimationStart(Animation animation)
					{
						ctrlNote.setVisibility(View.VISIBLE);
					}

					@Override
					public void onAnimationEnd(Animation animation)
					{
					}

					@Override
					public void onAnimationRepeat(Animation animation)
					{

					}
				});
				llEdit.startAnimation(rightSlideInAnim);
				ctrlNote.startAnimation(rightSlideInAnim1);

				txtCustomerEdit.setText("");
				txtRespositoryEdit.setText("");
				edtNoteEdit.setText("");
				// Resets the save button to its "Sửa" (edit) label and enabled look, so the next
				// tap enters edit mode again.
				txtSaveEdit.setText("Sửa");
				txtSaveEdit.setEnabled(true);
				txtSaveEdit.setTextColor(getResources().getColor(R.color.colorPrimary));
			}
			else
			{
				// disapearDetailNote runs its own animations and sets isBackActivity back to true.
				// The visibility and text resets below happen right away, without waiting for
				// those animations.
				disapearDetailNote();

				txtTitle.setText("Danh sách quy tắc");
				isEdittingSate = false;
				ctrlNote.setVisibility(View.VISIBLE);

				flEditionContent.setVisibility(View.GONE);
				flEditionContent.clearAnimation();
				txtCustomerEdit.setText("");
				txtRespositoryEdit.setText("");
				edtNoteEdit.setText("");
				txtCustomerNote.setText("");
				txtRepository.setText("");
				txtSaveEdit.setText("Sửa");
				txtSaveEdit.setEnabled(true);
				txtSaveEdit.setTextColor(getResources().getColor(R.color.colorPrimary));
				txtSaveEdit.setVisibility(View.INVISIBLE);
			}
		}
	}

	/**
	 * Asks the host, through listener, to open the new-rule flow with the action "new". Nothing
	 * happens if no listener was set.
	 */
	@OnClick(R.id.fragment_shop_rules_txt_detail_create_note)
	void doCreateNote()
	{
		if (listener != null)
		{
			listener.doAction("new");
		}
	}

	@OnClick(R.id.fragment_shop_rules_btn_clear_edit_note)
	void doClearEditNote(View v)
	{
		edtNoteEdit.setText("");
	}

	/**
	 * The chosen preset note goes into txtNoteDefault, and the free-text field is cleared. On
	 * save, free text wins when it is non-blank and the preset is used otherwise.
	 */
	@OnClick(R.id.fragment_shop_rules_btn_select_more_note)
	void doSelectMoreNote(View v)
	{
		SelectMoreNoteDialogFragment dialogFragment = new SelectMoreNoteDialogFragment();
		dialogFragment.setDialogCallBack(new IFDialogCallBackListener<String>()
		{
			@Override
			public void onDataResult(String s)
			{
				txtNoteDefault.setText(s);
				edtNoteEdit.setText("");
			}
		});
		dialogFragment.show(getFragmentManager(), "");

		// Opening any picker re-enables save even if the user cancels, because this runs right
		// after show and not in the result callback.
		if (!txtSaveEdit.isEnabled())
		{
			txtSaveEdit.setEnabled(true);
			txtSaveEdit.setTextColor(getResources().getColor(R.color.colorPrimary));
		}
	}

	/**
	 * Warehouses chosen in the edit form. An empty list is sent as "address_id[]" and "address[]"
	 * with empty values, meaning all warehouses.
	 */
	private List<PickAddress> listAddressSelected = new ArrayList<>();
	/**
	 * Chosen warehouse IDs passed to the picker so it can mark them. Each ID is wrapped in dashes
	 * and the pieces are joined, so IDs 3 and 7 give "-3--7-". Null means all warehouses.
	 */
	private String pickAddressListSelected = "";

	@OnClick(R.id.fragment_shop_rules_btn_show_repository_edition)
	void doShowRepositoryEdition(View v)
	{
		SelectRepositoryPickDialogFragment dialogFragment = new SelectRepositoryPickDialogFragment();
		dialogFragment.setIDPickAddressExist(pickAddressListSelected);
		dialogFragment.setDialogListener(new IFDialogCallBackListener<List<PickAddress>>()
		{
			@Override
			public void onDataResult(List<PickAddress> pickAddresses)
			{
				// A null result from the picker means "all". It clears the selection and sets the
				// ID string to null, the same as a rule with no warehouses.
				if (pickAddresses == null)
				{
					txtRespositoryEdit.setText("Tất cả");
					pickAddressListSelected = null;
					listAddressSelected.clear();
				}
				else
				{
					if (listAddressSelected != null)
					{
						listAddressSelected.clear();
					}
					else
					{
						listAddressSelected = new ArrayList<>();
					}
					listAddressSelected.addAll(pickAddresses);
					String result = "";
					pickAddressListSelected = "";
					// Builds the district label and the dashed ID string in one pass, adding the
					// last item after the loop. This path assumes the picker returns at least one
					// item when it returns a list.
					for (int ii = 0; ii < pickAddresses.size() - 1; ii++)
					{
						result = result + pickAddresses.get(ii).district + ", ";
						pickAddressListSelected = pickAddressListSelected + "-" + pickAddresses.get(ii).id + "-";
					}
					result = result + pickAddresses.get(pickAddresses.size() - 1).district;
					pickAddressListSelected = pickAddressListSelected + "-" + pickAddresses.get(pickAddresses.size() - 1).id + "-";
					txtRespositoryEdit.setText(result);
				}
			}
		});
		dialogFragment.show(getFragmentManager(), "");

		if (!txtSaveEdit.isEnabled())
		{
			txtSaveEdit.setEnabled(true);
			txtSaveEdit.setTextColor(getResources().getColor(R.color.colorPrimary));
		}
	}

	/**
	 * Province choices kept per region and given back to the address dialog as its current state.
	 * provinceSelected holds only the checked ones and is what save sends.
	 */
	private ArrayList<Address> northArea = new ArrayList<>();
	private ArrayList<Address> midArea = new ArrayList<>();
	private ArrayList<Address> southArea = new ArrayList<>();
	private ArrayList<Address> provinceSelected = new ArrayList<>();

	@OnClick(R.id.fragment_shop_rules_btn_show_pack_deliver_option_send)
	void doShowDeliverOption(View v)
	{
		SelectAddressDialogFragment dialog = SelectAddressDialogFragment.instance();

		// The dialog takes the three regions as one list in the order north, middle, south. Its
		// callback returns them at indexes 0, 1 and 2 in that same order.
		ArrayList<ArrayList<Address>> address = new ArrayList<>();
		address.add(northArea);
		address.add(midArea);
		address.add(southArea);

		dialog.setCurrentAddress(address);

		dialog.setItemListviewListener(listCurrentAddress ->
		{
			// Copies the returned lists before clearing the fields. If the dialog returns the same
			// list objects it was given, clearing the fields first would empty the source.
			ArrayList<Address> northAreas = new ArrayList<>();
			northAreas.addAll(listCurrentAddress.get(0));
			ArrayList<Address> centerAreas = new ArrayList<>();
			centerAreas.addAll(listCurrentAddress.get(1));
			ArrayList<Address> southAreas = new ArrayList<>();
			southAreas.addAll(listCurrentAddress.get(2));
			northArea.clear();
			for (int i = 0; i < northAreas.size(); i++)
			{
				// Stores the result of copy() for each entry, not the dialog's own objects.
				northArea.add(northAreas.get(i).copy());
			}
			midArea.clear();
			for (int i = 0; i < centerAreas.size(); i++)
			{
				midArea.add(centerAreas.get(i).copy());
			}
			southArea.clear();
			for (int i = 0; i < southAreas.size(); i++)
			{
				southArea.add(southAreas.get(i).copy());
			}
			controllAddressSelected();
		});

		dialog.show(getFragmentManager(), "");
		if (!txtSaveEdit.isEnabled())
		{
			txtSaveEdit.setEnabled(true);
			txtSaveEdit.setTextColor(getResources().getColor(R.color.colorPrimary));
		}
	}

	/**
	 * Rebuilds provinceSelected from the checked entries in all three regions and sets the
	 * customer label. When every province is checked, the label is "Toàn quốc". Otherwise it lists
	 * each checked name followed by ", ". When all three regions are empty, count 0 equals the
	 * total 0, so the label is also "Toàn quốc".
	 */
	private void controllAddressSelected()
	{
		provinceSelected.clear();
		int count = 0;
		String selectedAddressStr = "";
		for (int jj = 0; jj < northArea.size(); jj++)
		{
			if (northArea.get(jj).isChecked)
			{
				selectedAddressStr = selectedAddressStr + northArea.get(jj).name + ", ";
				count++;
				provinceSelected.add(northArea.get(jj));
			}
		}
		for (int jj = 0; jj < midArea.size(); jj++)
		{
			if (midArea.get(jj).isChecked)
			{
				selectedAddressStr = selectedAddressStr + midArea.get(jj).name + ", ";
				count++;
				provinceSelected.add(midArea.get(jj));
			}
		}
		for (int jj = 0; jj < southArea.size(); jj++)
		{
			if (southArea.get(jj).isChecked)
			{
				selectedAddressStr = selectedAddressStr + southArea.get(jj).name + ", ";
				count++;
				provinceSelected.add(southArea.get(jj));
			}
		}
		if (count == northArea.size() + midArea.size() + southArea.size())
		{
			txtCustomerEdit.setText("Toàn quốc");
		}
		else
		{
			txtCustomerEdit.setText(selectedAddressStr);
		}
	}

	/**
	 * Opens the hidden spinner's dropdown from a separate button. The choice comes back through
	 * the spinner's onItemSelected listener set in setupViews.
	 */
	@OnClick(R.id.fragment_shop_rules_btn_selected_order_type)
	void doSelectOrderType(View v)
	{
		spOrderType.performClick();

		if (!txtSaveEdit.isEnabled())
		{
			txtSaveEdit.setEnabled(true);
			txtSaveEdit.setTextColor(getResources().getColor(R.color.colorPrimary));
		}
	}

	/**
	 * Acts as both the edit and the save button. Outside edit mode it opens the form and pre-fills
	 * it from noteSelected. In edit mode it builds the request params and calls editNote. After
	 * success it copies the form values back into noteSelected.
	 */
	@OnClick(R.id.fragment_shop_rules_txt_save_edit)
	void doChangeEditionView(View v)
	{
		if (isEdittingSate)
		{
			RequestParam param = new RequestParam();
			param.addParam("order_type", payType);
			String _customerName = txtCustomerEdit.getText().toString().trim();
			// Limits the customer part of the rule name to 45 characters plus "...", so a
			// 60-character province list is stored as 48 characters.
			if (_customerName.length() > 45)
			{
				_customerName = _customerName.substring(0, 45) + "...";
			}
			String _packageTypeStr = "Khách hàng: " + _customerName + "\n" + "Đơn hàng: " + txtOrderPayTypeEdit.getText().toString().trim();
			shopNoteName = _packageTypeStr;
			param.addParam("name", shopNoteName);
			strNote = "";
			if (edtNoteEdit.getText().toString().trim().length() > 0)
			{
				strNote = edtNoteEdit.getText().toString().trim();
			}
			else
			{
				strNote = txtNoteDefault.getText().toString().trim();
			}
			param.addParam("content", strNote);
			// Lists are sent as indexed keys, such as address_id[0] and address[0]. An empty
			// selection is sent as the bare "[]" key with an empty value so the field is still
			// present.
			if (listAddressSelected == null || listAddressSelected.size() == 0)
			{
				param.addParam("address_id[]", "");
				param.addParam("address[]", "");
			}
			else
			{
				if (listAddressSelected.size() > 0)
				{
					for (int ii = 0; ii < listAddressSelected.size(); ii++)
					{
						param.addParam("address_id[" + ii + "]", listAddressSelected.get(ii).id);
						param.addParam("address[" + ii + "]", listAddressSelected.get(ii).province);
					}
				}
			}

			if (provinceSelected.size() == 0)
			{
				param.addParam("province[]", "");
				param.addParam("province_id[]", "");
			}
			else if (provinceSelected.size() > 0)
			{
				for (int ii = 0; ii < provinceSelected.size(); ii++)
				{
					param.addParam("province[" + ii + "]", provinceSelected.get(ii).name);
					param.addParam("province_id[" + ii + "]", provinceSelected.get(ii).id);
				}
			}

			ConfigNoteController.instance(getContext()).editNote(noteSelected.id, param, new IFSimpleCallbackController()
			{
				@Override
				public void onSuccess(String message)
				{
					// The local update and the return to the detail view run only after the user
					// closes the success message. An empty success message skips them, and the
					// form stays in edit mode.
					if (!message.equals(""))
					{
						showDialogMessage(message, new IFDialogCallBackListener<String>()
						{
							@Override
							public void onDataResult(String s)
							{
								isEdittingSate = false;
								noteSelected.modified = GhtkTime.getCurrentDateTime();
								noteSelected.content = strNote;
								noteSelected.name = shopNoteName;
								noteSelected.order_type = payType;
								JSONArray provinceIDsJson = new JSONArray();
								JSONArray provinceNamesJson = new JSONArray();
								noteSelected.provinces.clear();
								noteSelected.province_ids.clear();
								for (int ii = 0; ii < provinceSelected.size(); ii++)
								{
									provinceIDsJson.put(provinceSelected.get(ii).id);
									provinceNamesJson.put(provinceSelected.get(ii).name);
									noteSelected.province_ids.add(provinceSelected.get(ii).id);
									noteSelected.provinces.add(provinceSelected.get(ii).name);
								}
								// With no provinces chosen, it stores a single "" in the JSON
								// strings and in provinces. showDetailNote reads that form as "Cả
								// nước". province_ids stays empty, which matches the blank IDs
								// showDetailNote skips.
								if (provinceSelected.size() == 0)
								{
									provinceIDsJson.put("");
									provinceNamesJson.put("");
									noteSelected.provinces.add("");
								}

								noteSelected.province_id = provinceIDsJson.toString();
								noteSelected.province = provinceNamesJson.toString();

								JSONArray addressIDsJson = new JSONArray();
								JSONArray addressNamesJson = new JSONArray();
								noteSelected.addresses.clear();
								noteSelected.address_ids.clear();
								for (int ii = 0; ii < listAddressSelected.size(); ii++)
								{
									addressIDsJson.put(listAddressSelected.get(ii).id);
									addressNamesJson.put(listAddressSelected.get(ii).province);
									noteSelected.address_ids.add(listAddressSelected.get(ii).id);
									noteSelected.addresses.add(listAddressSelected.get(ii).province);
								}
								if (listAddressSelected.size() == 0)
								{
									addressNamesJson.put("");
									addressIDsJson.put("");
									noteSelected.addresses.add("");
									noteSelected.address_ids.add("");
								}

								noteSelected.address = addressNamesJson.toString();
								noteSelected.address_id = addressIDsJson.toString();
								// The detail view's display strings are taken from the edit labels
								// as shown, not rebuilt from the lists.
								noteSelected.addressResult = txtRespositoryEdit.getText().toString().trim();
								noteSelected.provinceResult = txtCustomerEdit.getText().toString().trim();

								final Animation rightSlideInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.fast_fade_out_view);
								Animation rightSlideInAnim1 = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_notification_list);
								rightSlideInAnim.setAnimationListener(new Animation.AnimationListener()
								{
									@Override
									public void onAnimationStart(Animation animation)
									{

									}

									@Override
									public void onAnimationEnd(Animation animation)
									{
										llEdit.setVisibility(View.GONE);
									}

									@Override
									public void onAnimationRepeat(Animation animation)
									{

									}
								});
								rightSlideInAnim1.setAnimationListener(new Animation.AnimationListener()
								{
									@Override
									public void onAnimationStart(Animation animation)
									{
										ctrlNote.setVisibility(View.VISIBLE);
									}

									@Override
									public void onAnimationEnd(Animation animation)
									{
									}

									@Override
									public void onAnimationRepeat(Animation animation)
									{

									}
								});
								llEdit.startAnimation(rightSlideInAnim);
								ctrlNote.startAnimation(rightSlideInAnim1);
								txtSaveEdit.setText("Sửa");
								txtNoteContent.setText(noteSelected.content);
								txtRepository.setText("Kho hàng: " + txtRespositoryEdit.getText().toString().trim());
								txtCustomerNote.setText("Khách hàng: " + txtCustomerEdit.getText().toString().trim());
								txtPackageNote.setText("Đơn hàng: " + txtOrderPayTypeEdit.getText().toString().trim());
								txtSaveEdit.setTextColor(getResources().getColor(R.color.colorPrimary));
							}
						});
					}
				}

				@Override
				public void onFailure(String message)
				{
					if (!message.equals(""))
					{
						showDialogMessage(message);
					}
				}
			});
		}
		else
		{
			// Enters edit mode. The save button turns into a disabled gray "Lưu" button, and it is
			// enabled again by non-blank note text or by opening any picker.
			isEdittingSate = true;
			final Animation rightSlideInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.fast_fade_out_view);
			Animation rightSlideInAnim1 = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_notification_list);
			rightSlideInAnim.setAnimationListener(new Animation.AnimationListener()
			{
				@Override
				public void onAnimationStart(Animation animation)
				{

				}

				@Override
				public void onAnimationEnd(Animation animation)
				{
					ctrlNote.setVisibility(View.GONE);
				}

				@Override
				public void onAnimationRepeat(Animation animation)
				{

				}
			});
			rightSlideInAnim1.setAnimationListener(new Animation.AnimationListener()
			{
				@Override
				public void onAnimationStart(Animation animation)
				{
					llEdit.setVisibility(View.VISIBLE);
				}

				@Override
				public void onAnimationEnd(Animation animation)
				{

				}

				@Override
				public void onAnimationRepeat(Animation animation)
				{

				}
			});
			ctrlNote.startAnimation(rightSlideInAnim);
			llEdit.startAnimation(rightSlideInAnim1);
			txtSaveEdit.setText("Lưu");
			txtSaveEdit.setEnabled(false);
			txtSaveEdit.setTextColor(getResources().getColor(R.color.colorGrayDark));
			txtNoteDefault.setText(noteSelected.content);
			// Rebuilds the dashed ID string from the stored rule for the warehouse picker. No IDs,
			// or a single "" ID, gives null, meaning all warehouses.
			if (noteSelected.address_ids.size() > 0)
			{
				if (noteSelected.address_ids.size() == 1 && noteSelected.address_ids.get(0).equals(""))
				{
					pickAddressListSelected = null;
				}
				else
				{
					pickAddressListSelected = "";
					for (int ii = 0; ii < noteSelected.address_ids.size(); ii++)
					{
						pickAddressListSelected = pickAddressListSelected + "-" + noteSelected.address_ids.get(ii) + "-";
					}
				}
			}
			else
			{
				pickAddressListSelected = null;
			}
			// Rebuilds the selection lists from the stored rule and skips "" placeholders. Without
			// this, an unchanged save would send an empty selection and reset the rule to all.
			listAddressSelected.clear();
			for (int ii = 0; ii < noteSelected.address_ids.size(); ii++)
			{
				if (!noteSelected.addresses.get(ii).equals(""))
				{
					PickAddress pickAddress = new PickAddress();
					pickAddress.id = noteSelected.address_ids.get(ii);
					pickAddress.province = noteSelected.addresses.get(ii);
					listAddressSelected.add(pickAddress);
				}
			}
			provinceSelected.clear();
			// Loops over province_ids and reads provinces by the same index.
			for (int ii = 0; ii < noteSelected.province_ids.size(); ii++)
			{
				if (!noteSelected.provinces.get(ii).equals(""))
				{
					Address pickProvince = new Address();
					pickProvince.id = noteSelected.province_ids.get(ii);
					pickProvince.name = noteSelected.provinces.get(ii);
					provinceSelected.add(pickProvince);
				}
			}
			txtRespositoryEdit.setText(noteSelected.addressResult);
			txtCustomerEdit.setText(noteSelected.provinceResult);
			// Restores the order-type label and payType from the stored rule. Saving without
			// touching the spinner keeps the rule's current order type.
			txtOrderPayTypeEdit.setText(noteSelected.getPayType());
			payType = noteSelected.order_type;
		}
	}

	private IFFragmentCallBack<String> listener;

	public void setCallBackListener(IFFragmentCallBack<String> listener)
	{
		this.listener = listener;
	}

	/**
	 * Slides the detail view out and fades the list back in. When the slide ends, it hides the
	 * detail view, closes the keyboard and resets the title and save button. isBackActivity is set
	 * true right away, before the animations finish.
	 */
	private void disapearDetailNote()
	{
		final Animation rightSlide = AnimationUtils.loadAnimation(getContext(), R.anim.left_to_right_view);
		Animation fadeOut = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_notification_list);
		rightSlide.setAnimationListener(new Animation.AnimationListener()
		{
			@Override
			public void onAnimationStart(Animation animation)
			{

			}

			@Override
			public void onAnimationEnd(Animation animation)
			{
				flEditionContent.setVisibility(View.GONE);
				InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(edtNoteEdit.getWindowToken(), 0);
				txtTitle.setText("Danh sách quy tắc");
				txtSaveEdit.setVisibility(View.INVISIBLE);
				flEditionContent.clearAnimation();
			}

			@Override
			public void onAnimationRepeat(Animation animation)
			{

			}
		});
		fadeOut.setAnimationListener(new Animation.AnimationListener()
		{
			@Override
			public void onAnimationStart(Animation animation)
			{

			}

			@Override
			public void onAnimationEnd(Animation animation)
			{
				llContentList.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAnimationRepeat(Animation animation)
			{

			}
		});
		flEditionContent.startAnimation(rightSlide);
		llContentList.startAnimation(fadeOut);
		isBackActivity = true;
	}

	@OnClick(R.id.fragment_shop_rules_btn_delete_shop_note)
	void doDelNote(View v)
	{
		// The confirm dialog returns "del" to confirm. Any other value closes without a request.
		ConfirmDeleteShopNoteDialogFragment fragment = new ConfirmDeleteShopNoteDialogFragment();
		fragment.setDialogListener(new IFDialogCallBackListener<String>()
		{
			@Override
			public void onDataResult(String s)
			{
				if (s.equals("del"))
				{
					ConfigNoteController.instance(getContext()).delNote(noteSelected.id, new IFSimpleCallbackController()
					{
						@Override
						public void onSuccess(String message)
						{
							showDialogMessage(message, new IFDialogCallBackListener<String>()
							{
								@Override
								public void onDataResult(String s)
								{
									// Removes noteSelected from the shared list and refreshes the
									// adapter. This runs only after the user closes the success
									// message. disapearDetailNote then sets isBackActivity back to
									// true, replacing the false set just before it.
									notesList.remove(noteSelected);
									adapter.setNotesList(notesList);
									adapter.notifyDataSetChanged();
									isBackActivity = false;
									disapearDetailNote();

									txtTitle.setText("Danh sách quy tắc");
									isEdittingSate = false;
									ctrlNote.setVisibility(View.VISIBLE);

									flEditionContent.setVisibility(View.GONE);
									flEditionContent.clearAnimation();
									txtCustomerEdit.setText("");
									txtRespositoryEdit.setText("");
									edtNoteEdit.setText("");
									txtCustomerNote.setText("");
									txtRepository.setText("");
									txtSaveEdit.setText("Sửa");
									txtSaveEdit.setEnabled(true);
									txtSaveEdit.setTextColor(getResources().getColor(R.color.colorPrimary));
									txtSaveEdit.setVisibility(View.INVISIBLE);
								}
							});
						}

						@Override
						public void onFailure(String message)
						{
							if (!message.equals(""))
							{
								showDialogMessage(message);
							}
						}
					});
				}
			}
		});
		fragment.show(getFragmentManager(), "");
	}
}
