/*
 * Keeps the SwipeRefreshLayout's spinner in step with the view model's refreshing flag and sends
 * pull-to-refresh gestures to the view model. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * same lock and updates the views. Bit 0x1 marks a new or changed view model, 0x2 a changed
 * refreshing value and 0x4 a full invalidation, which also installs the refresh listener.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.brisavik.dlaciebie2.app.R;

public class LayoutWalletEmptyStateBindingImpl extends LayoutWalletEmptyStateBinding implements pl.brisavik.dlaciebie2.app.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills with size 5; slot 0
        // is cast to the SwipeRefreshLayout and is not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_balance_tv, 1);
        sViewsWithIds.put(R.id.image_bottom_barrier, 2);
        sViewsWithIds.put(R.id.imageView4, 3);
        sViewsWithIds.put(R.id.empty_wallet_add_card_btn, 4);
    }
    /**
     * Forwards onRefresh to _internalCallbackOnRefresh with source id 1; it is attached to the
     * layout only in a pass where bit 0x4 is dirty.
     */
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback99;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutWalletEmptyStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutWalletEmptyStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the registration slots used: 0 for the view model and 1 for
        // its refreshing observable.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        mCallback99 = new pl.brisavik.dlaciebie2.app.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping other pending bits; that loses nothing because
                // executeBindings tests 0x4 inside its 0x7 mask, so refreshing is re-read too.
                mDirtyFlags = 0x4L;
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
        // 103 is the variable id routed to setViewModel; any other id returns false so the caller
        // knows this layout has no such variable.
        if (103 == variableId) {
            setViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel ViewModel) {
        // Moves registration slot 0 to the new model, so its property changes reach onFieldChange
        // case 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel ViewModel, int fieldId) {
        // Field id 0 signals that every property of the model may have changed, so the whole model
        // is marked dirty with 0x1; other property ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(androidx.databinding.ObservableBoolean ViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and clears them in one locked step, so changes that arrive
            // while views are updated set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel viewModel = mViewModel;
        boolean viewModelRefreshingGet = false;
        androidx.databinding.ObservableBoolean viewModelRefreshing = null;

        // Mask 0x7 covers all three bits, so any change re-reads refreshing; after setViewModel
        // alone only 0x1 is set, which updates the spinner but leaves the listener as it was.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshing
                        viewModelRefreshing = viewModel.getRefreshing();
                    }
                    // Re-registers slot 1 each pass so that a model whose getRefreshing returns a
                    // different ObservableBoolean is watched instead of the old one; with a null
                    // model the slot gets null and the spinner is set to false below.
                    updateRegistration(1, viewModelRefreshing);


                    if (viewModelRefreshing != null) {
                        // read viewModel.refreshing.get()
                        viewModelRefreshingGet = viewModelRefreshing.get();
                    }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.swipeRefreshLayout.setOnRefreshListener(mCallback99);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.swipeRefreshLayout.setRefreshing(viewModelRefreshingGet);
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // Reads the field at gesture time, so it uses whichever model was set last; with none set
        // the pull calls nothing, and sourceId is not consulted.
        pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.refreshWalletData();
        }
    }
}
