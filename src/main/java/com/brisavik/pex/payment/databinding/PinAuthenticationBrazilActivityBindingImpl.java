/*
 * Connects pin_authentication_brazil_activity to a PinAuthenticationViewModel and sends two clicks
 * to it: btnAuthenticatePay and imvEye. The constructor fills 14 view slots, passes them to the
 * base class, creates two numbered callbacks and calls invalidateAll. The first executeBindings
 * attaches those callbacks. btnFingerprint is found by id and exposed as a field, but this class
 * attaches no listener to it. Access to mDirtyFlags is guarded by synchronized(this), so setters
 * on any thread and the rebind pass see a consistent value.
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

public class PinAuthenticationBrazilActivityBindingImpl extends PinAuthenticationBrazilActivityBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 13 are found by id, including btnFingerprint in slot 5. Only slots 0 to 3 are
        // tagged, so the total is the 14 slots passed to mapBindings.
        sViewsWithIds.put(R.id.icdLoaderLayout, 4);
        sViewsWithIds.put(R.id.btnFingerprint, 5);
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.imvCellCall, 7);
        sViewsWithIds.put(R.id.imvBrisavikLogo, 8);
        sViewsWithIds.put(R.id.txvOnlyPinMsg2, 9);
        sViewsWithIds.put(R.id.txvPinSubTitleMsg, 10);
        sViewsWithIds.put(R.id.txvMsg, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.tilPin, 13);
    }

    // views
    @NonNull
    private final ScrollView mboundView0;
    // variables
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 marks a full invalidation. The starting value of
     * -1 is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public PinAuthenticationBrazilActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views in an array indexed by
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private PinAuthenticationBrazilActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match slot numbers, for example imvEye in slot 3 and imvBrisavikLogo in slot 8.
        // A swapped argument compiles but binds the wrong view.
        super(bindingComponent, root, 0,
                (Button) bindings[2], (Button) bindings[5],
                (View) bindings[4], (ImageView) bindings[6],
                (ImageView) bindings[7], (ImageView) bindings[3],
                (ImageView) bindings[8], (ConstraintLayout) bindings[1],
                (TextInputLayout) bindings[13], (Toolbar) bindings[12],
                (TextView) bindings[11], (TextView) bindings[9],
                (TextView) bindings[10]);

        // Tags are cleared only on the tagged slots 1 to 3 and the root in slot 0. btnFingerprint
        // was found by id, so it has no binding tag to clear.
        this.btnAuthenticatePay.setTag(null);
        this.imvEye.setTag(null);
        this.layout_2.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 2);
        // Sets bit 0x2 so the first pass attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, 0x1 or 0x2, counts as pending work.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false and changes nothing. A value of the wrong
        // type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((PinAuthenticationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PinAuthenticationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // This sets only 0x1, which executeBindings does not check, so no view changes. Clicks
            // use the new model because they read mViewModel when fired.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the same lock that setters use means a change made during
            // this pass sets new bits and schedules its own rebind.
            mDirtyFlags = 0;
        }

        // localize variables for thread safety
        // viewModel
        PinAuthenticationViewModel viewModel = mViewModel;

        // click listeners are attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnAuthenticatePay.setOnClickListener(mCallback3);
            this.imvEye.setOnClickListener(mCallback4);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        // Example: a tap on imvEye fires the callback created with id 2, reaches case 2 and calls
        // onClickEye. If mViewModel is null, nothing happens.
        switch (sourceId) {
            case 1: {
                PinAuthenticationViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickAuthenticate();
                }
                break;
            }
            case 2: {
                PinAuthenticationViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickEye();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }
}
