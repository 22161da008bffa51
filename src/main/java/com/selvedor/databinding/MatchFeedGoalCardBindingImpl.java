/*
 * Fills a goal card from a MatchEventDataObservable by recording changes as bits in a dirty mask
 * and recomputing the bound values in executeBindings. setModel and whole-model notifications set
 * 0x1, and invalidateAll sets 0x2. The base class later runs executeBindings, which copies and
 * clears the mask under the lock. That pass reads the team image, minute, visibility, player image
 * and own-goal flag from the model. It chooses one of two player-name forms through the extra bits
 * 0x4 and 0x8, then pushes every value into the views. The constructor locates the views and ends
 * with invalidateAll, so the first pass fills the card.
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

public class MatchFeedGoalCardBindingImpl extends MatchFeedGoalCardBinding {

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
     * Walks the inflated tree once with mapBindings to collect all nine views, then passes that
     * array to the private constructor.
     */
    public MatchFeedGoalCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order follows the layout: 0 is the root LinearLayout, 1 the team image, 2 the
     * player image, 3 the player name and 4 the minute. The 1 passed to super reserves the single
     * observable slot that setModel registers as slot 0.
     */
    private MatchFeedGoalCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the tags that mapBindings used to locate these views.
        this.eventMinute.setTag(null);
        this.eventTeamImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playerImage.setTag(null);
        this.playerName.setTag(null);
        // Ties the root view to this binding, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings fills every view even if no
        // model has been set yet.
        invalidateAll();
    }

    /**
     * Overwrites the mask instead of ORing into it. 0x2 alone is enough, because every update
     * block tests 0x3 and therefore runs for either bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from a setModel or invalidateAll call until the next executeBindings, which
     * zeroes the mask.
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
     * Accepts only variable id 6, the same id that setModel notifies. Any other id returns false
     * and leaves the binding unchanged. A value for id 6 that is not a MatchEventDataObservable
     * throws ClassCastException at the cast.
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
        // Moves the change listener in slot 0 from the previous model to this one, so the new
        // model's notifications reach onFieldChange. A null model only removes the old listener.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 6 changed, then schedules the rebind
        // instead of running it immediately.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registered observable, so any other slot returns false and causes no
     * rebind.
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
     * Only a whole-object notification (BR._all) marks the model dirty and returns true. A
     * notification for a single property id returns false, so the card refreshes only when the
     * model reports a full change.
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
        // Copies and zeroes the mask in one locked step. A change that arrives while the views are
        // updating then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelMinuteVisible = 0;
        com.selvedor.matchFeed.MatchEventDataObservable model = mModel;
        java.lang.String modelTeamImage = null;
        java.lang.String modelMinute = null;
        java.lang.String modelPersonJavaLangStringOwnGoal = null;
        java.lang.String modelPlayerImage = null;
        boolean modelOwnGoal = false;
        java.lang.String modelPerson = null;
        java.lang.String modelPersonOwnGoalText = null;
        java.lang.String playerNameText = null;

        // Bit 0x1 or 0x2 triggers a full read. With a null model the defaults remain: null
        // strings, visibility 0 (View.VISIBLE) and an own-goal flag of false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.teamImage
                    modelTeamImage = model.getTeamImage();
                    // read model.minute
                    modelMinute = model.getMinute();
                    // read model.ownGoal
                    modelOwnGoal = model.isOwnGoal();
                    // read model.playerImage
                    modelPlayerImage = model.getPlayerImage();
                    // read model.minuteVisible
                    modelMinuteVisible = model.isMinuteVisible();
                }


                // read !model.ownGoal
                modelOwnGoal = !modelOwnGoal;
            // mark which branch of the player name expression has to be evaluated
            if((dirtyFlags & 0x3L) != 0) {
                // At this point modelOwnGoal holds the negation of isOwnGoal. For example,
                // isOwnGoal() false becomes true here and sets bit 0x8, which selects the plain
                // person name. isOwnGoal() true sets 0x4, which selects the own-goal text. A null
                // model also lands on 0x8, with a null person.
                if(modelOwnGoal) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Reads the person only when one of the two name branches was marked, which happens
        // exactly when 0x3 was set above.
        if ((dirtyFlags & 0xcL) != 0) {


                if (model != null) {
                    // read model.person
                    modelPerson = model.getPerson();
                }
            // Builds the own-goal text only on branch 0x4. For example, a person "A" becomes "A "
            // followed by the own_goal string resource. A null person gives "null " followed by
            // that string, because Java string concatenation renders null that way.
            if ((dirtyFlags & 0x4L) != 0) {

                // read model.person + " "
                modelPersonJavaLangStringOwnGoal = modelPerson + " ";


                // read (model.person + " ") + (playerName.getResources().getString(R.string.own_goal))
                modelPersonOwnGoalText = (modelPersonJavaLangStringOwnGoal) + (playerName.getResources().getString(R.string.own_goal));
            }
        }

        // On branch 0x8, modelPersonOwnGoalText stays null, but the ternary takes modelPerson, so
        // that null is never used.
        if ((dirtyFlags & 0x3L) != 0) {

                // read !model.ownGoal ? model.person : (model.person + " ") + (playerName.getResources().getString(R.string.own_goal))
                playerNameText = ((modelOwnGoal) ? (modelPerson) : (modelPersonOwnGoalText));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.eventMinute.setVisibility(modelMinuteVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventMinute, modelMinute);
            // Passes each image URL string to setImageUrl together with a drawable. The team image
            // gets ic_shield. The player image gets player_image_placeholder_drawable, plus true,
            // the colour resolved from colorMatchEventPlayerAvatar, and 1.0f.
            com.selvedor.common.databinding.BindingAdaptersKt.setImageUrl(this.eventTeamImage, modelTeamImage, AppCompatResources.getDrawable(this.eventTeamImage.getContext(), R.drawable.ic_shield));
            com.selvedor.common.databinding.BindingAdaptersKt.setImageUrl(this.playerImage, modelPlayerImage, AppCompatResources.getDrawable(this.playerImage.getContext(), R.drawable.player_image_placeholder_drawable), true, getColorFromResource(this.playerImage, R.color.colorMatchEventPlayerAvatar), 1.0f);
        }
        // Uses the same 0x3 test as the block above, so the player name is written on every pass
        // that writes the images.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerName, playerNameText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): !model.ownGoal ? model.person : (model.person + " ") + own_goal == false
        flag 3 (0x8L): !model.ownGoal ? model.person : (model.person + " ") + own_goal == true
    flag mapping end*/
}
