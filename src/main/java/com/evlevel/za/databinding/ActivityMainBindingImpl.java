/*
 * Keeps the main activity's drawer, balance panels and selectors in step with five bindable
 * variables (showBetslip, isSynapse, balance, mainViewModel, adapter), three LiveData values and
 * four included layout bindings. Setters and change callbacks only record a dirty bit and ask for
 * a rebind; executeBindings later snapshots the bits, recomputes just the values whose inputs
 * changed, writes them to the views and forwards values to the included bindings before running
 * those. Bits 0x1 to 0x800 mark single inputs, and 0x1000 marks a full invalidation and is
 * included in the mask of every group keyed on a variable or LiveData. Higher bits are only ever
 * set on the local copy inside executeBindings.
 */
package com.evlevel.za.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.evlevel.za.BR;
import com.evlevel.za.R;
import com.evlevel.za.classes.CustomViewBindingKt;
import com.evlevel.za.models.BalanceResponse;
import com.evlevel.za.models.Data;
import com.evlevel.za.platformswitch.SwitchPlatform;
import com.evlevel.za.ui.adapters.DropDownAdapter;
import com.evlevel.za.ui.views.activities.MainViewModel;

/**
 * Binding whose whole change state is the pair of long dirty masks, read and written under the
 * instance lock by setters, change callbacks and executeBindings.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * Describes which layouts are included under which parent slot, so mapBindings can place the
     * included bindings into the slot array instead of plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 32 is the size of the slot array; it must match the count passed to mapBindings and the
        // highest index cast in the constructor, which is 31.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        // The root (slot 0) includes three layouts stored in slots 20, 21 and 22, which the
        // constructor casts to the picker, maintenance and network-error bindings.
        sIncludes.setIncludes(0, 
            new String[] {"general_picker", "ralnerel_maintenance", "network_error_fail"},
            new int[] {20, 21, 22},
            new int[] {R.layout.general_picker, R.layout.ralnerel_maintenance, R.layout.network_error_fail});
        // Slot 1 is the DrawerLayout, which includes the app bar layout at slot 19, later cast to
        // the activityMainBar binding.
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_main"},
            new int[] {19},
            new int[] {R.layout.app_bar_main});
        // Views that are found by id but carry no binding expression get slots 23 to 31; for
        // example nav_view lands in slot 23 and is cast to NavigationView below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nav_view, 23);
        sViewsWithIds.put(R.id.drawerToggleButtons, 24);
        sViewsWithIds.put(R.id.leftNavItems, 25);
        sViewsWithIds.put(R.id.languageContainer, 26);
        sViewsWithIds.put(R.id.languageSelectorTitle, 27);
        sViewsWithIds.put(R.id.languageSelector, 28);
        sViewsWithIds.put(R.id.oddsContainer, 29);
        sViewsWithIds.put(R.id.oddsSelector, 30);
        sViewsWithIds.put(R.id.appVersionTitle, 31);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 32-element array, which the private
        // constructor then hands to the superclass by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields, matching cases 0 to 6 in onFieldChange; the
        // casts that follow are positional and must stay in the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 7
            , (com.evlevel.za.databinding.AppBarMainBinding) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.evlevel.za.databinding.GeneralPickerBinding) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.ExpandableListView) bindings[25]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.evlevel.za.databinding.RalnerelMaintenanceBinding) bindings[21]
            , (com.evlevel.za.databinding.NetworkErrorFailBinding) bindings[22]
            , (com.google.android.material.navigation.NavigationView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Each included binding is registered as contained so that its rebind requests are routed
        // through this binding rather than scheduled on their own.
        setContainedBinding(this.activityMainBar);
        // Clearing the tags that mapBindings used to locate bound views leaves them free; the root
        // then gets this binding as its tag.
        this.bonusContainer.setTag(null);
        this.bonusTitle.setTag(null);
        this.bonusTotal.setTag(null);
        this.cashContainer.setTag(null);
        this.cashTitle.setTag(null);
        this.cashTotal.setTag(null);
        this.drawerLayout.setTag(null);
        this.drawerLogin.setTag(null);
        this.drawerRegister.setTag(null);
        setContainedBinding(this.drop);
        this.freeContainer.setTag(null);
        this.freeTitle.setTag(null);
        this.freeTotal.setTag(null);
        this.languageSelectorMain.setTag(null);
        this.mainFullScreen.setTag(null);
        setContainedBinding(this.mainMaintenanceContainer);
        setContainedBinding(this.mainNetwork);
        this.oddSelectorTitle.setTag(null);
        this.oddsSelectorMain.setTag(null);
        this.sportBonusContainer.setTag(null);
        this.sportBonusTitle.setTag(null);
        this.sportBonusTotal.setTag(null);
        this.setRootTag(root);
        // Triggers the first full bind, so the views are populated even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards the masks, which setters, change callbacks and executeBindings all
        // touch.
        synchronized(this) {
            // Setting only 0x1000 is enough, because every variable-keyed mask in executeBindings
            // contains it; this also discards any single-input bits already pending.
            mDirtyFlags = 0x1000L;
            mDirtyFlags_1 = 0x0L;
        }
        // Included bindings are invalidated as well, since executeBindings only forwards values to
        // them and then runs their own passes.
        activityMainBar.invalidateAll();
        drop.invalidateAll();
        mainMaintenanceContainer.invalidateAll();
        mainNetwork.invalidateAll();
        // Schedules executeBindings rather than running it at once, so several invalidations
        // before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first; after that, a pending bind in any included binding also
            // counts as pending here.
            if (mDirtyFlags != 0 || mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (activityMainBar.hasPendingBindings()) {
            return true;
        }
        if (drop.hasPendingBindings()) {
            return true;
        }
        if (mainMaintenanceContainer.hasPendingBindings()) {
            return true;
        }
        if (mainNetwork.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by the generated variable id; a value of the wrong type fails the cast with a
        // ClassCastException instead of being ignored.
        if (BR.showBetslip == variableId) {
            setShowBetslip((java.lang.Boolean) variable);
        }
        else if (BR.isSynapse == variableId) {
            setIsSynapse((com.evlevel.za.platformswitch.SwitchPlatform) variable);
        }
        else if (BR.balance == variableId) {
            setBalance((com.evlevel.za.models.BalanceResponse) variable);
        }
        else if (BR.mainViewModel == variableId) {
            setMainViewModel((com.evlevel.za.ui.views.activities.MainViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.evlevel.za.ui.adapters.DropDownAdapter) variable);
        }
        else {
            // An id that is not one of the five variables returns false, which lets the caller
            // know this layout does not use it.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowBetslip(@Nullable java.lang.Boolean ShowBetslip) {
        // Bit 0x80 feeds only the 0x1080 group, which forwards the flag to the app bar binding;
        // nothing in this layout reads it directly.
        this.mShowBetslip = ShowBetslip;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifying observers of this binding comes before the rebind request, so listeners see
        // the new value at once while views update on the next pass.
        notifyPropertyChanged(BR.showBetslip);
        super.requestRebind();
    }
    @Override
    public void setIsSynapse(@Nullable com.evlevel.za.platformswitch.SwitchPlatform IsSynapse) {
        // Bit 0x100 reruns the theme group (mask 0x1108), which re-reads isSynapseEnabled and
        // moves the slot-3 LiveData registration to the new object's LiveData.
        this.mIsSynapse = IsSynapse;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.isSynapse);
        super.requestRebind();
    }
    @Override
    public void setBalance(@Nullable com.evlevel.za.models.BalanceResponse Balance) {
        // Bit 0x200 hits masks 0x1200, 0x1650 and 0x1640 but not 0x1108, so a new balance rebuilds
        // the four totals and the bonus-panel visibility while leaving colours and drawables
        // alone.
        this.mBalance = Balance;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.balance);
        super.requestRebind();
    }
    @Override
    public void setMainViewModel(@Nullable com.evlevel.za.ui.views.activities.MainViewModel MainViewModel) {
        // Bit 0x400 reruns the 0x1650 group, which re-reads both view-model LiveData values,
        // re-registers slots 4 and 6, and also hands the view model to the app bar.
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.evlevel.za.ui.adapters.DropDownAdapter Adapter) {
        // Bit 0x800 appears only in mask 0x1800, so a new adapter just replaces the picker's
        // adapter.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData registered by binding passes is observed against this owner; passing it to the
        // four included bindings keeps their LiveData on the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        activityMainBar.setLifecycleOwner(lifecycleOwner);
        drop.setLifecycleOwner(lifecycleOwner);
        mainMaintenanceContainer.setLifecycleOwner(lifecycleOwner);
        mainNetwork.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1, 2 and 5 are the included bindings and 3, 4 and 6 the LiveData values;
        // each handler maps its id to one bit from 0x1 to 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeMainMaintenanceContainer((com.evlevel.za.databinding.RalnerelMaintenanceBinding) object, fieldId);
            case 1 :
                return onChangeDrop((com.evlevel.za.databinding.GeneralPickerBinding) object, fieldId);
            case 2 :
                return onChangeActivityMainBar((com.evlevel.za.databinding.AppBarMainBinding) object, fieldId);
            case 3 :
                return onChangeIsSynapseIsSynapseEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeMainViewModelIsBalanceHidden((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeMainNetwork((com.evlevel.za.databinding.NetworkErrorFailBinding) object, fieldId);
            case 6 :
                return onChangeMainViewModelIsLoggedIn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainMaintenanceContainer(com.evlevel.za.databinding.RalnerelMaintenanceBinding MainMaintenanceContainer, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; returning true is what makes the
        // base class request a rebind, while any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrop(com.evlevel.za.databinding.GeneralPickerBinding Drop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityMainBar(com.evlevel.za.databinding.AppBarMainBinding ActivityMainBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A LiveData value change arrives as BR._all, so any new isSynapseEnabled value sets bit 0x8
     * and reaches the theme group through mask 0x1108.
     */
    private boolean onChangeIsSynapseIsSynapseEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsSynapseIsSynapseEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reaches mask 0x1410 only, so hiding or showing balances changes only the input type
     * of the four totals.
     */
    private boolean onChangeMainViewModelIsBalanceHidden(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MainViewModelIsBalanceHidden, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainNetwork(com.evlevel.za.databinding.NetworkErrorFailBinding MainNetwork, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reaches masks 0x1440 and 0x1640, updating the logged-in and logged-out visibilities
     * and the bonus panel.
     */
    private boolean onChangeMainViewModelIsLoggedIn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MainViewModelIsLoggedIn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setter that runs during this
        // pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // The fields are copied once so the whole pass works from a single set of values even if a
        // setter runs meanwhile.
        java.lang.Boolean showBetslip = mShowBetslip;
        SwitchPlatform isSynapse = mIsSynapse;
        BalanceResponse balance = mBalance;
        MainViewModel mainViewModel = mMainViewModel;
        DropDownAdapter adapter = mAdapter;

        // These defaults apply when an input is null; for example, a null isSynapse leaves the
        // LiveData null, safeUnbox(null) gives false and the non-Synapse styling is chosen.
        MutableLiveData<java.lang.Boolean> isSynapseIsSynapseEnabled = null;
        boolean isSynapseEnabledValue = false;
        Drawable cashContainerBackground = null;
        Drawable freeContainerBackground = null;
        Drawable bonusContainerBackground = null;
        Drawable sportBonusContainerBackground = null;
        Drawable cashTotalDrawableEnd = null;
        Drawable freeTotalDrawableEnd = null;
        Drawable bonusTotalDrawableEnd = null;
        Drawable sportBonusTotalDrawableEnd = null;
        int cashTotalTextColor = 0;
        int bonusTotalTextColor = 0;
        int freeTotalTextColor = 0;
        int sportBonusTotalTextColor = 0;
        int cashTitleTextColor = 0;
        int bonusTitleTextColor = 0;
        int freeTitleTextColor = 0;
        int sportBonusTitleTextColor = 0;
        int oddSelectorTitleVisibility = 0;

        Data balanceData = null;
        double balanceDataFreeBetBalance = 0.0;
        java.lang.Double balanceDataSportBonusBalance = null;
        java.lang.Double balanceDataBonusBalance = null;
        double balanceDataCashBalance = 0.0;
        java.lang.String freeBetBalanceString = null;
        java.lang.String sportBonusBalanceString = null;
        java.lang.String bonusBalanceString = null;
        java.lang.String cashBalanceString = null;
        boolean freeBetBalanceStringIsNull = false;
        boolean sportBonusBalanceStringIsNull = false;
        boolean bonusBalanceStringIsNull = false;
        boolean cashBalanceStringIsNull = false;

        MutableLiveData<java.lang.Boolean> mainViewModelIsBalanceHidden = null;
        boolean mainViewModelIsBalanceHiddenValue = false;
        int balanceInputType = 0;
        MutableLiveData<java.lang.Boolean> mainViewModelIsLoggedIn = null;
        boolean mainViewModelIsLoggedInValue = false;
        int loggedInVisibility = 0;
        int loggedOutVisibility = 0;
        boolean balanceDataBonusBalanceNotNull = false;
        boolean bonusContainerShown = false;
        int bonusContainerVisibility = 0;

        // Mask 0x1108 is invalidate-all, a new isSynapse (0x100) or a new isSynapseEnabled value
        // (0x8).
        if ((dirtyFlags & 0x1108L) != 0) {

                if (isSynapse != null) {
                    // read isSynapse.isSynapseEnabled()
                    isSynapseIsSynapseEnabled = isSynapse.isSynapseEnabled();
                }
            // Points observer slot 3 at the current LiveData, so later value changes come back
            // through onFieldChange case 3.
            updateLiveDataRegistration(3, isSynapseIsSynapseEnabled);

                // read isSynapse.isSynapseEnabled().getValue()
                isSynapseEnabledValue = ViewDataBinding.safeUnbox(isSynapseIsSynapseEnabled != null ? isSynapseIsSynapseEnabled.getValue() : null);
            // The branch bits set below go only into the local copy and record which side of
            // isSynapseEnabledValue was taken during this pass.
            if((dirtyFlags & 0x1108L) != 0) {
                if(isSynapseEnabledValue) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x100000000000L;
                        dirtyFlags |= 0x1000000000000L;
                        dirtyFlags |= 0x4000000000000L;
                        dirtyFlags |= 0x10000000000000L;
                        dirtyFlags |= 0x40000000000000L;
                        dirtyFlags |= 0x100000000000000L;
                        dirtyFlags |= 0x400000000000000L;
                        dirtyFlags |= 0x1000000000000000L;
                        dirtyFlags |= 0x4000000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x80000000000L;
                        dirtyFlags |= 0x800000000000L;
                        dirtyFlags |= 0x2000000000000L;
                        dirtyFlags |= 0x8000000000000L;
                        dirtyFlags |= 0x20000000000000L;
                        dirtyFlags |= 0x80000000000000L;
                        dirtyFlags |= 0x200000000000000L;
                        dirtyFlags |= 0x800000000000000L;
                        dirtyFlags |= 0x2000000000000000L;
                }
            }

                // Each style resource is picked by the same flag: with isSynapseEnabledValue true
                // the containers get button_primary_grey_synapse, totals synapseDarkGrey with
                // refresh_dark, titles colorAccent; with false everything uses
                // button_primary_grey, colorWhite and refresh.
                cashContainerBackground = AppCompatResources.getDrawable(cashContainer.getContext(), isSynapseEnabledValue ? R.drawable.button_primary_grey_synapse : R.drawable.button_primary_grey);
                freeContainerBackground = AppCompatResources.getDrawable(freeContainer.getContext(), isSynapseEnabledValue ? R.drawable.button_primary_grey_synapse : R.drawable.button_primary_grey);
                cashTotalTextColor = getColorFromResource(cashTotal, isSynapseEnabledValue ? R.color.synapseDarkGrey : R.color.colorWhite);
                bonusContainerBackground = AppCompatResources.getDrawable(bonusContainer.getContext(), isSynapseEnabledValue ? R.drawable.button_primary_grey_synapse : R.drawable.button_primary_grey);
                bonusTotalTextColor = getColorFromResource(bonusTotal, isSynapseEnabledValue ? R.color.synapseDarkGrey : R.color.colorWhite);
                freeTotalDrawableEnd = AppCompatResources.getDrawable(freeTotal.getContext(), isSynapseEnabledValue ? R.drawable.refresh_dark : R.drawable.refresh);
                cashTotalDrawableEnd = AppCompatResources.getDrawable(cashTotal.getContext(), isSynapseEnabledValue ? R.drawable.refresh_dark : R.drawable.refresh);
                sportBonusContainerBackground = AppCompatResources.getDrawable(sportBonusContainer.getContext(), isSynapseEnabledValue ? R.drawable.button_primary_grey_synapse : R.drawable.button_primary_grey);
                bonusTitleTextColor = getColorFromResource(bonusTitle, isSynapseEnabledValue ? R.color.colorAccent : R.color.colorWhite);
                sportBonusTotalTextColor = getColorFromResource(sportBonusTotal, isSynapseEnabledValue ? R.color.synapseDarkGrey : R.color.colorWhite);
                sportBonusTitleTextColor = getColorFromResource(sportBonusTitle, isSynapseEnabledValue ? R.color.colorAccent : R.color.colorWhite);
                bonusTotalDrawableEnd = AppCompatResources.getDrawable(bonusTotal.getContext(), isSynapseEnabledValue ? R.drawable.refresh_dark : R.drawable.refresh);
                freeTotalTextColor = getColorFromResource(freeTotal, isSynapseEnabledValue ? R.color.synapseDarkGrey : R.color.colorWhite);
                cashTitleTextColor = getColorFromResource(cashTitle, isSynapseEnabledValue ? R.color.colorAccent : R.color.colorWhite);
                freeTitleTextColor = getColorFromResource(freeTitle, isSynapseEnabledValue ? R.color.colorAccent : R.color.colorWhite);
                sportBonusTotalDrawableEnd = AppCompatResources.getDrawable(sportBonusTotal.getContext(), isSynapseEnabledValue ? R.drawable.refresh_dark : R.drawable.refresh);
                // the odds title is hidden on the Synapse platform
                oddSelectorTitleVisibility = ((isSynapseEnabledValue) ? (View.GONE) : (View.VISIBLE));
        }
        // Runs on invalidate-all or a new balance; if balance or its Data is null the four amounts
        // stay at 0.0 and every total shows "0.0".
        if ((dirtyFlags & 0x1200L) != 0) {

                if (balance != null) {
                    // read balance.getData()
                    balanceData = balance.getData();
                }
                if (balanceData != null) {
                    balanceDataFreeBetBalance = balanceData.getFreeBetBalance();
                    balanceDataSportBonusBalance = balanceData.getSportBonusBalance();
                    balanceDataBonusBalance = balanceData.getBonusBalance();
                    balanceDataCashBalance = balanceData.getCashBalance();
                }

                // String.valueOf on a double prints Java's default form, so 12.5 becomes "12.5"
                // and 100.0 becomes "100.0", with no currency formatting.
                freeBetBalanceString = java.lang.String.valueOf(balanceDataFreeBetBalance);
                cashBalanceString = java.lang.String.valueOf(balanceDataCashBalance);
                // The sport bonus and bonus amounts are boxed Doubles; safeUnbox turns a null into
                // 0.0 so the text reads "0.0" rather than "null".
                sportBonusBalanceString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(balanceDataSportBonusBalance));
                bonusBalanceString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(balanceDataBonusBalance));

                freeBetBalanceStringIsNull = (freeBetBalanceString) == (null);
                cashBalanceStringIsNull = (cashBalanceString) == (null);
                sportBonusBalanceStringIsNull = (sportBonusBalanceString) == (null);
                bonusBalanceStringIsNull = (bonusBalanceString) == (null);
            // As above, these bits only mark in the local copy which null/non-null case each
            // string took.
            if(!freeBetBalanceStringIsNull) {
                    dirtyFlags |= 0x8000000000000000L;
            }
            dirtyFlags |= cashBalanceStringIsNull ? 0x10000000L : 0x8000000L;
            dirtyFlags |= sportBonusBalanceStringIsNull ? 0x40000000L : 0x20000000L;
            dirtyFlags |= bonusBalanceStringIsNull ? 0x4000000L : 0x2000000L;
        }
        // Mask 0x1650 gathers every view-model-driven value: invalidate-all, a new view model, a
        // new balance, or a change in either view-model LiveData.
        if ((dirtyFlags & 0x1650L) != 0) {

            if ((dirtyFlags & 0x1410L) != 0) {

                    // With a null view model the LiveData stays null, its value unboxes to false
                    // and the balances stay plainly visible.
                    if (mainViewModel != null) {
                        // read mainViewModel.isBalanceHidden()
                        mainViewModelIsBalanceHidden = mainViewModel.isBalanceHidden();
                    }
                // Points observer slot 4 at the view model's current LiveData.
                updateLiveDataRegistration(4, mainViewModelIsBalanceHidden);

                    // read mainViewModel.isBalanceHidden().getValue()
                    mainViewModelIsBalanceHiddenValue = ViewDataBinding.safeUnbox(mainViewModelIsBalanceHidden != null ? mainViewModelIsBalanceHidden.getValue() : null);
                // Local branch bits recording whether balances are hidden during this pass.
                if((dirtyFlags & 0x1410L) != 0) {
                    if(mainViewModelIsBalanceHiddenValue) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                    // hidden balances use text|textPassword, visible ones plain text
                    balanceInputType = ((mainViewModelIsBalanceHiddenValue) ? (android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD) : (android.text.InputType.TYPE_CLASS_TEXT));
            }
            // The mask includes the balance bit because the bonus panel depends on both the login
            // state and the bonus amount, so a new balance must re-read isLoggedIn too.
            if ((dirtyFlags & 0x1640L) != 0) {

                    if (mainViewModel != null) {
                        // read mainViewModel.isLoggedIn()
                        mainViewModelIsLoggedIn = mainViewModel.isLoggedIn();
                    }
                // Points observer slot 6 at the current login LiveData.
                updateLiveDataRegistration(6, mainViewModelIsLoggedIn);

                    // read mainViewModel.isLoggedIn().getValue()
                    mainViewModelIsLoggedInValue = ViewDataBinding.safeUnbox(mainViewModelIsLoggedIn != null ? mainViewModelIsLoggedIn.getValue() : null);
                // Mask 0x1440 omits the balance bit: a balance change alone does not touch the
                // login and register buttons or the other three panels.
                if((dirtyFlags & 0x1440L) != 0) {
                    if(mainViewModelIsLoggedInValue) {
                            dirtyFlags |= 0x10000000000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                // Bit 0x400000000000 is set only when logged in, and it gates the bonus-balance
                // lookup below.
                if((dirtyFlags & 0x1640L) != 0) {
                    if(mainViewModelIsLoggedInValue) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                // The two visibilities are always opposite: logged in shows the balance panels and
                // hides login and register, logged out does the reverse.
                if ((dirtyFlags & 0x1440L) != 0) {
                        // read mainViewModel.isLoggedIn().getValue() ? View.GONE : View.VISIBLE
                        loggedOutVisibility = ((mainViewModelIsLoggedInValue) ? (View.GONE) : (View.VISIBLE));
                        // read mainViewModel.isLoggedIn().getValue() ? View.VISIBLE : View.GONE
                        loggedInVisibility = ((mainViewModelIsLoggedInValue) ? (View.VISIBLE) : (View.GONE));
                }
            }
        }
        // Where a string is null it is replaced with the R.string._0_00 resource, read through
        // each total's own resources.
        if ((dirtyFlags & 0x1200L) != 0) {
                if (bonusBalanceStringIsNull) {
                    bonusBalanceString = bonusTotal.getResources().getString(R.string._0_00);
                }
                if (cashBalanceStringIsNull) {
                    cashBalanceString = cashTotal.getResources().getString(R.string._0_00);
                }
                if (sportBonusBalanceStringIsNull) {
                    sportBonusBalanceString = sportBonusTotal.getResources().getString(R.string._0_00);
                }
                if (freeBetBalanceStringIsNull) {
                    freeBetBalanceString = freeTotal.getResources().getString(R.string._0_00);
                }
        }
        // only evaluated while the user is logged in
        if ((dirtyFlags & 0x400000000000L) != 0) {

                // The balance is read again here because the earlier balance block runs only on
                // 0x1200; a login change alone (0x40) reaches this point without it.
                if (balance != null) {
                    // read balance.getData()
                    balanceData = balance.getData();
                }
                if (balanceData != null) {
                    // read balance.getData().getBonusBalance()
                    balanceDataBonusBalance = balanceData.getBonusBalance();
                }
                // A bonus of 0.0 still counts as present; only a null bonus balance hides the
                // panel.
                balanceDataBonusBalanceNotNull = (balanceDataBonusBalance) != (null);
        }
        // Example: logged in with a bonus of 5.0 shows the bonus panel; logged in with a null
        // bonus, or logged out with any bonus, gives GONE.
        if ((dirtyFlags & 0x1640L) != 0) {

                // read mainViewModel.isLoggedIn().getValue() ? balance.getData().getBonusBalance() != null : false
                bonusContainerShown = ((mainViewModelIsLoggedInValue) ? (balanceDataBonusBalanceNotNull) : (false));
            if((dirtyFlags & 0x1640L) != 0) {
                if(bonusContainerShown) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                // Unlike the cash, free-bet and sport bonus panels, which follow the login state
                // alone, the bonus panel also needs a non-null bonus amount.
                bonusContainerVisibility = ((bonusContainerShown) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x1400L) != 0) {
                // Values are handed to the app bar binding before its own pass is run at the end
                // of this method, so it binds with the fresh values.
                this.activityMainBar.setViewModel(mainViewModel);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
                this.activityMainBar.setBalance(balance);
                // Totals are set through setHtmlText from CustomViewBindingKt rather than setText.
                CustomViewBindingKt.setHtmlText(this.bonusTotal, bonusBalanceString);
                CustomViewBindingKt.setHtmlText(this.cashTotal, cashBalanceString);
                CustomViewBindingKt.setHtmlText(this.freeTotal, freeBetBalanceString);
                CustomViewBindingKt.setHtmlText(this.sportBonusTotal, sportBonusBalanceString);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
                // The betslip flag is only passed through; the app bar binding decides what it
                // affects.
                this.activityMainBar.setShowBetslip(showBetslip);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
                this.activityMainBar.setIsSynapse(isSynapse);
        }
        if ((dirtyFlags & 0x1640L) != 0) {
                // Uses the visibility worked out from login state and bonus amount together.
                this.bonusContainer.setVisibility(bonusContainerVisibility);
        }
        if ((dirtyFlags & 0x1108L) != 0) {
                ViewBindingAdapter.setBackground(this.bonusContainer, bonusContainerBackground);
                this.bonusTitle.setTextColor(bonusTitleTextColor);
                this.bonusTotal.setTextColor(bonusTotalTextColor);
                TextViewBindingAdapter.setDrawableEnd(this.bonusTotal, bonusTotalDrawableEnd);
                ViewBindingAdapter.setBackground(this.cashContainer, cashContainerBackground);
                this.cashTitle.setTextColor(cashTitleTextColor);
                this.cashTotal.setTextColor(cashTotalTextColor);
                TextViewBindingAdapter.setDrawableEnd(this.cashTotal, cashTotalDrawableEnd);
                ViewBindingAdapter.setBackground(this.freeContainer, freeContainerBackground);
                this.freeTitle.setTextColor(freeTitleTextColor);
                this.freeTotal.setTextColor(freeTotalTextColor);
                TextViewBindingAdapter.setDrawableEnd(this.freeTotal, freeTotalDrawableEnd);
                // The language and odds selectors get their width from
                // CustomViewBindingKt.setWidth and show their hint only when isSynapseEnabledValue
                // is true.
                CustomViewBindingKt.setWidth(this.languageSelectorMain, isSynapseEnabledValue);
                this.languageSelectorMain.setHintEnabled(isSynapseEnabledValue);
                this.oddSelectorTitle.setVisibility(oddSelectorTitleVisibility);
                CustomViewBindingKt.setWidth(this.oddsSelectorMain, isSynapseEnabledValue);
                this.oddsSelectorMain.setHintEnabled(isSynapseEnabledValue);
                ViewBindingAdapter.setBackground(this.sportBonusContainer, sportBonusContainerBackground);
                this.sportBonusTitle.setTextColor(sportBonusTitleTextColor);
                TextViewBindingAdapter.setDrawableEnd(this.sportBonusTotal, sportBonusTotalDrawableEnd);
                this.sportBonusTotal.setTextColor(sportBonusTotalTextColor);
        }
        if ((dirtyFlags & 0x1410L) != 0) {
            // The input type is applied only when the build SDK reported by the binding is at
            // least 3.
            if(getBuildSdkInt() >= 3) {
                // api target 3

                this.bonusTotal.setInputType(balanceInputType);
                // All four totals share the one input type, so hiding or showing balances always
                // switches them together.
                this.cashTotal.setInputType(balanceInputType);
                this.freeTotal.setInputType(balanceInputType);
                this.sportBonusTotal.setInputType(balanceInputType);
            }
        }
        if ((dirtyFlags & 0x1440L) != 0) {
                // The cash, free-bet and sport bonus panels share the logged-in visibility, while
                // the login and register buttons share the opposite one.
                this.cashContainer.setVisibility(loggedInVisibility);
                this.drawerLogin.setVisibility(loggedOutVisibility);
                this.drawerRegister.setVisibility(loggedOutVisibility);
                this.freeContainer.setVisibility(loggedInVisibility);
                this.sportBonusContainer.setVisibility(loggedInVisibility);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
                // The adapter, null included, is forwarded to the picker binding, which owns how
                // it is shown.
                this.drop.setAdapter(adapter);
        }
        // Included bindings run last so they use the values this pass just forwarded; each runs
        // only if it has its own pending changes.
        executeBindingsOn(activityMainBar);
        executeBindingsOn(drop);
        executeBindingsOn(mainMaintenanceContainer);
        executeBindingsOn(mainNetwork);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // dirty flag 1
    private long mDirtyFlags_1 = 0xffffffffffffffffL;
}
