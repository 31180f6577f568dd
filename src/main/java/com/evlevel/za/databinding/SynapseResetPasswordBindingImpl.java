/*
 * A sixteen-slot array from mapBindings carries every view, including two nested password bindings
 * built from the includes table, and the private constructor passes them all to the base class.
 * State lives in mDirtyFlags, a five-bit mask guarded by this. setResetViewModel, onFieldChange
 * and invalidateAll set bits, and requestRebind schedules a pass. executeBindings takes and clears
 * the mask, recomputes the two step containers' visibility when bit 0, 3 or 4 is set, then runs
 * the nested bindings. Lifecycle owner, invalidation and pending checks are forwarded to both
 * nested bindings.
 */
package com.evlevel.za.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evlevel.za.R;

/**
 * Binds synapse_reset_password to resetViewModel: its currentStep (an ObservableField, local
 * field 0) shows the request step at 0 and the reset step at 3. The two password fields are
 * included synapse_password_field layouts.
 */
public class SynapseResetPasswordBindingImpl extends SynapseResetPasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 matches the slot count passed to mapBindings, so the includes table covers every
        // slot.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // Slot 2, the resetStepReset container, holds two includes of synapse_password_field.
        // Their nested bindings are stored at slots 3 and 4, which the constructor casts to
        // SynapsePasswordFieldBinding.
        sIncludes.setIncludes(2,
            new String[] {"synapse_password_field", "synapse_password_field"},
            new int[] {3, 4},
            new int[] {com.evlevel.za.R.layout.synapse_password_field,
                com.evlevel.za.R.layout.synapse_password_field});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 4 are taken by the root, the two step containers and the two includes, so ID
        // lookups start at 5.
        sViewsWithIds.put(R.id.resetTitle, 5);
        sViewsWithIds.put(R.id.resetClose, 6);
        sViewsWithIds.put(R.id.resetMobile, 7);
        sViewsWithIds.put(R.id.resetMobileMain, 8);
        sViewsWithIds.put(R.id.resetMobileNumber, 9);
        sViewsWithIds.put(R.id.resetDialingCode, 10);
        sViewsWithIds.put(R.id.resetRequestCode, 11);
        sViewsWithIds.put(R.id.resetOtpMain, 12);
        sViewsWithIds.put(R.id.resetOtpCode, 13);
        sViewsWithIds.put(R.id.resetSubmit, 14);
        sViewsWithIds.put(R.id.resetLoader, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public SynapseResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SynapseResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable fields: 0 for currentStep, and 1 and 2 for the two
        // nested password bindings, matching the cases in onFieldChange. Example of the slot
        // routing: bindings[4] goes to resetConfirmPassword and bindings[3] to resetNewPassword.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.evlevel.za.databinding.SynapsePasswordFieldBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (com.evlevel.za.databinding.SynapsePasswordFieldBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of each nested binding, so a rebind a nested binding
        // requests is routed through this one.
        setContainedBinding(this.resetConfirmPassword);
        setContainedBinding(this.resetNewPassword);
        // Slots 1 and 2 were found by tag rather than by ID because executeBindings writes their
        // visibility; each tag is cleared once the view is mapped.
        this.resetStepRequest.setTag(null);
        this.resetStepReset.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit with no source value. It is inside the 0x19 mask, so a full
                // invalidation always recomputes step visibility.
                mDirtyFlags = 0x10L;
        }
        // The nested bindings are invalidated too, so the next pass rewrites their views as well
        // as this layout's.
        resetNewPassword.invalidateAll();
        resetConfirmPassword.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending if either nested binding has unexecuted changes, even when
        // this binding's own mask is 0.
        if (resetNewPassword.hasPendingBindings()) {
            return true;
        }
        if (resetConfirmPassword.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves all state untouched and makes the method return false.
        if (com.evlevel.za.BR.resetViewModel == variableId) {
            setResetViewModel((com.evlevel.za.ui.views.resetpassword.ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResetViewModel(@Nullable com.evlevel.za.ui.views.resetpassword.ResetPasswordViewModel ResetViewModel) {
        // Bit 0x8 makes the next pass reread currentStep from the new model. The old model's
        // currentStep stays registered until updateRegistration replaces it in that pass.
        this.mResetViewModel = ResetViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // This binding is itself observable, so its listeners learn that resetViewModel changed.
        notifyPropertyChanged(com.evlevel.za.BR.resetViewModel);
        // Schedules executeBindings instead of running it now, so back-to-back changes may share
        // one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so both nested bindings use the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        resetNewPassword.setLifecycleOwner(lifecycleOwner);
        resetConfirmPassword.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; executeBindings registers slot 0.
        switch (localFieldId) {
            case 0 :
                return onChangeResetViewModelCurrentStep((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeResetConfirmPassword((com.evlevel.za.databinding.SynapsePasswordFieldBinding) object, fieldId);
            case 2 :
                return onChangeResetNewPassword((com.evlevel.za.databinding.SynapsePasswordFieldBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResetViewModelCurrentStep(androidx.databinding.ObservableField<java.lang.Integer> ResetViewModelCurrentStep, int fieldId) {
        // ObservableField reports its changes with BR._all. Marking bit 0x1 and returning true
        // lets the library request a rebind.
        if (fieldId == com.evlevel.za.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResetConfirmPassword(com.evlevel.za.databinding.SynapsePasswordFieldBinding ResetConfirmPassword, int fieldId) {
        if (fieldId == com.evlevel.za.BR._all) {
            synchronized(this) {
                    // Bit 0x2 is outside the 0x19 mask, so it leads to a pass that only runs the
                    // nested bindings.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResetNewPassword(com.evlevel.za.databinding.SynapsePasswordFieldBinding ResetNewPassword, int fieldId) {
        if (fieldId == com.evlevel.za.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock lets changes that arrive during this pass set fresh
        // bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> resetViewModelCurrentStep = null;
        java.lang.Integer resetViewModelCurrentStepGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxResetViewModelCurrentStepGet = 0;
        int resetViewModelCurrentStepInt0ViewVISIBLEViewGONE = 0;
        int resetViewModelCurrentStepInt3ViewVISIBLEViewGONE = 0;
        com.evlevel.za.ui.views.resetpassword.ResetPasswordViewModel resetViewModel = mResetViewModel;

        // 0x19 = 0x10 (full invalidation) | 0x8 (new model) | 0x1 (currentStep changed). A change
        // only to bit 0x2 or 0x4 skips this block and leaves visibility as it was.
        if ((dirtyFlags & 0x19L) != 0) {

                if (resetViewModel != null) {
                    // read resetViewModel.currentStep
                    resetViewModelCurrentStep = resetViewModel.getCurrentStep();
                }
                // Registers currentStep as local field 0 so its changes reach
                // onChangeResetViewModelCurrentStep. Passing null, as happens when the model is
                // null, drops the previous registration.
                updateRegistration(0, resetViewModelCurrentStep);


                // A null model or a null currentStep leaves the value null, which safeUnbox turns
                // into 0, so the request step shows. Worked cases: 3 makes the request container
                // GONE and the reset container VISIBLE; 1 or 2 hides both; null or 0 shows only
                // the request container.
                if (resetViewModelCurrentStep != null) {
                    // read resetViewModel.currentStep.get()
                    resetViewModelCurrentStepGet = resetViewModelCurrentStep.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(resetViewModel.currentStep.get())
                androidxDatabindingViewDataBindingSafeUnboxResetViewModelCurrentStepGet = androidx.databinding.ViewDataBinding.safeUnbox(resetViewModelCurrentStepGet);
                // read safeUnbox(resetViewModel.currentStep.get()) == 0 ? View.VISIBLE : View.GONE
                resetViewModelCurrentStepInt0ViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxResetViewModelCurrentStepGet) == (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read safeUnbox(resetViewModel.currentStep.get()) == 3 ? View.VISIBLE : View.GONE
                resetViewModelCurrentStepInt3ViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxResetViewModelCurrentStepGet) == (3)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            this.resetStepRequest.setVisibility(resetViewModelCurrentStepInt0ViewVISIBLEViewGONE);
            // Both containers are written in the same pass, and no value can equal both 0 and 3,
            // so they are never VISIBLE together.
            this.resetStepReset.setVisibility(resetViewModelCurrentStepInt3ViewVISIBLEViewGONE);
        }
        // Runs outside the masked block, so the nested bindings execute on every pass, including
        // passes triggered only by bit 0x2 or 0x4.
        executeBindingsOn(resetNewPassword);
        executeBindingsOn(resetConfirmPassword);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resetViewModel.currentStep
        flag 1 (0x2L): resetConfirmPassword
        flag 2 (0x4L): resetNewPassword
        flag 3 (0x8L): resetViewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
