/*
 * Concrete binding for the score popup layout. A static table gives each view with an id a slot,
 * mapBindings walks the inflated tree into a 14-element array, and the private constructor hands
 * those slots to the parent class fields. Slot 0 is the root FrameLayout, which is kept privately
 * and tagged. The binding has no variables and observes no fields, so the dirty-flag methods only
 * track whether a rebind pass is still due, and executeBindings clears that state without touching
 * any view.
 */
package com.ralnerel.ralnerel_notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnerel.ralnerel_notification.R;

public class NotificationScoreInAppPopupBindingImpl extends NotificationScoreInAppPopupBinding {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view id to array slot. Slots 1 to 13 are listed here and slot 0 is left for the
        // root, which gives the array size of 14 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.notification_top, 1);
        sViewsWithIds.put(R.id.notification_bell, 2);
        sViewsWithIds.put(R.id.notification_title, 3);
        sViewsWithIds.put(R.id.notification_close, 4);
        sViewsWithIds.put(R.id.notification_image, 5);
        sViewsWithIds.put(R.id.home_logo, 6);
        sViewsWithIds.put(R.id.home_score, 7);
        sViewsWithIds.put(R.id.away_logo, 8);
        sViewsWithIds.put(R.id.vs_score, 9);
        sViewsWithIds.put(R.id.time_score, 10);
        sViewsWithIds.put(R.id.away_score, 11);
        sViewsWithIds.put(R.id.notification_open_link, 12);
        sViewsWithIds.put(R.id.dynamicButtons, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public NotificationScoreInAppPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private NotificationScoreInAppPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot chosen in the table above: awayLogo comes from bindings[8]
        // because R.id.away_logo was put at 8. If a table entry and an index here disagree, the
        // cast fails or the field is wired to the wrong widget.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Sets the root view's plain tag to notification_main after mapBindings has finished
        // reading the tree's tags.
        this.mboundView0.setTag("notification_main");
        // Stores this binding on the root, so a later bind on the same view returns this instance
        // instead of building another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses; requestRebind then schedules an
                // executeBindings pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set, so this reports pending work from
            // construction until the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With _localFieldCount 0, no observable field is registered, so nothing here can request
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because no expression writes to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
