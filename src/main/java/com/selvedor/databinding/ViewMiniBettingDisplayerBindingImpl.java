/*
 * Keeps the three betting circles in step with a BettingMatchItemViewModel and its three
 * MutableLiveData<Boolean> visibility values. Setting the model, or a change in any observed
 * LiveData, sets a bit in mDirtyFlags and schedules a rebind. executeBindings later takes and
 * clears those bits, then re-reads and redraws only the circles whose bits are set. Observers sit
 * in four local field slots: 0 left, 1 the model, 2 right, 3 center; onFieldChange maps each slot
 * to its dirty bit. Every change to mDirtyFlags after construction takes the instance lock.
 */
package com.selvedor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewMiniBettingDisplayerBindingImpl extends ViewMiniBettingDisplayerBinding {

    /**
     * Both stay null, so mapBindings receives no include or id tables.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewMiniBettingDisplayerBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 views: index 0 is the root LinearLayout, 1 the left, 2 the center
        // and 3 the right circle, as the casts below use them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewMiniBettingDisplayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 here counts the observable local field slots (0 to 3 in onFieldChange) and is
        // distinct from the 4 view entries above. bindings[2], [1] and [3] fill center, left and
        // right in the superclass parameter order.
        super(bindingComponent, root, 4
                , (ui.views.match_views.MiniBettingCircleView) bindings[2]
                , (ui.views.match_views.MiniBettingCircleView) bindings[1]
                , (ui.views.match_views.MiniBettingCircleView) bindings[3]
        );
        this.circleCenter.setTag(null);
        this.circleLeft.setTag(null);
        this.circleRight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs: flag 4 (0x10) alone suffices because it is part of all
                // three masks, 0x13, 0x16 and 0x1a, so every circle is refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from the moment any bit is set until executeBindings takes and clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the same id that setBettingModel passes to notifyPropertyChanged. Any other id sets
        // nothing and returns false.
        if (2 == variableId) {
            setBettingModel((com.selvedor.components.match.BettingMatchItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBettingModel(@Nullable com.selvedor.components.match.BettingMatchItemViewModel BettingModel) {
        // Moves the slot-1 observer from the previous model to this one, so later change
        // notifications from it reach onChangeBettingModel.
        updateRegistration(1, BettingModel);
        this.mBettingModel = BettingModel;
        synchronized(this) {
            // Bit 0x2 is in all three masks, so a new model, or null, makes executeBindings
            // re-read and re-register all three LiveData values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBettingModelLeftCircleVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBettingModel((com.selvedor.components.match.BettingMatchItemViewModel) object, fieldId);
            case 2 :
                return onChangeBettingModelRightCircleVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeBettingModelCenterCircleVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBettingModelLeftCircleVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BettingModelLeftCircleVisibility, int fieldId) {
        // Only fieldId 0 sets the left-circle bit 0x1 and reports a change; any other id returns
        // false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBettingModel(com.selvedor.components.match.BettingMatchItemViewModel BettingModel, int fieldId) {
        // Bit 0x2 here causes the same full re-read as setting a new model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBettingModelRightCircleVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BettingModelRightCircleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBettingModelCenterCircleVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BettingModelCenterCircleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared in one locked step. A change that arrives during binding
            // therefore sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.selvedor.components.match.BettingMatchItemViewModel bettingModel = mBettingModel;
        // Each value defaults to false, which is what a circle receives when the model, its
        // LiveData or the LiveData's value is null.
        java.lang.Boolean bettingModelLeftCircleVisibilityGetValueJavaLangBooleanFalse = false;
        java.lang.Boolean bettingModelRightCircleVisibilityGetValueJavaLangBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> bettingModelLeftCircleVisibility = null;
        java.lang.Boolean bettingModelCenterCircleVisibilityGetValueJavaLangBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> bettingModelRightCircleVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> bettingModelCenterCircleVisibility = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 combines invalidate-all, model and left LiveData. For example, a left-only
            // change leaves dirtyFlags at 0x1, which matches here but not 0x16 or 0x1a, so only
            // circleLeft is touched.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (bettingModel != null) {
                        // read BettingModel.leftCircleVisibility
                        bettingModelLeftCircleVisibility = bettingModel.getLeftCircleVisibility();
                    }
                    // With no model this passes null and drops the slot-0 observer; otherwise the
                    // observer moves to the current model's LiveData.
                    updateLiveDataRegistration(0, bettingModelLeftCircleVisibility);


                    if (bettingModelLeftCircleVisibility != null) {
                        // read BettingModel.leftCircleVisibility.getValue()
                        bettingModelLeftCircleVisibilityGetValueJavaLangBooleanFalse = bettingModelLeftCircleVisibility.getValue();
                    }
            }
            // 0x16 combines invalidate-all, model and right LiveData.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (bettingModel != null) {
                        // read BettingModel.rightCircleVisibility
                        bettingModelRightCircleVisibility = bettingModel.getRightCircleVisibility();
                    }
                    updateLiveDataRegistration(2, bettingModelRightCircleVisibility);


                    if (bettingModelRightCircleVisibility != null) {
                        // read BettingModel.rightCircleVisibility.getValue()
                        bettingModelRightCircleVisibilityGetValueJavaLangBooleanFalse = bettingModelRightCircleVisibility.getValue();
                    }
            }
            // 0x1a combines invalidate-all, model and center LiveData.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (bettingModel != null) {
                        // read BettingModel.centerCircleVisibility
                        bettingModelCenterCircleVisibility = bettingModel.getCenterCircleVisibility();
                    }
                    updateLiveDataRegistration(3, bettingModelCenterCircleVisibility);


                    if (bettingModelCenterCircleVisibility != null) {
                        // read BettingModel.centerCircleVisibility.getValue()
                        bettingModelCenterCircleVisibilityGetValueJavaLangBooleanFalse = bettingModelCenterCircleVisibility.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // safeUnbox turns a null Boolean into false before it reaches setBettingCircleValue.
            com.selvedor.common.databinding.BindingAdaptersKt.setBettingCircleValue(this.circleCenter, androidx.databinding.ViewDataBinding.safeUnbox(bettingModelCenterCircleVisibilityGetValueJavaLangBooleanFalse));
        }
        if ((dirtyFlags & 0x13L) != 0) {
            com.selvedor.common.databinding.BindingAdaptersKt.setBettingCircleValue(this.circleLeft, androidx.databinding.ViewDataBinding.safeUnbox(bettingModelLeftCircleVisibilityGetValueJavaLangBooleanFalse));
        }
        if ((dirtyFlags & 0x16L) != 0) {
            com.selvedor.common.databinding.BindingAdaptersKt.setBettingCircleValue(this.circleRight, androidx.databinding.ViewDataBinding.safeUnbox(bettingModelRightCircleVisibilityGetValueJavaLangBooleanFalse));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bettingModel.leftCircleVisibility
        flag 1 (0x2L): bettingModel
        flag 2 (0x4L): bettingModel.rightCircleVisibility
        flag 3 (0x8L): bettingModel.centerCircleVisibility
        flag 4 (0x10L): null
    flag mapping end*/
}
