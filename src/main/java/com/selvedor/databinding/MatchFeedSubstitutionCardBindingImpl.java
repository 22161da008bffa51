/*
 * Implements the substitution card binding by mapping the inflated views into an array, tracking
 * pending work in a two-bit dirty mask, and copying the model's values into the views when a
 * rebind runs. The constructor maps the views, clears their tags and calls invalidateAll, so the
 * first rebind fills every view. setModel registers the model as observed local field 0 and marks
 * it dirty, and change notifications arrive through onFieldChange. executeBindings later takes and
 * clears the mask under the object's lock, reads seven model getters and pushes the results into
 * the views.
 */
package com.selvedor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvedor.BR;
import com.selvedor.R;

public class MatchFeedSubstitutionCardBindingImpl extends MatchFeedSubstitutionCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the IDs of views that have no bound expressions to their slots in the bindings
        // array, 7 to 11; slots 0 to 6 hold the root and the six views that receive model values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 7);
        sViewsWithIds.put(R.id.constraintLayout, 8);
        sViewsWithIds.put(R.id.eventIcon, 9);
        sViewsWithIds.put(R.id.eventIcon2, 10);
        sViewsWithIds.put(R.id.minuteLine, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MatchFeedSubstitutionCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root LinearLayout, six bound views and five ID-only views; this count
        // must stay in step with the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MatchFeedSubstitutionCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, which here is only the model at local field 0.
        super(bindingComponent, root, 1
            , (com.p.cardview.CardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Tags on the bound views are needed only while mapping, so they are cleared now that the
        // views are held in fields.
        this.eventMinute.setTag(null);
        this.eventTeamImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playerImage.setTag(null);
        this.playerImage3.setTag(null);
        this.playerName.setTag(null);
        this.playerName3.setTag(null);
        // Stores this binding on the root view so a later bind on that view can return it.
        setRootTag(root);
        // Sets the mask to 0x2 and schedules a rebind, so the views are filled even if no model is
        // ever set; a null model leaves the texts null and eventMinute at visibility 0, which is
        // View.VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, discarding the all-ones start value; bit 0x2 belongs to
                // no variable and only forces a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the variable ID this layout uses for model, the same value setModel notifies; any
        // other ID is rejected and false is returned.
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
        // Moves the change listener from any previous model to the new one under local field 0, so
        // later notifications from it reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Example: right after construction the mask is 0x2; setting a model makes it 0x3, and
            // either bit passes the 0x3 test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists, and the cast holds because only
                // MatchEventDataObservable instances are registered there.
                return onChangeModel((com.selvedor.matchFeed.MatchEventDataObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.selvedor.matchFeed.MatchEventDataObservable Model, int fieldId) {
        // Only a whole-object change marks the model dirty; a notification for a single property
        // ID returns false and triggers no rebind, so the model must notify BR._all for the card
        // to refresh.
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
            // Copying and zeroing under the lock means a change flagged while the bindings run
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTeamImage = null;
        java.lang.String modelPersonOutImage = null;
        java.lang.String modelPersonOutName = null;
        // These defaults stand when the model is null: every string stays null and the visibility
        // stays 0.
        int modelIsMinuteVisible = 0;
        java.lang.String modelPerson = null;
        java.lang.String modelPlayerImage = null;
        java.lang.String modelMinute = null;
        com.selvedor.matchFeed.MatchEventDataObservable model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.teamImage
                    modelTeamImage = model.getTeamImage();
                    // read model.personOutImage
                    modelPersonOutImage = model.getPersonOutImage();
                    // read model.personOutName
                    modelPersonOutName = model.getPersonOutName();
                    // read model.minute
                    modelMinute = model.getMinute();
                    // read model.playerImage
                    modelPlayerImage = model.getPlayerImage();
                    // read model.isMinuteVisible
                    modelIsMinuteVisible = model.isMinuteVisible();
                    // read model.person
                    modelPerson = model.getPerson();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // isMinuteVisible returns an int that is passed straight to setVisibility, so it must
            // be one of the View visibility constants.
            this.eventMinute.setVisibility(modelIsMinuteVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventMinute, modelMinute);
            // The shield drawable is resolved from the view's context on each rebind and handed to
            // setImageUrl along with the URL, which may be null.
            com.selvedor.common.databinding.BindingAdaptersKt.setImageUrl(this.eventTeamImage, modelTeamImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.eventTeamImage.getContext(), R.drawable.ic_shield));
            com.selvedor.common.databinding.BindingAdaptersKt.setImageUrl(this.playerImage, modelPlayerImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.playerImage.getContext(), R.drawable.player_image_placeholder_drawable), true, getColorFromResource(playerImage, R.color.colorMatchEventPlayerAvatar), 1.0f);
            // playerImage3 and playerName3 show the model's personOut values, while playerImage
            // and playerName show playerImage and person; both avatars share the same placeholder,
            // true flag, colour resource and 1.0f.
            com.selvedor.common.databinding.BindingAdaptersKt.setImageUrl(this.playerImage3, modelPersonOutImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.playerImage3.getContext(), R.drawable.player_image_placeholder_drawable), true, getColorFromResource(playerImage3, R.color.colorMatchEventPlayerAvatar), 1.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerName, modelPerson);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerName3, modelPersonOutName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
