/*
 * Implements the security code binding by mapping the inflated layout into an array of views and
 * tracking changed inputs in a bit set of dirty flags. On each rebind it copies view model values
 * into the views. Setting the security code view model marks it dirty and requests a rebind. Its
 * two observable texts are registered as listener slots 0 and 1, and their changes return through
 * onFieldChange, which sets the matching flags. executeBindings takes and clears the flags under
 * the lock, then updates only the views whose inputs are dirty. The one click callback on the
 * button calls logout on the security code view model when one is set.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;

public class ActivitySecurityCodeBindingImpl extends ActivitySecurityCodeBinding implements pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots in the bindings array. Slots 4, 5 and 6 become the indicator
     * dots, the pin view and the biometry button in the super call. sIncludes is null, so no
     * included layouts are mapped.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.indicator_dots, 4);
        sViewsWithIds.put(R.id.security_code_view, 5);
        sViewsWithIds.put(R.id.biometry_button, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Kept private because only this class drives it: it gets the logout click listener and its
     * visibility follows hasLogout.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks the root into an array of 7 view slots, finding some views through
     * sViewsWithIds. The private constructor then unpacks that array.
     */
    public ActivitySecurityCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySecurityCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable listener slots, matching cases 0 to 2 in onFieldChange.
        // Array slots are cast to the types the base constructor expects, so the slot numbers must
        // agree with sViewsWithIds and the layout.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[6]
            , (pl.brisavik.dlaciebie2.app.ui.auth.pin.IndicatorDots) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (pl.brisavik.dlaciebie2.app.ui.auth.pin.PinLockView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The tag on each bound view is cleared once the array is built. setRootTag then stores
        // this binding on the root, so later lookups on that view can find it.
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        this.securityCodeTitle.setTag(null);
        this.textView14.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets flag 0x10, which is part of every mask (0x1b, 0x19, 0x1a, 0x18). The
        // first executeBindings therefore runs every branch and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR is enough, because 0x10 alone already makes
                // executeBindings refresh everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag means executeBindings still has work. The read takes the same lock that
        // the setters and listeners use to write.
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
        // Only variable ids 90 and 66 are accepted: 90 goes to the security code view model and 66
        // to the login view model. Any other id returns false, telling the caller the variable
        // does not belong to this layout.
        if (90 == variableId) {
            setSecurityCodeViewModel((pl.brisavik.dlaciebie2.app.ui.auth.SecurityCodeViewModel) variable);
        }
        else if (66 == variableId) {
            setLoginViewModel((pl.brisavik.dlaciebie2.app.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSecurityCodeViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.auth.SecurityCodeViewModel SecurityCodeViewModel) {
        this.mSecurityCodeViewModel = SecurityCodeViewModel;
        synchronized(this) {
            // Flag 0x8 is inside masks 0x19, 0x1a and 0x18, so a new view model makes the next
            // pass re-read both texts and the logout flag. notifyPropertyChanged uses the same id
            // 90 that setVariable maps to this setter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    public void setLoginViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.login.LoginViewModel LoginViewModel) {
        // Only the field is written: no dirty flag is set, no rebind is requested, and
        // executeBindings reads nothing from this view model.
        this.mLoginViewModel = LoginViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each cast relies on that slot
        // order: 0 is the subtitle observable and 1 is the title observable.
        switch (localFieldId) {
            case 0 :
                return onChangeSecurityCodeViewModelSecurityCodeStateSubtitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSecurityCodeViewModelSecurityCodeStateTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoginViewModel((pl.brisavik.dlaciebie2.app.ui.login.LoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSecurityCodeViewModelSecurityCodeStateSubtitleText(androidx.databinding.ObservableField<java.lang.String> SecurityCodeViewModelSecurityCodeStateSubtitleText, int fieldId) {
        // fieldId 0 signals a change of the whole observable. It sets the subtitle flag 0x1 and
        // returns true so the base class schedules a rebind; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecurityCodeViewModelSecurityCodeStateTitleText(androidx.databinding.ObservableField<java.lang.String> SecurityCodeViewModelSecurityCodeStateTitleText, int fieldId) {
        // Same pattern for the title, with flag 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModel(pl.brisavik.dlaciebie2.app.ui.login.LoginViewModel LoginViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A change that arrives while the views are being
            // updated sets fresh flags and causes another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String securityCodeViewModelSecurityCodeStateSubtitleTextGet = null;
        java.lang.String securityCodeViewModelSecurityCodeStateTitleTextGet = null;
        boolean securityCodeViewModelHasLogout = false;
        pl.brisavik.dlaciebie2.app.ui.auth.SecurityCodeViewModel securityCodeViewModel = mSecurityCodeViewModel;
        androidx.databinding.ObservableField<java.lang.String> securityCodeViewModelSecurityCodeStateSubtitleText = null;
        androidx.databinding.ObservableField<java.lang.String> securityCodeViewModelSecurityCodeStateTitleText = null;

        // 0x1b combines the flags of the two texts, the view model and the full refresh. For
        // example, a title change sets only 0x2, so the subtitle block (0x19) and the logout block
        // (0x18) are skipped and only securityCodeTitle is updated.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (securityCodeViewModel != null) {
                        // read securityCodeViewModel.securityCodeStateSubtitleText
                        securityCodeViewModelSecurityCodeStateSubtitleText = securityCodeViewModel.getSecurityCodeStateSubtitleText();
                    }
                    // Registration runs even when the view model is null. The field passed is then
                    // null, so slot 0 stops listening to an old observable and a replaced view
                    // model no longer triggers rebinds.
                    updateRegistration(0, securityCodeViewModelSecurityCodeStateSubtitleText);


                    // If either the view model or its field is null, the text stays null and
                    // setText receives null.
                    if (securityCodeViewModelSecurityCodeStateSubtitleText != null) {
                        // read securityCodeViewModel.securityCodeStateSubtitleText.get()
                        securityCodeViewModelSecurityCodeStateSubtitleTextGet = securityCodeViewModelSecurityCodeStateSubtitleText.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (securityCodeViewModel != null) {
                        // read securityCodeViewModel.securityCodeStateTitleText
                        securityCodeViewModelSecurityCodeStateTitleText = securityCodeViewModel.getSecurityCodeStateTitleText();
                    }
                    // Slot 1 is re-pointed the same way for the title observable.
                    updateRegistration(1, securityCodeViewModelSecurityCodeStateTitleText);


                    if (securityCodeViewModelSecurityCodeStateTitleText != null) {
                        // read securityCodeViewModel.securityCodeStateTitleText.get()
                        securityCodeViewModelSecurityCodeStateTitleTextGet = securityCodeViewModelSecurityCodeStateTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    // With no view model, hasLogout stays false.
                    if (securityCodeViewModel != null) {
                        // read securityCodeViewModel.hasLogout
                        securityCodeViewModelHasLogout = securityCodeViewModel.getHasLogout();
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is attached only on a full refresh. mCallback18 never changes and reads
            // the current view model at click time.
            this.mboundView3.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The button visibility follows hasLogout through the app's
            // BindingAdapters.setVisibility.
            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.mboundView3, securityCodeViewModelHasLogout);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.securityCodeTitle, securityCodeViewModelSecurityCodeStateTitleTextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView14, securityCodeViewModelSecurityCodeStateSubtitleTextGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // securityCodeViewModel != null
        boolean securityCodeViewModelJavaLangObjectNull = false;
        // securityCodeViewModel
        pl.brisavik.dlaciebie2.app.ui.auth.SecurityCodeViewModel securityCodeViewModel = mSecurityCodeViewModel;



        // sourceId is not checked, since the only callback this class creates has id 1. A click
        // before any view model is set does nothing.
        securityCodeViewModelJavaLangObjectNull = (securityCodeViewModel) != (null);
        if (securityCodeViewModelJavaLangObjectNull) {




            securityCodeViewModel.logout();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): securityCodeViewModel.securityCodeStateSubtitleText
        flag 1 (0x2L): securityCodeViewModel.securityCodeStateTitleText
        flag 2 (0x4L): loginViewModel
        flag 3 (0x8L): securityCodeViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
