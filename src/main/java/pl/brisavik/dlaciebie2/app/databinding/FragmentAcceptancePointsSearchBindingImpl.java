/*
 * Binds a filter screen for acceptance-point searches to an AcceptancePointsViewModel. The static
 * tables and the constructor map the inflated views and six included label and link layouts into
 * fields. Observable search-criteria values and child-layout changes set bits in mDirtyFlags
 * through the onChange handlers and setAcceptancePointsViewModel. Each change then requests a
 * rebind, and executeBindings takes and clears those bits and updates only the views whose masks
 * match. Text typed into the search word field flows back into the criteria keywords through an
 * inverse listener. A click on the exit filter icon calls closeFilters on the view model.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the click Listener interface lets one OnClickListener object, created with source
 * id 1, send the exit icon's clicks back into _internalCallbackOnClick.
 */
public class FragmentAcceptancePointsSearchBindingImpl extends FragmentAcceptancePointsSearchBinding implements pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layouts included under the view in slot 1, so mapBindings can create their
     * bindings and store them in fixed slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 is the size of the whole bindings array and must match the count passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // The six included layouts fill slots 8 to 13: five use the form field label layout and
        // slot 12 uses the small link layout, which is why slot 12 is cast to
        // LayoutLinkSmallBinding in the constructor.
        sIncludes.setIncludes(1, 
            new String[] {"layout_form_field_label", "layout_form_field_label", "layout_form_field_label", "layout_form_field_label", "layout_link_small", "layout_form_field_label"},
            new int[] {8, 9, 10, 11, 12, 13},
            new int[] {pl.brisavik.dlaciebie2.app.R.layout.layout_form_field_label, pl.brisavik.dlaciebie2.app.R.layout.layout_form_field_label, pl.brisavik.dlaciebie2.app.R.layout.layout_form_field_label, pl.brisavik.dlaciebie2.app.R.layout.layout_form_field_label, pl.brisavik.dlaciebie2.app.R.layout.layout_link_small, pl.brisavik.dlaciebie2.app.R.layout.layout_form_field_label});
        // Maps view ids to slots 14 to 23, so mapBindings can place views that are found only by
        // id, such as the dropdowns and the clear filters button; slots 0 to 7 are not listed
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.points_search_layout, 14);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.points_search_scroll_view, 15);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.filter_label, 16);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.layout_product, 17);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.product_dropdown, 18);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.province_dropdown, 19);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.city_dropdown, 20);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.layout_location_range, 21);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.location_range_dropdown, 22);
        sViewsWithIds.put(pl.brisavik.dlaciebie2.app.R.id.clear_filters_button, 23);
    }
    /**
     * Created once in the constructor and attached to exitFilterIcon only during the first full
     * bind, when flag 0x2000 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    /**
     * Runs when the text in searchWordField changes. It reads the current text as a string and
     * writes it into viewModel.searchCriteria.keywords, which keeps the field and the criteria in
     * step in both directions.
     */
    private androidx.databinding.InverseBindingListener searchWordFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchCriteria.keywords.get()
            //         is viewModel.searchCriteria.keywords.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchWordField);
            // localize variables for thread safety
            // viewModel.searchCriteria.keywords
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchCriteriaKeywords = null;
            // viewModel
            pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsViewModel viewModel = mAcceptancePointsViewModel;
            // viewModel.searchCriteria
            pl.brisavik.dlaciebie2.app.ui.points.sheet.search.model.AcceptancePointSearchCriteria viewModelSearchCriteria = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchCriteria != null
            boolean viewModelSearchCriteriaJavaLangObjectNull = false;
            // viewModel.searchCriteria.keywords != null
            boolean viewModelSearchCriteriaKeywordsJavaLangObjectNull = false;

            // Each link of viewModel, then searchCriteria, then keywords is checked in turn; if
            // any of them is null, the typed text is dropped without an error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchCriteria = viewModel.getSearchCriteria();

                viewModelSearchCriteriaJavaLangObjectNull = (viewModelSearchCriteria) != (null);
                if (viewModelSearchCriteriaJavaLangObjectNull) {

                    viewModelSearchCriteriaKeywords = viewModelSearchCriteria.getKeywords();

                    viewModelSearchCriteriaKeywordsJavaLangObjectNull = (viewModelSearchCriteriaKeywords) != (null);
                    if (viewModelSearchCriteriaKeywordsJavaLangObjectNull) {

                        // Setting the observable notifies its listeners, so the binding sees flag
                        // 0x20 and rebinds the text from the stored value.
                        viewModelSearchCriteriaKeywords.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * mapBindings walks the root view and fills a 24-slot array, guided by sIncludes for the
     * included layouts and sViewsWithIds for views found by id.
     */
    public FragmentAcceptancePointsSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentAcceptancePointsSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of local observable slots, 0 to 12, that onFieldChange dispatches on.
        // Each cast takes a fixed slot from the array in the base constructor's parameter order.
        // For example, slot 20 is the AutoCompleteTextView mapped from city_dropdown, and slot 12
        // is the small link layout.
        super(bindingComponent, root, 13
            , (pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding) bindings[8]
            , (android.widget.AutoCompleteTextView) bindings[20]
            , (pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding) bindings[10]
            , (android.widget.Button) bindings[23]
            , (android.widget.ImageView) bindings[2]
            , (pl.brisavik.dlaciebie2.app.databinding.LayoutLinkSmallBinding) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding) bindings[13]
            , (android.widget.AutoCompleteTextView) bindings[22]
            , (pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.AutoCompleteTextView) bindings[18]
            , (android.widget.AutoCompleteTextView) bindings[19]
            , (pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            );
        // Each included binding is registered as contained by this one, so it is tied to this
        // parent instead of standing alone.
        setContainedBinding(this.cardTypeLabel);
        setContainedBinding(this.cityLabel);
        // Clears the tags left on views after mapping; from here on they are reached only through
        // the fields set by the base constructor.
        this.exitFilterIcon.setTag(null);
        setContainedBinding(this.fetchLocationButton);
        this.layoutCity.setTag(null);
        this.layoutProvince.setTag(null);
        this.layoutSearchWord.setTag(null);
        setContainedBinding(this.layoutSearchWordLabel);
        setContainedBinding(this.locationRangeLabel);
        this.pointsSearchNestedLayout.setTag(null);
        this.pointsSearchParentLayout.setTag(null);
        setContainedBinding(this.provinceLabel);
        this.searchButton.setTag(null);
        this.searchWordField.setTag(null);
        // Tags the root with this binding so it can be found again from the view. The click
        // callback is then created before invalidateAll, because the first bind attaches it to
        // exitFilterIcon.
        setRootTag(root);
        // listeners
        mCallback36 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }
    /**
     * Forces a full rebind of this layout and of every included layout.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones starting value with only flag 13 (0x2000). Every mask tested
            // in executeBindings contains 0x2000, for example 0x32f4, 0x2204 and 0x3200, so this
            // single bit makes each branch run, including the one-time setup block.
            mDirtyFlags = 0x2000L;
        }
        // The included bindings keep their own dirty flags, so each must be invalidated separately
        // to redo its own bindings.
        cardTypeLabel.invalidateAll();
        provinceLabel.invalidateAll();
        cityLabel.invalidateAll();
        locationRangeLabel.invalidateAll();
        fetchLocationButton.invalidateAll();
        layoutSearchWordLabel.invalidateAll();
        // Schedules executeBindings instead of running it here, so several invalidations in a row
        // lead to one pass.
        requestRebind();
    }
    /**
     * Reports true if this binding still has dirty bits or if any of the six included bindings has
     * pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the read of mDirtyFlags is under the lock; the children are asked outside it,
            // so a child's lock is never taken while this one is held.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardTypeLabel.hasPendingBindings()) {
            return true;
        }
        if (provinceLabel.hasPendingBindings()) {
            return true;
        }
        if (cityLabel.hasPendingBindings()) {
            return true;
        }
        if (locationRangeLabel.hasPendingBindings()) {
            return true;
        }
        if (fetchLocationButton.hasPendingBindings()) {
            return true;
        }
        if (layoutSearchWordLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    // rebindings
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a watched object was registered under. Slots 2, 4, 5, 6, 7, 9
        // and 12 are passed to updateRegistration in this class, and the others belong to the
        // included layouts. Each case casts the object back to its registered type and sets one
        // dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSearchWordLabel((pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding) object, fieldId);
            case 1 :
                return onChangeCityLabel((pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding) object, fieldId);
            case 2 :
                return onChangeAcceptancePointsViewModelSearchCriteriaIsSearchWordFieldEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeLocationRangeLabel((pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding) object, fieldId);
            case 4 :
                return onChangeAcceptancePointsViewModelSearchCriteriaIsProvinceFieldEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeAcceptancePointsViewModelSearchCriteriaKeywords((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeAcceptancePointsViewModelSearchCriteriaIsCityFieldEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeAcceptancePointsViewModelSearchCriteriaIsCoordinatesEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeCardTypeLabel((pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding) object, fieldId);
            case 9 :
                return onChangeAcceptancePointsViewModel((pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsViewModel) object, fieldId);
            case 10 :
                return onChangeProvinceLabel((pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding) object, fieldId);
            case 11 :
                return onChangeFetchLocationButton((pl.brisavik.dlaciebie2.app.databinding.LayoutLinkSmallBinding) object, fieldId);
            case 12 :
                return onChangeAcceptancePointsViewModelSearchCriteriaIsValid((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown slot returns false, which tells the caller that no rebind is needed.
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true; any other property id returns false. The same
     * pattern holds for every onChange handler below. Bit 0x1 is not in any mask in
     * executeBindings, but it still makes hasPendingBindings true, and the rebind it triggers runs
     * executeBindingsOn for every included layout.
     */
    private boolean onChangeLayoutSearchWordLabel(pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding LayoutSearchWordLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 follows the same pattern for the city label; like the other label bits, it only
     * triggers a pass and is never tested in executeBindings.
     */
    private boolean onChangeCityLabel(pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding CityLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 leads, through mask 0x2204, to re-reading the search word enabled state and updating
     * layoutSearchWord.
     */
    private boolean onChangeAcceptancePointsViewModelSearchCriteriaIsSearchWordFieldEnabled(androidx.databinding.ObservableBoolean AcceptancePointsViewModelSearchCriteriaIsSearchWordFieldEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 marks a change in the location range label binding.
     */
    private boolean onChangeLocationRangeLabel(pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding LocationRangeLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects mask 0x2210, which refreshes the enabled state of layoutProvince.
     */
    private boolean onChangeAcceptancePointsViewModelSearchCriteriaIsProvinceFieldEnabled(androidx.databinding.ObservableBoolean AcceptancePointsViewModelSearchCriteriaIsProvinceFieldEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 selects mask 0x2220, which rereads keywords and pushes them into searchWordField.
     */
    private boolean onChangeAcceptancePointsViewModelSearchCriteriaKeywords(androidx.databinding.ObservableField<java.lang.String> AcceptancePointsViewModelSearchCriteriaKeywords, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 selects mask 0x2240, which refreshes the enabled state of layoutCity.
     */
    private boolean onChangeAcceptancePointsViewModelSearchCriteriaIsCityFieldEnabled(androidx.databinding.ObservableBoolean AcceptancePointsViewModelSearchCriteriaIsCityFieldEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 selects mask 0x2280, which picks the enabled or disabled location string for
     * fetchLocationButton.
     */
    private boolean onChangeAcceptancePointsViewModelSearchCriteriaIsCoordinatesEnabled(androidx.databinding.ObservableBoolean AcceptancePointsViewModelSearchCriteriaIsCoordinatesEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 marks a change in the product label binding.
     */
    private boolean onChangeCardTypeLabel(pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding CardTypeLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 appears in every criteria mask, because a changed view model may return a
     * different searchCriteria object, so every dependent value must be read again.
     */
    private boolean onChangeAcceptancePointsViewModel(pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsViewModel AcceptancePointsViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 marks a change in the province label binding.
     */
    private boolean onChangeProvinceLabel(pl.brisavik.dlaciebie2.app.databinding.LayoutFormFieldLabelBinding ProvinceLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 marks a change in the fetch location link binding.
     */
    private boolean onChangeFetchLocationButton(pl.brisavik.dlaciebie2.app.databinding.LayoutLinkSmallBinding FetchLocationButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 selects mask 0x3200, which restyles searchButton from the validity flag.
     */
    private boolean onChangeAcceptancePointsViewModelSearchCriteriaIsValid(androidx.databinding.ObservableBoolean AcceptancePointsViewModelSearchCriteriaIsValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    // lifecycleOwner
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to all six included bindings as well as to the base, so their
        // lifecycle-aware data follows the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        cardTypeLabel.setLifecycleOwner(lifecycleOwner);
        provinceLabel.setLifecycleOwner(lifecycleOwner);
        cityLabel.setLifecycleOwner(lifecycleOwner);
        locationRangeLabel.setLifecycleOwner(lifecycleOwner);
        fetchLocationButton.setLifecycleOwner(lifecycleOwner);
        layoutSearchWordLabel.setLifecycleOwner(lifecycleOwner);
    }

    // variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 2, the view model, is accepted; any other id returns false so the
        // caller knows the value was not used.
        boolean variableSet = true;
            if (2 == variableId) {
                setAcceptancePointsViewModel((pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setAcceptancePointsViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsViewModel AcceptancePointsViewModel) {
        // Moves slot 9's listener to the new view model, so a later change on it reaches
        // onChangeAcceptancePointsViewModel.
        updateRegistration(9, AcceptancePointsViewModel);
        this.mAcceptancePointsViewModel = AcceptancePointsViewModel;
        synchronized(this) {
            // Setting 0x200 makes the next pass re-read all criteria values, because every
            // criteria mask includes this bit.
            mDirtyFlags |= 0x200L;
        }
        // Tells this binding's own observers that property 2 changed, and then asks for a rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    // executeBindings
    @Override
    protected void executeBindings() {
        // Copies the flags and zeroes them under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // observable references
        androidx.databinding.ObservableBoolean viewModelSearchCriteriaIsSearchWordFieldEnabled = null;
        androidx.databinding.ObservableBoolean viewModelSearchCriteriaIsProvinceFieldEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchCriteriaKeywords = null;
        androidx.databinding.ObservableBoolean viewModelSearchCriteriaIsCityFieldEnabled = null;
        androidx.databinding.ObservableBoolean viewModelSearchCriteriaIsCoordinatesEnabled = null;
        androidx.databinding.ObservableBoolean viewModelSearchCriteriaIsValid = null;
        // field booleans
        boolean acceptancePointsViewModelSearchCriteriaIsSearchWordFieldEnabled = false;
        boolean acceptancePointsViewModelSearchCriteriaIsProvinceFieldEnabled = false;
        boolean acceptancePointsViewModelSearchCriteriaIsCityFieldEnabled = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxAcceptancePointsViewModelSearchCriteriaIsCoordinatesEnabledGet = false;
        boolean acceptancePointsViewModelSearchCriteriaIsValidGet = false;
        java.lang.String viewModelSearchCriteriaKeywordsGet = null;
        java.lang.String acceptancePointsSearchLocationAndroidxDatabindingViewDataBindingSafeUnboxAcceptancePointsViewModelSearchCriteriaIsCoordinatesEnabledGetDlaciebie2AppUiPointsAcceptancePointsSearchLocationEnabledAcceptancePointsSearchLocationDisabled = null;
        pl.brisavik.dlaciebie2.app.ui.points.sheet.search.model.AcceptancePointSearchCriteria viewModelSearchCriteria = null;
        // The view model is read once into a local, so the whole pass works from one reference
        // even if the field is replaced meanwhile.
        pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsViewModel viewModel = mAcceptancePointsViewModel;

                // 0x32f4 is the union of every criteria-related bit (0x4, 0x10, 0x20, 0x40, 0x80,
                // 0x200, 0x1000) and 0x2000, so searchCriteria is fetched only when some dependent
                // value must be refreshed.
                if ((dirtyFlags & 0x32f4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchCriteria
                        viewModelSearchCriteria = viewModel.getSearchCriteria();
                    }


                    // 0x2204 combines the search word bit with the view model bit and the
                    // full-invalidation bit; the same pattern is used for each value below.
                    if ((dirtyFlags & 0x2204L) != 0) {

                            if (viewModelSearchCriteria != null) {
                                // read viewModel.searchCriteria.isSearchWordFieldEnabled()
                                viewModelSearchCriteriaIsSearchWordFieldEnabled = viewModelSearchCriteria.isSearchWordFieldEnabled();
                            }
                            // Re-registers slot 2 on the observable just read, so if the criteria
                            // now hand back a different ObservableBoolean, future changes are
                            // heard from the new one.
                            updateRegistration(2, viewModelSearchCriteriaIsSearchWordFieldEnabled);


                            // If the observable or anything before it is null, the boolean keeps
                            // its default of false, so layoutSearchWord ends up disabled.
                            if (viewModelSearchCriteriaIsSearchWordFieldEnabled != null) {
                                // read viewModel.searchCriteria.isSearchWordFieldEnabled().get()
                                acceptancePointsViewModelSearchCriteriaIsSearchWordFieldEnabled = viewModelSearchCriteriaIsSearchWordFieldEnabled.get();
                            }
                    }
                    if ((dirtyFlags & 0x2210L) != 0) {

                            if (viewModelSearchCriteria != null) {
                                // read viewModel.searchCriteria.isProvinceFieldEnabled()
                                viewModelSearchCriteriaIsProvinceFieldEnabled = viewModelSearchCriteria.isProvinceFieldEnabled();
                            }
                            updateRegistration(4, viewModelSearchCriteriaIsProvinceFieldEnabled);


                            if (viewModelSearchCriteriaIsProvinceFieldEnabled != null) {
                                // read viewModel.searchCriteria.isProvinceFieldEnabled().get()
                                acceptancePointsViewModelSearchCriteriaIsProvinceFieldEnabled = viewModelSearchCriteriaIsProvinceFieldEnabled.get();
                            }
                    }
                    // The keywords branch follows the same pattern; with a null chain the text
                    // passed to searchWordField is null.
                    if ((dirtyFlags & 0x2220L) != 0) {

                            if (viewModelSearchCriteria != null) {
                                // read viewModel.searchCriteria.keywords
                                viewModelSearchCriteriaKeywords = viewModelSearchCriteria.getKeywords();
                            }
                            updateRegistration(5, viewModelSearchCriteriaKeywords);


                            if (viewModelSearchCriteriaKeywords != null) {
                                // read viewModel.searchCriteria.keywords.get()
                                viewModelSearchCriteriaKeywordsGet = viewModelSearchCriteriaKeywords.get();
                            }
                    }
                    if ((dirtyFlags & 0x2240L) != 0) {

                            if (viewModelSearchCriteria != null) {
                                // read viewModel.searchCriteria.isCityFieldEnabled()
                                viewModelSearchCriteriaIsCityFieldEnabled = viewModelSearchCriteria.isCityFieldEnabled();
                            }
                            updateRegistration(6, viewModelSearchCriteriaIsCityFieldEnabled);


                            if (viewModelSearchCriteriaIsCityFieldEnabled != null) {
                                // read viewModel.searchCriteria.isCityFieldEnabled().get()
                                acceptancePointsViewModelSearchCriteriaIsCityFieldEnabled = viewModelSearchCriteriaIsCityFieldEnabled.get();
                            }
                    }
                    if ((dirtyFlags & 0x2280L) != 0) {

                            if (viewModelSearchCriteria != null) {
                                // read viewModel.searchCriteria.isCoordinatesEnabled()
                                viewModelSearchCriteriaIsCoordinatesEnabled = viewModelSearchCriteria.isCoordinatesEnabled();
                            }
                            updateRegistration(7, viewModelSearchCriteriaIsCoordinatesEnabled);


                            if (viewModelSearchCriteriaIsCoordinatesEnabled != null) {
                                // read viewModel.searchCriteria.isCoordinatesEnabled().get()
                                androidxDatabindingViewDataBindingSafeUnboxAcceptancePointsViewModelSearchCriteriaIsCoordinatesEnabledGet = viewModelSearchCriteriaIsCoordinatesEnabled.get();
                            }
                        // Chooses between the two location strings. For example, a missing
                        // coordinates observable leaves the value false, and the label becomes the
                        // disabled string.
                        if(androidxDatabindingViewDataBindingSafeUnboxAcceptancePointsViewModelSearchCriteriaIsCoordinatesEnabledGet) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }


                        // read viewModel.searchCriteria.isCoordinatesEnabled().get() ? @string/acceptance_points_search_location_enabled : @string/acceptance_points_search_location_disabled
                        acceptancePointsSearchLocationAndroidxDatabindingViewDataBindingSafeUnboxAcceptancePointsViewModelSearchCriteriaIsCoordinatesEnabledGetDlaciebie2AppUiPointsAcceptancePointsSearchLocationEnabledAcceptancePointsSearchLocationDisabled = ((androidxDatabindingViewDataBindingSafeUnboxAcceptancePointsViewModelSearchCriteriaIsCoordinatesEnabledGet) ? (getRoot().getResources().getString(pl.brisavik.dlaciebie2.app.R.string.acceptance_points_search_location_enabled)) : (getRoot().getResources().getString(pl.brisavik.dlaciebie2.app.R.string.acceptance_points_search_location_disabled)));
                    }
                    // 0x3200 combines the validity bit 0x1000 with 0x200 and 0x2000.
                    if ((dirtyFlags & 0x3200L) != 0) {

                            if (viewModelSearchCriteria != null) {
                                // read viewModel.searchCriteria.isValid()
                                viewModelSearchCriteriaIsValid = viewModelSearchCriteria.isValid();
                            }
                            updateRegistration(12, viewModelSearchCriteriaIsValid);


                            if (viewModelSearchCriteriaIsValid != null) {
                                // read viewModel.searchCriteria.isValid().get()
                                acceptancePointsViewModelSearchCriteriaIsValidGet = viewModelSearchCriteriaIsValid.get();
                            }
                    }
            }
        // Runs only on a full invalidation. It sets the fixed label texts and the mandatory marks
        // (product, province and city true; search word and range false), the exit icon listener,
        // the location icon and the inverse text watcher.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.cardTypeLabel.setLabel(getRoot().getResources().getString(pl.brisavik.dlaciebie2.app.R.string.acceptance_points_search_product));
            this.cardTypeLabel.setMandatory(true);
            this.cityLabel.setLabel(getRoot().getResources().getString(pl.brisavik.dlaciebie2.app.R.string.acceptance_points_search_city));
            this.cityLabel.setMandatory(true);
            this.exitFilterIcon.setOnClickListener(mCallback36);
            this.fetchLocationButton.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), pl.brisavik.dlaciebie2.app.R.drawable.plx_ic_position_medium));
            this.layoutSearchWordLabel.setLabel(getRoot().getResources().getString(pl.brisavik.dlaciebie2.app.R.string.acceptance_points_search_what_are_you_looking_for));
            this.layoutSearchWordLabel.setMandatory(false);
            this.locationRangeLabel.setLabel(getRoot().getResources().getString(pl.brisavik.dlaciebie2.app.R.string.acceptance_points_search_range));
            this.locationRangeLabel.setMandatory(false);
            this.provinceLabel.setLabel(getRoot().getResources().getString(pl.brisavik.dlaciebie2.app.R.string.acceptance_points_search_province));
            this.provinceLabel.setMandatory(true);
            // Attaches the inverse listener as the only text watcher callback; the before, on and
            // after slots are null, so only text changes are forwarded.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchWordField, null, null, null, searchWordFieldandroidTextAttrChanged);
        }
        // Uses the value computed under the same mask above, so the view is touched only when its
        // own input or the view model changed.
        if ((dirtyFlags & 0x2210L) != 0) {

            this.layoutProvince.setEnabled(acceptancePointsViewModelSearchCriteriaIsProvinceFieldEnabled);
        }
        if ((dirtyFlags & 0x2240L) != 0) {

            this.layoutCity.setEnabled(acceptancePointsViewModelSearchCriteriaIsCityFieldEnabled);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // Passes the validity flag to the app's button adapter, which styles searchButton from
            // it.
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setGreenMaterialButtonStyle(this.searchButton, acceptancePointsViewModelSearchCriteriaIsValidGet);
        }
        if ((dirtyFlags & 0x2280L) != 0) {

            // Runs under 0x2280, the same mask that computed the string, so the label is never set
            // from an uncomputed value.
            this.fetchLocationButton.setLabel(acceptancePointsSearchLocationAndroidxDatabindingViewDataBindingSafeUnboxAcceptancePointsViewModelSearchCriteriaIsCoordinatesEnabledGetDlaciebie2AppUiPointsAcceptancePointsSearchLocationEnabledAcceptancePointsSearchLocationDisabled);
        }
        if ((dirtyFlags & 0x2204L) != 0) {

            this.layoutSearchWord.setEnabled(acceptancePointsViewModelSearchCriteriaIsSearchWordFieldEnabled);
        }
        if ((dirtyFlags & 0x2220L) != 0) {

            // A null keywords value is passed through as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchWordField, viewModelSearchCriteriaKeywordsGet);
        }
        // The included bindings run after this layout's set calls, so labels, mandatory marks and
        // icons set above show in the same pass.
        executeBindingsOn(cardTypeLabel);
        executeBindingsOn(provinceLabel);
        executeBindingsOn(cityLabel);
        executeBindingsOn(locationRangeLabel);
        executeBindingsOn(fetchLocationButton);
        executeBindingsOn(layoutSearchWordLabel);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsViewModel viewModel = mAcceptancePointsViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked, because only one click callback, with id 1, is created. If no
        // view model is set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Lets the view model handle leaving the filter screen.
            viewModel.closeFilters();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSearchWordLabel
        flag 1 (0x2L): cityLabel
        flag 2 (0x4L): viewModel.searchCriteria.isSearchWordFieldEnabled()
        flag 3 (0x8L): locationRangeLabel
        flag 4 (0x10L): viewModel.searchCriteria.isProvinceFieldEnabled()
        flag 5 (0x20L): viewModel.searchCriteria.keywords
        flag 6 (0x40L): viewModel.searchCriteria.isCityFieldEnabled()
        flag 7 (0x80L): viewModel.searchCriteria.isCoordinatesEnabled()
        flag 8 (0x100L): cardTypeLabel
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): provinceLabel
        flag 11 (0x800L): fetchLocationButton
        flag 12 (0x1000L): viewModel.searchCriteria.isValid()
        flag 13 (0x2000L): null
        flag 14 (0x4000L): viewModel.searchCriteria.isCoordinatesEnabled().get() == false
        flag 15 (0x8000L): viewModel.searchCriteria.isCoordinatesEnabled().get() == true
    flag mapping end*/
}
