/*
 * Maps the three data-bound layouts of the review module to their binding classes. getDataBinder
 * turns an R.layout id into a local code from 1 to 3 and then checks the root view's tag before
 * building the binding. Ids it does not know give null, so layouts of other modules are left to
 * the mappers from collectDependencies. getLayoutId maps a tag back to its layout id, and
 * convertBrIdToString maps a binding variable id to its name. The lookup tables are static and
 * filled once when the class loads.
 */
package com.ralnerel.ralnerel_review;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnerel.ralnerel_review.databinding.ReviewDialogErrorBindingImpl;
import com.ralnerel.ralnerel_review.databinding.ReviewFragmentBindingImpl;
import com.ralnerel.ralnerel_review.databinding.ReviewGeneralPopupBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's three data-bound layouts to their binding classes, by layout id or by root
 * tag. Layouts from other modules are left to the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_REVIEWDIALOGERROR = 1;

  private static final int LAYOUT_REVIEWFRAGMENT = 2;

  private static final int LAYOUT_REVIEWGENERALPOPUP = 3;

  /**
   * The lookup maps R.layout ids to the local codes 1 to 3. SparseIntArray.get returns 0 for a
   * missing key, which is why 0 is not used as a code.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnerel.ralnerel_review.R.layout.review_dialog_error, LAYOUT_REVIEWDIALOGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnerel.ralnerel_review.R.layout.review_fragment, LAYOUT_REVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnerel.ralnerel_review.R.layout.review_general_popup, LAYOUT_REVIEWGENERALPOPUP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value greater than 0 means the layout belongs to this module; 0 means an unknown id, which
    // falls through to the null at the end.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_REVIEWDIALOGERROR: {
          // The tag must match exactly. A view with any other tag throws an exception instead of
          // being bound with the wrong class.
          if ("layout/review_dialog_error_0".equals(tag)) {
            return new ReviewDialogErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_dialog_error is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWFRAGMENT: {
          if ("layout/review_fragment_0".equals(tag)) {
            return new ReviewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWGENERALPOPUP: {
          if ("layout/review_general_popup_0".equals(tag)) {
            return new ReviewGeneralPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_general_popup is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array of views has no root to read a tag from, so it returns null straight
    // away.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so a known layout id whose first view is tagged still falls
      // through to null, as does an unknown id.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Unknown tags and null tags both give 0, which is not a valid layout id.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not in the table, such as any id above 12.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Layouts this mapper does not know are passed on to the mapper for the data binding library's
    // base adapters.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The table maps binding variable ids 0 to 12 to the variable names used in layout
     * expressions; id 0 is "_all".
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      // Each tag key is the text that getDataBinder checks on a root view, so the two tables must
      // list the same tag for each layout.
      sKeys.put("layout/review_dialog_error_0", com.ralnerel.ralnerel_review.R.layout.review_dialog_error);
      sKeys.put("layout/review_fragment_0", com.ralnerel.ralnerel_review.R.layout.review_fragment);
      sKeys.put("layout/review_general_popup_0", com.ralnerel.ralnerel_review.R.layout.review_general_popup);
    }
  }
}
