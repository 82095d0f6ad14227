package pl.brisavik.dlaciebie2.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters;
import pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.CardOperationViewModel;
import pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.model.CardOperation;

/**
 * Flags: 0x1 the view model's cardOperation field, 0x2 the card-operation view model, 0x4 a full
 * refresh. The execute button runs the view model's executeCardOperation.
 */
@SuppressWarnings("unchecked")
public class FragmentPlxCardOperationBindingImpl extends FragmentPlxCardOperationBinding implements pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 to 4 the tagged image, label, description and button; the app bar
        // and toolbar are found by id in 5 and 6.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_app_bar, 5);
        sViewsWithIds.put(R.id.fragment_toolbar, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    private long mDirtyFlags = -1L;

    public FragmentPlxCardOperationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPlxCardOperationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (Button) bindings[4]
            , (MaterialToolbar) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (AppBarLayout) bindings[5]
            );
        this.description.setTag(null);
        this.executeButton.setTag(null);
        this.image.setTag(null);
        this.label.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback1 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (pl.brisavik.dlaciebie2.app.BR.cardOperationViewModel == variableId) {
            setCardOperationViewModel((CardOperationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardOperationViewModel(@Nullable CardOperationViewModel CardOperationViewModel) {
        this.mCardOperationViewModel = CardOperationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(pl.brisavik.dlaciebie2.app.BR.cardOperationViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardOperationViewModelCardOperation((ObservableField<CardOperation>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardOperationViewModelCardOperation(ObservableField<CardOperation> CardOperationViewModelCardOperation, int fieldId) {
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
        CardOperationViewModel cardOperationViewModel = mCardOperationViewModel;
        String cardOperationViewModelCardOperationInformation = null;
        ObservableField<CardOperation> cardOperationViewModelCardOperation = null;
        CardOperation cardOperationViewModelCardOperationGet = null;

        if ((dirtyFlags & 0x6L) != 0) {
                if (cardOperationViewModel != null) {
                    cardOperationViewModelCardOperationInformation = cardOperationViewModel.getCardOperationInformation();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                if (cardOperationViewModel != null) {
                    cardOperationViewModelCardOperation = cardOperationViewModel.getCardOperation();
                }
                updateRegistration(0, cardOperationViewModelCardOperation);
                if (cardOperationViewModelCardOperation != null) {
                    cardOperationViewModelCardOperationGet = cardOperationViewModelCardOperation.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.description, cardOperationViewModelCardOperationInformation);
        }
        if ((dirtyFlags & 0x7L) != 0 && cardOperationViewModelCardOperationGet != null) {
            BindingAdapters.setCardOperationText(this.executeButton, cardOperationViewModelCardOperationGet);
            BindingAdapters.setImageResource(this.image, cardOperationViewModelCardOperationGet.getImage());
            this.label.setText(cardOperationViewModelCardOperationGet.getTitleText());
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.executeButton.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        CardOperationViewModel cardOperationViewModel = mCardOperationViewModel;
        // With no view model set, the click is ignored.
        if (cardOperationViewModel != null) {
            cardOperationViewModel.executeCardOperation();
        }
    }
    /* flag mapping
        flag 0 (0x1L): cardOperationViewModel.cardOperation
        flag 1 (0x2L): cardOperationViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
