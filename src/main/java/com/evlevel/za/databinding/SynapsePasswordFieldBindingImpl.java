/*
 * Supplies the views of the password field layout, which SynapseResetPasswordBindingImpl includes
 * twice. mapBindings fills three slots: the root container at 0, the TextInputLayout at 1 and its
 * EditText at 2. No variables are bound here. The parent binding calls this binding's
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings as part of its own
 * passes.
 */
package com.evlevel.za.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evlevel.za.R;

public class SynapsePasswordFieldBindingImpl extends SynapsePasswordFieldBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // passwordInputLayout gets slot 1 and passwordInput slot 2, yet super takes the edit text
        // before the layout.
        sViewsWithIds.put(R.id.passwordInputLayout, 1);
        sViewsWithIds.put(R.id.passwordInput, 2);
    }

    public SynapsePasswordFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SynapsePasswordFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        // passwordContainer is the root from slot 0; its mapping tag is cleared before setRootTag
        // links this binding to root.
        this.passwordContainer.setTag(null);
        setRootTag(root);
        // listeners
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
            if (mDirtyFlags != 0) {
                // A true result here also makes the parent's hasPendingBindings true, since the
                // parent asks each included field.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // When the parent runs executeBindingsOn for this field, this clear is all the pass
            // does.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
