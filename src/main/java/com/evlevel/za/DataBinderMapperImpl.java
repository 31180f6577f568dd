/*
 * Picks the binding class for an inflated view in 26 layouts. The layout id from R.layout is first
 * turned into a private number from 1 to 26 through INTERNAL_LAYOUT_ID_LOOKUP, and that number
 * selects a switch case. The view's tag must then equal that layout's "layout/<name>_0" string, or
 * an exception is thrown. getLayoutId runs the other way, from tag string to layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns the BR ints back into names. Adding a layout
 * therefore needs a constant, a lookup entry, a switch case and a tag entry that all agree.
 */
package com.evlevel.za;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlevel.za.databinding.ActivityDatafreeBindingImpl;
import com.evlevel.za.databinding.ActivityMainBindingImpl;
import com.evlevel.za.databinding.ActivitySplashBindingImpl;
import com.evlevel.za.databinding.ActivityVideoViewBindingImpl;
import com.evlevel.za.databinding.AppBarMainBindingImpl;
import com.evlevel.za.databinding.RalnerelMaintenanceBindingImpl;
import com.evlevel.za.databinding.BiometricLoginBindingImpl;
import com.evlevel.za.databinding.ContentMainBindingImpl;
import com.evlevel.za.databinding.FragmentHomeBindingImpl;
import com.evlevel.za.databinding.FragmentLoginBindingImpl;
import com.evlevel.za.databinding.GeneralPickerBindingImpl;
import com.evlevel.za.databinding.LeftNavChildItemsBindingImpl;
import com.evlevel.za.databinding.LeftNavGroupItemsBindingImpl;
import com.evlevel.za.databinding.NetworkErrorFailBindingImpl;
import com.evlevel.za.databinding.NotificationPopupBindingImpl;
import com.evlevel.za.databinding.PopupBalanceBindingImpl;
import com.evlevel.za.databinding.PopupErrorBindingImpl;
import com.evlevel.za.databinding.PopupNotificationsBindingImpl;
import com.evlevel.za.databinding.ProgressLoaderBindingImpl;
import com.evlevel.za.databinding.RecyclerDropDownBindingImpl;
import com.evlevel.za.databinding.RecyclerMoreLinksBindingImpl;
import com.evlevel.za.databinding.RetroPopupBindingImpl;
import com.evlevel.za.databinding.SynapseLoaderBindingImpl;
import com.evlevel.za.databinding.SynapsePasswordFieldBindingImpl;
import com.evlevel.za.databinding.SynapseResetPasswordBindingImpl;
import com.evlevel.za.databinding.TopNavItemsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every lookup reads static tables that are filled once and only read
 * afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean "not one of these layouts" and no real layout may use it.
   */
  private static final int LAYOUT_ACTIVITYDATAFREE = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYSPLASH = 3;

  private static final int LAYOUT_ACTIVITYVIDEOVIEW = 4;

  private static final int LAYOUT_APPBARMAIN = 5;

  private static final int LAYOUT_BETWAYMAINTENANCE = 6;

  private static final int LAYOUT_BIOMETRICLOGIN = 7;

  private static final int LAYOUT_CONTENTMAIN = 8;

  private static final int LAYOUT_FRAGMENTHOME = 9;

  private static final int LAYOUT_FRAGMENTLOGIN = 10;

  private static final int LAYOUT_GENERALPICKER = 11;

  private static final int LAYOUT_LEFTNAVCHILDITEMS = 12;

  private static final int LAYOUT_LEFTNAVGROUPITEMS = 13;

  private static final int LAYOUT_NETWORKERRORFAIL = 14;

  private static final int LAYOUT_NOTIFICATIONPOPUP = 15;

  private static final int LAYOUT_POPUPBALANCE = 16;

  private static final int LAYOUT_POPUPERROR = 17;

  private static final int LAYOUT_POPUPNOTIFICATIONS = 18;

  private static final int LAYOUT_PROGRESSLOADER = 19;

  private static final int LAYOUT_RECYCLERDROPDOWN = 20;

  private static final int LAYOUT_RECYCLERMORELINKS = 21;

  private static final int LAYOUT_RETROPOPUP = 22;

  private static final int LAYOUT_SYNAPSELOADER = 23;

  private static final int LAYOUT_SYNAPSEPASSWORDFIELD = 24;

  private static final int LAYOUT_SYNAPSERESETPASSWORD = 25;

  private static final int LAYOUT_TOPNAVITEMS = 26;

  /**
   * Keyed by R.layout value, giving the private number declared above; the initial capacity of 26
   * matches the 26 entries put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Runs once when the outer class is initialised; each key appears once, and a repeated key
    // would silently replace the earlier mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_datafree, LAYOUT_ACTIVITYDATAFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_view, LAYOUT_ACTIVITYVIDEOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ralnerel_maintenance, LAYOUT_BETWAYMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.biometric_login, LAYOUT_BIOMETRICLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main, LAYOUT_CONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.general_picker, LAYOUT_GENERALPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.left_nav_child_items, LAYOUT_LEFTNAVCHILDITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.left_nav_group_items, LAYOUT_LEFTNAVGROUPITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.network_error_fail, LAYOUT_NETWORKERRORFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_popup, LAYOUT_NOTIFICATIONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_balance, LAYOUT_POPUPBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_error, LAYOUT_POPUPERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_notifications, LAYOUT_POPUPNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_loader, LAYOUT_PROGRESSLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_drop_down, LAYOUT_RECYCLERDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_more_links, LAYOUT_RECYCLERMORELINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.retro_popup, LAYOUT_RETROPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.synapse_loader, LAYOUT_SYNAPSELOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.synapse_password_field, LAYOUT_SYNAPSEPASSWORDFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.synapse_reset_password, LAYOUT_SYNAPSERESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_nav_items, LAYOUT_TOPNAVITEMS);
  }

  /**
   * Builds the binding for a view with a single root. The layout id chooses the case and the
   * view's tag confirms it; the result is null for layouts this mapper does not list.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unlisted id yields 0 here, for example a layout that belongs to one of the mappers from
    // collectDependencies, and so it skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch so that a missing tag fails with one message for every
      // layout, rather than being reported as an invalid tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name with a _0 suffix. For example,
      // activity_main maps to 2, and only "layout/activity_main_0" yields ActivityMainBindingImpl;
      // any other tag throws an IllegalArgumentException that includes the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDATAFREE: {
          // equals is called on the literal, so a tag that is not a String simply fails the
          // comparison and reaches the throw, without a ClassCastException.
          if ("layout/activity_datafree_0".equals(tag)) {
            return new ActivityDatafreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_datafree is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOVIEW: {
          if ("layout/activity_video_view_0".equals(tag)) {
            return new ActivityVideoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_view is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARMAIN: {
          if ("layout/app_bar_main_0".equals(tag)) {
            return new AppBarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
        }
        // This case is reached through the lookup entry for ralnerel_maintenance, so the tag it
        // checks and the class it builds belong to that layout.
        case  LAYOUT_BETWAYMAINTENANCE: {
          if ("layout/ralnerel_maintenance_0".equals(tag)) {
            return new RalnerelMaintenanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ralnerel_maintenance is invalid. Received: " + tag);
        }
        case  LAYOUT_BIOMETRICLOGIN: {
          if ("layout/biometric_login_0".equals(tag)) {
            return new BiometricLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for biometric_login is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMAIN: {
          if ("layout/content_main_0".equals(tag)) {
            return new ContentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_GENERALPICKER: {
          if ("layout/general_picker_0".equals(tag)) {
            return new GeneralPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for general_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_LEFTNAVCHILDITEMS: {
          if ("layout/left_nav_child_items_0".equals(tag)) {
            return new LeftNavChildItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for left_nav_child_items is invalid. Received: " + tag);
        }
        case  LAYOUT_LEFTNAVGROUPITEMS: {
          if ("layout/left_nav_group_items_0".equals(tag)) {
            return new LeftNavGroupItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for left_nav_group_items is invalid. Received: " + tag);
        }
        case  LAYOUT_NETWORKERRORFAIL: {
          if ("layout/network_error_fail_0".equals(tag)) {
            return new NetworkErrorFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for network_error_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONPOPUP: {
          if ("layout/notification_popup_0".equals(tag)) {
            return new NotificationPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPBALANCE: {
          if ("layout/popup_balance_0".equals(tag)) {
            return new PopupBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPERROR: {
          if ("layout/popup_error_0".equals(tag)) {
            return new PopupErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_error is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPNOTIFICATIONS: {
          if ("layout/popup_notifications_0".equals(tag)) {
            return new PopupNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSLOADER: {
          if ("layout/progress_loader_0".equals(tag)) {
            return new ProgressLoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_loader is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERDROPDOWN: {
          if ("layout/recycler_drop_down_0".equals(tag)) {
            return new RecyclerDropDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_drop_down is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERMORELINKS: {
          if ("layout/recycler_more_links_0".equals(tag)) {
            return new RecyclerMoreLinksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_more_links is invalid. Received: " + tag);
        }
        case  LAYOUT_RETROPOPUP: {
          if ("layout/retro_popup_0".equals(tag)) {
            return new RetroPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for retro_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_SYNAPSELOADER: {
          if ("layout/synapse_loader_0".equals(tag)) {
            return new SynapseLoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for synapse_loader is invalid. Received: " + tag);
        }
        case  LAYOUT_SYNAPSEPASSWORDFIELD: {
          if ("layout/synapse_password_field_0".equals(tag)) {
            return new SynapsePasswordFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for synapse_password_field is invalid. Received: " + tag);
        }
        case  LAYOUT_SYNAPSERESETPASSWORD: {
          if ("layout/synapse_reset_password_0".equals(tag)) {
            return new SynapseResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for synapse_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPNAVITEMS: {
          if ("layout/top_nav_items_0".equals(tag)) {
            return new TopNavItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_nav_items is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is missing from INTERNAL_LAYOUT_ID_LOOKUP, because every
    // matched case either returns a binding or throws.
    return null;
  }

  /**
   * The version for layouts with several root views; it checks the input and the first root's tag
   * in the same way as the single-view version.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which keeps views[0] from being read
    // on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is examined, and it must be present even though the other roots
      // are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a listed layout id whose first view has a tag still ends in
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a tag string back into its R.layout value, the reverse of the check that getDataBinder
   * makes.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value given for an unknown tag, so callers cannot tell the
    // two apart.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, and that is turned into 0 instead of being
    // unboxed. For example, "layout/popup_error_0" gives R.layout.popup_error, while
    // "layout/popup_error_1" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the property name for a BR id, such as 10 to "showBetslip".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // For an id outside 0 to 12 the result is null, because SparseArray.get returns null for a
    // missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists four further mappers from other packages for the data binding library to consult
   * alongside this one, which covers the layouts that the lookups here return 0 or null for.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list and new mapper instances, and the capacity of 4 matches the four
    // entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new co.za.ralnerel.android_ralnerel_update.DataBinderMapperImpl());
    result.add(new com.ralnerel.ralnerel_notification.DataBinderMapperImpl());
    result.add(new com.ralnerel.ralnerel_review.DataBinderMapperImpl());
    return result;
  }

  /**
   * This nested holder is initialised on the first access to sKeys, so the table is built only
   * when convertBrIdToString is first called and not when the outer class loads; the same holds
   * for InnerLayoutIdLookup and getLayoutId.
   */
  private static class InnerBrLookup {
    /**
     * Each index must match its constant in BR; for example, 4 maps back to isBalanceHidden, and a
     * renumbered BR field would return the wrong name here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "balance");
      sKeys.put(3, "inboxViewModel");
      sKeys.put(4, "isBalanceHidden");
      sKeys.put(5, "isSynapse");
      sKeys.put(6, "mainViewModel");
      sKeys.put(7, "platForm");
      sKeys.put(8, "ratingModel");
      sKeys.put(9, "resetViewModel");
      sKeys.put(10, "showBetslip");
      sKeys.put(11, "values");
      sKeys.put(12, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Each key is the exact string that a getDataBinder case accepts, paired with that case's
     * layout id, so a tag renamed in one place has to be renamed in the other.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      sKeys.put("layout/activity_datafree_0", R.layout.activity_datafree);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_video_view_0", R.layout.activity_video_view);
      sKeys.put("layout/app_bar_main_0", R.layout.app_bar_main);
      sKeys.put("layout/ralnerel_maintenance_0", R.layout.ralnerel_maintenance);
      sKeys.put("layout/biometric_login_0", R.layout.biometric_login);
      sKeys.put("layout/content_main_0", R.layout.content_main);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/general_picker_0", R.layout.general_picker);
      sKeys.put("layout/left_nav_child_items_0", R.layout.left_nav_child_items);
      sKeys.put("layout/left_nav_group_items_0", R.layout.left_nav_group_items);
      sKeys.put("layout/network_error_fail_0", R.layout.network_error_fail);
      sKeys.put("layout/notification_popup_0", R.layout.notification_popup);
      sKeys.put("layout/popup_balance_0", R.layout.popup_balance);
      sKeys.put("layout/popup_error_0", R.layout.popup_error);
      sKeys.put("layout/popup_notifications_0", R.layout.popup_notifications);
      sKeys.put("layout/progress_loader_0", R.layout.progress_loader);
      sKeys.put("layout/recycler_drop_down_0", R.layout.recycler_drop_down);
      sKeys.put("layout/recycler_more_links_0", R.layout.recycler_more_links);
      sKeys.put("layout/retro_popup_0", R.layout.retro_popup);
      sKeys.put("layout/synapse_loader_0", R.layout.synapse_loader);
      sKeys.put("layout/synapse_password_field_0", R.layout.synapse_password_field);
      sKeys.put("layout/synapse_reset_password_0", R.layout.synapse_reset_password);
      sKeys.put("layout/top_nav_items_0", R.layout.top_nav_items);
    }
  }
}
