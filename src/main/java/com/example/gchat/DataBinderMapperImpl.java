package com.example.gchat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.databinding.ActivityPreviewImageBindingImpl;
import com.example.gchat.databinding.BtnsEmailDetailItemBindingImpl;
import com.example.gchat.databinding.DialogWhatNewAppBindingImpl;
import com.example.gchat.databinding.EmailContactInfoLayoutBindingImpl;
import com.example.gchat.databinding.EmailContactItemBindingImpl;
import com.example.gchat.databinding.ExpandFullMailItemBindingImpl;
import com.example.gchat.databinding.FragmentCreateSosMeBindingImpl;
import com.example.gchat.databinding.FragmentEmailDetailsBindingImpl;
import com.example.gchat.databinding.FragmentSendEmailBindingImpl;
import com.example.gchat.databinding.FragmentSendFeedbackBindingImpl;
import com.example.gchat.databinding.InternalFragmentListInternalConversationsV2BindingImpl;
import com.example.gchat.databinding.ItemAttachmentEmailBindingImpl;
import com.example.gchat.databinding.ItemAttachmentFileBindingImpl;
import com.example.gchat.databinding.ItemAttachmentImageEmailBindingImpl;
import com.example.gchat.databinding.ItemAttachmentMediaBindingImpl;
import com.example.gchat.databinding.ItemConversationLayoutBindingImpl;
import com.example.gchat.databinding.ItemGalleryImageSelectedBindingImpl;
import com.example.gchat.databinding.ItemGalleryUrlImageSelectedBindingImpl;
import com.example.gchat.databinding.ItemUserEmailBindingImpl;
import com.example.gchat.databinding.LayoutListBookMarkFragmentBindingImpl;
import com.example.gchat.databinding.LayoutListEmailFragmentBindingImpl;
import com.example.gchat.databinding.LayoutUploadAvatarDialogFragmentBindingImpl;
import com.example.gchat.databinding.MailListItemBindingImpl;
import com.example.gchat.databinding.TicketStatusStubLayoutBindingImpl;
import com.example.gchat.databinding.TypingStubViewLayoutBindingImpl;
import com.example.gchat.databinding.UploadAvatarItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids and tag strings to their binding classes. The lookup
 * table, the switch in getDataBinder and InnerLayoutIdLookup must list the same 26 layouts. A
 * layout missing from any one of them cannot be bound through this mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run 1 to 26 and must stay unique and nonzero. Zero is what the lookup returns for
   * an unknown layout, so a layout given 0 would be treated as not handled.
   */
  private static final int LAYOUT_ACTIVITYPREVIEWIMAGE = 1;

  private static final int LAYOUT_BTNSEMAILDETAILITEM = 2;

  private static final int LAYOUT_DIALOGWHATNEWAPP = 3;

  private static final int LAYOUT_EMAILCONTACTINFOLAYOUT = 4;

  private static final int LAYOUT_EMAILCONTACTITEM = 5;

  private static final int LAYOUT_EXPANDFULLMAILITEM = 6;

  private static final int LAYOUT_FRAGMENTCREATESOSME = 7;

  private static final int LAYOUT_FRAGMENTEMAILDETAILS = 8;

  private static final int LAYOUT_FRAGMENTSENDEMAIL = 9;

  private static final int LAYOUT_FRAGMENTSENDFEEDBACK = 10;

  private static final int LAYOUT_INTERNALFRAGMENTLISTINTERNALCONVERSATIONSV2 = 11;

  private static final int LAYOUT_ITEMATTACHMENTEMAIL = 12;

  private static final int LAYOUT_ITEMATTACHMENTFILE = 13;

  private static final int LAYOUT_ITEMATTACHMENTIMAGEEMAIL = 14;

  private static final int LAYOUT_ITEMATTACHMENTMEDIA = 15;

  private static final int LAYOUT_ITEMCONVERSATIONLAYOUT = 16;

  private static final int LAYOUT_ITEMGALLERYIMAGESELECTED = 17;

  private static final int LAYOUT_ITEMGALLERYURLIMAGESELECTED = 18;

  private static final int LAYOUT_ITEMUSEREMAIL = 19;

  private static final int LAYOUT_LAYOUTLISTBOOKMARKFRAGMENT = 20;

  private static final int LAYOUT_LAYOUTLISTEMAILFRAGMENT = 21;

  private static final int LAYOUT_LAYOUTUPLOADAVATARDIALOGFRAGMENT = 22;

  private static final int LAYOUT_MAILLISTITEM = 23;

  private static final int LAYOUT_TICKETSTATUSSTUBLAYOUT = 24;

  private static final int LAYOUT_TYPINGSTUBVIEWLAYOUT = 25;

  private static final int LAYOUT_UPLOADAVATARITEM = 26;

  /**
   * Capacity 26 matches the number of put calls below. SparseIntArray.get returns 0 for a missing
   * key, which is why getDataBinder tests the result with "> 0".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Each R.layout id becomes a small internal id so the switch below can use constant case
    // labels.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_image, LAYOUT_ACTIVITYPREVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.btns_email_detail_item, LAYOUT_BTNSEMAILDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_what_new_app, LAYOUT_DIALOGWHATNEWAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.email_contact_info_layout, LAYOUT_EMAILCONTACTINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.email_contact_item, LAYOUT_EMAILCONTACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expand_full_mail_item, LAYOUT_EXPANDFULLMAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_sos_me, LAYOUT_FRAGMENTCREATESOSME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_details, LAYOUT_FRAGMENTEMAILDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_email, LAYOUT_FRAGMENTSENDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_feedback, LAYOUT_FRAGMENTSENDFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internal_fragment_list_internal_conversations_v2, LAYOUT_INTERNALFRAGMENTLISTINTERNALCONVERSATIONSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attachment_email, LAYOUT_ITEMATTACHMENTEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attachment_file, LAYOUT_ITEMATTACHMENTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attachment_image_email, LAYOUT_ITEMATTACHMENTIMAGEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attachment_media, LAYOUT_ITEMATTACHMENTMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation_layout, LAYOUT_ITEMCONVERSATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery_image_selected, LAYOUT_ITEMGALLERYIMAGESELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery_url_image_selected, LAYOUT_ITEMGALLERYURLIMAGESELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_email, LAYOUT_ITEMUSEREMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_book_mark_fragment, LAYOUT_LAYOUTLISTBOOKMARKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_email_fragment, LAYOUT_LAYOUTLISTEMAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_upload_avatar_dialog_fragment, LAYOUT_LAYOUTUPLOADAVATARDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mail_list_item, LAYOUT_MAILLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_status_stub_layout, LAYOUT_TICKETSTATUSSTUBLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.typing_stub_view_layout, LAYOUT_TYPINGSTUBVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upload_avatar_item, LAYOUT_UPLOADAVATARITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the table yields 0 here. It skips the switch and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts this mapper knows reach the tag check. Unknown ids return null without touching
    // the view.
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout and its variant, for example
      // "layout/mail_list_item_0". It is checked before any binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag fails here with a RuntimeException, not an
        // IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag for its own layout. A view inflated from a different
      // layout, or carrying a changed tag, throws instead of being bound to the wrong class.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPREVIEWIMAGE: {
          if ("layout/activity_preview_image_0".equals(tag)) {
            return new ActivityPreviewImageBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch shows which layout or tag the
          // view actually came from.
          throw new IllegalArgumentException("The tag for activity_preview_image is invalid. Received: " + tag);
        }
        case  LAYOUT_BTNSEMAILDETAILITEM: {
          if ("layout/btns_email_detail_item_0".equals(tag)) {
            return new BtnsEmailDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for btns_email_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWHATNEWAPP: {
          if ("layout/dialog_what_new_app_0".equals(tag)) {
            return new DialogWhatNewAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_what_new_app is invalid. Received: " + tag);
        }
        case  LAYOUT_EMAILCONTACTINFOLAYOUT: {
          if ("layout/email_contact_info_layout_0".equals(tag)) {
            return new EmailContactInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for email_contact_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EMAILCONTACTITEM: {
          if ("layout/email_contact_item_0".equals(tag)) {
            return new EmailContactItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for email_contact_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPANDFULLMAILITEM: {
          if ("layout/expand_full_mail_item_0".equals(tag)) {
            return new ExpandFullMailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for expand_full_mail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATESOSME: {
          if ("layout/fragment_create_sos_me_0".equals(tag)) {
            return new FragmentCreateSosMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_sos_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMAILDETAILS: {
          if ("layout/fragment_email_details_0".equals(tag)) {
            return new FragmentEmailDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDEMAIL: {
          if ("layout/fragment_send_email_0".equals(tag)) {
            return new FragmentSendEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDFEEDBACK: {
          if ("layout/fragment_send_feedback_0".equals(tag)) {
            return new FragmentSendFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNALFRAGMENTLISTINTERNALCONVERSATIONSV2: {
          if ("layout/internal_fragment_list_internal_conversations_v2_0".equals(tag)) {
            return new InternalFragmentListInternalConversationsV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_fragment_list_internal_conversations_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTACHMENTEMAIL: {
          if ("layout/item_attachment_email_0".equals(tag)) {
            return new ItemAttachmentEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attachment_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTACHMENTFILE: {
          if ("layout/item_attachment_file_0".equals(tag)) {
            return new ItemAttachmentFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attachment_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTACHMENTIMAGEEMAIL: {
          if ("layout/item_attachment_image_email_0".equals(tag)) {
            return new ItemAttachmentImageEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attachment_image_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTACHMENTMEDIA: {
          if ("layout/item_attachment_media_0".equals(tag)) {
            return new ItemAttachmentMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attachment_media is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONVERSATIONLAYOUT: {
          if ("layout/item_conversation_layout_0".equals(tag)) {
            return new ItemConversationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGALLERYIMAGESELECTED: {
          if ("layout/item_gallery_image_selected_0".equals(tag)) {
            return new ItemGalleryImageSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery_image_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGALLERYURLIMAGESELECTED: {
          if ("layout/item_gallery_url_image_selected_0".equals(tag)) {
            return new ItemGalleryUrlImageSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery_url_image_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSEREMAIL: {
          if ("layout/item_user_email_0".equals(tag)) {
            return new ItemUserEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_email is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLISTBOOKMARKFRAGMENT: {
          if ("layout/layout_list_book_mark_fragment_0".equals(tag)) {
            return new LayoutListBookMarkFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_list_book_mark_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLISTEMAILFRAGMENT: {
          if ("layout/layout_list_email_fragment_0".equals(tag)) {
            return new LayoutListEmailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_list_email_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUPLOADAVATARDIALOGFRAGMENT: {
          if ("layout/layout_upload_avatar_dialog_fragment_0".equals(tag)) {
            return new LayoutUploadAvatarDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_upload_avatar_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAILLISTITEM: {
          if ("layout/mail_list_item_0".equals(tag)) {
            return new MailListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mail_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TICKETSTATUSSTUBLAYOUT: {
          if ("layout/ticket_status_stub_layout_0".equals(tag)) {
            return new TicketStatusStubLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ticket_status_stub_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TYPINGSTUBVIEWLAYOUT: {
          if ("layout/typing_stub_view_layout_0".equals(tag)) {
            return new TypingStubViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for typing_stub_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_UPLOADAVATARITEM: {
          if ("layout/upload_avatar_item_0".equals(tag)) {
            return new UploadAvatarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for upload_avatar_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP. Known layouts either
    // return a binding or throw.
    return null;
  }

  /**
   * Multi-root variant. Only views[0] is inspected, and for every layout id the result is null.
   * The one effect is an exception when a known layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of the other views are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a tag string back into its R.layout id using InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 and never reaches the HashMap lookup.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is loaded, and its table filled, on the first call here, not when this
    // class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag returns 0 as well, the same result as a null tag. The null check avoids an
    // unboxing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a BR id. Ids outside 0 to 8 give null, because SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers for other modules. A new list is built on each call, with capacity 2 for the
   * two entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bradenex.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * The BR id to name table for the variables these layouts use. It is held in its own class so
   * that it is built only on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 9 matches ids 0 to 8. An added variable needs its id and name kept in step with the
     * BR ids.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 maps to "_all", the entry that stands for every variable rather than a single one.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "attachment");
      sKeys.put(3, "conversation");
      sKeys.put(4, "email");
      sKeys.put(5, "receiver");
      sKeys.put(6, "scrollListener");
      sKeys.put(7, "url");
      sKeys.put(8, "viewModel");
    }
  }

  /**
   * The tag to layout id table used by getLayoutId. It is the reverse of the tag checks in
   * getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Every key has the form "layout/<layout name>_0" and must match, character for character, the
     * string tested in the getDataBinder case for the same layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Values use the fully qualified R class, so each entry resolves to this module's layout
      // ids.
      sKeys.put("layout/activity_preview_image_0", com.example.gchat.R.layout.activity_preview_image);
      sKeys.put("layout/btns_email_detail_item_0", com.example.gchat.R.layout.btns_email_detail_item);
      sKeys.put("layout/dialog_what_new_app_0", com.example.gchat.R.layout.dialog_what_new_app);
      sKeys.put("layout/email_contact_info_layout_0", com.example.gchat.R.layout.email_contact_info_layout);
      sKeys.put("layout/email_contact_item_0", com.example.gchat.R.layout.email_contact_item);
      sKeys.put("layout/expand_full_mail_item_0", com.example.gchat.R.layout.expand_full_mail_item);
      sKeys.put("layout/fragment_create_sos_me_0", com.example.gchat.R.layout.fragment_create_sos_me);
      sKeys.put("layout/fragment_email_details_0", com.example.gchat.R.layout.fragment_email_details);
      sKeys.put("layout/fragment_send_email_0", com.example.gchat.R.layout.fragment_send_email);
      sKeys.put("layout/fragment_send_feedback_0", com.example.gchat.R.layout.fragment_send_feedback);
      sKeys.put("layout/internal_fragment_list_internal_conversations_v2_0", com.example.gchat.R.layout.internal_fragment_list_internal_conversations_v2);
      sKeys.put("layout/item_attachment_email_0", com.example.gchat.R.layout.item_attachment_email);
      sKeys.put("layout/item_attachment_file_0", com.example.gchat.R.layout.item_attachment_file);
      sKeys.put("layout/item_attachment_image_email_0", com.example.gchat.R.layout.item_attachment_image_email);
      sKeys.put("layout/item_attachment_media_0", com.example.gchat.R.layout.item_attachment_media);
      sKeys.put("layout/item_conversation_layout_0", com.example.gchat.R.layout.item_conversation_layout);
      sKeys.put("layout/item_gallery_image_selected_0", com.example.gchat.R.layout.item_gallery_image_selected);
      sKeys.put("layout/item_gallery_url_image_selected_0", com.example.gchat.R.layout.item_gallery_url_image_selected);
      sKeys.put("layout/item_user_email_0", com.example.gchat.R.layout.item_user_email);
      sKeys.put("layout/layout_list_book_mark_fragment_0", com.example.gchat.R.layout.layout_list_book_mark_fragment);
      sKeys.put("layout/layout_list_email_fragment_0", com.example.gchat.R.layout.layout_list_email_fragment);
      sKeys.put("layout/layout_upload_avatar_dialog_fragment_0", com.example.gchat.R.layout.layout_upload_avatar_dialog_fragment);
      sKeys.put("layout/mail_list_item_0", com.example.gchat.R.layout.mail_list_item);
      sKeys.put("layout/ticket_status_stub_layout_0", com.example.gchat.R.layout.ticket_status_stub_layout);
      sKeys.put("layout/typing_stub_view_layout_0", com.example.gchat.R.layout.typing_stub_view_layout);
      sKeys.put("layout/upload_avatar_item_0", com.example.gchat.R.layout.upload_avatar_item);
    }
  }
}
