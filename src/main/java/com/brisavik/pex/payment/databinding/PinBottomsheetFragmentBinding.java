/*
 * Abstract binding for the PIN bottom-sheet layout. It holds public references to the layout's
 * views, keeps the bound PinViewModel, and offers static factories that inflate
 * pin_bottomsheet_fragment or attach to an existing view. The non-deprecated inflate and bind
 * overloads pass DataBindingUtil's default component to the deprecated ones, which create the
 * concrete subclass through ViewDataBinding. Subclasses implement setViewModel, which is where the
 * model is stored and a rebind is scheduled.
 */
package com.brisavik.pex.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.R;
import com.brisavik.pex.payment.pindisplay.view.PinViewModel;

public abstract class PinBottomsheetFragmentBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor from the subclass's mapped binding
     * array.
     */
    @NonNull
    public final View background;
    @NonNull
    public final View background2;
    @NonNull
    public final Button btnContinue;
    @NonNull
    public final CardView cardView2;
    @NonNull
    public final ImageView close;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final EditText edtFive;
    @NonNull
    public final EditText edtFour;
    @NonNull
    public final EditText edtOne;
    @NonNull
    public final EditText edtThree;
    @NonNull
    public final EditText edtTwo;
    @NonNull
    public final ScrollView layout_2;
    @NonNull
    public final ProgressBar progressBar7;
    @NonNull
    public final TextView tvMsg;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View view5;
    @Bindable
    protected PinViewModel mViewModel;
    /**
     * _localFieldCount is the number of observable values the subclass tracks by slot number; the
     * views arrive in this exact parameter order.
     */
    protected PinBottomsheetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View background, View background2, Button btnContinue, CardView cardView2, ImageView close,
        ConstraintLayout constraintLayout, EditText edtFive, EditText edtFour, EditText edtOne,
        EditText edtThree, EditText edtTwo, ScrollView layout_2, ProgressBar progressBar7, TextView tvMsg,
        TextView tvTitle, View view5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.background2 = background2;
        this.btnContinue = btnContinue;
        this.cardView2 = cardView2;
        this.close = close;
        this.constraintLayout = constraintLayout;
        this.edtFive = edtFive;
        this.edtFour = edtFour;
        this.edtOne = edtOne;
        this.edtThree = edtThree;
        this.edtTwo = edtTwo;
        this.layout_2 = layout_2;
        this.progressBar7 = progressBar7;
        this.tvMsg = tvMsg;
        this.tvTitle = tvTitle;
        this.view5 = view5;
    }
    /**
     * Abstract; null is allowed and clears the model.
     */
    public abstract void setViewModel(@Nullable PinViewModel viewModel);
    /**
     * Returns null until setViewModel has been called.
     */
    @Nullable
    public PinViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * When attachToRoot is false, root only supplies layout parameters and the caller adds the
     * view itself.
     */
    @NonNull
    public static PinBottomsheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PinBottomsheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PinBottomsheetFragmentBinding>inflateInternal(inflater, R.layout.pin_bottomsheet_fragment, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, using the default binding component.
     */
    @NonNull
    public static PinBottomsheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PinBottomsheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false means the new view has no parent and is not attached to anything.
        return ViewDataBinding.<PinBottomsheetFragmentBinding>inflateInternal(inflater, R.layout.pin_bottomsheet_fragment, null, false, component);
    }
    /**
     * The view must have been inflated from pin_bottomsheet_fragment, because that layout id is
     * passed to the lookup.
     */
    @NonNull
    public static PinBottomsheetFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PinBottomsheetFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (PinBottomsheetFragmentBinding)bind(component, view, R.layout.pin_bottomsheet_fragment);
    }
}
