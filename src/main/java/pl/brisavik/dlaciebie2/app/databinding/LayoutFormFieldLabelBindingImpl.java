/*
 * Pushes two variables into the label layout: the label text goes to the title TextView, and the
 * mandatory flag goes to the marker's visibility through BindingAdapters.setVisibility. Each
 * setter stores its value, ORs its own dirty bit under the lock and requests a rebind.
 * executeBindings later reads and clears all bits at once and updates only the views whose bits
 * are set. The full-refresh bit set by invalidateAll covers both views, so a fresh binding shows
 * the default state even if no setter runs.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.brisavik.dlaciebie2.app.R;

public class LayoutFormFieldLabelBindingImpl extends LayoutFormFieldLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The guideline has no binding, so it is located by id into index 3.
        sViewsWithIds.put(R.id.barrier, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutFormFieldLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and the two bound TextViews come by tag, and the guideline comes by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutFormFieldLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mandatory.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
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
        // Ids 63 and 67 select the setter; an unknown id returns false, and a value of the wrong
        // type fails at the cast.
        if (63 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (67 == variableId) {
            setMandatory((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setMandatory(@Nullable java.lang.Boolean Mandatory) {
        this.mMandatory = Mandatory;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter running during this pass sets a new bit and
            // triggers another rebind.
            mDirtyFlags = 0;
        }
        java.lang.String label = mLabel;
        java.lang.Boolean mandatory = mMandatory;
        boolean androidxDatabindingViewDataBindingSafeUnboxMandatory = false;
        // Mask 0x6 is the mandatory bit 0x2 with the full-refresh bit 0x4; safeUnbox maps a null
        // mandatory to false.
        if ((dirtyFlags & 0x6L) != 0) {

            androidxDatabindingViewDataBindingSafeUnboxMandatory = androidx.databinding.ViewDataBinding.safeUnbox(mandatory);

        }
        if ((dirtyFlags & 0x6L) != 0) {

            pl.brisavik.dlaciebie2.app.ui.databinding.BindingAdapters.setVisibility(this.mandatory, androidxDatabindingViewDataBindingSafeUnboxMandatory);
        }
        // Mask 0x5 is the label bit 0x1 with 0x4. A call to setMandatory alone leaves flags at
        // 0x2, and 0x2 & 0x5 is 0, so the title text is not reset.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, label);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): mandatory
        flag 2 (0x4L): null
    flag mapping end*/
}
