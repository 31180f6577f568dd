/*
 * Concrete binding for the review fragment layout: it locates its nine views once, then keeps the
 * header title and close icon styled for the current Platform. setPlatForm records bit 0x2 and
 * invalidateAll records 0x4 in mDirtyFlags under the object lock, each followed by a rebind
 * request; executeBindings takes and clears those bits in one step and, if either is present,
 * recomputes three colors and the close icon source. The rating model is stored but read by no
 * view here, and no observable fields are tracked.
 */
package com.ralnerel.ralnerel_review.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnerel.ralnerel_review.BR;
import com.ralnerel.ralnerel_review.R;

public class ReviewFragmentBindingImpl extends ReviewFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views without binding expressions to their slot in the bindings array; slots
        // 1 and 2 go to the title and close views, which are located by their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.MessageTextView, 3);
        sViewsWithIds.put(R.id.ratingBar, 4);
        sViewsWithIds.put(R.id.descriptionTextInputLayout, 5);
        sViewsWithIds.put(R.id.descriptionEditView, 6);
        sViewsWithIds.put(R.id.writeDescription, 7);
        sViewsWithIds.put(R.id.submitReview, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ReviewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the two tag-located views at 1 and 2, and the six id-mapped
        // views at 3 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ReviewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, matching onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags of the three tag-located views now that they are held in fields.
        this.mboundView0.setTag(null);
        this.reviewClose.setTag(null);
        this.reviewTitle.setTag(null);
        setRootTag(root);
        // Forces the first pass to apply colors even before any platform is set, so a fresh
        // binding shows the non-Vuvuzela styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so earlier bits are replaced and the 0x4 bit alone
                // passes the 0x6 test in executeBindings.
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
        // Only the ratingModel and platForm ids are handled; any other id changes nothing and
        // returns false, and a value of the wrong class makes the cast throw.
        boolean variableSet = true;
        if (BR.ratingModel == variableId) {
            setRatingModel((com.ralnerel.ralnerel_review.ui.RatingViewModel) variable);
        }
        else if (BR.platForm == variableId) {
            setPlatForm((com.ralnerel.ralnerel_review.classes.Platform) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRatingModel(@Nullable com.ralnerel.ralnerel_review.ui.RatingViewModel RatingModel) {
        // Stores the model without setting a dirty bit or requesting a rebind, so changing it
        // alone schedules no redraw.
        this.mRatingModel = RatingModel;
    }
    public void setPlatForm(@Nullable com.ralnerel.ralnerel_review.classes.Platform PlatForm) {
        this.mPlatForm = PlatForm;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the same field; the bit
            // is picked up on the next pass.
            mDirtyFlags |= 0x2L;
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
            // Clearing inside the same lock means a setter running during this pass leaves its bit
            // for the next pass rather than losing it.
            mDirtyFlags = 0;
        }
        com.ralnerel.ralnerel_review.classes.Platform platForm = mPlatForm;
        boolean platFormVuvuzela = false;
        int reviewTitleBackgroundColor = 0;
        int reviewCloseBackgroundColor = 0;
        int reviewTitleTextColor = 0;

        // Example: after setPlatForm(Vuvuzela) the snapshot holds 0x2, and 0x2 & 0x6 is nonzero,
        // so the title and close backgrounds resolve to colorHeading and the title text to
        // colorDarkGrey; after invalidateAll with no platform set, the snapshot is 0x4 and
        // colorDarkGrey backgrounds with colorWhite text are used.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null platform leaves the flag false, so null is styled the same as any value
                // other than Vuvuzela.
                if (platForm != null) {
                    // read platForm == Vuvuzela
                    platFormVuvuzela = (platForm) == (com.ralnerel.ralnerel_review.classes.Platform.Vuvuzela);
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(platFormVuvuzela) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    if((dirtyFlags & 0x6L) != 0) {
                        if(platFormVuvuzela) {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    if((dirtyFlags & 0x6L) != 0) {
                        if(platFormVuvuzela) {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }
                }
            }


                // Vuvuzela ? colorHeading : colorDarkGrey
                reviewTitleBackgroundColor = ((platFormVuvuzela) ? (getColorFromResource(reviewTitle, R.color.colorHeading)) : (getColorFromResource(reviewTitle, R.color.colorDarkGrey)));
                // Vuvuzela ? colorHeading : colorDarkGrey
                reviewCloseBackgroundColor = ((platFormVuvuzela) ? (getColorFromResource(reviewClose, R.color.colorHeading)) : (getColorFromResource(reviewClose, R.color.colorDarkGrey)));
                // Vuvuzela ? colorDarkGrey : colorWhite
                reviewTitleTextColor = ((platFormVuvuzela) ? (getColorFromResource(reviewTitle, R.color.colorDarkGrey)) : (getColorFromResource(reviewTitle, R.color.colorWhite)));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Receives the Platform itself, possibly null, rather than the derived boolean.
            com.ralnerel.ralnerel_review.classes.BindingAdapterKt.setSrc(this.reviewClose, platForm);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.reviewClose, androidx.databinding.adapters.Converters.convertColorToDrawable(reviewCloseBackgroundColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.reviewTitle, androidx.databinding.adapters.Converters.convertColorToDrawable(reviewTitleBackgroundColor));
            this.reviewTitle.setTextColor(reviewTitleTextColor);
        }
    }
    // dirty flag: 0x2L marks platForm, 0x4L forces a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
