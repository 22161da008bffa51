/*
 * Concrete binding for the news-feed item: it maps the root card and one included
 * template_matches_horizontal_alignment layout, and forwards the model to that included binding.
 * setModel and change events from the observed model set dirty bits under a lock and request a
 * rebind. executeBindings later takes and clears those bits, hands the current model to the child
 * if a relevant bit is set, and then runs the child's pending bindings. The lifecycle owner and
 * invalidateAll are passed on to the child, and hasPendingBindings also reports the child's state.
 */
package com.selvedor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TemplateMatchesNewsFeedItemBindingImpl extends TemplateMatchesNewsFeedItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are two binding slots. Slot 0 is the root card and slot 1 is the included layout.
        // The include is declared under slot 0, and its binding is stored in bindings[1].
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"template_matches_horizontal_alignment"},
            new int[] {1},
            new int[] {com.selvedor.R.layout.template_matches_horizontal_alignment});
        // No ids are mapped beyond the root and the include.
        sViewsWithIds = null;
    }
    @NonNull
    private final com.selvedor.databinding.TemplateMatchesHorizontalAlignmentBinding mboundView01;

    public TemplateMatchesNewsFeedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a two-slot array, guided by sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TemplateMatchesNewsFeedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, slot 0, which setModel registers
        // for the model.
        super(bindingComponent, root, 1
            , (com.p.cardview.CardView) bindings[0]
            );
        this.cardView.setTag(null);
        this.mboundView01 = (com.selvedor.databinding.TemplateMatchesHorizontalAlignmentBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes the current model into the
        // include. At this point that model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit, and it falls inside the 0x3 mask in executeBindings.
                // Any invalidateAll therefore re-sends the model to the include.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true when only the include has pending work, even if this binding's own flags
        // are 0.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the model variable's id, the same id that setModel passes to notifyPropertyChanged.
        // Any other id is ignored, and false is returned.
        if (6 == variableId) {
            setModel((com.selvedor.components.match.MatchItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.selvedor.components.match.MatchItemViewModel Model) {
        // Slot 0 starts observing the new model and stops observing the previous one. Changes on
        // the new model arrive through onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.selvedor.components.match.MatchItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.selvedor.components.match.MatchItemViewModel Model, int fieldId) {
        // fieldId 0 stands for a change to the whole observable. Changes to any single property id
        // are reported as not handled and set no dirty bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that lands during binding sets
        // its bit again, so it is handled in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvedor.components.match.MatchItemViewModel model = mModel;

        // For example, after setModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the model
        // goes to the include. After a pass with no changes the flags are 0 and this step is
        // skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView01.setModel(model);
        }
        // The include's own pending bindings run in this pass even when its model was not set
        // again.
        executeBindingsOn(mboundView01);
    }
    /**
     * The field starts with all bits set. The constructor's invalidateAll then replaces this with
     * 0x2, because field initializers run before the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
