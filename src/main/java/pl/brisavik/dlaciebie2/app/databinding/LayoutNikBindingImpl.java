/*
 * Puts a nik string into the nik TextView and applies a buttonVisible flag to copyNikButton's
 * visibility. Each setter stores its value, sets bit 0x1 (nik) or 0x2 (buttonVisible) and requests
 * a rebind. invalidateAll sets 0x4 to force both views on the next pass, and the constructor calls
 * it so the first pass writes both. executeBindings takes and clears the bits under the lock and
 * updates only the views whose bit or 0x4 is set.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;

public class LayoutNikBindingImpl extends LayoutNikBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // label is mapped by its id into slot 3 rather than found by tag, which is why the
        // constructor never clears its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with all bits set, so bindings read as pending until invalidateAll narrows the flags
     * to 0x4.
     */
    private long mDirtyFlags = -1L;

    public LayoutNikBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 nik, 2 copyNikButton and 3 label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutNikBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.copyNikButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nik.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // An unmatched id returns false; a value of the wrong type fails on the cast.
        if (75 == variableId) {
            setNik((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setButtonVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNik(@Nullable java.lang.String Nik) {
        this.mNik = Nik;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2 even when the value is unchanged, so each call rebinds the button's visibility.
     */
    public void setButtonVisible(@Nullable java.lang.Boolean ButtonVisible) {
        this.mButtonVisible = ButtonVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under one lock, so a setter firing mid-pass is kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nikJavaLangStringNull = null;
        java.lang.Boolean buttonVisibleJavaLangBooleanNull = null;
        boolean buttonVisibleBoolean1020ViewsJavaLangBooleanGetButtonVisibleBoolean = false;

        nikJavaLangStringNull = mNik;
        buttonVisibleJavaLangBooleanNull = mButtonVisible;

        // 0x6 means buttonVisible or a full refresh, and a null flag unboxes to false. After only
        // setNik, the flags are 0x1: 0x1 & 0x6 is 0, so the button is skipped, and 0x1 & 0x5 is 1,
        // so the text is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            buttonVisibleBoolean1020ViewsJavaLangBooleanGetButtonVisibleBoolean = ViewDataBinding.safeUnbox(buttonVisibleJavaLangBooleanNull);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.copyNikButton, buttonVisibleBoolean1020ViewsJavaLangBooleanGetButtonVisibleBoolean);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nik, nikJavaLangStringNull);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
