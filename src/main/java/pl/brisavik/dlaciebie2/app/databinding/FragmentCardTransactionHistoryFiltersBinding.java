/*
 * Abstract binding for the card transaction history filter form. It holds final references to its
 * views and a bindable filters view model. The views are the from/to date and amount inputs with
 * their wrapping layouts, two included label bindings, the header, the scroll containers, and the
 * reset and search buttons. Every static factory inflates or binds the layout
 * fragment_card_transaction_history_filters. The overloads without a component argument pass
 * DataBindingUtil's default component. A concrete subclass supplies setViewModel.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.wallet.cardtransactionhistory.filters.CardTransactionHistoryFiltersViewModel;

public abstract class FragmentCardTransactionHistoryFiltersBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText amountFrom;

    @NonNull
    public final TextInputLayout amountFromLayout;

    /**
     * This field is an included binding for a form-field label, not a view, and it sits above the
     * amount inputs.
     */
    @NonNull
    public final LayoutFormFieldLabelBinding amountLabel;

    @NonNull
    public final TextInputEditText amountTo;

    @NonNull
    public final TextInputLayout amountToLayout;

    @NonNull
    public final TextInputEditText dateFrom;

    @NonNull
    public final TextInputLayout dateFromLayout;

    /**
     * This field is another included label binding, this one for the date inputs.
     */
    @NonNull
    public final LayoutFormFieldLabelBinding dateLabel;

    @NonNull
    public final TextInputEditText dateTo;

    @NonNull
    public final TextInputLayout dateToLayout;

    @NonNull
    public final ImageView exitFilterIcon;

    @NonNull
    public final TextView filterLabel;

    @NonNull
    public final ConstraintLayout filtersBackground;

    @NonNull
    public final ConstraintLayout filtersContent;

    @NonNull
    public final CoordinatorLayout filtersLayout;

    @NonNull
    public final NestedScrollView filtersScrollView;

    @NonNull
    public final Button resetFiltersButton;

    @NonNull
    public final MaterialButton searchButton;

    @Bindable
    protected CardTransactionHistoryFiltersViewModel mViewModel;

    /**
     * The base class receives _localFieldCount observable slots. Each view argument is stored
     * unchanged in the public final field of the same name.
     */
    protected FragmentCardTransactionHistoryFiltersBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextInputEditText amountFrom, TextInputLayout amountFromLayout,
        LayoutFormFieldLabelBinding amountLabel, TextInputEditText amountTo,
        TextInputLayout amountToLayout, TextInputEditText dateFrom, TextInputLayout dateFromLayout,
        LayoutFormFieldLabelBinding dateLabel, TextInputEditText dateTo,
        TextInputLayout dateToLayout, ImageView exitFilterIcon, TextView filterLabel,
        ConstraintLayout filtersBackground, ConstraintLayout filtersContent,
        CoordinatorLayout filtersLayout, NestedScrollView filtersScrollView,
        Button resetFiltersButton, MaterialButton searchButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountFrom = amountFrom;
        this.amountFromLayout = amountFromLayout;
        this.amountLabel = amountLabel;
        this.amountTo = amountTo;
        this.amountToLayout = amountToLayout;
        this.dateFrom = dateFrom;
        this.dateFromLayout = dateFromLayout;
        this.dateLabel = dateLabel;
        this.dateTo = dateTo;
        this.dateToLayout = dateToLayout;
        this.exitFilterIcon = exitFilterIcon;
        this.filterLabel = filterLabel;
        this.filtersBackground = filtersBackground;
        this.filtersContent = filtersContent;
        this.filtersLayout = filtersLayout;
        this.filtersScrollView = filtersScrollView;
        this.resetFiltersButton = resetFiltersButton;
        this.searchButton = searchButton;
    }

    /**
     * Implemented by the concrete subclass. Passing null is allowed by the annotation.
     */
    public abstract void setViewModel(@Nullable CardTransactionHistoryFiltersViewModel viewModel);

    @Nullable
    public CardTransactionHistoryFiltersViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentCardTransactionHistoryFiltersBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCardTransactionHistoryFiltersBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the filters layout and returns its binding. When attachToRoot
        // is false, root only supplies layout parameters and the view is not added to it.
        return ViewDataBinding.<FragmentCardTransactionHistoryFiltersBinding>inflateInternal(inflater, R.layout.fragment_card_transaction_history_filters, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCardTransactionHistoryFiltersBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is left unattached and the default component is
        // used.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCardTransactionHistoryFiltersBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root view has no parent.
        return ViewDataBinding.<FragmentCardTransactionHistoryFiltersBinding>inflateInternal(inflater, R.layout.fragment_card_transaction_history_filters, null, false, component);
    }

    public static FragmentCardTransactionHistoryFiltersBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCardTransactionHistoryFiltersBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks up or creates the binding for the existing view using the filters layout id, then
        // casts the result to this type.
        return (FragmentCardTransactionHistoryFiltersBinding)bind(component, view, R.layout.fragment_card_transaction_history_filters);
    }
}
