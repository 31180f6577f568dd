/*
 * Holds the views of the notification_score_event_popup layout: a bell icon, a close icon, title
 * and body texts, an image, an open-link button, a top ConstraintLayout, and a LinearLayoutCompat
 * named dynamicButtons. It has the notification_popup fields plus notificationClose and defines no
 * variables. The inflate overloads without a component pass DataBindingUtil.getDefaultComponent(),
 * and every overload ends in inflateInternal with this layout id. bind wraps a view that has
 * already been inflated. NotificationScoreEventPopupBindingImpl supplies the actual views.
 */
package com.ralnerel.ralnerel_notification.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnerel.ralnerel_notification.R;

public class NotificationScoreEventPopupBindingImpl extends NotificationScoreEventPopupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Gives each view id its index; notification_close takes index 4 and shifts the indices
        // after it compared with the plain popup.
        sViewsWithIds.put(R.id.notification_top, 1);
        sViewsWithIds.put(R.id.notification_bell, 2);
        sViewsWithIds.put(R.id.notification_title, 3);
        sViewsWithIds.put(R.id.notification_close, 4);
        sViewsWithIds.put(R.id.notification_image, 5);
        sViewsWithIds.put(R.id.notification_body, 6);
        sViewsWithIds.put(R.id.notification_open_link, 7);
        sViewsWithIds.put(R.id.dynamicButtons, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public NotificationScoreEventPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers indices 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NotificationScoreEventPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, and the casts follow the superclass order, for example bindings[4]
        // is notificationClose and bindings[5] is notificationImage.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root keeps the string tag "notification_main" instead of having it cleared.
        this.mboundView0.setTag("notification_main");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stays set until executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the entire pass, because no view takes a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
