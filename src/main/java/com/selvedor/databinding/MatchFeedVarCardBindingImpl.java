/*
 * Implements the VAR card binding with the same flow as the substitution card: views are mapped
 * into a nine-slot array, a two-bit dirty mask records what changed, and executeBindings copies
 * the model's values into the views. The constructor clears the bound views' tags and calls
 * invalidateAll, so the first rebind always runs. setModel observes the model as local field 0 and
 * marks it dirty. Here the player name shows model.title rather than a person's name.
 */
package com.selvedor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvedor.BR;
import com.selvedor.R;

public class MatchFeedVarCardBindingImpl extends MatchFeedVarCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // IDs of views with no expressions map to slots 5 to 8; slot 0 is the root, and slots 1 to
        // 4 are eventTeamImage, playerImage, playerName and eventMinute.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 5);
        sViewsWithIds.put(R.id.constraintLayout, 6);
        sViewsWithIds.put(R.id.eventIcon, 7);
        sViewsWithIds.put(R.id.minuteLine, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MatchFeedVarCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root, four bound views and four ID-only views, matching the highest
        // index, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MatchFeedVarCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field: the model at local field 0.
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
        this.eventMinute.setTag(null);
        this.eventTeamImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playerImage.setTag(null);
        this.playerName.setTag(null);
        // Records this binding on the root view so a later bind on that view can find it.
        setRootTag(root);
        // The first rebind is scheduled here with mask 0x2, so a card with no model still shows a
        // visible minute view with null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces the initial all-ones value; 0x2 stands for no variable
                // and only forces every view to refresh.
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
        // Accepts only variable ID 6, which setModel also notifies; other IDs return false and are
        // ignored.
        if (6 == variableId) {
            setModel((com.selvedor.matchFeed.MatchVarEventDataObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.selvedor.matchFeed.MatchVarEventDataObservable Model) {
        // Registers for changes on the new model at local field 0, replacing any listener on the
        // previous one.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Example: the mask is 0x2 after construction and 0x3 after setModel; executeBindings
            // tests against 0x3, so either bit triggers the full update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.selvedor.matchFeed.MatchVarEventDataObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.selvedor.matchFeed.MatchVarEventDataObservable Model, int fieldId) {
        // Only BR._all sets the dirty bit; a change to one named property is ignored, so the model
        // has to notify all properties for the card to update.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask together under the lock keeps any change flagged during
            // the update for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTeamImage = null;
        java.lang.String modelPlayerImage = null;
        // With a null model these defaults are applied: null texts, null URLs and visibility 0.
        int modelIsMinuteVisible = 0;
        java.lang.String modelMinute = null;
        java.lang.String modelTitle = null;
        com.selvedor.matchFeed.MatchVarEventDataObservable model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.teamImage
                    modelTeamImage = model.getTeamImage();
                    // read model.playerImage
                    modelPlayerImage = model.getPlayerImage();
                    // read model.isMinuteVisible
                    modelIsMinuteVisible = model.isMinuteVisible();
                    // read model.minute
                    modelMinute = model.getMinute();
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The int from isMinuteVisible goes directly to setVisibility, so it must be a View
            // visibility constant.
            this.eventMinute.setVisibility(modelIsMinuteVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventMinute, modelMinute);
            com.selvedor.common.databinding.BindingAdaptersKt.setImageUrl(this.eventTeamImage, modelTeamImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.eventTeamImage.getContext(), R.drawable.ic_shield));
            com.selvedor.common.databinding.BindingAdaptersKt.setImageUrl(this.playerImage, modelPlayerImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.playerImage.getContext(), R.drawable.player_image_placeholder_drawable), true, getColorFromResource(playerImage, R.color.colorMatchEventPlayerAvatar), 1.0f);
            // playerName gets the model's title, not a person getter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerName, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
