/*
 * Declares the binding for plx_card_details_action_number_view. It holds the six views of a
 * card-number row and two bindable inputs, a CardDto and a Boolean for the navigation description;
 * a subclass implements their setters to store the value and schedule a rebind. The getters return
 * the stored fields as they are, null until set. Static inflate overloads create the layout,
 * optionally attaching it to a parent, and bind overloads wrap a view already inflated from it.
 * Non-deprecated overloads pass DataBindingUtil's default component.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.data.card.dto.CardDto;

public abstract class PlxCardDetailsActionNumberViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView cardNumber;
    @NonNull
    public final android.widget.TextView cardNumberLabel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final android.widget.TextView navigationDescription;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView rightArrowImage;
    /**
     * The subclass reads the card number and card provider from this DTO. While it is null, both
     * reads stay null.
     */
    @Bindable
    protected CardDto mCardDto;
    /**
     * Null is allowed; the subclass unboxes it to false.
     */
    @Bindable
    protected Boolean mNavigationDescriptionVisible;

    /**
     * Only stores the views, which the subclass has already looked up.
     */
    protected PlxCardDetailsActionNumberViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cardNumber, android.widget.TextView cardNumberLabel, androidx.constraintlayout.widget.ConstraintLayout contentView, androidx.appcompat.widget.AppCompatImageView icon, android.widget.TextView navigationDescription, androidx.appcompat.widget.AppCompatImageView rightArrowImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardNumber = cardNumber;
        this.cardNumberLabel = cardNumberLabel;
        this.contentView = contentView;
        this.icon = icon;
        this.navigationDescription = navigationDescription;
        this.rightArrowImage = rightArrowImage;
    }
    /**
     * Implementations record the change and request a rebind, so the view updates later rather
     * than at once.
     */
    public abstract void setCardDto(@Nullable CardDto cardDto);
    @Nullable
    public CardDto getCardDto() {
        return mCardDto;
    }
    public abstract void setNavigationDescriptionVisible(@Nullable Boolean navigationDescriptionVisible);
    @Nullable
    public Boolean getNavigationDescriptionVisible() {
        return mNavigationDescriptionVisible;
    }
    @NonNull
    public static PlxCardDetailsActionNumberViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so no explicit component is needed.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PlxCardDetailsActionNumberViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this fixed layout and returns its binding typed as this class. With
        // attachToRoot true, the layout is added to root.
        return ViewDataBinding.<PlxCardDetailsActionNumberViewBinding>inflateInternal(inflater, R.layout.plx_card_details_action_number_view, root, attachToRoot, component);
    }
    @NonNull
    public static PlxCardDetailsActionNumberViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PlxCardDetailsActionNumberViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false for attaching mean the caller must add getRoot() to a parent
        // itself.
        return ViewDataBinding.<PlxCardDetailsActionNumberViewBinding>inflateInternal(inflater, R.layout.plx_card_details_action_number_view, null, false, component);
    }
    @NonNull
    public static PlxCardDetailsActionNumberViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PlxCardDetailsActionNumberViewBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of this layout, since the lookup goes by
        // R.layout.plx_card_details_action_number_view.
        return (PlxCardDetailsActionNumberViewBinding)bind(component, view, R.layout.plx_card_details_action_number_view);
    }
}
