/*
 * Declares the base binding for the popup_error layout: it holds two buttons and two text views as
 * public final fields and offers static inflate and bind factories. Every factory resolves to
 * R.layout.popup_error through ViewDataBinding. Each non-deprecated overload fills in
 * DataBindingUtil's default component and delegates to the deprecated overload that takes an
 * explicit component.
 */
package com.evlevel.za.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlevel.za.R;

public abstract class PopupErrorBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton errorClose;
    @NonNull
    public final AppCompatTextView errorMessage;
    @NonNull
    public final AppCompatButton errorNo;
    @NonNull
    public final AppCompatTextView errorTitle;
    /**
     * Stores the view references handed in by a subclass constructor and passes _localFieldCount
     * to ViewDataBinding unchanged.
     */
    protected PopupErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton errorClose,
            AppCompatTextView errorMessage, AppCompatButton errorNo, AppCompatTextView errorTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorClose = errorClose;
        this.errorMessage = errorMessage;
        this.errorNo = errorNo;
        this.errorTitle = errorTitle;
    }
    @NonNull
    public static PopupErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PopupErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.popup_error, attaching it to root only when
        // attachToRoot is true, and returns the binding typed by the explicit type argument.
        return ViewDataBinding.<PopupErrorBinding>inflateInternal(inflater, R.layout.popup_error, root, attachToRoot, component);
    }
    @NonNull
    public static PopupErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PopupErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent given, the layout is inflated detached, with attachToRoot forced to
        // false.
        return ViewDataBinding.<PopupErrorBinding>inflateInternal(inflater, R.layout.popup_error, null, false, component);
    }
    @NonNull
    public static PopupErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PopupErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for a view that is already inflated. The cast assumes the
        // view came from popup_error.
        return (PopupErrorBinding)bind(component, view, R.layout.popup_error);
    }
}
