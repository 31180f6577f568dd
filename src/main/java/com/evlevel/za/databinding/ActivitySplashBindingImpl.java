/*
 * Concrete binding for the splash layout. The root ConstraintLayout sits in slot 0, the included
 * network-error and maintenance layouts in slots 1 and 2, and the splashLogo image in slot 3.
 * Nothing here binds a variable, so the class only keeps its two child bindings in step with
 * itself: invalidation, lifecycle owner and execution. mDirtyFlags holds pending work: 0x1 marks
 * the maintenance child, 0x2 the network child and 0x4 a full invalidation, each set while holding
 * the lock on this.
 */
package com.evlevel.za.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evlevel.za.BR;
import com.evlevel.za.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 4 slots in total; both includes hang off slot 0, the root view.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"network_error_fail", "ralnerel_maintenance"},
            new int[] {1, 2},
            new int[] {R.layout.network_error_fail, R.layout.ralnerel_maintenance});
        sViewsWithIds = new SparseIntArray();
        // The logo is found by its id rather than through an include, and lands in slot 3.
        sViewsWithIds.put(R.id.splashLogo, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // all bits set so that the first pass binds everything
    private long mDirtyFlags = -1L;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 4-slot array from the view tree; the private constructor then
        // reads it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects logo, maintenance and network in that order, so the slots are read as
        // 3, 2 and 1, not in array order; reordering them would break the casts.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.evlevel.za.databinding.RalnerelMaintenanceBinding) bindings[2]
            , (com.evlevel.za.databinding.NetworkErrorFailBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both includes are registered as contained bindings after the root tag is cleared and
        // before the first invalidateAll.
        setContainedBinding(this.splashMaintenance);
        setContainedBinding(this.splashNetwork);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the initial -1 with just the full-invalidation bit 0x4.
                mDirtyFlags = 0x4L;
        }
        splashNetwork.invalidateAll();
        splashMaintenance.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports true if this binding or either child has work pending; the children are asked
        // only after the lock is released.
        if (splashNetwork.hasPendingBindings()) {
            return true;
        }
        if (splashMaintenance.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        splashNetwork.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner as this binding, so their lifecycle tracking matches
        // this one.
        splashMaintenance.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Here local field 0 is the maintenance child and 1 is the network child, the reverse of
        // their slot order in sIncludes; any other id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeSplashNetwork((com.evlevel.za.databinding.NetworkErrorFailBinding) object, fieldId);
        }
        return onChangeSplashMaintenance((com.evlevel.za.databinding.RalnerelMaintenanceBinding) object, fieldId);
    }

    private boolean onChangeSplashMaintenance(com.evlevel.za.databinding.RalnerelMaintenanceBinding splashMaintenance, int fieldId) {
        // Only field id BR._all sets the flag. Changes to individual properties of the child are
        // not tracked here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    private boolean onChangeSplashNetwork(com.evlevel.za.databinding.NetworkErrorFailBinding splashNetwork, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 marks network changes and stays separate from maintenance changes at
                    // 0x1.
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags before the children run means a change arriving during execution
            // sets its bit again and remains pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(splashNetwork);
        executeBindingsOn(splashMaintenance);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as handled, and the value is ignored.
        return true;
    }

}
