/*
 * Binds the inbox fragment's layout to an InboxNotificationViewModel, and the only view it drives
 * is loaderContainer, whose visibility follows the view model's isLoading LiveData. The
 * constructor collects 13 views through mapBindings, passes them to the base class, then schedules
 * a first full binding. setInboxViewModel and isLoading change callbacks only set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits, re-registers the LiveData in observer slot 0 and sets VISIBLE or GONE. Bit 0x1 means
 * isLoading changed, 0x2 means a new view model and 0x4 means a full invalidation.
 */
package com.ralnerel.ralnerel_notification.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnerel.ralnerel_notification.BR;
import com.ralnerel.ralnerel_notification.R;
import com.ralnerel.ralnerel_notification.ui.inbox.InboxNotificationViewModel;

public class FragmentInboxNotificationBindingImpl extends FragmentInboxNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array; indices 0 (root card) and 1
        // (loaderContainer) have no entry, and they are the two views whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inboxTitle, 2);
        sViewsWithIds.put(R.id.inboxSelectAll, 3);
        sViewsWithIds.put(R.id.inboxMarkAsReadSelected, 4);
        sViewsWithIds.put(R.id.inboxDeleteSelected, 5);
        sViewsWithIds.put(R.id.inboxFilter, 6);
        sViewsWithIds.put(R.id.filterDotContainer, 7);
        sViewsWithIds.put(R.id.inboxClose, 8);
        sViewsWithIds.put(R.id.swipe_container, 9);
        sViewsWithIds.put(R.id.inboxNotificationRecyclerview, 10);
        sViewsWithIds.put(R.id.noNotification, 11);
        sViewsWithIds.put(R.id.inboxProgressBar, 12);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public FragmentInboxNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 13 covers indices 0 through 12, so adding a view to this map means
        // raising the count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentInboxNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: slot 0 holds isLoading. Each cast must line up
        // with the matching superclass parameter, for example bindings[7] is filterDotContainer, a
        // CardView.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            );
        // Tags are cleared only after the base class holds the views, and invalidateAll comes
        // last. With no view model set yet, the first pass reads a null isLoading, safeUnbox(null)
        // gives false, and the loader is GONE.
        this.loaderContainer.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than OR-ing it in. Because 0x4 lies inside the 0x7 mask, the
                // next executeBindings recomputes the visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so this reports pending work until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the inboxViewModel id is accepted and any other id returns false. A value of
        // another type makes the cast throw ClassCastException.
        if (BR.inboxViewModel == variableId) {
            setInboxViewModel((InboxNotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInboxViewModel(@Nullable InboxNotificationViewModel InboxViewModel) {
        this.mInboxViewModel = InboxViewModel;
        synchronized(this) {
            // Bit 0x2 forces the visibility to be recomputed and the LiveData registration to move
            // to the new view model's isLoading.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.inboxViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 matches the slot passed to updateLiveDataRegistration in
                // executeBindings.
                return onChangeInboxViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInboxViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> InboxViewModelIsLoading, int fieldId) {
        // A LiveData change arrives as BR._all. Any other field id returns false and leaves the
        // flags as they were.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean inboxViewModelIsLoadingGetValue = null;
        int inboxViewModelIsLoadingViewVISIBLEViewGONE = 0;
        boolean inboxViewModelIsLoadingAndroidxDatabindingViewDataBindingSafeUnboxInboxViewModelIsLoadingGetValue = false;
        com.ralnerel.ralnerel_notification.ui.inbox.InboxNotificationViewModel inboxViewModel = mInboxViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> inboxViewModelIsLoading = null;

        // True when isLoading changed (0x1), the view model was replaced (0x2), or everything was
        // invalidated (0x4).
        if ((dirtyFlags & 0x7L) != 0) {



                    if (inboxViewModel != null) {
                        // read inboxViewModel.isLoading
                        inboxViewModelIsLoading = inboxViewModel.isLoading();
                    }
                    // Registration runs on every pass, even with null, so slot 0 always observes
                    // the current view model's LiveData and not an old one.
                    updateLiveDataRegistration(0, inboxViewModelIsLoading);


                    if (inboxViewModelIsLoading != null) {
                        // read inboxViewModel.isLoading.getValue()
                        inboxViewModelIsLoadingGetValue = inboxViewModelIsLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(inboxViewModel.isLoading.getValue())
                    inboxViewModelIsLoadingAndroidxDatabindingViewDataBindingSafeUnboxInboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(inboxViewModelIsLoadingGetValue);
                if((dirtyFlags & 0x7L) != 0) {
                    if(inboxViewModelIsLoadingAndroidxDatabindingViewDataBindingSafeUnboxInboxViewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(inboxViewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                    inboxViewModelIsLoadingViewVISIBLEViewGONE = ((inboxViewModelIsLoadingAndroidxDatabindingViewDataBindingSafeUnboxInboxViewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a pass that recomputed the value writes it to the view; a pass with none of these
        // bits set leaves the visibility untouched.
        if ((dirtyFlags & 0x7L) != 0) {

            this.loaderContainer.setVisibility(inboxViewModelIsLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inboxViewModel.isLoading
        flag 1 (0x2L): inboxViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(inboxViewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(inboxViewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
