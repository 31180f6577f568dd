/*
 * Binds the notification popup layout. It maps the root ConstraintLayout and seven id-tagged views
 * into the parent binding and keeps a dirty flag for the binding cycle. The constructor resolves
 * the views through mapBindings, re-tags the root and calls invalidateAll, which sets the flag and
 * requests a pass. executeBindings resets the flag under the lock that invalidateAll and
 * hasPendingBindings also take. setVariable and onFieldChange have nothing to route.
 */
package com.evlevel.za.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evlevel.za.R;

/**
 * Has no variables and no expressions, so a binding pass only clears the dirty flag. The layout is
 * shared with the notification library, whose view binding looks up the same ids.
 */
public class PopupNotificationsBindingImpl extends PopupNotificationsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 7 are found by id. Slot 0 is the root ConstraintLayout, found by its layout
        // tag.
        sViewsWithIds.put(R.id.notificationTitle, 1);
        sViewsWithIds.put(R.id.notificationMessage, 2);
        sViewsWithIds.put(R.id.notificationMain, 3);
        sViewsWithIds.put(R.id.notificationSettings, 4);
        sViewsWithIds.put(R.id.notificationSelect, 5);
        sViewsWithIds.put(R.id.notificationGo, 6);
        sViewsWithIds.put(R.id.notificationCancel, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PopupNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are needed: the root at 0 plus the seven ids at 1 to 7. The count must stay
        // one above the highest mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PopupNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters take the slots in the order 7, 6, 3, 2, 5, 4, 1. The two buttons
        // come first, cancel (slot 7) then go (slot 6), followed by the five text views. A swapped
        // slot among views of the same type would still compile.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag defined. It replaces the field's all-bits-set starting
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true until the scheduled executeBindings zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and stores nothing, because this class keeps no variable
            // fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 observable fields, so the answer is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A flag that invalidateAll sets after this reset survives and triggers the next pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
