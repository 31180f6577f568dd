/*
 * Keeps the popup title's background and text color in step with the bound Platform. setPlatForm
 * records bit 0x1 in mDirtyFlags and asks for a rebind; invalidateAll, run from the constructor,
 * records 0x2; executeBindings takes and clears the bits under the lock and, when either is set,
 * picks one of two color pairs and applies them to the title. No observable fields are watched, so
 * onFieldChange never reacts.
 */
package com.ralnerel.ralnerel_review.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnerel.ralnerel_review.BR;
import com.ralnerel.ralnerel_review.R;

public class ReviewGeneralPopupBindingImpl extends ReviewGeneralPopupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the message and button are found by id; the container and title sit at slots 0 and
        // 1 because they are located by their layout tags.
        sViewsWithIds.put(R.id.popupMessage, 2);
        sViewsWithIds.put(R.id.popupPositive, 3);
    }

    public ReviewGeneralPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: container at 0, title at 1, message at 2, button at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReviewGeneralPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.popupContainer.setTag(null);
        // Clears the binding tags of the two tag-located views once they are held in fields.
        this.popupTitle.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the title is colored even if no platform is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so any earlier bits are replaced by the full-refresh bit,
                // which alone satisfies the 0x3 test.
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
        // Only the platForm id is accepted; any other id returns false and changes nothing.
        if (BR.platForm == variableId) {
            setPlatForm((com.ralnerel.ralnerel_review.classes.Platform) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlatForm(@Nullable com.ralnerel.ralnerel_review.classes.Platform PlatForm) {
        this.mPlatForm = PlatForm;
        synchronized(this) {
            // Written under the lock that executeBindings also takes when it reads and clears the
            // bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.platForm);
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock means a setPlatForm call during this pass leaves its
            // bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        com.ralnerel.ralnerel_review.classes.Platform platForm = mPlatForm;
        boolean platFormVuvuzela = false;
        int popupTitleBackgroundColor = 0;
        int popupTitleTextColor = 0;

        // Example: with platForm Vuvuzela the title gets a colorHeading background and
        // colorDarkGrey text; with any other value or null it gets a colorDarkGrey background and
        // colorWhite text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (platForm != null) {
                    // read platForm == Vuvuzela
                    platFormVuvuzela = (platForm) == (com.ralnerel.ralnerel_review.classes.Platform.Vuvuzela);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(platFormVuvuzela) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                    if((dirtyFlags & 0x3L) != 0) {
                        if(platFormVuvuzela) {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                                dirtyFlags |= 0x10L;
                        }
                    }
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                    if((dirtyFlags & 0x3L) != 0) {
                        if(platFormVuvuzela) {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                                dirtyFlags |= 0x10L;
                        }
                    }
                }
            }


                // Vuvuzela ? colorDarkGrey : colorWhite
                popupTitleTextColor = ((platFormVuvuzela) ? (getColorFromResource(popupTitle, R.color.colorDarkGrey)) : (getColorFromResource(popupTitle, R.color.colorWhite)));
                // Vuvuzela ? colorHeading : colorDarkGrey
                popupTitleBackgroundColor = ((platFormVuvuzela) ? (getColorFromResource(popupTitle, R.color.colorHeading)) : (getColorFromResource(popupTitle, R.color.colorDarkGrey)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The resolved color int is wrapped as a drawable before being set as the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.popupTitle, androidx.databinding.adapters.Converters.convertColorToDrawable(popupTitleBackgroundColor));
            this.popupTitle.setTextColor(popupTitleTextColor);
        }
    }
    // dirty flag: 0x1L marks platForm, 0x2L forces a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
