/*
 * Ties the maintenance layout's root, image and six text views to fields of the base class.
 * mapBindings fills an eight-slot array by ID, and the private constructor casts each slot in the
 * order the base constructor takes its arguments. No variables are declared, so invalidateAll,
 * requestRebind and executeBindings only raise and clear bit 0x1.
 */
package com.evlevel.za.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evlevel.za.R;

public class RalnerelMaintenanceBindingImpl extends RalnerelMaintenanceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each put maps a view ID to its array slot. maintenanceImage takes slot 1, the only image
        // view, and slots 2 to 7 are text views.
        sViewsWithIds.put(R.id.maintenanceImage, 1);
        sViewsWithIds.put(R.id.maintenanceTitle, 2);
        sViewsWithIds.put(R.id.maintenanceSubTitle, 3);
        sViewsWithIds.put(R.id.maintenanceBodyOne, 4);
        sViewsWithIds.put(R.id.maintenanceBodyTwo, 5);
        sViewsWithIds.put(R.id.maintenanceBodyThree, 6);
        sViewsWithIds.put(R.id.maintenanceBodyFour, 7);
    }

    public RalnerelMaintenanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root at slot 0 plus the seven IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RalnerelMaintenanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: bodyFour (slot 7) is passed before bodyOne (slot
        // 4). A new view therefore needs both a slot above and a matching position in this
        // argument list.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // mainMaintenanceView is bindings[0], the root; its mapping tag is cleared before
        // setRootTag attaches this binding to root.
        this.mainMaintenanceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
