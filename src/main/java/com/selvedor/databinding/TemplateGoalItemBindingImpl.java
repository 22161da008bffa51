/*
 * Keeps the goal row's views in step with a MatchEventDataObservable by recording changes as bits
 * in mDirtyFlags and applying them in executeBindings. setModel registers for the model's change
 * callbacks, marks it dirty and asks for a rebind, and a catch-all change reported by the model
 * marks it dirty again through onFieldChange. executeBindings copies and clears the mask under the
 * lock, reads the model, and chooses the player-name text from the own-goal flag. Every access to
 * mDirtyFlags synchronizes on this.
 */
package com.selvedor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvedor.R;

  public class TemplateGoalItemBindingImpl extends TemplateGoalItemBinding {

          @Nullable
          private static final IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
  static {
  sIncludes = null;
          // eventClockIcon has no binding expression, so it is found by its id and stored at index
          // 5 of the six-slot bindings array; the other five are located through their binding
          // tags.
          sViewsWithIds = new SparseIntArray();
          sViewsWithIds.put(R.id.eventClockIcon, 5);
          }

                public TemplateGoalItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
          private TemplateGoalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                    , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                    , (android.widget.ImageView) bindings[5]
                    , (android.widget.ImageView) bindings[2]
                    , (android.widget.TextView) bindings[3]
                    , (android.widget.ImageView) bindings[1]
                    , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags used to locate these views keeps them from being matched again;
        // eventClockIcon was found by id and keeps its tag.
        this.constraintLayout.setTag(null);
        this.eventTeamImage.setTag(null);
        this.minute.setTag(null);
        this.playerImage.setTag(null);
        this.playerName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even before a model
        // is set.
        invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Bit 0x4 means all bindings are stale; setModel and model changes set 0x1, and
          // executeBindings tests both at once with the mask 0x5.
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
            // Unknown variable ids leave variableSet false so the caller learns this layout has no
            // such variable.
            if (6 == variableId) {
            setModel((com.selvedor.matchFeed.MatchEventDataObservable) variable);
        }
        else if (3 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
          variableSet = false;
        }
            return variableSet;
  }

        public void setModel(@Nullable com.selvedor.matchFeed.MatchEventDataObservable Model) {
            // Registers change callbacks on the new model under local field 0, which is how
            // onFieldChange later hears from it.
            updateRegistration(0, Model);
            this.mModel = Model;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
            // Only stores the listener; it sets no dirty bit and requests no rebind.
            this.mClickListener = ClickListener;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.selvedor.matchFeed.MatchEventDataObservable) object, fieldId);
        }
        return false;
        }
        private boolean onChangeModel(com.selvedor.matchFeed.MatchEventDataObservable Model, int fieldId) {
            // Only a change reported with field id 0 marks the model dirty; a change reported for
            // any other field id returns false and causes no rebind.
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
    // Taking and clearing the mask under the lock lets a setter running meanwhile set bits for the
    // next pass instead of losing them.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        boolean notOwnGoal = false;
        boolean modelOwnGoal = false;
        java.lang.String modelMinute = null;
        java.lang.String modelTeamImage = null;
        com.selvedor.matchFeed.MatchEventDataObservable model = mModel;
        java.lang.String modelPerson = null;
        java.lang.String modelPlayerImage = null;

        java.lang.String playerNameKotlinTextAndroidVisibility = null;
        java.lang.String StringBuilderplayerNameKotlinTextAndroidVisibilityContainerModelPerson = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves every string null and ownGoal false, so the not-own-goal
                // branch is chosen and null values reach the views.
                if (model != null) {
                    // read model.teamImage
                    modelTeamImage = model.getTeamImage();
                    // read model.minute
                    modelMinute = model.getMinute();
                    // read model.ownGoal
                    modelOwnGoal = model.isOwnGoal();
                    // read model.playerImage
                    modelPlayerImage = model.getPlayerImage();
                }
                // read !model.ownGoal
                notOwnGoal = !modelOwnGoal;
            // The chosen branch is recorded as a bit, 0x10 for a normal goal and 0x8 for an own
            // goal, so the next block reads person only when one of them is set.
            if((dirtyFlags & 0x5L) != 0) {
                if(notOwnGoal) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {



                if (model != null) {
                    // read model.person
                    modelPerson = model.getPerson();
                }
            // With person "X" and ownGoal true, dirty 0x1 becomes 0x9, both blocks run and the
            // text is "X " followed by the own_goal string; with ownGoal false it becomes 0x11,
            // this step is skipped and the plain name "X" is used.
            if((dirtyFlags & 0x8L) != 0) {

                        // read model.person + " "
                        StringBuilderplayerNameKotlinTextAndroidVisibilityContainerModelPerson = modelPerson + " ";
                        // read (model.person + " ") + (playerName.getResources().getString(R.string.own_goal))
                        playerNameKotlinTextAndroidVisibility = StringBuilderplayerNameKotlinTextAndroidVisibilityContainerModelPerson + (playerName.getResources().getString(R.string.own_goal));
            }
        }

        // All four bound views are rewritten together whenever the model or everything is dirty;
        // none of them updates on a bit of its own.
        if ((dirtyFlags & 0x5L) != 0) {

            com.selvedor.common.databinding.BindingAdaptersKt.setImageUrl(this.eventTeamImage, modelTeamImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(eventTeamImage.getContext(), R.drawable.ic_shield));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minute, modelMinute);
            // Along with its URL, the player image gets the placeholder drawable, a colour read
            // from resources and further fixed arguments.
            com.selvedor.common.databinding.BindingAdaptersKt.setImageUrl(this.playerImage, modelPlayerImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(playerImage.getContext(), R.drawable.player_image_placeholder_drawable), true, getColorFromResource(playerImage, R.color.colorMatchEventPlayerAvatar), 1.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerName, notOwnGoal ?(modelPerson):(playerNameKotlinTextAndroidVisibility));
        }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4 before any
   * binding runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
