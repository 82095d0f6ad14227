/*
 * Pushes a CardDto's picture URL and status into the image, the status text and the overlay
 * through BindingAdapters. setCardDto or invalidateAll set a dirty bit and request a rebind, and
 * executeBindings reads the card and calls all three adapters whenever either bit is set. The card
 * itself is not observed, so changes inside a CardDto show only after setCardDto is called again.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PlxCardDetailsCardViewBindingImpl extends PlxCardDetailsCardViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; all four slots come from tagged views, whose tags
     * are cleared below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public PlxCardDetailsCardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PlxCardDetailsCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.cardStatus.setTag(null);
        this.contener.setTag(null);
        this.imageView.setTag(null);
        this.overlayView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and requests a rebind, so the adapters run once with whatever card is set,
        // possibly null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (17 == variableId) {
            setCardDto((pl.brisavik.dlaciebie2.app.data.card.dto.CardDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCardDto(@Nullable pl.brisavik.dlaciebie2.app.data.card.dto.CardDto CardDto) {
        // There is no updateRegistration here: the card is stored but not observed.
        this.mCardDto = CardDto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.brisavik.dlaciebie2.app.data.card.dto.CardDto cardDto = mCardDto;
        java.lang.String cardDtoGetPictureUrl = null;
        pl.brisavik.dlaciebie2.app.domain.card.model.CardStatus cardDtoGetStatus = null;

        // Mask 0x3 covers a new card (0x1) and a full invalidation (0x2); either one causes the
        // card to be reread.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null card both locals stay null, and the adapters below receive a null
                // URL and a null status.
                if (cardDto != null) {
                    // read cardDto.pictureUrl
                    cardDtoGetPictureUrl = cardDto.getPictureUrl();
                    // read cardDto.status
                    cardDtoGetStatus = cardDto.getStatus();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same status value drives both the status text and the overlay, so the two stay
            // in step.
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setCardOpacityStatus(this.cardStatus, cardDtoGetStatus);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.bindCardImage(this.imageView, cardDtoGetPictureUrl);
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setCardOpacity(this.overlayView, cardDtoGetStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardDto
        flag 1 (0x2L): null
    flag mapping end*/
}
