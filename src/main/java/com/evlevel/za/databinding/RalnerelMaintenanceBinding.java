/*
 * Gives typed access to the eight views of the ralnerel_maintenance layout and builds that
 * binding, either by inflating the layout or by attaching to a view that is already inflated. The
 * inflate and bind overloads without a component pass the default component from DataBindingUtil
 * to the overloads that take one, and those do the work.
 */
package com.evlevel.za.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlevel.za.R;

/**
 * Typed holder for the views of the ralnerel_maintenance layout. The fields are fixed when the
 * binding is created.
 */
public abstract class RalnerelMaintenanceBinding extends ViewDataBinding {
    public final ConstraintLayout mainMaintenanceView;
    public final AppCompatTextView maintenanceBodyFour;
    public final AppCompatTextView maintenanceBodyOne;
    public final AppCompatTextView maintenanceBodyThree;
    public final AppCompatTextView maintenanceBodyTwo;
    public final AppCompatImageView maintenanceImage;
    public final AppCompatTextView maintenanceSubTitle;
    public final AppCompatTextView maintenanceTitle;

    /**
     * Stores the views the concrete subclass has already found; the local field count is passed on
     * to the base binding.
     */
    protected RalnerelMaintenanceBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout mainMaintenanceView, AppCompatTextView maintenanceBodyFour, AppCompatTextView maintenanceBodyOne, AppCompatTextView maintenanceBodyThree, AppCompatTextView maintenanceBodyTwo, AppCompatImageView maintenanceImage, AppCompatTextView maintenanceSubTitle, AppCompatTextView maintenanceTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainMaintenanceView = mainMaintenanceView;
        this.maintenanceBodyFour = maintenanceBodyFour;
        this.maintenanceBodyOne = maintenanceBodyOne;
        this.maintenanceBodyThree = maintenanceBodyThree;
        this.maintenanceBodyTwo = maintenanceBodyTwo;
        this.maintenanceImage = maintenanceImage;
        this.maintenanceSubTitle = maintenanceSubTitle;
        this.maintenanceTitle = maintenanceTitle;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    public static RalnerelMaintenanceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RalnerelMaintenanceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<RalnerelMaintenanceBinding>inflateInternal(inflater, R.layout.ralnerel_maintenance, root, attachToRoot, component);
    }

    public static RalnerelMaintenanceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container.
     */
    @Deprecated
    public static RalnerelMaintenanceBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<RalnerelMaintenanceBinding>inflateInternal(inflater, R.layout.ralnerel_maintenance, null, false, component);
    }

    /**
     * The view must come from the ralnerel_maintenance layout for the cast to the binding type to
     * hold.
     */
    public static RalnerelMaintenanceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RalnerelMaintenanceBinding bind(View view, Object component) {
        // Looks up the binding for the view under the ralnerel_maintenance layout id and casts the
        // result.
        return (RalnerelMaintenanceBinding) bind(component, view, R.layout.ralnerel_maintenance);
    }
}
