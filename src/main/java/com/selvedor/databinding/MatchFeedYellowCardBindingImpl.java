/*
 * Binds one match-feed event card, showing its minute, team image, player image and player name,
 * from a MatchEventDataObservable model. setModel registers the model in observation slot 0 and
 * sets dirty bit 0x1, and invalidateAll sets bit 0x2. Each request ends in executeBindings, which
 * takes and clears the flags under the object lock, reads the model's getters once and writes the
 * results to the views. A model change reported with field id 0 arrives through onFieldChange and
 * sets bit 0x1 again, so the next rebind rereads every value.
 */
package com.selvedor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvedor.R;

public class MatchFeedYellowCardBindingImpl extends MatchFeedYellowCardBinding  {

    /**
     * No included layouts are passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no expressions go into fixed slots 5 to 8 of the bindings array;
        // slots 0 to 4 hold the bound views the constructor reads below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 5);
        sViewsWithIds.put(R.id.constraintLayout, 6);
        sViewsWithIds.put(R.id.eventIcon, 7);
        sViewsWithIds.put(R.id.minuteLine, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MatchFeedYellowCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, matching the highest index used here, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MatchFeedYellowCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which matches the single slot 0 that
        // setModel registers; the casts must follow the superclass parameter order.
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
        // Clears the tags on the bound views once they have been mapped.
        this.eventMinute.setTag(null);
        this.eventTeamImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playerImage.setTag(null);
        this.playerName.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops bit 0x1 if it was set; that is harmless
                // because the 0x3 mask in executeBindings treats either bit the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from invalidateAll, setModel or a model change, counts as a pending
            // rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is known here; any other id returns false so the caller can tell it
        // was not applied.
        if (6 == variableId) {
            setModel((com.selvedor.matchFeed.MatchEventDataObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.selvedor.matchFeed.MatchEventDataObservable Model) {
        // Slot 0 is moved to the new model so that its change callbacks reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its property 6, the model, changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so every other local field id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.selvedor.matchFeed.MatchEventDataObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.selvedor.matchFeed.MatchEventDataObservable Model, int fieldId) {
        // Only field id 0 marks the binding dirty; for example, a change with field id 3 returns
        // false and schedules no rebind.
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
        // Takes and clears the flags under the lock, so a change made during the view updates sets
        // a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model these defaults are written as they stand: visibility 0 (View.VISIBLE)
        // and null text and image URLs.
        int modelMinuteVisible = 0;
        java.lang.String modelPlayerImage = null;
        java.lang.String modelMinute = null;
        java.lang.String modelTeamImage = null;
        com.selvedor.matchFeed.MatchEventDataObservable model = mModel;
        java.lang.String modelPerson = null;

        // Mask 0x3 covers both the model bit and the invalidate-all bit, so either one causes a
        // full reread.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.teamImage
                    modelTeamImage = model.getTeamImage();
                    // read model.playerImage
                    modelPlayerImage = model.getPlayerImage();
                    // read model.isMinuteVisible()
                    modelMinuteVisible = model.isMinuteVisible();
                    // read model.minute
                    modelMinute = model.getMinute();
                    // read model.person
                    modelPerson = model.getPerson();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The model's int is passed straight to setVisibility, so it must be a View visibility
            // constant.
            this.eventMinute.setVisibility(modelMinuteVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventMinute, modelMinute);
            // The team image loads from its URL, and the ic_shield drawable is passed as the
            // placeholder.
            com.selvedor.common.databinding.BindingAdaptersKt.setImageUrl(this.eventTeamImage, modelTeamImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(eventTeamImage.getContext(), R.drawable.ic_shield));
            // The player image uses its own placeholder drawable and passes extra arguments,
            // including a color read from colorMatchEventPlayerAvatar.
            com.selvedor.common.databinding.BindingAdaptersKt.setImageUrl(this.playerImage, modelPlayerImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(playerImage.getContext(), R.drawable.player_image_placeholder_drawable), true, getColorFromResource(playerImage,R.color.colorMatchEventPlayerAvatar), 1.0f);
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
