/*
 * Declares typed references to the views of the delete_card_activity layout together with a
 * bindable DeleteViewModel, and offers static factories that either inflate that layout or wrap a
 * view that is already inflated. The concrete subclass is obtained through ViewDataBinding's
 * inflateInternal or bind, passes the view instances to the constructor and implements
 * setViewModel. The public view fields are final and are assigned once, in the constructor.
 */
package com.brisavik.pex.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.R;
import com.brisavik.pex.payment.methods.deletecard.DeleteViewModel;

/**
 * Callers work with this abstract type, while the subclass for this layout holds the binding
 * logic.
 */
public abstract class DeleteCardActivityBinding extends ViewDataBinding {

@NonNull
public final Button btnFingerprint;
    @NonNull
    public final Button btnRemove;
    @NonNull
    public final ConstraintLayout constraintLayoutDigits;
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
    public final AppCompatImageView imvEye;
    @NonNull
    public final ProgressBar pgbLoader;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView txvCreatePinTitle;
    @NonNull
    public final TextView txvErrorMsg;
    @NonNull
    public final TextView txvPinAuthTitleMsg;
    @NonNull
    public final TextView txvPinTitleMsg;
    @NonNull
    public final View vwBackgroundLoading;
    @NonNull
    public final View vwBackgroundProgressBar;
    /**
     * Read back by getViewModel, and null until a model has been stored.
     */
    @Bindable
    protected DeleteViewModel mViewModel;

/**
 * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass may
 * register. Each view argument is stored in the final field with the same name.
 */
protected DeleteCardActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
    Button btnFingerprint, Button btnRemove, ConstraintLayout constraintLayoutDigits,
    EditText edtFive, EditText edtFour, EditText edtOne, EditText edtThree, EditText edtTwo,
    AppCompatImageView imvEye, ProgressBar pgbLoader, Toolbar toolbar, TextView txvCreatePinTitle,
    TextView txvErrorMsg, TextView txvPinAuthTitleMsg, TextView txvPinTitleMsg,
    View vwBackgroundLoading, View vwBackgroundProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
            this.btnFingerprint = btnFingerprint;
            this.btnRemove = btnRemove;
            this.constraintLayoutDigits = constraintLayoutDigits;
            this.edtFive = edtFive;
            this.edtFour = edtFour;
            this.edtOne = edtOne;
            this.edtThree = edtThree;
            this.edtTwo = edtTwo;
            this.imvEye = imvEye;
            this.pgbLoader = pgbLoader;
            this.toolbar = toolbar;
            this.txvCreatePinTitle = txvCreatePinTitle;
            this.txvErrorMsg = txvErrorMsg;
            this.txvPinAuthTitleMsg = txvPinAuthTitleMsg;
            this.txvPinTitleMsg = txvPinTitleMsg;
            this.vwBackgroundLoading = vwBackgroundLoading;
            this.vwBackgroundProgressBar = vwBackgroundProgressBar;
    }

public abstract void setViewModel( @Nullable DeleteViewModel ViewModel);

    @Nullable
    public DeleteViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent. With attachToRoot true, the layout is added to root,
     * and otherwise root only supplies layout parameters.
     */
    @NonNull
    public static DeleteCardActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeleteCardActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DeleteCardActivityBinding>inflateInternal(inflater, R.layout.delete_card_activity, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the result is not attached and gets no layout parameters from a
     * parent.
     */
    @NonNull
    public static DeleteCardActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeleteCardActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DeleteCardActivityBinding>inflateInternal(inflater, R.layout.delete_card_activity, null, false, component);
    }
    /**
     * Wraps an already inflated view with the default component, and the cast in the overload
     * below assumes that the view came from delete_card_activity.
     */
    public static DeleteCardActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DeleteCardActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (DeleteCardActivityBinding)bind(component, view, R.layout.delete_card_activity);
    }
}
