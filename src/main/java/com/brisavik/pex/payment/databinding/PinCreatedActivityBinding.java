/*
 * Abstract binding for the pin_created_activity layout. It holds public references to the toolbar,
 * the title, subtitle and message texts, the two action buttons, the images and the loader views,
 * along with the bound view model. The static factories resolve the layout through ViewDataBinding
 * with DataBindingUtil's default component, and a concrete subclass implements setViewModel. The
 * PinViewModel here comes from the pin.presentation.viewmodel package, not the pindisplay one used
 * by the bottom-sheet binding, so the two types are not interchangeable.
 */
package com.brisavik.pex.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.R;
import com.brisavik.pex.payment.pin.presentation.viewmodel.PinViewModel;

public abstract class PinCreatedActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView12;
    @NonNull
    public final ImageView imageView13;
    @NonNull
    public final ProgressBar loader3;
    @NonNull
    public final View loaderBackground3;
    @NonNull
    public final Button negativeButton;
    @NonNull
    public final Button positiveButton;
    @NonNull
    public final ConstraintLayout scvPinAdded;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView txvMsg;
    @NonNull
    public final TextView txvPinSubTitleMsg;
    @NonNull
    public final TextView txvPinTitleMsg;
    @Bindable
    protected PinViewModel mViewModel;
    /**
     * The parameter order must match how the subclass casts its mapped views. The two Buttons
     * share a type, as do the three TextViews, so swapping any of them would still compile.
     */
    protected PinCreatedActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView12, ImageView imageView13, ProgressBar loader3, View loaderBackground3,
        Button negativeButton, Button positiveButton, ConstraintLayout scvPinAdded, Toolbar toolbar,
        TextView txvMsg, TextView txvPinSubTitleMsg, TextView txvPinTitleMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView12 = imageView12;
        this.imageView13 = imageView13;
        this.loader3 = loader3;
        this.loaderBackground3 = loaderBackground3;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.scvPinAdded = scvPinAdded;
        this.toolbar = toolbar;
        this.txvMsg = txvMsg;
        this.txvPinSubTitleMsg = txvPinSubTitleMsg;
        this.txvPinTitleMsg = txvPinTitleMsg;
    }
    /**
     * Abstract; the concrete subclass decides how setting the model leads to a rebind, and null is
     * allowed.
     */
    public abstract void setViewModel(@Nullable PinViewModel viewModel);
    @Nullable
    public PinViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * When attachToRoot is false, root only supplies layout parameters and the caller adds the
     * view.
     */
    @NonNull
    public static PinCreatedActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PinCreatedActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PinCreatedActivityBinding>inflateInternal(inflater, R.layout.pin_created_activity, root, attachToRoot, component);
    }
    @NonNull
    public static PinCreatedActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PinCreatedActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<PinCreatedActivityBinding>inflateInternal(inflater, R.layout.pin_created_activity, null, false, component);
    }
    /**
     * The view must have been inflated from pin_created_activity, since that layout id is used for
     * the lookup.
     */
    @NonNull
    public static PinCreatedActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PinCreatedActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (PinCreatedActivityBinding)bind(component, view, R.layout.pin_created_activity);
    }
}
