/*
 * Binds a match item view model onto a horizontal match row: two team images, team names and
 * scores, a score dash, a large time text and two badges that sit behind ViewStubs. Changes arrive
 * through setModel or setVariable and through observers on the model and on seventeen
 * MutableLiveData properties, with each observer index 0–17 owning one bit of mDirtyFlags. The
 * change handlers only set bits and request a rebind. executeBindings later takes a snapshot of
 * the bits, clears them, re-reads and re-registers only the properties whose masks match, writes
 * the results to views and then flushes any inflated stub bindings. Bit 18 (0x40000) and bit 0
 * (the model) are part of every mask, so invalidateAll or a new model refreshes everything.
 */
package com.selvedor.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.selvedor.R;

/**
 * The view fields and mModel written here are not declared in this class; they come from the
 * superclass through the constructor's super call, so this class adds only mboundView0 and the
 * dirty-bit bookkeeping.
 */
public class TemplateMatchesHorizontalAlignmentBindingImpl extends TemplateMatchesHorizontalAlignmentBinding  {

    /**
     * Null tells mapBindings that this layout has no included layouts to resolve; the two badges
     * reach this class as ViewStubs instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array built by mapBindings. The slot numbers must
     * agree with the indexes read in the private constructor; for example matchStatusStub is slot
     * 7 and is read back as bindings[7].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two stubs go in slots 1 and 7, and the three containers go in slots 11, 12 and 13;
        // the views that carry bound values fill the slots in between.
        sViewsWithIds.put(R.id.matchLiveBadgeStub, 1);
        sViewsWithIds.put(R.id.matchStatusStub, 7);
        sViewsWithIds.put(R.id.teamAwayWrapper, 11);
        sViewsWithIds.put(R.id.middleBlock, 12);
        sViewsWithIds.put(R.id.teamHomeWrapper, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TemplateMatchesHorizontalAlignmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 14-entry array, slots 0 through 13, with slot
        // 0 being the root RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TemplateMatchesHorizontalAlignmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 18 is the number of observed local fields handled by onFieldChange, ids 0 to 17.
        // Adding an observed property needs a larger count, a new case and its own dirty bit. Each
        // bindings index is cast to a concrete view type, so a layout change that alters a view's
        // type at that slot fails here with ClassCastException.
        super(bindingComponent, root, 18
            , new ViewStubProxy((ViewStub) bindings[1])
            , new ViewStubProxy((ViewStub) bindings[7])
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[13]
            );
        // Links each ViewStubProxy to this binding, so the binding created when the stub inflates
        // belongs to it; until inflation getBinding returns null, which executeBindings checks
        // before using it.
        this.matchLiveBadgeStub.setContainingBinding(this);
        this.matchStatusStub.setContainingBinding(this);
        // Every view that mapBindings located has its tag reset to null after the lookup, before
        // setRootTag stores this binding on the root.
        this.matchTeamImageLeft.setTag(null);
        this.matchTeamImageRight.setTag(null);
        this.matchTeamScoreDash.setTag(null);
        this.matchTeamScoreLeft.setTag(null);
        this.matchTeamScoreRight.setTag(null);
        this.matchTeamTitleLeft.setTag(null);
        this.matchTeamTitleRight.setTag(null);
        this.matchTimeBig.setTag(null);
        // Slot 0 is the root of the row; it carries no bound values and is kept only so its tag
        // can be cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it no view would receive model values until some
        // observed field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask tested in executeBindings contains
                // 0x40000, so any bits already set are covered by this single bit.
                mDirtyFlags = 0x40000L;
        }
        // Asks the base class to schedule executeBindings instead of running it synchronously
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the lone 0x40000 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the only one accepted and is the same id passed to
        // notifyPropertyChanged in setModel. Any other id returns false and leaves state
        // untouched, and a non-MatchItemViewModel object passed with id 6 throws
        // ClassCastException at the cast.
        if (6 == variableId) {
            setModel((com.selvedor.components.match.MatchItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.selvedor.components.match.MatchItemViewModel Model) {
        // Registering at local field 0 replaces the observer on any previous model with one on
        // this model, or with none when Model is null, so notifications from the old model stop
        // reaching onFieldChange case 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in every block mask of executeBindings, so a new model makes every
            // property be read again and every LiveData observer be re-registered against the new
            // model's instances.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding itself that variable 6 changed, separate from the
        // view rebind requested next.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration or updateLiveDataRegistration,
        // and case N leads to the handler that sets bit 1<<N; for example index 9 gives 0x200. A
        // true result makes the base class schedule a rebind, and an unknown index falls through
        // to false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.selvedor.components.match.MatchItemViewModel) object, fieldId);
            case 1 :
                return onChangeModelRightTeamImageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelRightTeamName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelMatchStatusBadgeStringRes((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeModelLeftTeamScore((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelMatchStatusBadgeVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeModelBigTimeVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeModelLeftTeamWinner((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeModelLeftTeamImageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeModelRightTeamScore((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeModelLeftTeamName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeModelMatchLiveBadgeVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeModelLeftTeamScoreVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeModelRightTeamWinner((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeModelAlternateLiveBadgeColor((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeModelBigTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeModelMatchLiveBadgeMinute((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeModelRightTeamScoreVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.selvedor.components.match.MatchItemViewModel Model, int fieldId) {
        // For the model object only fieldId 0 marks it dirty; a notification naming a specific
        // property id returns false and triggers no rebind, because each displayed property is
        // observed as its own LiveData.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRightTeamImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ModelRightTeamImageUrl, int fieldId) {
        // A LiveData observer reports with fieldId 0, so each emitted value passes this test; bit
        // 0x2 then selects the right-team image block, mask 0x40003, in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRightTeamName(androidx.lifecycle.MutableLiveData<java.lang.String> ModelRightTeamName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMatchStatusBadgeStringRes(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelMatchStatusBadgeStringRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLeftTeamScore(androidx.lifecycle.MutableLiveData<java.lang.String> ModelLeftTeamScore, int fieldId) {
        // Bit 0x10 selects block 0x40091, which is shared with leftTeamWinner, so a score change
        // also re-reads the winner flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMatchStatusBadgeVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelMatchStatusBadgeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBigTimeVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBigTimeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLeftTeamWinner(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelLeftTeamWinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The winner flag shares block 0x40091 with leftTeamScore because setScore
                    // needs both values in one call.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLeftTeamImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ModelLeftTeamImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRightTeamScore(androidx.lifecycle.MutableLiveData<java.lang.String> ModelRightTeamScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLeftTeamName(androidx.lifecycle.MutableLiveData<java.lang.String> ModelLeftTeamName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMatchLiveBadgeVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelMatchLiveBadgeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLeftTeamScoreVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelLeftTeamScoreVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // This bit drives two views, the left score and the score dash, which both
                    // take the left visibility value.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRightTeamWinner(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelRightTeamWinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAlternateLiveBadgeColor(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelAlternateLiveBadgeColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // This bit only has an effect once the live badge stub is inflated; before
                    // that executeBindings has nowhere to send the colour flag.
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBigTime(androidx.lifecycle.MutableLiveData<java.lang.String> ModelBigTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMatchLiveBadgeMinute(androidx.lifecycle.MutableLiveData<java.lang.String> ModelMatchLiveBadgeMinute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10000 selects mask 0x50001, which re-reads the minute string and
                    // forwards it to the live badge binding.
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRightTeamScoreVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelRightTeamScoreVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20000 is the highest property bit; together with 0x40000 and 0x1 it
                    // forms mask 0x60001 for the right score's visibility.
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot-and-clear happens under the same lock the handlers use, so a change that
        // arrives while views are being written sets a fresh bit and leads to another pass instead
        // of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, 0 or false and keeps that value when the model is null. Each
        // view-writing block below uses exactly the same mask as the block that reads its value,
        // so a default from a skipped read never reaches a view.
        int modelLeftTeamScoreVisibility1 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelRightTeamName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelLeftTeamImageUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelLeftTeamScore = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelLeftTeamScoreVisibility = null;
        java.lang.Boolean modelRightTeamWinnerGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelMatchStatusBadgeStringRes = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelRightTeamScore = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelLeftTeamName = null;
        int modelRightTeamScoreVisibility1 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelLeftTeamWinner = null;
        android.graphics.drawable.Drawable matchTeamImageRightAndroidDrawableIcShield = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelBigTime = null;
        java.lang.String modelMatchLiveBadgeMinute = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelMatchLiveBadgeVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelMatchStatusBadgeVisibility = null;
        android.graphics.drawable.Drawable matchTeamImageLeftAndroidDrawableIcShield = null;
        // mModel is read once, outside the lock, and this one reference is used for the whole
        // pass.
        com.selvedor.components.match.MatchItemViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelRightTeamImageUrl = null;
        java.lang.Integer modelMatchLiveBadgeVisibility1 = null;
        java.lang.String modelLeftTeamScore1 = null;
        java.lang.Boolean modelLeftTeamWinnerGetValue = null;
        java.lang.Integer modelMatchStatusBadgeStringRes1 = null;
        java.lang.String modelRightTeamScore1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBigTimeVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelMatchLiveBadgeMinute1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelRightTeamScoreVisibility = null;
        java.lang.String modelBigTime1 = null;
        java.lang.Integer modelMatchStatusBadgeVisibility1 = null;
        java.lang.String modelLeftTeamName1 = null;
        java.lang.String modelRightTeamImageUrl1 = null;
        java.lang.Integer modelBigTimeVisibilityGetValue = null;
        int modelBigTimeVisibility1 = 0;
        java.lang.Integer modelRightTeamScoreVisibility2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelRightTeamWinner = null;
        java.lang.Integer modelLeftTeamScoreVisibility2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelAlternateLiveBadgeColor = null;
        java.lang.Boolean modelAlternateLiveBadgeColor1 = null;
        java.lang.String modelRightTeamName1 = null;
        java.lang.String modelLeftTeamImageUrl1 = null;
        boolean modelLeftTeamWinner1 = false;
        boolean modelRightTeamWinner1 = false;

        // 0x7ffff covers bits 0 through 18, so this guard passes whenever any tracked bit,
        // including the invalidate bit, was set.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // Worked mask: 0x40003 is 0x40000 (invalidate) plus 0x2 (rightTeamImageUrl) plus 0x1
            // (model), so any of those three re-reads the right image URL.
            if ((dirtyFlags & 0x40003L) != 0) {
                    if (model != null) {
                        // read Model.rightTeamImageUrl
                        modelRightTeamImageUrl = model.getRightTeamImageUrl();
                    }
                    // Registering at read time keeps observer slot 1 pointed at the LiveData
                    // instance actually displayed; passing null when there is no model removes the
                    // observer at that slot.
                    updateLiveDataRegistration(1, modelRightTeamImageUrl);


                    // getValue can still be null for a LiveData that has not been set, and that
                    // null goes unchanged to setImageUrl together with the shield drawable.
                    if (modelRightTeamImageUrl != null) {
                        // read Model.rightTeamImageUrl.getValue()
                        modelRightTeamImageUrl1 = modelRightTeamImageUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x40005L) != 0) {
                    if (model != null) {
                        // read Model.rightTeamName
                        modelRightTeamName = model.getRightTeamName();
                    }
                    updateLiveDataRegistration(2, modelRightTeamName);


                    if (modelRightTeamName != null) {
                        // read Model.rightTeamName.getValue()
                        modelRightTeamName1 = modelRightTeamName.getValue();
                    }
            }
            if ((dirtyFlags & 0x40009L) != 0) {
                    if (model != null) {
                        // read Model.matchStatusBadgeStringRes
                        modelMatchStatusBadgeStringRes = model.getMatchStatusBadgeStringRes();
                    }
                    updateLiveDataRegistration(3, modelMatchStatusBadgeStringRes);


                    if (modelMatchStatusBadgeStringRes != null) {
                        // read Model.matchStatusBadgeStringRes.getValue()
                        modelMatchStatusBadgeStringRes1 = modelMatchStatusBadgeStringRes.getValue();
                    }
            }
            // Mask 0x40091 is 0x40000, 0x80, 0x10 and 0x1, so a change to either the left score or
            // the left winner re-reads both, matching the single setScore call that uses them.
            if ((dirtyFlags & 0x40091L) != 0) {
                    if (model != null) {
                        // read Model.leftTeamScore
                        modelLeftTeamScore = model.getLeftTeamScore();
                        // read Model.leftTeamWinner
                        modelLeftTeamWinner = model.getLeftTeamWinner();
                    }
                    updateLiveDataRegistration(4, modelLeftTeamScore);
                    updateLiveDataRegistration(7, modelLeftTeamWinner);


                    if (modelLeftTeamScore != null) {
                        // read Model.leftTeamScore.getValue()
                        modelLeftTeamScore1 = modelLeftTeamScore.getValue();
                    }
                    if (modelLeftTeamWinner != null) {
                        // read Model.leftTeamWinner.getValue()
                        modelLeftTeamWinnerGetValue = modelLeftTeamWinner.getValue();
                    }


                    // read safeUnbox(Model.leftTeamWinner.getValue())
                    modelLeftTeamWinner1 = androidx.databinding.ViewDataBinding.safeUnbox(modelLeftTeamWinnerGetValue);
            }
            // The status badge visibility is read as a boxed Integer and not unboxed here, because
            // the inflated badge binding receives it as an object.
            if ((dirtyFlags & 0x40021L) != 0) {
                    if (model != null) {
                        // read Model.matchStatusBadgeVisibility
                        modelMatchStatusBadgeVisibility = model.getMatchStatusBadgeVisibility();
                    }
                    updateLiveDataRegistration(5, modelMatchStatusBadgeVisibility);


                    if (modelMatchStatusBadgeVisibility != null) {
                        // read Model.matchStatusBadgeVisibility.getValue()
                        modelMatchStatusBadgeVisibility1 = modelMatchStatusBadgeVisibility.getValue();
                    }
            }
            // After this block safeUnbox turns a null value into 0, which equals View.VISIBLE, so
            // a missing visibility value leaves matchTimeBig shown.
            if ((dirtyFlags & 0x40041L) != 0) {
                    if (model != null) {
                        // read Model.bigTimeVisibility
                        modelBigTimeVisibility = model.getBigTimeVisibility();
                    }
                    updateLiveDataRegistration(6, modelBigTimeVisibility);


                    if (modelBigTimeVisibility != null) {
                        // read Model.bigTimeVisibility.getValue()
                        modelBigTimeVisibilityGetValue = modelBigTimeVisibility.getValue();
                    }


                    // read safeUnbox(Model.bigTimeVisibility.getValue())
                    modelBigTimeVisibility1 = androidx.databinding.ViewDataBinding.safeUnbox(modelBigTimeVisibilityGetValue);
            }
            // Mask 0x40101 pairs with the left image write further down, which uses the same mask.
            if ((dirtyFlags & 0x40101L) != 0) {
                    if (model != null) {
                        // read Model.leftTeamImageUrl
                        modelLeftTeamImageUrl = model.getLeftTeamImageUrl();
                    }
                    updateLiveDataRegistration(8, modelLeftTeamImageUrl);


                    if (modelLeftTeamImageUrl != null) {
                        // read Model.leftTeamImageUrl.getValue()
                        modelLeftTeamImageUrl1 = modelLeftTeamImageUrl.getValue();
                    }
            }
            // Worked mask: 0x42201 is 0x40000, 0x2000 (rightTeamWinner), 0x200 (rightTeamScore)
            // and 0x1, so an emission from either right-side LiveData re-reads both before
            // setScore runs.
            if ((dirtyFlags & 0x42201L) != 0) {
                    if (model != null) {
                        // read Model.rightTeamScore
                        modelRightTeamScore = model.getRightTeamScore();
                        // read Model.rightTeamWinner
                        modelRightTeamWinner = model.getRightTeamWinner();
                    }
                    updateLiveDataRegistration(9, modelRightTeamScore);
                    updateLiveDataRegistration(13, modelRightTeamWinner);


                    if (modelRightTeamScore != null) {
                        // read Model.rightTeamScore.getValue()
                        modelRightTeamScore1 = modelRightTeamScore.getValue();
                    }
                    if (modelRightTeamWinner != null) {
                        // read Model.rightTeamWinner.getValue()
                        modelRightTeamWinnerGetValue = modelRightTeamWinner.getValue();
                    }


                    // read safeUnbox(Model.rightTeamWinner.getValue())
                    modelRightTeamWinner1 = androidx.databinding.ViewDataBinding.safeUnbox(modelRightTeamWinnerGetValue);
            }
            if ((dirtyFlags & 0x40401L) != 0) {
                    if (model != null) {
                        // read Model.leftTeamName
                        modelLeftTeamName = model.getLeftTeamName();
                    }
                    updateLiveDataRegistration(10, modelLeftTeamName);


                    if (modelLeftTeamName != null) {
                        // read Model.leftTeamName.getValue()
                        modelLeftTeamName1 = modelLeftTeamName.getValue();
                    }
            }
            // This visibility stays a boxed Integer because it goes either to the stub binding as
            // a variable or, when not inflated, through safeUnbox onto the ViewStub.
            if ((dirtyFlags & 0x40801L) != 0) {
                    if (model != null) {
                        // read Model.matchLiveBadgeVisibility
                        modelMatchLiveBadgeVisibility = model.getMatchLiveBadgeVisibility();
                    }
                    updateLiveDataRegistration(11, modelMatchLiveBadgeVisibility);


                    if (modelMatchLiveBadgeVisibility != null) {
                        // read Model.matchLiveBadgeVisibility.getValue()
                        modelMatchLiveBadgeVisibility1 = modelMatchLiveBadgeVisibility.getValue();
                    }
            }
            // A null value unboxes to 0, which is View.VISIBLE, so both the left score and the
            // dash stay shown when no visibility has been set.
            if ((dirtyFlags & 0x41001L) != 0) {
                    if (model != null) {
                        // read Model.leftTeamScoreVisibility
                        modelLeftTeamScoreVisibility = model.getLeftTeamScoreVisibility();
                    }
                    updateLiveDataRegistration(12, modelLeftTeamScoreVisibility);


                    if (modelLeftTeamScoreVisibility != null) {
                        // read Model.leftTeamScoreVisibility.getValue()
                        modelLeftTeamScoreVisibility2 = modelLeftTeamScoreVisibility.getValue();
                    }


                    // read safeUnbox(Model.leftTeamScoreVisibility.getValue())
                    modelLeftTeamScoreVisibility1 = androidx.databinding.ViewDataBinding.safeUnbox(modelLeftTeamScoreVisibility2);
            }
            // The boxed Boolean is kept as it is, null included, since it only goes to the live
            // badge binding.
            if ((dirtyFlags & 0x44001L) != 0) {
                    if (model != null) {
                        // read Model.alternateLiveBadgeColor
                        modelAlternateLiveBadgeColor = model.getAlternateLiveBadgeColor();
                    }
                    updateLiveDataRegistration(14, modelAlternateLiveBadgeColor);


                    if (modelAlternateLiveBadgeColor != null) {
                        // read Model.alternateLiveBadgeColor.getValue()
                        modelAlternateLiveBadgeColor1 = modelAlternateLiveBadgeColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x48001L) != 0) {
                    if (model != null) {
                        // read Model.bigTime
                        modelBigTime = model.getBigTime();
                    }
                    updateLiveDataRegistration(15, modelBigTime);


                    if (modelBigTime != null) {
                        // read Model.bigTime.getValue()
                        modelBigTime1 = modelBigTime.getValue();
                    }
            }
            // The names are reversed compared with the other blocks: modelMatchLiveBadgeMinute1
            // holds the LiveData and modelMatchLiveBadgeMinute holds its String value.
            if ((dirtyFlags & 0x50001L) != 0) {
                    if (model != null) {
                        // read Model.matchLiveBadgeMinute
                        modelMatchLiveBadgeMinute1 = model.getMatchLiveBadgeMinute();
                    }
                    updateLiveDataRegistration(16, modelMatchLiveBadgeMinute1);


                    if (modelMatchLiveBadgeMinute1 != null) {
                        // read Model.matchLiveBadgeMinute.getValue()
                        modelMatchLiveBadgeMinute = modelMatchLiveBadgeMinute1.getValue();
                    }
            }
            // Mask 0x60001 drives only matchTeamScoreRight's visibility; the dash follows the left
            // value instead.
            if ((dirtyFlags & 0x60001L) != 0) {
                    if (model != null) {
                        // read Model.rightTeamScoreVisibility
                        modelRightTeamScoreVisibility = model.getRightTeamScoreVisibility();
                    }
                    updateLiveDataRegistration(17, modelRightTeamScoreVisibility);


                    if (modelRightTeamScoreVisibility != null) {
                        // read Model.rightTeamScoreVisibility.getValue()
                        modelRightTeamScoreVisibility2 = modelRightTeamScoreVisibility.getValue();
                    }


                    // read safeUnbox(Model.rightTeamScoreVisibility.getValue())
                    modelRightTeamScoreVisibility1 = androidx.databinding.ViewDataBinding.safeUnbox(modelRightTeamScoreVisibility2);
            }
        }
        // When the stub is inflated, the boxed visibility, which may be null, goes to its binding
        // as variable 4; otherwise it is applied directly to the ViewStub.
        if ((dirtyFlags & 0x40801L) != 0) {

                if (matchLiveBadgeStub.isInflated()) matchLiveBadgeStub.getBinding().setVariable(4, modelMatchLiveBadgeVisibility1);
                // This receives the Integer through safeUnbox, so an empty value becomes 0.
                if (!matchLiveBadgeStub.isInflated()) matchLiveBadgeStub.getViewStub().setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(modelMatchLiveBadgeVisibility1));
        }
        if ((dirtyFlags & 0x44001L) != 0) {

                // The colour flag is forwarded as variable 1 only after inflation; for an
                // uninflated stub this pass applies nothing for it.
                if (matchLiveBadgeStub.isInflated()) matchLiveBadgeStub.getBinding().setVariable(1, modelAlternateLiveBadgeColor1);
        }
        if ((dirtyFlags & 0x50001L) != 0) {

                // The minute string reaches the badge binding as variable 5, and likewise only
                // after the stub has inflated.
                if (matchLiveBadgeStub.isInflated()) matchLiveBadgeStub.getBinding().setVariable(5, modelMatchLiveBadgeMinute);
        }
        if ((dirtyFlags & 0x40021L) != 0) {

                // The status badge also takes its visibility as variable 4, the same id the live
                // badge uses, and falls back to the ViewStub's own visibility when not inflated.
                if (matchStatusStub.isInflated()) matchStatusStub.getBinding().setVariable(4, modelMatchStatusBadgeVisibility1);
                if (!matchStatusStub.isInflated()) matchStatusStub.getViewStub().setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(modelMatchStatusBadgeVisibility1));
        }
        if ((dirtyFlags & 0x40009L) != 0) {

                // The status string resource, which may be null, reaches the status binding as
                // variable 7.
                if (matchStatusStub.isInflated()) matchStatusStub.getBinding().setVariable(7, modelMatchStatusBadgeStringRes1);
        }
        if ((dirtyFlags & 0x40101L) != 0) {

            // The shield drawable is fetched again each time this block runs and is handed to
            // setImageUrl along with the URL, which may be null, and the constant false.
            matchTeamImageLeftAndroidDrawableIcShield = AppCompatResources.getDrawable(matchTeamImageLeft.getContext(), R.drawable.ic_shield);
            com.selvedor.common.databinding.BindingAdaptersKt.setImageUrl(this.matchTeamImageLeft, modelLeftTeamImageUrl1, matchTeamImageLeftAndroidDrawableIcShield, false);
        }
        if ((dirtyFlags & 0x40003L) != 0) {

            // This mirrors the left image on the right side, using its own context lookup and the
            // right-side URL.
            matchTeamImageRightAndroidDrawableIcShield = AppCompatResources.getDrawable(matchTeamImageRight.getContext(), R.drawable.ic_shield);
            com.selvedor.common.databinding.BindingAdaptersKt.setImageUrl(this.matchTeamImageRight, modelRightTeamImageUrl1, matchTeamImageRightAndroidDrawableIcShield, false);
        }
        if ((dirtyFlags & 0x41001L) != 0) {

            // The dash takes the left team's visibility, so hiding the left score also hides the
            // dash whatever the right side's visibility is.
            this.matchTeamScoreDash.setVisibility(modelLeftTeamScoreVisibility1);
            this.matchTeamScoreLeft.setVisibility(modelLeftTeamScoreVisibility1);
        }
        if ((dirtyFlags & 0x40091L) != 0) {

            // setScore receives the score string, the unboxed winner flag (false when the LiveData
            // value is null) and the constant 1.
            com.selvedor.common.databinding.BindingAdaptersKt.setScore(this.matchTeamScoreLeft, modelLeftTeamScore1, modelLeftTeamWinner1, 1);
        }
        if ((dirtyFlags & 0x60001L) != 0) {

            // The right score's visibility is set on its own here, independent of the dash.
            this.matchTeamScoreRight.setVisibility(modelRightTeamScoreVisibility1);
        }
        if ((dirtyFlags & 0x42201L) != 0) {

            // The same setScore call is made for the right side, with the right winner flag
            // unboxed to false when null.
            com.selvedor.common.databinding.BindingAdaptersKt.setScore(this.matchTeamScoreRight, modelRightTeamScore1, modelRightTeamWinner1, 1);
        }
        if ((dirtyFlags & 0x40401L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, and a
            // null name leaves the TextView empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.matchTeamTitleLeft, modelLeftTeamName1);
        }
        if ((dirtyFlags & 0x40005L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.matchTeamTitleRight, modelRightTeamName1);
        }
        if ((dirtyFlags & 0x40041L) != 0) {

            // The unboxed int is applied directly, so 0 from a null value shows the view.
            this.matchTimeBig.setVisibility(modelBigTimeVisibility1);
        }
        if ((dirtyFlags & 0x48001L) != 0) {

            // setMatchTime gets the time string, which may be null, and a literal null as its
            // second argument.
            com.selvedor.common.databinding.BindingAdaptersKt.setMatchTime(this.matchTimeBig, modelBigTime1, null);
        }
        // Runs the badge binding's pending bindings right away, so values forwarded above appear
        // in this same pass; before inflation getBinding is null and the step is skipped.
        if (matchLiveBadgeStub.getBinding() != null) {
            executeBindingsOn(matchLiveBadgeStub.getBinding());
        }
        // The status stub is flushed the same way, and likewise only once it has been inflated.
        if (matchStatusStub.getBinding() != null) {
            executeBindingsOn(matchStatusStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.rightTeamImageUrl
        flag 2 (0x4L): model.rightTeamName
        flag 3 (0x8L): model.matchStatusBadgeStringRes
        flag 4 (0x10L): model.leftTeamScore
        flag 5 (0x20L): model.matchStatusBadgeVisibility
        flag 6 (0x40L): model.bigTimeVisibility
        flag 7 (0x80L): model.leftTeamWinner
        flag 8 (0x100L): model.leftTeamImageUrl
        flag 9 (0x200L): model.rightTeamScore
        flag 10 (0x400L): model.leftTeamName
        flag 11 (0x800L): model.matchLiveBadgeVisibility
        flag 12 (0x1000L): model.leftTeamScoreVisibility
        flag 13 (0x2000L): model.rightTeamWinner
        flag 14 (0x4000L): model.alternateLiveBadgeColor
        flag 15 (0x8000L): model.bigTime
        flag 16 (0x10000L): model.matchLiveBadgeMinute
        flag 17 (0x20000L): model.rightTeamScoreVisibility
        flag 18 (null)
    flag mapping end*/
}
