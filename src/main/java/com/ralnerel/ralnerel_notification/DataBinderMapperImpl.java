/*
 * Maps this module's seven data-bound layouts to their binding classes. A static table turns a
 * resource layout id into a private code from 1 to 7. getDataBinder switches on that code, checks
 * the root view's tag against the expected string and builds the matching BindingImpl. getLayoutId
 * goes the other way, from a tag string back to the resource id, and convertBrIdToString names the
 * few property ids this module uses. collectDependencies adds the base adapters mapper so its
 * bindings are also reachable.
 */
package com.ralnerel.ralnerel_notification;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnerel.ralnerel_notification.databinding.FragmentInboxNotificationBindingImpl;
import com.ralnerel.ralnerel_notification.databinding.NotificationDialogActionBindingImpl;
import com.ralnerel.ralnerel_notification.databinding.NotificationDialogNoActionBindingImpl;
import com.ralnerel.ralnerel_notification.databinding.NotificationPopupBindingImpl;
import com.ralnerel.ralnerel_notification.databinding.NotificationScoreEventPopupBindingImpl;
import com.ralnerel.ralnerel_notification.databinding.NotificationScoreInAppPopupBindingImpl;
import com.ralnerel.ralnerel_notification.databinding.RecyclerInboxItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout does not belong to this mapper.
   */
  private static final int LAYOUT_FRAGMENTINBOXNOTIFICATION = 1;

  private static final int LAYOUT_NOTIFICATIONDIALOGACTION = 2;

  private static final int LAYOUT_NOTIFICATIONDIALOGNOACTION = 3;

  private static final int LAYOUT_NOTIFICATIONPOPUP = 4;

  private static final int LAYOUT_NOTIFICATIONSCOREEVENTPOPUP = 5;

  private static final int LAYOUT_NOTIFICATIONSCOREINAPPPOPUP = 6;

  private static final int LAYOUT_RECYCLERINBOXITEM = 7;

  /**
   * Filled once in the static block below; the capacity of 7 matches the seven entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnerel.ralnerel_notification.R.layout.fragment_inbox_notification, LAYOUT_FRAGMENTINBOXNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnerel.ralnerel_notification.R.layout.notification_dialog_action, LAYOUT_NOTIFICATIONDIALOGACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnerel.ralnerel_notification.R.layout.notification_dialog_no_action, LAYOUT_NOTIFICATIONDIALOGNOACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnerel.ralnerel_notification.R.layout.notification_popup, LAYOUT_NOTIFICATIONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnerel.ralnerel_notification.R.layout.notification_score_event_popup, LAYOUT_NOTIFICATIONSCOREEVENTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnerel.ralnerel_notification.R.layout.notification_score_in_app_popup, LAYOUT_NOTIFICATIONSCOREINAPPPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnerel.ralnerel_notification.R.layout.recycler_inbox_item, LAYOUT_RECYCLERINBOXITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the id of notification_popup gives 4 and leads to NotificationPopupBindingImpl,
    // while an id from another module gives 0, skips the switch and ends at the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every case needs the tag to pick a class, so an untagged view fails here with a
      // RuntimeException before any case is tried, rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTINBOXNOTIFICATION: {
          // Only this exact tag ending in _0 is accepted; a view for this layout with any other
          // tag throws instead of falling back to null.
          if ("layout/fragment_inbox_notification_0".equals(tag)) {
            return new FragmentInboxNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inbox_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONDIALOGACTION: {
          if ("layout/notification_dialog_action_0".equals(tag)) {
            return new NotificationDialogActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_dialog_action is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONDIALOGNOACTION: {
          if ("layout/notification_dialog_no_action_0".equals(tag)) {
            return new NotificationDialogNoActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_dialog_no_action is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONPOPUP: {
          if ("layout/notification_popup_0".equals(tag)) {
            return new NotificationPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSCOREEVENTPOPUP: {
          if ("layout/notification_score_event_popup_0".equals(tag)) {
            return new NotificationScoreEventPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_score_event_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSCOREINAPPPOPUP: {
          if ("layout/notification_score_in_app_popup_0".equals(tag)) {
            return new NotificationScoreInAppPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_score_in_app_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERINBOXITEM: {
          if ("layout/recycler_inbox_item_0".equals(tag)) {
            return new RecyclerInboxItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_inbox_item is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot fail on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; for a known layout with a tag this method still
      // returns null, because none of these layouts is built here from several roots.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is returned both for a null tag and, below, for an unknown tag, so callers cannot tell the
    // two apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for ids not registered below, for example 12 for viewModel, so
    // callers may get null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the base adapters mapper so that layouts and ids it knows are resolved as well as this
    // module's own.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds only two of the thirteen BR ids: 0 for _all and 3 for inboxViewModel.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(3, "inboxViewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, so a tag found here leads
     * to a binding there.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/fragment_inbox_notification_0", com.ralnerel.ralnerel_notification.R.layout.fragment_inbox_notification);
      sKeys.put("layout/notification_dialog_action_0", com.ralnerel.ralnerel_notification.R.layout.notification_dialog_action);
      sKeys.put("layout/notification_dialog_no_action_0", com.ralnerel.ralnerel_notification.R.layout.notification_dialog_no_action);
      sKeys.put("layout/notification_popup_0", com.ralnerel.ralnerel_notification.R.layout.notification_popup);
      sKeys.put("layout/notification_score_event_popup_0", com.ralnerel.ralnerel_notification.R.layout.notification_score_event_popup);
      sKeys.put("layout/notification_score_in_app_popup_0", com.ralnerel.ralnerel_notification.R.layout.notification_score_in_app_popup);
      sKeys.put("layout/recycler_inbox_item_0", com.ralnerel.ralnerel_notification.R.layout.recycler_inbox_item);
    }
  }
}
