/*
 * Binds the main app bar layout to four inputs (a betslip flag, a platform switch, a balance
 * response and the main view model) and keeps the toolbar views in step with them. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes a snapshot of those bits, reads the inputs, works out colours, text and visibilities, and
 * writes only the views whose inputs changed. Three LiveData values are observed: the platform's
 * Synapse flag, the view model's logged-in flag and its balance-hidden flag. The included
 * content_main binding receives the view model and platform switch, shares the lifecycle owner and
 * invalidation, and is run at the end of each pass.
 */
package com.evlevel.za.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.evlevel.za.BR;
import com.evlevel.za.R;
import com.evlevel.za.classes.CustomViewBindingKt;
import com.evlevel.za.models.BalanceResponse;
import com.evlevel.za.models.Data;
import com.evlevel.za.platformswitch.SwitchPlatform;
import com.evlevel.za.ui.views.activities.MainViewModel;

/**
 * Concrete binding for the app bar layout; the unchecked suppression covers the casts to
 * MutableLiveData<Boolean> in onFieldChange.
 */
@SuppressWarnings("unchecked")
public class AppBarMainBindingImpl extends AppBarMainBinding  {

    /**
     * Describes the include: the view at slot 1 holds the content_main layout, and its binding
     * lands at slot 16 of the 25-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 17 to 24; these views are found by id only and nothing in
     * executeBindings writes to them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"content_main"},
            new int[] {16},
            new int[] {R.layout.content_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topMainNavigation, 17);
        sViewsWithIds.put(R.id.countryFlag, 18);
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.mainToolbarView, 20);
        sViewsWithIds.put(R.id.mainLogo, 21);
        sViewsWithIds.put(R.id.accountData, 22);
        sViewsWithIds.put(R.id.toolbarRightIcons, 23);
        sViewsWithIds.put(R.id.topVerticalContainer, 24);
    }
    /**
     * Container at slot 1 that holds the included layout; apart from clearing its tag, this
     * binding does nothing with it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Maps the inflated tree into a 25-slot array using the include and id tables, then passes the
     * array to the private constructor.
     */
    public AppBarMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private AppBarMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the count of observable local fields, matching slots 0 to 3 handled in
        // onFieldChange; each cast assumes the layout puts that view at the listed index.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.evlevel.za.databinding.ContentMainBinding) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            );
        // Clears the tags that marked bound views while the tree was mapped, so the tags are free
        // again.
        this.appBarMain.setTag(null);
        this.betslipCounter.setTag(null);
        // Registers contentLayout as a binding nested inside this one.
        setContainedBinding(this.contentLayout);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbarBetslip.setTag(null);
        this.toolbarCash.setTag(null);
        this.toolbarCashContainer.setTag(null);
        this.toolbarCashTitle.setTag(null);
        this.toolbarChat.setTag(null);
        this.toolbarLogin.setTag(null);
        this.toolbarMore.setTag(null);
        this.toolbarProfile.setTag(null);
        this.toolbarRegister.setTag(null);
        this.toolbarShowBalance.setTag(null);
        this.topNavMoreItems.setTag(null);
        this.topNavigation.setTag(null);
        this.topSearch.setTag(null);
        // Tags the root with this binding, so a later bind call on the root can find it.
        setRootTag(root);
        // Schedules the first full bind; invalidateAll replaces the all-ones starting value of
        // mDirtyFlags with 0x100.
        invalidateAll();
    }

    /**
     * 0x100 is part of every input mask tested in executeBindings, so the next pass recomputes and
     * writes every view; the included binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        contentLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or the included binding has any.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter. An unknown id returns false and changes
     * nothing, and a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showBetslip == variableId) {
            setShowBetslip((java.lang.Boolean) variable);
        }
        else if (BR.isSynapse == variableId) {
            setIsSynapse((com.evlevel.za.platformswitch.SwitchPlatform) variable);
        }
        else if (BR.balance == variableId) {
            setBalance((com.evlevel.za.models.BalanceResponse) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.evlevel.za.ui.views.activities.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter keeps the same order: store the value, set its bit under the lock, notify
     * property observers, then request a rebind, so that the scheduled pass sees the bit. This one
     * uses bit 0x10.
     */
    @Override
    public void setShowBetslip(@Nullable java.lang.Boolean ShowBetslip) {
        this.mShowBetslip = ShowBetslip;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showBetslip);
        super.requestRebind();
    }
    /**
     * Bit 0x20; drives the Synapse styling and is also handed on to the included layout.
     */
    @Override
    public void setIsSynapse(@Nullable com.evlevel.za.platformswitch.SwitchPlatform IsSynapse) {
        this.mIsSynapse = IsSynapse;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isSynapse);
        super.requestRebind();
    }
    /**
     * Bit 0x40; only the cash text depends on it.
     */
    @Override
    public void setBalance(@Nullable com.evlevel.za.models.BalanceResponse Balance) {
        this.mBalance = Balance;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.balance);
        super.requestRebind();
    }
    /**
     * Bit 0x80; affects the logged-in and balance-hidden views, the profile button and the
     * included layout.
     */
    @Override
    public void setViewModel(@Nullable com.evlevel.za.ui.views.activities.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwarded so that the included binding observes its LiveData with the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot numbers match the updateLiveDataRegistration calls: 0 is logged-in, 2 is the Synapse
     * flag and 3 is balance-hidden, while slot 1 is the included binding. Returning true means the
     * change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoggedIn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeContentLayout((com.evlevel.za.databinding.ContentMainBinding) object, fieldId);
            case 2 :
                return onChangeIsSynapseIsSynapseEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsBalanceHidden((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoggedIn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoggedIn, int fieldId) {
        // LiveData changes arrive with field id BR._all. Any other id returns false and triggers no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2 when the included binding reports a full change.
     */
    private boolean onChangeContentLayout(com.evlevel.za.databinding.ContentMainBinding ContentLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsSynapseIsSynapseEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsSynapseIsSynapseEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBalanceHidden(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBalanceHidden, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Low bits of mDirtyFlags: 0x1 logged-in LiveData, 0x2 included layout, 0x4 Synapse
        // LiveData, 0x8 balance-hidden LiveData, 0x10 showBetslip, 0x20 isSynapse, 0x40 balance,
        // 0x80 viewModel, 0x100 full refresh. Higher bits are set only on the local copy during
        // this pass, to record which side of each condition was taken.
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock; a setter that runs during this pass sets
        // fresh bits and starts another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are copied to locals once, so the whole pass works on one set of values.
        Boolean showBetslip = mShowBetslip;
        SwitchPlatform isSynapse = mIsSynapse;
        BalanceResponse balance = mBalance;
        MainViewModel viewModel = mViewModel;
        MutableLiveData<Boolean> isSynapseIsSynapseEnabled = null;
        Boolean isSynapseIsSynapseEnabledValue = null;
        boolean safeUnboxIsSynapseEnabled = false;
        int toolbarMoreBackgroundColor = 0;
        int topNavigationBackgroundColor = 0;
        int toolbarCashTitleTextColor = 0;
        int topNavMoreItemsBackgroundColor = 0;
        String topNavMoreItemsText = null;
        int toolbarCashContainerBackgroundColor = 0;
        int isSynapseVisibleGone = 0;
        Data balanceData = null;
        double balanceDataCashBalance = 0.0;
        String balanceDataCashBalanceString = null;
        boolean balanceDataCashBalanceStringNull = false;
        String toolbarCashText = null;
        MutableLiveData<Boolean> viewModelIsLoggedIn = null;
        Boolean viewModelIsLoggedInValue = null;
        boolean safeUnboxViewModelIsLoggedIn = false;
        int toolbarShowBalanceVisibility = 0;
        int loginRegisterVisibility = 0;
        int accountViewsVisibility = 0;
        MutableLiveData<Boolean> viewModelIsBalanceHidden = null;
        Boolean viewModelIsBalanceHiddenValue = null;
        boolean safeUnboxViewModelIsBalanceHidden = false;
        Drawable toolbarShowBalanceIcon = null;
        boolean safeUnboxShowBetslip = false;
        int showBetslipVisibleGone = 0;
        int isSynapseGoneShowBetslip = 0;
        boolean isSynapseEnabledAndLoggedIn = false;
        int toolbarProfileVisibility = 0;

        // 0x1b5 covers every input that feeds a Synapse-dependent result (isSynapse, its LiveData,
        // showBetslip, viewModel, logged-in, full refresh). A change to balance (0x40) or
        // balance-hidden (0x8) alone skips reading the Synapse flag.
        if ((dirtyFlags & 0x1b5L) != 0) {

                if (isSynapse != null) {
                    // read isSynapse.isSynapseEnabled
                    isSynapseIsSynapseEnabled = isSynapse.isSynapseEnabled();
                }
                // Observes the current LiveData in slot 2, so later value changes come back
                // through onFieldChange case 2; passing null drops the observer of any earlier
                // LiveData in that slot.
                updateLiveDataRegistration(2, isSynapseIsSynapseEnabled);

                if (isSynapseIsSynapseEnabled != null) {
                    // read isSynapse.isSynapseEnabled.getValue()
                    isSynapseIsSynapseEnabledValue = isSynapseIsSynapseEnabled.getValue();
                }

                // A missing platform, missing LiveData or null value all unbox to false, so the
                // non-Synapse styling is the default.
                safeUnboxIsSynapseEnabled = ViewDataBinding.safeUnbox(isSynapseIsSynapseEnabledValue);
            // 0x124 (isSynapse, its LiveData or full refresh) decides the colours and texts; the
            // high bits set here only record which branch was taken.
            if((dirtyFlags & 0x124L) != 0) {
                if(safeUnboxIsSynapseEnabled) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x2000000000L;
                }
            }
            // 0x8000 is set only when Synapse is off, and it gates the read of showBetslip below,
            // since the betslip flag matters only then.
            if((dirtyFlags & 0x134L) != 0) {
                if(safeUnboxIsSynapseEnabled) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // 0x40000000 is set when Synapse is on and forces the logged-in value to be read
            // further down, because the profile button needs both flags. Example: if only 0x20 is
            // dirty, the 0x181 block is skipped, yet with Synapse on this bit still fetches
            // isLoggedIn.
            if((dirtyFlags & 0x1a5L) != 0) {
                if(safeUnboxIsSynapseEnabled) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            // Each colour is looked up through the view's own resources: synapseDarkGrey
            // backgrounds and colorAccent cash title when Synapse is on, darkGrey and colorWhite
            // otherwise.
            if((dirtyFlags & 0x124L) != 0) {

                    toolbarMoreBackgroundColor = safeUnboxIsSynapseEnabled ? getColorFromResource(this.toolbarMore, R.color.synapseDarkGrey) : getColorFromResource(this.toolbarMore, R.color.darkGrey);
                    topNavigationBackgroundColor = safeUnboxIsSynapseEnabled ? getColorFromResource(this.topNavigation, R.color.synapseDarkGrey) : getColorFromResource(this.topNavigation, R.color.darkGrey);
                    toolbarCashTitleTextColor = safeUnboxIsSynapseEnabled ? getColorFromResource(this.toolbarCashTitle, R.color.colorAccent) : getColorFromResource(this.toolbarCashTitle, R.color.colorWhite);
                    topNavMoreItemsBackgroundColor = safeUnboxIsSynapseEnabled ? getColorFromResource(this.topNavMoreItems, R.color.synapseDarkGrey) : getColorFromResource(this.topNavMoreItems, R.color.darkGrey);
                    // With Synapse on the more label is empty; otherwise it takes the more string
                    // resource.
                    topNavMoreItemsText = safeUnboxIsSynapseEnabled ? "" : this.topNavMoreItems.getResources().getString(R.string.more);
                    toolbarCashContainerBackgroundColor = safeUnboxIsSynapseEnabled ? getColorFromResource(this.toolbarCashContainer, R.color.synapseDarkGrey) : getColorFromResource(this.toolbarCashContainer, R.color.darkGrey);
                    // chat and search are only shown on the Synapse platform
                    isSynapseVisibleGone = safeUnboxIsSynapseEnabled ? View.VISIBLE : View.GONE;
            }
        }

        // Runs when the balance changed or on full refresh. A null response or null data leaves
        // cashBalance at 0.0, so the text becomes "0.0".
        if ((dirtyFlags & 0x140L) != 0) {

                if (balance != null) {
                    // read balance.data
                    balanceData = balance.getData();
                }
                if (balanceData != null) {
                    // read balance.data.cashBalance
                    balanceDataCashBalance = balanceData.getCashBalance();
                }

                // read String.valueOf(balance.data.cashBalance)
                balanceDataCashBalanceString = String.valueOf(balanceDataCashBalance);
                balanceDataCashBalanceStringNull = balanceDataCashBalanceString == null;
            if((dirtyFlags & 0x140L) != 0) {
                if(balanceDataCashBalanceStringNull) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        // 0x189 is the union of the two view model blocks below: 0x181 for the logged-in flag and
        // 0x188 for the balance-hidden flag. A new view model or a full refresh triggers both.
        if ((dirtyFlags & 0x189L) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoggedIn
                        viewModelIsLoggedIn = viewModel.isLoggedIn();
                    }
                    // Slot 0 follows the logged-in LiveData; replacing the view model moves the
                    // observer to the new model's LiveData.
                    updateLiveDataRegistration(0, viewModelIsLoggedIn);

                    if (viewModelIsLoggedIn != null) {
                        // read viewModel.isLoggedIn.getValue()
                        viewModelIsLoggedInValue = viewModelIsLoggedIn.getValue();
                    }

                    safeUnboxViewModelIsLoggedIn = ViewDataBinding.safeUnbox(viewModelIsLoggedInValue);
                if((dirtyFlags & 0x181L) != 0) {
                    if(safeUnboxViewModelIsLoggedIn) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x181L) != 0) {
                    if(safeUnboxViewModelIsLoggedIn) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x80000000L;
                    }
                }

                    // Logged in shows the balance toggle, cash and more views and hides login and
                    // register; logged out does the reverse. A null view model or null value
                    // counts as logged out.
                    toolbarShowBalanceVisibility = safeUnboxViewModelIsLoggedIn ? View.VISIBLE : View.GONE;
                    loginRegisterVisibility = safeUnboxViewModelIsLoggedIn ? View.GONE : View.VISIBLE;
                    accountViewsVisibility = safeUnboxViewModelIsLoggedIn ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBalanceHidden
                        viewModelIsBalanceHidden = viewModel.isBalanceHidden();
                    }
                    // Slot 3 follows the balance-hidden LiveData in the same way.
                    updateLiveDataRegistration(3, viewModelIsBalanceHidden);

                    if (viewModelIsBalanceHidden != null) {
                        // read viewModel.isBalanceHidden.getValue()
                        viewModelIsBalanceHiddenValue = viewModelIsBalanceHidden.getValue();
                    }

                    safeUnboxViewModelIsBalanceHidden = ViewDataBinding.safeUnbox(viewModelIsBalanceHiddenValue);
                if((dirtyFlags & 0x188L) != 0) {
                    if(safeUnboxViewModelIsBalanceHidden) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                    // A hidden balance shows the synapse_show_password icon and a visible one
                    // shows synapse_hide_password; null counts as not hidden.
                    toolbarShowBalanceIcon = AppCompatResources.getDrawable(this.toolbarShowBalance.getContext(), safeUnboxViewModelIsBalanceHidden ? R.drawable.synapse_show_password : R.drawable.synapse_hide_password);
            }
        }
        if ((dirtyFlags & 0x140L) != 0) {
                // Uses the _0_00 string resource when the cash string is null, otherwise the
                // formatted balance.
                toolbarCashText = balanceDataCashBalanceStringNull ? this.toolbarCash.getResources().getString(R.string._0_00) : balanceDataCashBalanceString;
        }
        // Only reached when Synapse is off (bit 0x8000); a null showBetslip unboxes to false and
        // hides the betslip.
        if ((dirtyFlags & 0x8000L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(showBetslip)
                safeUnboxShowBetslip = ViewDataBinding.safeUnbox(showBetslip);
            if((dirtyFlags & 0x8000L) != 0) {
                if(safeUnboxShowBetslip) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }

                showBetslipVisibleGone = safeUnboxShowBetslip ? View.VISIBLE : View.GONE;
        }
        // When Synapse is on, reads the logged-in flag here so that the combined check below has
        // the current value even when the 0x181 block did not run.
        if ((dirtyFlags & 0x40000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoggedIn
                    viewModelIsLoggedIn = viewModel.isLoggedIn();
                }
                updateLiveDataRegistration(0, viewModelIsLoggedIn);

                if (viewModelIsLoggedIn != null) {
                    // read viewModel.isLoggedIn.getValue()
                    viewModelIsLoggedInValue = viewModelIsLoggedIn.getValue();
                }

                safeUnboxViewModelIsLoggedIn = ViewDataBinding.safeUnbox(viewModelIsLoggedInValue);
            if((dirtyFlags & 0x181L) != 0) {
                if(safeUnboxViewModelIsLoggedIn) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x181L) != 0) {
                if(safeUnboxViewModelIsLoggedIn) {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x80000000L;
                }
            }
        }
        if ((dirtyFlags & 0x134L) != 0) {
                // the betslip is hidden on the Synapse platform
                isSynapseGoneShowBetslip = safeUnboxIsSynapseEnabled ? View.GONE : showBetslipVisibleGone;
        }
        if ((dirtyFlags & 0x1a5L) != 0) {

                // Example: Synapse on and logged in makes the profile button visible; if either is
                // false, it is gone.
                isSynapseEnabledAndLoggedIn = safeUnboxIsSynapseEnabled && safeUnboxViewModelIsLoggedIn;
            if((dirtyFlags & 0x1a5L) != 0) {
                if(isSynapseEnabledAndLoggedIn) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                toolbarProfileVisibility = isSynapseEnabledAndLoggedIn ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x134L) != 0) {

            // The counter and the betslip button always share one visibility.
            this.betslipCounter.setVisibility(isSynapseGoneShowBetslip);
            this.toolbarBetslip.setVisibility(isSynapseGoneShowBetslip);
        }
        // The included layout gets the view model when it changed or on full refresh, and the
        // platform switch under 0x120, so both bindings react to the same inputs.
        if ((dirtyFlags & 0x180L) != 0) {

            this.contentLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x120L) != 0) {

                this.contentLayout.setIsSynapse(isSynapse);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // The cash text is applied through CustomViewBindingKt.setHtmlText, not a plain
            // setText.
            CustomViewBindingKt.setHtmlText(this.toolbarCash, toolbarCashText);
        }
        // The logged-in visibilities are written only when an 0x181 input changed; a new view
        // model alone reapplies them.
        if ((dirtyFlags & 0x181L) != 0) {

            this.toolbarCashContainer.setVisibility(accountViewsVisibility);
            this.toolbarLogin.setVisibility(loginRegisterVisibility);
            this.toolbarMore.setVisibility(accountViewsVisibility);
            this.toolbarRegister.setVisibility(loginRegisterVisibility);
            this.toolbarShowBalance.setVisibility(toolbarShowBalanceVisibility);
        }
        // Colour ints are wrapped as drawables by Converters before they are set as backgrounds.
        if ((dirtyFlags & 0x124L) != 0) {

            ViewBindingAdapter.setBackground(this.toolbarCashContainer, Converters.convertColorToDrawable(toolbarCashContainerBackgroundColor));
            this.toolbarCashTitle.setTextColor(toolbarCashTitleTextColor);
            this.toolbarChat.setVisibility(isSynapseVisibleGone);
            ViewBindingAdapter.setBackground(this.toolbarMore, Converters.convertColorToDrawable(toolbarMoreBackgroundColor));
            TextViewBindingAdapter.setText(this.topNavMoreItems, topNavMoreItemsText);
            ViewBindingAdapter.setBackground(this.topNavMoreItems, Converters.convertColorToDrawable(topNavMoreItemsBackgroundColor));
            ViewBindingAdapter.setBackground(this.topNavigation, Converters.convertColorToDrawable(topNavigationBackgroundColor));
            this.topSearch.setVisibility(isSynapseVisibleGone);
        }
        if ((dirtyFlags & 0x1a5L) != 0) {

            this.toolbarProfile.setVisibility(toolbarProfileVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The chosen drawable is also stored as the view's tag, so getTag() on the view
            // returns the icon that is shown.
            this.toolbarShowBalance.setTag(toolbarShowBalanceIcon);
            ImageViewBindingAdapter.setImageDrawable(this.toolbarShowBalance, toolbarShowBalanceIcon);
        }
        // Runs the included binding's pending work after this pass has handed it the view model
        // and platform switch.
        executeBindingsOn(contentLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
