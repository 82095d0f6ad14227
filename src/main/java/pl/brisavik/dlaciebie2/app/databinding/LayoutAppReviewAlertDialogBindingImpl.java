/*
 * Concrete binding for the review dialog that owns the two included child bindings and keeps them
 * in step with itself. Invalidation, pending-binding checks, the lifecycle owner and
 * executeBindings are each forwarded to the content and negative feedback children, so callers can
 * treat the dialog as one binding. It binds no variables of its own. Its dirty bits only record
 * that a child changed or that everything must be rebound.
 */
package pl.brisavik.dlaciebie2.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.brisavik.dlaciebie2.app.R;

public class LayoutAppReviewAlertDialogBindingImpl extends LayoutAppReviewAlertDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five bound slots. Both includes sit inside the view at index 1 and take
        // indices 2 and 3, in the order of the name and layout arrays.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_app_review_alert_dialog_content", "layout_app_review_alert_dialog_negative_feedback"},
            new int[] {2, 3},
            new int[] {R.layout.layout_app_review_alert_dialog_content,
                R.layout.layout_app_review_alert_dialog_negative_feedback});
        sViewsWithIds = new android.util.SparseIntArray();
        // The exit icon is found by its id instead of a binding tag, and takes index 4.
        sViewsWithIds.put(R.id.exit_icon, 4);
    }

    public LayoutAppReviewAlertDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutAppReviewAlertDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are watched, one per child binding. Index 0 is the ScrollView root and
        // index 1 is the content RelativeLayout.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[1]
            , (pl.brisavik.dlaciebie2.app.databinding.LayoutAppReviewAlertDialogContentBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (pl.brisavik.dlaciebie2.app.databinding.LayoutAppReviewAlertDialogNegativeFeedbackBinding) bindings[3]
            , (android.widget.ScrollView) bindings[0]
            );
        this.content.setTag(null);
        // Registering each child routes its rebind requests through this binding, so both update
        // together.
        setContainedBinding(this.contentLayout);
        setContainedBinding(this.negativeFeedbackLayout);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full rebind also refreshes their views.
        contentLayout.invalidateAll();
        negativeFeedbackLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, so this can return true even when this binding's
        // own mask is zero.
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        if (negativeFeedbackLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing the value, since the layout has no
            // variables.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so everything it observes follows this dialog's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        contentLayout.setLifecycleOwner(lifecycleOwner);
        negativeFeedbackLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the negative feedback child and 1 is the content child. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNegativeFeedbackLayout((pl.brisavik.dlaciebie2.app.databinding.LayoutAppReviewAlertDialogNegativeFeedbackBinding) object, fieldId);
            case 1 :
                return onChangeContentLayout((pl.brisavik.dlaciebie2.app.databinding.LayoutAppReviewAlertDialogContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNegativeFeedbackLayout(pl.brisavik.dlaciebie2.app.databinding.LayoutAppReviewAlertDialogNegativeFeedbackBinding NegativeFeedbackLayout, int fieldId) {
        // Only field id 0 sets bit 0x1 and counts as a change. Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentLayout(pl.brisavik.dlaciebie2.app.databinding.LayoutAppReviewAlertDialogContentBinding ContentLayout, int fieldId) {
        // Same rule as the negative feedback child, but it sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared without being read because no view here depends on it. All the
            // work is done by executing each child.
            mDirtyFlags = 0;
        }
        // The children run in a fixed order: content first, then negative feedback.
        executeBindingsOn(contentLayout);
        executeBindingsOn(negativeFeedbackLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): negativeFeedbackLayout
        flag 1 (0x2L): contentLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
