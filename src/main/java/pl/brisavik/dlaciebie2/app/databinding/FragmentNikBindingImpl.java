/*
 * Binds the fragment_nik screen, a scroll view with a continue button and two included nik option
 * rows, to an AddCardViewModel. Only the initial-pass bit 0x8 drives view updates: it fills each
 * row's title, description and icon from resources and attaches the button's click callback. The
 * bits for the rows and the view model only schedule a pass that runs the included bindings. A
 * button click reaches _internalCallbackOnClick, which calls closeInformation on the current view
 * model and does nothing when none is set.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener;

public class FragmentNikBindingImpl extends FragmentNikBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots (0 to 9); both layout_nik_option includes sit inside the LinearLayout at slot
        // 1, the first in slot 3 (emailOption) and the second in slot 4 (cardOption).
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
                new String[]{"layout_nik_option", "layout_nik_option"},
                new int[]{3, 4},
                new int[]{R.layout.layout_nik_option, R.layout.layout_nik_option});
        // Id-only views are placed in slots 5 to 9 so the toolbar, app bar, image and texts can
        // still be exposed as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_app_bar, 5);
        sViewsWithIds.put(R.id.fragment_toolbar, 6);
        sViewsWithIds.put(R.id.nik_image, 7);
        sViewsWithIds.put(R.id.nik_label, 8);
        sViewsWithIds.put(R.id.nik_description, 9);
    }

    private final LinearLayout mboundView1;
    private final android.view.View.OnClickListener mCallback51;
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentNikBindingImpl(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes,
                sViewsWithIds));
    }

    private FragmentNikBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // 3 observed slots: 0 cardOption, 1 emailOption, 2 view model, as handled in
        // onFieldChange; slot 0 of the array, the ScrollView, becomes content.
        super(bindingComponent,
                root,
                3,
                (pl.brisavik.dlaciebie2.app.databinding.LayoutNikOptionBinding) bindings[4],
                (android.widget.ScrollView) bindings[0],
                (android.widget.Button) bindings[2],
                (pl.brisavik.dlaciebie2.app.databinding.LayoutNikOptionBinding) bindings[3],
                (com.google.android.material.appbar.MaterialToolbar) bindings[6],
                (com.google.android.material.appbar.AppBarLayout) bindings[5],
                (android.widget.TextView) bindings[9],
                (android.widget.ImageView) bindings[7],
                (android.widget.TextView) bindings[8]);
        setContainedBinding(this.cardOption);
        this.content.setTag(null);
        this.continueButton.setTag(null);
        setContainedBinding(this.emailOption);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback51 = new OnClickListener(this, 1);
        // Runs last so the click callback exists before the first pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is flag 3, the only bit executeBindings tests, so a full invalidate reapplies
            // the row texts, icons and button listener.
            mDirtyFlags = 0x8L;
        }
        // Both included rows are invalidated so their own views refresh when executeBindingsOn
        // runs them.
        emailOption.invalidateAll();
        cardOption.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emailOption.hasPendingBindings()) {
            return true;
        }
        if (cardOption.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 103 is the only variable this layout accepts; any other id returns false.
        if (103 == variableId) {
            setViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.addcard.AddCardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.wallet.addcard.AddCardViewModel ViewModel) {
        // Slot 2 now observes the new view model; 0x4 is not tested in executeBindings, so a
        // change only schedules a pass, and the model is read again at click time.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emailOption.setLifecycleOwner(lifecycleOwner);
        cardOption.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any slot other than 0 to 2 returns false and schedules nothing; within each handler only
        // field id 0, a whole-object change, marks a bit.
        switch (localFieldId) {
            case 0:
                return onChangeCardOption((pl.brisavik.dlaciebie2.app.databinding.LayoutNikOptionBinding) object, fieldId);
            case 1:
                return onChangeEmailOption((pl.brisavik.dlaciebie2.app.databinding.LayoutNikOptionBinding) object, fieldId);
            case 2:
                return onChangeViewModel((pl.brisavik.dlaciebie2.app.ui.wallet.addcard.AddCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardOption(pl.brisavik.dlaciebie2.app.databinding.LayoutNikOptionBinding CardOption, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEmailOption(pl.brisavik.dlaciebie2.app.databinding.LayoutNikOptionBinding EmailOption, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(pl.brisavik.dlaciebie2.app.ui.wallet.addcard.AddCardViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are taken and cleared together under the lock so changes during the pass set
            // new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.brisavik.dlaciebie2.app.ui.wallet.addcard.AddCardViewModel viewModel = mViewModel;

        // Example: a view model change alone gives dirtyFlags 0x4, and 0x4 & 0x8 is 0, so the rows
        // are left as they are and only the included bindings run.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cardOption.setDescription(getRoot().getResources().getString(R.string.nik_description_card));
            // Icons are loaded through AppCompatResources with the root's context, which also
            // resolves vector drawables on older platform versions.
            this.cardOption.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.plx_ic_nik_card));
            this.cardOption.setTitle(getRoot().getResources().getString(R.string.nik_label_card));
            this.continueButton.setOnClickListener(mCallback51);
            this.emailOption.setDescription(getRoot().getResources().getString(R.string.nik_description_email));
            this.emailOption.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.plx_ic_nik_email));
            this.emailOption.setTitle(getRoot().getResources().getString(R.string.nik_label_email));
        }
        // Included bindings run after their setters so the new title, description and icon apply
        // in this same pass.
        executeBindingsOn(emailOption);
        executeBindingsOn(cardOption);
    }

    /**
     * sourceId is ignored; 1 is the only callback id created here.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        pl.brisavik.dlaciebie2.app.ui.wallet.addcard.AddCardViewModel viewModel = mViewModel;

        // The view model is copied to a local first so a concurrent setViewModel cannot swap it
        // between the check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.closeInformation();
        }
    }
    /* flag mapping
        flag 0 (0x1L): cardOption
        flag 1 (0x2L): emailOption
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
