/*
 * Connects a bottom contact layout's phone and email buttons to a view model. The constructor
 * resolves the four views, creates two click listeners numbered 1 and 2, and schedules a full
 * rebind. executeBindings then attaches those listeners. Each click comes back through
 * _internalCallbackOnClick, which reads the current view model and calls its phone or email
 * handler. mDirtyFlags is guarded by synchronizing on the binding and records what needs rebinding
 * between a setter and the next executeBindings.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.brisavik.dlaciebie2.app.R;

public class LayoutBottomContactButtonsBindingImpl extends LayoutBottomContactButtonsBinding implements pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // text_info has an id but no binding expression, so it is mapped explicitly to slot 3 of
        // the four-slot array; the other views fill slots 0 to 2.
        sViewsWithIds.put(R.id.text_info, 3);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public LayoutBottomContactButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutBottomContactButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.buttonEmail.setTag(null);
        this.buttonPhone.setTag(null);
        this.layoutContactSheet.setTag(null);
        setRootTag(root);
        // The number passed here is the sourceId seen in _internalCallbackOnClick, so 2 must stay
        // paired with the email branch and 1 with the phone branch.
        mCallback27 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 2);
        mCallback26 = new pl.brisavik.dlaciebie2.app.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with only the full-rebind bit, so the first
        // executeBindings attaches both listeners.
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
        // 103 is the id under which this binding accepts its view model; any other id returns
        // false so the caller knows nothing was applied.
        if (103 == variableId) {
            setViewModel((pl.brisavik.dlaciebie2.app.ui.BottomContactVmContract) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pl.brisavik.dlaciebie2.app.ui.BottomContactVmContract ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        // Only the view model bit is set, and executeBindings acts on the full-rebind bit alone,
        // so nothing is reattached; the handlers still see the new value because they read
        // mViewModel at click time.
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
            // The flags are copied and cleared under the lock, so bits set by a concurrent setter
            // survive to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.brisavik.dlaciebie2.app.ui.BottomContactVmContract viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonEmail.setOnClickListener(mCallback27);
            this.buttonPhone.setOnClickListener(mCallback26);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                boolean viewModelJavaLangObjectNull1 = false;
                pl.brisavik.dlaciebie2.app.ui.BottomContactVmContract viewModel1 = mViewModel;

                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                // A click before any view model is set, or after it is set to null, does nothing.
                if (viewModelJavaLangObjectNull1) {
                    viewModel1.phoneButtonClicked();
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull2 = false;
                pl.brisavik.dlaciebie2.app.ui.BottomContactVmContract viewModel2 = mViewModel;

                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {
                    viewModel2.emailButtonClicked();
                }
                break;
            }
        }
    }
    // 0x1L: viewModel, 0x2L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
