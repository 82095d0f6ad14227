/*
 * Declares the binding for plx_card_details_action_spl_card_id_view, a row with an icon, an spl
 * card id text and its label. It takes one bindable CardDto, whose setter a subclass implements to
 * store the value and schedule a rebind. Static inflate overloads create the layout, and bind
 * overloads wrap a view already inflated from it. Each non-deprecated overload forwards with
 * DataBindingUtil's default component.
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

public abstract class PlxCardDetailsActionSplCardIdViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final android.widget.TextView splCardId;
    @NonNull
    public final android.widget.TextView splCardIdLabel;
    /**
     * Null until setCardDto is called; the getter returns it as it is.
     */
    @Bindable
    protected CardDto mCardDto;

    /**
     * Only stores the views, which the subclass has already looked up.
     */
    protected PlxCardDetailsActionSplCardIdViewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView icon, android.widget.TextView splCardId, android.widget.TextView splCardIdLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.splCardId = splCardId;
        this.splCardIdLabel = splCardIdLabel;
    }
    /**
     * Implementations record the change and request a rebind, so the views update on a later pass.
     */
    public abstract void setCardDto(@Nullable CardDto cardDto);
    @Nullable
    public CardDto getCardDto() {
        return mCardDto;
    }
    @NonNull
    public static PlxCardDetailsActionSplCardIdViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; with attachToRoot true the layout is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PlxCardDetailsActionSplCardIdViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this fixed layout and returns its binding typed as this class.
        return ViewDataBinding.<PlxCardDetailsActionSplCardIdViewBinding>inflateInternal(inflater, R.layout.plx_card_details_action_spl_card_id_view, root, attachToRoot, component);
    }
    @NonNull
    public static PlxCardDetailsActionSplCardIdViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PlxCardDetailsActionSplCardIdViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false for attaching mean the caller must add getRoot() to a parent
        // itself.
        return ViewDataBinding.<PlxCardDetailsActionSplCardIdViewBinding>inflateInternal(inflater, R.layout.plx_card_details_action_spl_card_id_view, null, false, component);
    }
    @NonNull
    public static PlxCardDetailsActionSplCardIdViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PlxCardDetailsActionSplCardIdViewBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of this layout, since the lookup goes by
        // R.layout.plx_card_details_action_spl_card_id_view.
        return (PlxCardDetailsActionSplCardIdViewBinding)bind(component, view, R.layout.plx_card_details_action_spl_card_id_view);
    }
}
