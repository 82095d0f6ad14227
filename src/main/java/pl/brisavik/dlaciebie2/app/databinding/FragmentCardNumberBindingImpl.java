/*
 * Concrete binding for the card number layout: its constructor resolves seven view slots from the
 * inflated tree, passes them to the abstract parent and creates one click callback. Pending work
 * is kept as bits in mDirtyFlags, which setters, invalidateAll and observer notifications set and
 * executeBindings reads and clears under the instance lock. Only the continue button is wired: its
 * listener is attached when the 0x2 bit is set, and a click calls closeInformation on whichever
 * AddCardViewModel is stored at that moment. Setting the view model also registers it as observed
 * local field 0, so its change notifications mark the binding dirty.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.BR;
import pl.brisavik.dlaciebie2.app.R;

/**
 * Implements the Listener interface so the shared OnClickListener object can call
 * _internalCallbackOnClick with the source id it was created with.
 */
public class FragmentCardNumberBindingImpl extends FragmentCardNumberBinding implements pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts for mapBindings to merge in.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Maps view ids to their slots 2 to 6 in the bindings array; slots 0 and 1 (content and
        // continueButton) are not listed here, and the constructor clears their view tags once
        // mapping is done.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_app_bar, 2);
        sViewsWithIds.put(R.id.fragment_toolbar, 3);
        sViewsWithIds.put(R.id.card_number_image, 4);
        sViewsWithIds.put(R.id.card_number_label, 5);
        sViewsWithIds.put(R.id.card_number_description, 6);
    }
    /**
     * Created once in the constructor with source id 1 and reused for every listener assignment,
     * so clicks always route back to this binding.
     */
    private final android.view.View.OnClickListener mCallback17;

    /**
     * The 7 is the size of the bindings array, slots 0 to 6, one for each view the parent
     * constructor takes.
     */
    public FragmentCardNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count for the single observed view model, then casts the slots
     * into the parent's parameter order, for example bindings[6] first as cardNumberDescription.
     */
    private FragmentCardNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            );
        // Clears the tags on the two views that were not found through sViewsWithIds, once mapping
        // has finished with them.
        this.content.setTag(null);
        this.continueButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass; without it the continue button would never receive its
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value with just the
                // listener bit.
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
        // 103 is the same variable id that setViewModel passes to notifyPropertyChanged; any other
        // id leaves this binding unchanged and returns false.
        if (103 == variableId) {
            setViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.addcard.AddCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.wallet.addcard.AddCardViewModel ViewModel) {
        // Ties the new model to local field slot 0, so its change events come back through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 103 changed, before the rebind is
        // requested.
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.addcard.AddCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(pl.brisavik.dlaciebie2.app.ui.wallet.addcard.AddCardViewModel ViewModel, int fieldId) {
        // Only BR._all, the id sent when the whole object reports a change, marks the binding
        // dirty; a change reported for a single property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so a setter running on
        // another thread during the pass is not lost and sets its bits again for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.brisavik.dlaciebie2.app.ui.wallet.addcard.AddCardViewModel viewModel = mViewModel;
        // Example: after the constructor the flags are 0x2, and a later setViewModel makes them
        // 0x3, so the first pass attaches the listener and clears everything; a further
        // setViewModel sets only 0x1, and this branch is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.continueButton.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the model at click time rather than at bind time, so a model set after the last
        // binding pass is the one that gets called.
        pl.brisavik.dlaciebie2.app.ui.wallet.addcard.AddCardViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no model set, a click does nothing instead of throwing.
        if (viewModelJavaLangObjectNull) {


            viewModel.closeInformation();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
