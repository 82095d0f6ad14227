/*
 * Holds the public views of the introduction_activity layout and a bindable IntroductionViewModel,
 * plus static factories that inflate or bind the layout. The subclass supplies the located views
 * to the constructor and implements setViewModel, which decides how a new model triggers
 * rebinding. getViewModel returns whatever was last stored and is null until a model is set. Every
 * inflate overload ends in inflateInternal with the same layout ID.
 */
package com.brisavik.pex.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.brisavik.pex.payment.R;
import com.brisavik.pex.payment.intro.presentation.viewmodel.IntroductionViewModel;

public abstract class IntroductionActivityBinding extends ViewDataBinding {
    @NonNull
    public final CardSliderIndicator indicator;
    @NonNull
    public final Button introActivate;
    @NonNull
    public final Button introMaybe;
    @NonNull
    public final TextView introTitle;
    @NonNull
    public final Toolbar toolbar2;
    @NonNull
    public final View view;
    @NonNull
    public final CardSliderViewPager viewPager;
    @Bindable
    protected IntroductionViewModel mViewModel;
    /**
     * The views arrive already located by the subclass; each final field is assigned exactly once
     * here.
     */
    protected IntroductionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardSliderIndicator indicator, Button introActivate, Button introMaybe,
        TextView introTitle, Toolbar toolbar2, View view, CardSliderViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.introActivate = introActivate;
        this.introMaybe = introMaybe;
        this.introTitle = introTitle;
        this.toolbar2 = toolbar2;
        this.view = view;
        this.viewPager = viewPager;
    }
    /**
     * Abstract so that the implementation can set its own dirty flag and request a rebind when the
     * model changes.
     */
    public abstract void setViewModel(@Nullable IntroductionViewModel viewModel);
    @Nullable
    public IntroductionViewModel getViewModel() {
        // Null until setViewModel or setVariable(BR.viewModel, …) stores a model.
        return mViewModel;
    }
    @NonNull
    public static IntroductionActivityBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component. With attachToRoot true, the layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IntroductionActivityBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths with a parent end here. The overload is deprecated because component
        // is an untyped Object.
        return ViewDataBinding.<IntroductionActivityBinding>inflateInternal(inflater, R.layout.introduction_activity, root, attachToRoot, component);
    }
    @NonNull
    public static IntroductionActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IntroductionActivityBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // No parent and no attach: the layout stands alone until the caller adds it.
        return ViewDataBinding.<IntroductionActivityBinding>inflateInternal(inflater, R.layout.introduction_activity, null, false, component);
    }
    public static IntroductionActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IntroductionActivityBinding bind(@NonNull View view,
          @Nullable Object component) {
        // The cast holds only when view is the root of an introduction_activity layout.
        return (IntroductionActivityBinding)bind(component, view, R.layout.introduction_activity);
    }
}
