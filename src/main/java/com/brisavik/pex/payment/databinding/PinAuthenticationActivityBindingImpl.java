/*
 * Connects the PIN authentication layout to a PinAuthenticationViewModel by finding its views once
 * and sending three clicks to the view model. The constructor fills 14 view slots, passes them to
 * the base class, creates three numbered click callbacks and calls invalidateAll. The first
 * executeBindings then attaches those callbacks. Every click ends in _internalCallbackOnClick,
 * which reads mViewModel at the moment of the click, so replacing the view model needs no new
 * listeners. mDirtyFlags is guarded by synchronized(this) and is the state shared between the
 * setters and the rebind pass.
 */
package com.brisavik.pex.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.brisavik.pex.payment.BR;
import com.brisavik.pex.payment.R;
import com.brisavik.pex.payment.generated.callback.OnClickListener;
import com.brisavik.pex.payment.payment.presentation.viewmodel.PinAuthenticationViewModel;

public class PinAuthenticationActivityBindingImpl extends PinAuthenticationActivityBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views without a binding tag are found by id and fill slots 5 to 13. Slots 0 to 4 are the
        // tagged views, so together the two groups fill the 14 slots requested from mapBindings.
        sViewsWithIds.put(R.id.icdLoaderLayout, 5);
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.imvCellCall, 7);
        sViewsWithIds.put(R.id.txvOnlyPinMsg2, 8);
        sViewsWithIds.put(R.id.txvPinSubTitleMsg, 9);
        sViewsWithIds.put(R.id.txvPinTitleMsg, 10);
        sViewsWithIds.put(R.id.txvMsg, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.tilPin, 13);
    }

    // views
    @NonNull
    private final ScrollView mboundView0;
    // variables
    @Nullable
    private final View.OnClickListener mCallback25;
    @Nullable
    private final View.OnClickListener mCallback26;
    @Nullable
    private final View.OnClickListener mCallback24;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 marks a full invalidation. The starting value of
     * -1 is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public PinAuthenticationActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private PinAuthenticationActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map as follows: 0 is the ScrollView root, 1 is layout_2, 2 is
        // btnAuthenticatePay, 3 is btnFingerprint and 4 is imvEye. The arguments must follow the
        // base constructor's parameter order exactly.
        super(bindingComponent, root, 0,
                (Button) bindings[2], (Button) bindings[3], (View) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7],
                (ImageView) bindings[4], (ConstraintLayout) bindings[1], (TextInputLayout) bindings[13], (Toolbar) bindings[12],
                (TextView) bindings[11], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10]);
        // Clears the tags that mapBindings used to find slots 1 to 4. setRootTag then stores this
        // binding on the root so it can be looked up from that view later.
        this.btnAuthenticatePay.setTag(null);
        this.btnFingerprint.setTag(null);
        this.imvEye.setTag(null);
        this.layout_2.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 2);
        mCallback26 = new OnClickListener(this, 3);
        mCallback24 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it immediately, so several
        // changes made in a row share one pass.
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
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false with no change. A value of
        // the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((PinAuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PinAuthenticationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // This sets only bit 0x1, and executeBindings acts only on 0x2, so a new view model
            // leads to a pass that touches no view. Clicks still reach the new model because the
            // callbacks read mViewModel when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setter that runs during this pass
        // therefore sets new bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        PinAuthenticationViewModel viewModel = mViewModel;
        // click listeners are attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnAuthenticatePay.setOnClickListener(mCallback24);
            this.btnFingerprint.setOnClickListener(mCallback25);
            this.imvEye.setOnClickListener(mCallback26);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        PinAuthenticationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Example: a tap on btnFingerprint fires the callback built with id 2, reaches case 2 and
        // calls onClickFingerprint. If no view model is set, the tap does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickAuthenticate();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickFingerprint();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickEye();
                }
                break;
            }
        }
    }
}
