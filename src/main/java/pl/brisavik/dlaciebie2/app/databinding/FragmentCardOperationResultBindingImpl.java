/*
 * Binds a card operation result screen to a CardOperationViewModel: the view model's observable
 * card operation supplies text resource ids for a title and a description, and a continue button
 * forwards clicks to the view model. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits under a lock and refreshes only the
 * parts that depend on them. Reads and writes of the flags are synchronized on the binding itself.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.brisavik.dlaciebie2.app.BR;
import pl.brisavik.dlaciebie2.app.R;

public class FragmentCardOperationResultBindingImpl extends FragmentCardOperationResultBinding implements pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so this stays null and mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that have no bindings to their slots in the bindings array: slots 4 and 5
        // hold the two guidelines and slot 6 the result image. Slots 0 to 3 are the views that are
        // bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_top_barrier, 4);
        sViewsWithIds.put(R.id.image_bottom_barrier, 5);
        sViewsWithIds.put(R.id.result_image, 6);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    public FragmentCardOperationResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array from the view tree, and the private constructor then
        // unpacks the slots by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCardOperationResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observable that is tracked, the
        // cardOperation field registered as local field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the bound views once they are mapped, so the tags no longer affect
        // those views.
        this.content.setTag(null);
        this.continueButton.setTag(null);
        this.resultDescription.setTag(null);
        this.resultLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only the invalidate-all bit. The next
                // executeBindings therefore matches both the 0x7 and 0x4 masks, which fills in the
                // text and attaches the click listener.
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
        // Only the variable id 19 is accepted, the same id passed to notifyPropertyChanged by the
        // setter. Any other id leaves the binding unchanged and returns false.
        if (19 == variableId) {
            setCardOperationViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.CardOperationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardOperationViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.CardOperationViewModel CardOperationViewModel) {
        this.mCardOperationViewModel = CardOperationViewModel;
        synchronized(this) {
            // Sets bit 0x2, which falls inside the 0x7 mask but not the 0x4 mask. Swapping the
            // view model re-reads the texts but does not re-attach the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardOperationViewModelCardOperation((androidx.databinding.ObservableField<pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.model.CardOperation>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardOperationViewModelCardOperation(androidx.databinding.ObservableField<pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.model.CardOperation> CardOperationViewModelCardOperation, int fieldId) {
        // Only a whole-object change marks the binding dirty. A change reported with any other
        // field id returns false and triggers no rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and resets them inside one lock, so a change that arrives during
            // the update sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.CardOperationViewModel cardOperationViewModel = mCardOperationViewModel;
        int resultInformation = 0;
        int resultTitleText = 0;
        androidx.databinding.ObservableField<pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.model.CardOperation> cardOperationViewModelCardOperation = null;
        int cardOperationViewModelCardOperationResultTitleText = 0;
        pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.model.CardOperation cardOperationViewModelCardOperationGet = null;

        // Any of the three bits causes a full re-read along the view model, its cardOperation
        // field and the value it holds.
        if ((dirtyFlags & 0x7L) != 0) {



                if (cardOperationViewModel != null) {
                    // read cardOperationViewModel.cardOperation
                    cardOperationViewModelCardOperation = cardOperationViewModel.getCardOperation();
                }
                // Points local field 0 at the current observable, even when it is null, so later
                // changes arrive through onFieldChange case 0.
                updateRegistration(0, cardOperationViewModelCardOperation);


                if (cardOperationViewModelCardOperation != null) {
                    // read cardOperationViewModel.cardOperation.get()
                    cardOperationViewModelCardOperationGet = cardOperationViewModelCardOperation.get();
                }


                // If any link in the chain is null, both resource ids keep their starting value of
                // 0.
                if (cardOperationViewModelCardOperationGet != null) {
                    // read cardOperationViewModel.cardOperation.get().resultTitleText
                    cardOperationViewModelCardOperationResultTitleText = cardOperationViewModelCardOperationGet.getResultTitleText();
                    // read cardOperationViewModel.cardOperation.get().resultInformation
                    resultInformation = cardOperationViewModelCardOperationGet.getResultInformation();
                }
                resultTitleText = cardOperationViewModelCardOperationResultTitleText;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when the invalidate-all bit is set, for example once after construction.
            this.continueButton.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.resultDescription.setText(resultInformation);
            this.resultLabel.setText(resultTitleText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cardOperationViewModel != null
        boolean cardOperationViewModelJavaLangObjectNull = false;
        // cardOperationViewModel
        pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.CardOperationViewModel cardOperationViewModel = mCardOperationViewModel;



        // Works on a local copy of the view model, so a setter running at the same moment cannot
        // clear it between the null check and the call. A click with no view model set does
        // nothing.
        cardOperationViewModelJavaLangObjectNull = (cardOperationViewModel) != (null);
        if (cardOperationViewModelJavaLangObjectNull) {




            cardOperationViewModel.continueOperation();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardOperationViewModel.cardOperation
        flag 1 (0x2L): cardOperationViewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
