/*
 * Concrete binding for the main content layout. It maps the root and thirteen id-tagged views into
 * the parent's fields and stores the two variables in plain fields. The constructor maps the
 * views, re-tags the root and calls invalidateAll, so the first binding pass is scheduled.
 * setVariable dispatches by BR id to the typed setters. executeBindings resets the dirty flags
 * under the lock that invalidateAll and hasPendingBindings also take.
 */
package com.evlevel.za.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evlevel.za.BR;
import com.evlevel.za.R;

/**
 * viewModel and isSynapse are held for the including app bar; no expression of this layout reads
 * them, so a binding pass only clears the dirty flag.
 */
public class ContentMainBindingImpl extends ContentMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 13 are found by id. Slot 0 is the root ConstraintLayout, found by its layout
        // tag.
        sViewsWithIds.put(R.id.homeFragment, 1);
        sViewsWithIds.put(R.id.bottomPotentialReturnBar, 2);
        sViewsWithIds.put(R.id.potentialLeftTop, 3);
        sViewsWithIds.put(R.id.potentialLeftBottom, 4);
        sViewsWithIds.put(R.id.potentialCenter, 5);
        sViewsWithIds.put(R.id.potentialBetNow, 6);
        sViewsWithIds.put(R.id.potentialRightTop, 7);
        sViewsWithIds.put(R.id.potentialRightBottom, 8);
        sViewsWithIds.put(R.id.vuvuBottomNav, 9);
        sViewsWithIds.put(R.id.inboxCounter, 10);
        sViewsWithIds.put(R.id.vuvuMoreOuter, 11);
        sViewsWithIds.put(R.id.vuvuMoreItemsTitle, 12);
        sViewsWithIds.put(R.id.vuvuBottomMoreItems, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots are needed: the root at 0 plus the thirteen ids mapped to 1 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ContentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the parent's alphabetical parameters. The first
        // argument is slot 2 (bottomPotentialReturnBar), the second is slot 1 (homeFragment), and
        // the last is slot 11 (vuvuMoreOuter).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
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
                // 0x4L is flag 2 in the mapping below. Bits 0 and 1 belong to viewModel and
                // isSynapse and are left clear, since nothing here tests them.
                mDirtyFlags = 0x4L;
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
        // BR ids select the setter. A value of the wrong type for a matched id throws
        // ClassCastException at the cast. An unmatched id returns false, so callers learn this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.evlevel.za.ui.views.activities.MainViewModel) variable);
        }
        else if (BR.isSynapse == variableId) {
            setIsSynapse((com.evlevel.za.platformswitch.SwitchPlatform) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evlevel.za.ui.views.activities.MainViewModel ViewModel) {
        // Only stores the reference for getViewModel. No dirty bit is set and no rebind is
        // requested.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setIsSynapse(@Nullable com.evlevel.za.platformswitch.SwitchPlatform IsSynapse) {
        // Like setViewModel, this only stores the reference and triggers no binding pass.
        this.mIsSynapse = IsSynapse;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 observable fields, so no change arrives here and the answer is
        // always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing all bits at once ends any pending state. invalidateAll can set bit 2 again
            // later and request a new pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): isSynapse
        flag 2 (0x4L): null
    flag mapping end*/
}
