/*
 * Binds the balance popup layout. It writes the cash, bonus, sport bonus and free bet amounts from
 * a BalanceResponse into four total views. It switches colors, backgrounds and icons between two
 * looks chosen by isSynapse, and masks or unmasks the totals and sets the show/hide label from an
 * observed MutableLiveData<Boolean>. Each setter stores its variable, sets one bit in mDirtyFlags
 * and requests a rebind, and onFieldChange sets the same bit when the LiveData changes.
 * executeBindings later takes and clears the bits and updates only the views whose inputs are
 * dirty, with bit 0x8 from invalidateAll forcing every group.
 */
package com.evlevel.za.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.evlevel.za.BR;
import com.evlevel.za.R;
import com.evlevel.za.classes.CustomViewBindingKt;
import com.evlevel.za.models.Data;

/**
 * Apart from its all-ones start value, mDirtyFlags carries four bits: 0x1 isBalanceHidden, 0x2
 * isSynapse, 0x4 balance and 0x8 full refresh. The masks 0x9, 0xa and 0xc in executeBindings each
 * pair one variable's bit with 0x8.
 */
public class PopupBalanceBindingImpl extends PopupBalanceBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression are listed here with their slot in the
        // bindings array, so balancesDeposit lands in slot 16.
        sViewsWithIds.put(R.id.balancesDeposit, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PopupBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 17-slot array: slot 0 is the root ConstraintLayout,
        // slots 1 to 15 are tagged views, and slot 16 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PopupBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields. The only one, id 0, is the
        // isBalanceHidden LiveData used by updateLiveDataRegistration and onFieldChange. Each cast
        // must match the view type in the layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.balanceShow.setTag(null);
        this.balancesClose.setTag(null);
        this.balancesTitle.setTag(null);
        this.bonusContainer.setTag(null);
        this.bonusTitle.setTag(null);
        this.bonusTotal.setTag(null);
        this.cashContainer.setTag(null);
        this.cashTitle.setTag(null);
        this.cashTotal.setTag(null);
        this.freeContainer.setTag(null);
        this.freeTitle.setTag(null);
        this.freeTotal.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sportBonusContainer.setTag(null);
        this.sportBonusTitle.setTag(null);
        this.sportBonusTotal.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Schedules the first full pass so that every bound view gets its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, because 0x8 alone satisfies
                // every mask in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a generic variable id to its typed setter. An unknown id returns false and leaves
        // the flags unchanged, while a value of the wrong type for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.isSynapse == variableId) {
            setIsSynapse((java.lang.Boolean) variable);
        }
        else if (BR.balance == variableId) {
            setBalance((com.evlevel.za.models.BalanceResponse) variable);
        }
        else if (BR.isBalanceHidden == variableId) {
            // The generic part of this cast is unchecked. A MutableLiveData holding another type
            // passes here and fails only when executeBindings reads its value as a Boolean.
            setIsBalanceHidden((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSynapse(@Nullable java.lang.Boolean IsSynapse) {
        // Each setter stores the value first, then sets its bit under the lock, then schedules a
        // rebind. Bits from several setters accumulate in mDirtyFlags, so one executeBindings pass
        // can handle all of them together.
        this.mIsSynapse = IsSynapse;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSynapse);
        super.requestRebind();
    }
    @Override
    public void setBalance(@Nullable com.evlevel.za.models.BalanceResponse Balance) {
        this.mBalance = Balance;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.balance);
        super.requestRebind();
    }
    @Override
    public void setIsBalanceHidden(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsBalanceHidden) {
        // Moves the change observer from any previous LiveData to this one in local field slot 0
        // before storing it, so that later value changes reach onFieldChange.
        updateLiveDataRegistration(0, IsBalanceHidden);
        this.mIsBalanceHidden = IsBalanceHidden;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isBalanceHidden);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is observed, so any other id returns false and triggers no rebind.
                return onChangeIsBalanceHidden((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsBalanceHidden(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsBalanceHidden, int fieldId) {
        // fieldId BR._all means the LiveData's value changed as a whole. Returning true marks the
        // hidden bit dirty and asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setter that runs during the pass
        // therefore sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works on one consistent
        // snapshot of them.
        java.lang.Boolean isSynapse = mIsSynapse;
        com.evlevel.za.models.BalanceResponse balance = mBalance;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> isBalanceHidden = mIsBalanceHidden;

        // These defaults are placeholders only. Each value is replaced inside the block whose mask
        // matches, and its view is written only under that same mask, so a default never reaches a
        // view.
        int balancesTitleBackgroundColor = 0;
        int cashTitleTextColor = 0;
        int bonusTotalTextColor = 0;
        int freeTitleTextColor = 0;
        Drawable sportBonusTitleDrawableEnd = null;
        Drawable balancesCloseDrawable = null;
        int balancesTitleTextColor = 0;
        int bonusTitleTextColor = 0;
        Drawable freeContainerBackground = null;
        Drawable cashContainerBackground = null;
        Drawable bonusTitleDrawableEnd = null;
        int sportBonusTotalTextColor = 0;
        Drawable cashTitleDrawableEnd = null;
        Drawable freeTitleDrawableEnd = null;
        int balancesTitleGravity = 0;
        int sportBonusTitleTextColor = 0;
        Drawable sportBonusContainerBackground = null;
        int cashTotalTextColor = 0;
        Drawable balanceShowBackground = null;
        Drawable bonusContainerBackground = null;
        int freeTotalTextColor = 0;
        int balanceShowTextColor = 0;
        java.lang.String freeBetString = null;
        java.lang.String sportBonusString = null;
        java.lang.String bonusString = null;
        java.lang.String cashString = null;
        boolean freeBetStringIsNull = false;
        boolean sportBonusStringIsNull = false;
        boolean bonusStringIsNull = false;
        boolean cashStringIsNull = false;
        int balanceInputType = 0;
        java.lang.String balanceShowText = null;

        // Runs when isSynapse changed or on a full refresh. safeUnbox turns a null isSynapse into
        // false, so null gets the second look. For example, true gives synapseDarkGrey title and
        // total text and a synapseDarkGrey balancesTitle with white text aligned START. False
        // gives white title and total text and a white, centered balancesTitle with colorDarkGrey
        // text.
        if ((dirtyFlags & 0xaL) != 0) {
                // read safeUnbox(isSynapse)
                boolean isSynapseUnboxed = ViewDataBinding.safeUnbox(isSynapse);
                // The high bits set below record which branch was taken. The assignments that
                // follow choose their resources directly from isSynapseUnboxed.
                if((dirtyFlags & 0xaL) != 0) {
                    if(isSynapseUnboxed) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x20000000000L;
                            dirtyFlags |= 0x80000000000L;
                            dirtyFlags |= 0x200000000000L;
                            dirtyFlags |= 0x800000000000L;
                            dirtyFlags |= 0x2000000000000L;
                            dirtyFlags |= 0x20000000000000L;
                            dirtyFlags |= 0x80000000000000L;
                            dirtyFlags |= 0x800000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x10000000000L;
                            dirtyFlags |= 0x40000000000L;
                            dirtyFlags |= 0x100000000000L;
                            dirtyFlags |= 0x400000000000L;
                            dirtyFlags |= 0x1000000000000L;
                            dirtyFlags |= 0x10000000000000L;
                            dirtyFlags |= 0x40000000000000L;
                            dirtyFlags |= 0x400000000000000L;
                    }
                }


                // read isSynapse ? @color/synapseDarkGrey : @color/colorWhite
                balancesTitleBackgroundColor = ((isSynapseUnboxed) ? (getColorFromResource(balancesTitle, R.color.synapseDarkGrey)) : (getColorFromResource(balancesTitle, R.color.colorWhite)));
                // read isSynapse ? @color/synapseDarkGrey : @color/colorWhite
                cashTitleTextColor = ((isSynapseUnboxed) ? (getColorFromResource(cashTitle, R.color.synapseDarkGrey)) : (getColorFromResource(cashTitle, R.color.colorWhite)));
                // read isSynapse ? @color/synapseDarkGrey : @color/colorWhite
                bonusTotalTextColor = ((isSynapseUnboxed) ? (getColorFromResource(bonusTotal, R.color.synapseDarkGrey)) : (getColorFromResource(bonusTotal, R.color.colorWhite)));
                // read isSynapse ? @color/synapseDarkGrey : @color/colorWhite
                freeTitleTextColor = ((isSynapseUnboxed) ? (getColorFromResource(freeTitle, R.color.synapseDarkGrey)) : (getColorFromResource(freeTitle, R.color.colorWhite)));
                // read isSynapse ? @drawable/refresh_dark : @drawable/refresh
                sportBonusTitleDrawableEnd = ((isSynapseUnboxed) ? (AppCompatResources.getDrawable(sportBonusTitle.getContext(), R.drawable.refresh_dark)) : (AppCompatResources.getDrawable(sportBonusTitle.getContext(), R.drawable.refresh)));
                // read isSynapse ? @drawable/vuvu_close_light : @drawable/vuvu_close_dark
                balancesCloseDrawable = ((isSynapseUnboxed) ? (AppCompatResources.getDrawable(balancesClose.getContext(), R.drawable.vuvu_close_light)) : (AppCompatResources.getDrawable(balancesClose.getContext(), R.drawable.vuvu_close_dark)));
                // read isSynapse ? @color/colorWhite : @color/colorDarkGrey
                balancesTitleTextColor = ((isSynapseUnboxed) ? (getColorFromResource(balancesTitle, R.color.colorWhite)) : (getColorFromResource(balancesTitle, R.color.colorDarkGrey)));
                // read isSynapse ? @color/synapseDarkGrey : @color/colorWhite
                bonusTitleTextColor = ((isSynapseUnboxed) ? (getColorFromResource(bonusTitle, R.color.synapseDarkGrey)) : (getColorFromResource(bonusTitle, R.color.colorWhite)));
                // read isSynapse ? @drawable/button_primary_grey_synapse : @drawable/button_primary_grey
                freeContainerBackground = ((isSynapseUnboxed) ? (AppCompatResources.getDrawable(freeContainer.getContext(), R.drawable.button_primary_grey_synapse)) : (AppCompatResources.getDrawable(freeContainer.getContext(), R.drawable.button_primary_grey)));
                // read isSynapse ? @drawable/button_primary_grey_synapse : @drawable/button_primary_grey
                cashContainerBackground = ((isSynapseUnboxed) ? (AppCompatResources.getDrawable(cashContainer.getContext(), R.drawable.button_primary_grey_synapse)) : (AppCompatResources.getDrawable(cashContainer.getContext(), R.drawable.button_primary_grey)));
                // read isSynapse ? @drawable/refresh_dark : @drawable/refresh
                bonusTitleDrawableEnd = ((isSynapseUnboxed) ? (AppCompatResources.getDrawable(bonusTitle.getContext(), R.drawable.refresh_dark)) : (AppCompatResources.getDrawable(bonusTitle.getContext(), R.drawable.refresh)));
                // read isSynapse ? @color/synapseDarkGrey : @color/colorWhite
                sportBonusTotalTextColor = ((isSynapseUnboxed) ? (getColorFromResource(sportBonusTotal, R.color.synapseDarkGrey)) : (getColorFromResource(sportBonusTotal, R.color.colorWhite)));
                // read isSynapse ? @drawable/refresh_dark : @drawable/refresh
                cashTitleDrawableEnd = ((isSynapseUnboxed) ? (AppCompatResources.getDrawable(cashTitle.getContext(), R.drawable.refresh_dark)) : (AppCompatResources.getDrawable(cashTitle.getContext(), R.drawable.refresh)));
                // read isSynapse ? @drawable/refresh_dark : @drawable/refresh
                freeTitleDrawableEnd = ((isSynapseUnboxed) ? (AppCompatResources.getDrawable(freeTitle.getContext(), R.drawable.refresh_dark)) : (AppCompatResources.getDrawable(freeTitle.getContext(), R.drawable.refresh)));
                // read isSynapse ? Gravity.START : Gravity.CENTER
                balancesTitleGravity = ((isSynapseUnboxed) ? (android.view.Gravity.START) : (android.view.Gravity.CENTER));
                // read isSynapse ? @color/synapseDarkGrey : @color/colorWhite
                sportBonusTitleTextColor = ((isSynapseUnboxed) ? (getColorFromResource(sportBonusTitle, R.color.synapseDarkGrey)) : (getColorFromResource(sportBonusTitle, R.color.colorWhite)));
                // read isSynapse ? @drawable/button_primary_grey_synapse : @drawable/button_primary_grey
                sportBonusContainerBackground = ((isSynapseUnboxed) ? (AppCompatResources.getDrawable(sportBonusContainer.getContext(), R.drawable.button_primary_grey_synapse)) : (AppCompatResources.getDrawable(sportBonusContainer.getContext(), R.drawable.button_primary_grey)));
                // read isSynapse ? @color/synapseDarkGrey : @color/colorWhite
                cashTotalTextColor = ((isSynapseUnboxed) ? (getColorFromResource(cashTotal, R.color.synapseDarkGrey)) : (getColorFromResource(cashTotal, R.color.colorWhite)));
                // read isSynapse ? @drawable/button_primary_grey : @drawable/button_primary_grey_synapse
                balanceShowBackground = ((isSynapseUnboxed) ? (AppCompatResources.getDrawable(balanceShow.getContext(), R.drawable.button_primary_grey)) : (AppCompatResources.getDrawable(balanceShow.getContext(), R.drawable.button_primary_grey_synapse)));
                // read isSynapse ? @drawable/button_primary_grey_synapse : @drawable/button_primary_grey
                bonusContainerBackground = ((isSynapseUnboxed) ? (AppCompatResources.getDrawable(bonusContainer.getContext(), R.drawable.button_primary_grey_synapse)) : (AppCompatResources.getDrawable(bonusContainer.getContext(), R.drawable.button_primary_grey)));
                // read isSynapse ? @color/synapseDarkGrey : @color/colorWhite
                freeTotalTextColor = ((isSynapseUnboxed) ? (getColorFromResource(freeTotal, R.color.synapseDarkGrey)) : (getColorFromResource(freeTotal, R.color.colorWhite)));
                // read isSynapse ? @color/colorWhite : @color/synapseDarkGrey
                balanceShowTextColor = ((isSynapseUnboxed) ? (getColorFromResource(balanceShow, R.color.colorWhite)) : (getColorFromResource(balanceShow, R.color.synapseDarkGrey)));
        }
        // Runs when balance changed or on a full refresh. A null balance, or a balance whose data
        // is null, leaves all four amounts at 0.0.
        if ((dirtyFlags & 0xcL) != 0) {
                Data data = null;
                double freeBetBalance = 0.0;
                // The sport bonus and bonus amounts are boxed Doubles, so each passes through
                // safeUnbox, which turns null into 0.0. The free bet and cash amounts come back as
                // primitives.
                java.lang.Double sportBonusBalance = null;
                java.lang.Double bonusBalance = null;
                double cashBalance = 0.0;

                if(balance != null) {
                    // read balance.data
                    data = balance.getData();
                }


                if(data != null) {
                    // read balance.data.freeBetBalance
                    freeBetBalance = data.getFreeBetBalance();
                    // read balance.data.sportBonusBalance
                    sportBonusBalance = data.getSportBonusBalance();
                    // read balance.data.bonusBalance
                    bonusBalance = data.getBonusBalance();
                    // read balance.data.cashBalance
                    cashBalance = data.getCashBalance();
                }
                // read String.valueOf(balance.data.freeBetBalance)
                freeBetString = java.lang.String.valueOf(freeBetBalance);
                // read String.valueOf(safeUnbox(balance.data.sportBonusBalance))
                sportBonusString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(sportBonusBalance));
                // read String.valueOf(safeUnbox(balance.data.bonusBalance))
                bonusString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(bonusBalance));
                // read String.valueOf(balance.data.cashBalance)
                cashString = java.lang.String.valueOf(cashBalance);

                // The strings hold Java's plain double form, with no currency sign or fixed
                // decimals: 12.5 becomes "12.5" and 100 becomes "100.0". These null checks decide
                // which strings take the @string/_0_00 fallback later in the pass.
                freeBetStringIsNull = (freeBetString == null);
                cashStringIsNull = (cashString == null);
                sportBonusStringIsNull = (sportBonusString == null);
                bonusStringIsNull = (bonusString == null);
                // Each pair of bits below records whether the matching amount string was null.
                if((dirtyFlags & 0xcL) != 0) {
                    if(freeBetStringIsNull) {
                            dirtyFlags |= 0x200000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000000L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(cashStringIsNull) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(sportBonusStringIsNull) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(bonusStringIsNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
        }
        // Runs when the LiveData's value changed, when the LiveData itself was replaced, or on a
        // full refresh. A null LiveData or a null value counts as not hidden. For example, hidden
        // true gives text input with the password variation and the synapse_balance_show label,
        // while false gives plain text input and synapse_balance_hide.
        if ((dirtyFlags & 0x9L) != 0) {
                // read safeUnbox(isBalanceHidden.getValue())
                boolean isBalanceHiddenUnboxed = ViewDataBinding.safeUnbox((isBalanceHidden != null) ? isBalanceHidden.getValue() : null);
                if((dirtyFlags & 0x9L) != 0) {
                    if(isBalanceHiddenUnboxed) {
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x4000000000000L;
                    }
                }


                // read safeUnbox(isBalanceHidden.getValue()) ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_TEXT
                balanceInputType = ((isBalanceHiddenUnboxed) ? (android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD) : (android.text.InputType.TYPE_CLASS_TEXT));
                // read safeUnbox(isBalanceHidden.getValue()) ? @string/synapse_balance_show : @string/synapse_balance_hide
                balanceShowText = ((isBalanceHiddenUnboxed) ? (balanceShow.getResources().getString(R.string.synapse_balance_show)) : (balanceShow.getResources().getString(R.string.synapse_balance_hide)));
        }
        // Runs after the conversion above, so the fallback replaces only a string that came out
        // null. Each fallback is read from the resources of its own total view.
        if ((dirtyFlags & 0xcL) != 0) {
                // a missing value falls back to @string/_0_00
                if(bonusStringIsNull) {
                    bonusString = bonusTotal.getResources().getString(R.string._0_00);
                }
                if(cashStringIsNull) {
                    cashString = cashTotal.getResources().getString(R.string._0_00);
                }
                if(sportBonusStringIsNull) {
                    sportBonusString = sportBonusTotal.getResources().getString(R.string._0_00);
                }
                if(freeBetStringIsNull) {
                    freeBetString = freeTotal.getResources().getString(R.string._0_00);
                }
        }

        // View writes begin here, after every value has been computed. Each write block uses the
        // same mask as the block that filled its values.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.balanceShow, balanceShowText);

            // setInputType is available from API level 3. With the password variation set, a
            // TextView draws the totals masked instead of as digits.
            if(getBuildSdkInt() >= 3) {
                this.bonusTotal.setInputType(balanceInputType);
                this.cashTotal.setInputType(balanceInputType);
                this.freeTotal.setInputType(balanceInputType);
                this.sportBonusTotal.setInputType(balanceInputType);
            }
        }
        // balanceShow takes the opposite choice from the four containers: button_primary_grey
        // under isSynapse and the _synapse variant otherwise, with white text against
        // synapseDarkGrey.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapter.setBackground(this.balanceShow, balanceShowBackground);
            this.balanceShow.setTextColor(balanceShowTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.balancesClose, balancesCloseDrawable);
            // Converters wraps the color int in a drawable, because setBackground takes a
            // Drawable.
            ViewBindingAdapter.setBackground(this.balancesTitle, Converters.convertColorToDrawable(balancesTitleBackgroundColor));
            this.balancesTitle.setGravity(balancesTitleGravity);
            this.balancesTitle.setTextColor(balancesTitleTextColor);
            ViewBindingAdapter.setBackground(this.bonusContainer, bonusContainerBackground);
            TextViewBindingAdapter.setDrawableEnd(this.bonusTitle, bonusTitleDrawableEnd);
            this.bonusTitle.setTextColor(bonusTitleTextColor);
            this.bonusTotal.setTextColor(bonusTotalTextColor);
            ViewBindingAdapter.setBackground(this.cashContainer, cashContainerBackground);
            TextViewBindingAdapter.setDrawableEnd(this.cashTitle, cashTitleDrawableEnd);
            this.cashTitle.setTextColor(cashTitleTextColor);
            this.cashTotal.setTextColor(cashTotalTextColor);
            ViewBindingAdapter.setBackground(this.freeContainer, freeContainerBackground);
            TextViewBindingAdapter.setDrawableEnd(this.freeTitle, freeTitleDrawableEnd);
            this.freeTitle.setTextColor(freeTitleTextColor);
            this.freeTotal.setTextColor(freeTotalTextColor);
            ViewBindingAdapter.setBackground(this.sportBonusContainer, sportBonusContainerBackground);
            TextViewBindingAdapter.setDrawableEnd(this.sportBonusTitle, sportBonusTitleDrawableEnd);
            this.sportBonusTitle.setTextColor(sportBonusTitleTextColor);
            this.sportBonusTotal.setTextColor(sportBonusTotalTextColor);
        }
        // The amounts are written last, through the project's setHtmlText adapter, and only when
        // balance or a full refresh is dirty. A theme change alone leaves the amount text as it
        // is.
        if ((dirtyFlags & 0xcL) != 0) {
            CustomViewBindingKt.setHtmlText(this.bonusTotal, bonusString);
            CustomViewBindingKt.setHtmlText(this.cashTotal, cashString);
            CustomViewBindingKt.setHtmlText(this.freeTotal, freeBetString);
            CustomViewBindingKt.setHtmlText(this.sportBonusTotal, sportBonusString);
        }
    }
}
