/*
 * Concrete binding for activity_datafree. The static tables map the root ConstraintLayout to slot
 * 0, the included loader and network-error layouts to slots 1 and 2, and the WebView to slot 3;
 * the constructor passes those slots to the abstract parent. Nothing here binds a variable, so all
 * binding work is forwarded to the two child bindings: invalidation, lifecycle owner and
 * execution. The long mDirtyFlags records pending work: 0x1 for the loader child, 0x2 for the
 * network child and 0x4 for a full invalidation, each set while holding the lock on this.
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

public class ActivityDatafreeBindingImpl extends ActivityDatafreeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table covers 4 slots, and both includes are declared on slot 0, the root view.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"progress_loader", "network_error_fail"},
            new int[] {1, 2},
            new int[] {R.layout.progress_loader, R.layout.network_error_fail});
        sViewsWithIds = new SparseIntArray();
        // The WebView has no included layout behind it, so it is located by its id and placed in
        // slot 3.
        sViewsWithIds.put(R.id.dataFreeView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // all bits set so that the first pass binds everything
    private long mDirtyFlags = -1L;

    public ActivityDatafreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 4-slot array using sIncludes and
        // sViewsWithIds; the private constructor then reads the slots by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDatafreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, one per included child binding, and it matches the two ids
        // that onFieldChange accepts.
        super(bindingComponent, root, 2
            , (com.evlevel.za.databinding.ProgressLoaderBinding) bindings[1]
            , (com.evlevel.za.databinding.NetworkErrorFailBinding) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        // Both children are registered as contained bindings before the first invalidateAll.
        setContainedBinding(this.dataFreeLoader);
        setContainedBinding(this.dataFreeNetwork);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, replacing the initial -1 flags with just the
        // full-invalidation bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any earlier bits, leaving 0x4; any nonzero
                // value makes hasPendingBindings return true.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated outside the synchronized block, and after that one rebind
        // is requested for the whole tree.
        dataFreeLoader.invalidateAll();
        dataFreeNetwork.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first, under the lock. Each child is then asked
            // in turn, and the method returns true at the first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dataFreeLoader.hasPendingBindings()) {
            return true;
        }
        if (dataFreeNetwork.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dataFreeLoader.setLifecycleOwner(lifecycleOwner);
        dataFreeNetwork.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 goes to the loader handler and 1 to the network handler; any other id
        // returns false without marking anything dirty.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeDataFreeNetwork((com.evlevel.za.databinding.NetworkErrorFailBinding) object, fieldId);
        }
        return onChangeDataFreeLoader((com.evlevel.za.databinding.ProgressLoaderBinding) object, fieldId);
    }

    private boolean onChangeDataFreeLoader(com.evlevel.za.databinding.ProgressLoaderBinding dataFreeLoader, int fieldId) {
        // Only field id BR._all sets the flag. Changes to individual properties of the child are
        // not tracked here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Returning true tells the caller that this change needs a rebind.
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    private boolean onChangeDataFreeNetwork(com.evlevel.za.databinding.NetworkErrorFailBinding dataFreeNetwork, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Network-child changes use bit 0x2, so they stay distinct from loader changes
                    // at 0x1.
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children execute, so a change arriving during execution
            // sets its bit again and is still seen as pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(dataFreeLoader);
        executeBindingsOn(dataFreeNetwork);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as handled, and the value is ignored.
        return true;
    }

}
