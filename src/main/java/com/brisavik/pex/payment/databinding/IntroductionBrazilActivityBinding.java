/*
 * Holds the public views of the introduction_brazil_activity layout and a bindable
 * IntroductionViewModel, plus static factories that inflate or bind that layout. The subclass
 * supplies the located views and implements setViewModel. The getter returns the last stored
 * model, which is null until one is set. Each inflate overload ends in inflateInternal with this
 * layout ID, and each bind overload casts the library's bind result.
 */
package com.brisavik.pex.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.R;
import com.brisavik.pex.payment.intro.presentation.viewmodel.IntroductionViewModel;
import com.brisavik.pex.payment.presentation.view.components.MorphView;

public abstract class IntroductionBrazilActivityBinding extends ViewDataBinding {
    @NonNull
    public final Button btnMaybeLater;
    /**
     * A MorphView, not a standard button, although the name says button.
     */
    @NonNull
    public final MorphView btnPinCheckPositiveButton;
    @NonNull
    public final ImageView imvPaymentIntroduction;
    @NonNull
    public final ImageView imvBrisavikLogo;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView txvActiveCard;
    @Bindable
    protected IntroductionViewModel mViewModel;
    /**
     * The views arrive already located; each final field is assigned once here.
     */
    protected IntroductionBrazilActivityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnMaybeLater, MorphView btnPinCheckPositiveButton,
        ImageView imvPaymentIntroduction, ImageView imvBrisavikLogo, Toolbar toolbar,
        TextView txvActiveCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMaybeLater = btnMaybeLater;
        this.btnPinCheckPositiveButton = btnPinCheckPositiveButton;
        this.imvPaymentIntroduction = imvPaymentIntroduction;
        this.imvBrisavikLogo = imvBrisavikLogo;
        this.toolbar = toolbar;
        this.txvActiveCard = txvActiveCard;
    }
    /**
     * Abstract so that the implementation decides which flags to set and whether to rebind when
     * the model changes.
     */
    public abstract void setViewModel(@Nullable IntroductionViewModel viewModel);
    @Nullable
    public IntroductionViewModel getViewModel() {
        // Null until a model has been stored through setViewModel.
        return mViewModel;
    }
    @NonNull
    public static IntroductionBrazilActivityBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component. With attachToRoot true, the layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IntroductionBrazilActivityBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths with a parent end here. The overload is deprecated because component
        // is an untyped Object.
        return ViewDataBinding.<IntroductionBrazilActivityBinding>inflateInternal(inflater, R.layout.introduction_brazil_activity, root, attachToRoot, component);
    }
    @NonNull
    public static IntroductionBrazilActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IntroductionBrazilActivityBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // Inflates with no parent and no attach, leaving the layout unattached.
        return ViewDataBinding.<IntroductionBrazilActivityBinding>inflateInternal(inflater, R.layout.introduction_brazil_activity, null, false, component);
    }
    public static IntroductionBrazilActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IntroductionBrazilActivityBinding bind(@NonNull View view,
          @Nullable Object component) {
        // The cast holds only when view is the root of an introduction_brazil_activity layout.
        return (IntroductionBrazilActivityBinding)bind(component, view, R.layout.introduction_brazil_activity);
    }
}
