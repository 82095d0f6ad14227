/*
 * Fills the accepted-transaction screen with fixed content. On a full invalidation,
 * executeBindings loads a success icon, two strings and a background color from the root's
 * resources and passes them to the included result layout's binding. It then lets that binding run
 * its own pending work. The included binding comes out of mapBindings through sIncludes, is linked
 * as a contained binding, and is kept in step for invalidation, the pending check and the
 * lifecycle owner. No value is read from the view model, so the resource block runs only after
 * invalidateAll.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import pl.brisavik.dlaciebie2.app.R;

public class FragmentTransactionAcceptedBindingImpl extends FragmentTransactionAcceptedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One include inside the view at index 0, the FrameLayout: layout_transaction_result fills
        // slot 1 of the 2-slot bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_transaction_result"},
            new int[] {1},
            new int[] {R.layout.layout_transaction_result});
        // No view is exposed by id alone.
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 is set by a change in the included binding, 0x2 by a view model change, and 0x4 by a
     * full invalidation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTransactionAcceptedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes,
                sViewsWithIds));
    }
    private FragmentTransactionAcceptedBindingImpl(DataBindingComponent bindingComponent, View root, 
                Object[] bindings) {
        // 2 local observable slots, matching onFieldChange: 0 is the included binding and 1 is the
        // view model.
        super(bindingComponent, root, 2
            , (pl.brisavik.dlaciebie2.app.databinding.LayoutTransactionResultBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Links the included binding to this one as its container.
        setContainedBinding(this.transactionResultLayout);
        this.transactionResultView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 drives executeBindings here. The included binding is invalidated too,
                // so its own views are refreshed as well.
                mDirtyFlags = 0x4L;
        }
        transactionResultLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // flushes it.
        if (transactionResultLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The same variable id 103 that the other bindings use for their view model; any other id
        // returns false.
        if (103 == variableId) {
            setViewModel((pl.brisavik.dlaciebie2.app.ui.transaction.TransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.transaction.TransactionViewModel ViewModel) {
        // Only stores the reference: there is no observation, no flag and no rebind request, so
        // setting a view model changes nothing on screen.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle.
        this.transactionResultLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local slot: 0 is the included binding and 1 is the view model.
        switch (localFieldId) {
            case 0 :
                return onChangeTransactionResultLayout((pl.brisavik.dlaciebie2.app.databinding.LayoutTransactionResultBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((pl.brisavik.dlaciebie2.app.ui.transaction.TransactionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTransactionResultLayout(LayoutTransactionResultBinding TransactionResultLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(pl.brisavik.dlaciebie2.app.ui.transaction.TransactionViewModel ViewModel, int fieldId) {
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
        // Snapshots and clears the flags under the lock, as the other bindings do.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String rootResourcesGetStringR_string_transaction_confirmation_accepted = null;
            java.lang.String rootResourcesGetStringR_string_transaction_info_warning_message = null;
            int rootResourcesGetColorR_color_confirmationSuccessBackgroundColor = 0;
            android.content.Context context = null;
            android.graphics.drawable.Drawable drawableGet = null;
            android.content.res.Resources resources = null;
            android.content.res.Resources resources1 = null;

        // Resources are read only when 0x4 is set, which happens after the constructor or a later
        // invalidateAll call.
        if ((dirtyFlags & 0x4L) != 0) {

                // read root.context
                context = getRoot().getContext();
                // read @drawable/plx_ic_payment_success
                drawableGet = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.plx_ic_payment_success);
                // read root.resources
                resources = getRoot().getResources();
                // read root.resources.getString(R.string.transaction_confirmation_accepted)
                rootResourcesGetStringR_string_transaction_confirmation_accepted = resources.getString(R.string.transaction_confirmation_accepted);
                // read root.resources
                resources1 = getRoot().getResources();
                // read root.resources.getString(R.string.transaction_info_warning_message)
                rootResourcesGetStringR_string_transaction_info_warning_message = resources1.getString(R.string.transaction_info_warning_message);
                // read getColorFromResource(root, R.color.confirmationSuccessBackgroundColor)
                rootResourcesGetColorR_color_confirmationSuccessBackgroundColor = getColorFromResource(getRoot(), R.color.confirmationSuccessBackgroundColor);
            this.transactionResultLayout.setBackgroundColor(rootResourcesGetColorR_color_confirmationSuccessBackgroundColor);
            this.transactionResultLayout.setDescription(rootResourcesGetStringR_string_transaction_info_warning_message);
            this.transactionResultLayout.setIcon(drawableGet);
            this.transactionResultLayout.setLabel(rootResourcesGetStringR_string_transaction_confirmation_accepted);
        }
        // Runs the included binding's pending bindings on every pass, even when none of this
        // binding's bits were set, so the four values set above are applied in the same pass.
        executeBindingsOn(transactionResultLayout);
    }
}
