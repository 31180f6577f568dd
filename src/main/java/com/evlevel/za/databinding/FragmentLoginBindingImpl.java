/*
 * Binds the login screen's single variable, isSynapse, to five view properties: the close icon,
 * the dialing-code text colour, and the title's background, text colour and gravity. The
 * constructor finds the views through mapBindings, clears their binding tags and calls
 * invalidateAll, so the first pass styles everything. setIsSynapse or setVariable stores the
 * value, sets bit 0x1 in mDirtyFlags and asks for a rebind. executeBindings later snapshots and
 * clears the flags under the object lock and applies the styling only when bit 0x1 or 0x2 is set.
 * Every method here reads or writes mDirtyFlags inside synchronized(this).
 */
package com.evlevel.za.databinding;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.evlevel.za.BR;
import com.evlevel.za.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    /**
     * Null tells mapBindings that there are no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 to 14 of the bindings array. Slots 0 to 3 are not listed because
     * mapBindings finds those views by their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.loginFields, 4);
        sViewsWithIds.put(R.id.loginMobile, 5);
        sViewsWithIds.put(R.id.loginMobileMain, 6);
        sViewsWithIds.put(R.id.loginMobileNumber, 7);
        sViewsWithIds.put(R.id.passwordInputLayout, 8);
        sViewsWithIds.put(R.id.loginPassword, 9);
        sViewsWithIds.put(R.id.loginForgotPassword, 10);
        sViewsWithIds.put(R.id.loginSignIn, 11);
        sViewsWithIds.put(R.id.loginNoAccountTitle, 12);
        sViewsWithIds.put(R.id.loginSignUp, 13);
        sViewsWithIds.put(R.id.loginBiometric, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots match indices 0 to 14, which sViewsWithIds and the casts below use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are declared, which is why onFieldChange has nothing to
        // react to. The casts hand the views to the base constructor in the order it declares its
        // parameters.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            );
        // Clearing the tags that mapBindings used to locate these views leaves each view's tag
        // free for other code.
        this.loginClose.setTag(null);
        this.loginDialingCode.setTag(null);
        this.loginTitle.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Called last, so every view field is assigned before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it drops a pending 0x1. That does no harm,
                // because 0x2 alone already makes executeBindings recompute everything from
                // mIsSynapse.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidate call until executeBindings clears the flags;
            // which bit is set does not matter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.isSynapse is left untouched and reported as not set. A null value is
        // accepted and later reads as false.
        if (BR.isSynapse == variableId) {
            // A value that is not a Boolean fails this cast with ClassCastException.
            setIsSynapse((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSynapse(@Nullable java.lang.Boolean IsSynapse) {
        // The field is written before the flag bit is set, so a pass that picks up bit 0x1 reads
        // the new value.
        this.mIsSynapse = IsSynapse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that isSynapse changed; this is separate from refreshing
        // the views.
        notifyPropertyChanged(BR.isSynapse);
        // Schedules a binding pass instead of updating the views at once, so several setter calls
        // made before the pass are applied together.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because zero was given to the base constructor, so
        // there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter call that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one value even if the setter runs
        // meanwhile.
        java.lang.Boolean isSynapse = mIsSynapse;
        int loginTitleGravity = 0;
        int loginDialingCodeTextColor = 0;
        int loginTitleBackgroundColor = 0;
        boolean isSynapseUnboxed = false;
        Drawable loginCloseDrawable = null;
        int loginTitleTextColor = 0;

        // Worked values: isSynapse true gives vuvu_close_light, dialing code colorDarkGrey, title
        // background synapseDarkGrey, title text colorWhite and gravity START. False or null gives
        // vuvu_close_dark, colorWhite, a colorWhite background, colorDarkGrey text and CENTER.
        if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns a null Boolean into false, which is why a missing value styles
                // the screen the same as false.
                isSynapseUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isSynapse);
            if((dirtyFlags & 0x3L) != 0) {
                if(isSynapseUnboxed) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read viewDataBinding.safeUnbox(isSynapse) ? R.drawable.vuvu_close_light : R.drawable.vuvu_close_dark
                loginCloseDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(loginClose.getContext(), ((isSynapseUnboxed) ? (R.drawable.vuvu_close_light) : (R.drawable.vuvu_close_dark)));
                // read @color/colorDarkGrey : @color/colorWhite
                loginDialingCodeTextColor = ((isSynapseUnboxed) ? (getColorFromResource(loginDialingCode, R.color.colorDarkGrey)) : (getColorFromResource(loginDialingCode, R.color.colorWhite)));
                // read @color/synapseDarkGrey : @color/colorWhite
                loginTitleBackgroundColor = ((isSynapseUnboxed) ? (getColorFromResource(loginTitle, R.color.synapseDarkGrey)) : (getColorFromResource(loginTitle, R.color.colorWhite)));
                // read @color/colorWhite : @color/colorDarkGrey
                loginTitleTextColor = ((isSynapseUnboxed) ? (getColorFromResource(loginTitle, R.color.colorWhite)) : (getColorFromResource(loginTitle, R.color.colorDarkGrey)));
                // title gravity: START for isSynapse, otherwise CENTER
                loginTitleGravity = ((isSynapseUnboxed) ? (Gravity.START) : (Gravity.CENTER));
        }
        // Views are touched only when bit 0x1 or 0x2 was set. Otherwise the defaults above, zero
        // colours and a null drawable, would wipe the current styling.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.loginClose, loginCloseDrawable);
            this.loginDialingCode.setTextColor(loginDialingCodeTextColor);
            // Converters wraps the colour int in a ColorDrawable, because the background takes a
            // drawable and not a colour.
            ViewBindingAdapter.setBackground(loginTitle, Converters.convertColorToDrawable(loginTitleBackgroundColor));
            this.loginTitle.setTextColor(loginTitleTextColor);
            this.loginTitle.setGravity(loginTitleGravity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSynapse
        flag 1 (0x2L): null
        flags 2-11 (0x4L-0x800L): branches of safeUnbox(isSynapse)
    flag mapping end*/
}
