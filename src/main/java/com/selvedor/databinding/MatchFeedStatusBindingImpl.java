/*
 * Fills a status row, showing a minute and a title, from a MatchEventDataObservable. A two-bit
 * dirty mask records setModel or whole-model changes as 0x1 and invalidateAll as 0x2. When the
 * base class calls executeBindings, the mask is copied and cleared under the lock. That pass then
 * reads minute, minute visibility and title from the model and writes them to eventMinute and
 * eventName. The constructor locates the views through mapBindings and ends with invalidateAll, so
 * the row is filled on the first pass.
 */
package com.selvedor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvedor.BR;
import com.selvedor.R;

public class MatchFeedStatusBindingImpl extends MatchFeedStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no bound value take slots 3 to 6. Slots 0 to 2 hold the root, the
        // title and the minute, which gives the array size of 7 below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.constraintLayout, 4);
        sViewsWithIds.put(R.id.eventIcon, 5);
        sViewsWithIds.put(R.id.minuteLine, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MatchFeedStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root LinearLayout, 1 the title TextView and 2 the minute TextView. The 1
     * passed to super is the one observable slot that setModel registers.
     */
    private MatchFeedStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.p.cardview.CardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Removes the tags that mapBindings used to find these views.
        this.eventMinute.setTag(null);
        this.eventName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding, then requests a full first bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the mask to 0x2 alone, which the 0x3 tests in executeBindings treat as a full refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from a setModel or invalidateAll call until the next executeBindings clears the
     * mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles only id 6, the id setModel notifies. Any other id returns false. A value of the
     * wrong type for id 6 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setModel((com.selvedor.matchFeed.MatchEventDataObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.selvedor.matchFeed.MatchEventDataObservable Model) {
        // Moves the slot 0 listener to the new model. A null model only removes the previous
        // listener.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 6, then schedules the rebind instead of running it
        // inline.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.selvedor.matchFeed.MatchEventDataObservable) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the model dirty. A notification for one property id returns false, so the
     * row does not refresh for it.
     */
    private boolean onChangeModel(com.selvedor.matchFeed.MatchEventDataObservable Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the mask under the lock, so changes arriving while the views update set
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelMinuteVisible = 0;
        com.selvedor.matchFeed.MatchEventDataObservable model = mModel;
        java.lang.String modelMinute = null;
        java.lang.String modelTitle = null;

        // With a null model, minute and title stay null and visibility stays 0 (View.VISIBLE).
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.minute
                    modelMinute = model.getMinute();
                    // read model.minuteVisible
                    modelMinuteVisible = model.isMinuteVisible();
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        // Writes visibility, minute and title together whenever bit 0x1 or 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {

            this.eventMinute.setVisibility(modelMinuteVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventMinute, modelMinute);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventName, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
