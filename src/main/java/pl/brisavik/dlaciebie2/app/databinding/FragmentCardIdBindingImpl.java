/*
 * Binds the fragment_card_id layout so that a click on the continue button calls closeInformation
 * on the current AddCardViewModel. The constructor maps seven views, creates one click callback
 * with source id 1 and invalidates, so the first executeBindings pass attaches that callback to
 * the button. setViewModel only stores and observes the view model. The click handler reads
 * mViewModel at click time, so a view model set later is used without reattaching the listener.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCardIdBindingImpl extends FragmentCardIdBinding implements pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // Slots 2 to 6 are filled by view id. Per the constructor's casts, slot 0 is the root
        // ScrollView and slot 1 the continue button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.layout_app_bar, 2);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.fragment_toolbar, 3);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.card_id_image, 4);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.card_id_label, 5);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.card_id_description, 6);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;

    public FragmentCardIdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCardIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observer slot, 0, which the view model uses.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            );
        // The tags on the two bound views are cleared, and the root is tagged with this binding.
        this.content.setTag(null);
        this.continueButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback47 is assigned, so the pass that attaches it reads the callback
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial flag value and this method set 0x2, which executeBindings uses
                // to attach the click listener.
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
        // Id 103 is the only id this binding accepts; any other returns false.
        if (103 == variableId) {
            setViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.addcard.AddCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.wallet.addcard.AddCardViewModel ViewModel) {
        // Watched in slot 0, so a whole-object change from the view model sets 0x1 through
        // onChangeViewModel.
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
                return onChangeViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.addcard.AddCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(pl.brisavik.dlaciebie2.app.ui.wallet.addcard.AddCardViewModel ViewModel, int fieldId) {
        // Field id 0 is the whole-object id; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.brisavik.dlaciebie2.app.ui.wallet.addcard.AddCardViewModel viewModel = mViewModel;
        // Only 0x2 is tested, so a pass caused by setViewModel (0x1) leaves the listener as it is.
        // The listener is attached on the first pass and again after each invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.continueButton.setOnClickListener(mCallback47);
        }
    }

    /**
     * sourceId is not checked because this binding creates only one callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        pl.brisavik.dlaciebie2.app.ui.wallet.addcard.AddCardViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click before any view model is set, or after it is set to null, does nothing.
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
    //end
}
