/*
 * Keeps the five toolbar views in step with a MatchItemViewModel by observing the model and six of
 * its LiveData fields: two image URLs, two scores and two winner flags. Each observed source owns
 * one bit in mDirtyFlags, and onFieldChange sets that bit so the base class schedules a rebind.
 * executeBindings then snapshots and clears the bits, re-reads and re-registers only the LiveData
 * groups whose bits are set, and calls the image and score adapters for just the affected views.
 * Bit 0x80 means refresh everything; invalidateAll sets it, so the first pass after construction
 * fills every view.
 */
package com.selvedor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvedor.R;

public class TemplateMatchesToolbarBindingImpl extends TemplateMatchesToolbarBinding  {

    /**
     * With no included layouts and no views looked up by id alone, mapBindings below finds the
     * five views only through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TemplateMatchesToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a five-slot array indexed by binding tag, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TemplateMatchesToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed slots, one for each local field id 0 to 6 handled in
        // onFieldChange. Slot 0 of the bindings array is the LinearLayout root, and slots 1 to 4
        // are the team images and scores.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.matchTeamImageLeft.setTag(null);
        this.matchTeamImageRight.setTag(null);
        this.matchTeamScoreLeft.setTag(null);
        this.matchTeamScoreRight.setTag(null);
        this.matchWrapper.setTag(null);
        // setRootTag marks the root with this binding so DataBindingUtil can find it from the
        // view. invalidateAll then queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which overwrites the all-ones starting value of
                // mDirtyFlags. Because 0x80 is part of every group mask in executeBindings, this
                // one bit refreshes all views.
                mDirtyFlags = 0x80L;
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
        // Only id 6 is handled, and it goes through setModel so the model is also observed. Any
        // other id changes nothing and returns false.
        if (6 == variableId) {
            setModel((com.selvedor.components.match.MatchItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.selvedor.components.match.MatchItemViewModel Model) {
        // Registers the new model as local field 0 and drops the listener on any previous model,
        // so the model's change notifications reach onChangeModel; passing null only removes the
        // observation.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in every group mask, so a new model causes all six LiveData fields to be
            // re-read and re-registered against the new instance.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration: 0 is
        // the model and 1 to 6 are the LiveData fields. Each handler returns true only after
        // marking its bit, and true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.selvedor.components.match.MatchItemViewModel) object, fieldId);
            case 1 :
                return onChangeModelRightTeamImageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelLeftTeamScore((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelRightTeamWinner((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelLeftTeamWinner((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelLeftTeamImageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelRightTeamScore((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.selvedor.components.match.MatchItemViewModel Model, int fieldId) {
        // Only fieldId 0 marks the model dirty, and any other property id is ignored.
        // executeBindings reads the model only through its LiveData getters.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRightTeamImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ModelRightTeamImageUrl, int fieldId) {
        // A LiveData change arrives with fieldId 0 and marks bit 0x2. That bit lies only in mask
        // 0x83, so the next pass refreshes just the right team image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 shares mask 0x95 with the left winner bit, so a score change also re-reads the
     * winner flag and restyles the left score.
     */
    private boolean onChangeModelLeftTeamScore(androidx.lifecycle.MutableLiveData<java.lang.String> ModelLeftTeamScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRightTeamWinner(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelRightTeamWinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLeftTeamWinner(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelLeftTeamWinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLeftTeamImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ModelLeftTeamImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRightTeamScore(androidx.lifecycle.MutableLiveData<java.lang.String> ModelRightTeamScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a change that arrives while
        // views are being set marks fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or false, and with a null model or null LiveData these
        // defaults reach the adapters unchanged.
        java.lang.String modelRightTeamImageUrlGetValue = null;
        boolean modelLeftTeamWinnerGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelRightTeamImageUrl = null;
        java.lang.String modelLeftTeamScoreGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelRightTeamWinner = null;
        com.selvedor.components.match.MatchItemViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelLeftTeamScore = null;
        boolean modelRightTeamWinnerGetValue = false;
        java.lang.Boolean modelRightTeamWinnerGetValueJavaLangBoolean = null;
        java.lang.String modelRightTeamScoreGetValue = null;
        java.lang.Boolean modelLeftTeamWinnerGetValueJavaLangBoolean = null;
        java.lang.String modelLeftTeamImageUrlGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelLeftTeamImageUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelLeftTeamWinner = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelRightTeamScore = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0x83 combines the model bit, the right image URL bit and the refresh-all bit.
            if ((dirtyFlags & 0x83L) != 0) {

                    if (model != null) {
                        // read model.rightTeamImageUrl
                        modelRightTeamImageUrl = model.getRightTeamImageUrl();
                    }
                    // Re-registering on each pass moves the observer to the current LiveData. With
                    // a null model the slot receives null, which stops observing the old one.
                    updateLiveDataRegistration(1, modelRightTeamImageUrl);


                    if (modelRightTeamImageUrl != null) {
                        // read model.rightTeamImageUrl.getValue()
                        modelRightTeamImageUrlGetValue = modelRightTeamImageUrl.getValue();
                    }
            }
            // Worked case: if only leftTeamScore changed, dirtyFlags is 0x4. Masking with 0x83,
            // 0xc9 and 0xa1 gives 0, but 0x4 & 0x95 is 0x4, so only the left score and winner are
            // re-read and only the left setScore runs.
            if ((dirtyFlags & 0x95L) != 0) {

                    if (model != null) {
                        // read model.leftTeamScore
                        modelLeftTeamScore = model.getLeftTeamScore();
                        // read model.leftTeamWinner
                        modelLeftTeamWinner = model.getLeftTeamWinner();
                    }
                    updateLiveDataRegistration(2, modelLeftTeamScore);
                    updateLiveDataRegistration(4, modelLeftTeamWinner);


                    if (modelLeftTeamScore != null) {
                        // read model.leftTeamScore.getValue()
                        modelLeftTeamScoreGetValue = modelLeftTeamScore.getValue();
                    }
                    if (modelLeftTeamWinner != null) {
                        // read model.leftTeamWinner.getValue()
                        modelLeftTeamWinnerGetValueJavaLangBoolean = modelLeftTeamWinner.getValue();
                    }
                    // safeUnbox turns a null Boolean, whether from a missing model, LiveData or
                    // value, into false.
                    modelLeftTeamWinnerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelLeftTeamWinnerGetValueJavaLangBoolean);
            }
            // Mask 0xc9 combines the model bit, the right winner bit, the right score bit and the
            // refresh-all bit.
            if ((dirtyFlags & 0xc9L) != 0) {

                    if (model != null) {
                        // read model.rightTeamWinner
                        modelRightTeamWinner = model.getRightTeamWinner();
                        // read model.rightTeamScore
                        modelRightTeamScore = model.getRightTeamScore();
                    }
                    updateLiveDataRegistration(3, modelRightTeamWinner);
                    updateLiveDataRegistration(6, modelRightTeamScore);


                    if (modelRightTeamWinner != null) {
                        // read model.rightTeamWinner.getValue()
                        modelRightTeamWinnerGetValueJavaLangBoolean = modelRightTeamWinner.getValue();
                    }
                    if (modelRightTeamScore != null) {
                        // read model.rightTeamScore.getValue()
                        modelRightTeamScoreGetValue = modelRightTeamScore.getValue();
                    }
                    modelRightTeamWinnerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelRightTeamWinnerGetValueJavaLangBoolean);
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (model != null) {
                        // read model.leftTeamImageUrl
                        modelLeftTeamImageUrl = model.getLeftTeamImageUrl();
                    }
                    updateLiveDataRegistration(5, modelLeftTeamImageUrl);


                    if (modelLeftTeamImageUrl != null) {
                        // read model.leftTeamImageUrl.getValue()
                        modelLeftTeamImageUrlGetValue = modelLeftTeamImageUrl.getValue();
                    }
            }
        }
        // The view updates repeat the group masks, so each view is touched only when one of its
        // inputs changed. The reads above run first, so every value is ready when the adapters are
        // called.
        if ((dirtyFlags & 0xa1L) != 0) {

            // The ic_shield drawable is resolved on each call and passed along with the URL, which
            // may be null; the last argument is a fixed false.
            com.selvedor.common.databinding.BindingAdaptersKt.setImageUrl(this.matchTeamImageLeft, modelLeftTeamImageUrlGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.matchTeamImageLeft.getContext(), R.drawable.ic_shield),  (java.lang.Boolean) false);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            com.selvedor.common.databinding.BindingAdaptersKt.setImageUrl(this.matchTeamImageRight, modelRightTeamImageUrlGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.matchTeamImageRight.getContext(), R.drawable.ic_shield),  (java.lang.Boolean) false);
        }
        if ((dirtyFlags & 0x95L) != 0) {

            // The winner flag goes in with the score text, and the trailing 2 is the same fixed
            // argument passed for both score views.
            com.selvedor.common.databinding.BindingAdaptersKt.setScore(this.matchTeamScoreLeft, modelLeftTeamScoreGetValue, modelLeftTeamWinnerGetValue, 2);
        }
        if ((dirtyFlags & 0xc9L) != 0) {

            com.selvedor.common.databinding.BindingAdaptersKt.setScore(this.matchTeamScoreRight, modelRightTeamScoreGetValue, modelRightTeamWinnerGetValue, 2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.rightTeamImageUrl
        flag 2 (0x4L): model.leftTeamScore
        flag 3 (0x8L): model.rightTeamWinner
        flag 4 (0x10L): model.leftTeamWinner
        flag 5 (0x20L): model.leftTeamImageUrl
        flag 6 (0x40L): model.rightTeamScore
        flag 7 (0x80L): null
    flag mapping end*/
}
