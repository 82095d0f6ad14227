/*
 * Fills a card-number row from a CardDto and a description flag. The number goes to cardNumber.
 * The card provider is passed through setVisibleIfImagor for both the arrow image and the
 * navigation description, and the description also gets the unboxed flag. Setters mark 0x1 for the
 * DTO or 0x2 for the flag and request a rebind, while invalidateAll sets 0x4. executeBindings
 * reads only what the changed bits need and writes only the views that depend on them.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;

public class PlxCardDetailsActionNumberViewBindingImpl extends PlxCardDetailsActionNumberViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no expression go to slots 4 to 6. The bound views are cardNumber at
        // 1, rightArrowImage at 2 and navigationDescription at 3.
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.content_view, 5);
        sViewsWithIds.put(R.id.card_number_label, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Bits: 0x1 DTO, 0x2 description flag, 0x4 full rebind. All ones until the first pass.
     */
    private long mDirtyFlags = -1L;

    public PlxCardDetailsActionNumberViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root at 0 and indices up to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PlxCardDetailsActionNumberViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.cardNumber.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.navigationDescription.setTag(null);
        this.rightArrowImage.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so the views are filled before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks, 0x7 and 0x5, so a full pass writes all three bound
                // views.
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
        // The ids match the ones the setters announce through notifyPropertyChanged. Other ids
        // return false.
        if (17 == variableId) {
            setCardDto((pl.brisavik.dlaciebie2.app.data.card.dto.CardDto) variable);
        }
        else if (74 == variableId) {
            setNavigationDescriptionVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCardDto(@Nullable pl.brisavik.dlaciebie2.app.data.card.dto.CardDto CardDto) {
        this.mCardDto = CardDto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setNavigationDescriptionVisible(@Nullable java.lang.Boolean navigationDescriptionVisible) {
        this.mNavigationDescriptionVisible = navigationDescriptionVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags in one locked step, so a setter called during the pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.brisavik.dlaciebie2.app.data.card.dto.CardDto cardDto = mCardDto;
        pl.brisavik.dlaciebie2.app.data.card.dto.CardProvider cardDtoCardProvider = null;
        java.lang.Boolean navigationDescriptionVisible = mNavigationDescriptionVisible;
        boolean androidXDatabindingViewDataBindingSafeUnboxNavigationDescriptionVisible = false;
        java.lang.String cardDtoNumber = null;

        // Mask 0x7 is needed because the provider feeds both adapter calls. So the flag is
        // unboxed, null becoming false, even when only the DTO changed.
        if ((dirtyFlags & 0x7L) != 0) {
                if(cardDto != null) {
                    // read cardDto.cardProvider
                    cardDtoCardProvider = cardDto.getCardProvider();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(navigationDescriptionVisible)
                androidXDatabindingViewDataBindingSafeUnboxNavigationDescriptionVisible = androidx.databinding.ViewDataBinding.safeUnbox(navigationDescriptionVisible);
            // The number feeds only cardNumber, so a change of the flag alone (0x2) skips this
            // read.
            if ((dirtyFlags & 0x5L) != 0) {
                if(cardDto != null) {
                    // read cardDto.number
                    cardDtoNumber = cardDto.getNumber();
                }
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumber, cardDtoNumber);
            // The arrow gets the provider with a constant true, so it depends only on the DTO and
            // is left alone when only the flag changes.
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibleIfImagor(this.rightArrowImage, cardDtoCardProvider, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: setNavigationDescriptionVisible(false) alone gives flags 0x2. Since 0x2 &
            // 0x7 is nonzero, the provider is read again from the current DTO and the flag unboxes
            // to false. Since 0x2 & 0x5 is zero, the number and the arrow are not touched. The
            // description gets the provider and false.
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibleIfImagor(this.navigationDescription, cardDtoCardProvider, androidXDatabindingViewDataBindingSafeUnboxNavigationDescriptionVisible);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered.
        return false;
    }
}
