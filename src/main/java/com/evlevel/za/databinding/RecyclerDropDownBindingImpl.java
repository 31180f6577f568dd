/*
 * Copies the drop-down value of a DropDownElement into the layout's text view. setValues stores
 * the element, sets a dirty bit and requests a rebind. executeBindings later takes and clears the
 * bits under the object lock, reads getDropDownValue and applies it with
 * TextViewBindingAdapter.setText. Bit 0x1 marks a changed element and bit 0x2 a full invalidation,
 * and the 0x3 mask lets either one trigger the update.
 */
package com.evlevel.za.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlevel.za.BR;

public class RecyclerDropDownBindingImpl extends RecyclerDropDownBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RecyclerDropDownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 2: slot 0 holds the root ConstraintLayout, and slot 1 holds the text view
        // passed up as dropDownItem.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecyclerDropDownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.dropDownItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers ran before this body, so the all-ones flag value is replaced here by
        // 0x2, which still forces the first executeBindings to set the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.values == variableId) {
            setValues((com.evlevel.za.models.DropDownElement) variable);
        }
        else {
            // Any id other than BR.values is reported as not belonging to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValues(@Nullable com.evlevel.za.models.DropDownElement Values) {
        this.mValues = Values;
        synchronized(this) {
            // The OR keeps any pending 0x2 bit, so a full invalidation is not lost if the element
            // changes before the rebind runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.values);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means a setValues arriving during
            // binding sets fresh bits and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evlevel.za.models.DropDownElement values = mValues;
        java.lang.String valuesDropDownValue = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null element leaves valuesDropDownValue null, and null is then passed to
                // setText.
                if (values != null) {
                    valuesDropDownValue = values.getDropDownValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dropDownItem, valuesDropDownValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
