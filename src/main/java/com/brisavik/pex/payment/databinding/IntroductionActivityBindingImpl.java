/*
 * Binds the introduction screen's two buttons to the view model through click listeners created
 * once in the constructor. Each listener carries a source id, 1 or 2, that routes clicks to
 * _internalCallbackOnClick. That method reads mViewModel at click time, so replacing the model
 * never needs the listeners reattached. executeBindings attaches the listeners only when the
 * full-refresh flag is set. The layout has no includes and no observed fields, so onFieldChange
 * has nothing to handle.
 */
package com.brisavik.pex.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisavik.pex.payment.BR;
import com.brisavik.pex.payment.R;

public class IntroductionActivityBindingImpl extends IntroductionActivityBinding implements com.brisavik.pex.payment.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null for includes.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 7 come from IDs. Slots 1 and 2, the two buttons, have no ID entry here and
        // are still filled by mapBindings.
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.toolbar2, 4);
        sViewsWithIds.put(R.id.introTitle, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.indicator, 7);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Click listener with source id 2, attached to introActivate.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public IntroductionActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IntroductionActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.github.islamkhsh.CardSliderIndicator) bindings[7]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.view.View) bindings[3]
            , (com.github.islamkhsh.CardSliderViewPager) bindings[6]
            );
        // Both buttons carry bindings, so their tags are cleared once they are mapped.
        this.introActivate.setTag(null);
        this.introMaybe.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.brisavik.pex.payment.generated.callback.OnClickListener(this, 1);
        // Source id 2 picks the onClickContinue branch in _internalCallbackOnClick; the listener
        // above uses id 1 for onClickMaybeMoreLater.
        mCallback15 = new com.brisavik.pex.payment.generated.callback.OnClickListener(this, 2);
        // Runs after both listeners exist, so the first pass, with flag 0x2, attaches listeners
        // that are not null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the full refresh, and it is the only flag under which the
                // listeners are attached.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.brisavik.pex.payment.intro.presentation.viewmodel.IntroductionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brisavik.pex.payment.intro.presentation.viewmodel.IntroductionViewModel ViewModel) {
        // Stores the model, sets flag 0, reports the change to property observers and schedules a
        // rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so flags set during this pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brisavik.pex.payment.intro.presentation.viewmodel.IntroductionViewModel viewModel = mViewModel;
        // Example: after setViewModel alone, dirtyFlags is 0x1, this test fails, and the listeners
        // already set stay in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.introActivate.setOnClickListener(mCallback15);
            this.introMaybe.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the value given when the listener was built: 1 for introMaybe and 2 for
        // introActivate. Any other value does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.brisavik.pex.payment.intro.presentation.viewmodel.IntroductionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Tests the local copy rather than the field, so a concurrent setViewModel(null)
                // can't take effect between the check and the call. A click made while no model is
                // set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Click on introMaybe (source id 1).
                    viewModel.onClickMaybeMoreLater();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.brisavik.pex.payment.intro.presentation.viewmodel.IntroductionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Same local-copy null check as in case 1.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Click on introActivate (source id 2).
                    viewModel.onClickContinue();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
