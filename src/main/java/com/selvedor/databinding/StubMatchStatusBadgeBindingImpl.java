/*
 * Concrete binding for the match status badge that tracks changed variables in a bit mask and
 * applies only the affected updates when a rebind runs. Each setter stores the value, sets its
 * dirty bit, notifies property listeners and requests a rebind. executeBindings later snapshots
 * and clears the mask under the lock, then pushes visibility and status text to the badge.
 * invalidateAll sets a separate bit that forces both updates.
 */
package com.selvedor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StubMatchStatusBadgeBindingImpl extends StubMatchStatusBadgeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public StubMatchStatusBadgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is given one slot for this layout, and that slot, bindings[0], is the badge
        // view passed on to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private StubMatchStatusBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selvedor.components.matches.MatchStatusBadge) bindings[0]
            );
        // Clears the badge's tag and then marks the root with this binding through setRootTag.
        this.matchStatus.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to apply both variables even though neither setter has
        // run. A null visibility unboxes to 0 at that point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending bits. That one bit is enough because both
                // masks in executeBindings, 0x5 and 0x6, include it.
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
        // IDs 4 and 7 match those the two setters pass to notifyPropertyChanged. Any other ID
        // leaves the binding unchanged and returns false, and a non-Integer value throws
        // ClassCastException at the cast.
        if (4 == variableId) {
            setInflatedVisibility((java.lang.Integer) variable);
        }
        else if (7 == variableId) {
            setStatusTextRes((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInflatedVisibility(@Nullable java.lang.Integer InflatedVisibility) {
        this.mInflatedVisibility = InflatedVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setStatusTextRes(@Nullable java.lang.Integer StatusTextRes) {
        this.mStatusTextRes = StatusTextRes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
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
            // Reading and clearing under the lock means a setter called during the rebind sets its
            // bit afresh and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer inflatedVisibility = mInflatedVisibility;
        java.lang.Integer statusTextRes = mStatusTextRes;
        int androidxDatabindingViewDataBindingSafeUnboxInflatedVisibility = 0;

        // 0x5 is visibility's bit 0x1 plus the invalidate bit 0x4. For example, after only
        // setStatusTextRes the mask is 0x2, so this branch is skipped and the badge keeps its
        // current visibility.
        if ((dirtyFlags & 0x5L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(inflatedVisibility)
                androidxDatabindingViewDataBindingSafeUnboxInflatedVisibility = androidx.databinding.ViewDataBinding.safeUnbox(inflatedVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // safeUnbox maps a null Integer to 0, which is View.VISIBLE, so a null visibility
            // shows the badge.
            this.matchStatus.setVisibility(androidxDatabindingViewDataBindingSafeUnboxInflatedVisibility);
        }
        // 0x6 combines statusTextRes's bit 0x2 with 0x4. The value stays boxed, so a null reaches
        // setBadgeStatusText unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

            com.selvedor.common.databinding.BindingAdaptersKt.setBadgeStatusText(this.matchStatus, statusTextRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inflatedVisibility
        flag 1 (0x2L): statusTextRes
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
