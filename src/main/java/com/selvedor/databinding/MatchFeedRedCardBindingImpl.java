/*
 * Fills a red-card event from a MatchEventDataObservable using a two-bit dirty mask. Bit 0x1 comes
 * from setModel or a whole-model notification, and bit 0x2 comes from invalidateAll. When the base
 * class runs executeBindings, the mask is copied and cleared under the lock. That pass reads team
 * image, player image, minute, minute visibility and person from the model in one step and writes
 * them to the views. The person is written unchanged as the player name, with no own-goal variant.
 * The constructor locates the views through mapBindings and finishes with invalidateAll, so the
 * first pass runs even before a model exists.
 */
package com.selvedor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.selvedor.BR;
import com.selvedor.R;

public class MatchFeedRedCardBindingImpl extends MatchFeedRedCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 5);
        sViewsWithIds.put(R.id.constraintLayout, 6);
        sViewsWithIds.put(R.id.eventIcon, 7);
        sViewsWithIds.put(R.id.minuteLine, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Collects all nine views in one mapBindings walk of the inflated tree before the private
     * constructor casts them into place.
     */
    public MatchFeedRedCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root LinearLayout, 1 the team image, 2 the player image, 3 the player name and
     * 4 the minute. The 1 given to super is the single observable slot that setModel uses.
     */
    private MatchFeedRedCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.p.cardview.CardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings relied on to locate these views.
        this.eventMinute.setTag(null);
        this.eventTeamImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playerImage.setTag(null);
        this.playerName.setTag(null);
        // Links the root view to this binding so the binding can be retrieved from that view
        // later.
        setRootTag(root);
        // The first executeBindings then sees 0x2 and writes every view, each with its null-model
        // default if no model is set yet.
        invalidateAll();
    }

    /**
     * Assigns 0x2 outright. Because the update block tests 0x3, that one bit forces a complete
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Stays true while any dirty bit waits for executeBindings, which resets the mask to zero.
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
     * Only id 6, matching the id setModel notifies, is handled. Other ids return false. A wrong
     * value type for id 6 fails with ClassCastException.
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
        // Transfers the slot 0 listener from the old model to the new one. Passing null just
        // unregisters it.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding about property 6 first, then queues the rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Anything other than slot 0 returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.selvedor.matchFeed.MatchEventDataObservable) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the model dirty only for BR._all. Notifications for individual property ids return
     * false and do not refresh the card.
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
        // Copies and zeroes the mask atomically, so changes that arrive during the view updates
        // count toward the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelMinuteVisible = 0;
        com.selvedor.matchFeed.MatchEventDataObservable model = mModel;
        java.lang.String modelTeamImage = null;
        java.lang.String modelMinute = null;
        java.lang.String modelPlayerImage = null;
        java.lang.String modelPerson = null;

        // Any set bit leads to a full read. With a null model, every string stays null and
        // visibility stays 0 (View.VISIBLE).
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.teamImage
                    modelTeamImage = model.getTeamImage();
                    // read model.playerImage
                    modelPlayerImage = model.getPlayerImage();
                    // read model.minuteVisible
                    modelMinuteVisible = model.isMinuteVisible();
                    // read model.minute
                    modelMinute = model.getMinute();
                    // read model.person
                    modelPerson = model.getPerson();
                }
        }
        // Writes all five values in one block guarded by the same 0x3 test, so the views are
        // always updated together.
        if ((dirtyFlags & 0x3L) != 0) {

            this.eventMinute.setVisibility(modelMinuteVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventMinute, modelMinute);
            // The team image gets the ic_shield drawable. The player image gets
            // player_image_placeholder_drawable, along with true, a colour from
            // colorMatchEventPlayerAvatar and 1.0f.
            com.selvedor.common.databinding.BindingAdaptersKt.setImageUrl(this.eventTeamImage, modelTeamImage, AppCompatResources.getDrawable(this.eventTeamImage.getContext(), R.drawable.ic_shield));
            com.selvedor.common.databinding.BindingAdaptersKt.setImageUrl(this.playerImage, modelPlayerImage, AppCompatResources.getDrawable(this.playerImage.getContext(), R.drawable.player_image_placeholder_drawable), true, getColorFromResource(this.playerImage, R.color.colorMatchEventPlayerAvatar), 1.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerName, modelPerson);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
