/*
 * Binds one match-row layout to a MatchItemViewModel by looking up the row's views, watching
 * twenty-five LiveData properties of the model, and copying their values onto text, images,
 * visibility and a badge that is inflated only when needed. Changes flow through one long bitmask,
 * mDirtyFlags. setModel, invalidateAll and the onChange handlers each OR bits into it under a lock
 * and then ask for a rebind. executeBindings takes and clears those bits and re-reads only the
 * properties whose own bit, the model bit 0x2000 or the full-refresh bit 0x4000000 is set. It then
 * re-registers their observers and writes only the matching views. Taps on the team images and
 * competition views go through four numbered click callbacks that call back into whichever model
 * is current at tap time.
 */
package com.selvedor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvedor.R;

/**
 * Implements the Listener of com.selvedor.generated.callback.OnClickListener so each callback
 * object built in the constructor can route a tap back here with its integer id; see
 * _internalCallbackOnClick.
 */
public class TemplateMatchesBigViewBindingImpl extends TemplateMatchesBigViewBinding  implements com.selvedor.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are looked up through this table; the only nested binding, the live
     * badge, arrives through the ViewStub in slot 16.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array for the views found by id: the badge
     * stub, guidelines, barriers and groups, slots 16 to 25. Slots 0 to 15 are not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 16 is the one the constructor wraps in a ViewStubProxy; the guidelines, barriers
        // and groups in slots 17 to 25 are passed to the superclass but never written by
        // executeBindings.
        sViewsWithIds.put(R.id.matchLiveBadgeStub, 16);
        sViewsWithIds.put(R.id.guideline, 17);
        sViewsWithIds.put(R.id.guideline2, 18);
        sViewsWithIds.put(R.id.guideline3, 19);
        sViewsWithIds.put(R.id.guideline4, 20);
        sViewsWithIds.put(R.id.barrier, 21);
        sViewsWithIds.put(R.id.topGuideline, 22);
        sViewsWithIds.put(R.id.groupRightTeam, 23);
        sViewsWithIds.put(R.id.groupLeftTeam, 24);
        sViewsWithIds.put(R.id.barrierBottom, 25);
    }
    /**
     * Four click listeners, created once in the constructor and never replaced; each carries an id
     * from 1 to 4 that _internalCallbackOnClick switches on. The digits in the names do not match
     * the ids: mCallback3 has id 1 and mCallback6 has id 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks root and fills a 26-slot array, indices 0 to 25, with the layout's views,
     * using sViewsWithIds for the id-looked-up ones, then hands the array to the private
     * constructor.
     */
    public TemplateMatchesBigViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private TemplateMatchesBigViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 26, matches the 26 observer slots that onFieldChange handles, 0 to
        // 25. Each bindings slot is cast to its view type here, so a slot holding a view of
        // another class fails with ClassCastException while the binding is being built. Slot 16 is
        // wrapped in a ViewStubProxy because the badge view exists only after inflation.
        super(bindingComponent, root, 26
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (androidx.constraintlayout.widget.Barrier) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.TextView) bindings[8]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[16])
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            );
        // The views that executeBindings writes, slots 0 to 15, have their tags reset to null now
        // that they are held in fields.
        this.aggregationTxtView.setTag(null);
        this.clockIcon.setTag(null);
        this.competitionImage.setTag(null);
        this.matchCompetition.setTag(null);
        // Links the stub proxy to this binding so that, once the badge inflates, its binding can
        // be reached through getBinding() and driven from executeBindings.
        this.matchLiveBadgeStub.setContainingBinding(this);
        this.matchTeamImageLeft.setTag(null);
        this.matchTeamImageRight.setTag(null);
        this.matchTeamScoreDash.setTag(null);
        this.matchTeamScoreLeft.setTag(null);
        this.matchTeamScoreRight.setTag(null);
        this.matchTeamTitleLeft.setTag(null);
        this.matchTeamTitleRight.setTag(null);
        this.matchTextStatus.setTag(null);
        this.matchTime.setTag(null);
        this.matchTimeBig.setTag(null);
        this.matchWrapper.setTag(null);
        this.penaltiesTxtView.setTag(null);
        // Tags the root view with this binding so the binding can later be found from the root.
        setRootTag(root);
        // listeners
        mCallback6 = new com.selvedor.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.selvedor.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.selvedor.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.selvedor.generated.callback.OnClickListener(this, 1);
        // Queues the first full bind; no view is written until executeBindings runs.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the dirty mask with bit 26 (0x4000000), the full-refresh bit.
     * Every mask tested in executeBindings includes bit 26, so the next pass re-reads every model
     * property and also reattaches the click listeners, which are guarded by bit 26 alone. The
     * field's all-ones starting value is overwritten by this call in the constructor.
     * requestRebind is called outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000000L;
        }
        requestRebind();
    }

    /**
     * Checks only this binding's own mask: true when any bit is set, including the full-refresh
     * bit left by invalidateAll. The nested badge binding's pending state is not consulted.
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
     * Only variable id 6 is accepted and forwarded to setModel; any other id returns false and
     * leaves the binding unchanged. The cast throws ClassCastException if id 6 comes with an
     * object of another type; null is accepted and clears the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setModel((com.selvedor.components.match.MatchItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Watches the new model in observer slot 13, so a whole-model change notification lands in
     * onChangeModel. Every property mask in executeBindings contains 0x2000, so swapping the model
     * re-reads all twenty-five LiveData properties and re-registers their observers. Only the
     * click-listener block, guarded by bit 26 alone, is skipped. notifyPropertyChanged(6) uses the
     * same id that setVariable maps to the model.
     */
    @Override
    public void setModel(@Nullable com.selvedor.components.match.MatchItemViewModel Model) {
        updateRegistration(13, Model);
        this.mModel = Model;
        synchronized(this) {
            // OR keeps any bits already pending, such as a full refresh queued by invalidateAll.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Routes a change notification from observer slot localFieldId to the handler for that
     * property. Slot numbers must stay in step with the indices passed to
     * updateLiveDataRegistration and updateRegistration in executeBindings and setModel. For
     * example, slot 14 is registered for leftTeamScore inside the leftTeamWinner block. An unknown
     * slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelRightTeamImageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelRightTeamName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelPenaltiesLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelLeftTeamWinner((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelRightTeamScore((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelLeftTeamName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelTime((androidx.lifecycle.MutableLiveData<java.lang.Object>) object, fieldId);
            case 7 :
                return onChangeModelMatchLiveBadgeVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeModelPenaltiesVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeModelCompetitionName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeModelLeftTeamScoreVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeModelAggregationVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeModelAlternateLiveBadgeColor((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeModel((com.selvedor.components.match.MatchItemViewModel) object, fieldId);
            case 14 :
                return onChangeModelLeftTeamScore((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeModelAggregationWinner((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeModelCompetitionImageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeModelLeftTeamImageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeModelTextStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 19 :
                return onChangeModelTimeVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 20 :
                return onChangeModelRightTeamWinner((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeModelAggregationLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeModelTimeFontFace((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 23 :
                return onChangeModelBigTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeModelMatchLiveBadgeMinute((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeModelRightTeamScoreVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0: it ORs one bit into mDirtyFlags under the lock and
     * returns true, while any other fieldId changes nothing and returns false. Here slot 0 sets
     * bit 0 (0x1). Example: with only 0x1 pending, executeBindings tests 0x4002001 and reloads the
     * right team image, but 0x4002002 & 0x1 is 0, so the right team name is skipped.
     */
    private boolean onChangeModelRightTeamImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ModelRightTeamImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRightTeamName(androidx.lifecycle.MutableLiveData<java.lang.String> ModelRightTeamName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPenaltiesLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPenaltiesLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) sits in mask 0x4006008 together with bit 14 for leftTeamScore, so a change of
     * either re-reads both and re-runs setScore on the left score view.
     */
    private boolean onChangeModelLeftTeamWinner(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelLeftTeamWinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRightTeamScore(androidx.lifecycle.MutableLiveData<java.lang.String> ModelRightTeamScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLeftTeamName(androidx.lifecycle.MutableLiveData<java.lang.String> ModelLeftTeamName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) shares mask 0x4402040 with the font face's bit 22; both feed the one
     * setMatchTime call on matchTime.
     */
    private boolean onChangeModelTime(androidx.lifecycle.MutableLiveData<java.lang.Object> ModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) carries the badge's visibility. Before the badge is inflated this sets the
     * ViewStub's own visibility; once inflated, the value is passed to the badge binding as
     * variable 4.
     */
    private boolean onChangeModelMatchLiveBadgeVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelMatchLiveBadgeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPenaltiesVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelPenaltiesVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCompetitionName(androidx.lifecycle.MutableLiveData<java.lang.String> ModelCompetitionName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLeftTeamScoreVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelLeftTeamScoreVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAggregationVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelAggregationVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAlternateLiveBadgeColor(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelAlternateLiveBadgeColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) is the same bit setModel sets, so a whole-model notification from observer
     * slot 13 refreshes every model-derived view just as swapping the model does.
     */
    private boolean onChangeModel(com.selvedor.components.match.MatchItemViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 is registered inside the leftTeamWinner block of executeBindings, not in a block of
     * its own, which is why its bit 0x4000 lives in mask 0x4006008.
     */
    private boolean onChangeModelLeftTeamScore(androidx.lifecycle.MutableLiveData<java.lang.String> ModelLeftTeamScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAggregationWinner(androidx.lifecycle.MutableLiveData<java.lang.String> ModelAggregationWinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000) drives only the competition image load, through mask 0x4012000.
     */
    private boolean onChangeModelCompetitionImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ModelCompetitionImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLeftTeamImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ModelLeftTeamImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTextStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelTextStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTimeVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelTimeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 (0x100000) shares mask 0x4102010 with the right score's bit 4, mirroring the left
     * side.
     */
    private boolean onChangeModelRightTeamWinner(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelRightTeamWinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAggregationLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ModelAggregationLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTimeFontFace(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelTimeFontFace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 (0x800000) drives matchTimeBig's text through mask 0x4802000. Its visibility comes
     * from isMiddleSectionVisible instead, which has no bit of its own.
     */
    private boolean onChangeModelBigTime(androidx.lifecycle.MutableLiveData<java.lang.String> ModelBigTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 24 (0x1000000) matters only once the badge is inflated; before that, executeBindings
     * reads the minute but has nowhere to put it.
     */
    private boolean onChangeModelMatchLiveBadgeMinute(androidx.lifecycle.MutableLiveData<java.lang.String> ModelMatchLiveBadgeMinute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 25 (0x2000000) is the highest property bit; with bits 13 and 26 it forms mask 0x6002000
     * for the right score's visibility.
     */
    private boolean onChangeModelRightTeamScoreVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelRightTeamScoreVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. The snapshot-and-clear under the lock means changes arriving mid-pass
     * set fresh bits and are handled by a later pass instead of being lost. The pass reads each
     * model property whose mask hits the snapshot and re-registers its LiveData observer. It then
     * writes only the views whose masks hit, ending with the nested badge binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model even if setModel runs meanwhile.
        // A null model leaves every value below at its default of null, false or 0.
        com.selvedor.components.match.MatchItemViewModel Model = mModel;
        java.lang.String RightTeamImageUrl = null;
        java.lang.String RightTeamName = null;
        boolean RightTeamNameIsNull = false;
        java.lang.String PenaltiesLabel = null;
        boolean LeftTeamWinner = false;
        java.lang.String LeftTeamScore = null;
        java.lang.String RightTeamScore = null;
        boolean RightTeamWinner = false;
        java.lang.String LeftTeamName = null;
        java.lang.Object Time = null;
        java.lang.Integer TimeFontFace = null;
        java.lang.Integer MatchLiveBadgeVisibility = null;
        boolean MatchLiveBadgeVisibilityIsNull = false;
        java.lang.Integer PenaltiesVisibility = null;
        boolean PenaltiesVisibilityIsNull = false;
        java.lang.String CompetitionName = null;
        boolean CompetitionNameIsNull = false;
        java.lang.Integer LeftTeamScoreVisibility = null;
        boolean LeftTeamScoreVisibilityIsNull = false;
        int LeftTeamScoreVisibilityUnboxed = 0;
        java.lang.Integer AggregationVisibility = null;
        boolean AggregationVisibilityIsNull = false;
        java.lang.Boolean AlternateLiveBadgeColor = null;
        java.lang.String AggregationWinner = null;
        java.lang.String AggregationLabel = null;
        java.lang.String CompetitionImageUrl = null;
        java.lang.String LeftTeamImageUrl = null;
        java.lang.Integer TextStatus = null;
        int TimeVisibility = 0;
        int MiddleSectionVisible = 0;
        java.lang.String BigTime = null;
        java.lang.String MatchLiveBadgeMinute = null;
        java.lang.Integer RightTeamScoreVisibility = null;
        boolean RightTeamScoreVisibilityIsNull = false;

        // 0x7ffffff covers bits 0 to 26, every bit that setModel, invalidateAll or a handler can
        // set. With none of them set, no property is read, and every view update below is skipped
        // by its own mask.
        if ((dirtyFlags & 0x7ffffffL) != 0) {

            // Each block below is guarded by its property bit, OR bit 13 for a new or changed
            // model, OR bit 26 for a full refresh. Example: 0x4002001 is bit 26 plus bit 13 plus
            // bit 0.
            if ((dirtyFlags & 0x4002001L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> ModelRightTeamImageUrl = null;
                if (Model != null) {
                    // read Model.rightTeamImageUrl
                    ModelRightTeamImageUrl = Model.getRightTeamImageUrl();
                }
                // Re-registers observer slot 0 against whatever LiveData the current model
                // returns, null included, so later changes of that LiveData reach onFieldChange
                // case 0.
                updateLiveDataRegistration(0, ModelRightTeamImageUrl);

                if (ModelRightTeamImageUrl != null) {
                    // read rightTeamImageUrl.value
                    RightTeamImageUrl = ModelRightTeamImageUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x4002002L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> ModelRightTeamName = null;
                if (Model != null) {
                    // read Model.rightTeamName
                    ModelRightTeamName = Model.getRightTeamName();
                }
                updateLiveDataRegistration(1, ModelRightTeamName);

                if (ModelRightTeamName != null) {
                    // read rightTeamName.value
                    RightTeamName = ModelRightTeamName.getValue();
                }
                // A null right team name is later replaced by an empty string before it reaches
                // the title view; see matchTeamTitleRightText.
                RightTeamNameIsNull = RightTeamName == null;
                // flags 35/36 record the null check
                if ((dirtyFlags & 0x4002002L) != 0) {
                    if (RightTeamNameIsNull) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x4002004L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> ModelPenaltiesLabel = null;
                if (Model != null) {
                    // read Model.penaltiesLabel
                    ModelPenaltiesLabel = Model.getPenaltiesLabel();
                }
                updateLiveDataRegistration(2, ModelPenaltiesLabel);

                if (ModelPenaltiesLabel != null) {
                    // read penaltiesLabel.value
                    PenaltiesLabel = ModelPenaltiesLabel.getValue();
                }
            }
            // Left winner and left score are read together because setScore needs both; a null
            // winner value unboxes to false.
            if ((dirtyFlags & 0x4006008L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelLeftTeamWinner = null;
                androidx.lifecycle.MutableLiveData<java.lang.String> ModelLeftTeamScore = null;
                java.lang.Boolean ModelLeftTeamWinnerBoolean = null;
                if (Model != null) {
                    // read Model.leftTeamWinner
                    ModelLeftTeamWinner = Model.getLeftTeamWinner();
                    // read Model.leftTeamScore
                    ModelLeftTeamScore = Model.getLeftTeamScore();
                }
                updateLiveDataRegistration(3, ModelLeftTeamWinner);
                updateLiveDataRegistration(14, ModelLeftTeamScore);

                if (ModelLeftTeamWinner != null) {
                    // read leftTeamWinner.value
                    ModelLeftTeamWinnerBoolean = ModelLeftTeamWinner.getValue();
                }
                if (ModelLeftTeamScore != null) {
                    // read leftTeamScore.value
                    LeftTeamScore = ModelLeftTeamScore.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(leftTeamWinner.value)
                    LeftTeamWinner = androidx.databinding.ViewDataBinding.safeUnbox(ModelLeftTeamWinnerBoolean);
            }
            if ((dirtyFlags & 0x4102010L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> ModelRightTeamScore = null;
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelRightTeamWinner = null;
                java.lang.Boolean ModelRightTeamWinnerBoolean = null;
                if (Model != null) {
                    // read Model.rightTeamScore
                    ModelRightTeamScore = Model.getRightTeamScore();
                    // read Model.rightTeamWinner
                    ModelRightTeamWinner = Model.getRightTeamWinner();
                }
                updateLiveDataRegistration(4, ModelRightTeamScore);
                updateLiveDataRegistration(20, ModelRightTeamWinner);

                if (ModelRightTeamScore != null) {
                    // read rightTeamScore.value
                    RightTeamScore = ModelRightTeamScore.getValue();
                }
                if (ModelRightTeamWinner != null) {
                    // read rightTeamWinner.value
                    ModelRightTeamWinnerBoolean = ModelRightTeamWinner.getValue();
                }
                // A missing right winner value becomes false here, as on the left side.
                RightTeamWinner = androidx.databinding.ViewDataBinding.safeUnbox(ModelRightTeamWinnerBoolean);
            }
            if ((dirtyFlags & 0x4002020L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> ModelLeftTeamName = null;
                if (Model != null) {
                    // read Model.leftTeamName
                    ModelLeftTeamName = Model.getLeftTeamName();
                }
                updateLiveDataRegistration(5, ModelLeftTeamName);

                if (ModelLeftTeamName != null) {
                    // read leftTeamName.value
                    LeftTeamName = ModelLeftTeamName.getValue();
                }
            }
            // time is typed as Object and is passed straight to setMatchTime along with the font
            // face, which may stay null.
            if ((dirtyFlags & 0x4402040L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Object> ModelTime = null;
                androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelTimeFontFace = null;
                if (Model != null) {
                    // read Model.time
                    ModelTime = Model.getTime();
                    // read Model.timeFontFace
                    ModelTimeFontFace = Model.getTimeFontFace();
                }
                updateLiveDataRegistration(6, ModelTime);
                updateLiveDataRegistration(22, ModelTimeFontFace);

                if (ModelTime != null) {
                    // read time.value
                    Time = ModelTime.getValue();
                }
                if (ModelTimeFontFace != null) {
                    // read timeFontFace.value
                    TimeFontFace = ModelTimeFontFace.getValue();
                }
            }
            // The badge visibility is kept boxed, because after inflation it is handed to the
            // badge binding as an object through setVariable.
            if ((dirtyFlags & 0x4002080L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelMatchLiveBadgeVisibility = null;
                if (Model != null) {
                    // read Model.matchLiveBadgeVisibility
                    ModelMatchLiveBadgeVisibility = Model.getMatchLiveBadgeVisibility();
                }
                updateLiveDataRegistration(7, ModelMatchLiveBadgeVisibility);

                if (ModelMatchLiveBadgeVisibility != null) {
                    // read matchLiveBadgeVisibility.value
                    MatchLiveBadgeVisibility = ModelMatchLiveBadgeVisibility.getValue();
                }
                MatchLiveBadgeVisibilityIsNull = MatchLiveBadgeVisibility == null;
                // flags 37/38 record the null check
                if ((dirtyFlags & 0x4002080L) != 0) {
                    if (MatchLiveBadgeVisibilityIsNull) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x4002100L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelPenaltiesVisibility = null;
                if (Model != null) {
                    // read Model.penaltiesVisibility
                    ModelPenaltiesVisibility = Model.getPenaltiesVisibility();
                }
                updateLiveDataRegistration(8, ModelPenaltiesVisibility);

                if (ModelPenaltiesVisibility != null) {
                    // read penaltiesVisibility.value
                    PenaltiesVisibility = ModelPenaltiesVisibility.getValue();
                }
                PenaltiesVisibilityIsNull = PenaltiesVisibility == null;
                // flags 29/30 record the null check
                if ((dirtyFlags & 0x4002100L) != 0) {
                    if (PenaltiesVisibilityIsNull) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x4002200L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> ModelCompetitionName = null;
                if (Model != null) {
                    // read Model.competitionName
                    ModelCompetitionName = Model.getCompetitionName();
                }
                updateLiveDataRegistration(9, ModelCompetitionName);

                if (ModelCompetitionName != null) {
                    // read competitionName.value
                    CompetitionName = ModelCompetitionName.getValue();
                }
                CompetitionNameIsNull = CompetitionName == null;
                // flags 39/40 record the null check
                if ((dirtyFlags & 0x4002200L) != 0) {
                    if (CompetitionNameIsNull) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
            }
            // Unlike the other visibility values, this one is also unboxed: a null value becomes
            // 0, which is View.VISIBLE, and that value drives matchTeamScoreDash.
            // matchTeamScoreLeft uses GONE for null instead. Example: null gives a visible dash
            // and a gone score, while a value of View.GONE (8) hides both.
            if ((dirtyFlags & 0x4002400L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelLeftTeamScoreVisibility = null;
                if (Model != null) {
                    // read Model.leftTeamScoreVisibility
                    ModelLeftTeamScoreVisibility = Model.getLeftTeamScoreVisibility();
                }
                updateLiveDataRegistration(10, ModelLeftTeamScoreVisibility);

                if (ModelLeftTeamScoreVisibility != null) {
                    // read leftTeamScoreVisibility.value
                    LeftTeamScoreVisibility = ModelLeftTeamScoreVisibility.getValue();
                }
                LeftTeamScoreVisibilityIsNull = LeftTeamScoreVisibility == null;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(leftTeamScoreVisibility.value)
                    LeftTeamScoreVisibilityUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(LeftTeamScoreVisibility);
                // flags 31/32 record the null check
                if ((dirtyFlags & 0x4002400L) != 0) {
                    if (LeftTeamScoreVisibilityIsNull) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x4002800L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelAggregationVisibility = null;
                if (Model != null) {
                    // read Model.aggregationVisibility
                    ModelAggregationVisibility = Model.getAggregationVisibility();
                }
                updateLiveDataRegistration(11, ModelAggregationVisibility);

                if (ModelAggregationVisibility != null) {
                    // read aggregationVisibility.value
                    AggregationVisibility = ModelAggregationVisibility.getValue();
                }
                AggregationVisibilityIsNull = AggregationVisibility == null;
                // flags 27/28 record the null check
                if ((dirtyFlags & 0x4002800L) != 0) {
                    if (AggregationVisibilityIsNull) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x4003000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelAlternateLiveBadgeColor = null;
                if (Model != null) {
                    // read Model.alternateLiveBadgeColor
                    ModelAlternateLiveBadgeColor = Model.getAlternateLiveBadgeColor();
                }
                updateLiveDataRegistration(12, ModelAlternateLiveBadgeColor);

                if (ModelAlternateLiveBadgeColor != null) {
                    // read alternateLiveBadgeColor.value
                    AlternateLiveBadgeColor = ModelAlternateLiveBadgeColor.getValue();
                }
            }
            // Winner and label share one setAggregationWinner call on aggregationTxtView, so
            // either bit re-reads both. Mask 0x420a000 is bit 26 plus bit 21 plus bit 15 plus bit
            // 13.
            if ((dirtyFlags & 0x420a000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> ModelAggregationWinner = null;
                androidx.lifecycle.MutableLiveData<java.lang.String> ModelAggregationLabel = null;
                if (Model != null) {
                    // read Model.aggregationWinner
                    ModelAggregationWinner = Model.getAggregationWinner();
                    // read Model.aggregationLabel
                    ModelAggregationLabel = Model.getAggregationLabel();
                }
                updateLiveDataRegistration(15, ModelAggregationWinner);
                updateLiveDataRegistration(21, ModelAggregationLabel);

                if (ModelAggregationWinner != null) {
                    // read aggregationWinner.value
                    AggregationWinner = ModelAggregationWinner.getValue();
                }
                if (ModelAggregationLabel != null) {
                    // read aggregationLabel.value
                    AggregationLabel = ModelAggregationLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x4012000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> ModelCompetitionImageUrl = null;
                if (Model != null) {
                    // read Model.competitionImageUrl
                    ModelCompetitionImageUrl = Model.getCompetitionImageUrl();
                }
                updateLiveDataRegistration(16, ModelCompetitionImageUrl);

                if (ModelCompetitionImageUrl != null) {
                    // read competitionImageUrl.value
                    CompetitionImageUrl = ModelCompetitionImageUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x4022000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> ModelLeftTeamImageUrl = null;
                if (Model != null) {
                    // read Model.leftTeamImageUrl
                    ModelLeftTeamImageUrl = Model.getLeftTeamImageUrl();
                }
                updateLiveDataRegistration(17, ModelLeftTeamImageUrl);

                if (ModelLeftTeamImageUrl != null) {
                    // read leftTeamImageUrl.value
                    LeftTeamImageUrl = ModelLeftTeamImageUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x4042000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelTextStatus = null;
                if (Model != null) {
                    // read Model.textStatus
                    ModelTextStatus = Model.getTextStatus();
                }
                updateLiveDataRegistration(18, ModelTextStatus);

                if (ModelTextStatus != null) {
                    // read textStatus.value
                    TextStatus = ModelTextStatus.getValue();
                }
            }
            // A null LiveData or null value unboxes to 0, View.VISIBLE, so the clock icon and time
            // are shown unless the model supplies another visibility.
            if ((dirtyFlags & 0x4082000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelTimeVisibility = null;
                if (Model != null) {
                    // read Model.timeVisibility
                    ModelTimeVisibility = Model.getTimeVisibility();
                }
                updateLiveDataRegistration(19, ModelTimeVisibility);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(timeVisibility.value)
                    TimeVisibility = androidx.databinding.ViewDataBinding.safeUnbox(ModelTimeVisibility != null ? ModelTimeVisibility.getValue() : null);
            }
            // isMiddleSectionVisible is not a LiveData, so no observer is registered for it. Its
            // value is refreshed only when bit 13 or bit 26 is set: on a new model, a whole-model
            // change or invalidateAll. With a null model it stays 0.
            if ((dirtyFlags & 0x4002000L) != 0 && Model != null) {
                    // read Model.isMiddleSectionVisible()
                    MiddleSectionVisible = Model.isMiddleSectionVisible();
            }
            if ((dirtyFlags & 0x4802000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> ModelBigTime = null;
                if (Model != null) {
                    // read Model.bigTime
                    ModelBigTime = Model.getBigTime();
                }
                updateLiveDataRegistration(23, ModelBigTime);

                if (ModelBigTime != null) {
                    // read bigTime.value
                    BigTime = ModelBigTime.getValue();
                }
            }
            // The minute is read whether or not the badge is inflated; it is pushed to the badge
            // only further down, and only if the badge exists then.
            if ((dirtyFlags & 0x5002000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> ModelMatchLiveBadgeMinute = null;
                if (Model != null) {
                    // read Model.matchLiveBadgeMinute
                    ModelMatchLiveBadgeMinute = Model.getMatchLiveBadgeMinute();
                }
                updateLiveDataRegistration(24, ModelMatchLiveBadgeMinute);

                if (ModelMatchLiveBadgeMinute != null) {
                    // read matchLiveBadgeMinute.value
                    MatchLiveBadgeMinute = ModelMatchLiveBadgeMinute.getValue();
                }
            }
            if ((dirtyFlags & 0x6002000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelRightTeamScoreVisibility = null;
                if (Model != null) {
                    // read Model.rightTeamScoreVisibility
                    ModelRightTeamScoreVisibility = Model.getRightTeamScoreVisibility();
                }
                updateLiveDataRegistration(25, ModelRightTeamScoreVisibility);

                if (ModelRightTeamScoreVisibility != null) {
                    // read rightTeamScoreVisibility.value
                    RightTeamScoreVisibility = ModelRightTeamScoreVisibility.getValue();
                }
                RightTeamScoreVisibilityIsNull = RightTeamScoreVisibility == null;
                // flags 33/34 record the null check
                if ((dirtyFlags & 0x6002000L) != 0) {
                    if (RightTeamScoreVisibilityIsNull) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
            }
        }

        // Each value is computed only when its mask is dirty, and the 0 or null fallback never
        // reaches a view because each write below uses the same mask. The IsNull flags keep
        // intValue() from running on null: aggregation and penalties fall back to INVISIBLE, while
        // the score views and the badge stub fall back to GONE. Example: a null
        // aggregationVisibility gives INVISIBLE, and View.GONE (8) passes through as 8.
        int aggregationTxtViewVisibility = (dirtyFlags & 0x4002800L) != 0 ? (AggregationVisibilityIsNull ? android.view.View.INVISIBLE : AggregationVisibility.intValue()) : 0;
        int penaltiesTxtViewVisibility = (dirtyFlags & 0x4002100L) != 0 ? (PenaltiesVisibilityIsNull ? android.view.View.INVISIBLE : PenaltiesVisibility.intValue()) : 0;
        int matchTeamScoreLeftVisibility = (dirtyFlags & 0x4002400L) != 0 ? (LeftTeamScoreVisibilityIsNull ? android.view.View.GONE : LeftTeamScoreVisibility.intValue()) : 0;
        int matchTeamScoreRightVisibility = (dirtyFlags & 0x6002000L) != 0 ? (RightTeamScoreVisibilityIsNull ? android.view.View.GONE : RightTeamScoreVisibility.intValue()) : 0;
        // The right team and competition names turn null into an empty string; the left team name
        // is passed to setText unchanged.
        java.lang.String matchTeamTitleRightText = (dirtyFlags & 0x4002002L) != 0 ? (RightTeamNameIsNull ? "" : RightTeamName) : null;
        int matchLiveBadgeStubVisibility = (dirtyFlags & 0x4002080L) != 0 ? (MatchLiveBadgeVisibilityIsNull ? android.view.View.GONE : MatchLiveBadgeVisibility.intValue()) : 0;
        java.lang.String matchCompetitionText = (dirtyFlags & 0x4002200L) != 0 ? (CompetitionNameIsNull ? "" : CompetitionName) : null;

        if ((dirtyFlags & 0x4002800L) != 0) {
            this.aggregationTxtView.setVisibility(aggregationTxtViewVisibility);
        }
        // Runs on a change of label, winner or model, or on a full refresh; with a null model both
        // values arrive as null.
        if ((dirtyFlags & 0x420a000L) != 0) {
            com.selvedor.common.databinding.BindingAdaptersKt.setAggregationWinner(this.aggregationTxtView, AggregationLabel, AggregationWinner);
        }
        if ((dirtyFlags & 0x4082000L) != 0) {
            this.clockIcon.setVisibility(TimeVisibility);
            this.matchTime.setVisibility(TimeVisibility);
        }
        // Listeners are attached only on the full-refresh bit, not on setModel's bit 13, because
        // each listener reads mModel at tap time; a model swap therefore needs no reattachment.
        if ((dirtyFlags & 0x4000000L) != 0) {
            this.competitionImage.setOnClickListener(mCallback6);
            this.matchCompetition.setOnClickListener(mCallback5);
            this.matchTeamImageLeft.setOnClickListener(mCallback3);
            this.matchTeamImageRight.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x4012000L) != 0) {
            // The competition image gets no drawable argument, unlike the two team images below.
            com.selvedor.common.databinding.BindingAdaptersKt.setImageUrl(this.competitionImage, CompetitionImageUrl, Boolean.valueOf(false));
        }
        if ((dirtyFlags & 0x4002200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.matchCompetition, matchCompetitionText);
        }
        // After inflation, the visibility goes to the badge binding as variable 4. Before it, the
        // value goes to the ViewStub, and a VISIBLE or INVISIBLE value inflates the stub during
        // this pass.
        if ((dirtyFlags & 0x4002080L) != 0) {
            if (this.matchLiveBadgeStub.isInflated()) {
                this.matchLiveBadgeStub.getBinding().setVariable(4, MatchLiveBadgeVisibility);
            }
            if (!this.matchLiveBadgeStub.isInflated()) {
                this.matchLiveBadgeStub.getViewStub().setVisibility(matchLiveBadgeStubVisibility);
            }
        }
        // Minute and color reach the badge only once it is inflated. On a full refresh both masks
        // contain bit 26, so a stub inflated just above gets them in the same pass. After a plain
        // minute change while the badge is still a stub, the value is dropped until a pass with
        // the minute, model or full-refresh bit set.
        if ((dirtyFlags & 0x5002000L) != 0 && this.matchLiveBadgeStub.isInflated()) {
            this.matchLiveBadgeStub.getBinding().setVariable(5, MatchLiveBadgeMinute);
        }
        if ((dirtyFlags & 0x4003000L) != 0 && this.matchLiveBadgeStub.isInflated()) {
            this.matchLiveBadgeStub.getBinding().setVariable(1, AlternateLiveBadgeColor);
        }
        if ((dirtyFlags & 0x4022000L) != 0) {
            // The left team image passes R.drawable.ic_shield as its drawable argument, loaded
            // from the view's context each time this block runs; the right image below does the
            // same.
            com.selvedor.common.databinding.BindingAdaptersKt.setImageUrl(this.matchTeamImageLeft, LeftTeamImageUrl,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.matchTeamImageLeft.getContext(), R.drawable.ic_shield),
                    Boolean.valueOf(false));
        }
        if ((dirtyFlags & 0x4002001L) != 0) {
            com.selvedor.common.databinding.BindingAdaptersKt.setImageUrl(this.matchTeamImageRight, RightTeamImageUrl,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.matchTeamImageRight.getContext(), R.drawable.ic_shield),
                    Boolean.valueOf(false));
        }
        // The dash follows only the left score's visibility; the right score's visibility does not
        // affect it.
        if ((dirtyFlags & 0x4002400L) != 0) {
            this.matchTeamScoreDash.setVisibility(LeftTeamScoreVisibilityUnboxed);
            this.matchTeamScoreLeft.setVisibility(matchTeamScoreLeftVisibility);
        }
        if ((dirtyFlags & 0x4006008L) != 0) {
            // setScore receives the score text and the unboxed winner flag; the trailing 2 is the
            // same for both sides.
            com.selvedor.common.databinding.BindingAdaptersKt.setScore(this.matchTeamScoreLeft, LeftTeamScore, LeftTeamWinner, 2);
        }
        if ((dirtyFlags & 0x6002000L) != 0) {
            this.matchTeamScoreRight.setVisibility(matchTeamScoreRightVisibility);
        }
        if ((dirtyFlags & 0x4102010L) != 0) {
            com.selvedor.common.databinding.BindingAdaptersKt.setScore(this.matchTeamScoreRight, RightTeamScore, RightTeamWinner, 2);
        }
        if ((dirtyFlags & 0x4002020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.matchTeamTitleLeft, LeftTeamName);
        }
        if ((dirtyFlags & 0x4002002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.matchTeamTitleRight, matchTeamTitleRightText);
        }
        // textStatus is handed to setValueByResourceId as an Integer, null included.
        if ((dirtyFlags & 0x4042000L) != 0) {
            com.selvedor.common.databinding.BindingAdaptersKt.setValueByResourceId(this.matchTextStatus, TextStatus);
        }
        if ((dirtyFlags & 0x4402040L) != 0) {
            com.selvedor.common.databinding.BindingAdaptersKt.setMatchTime(this.matchTime, Time, TimeFontFace);
        }
        // MiddleSectionVisible is passed to setVisibility as a raw int.
        if ((dirtyFlags & 0x4002000L) != 0) {
            this.matchTimeBig.setVisibility(MiddleSectionVisible);
        }
        if ((dirtyFlags & 0x4802000L) != 0) {
            // The big time is a String and is given no font face, unlike matchTime.
            com.selvedor.common.databinding.BindingAdaptersKt.setMatchTime(this.matchTimeBig, BigTime, null);
        }
        if ((dirtyFlags & 0x4002004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.penaltiesTxtView, PenaltiesLabel);
        }
        if ((dirtyFlags & 0x4002100L) != 0) {
            this.penaltiesTxtView.setVisibility(penaltiesTxtViewVisibility);
        }
        // Runs the badge binding's pending work inside this pass, so values set on it above appear
        // together with this layout's own updates. Before inflation getBinding() returns null and
        // this step is skipped.
        if (this.matchLiveBadgeStub.getBinding() != null) {
            executeBindingsOn(this.matchLiveBadgeStub.getBinding());
        }
    }

    /**
     * Receives taps from the four callbacks by id: 1 is the left team image, 2 the right team
     * image, 3 the competition name and 4 the competition image. Ids 3 and 4 both call
     * clickCompetition. With no model set the tap is ignored, and an id outside 1 to 4 does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.selvedor.components.match.MatchItemViewModel Model = mModel;
                if (Model != null) {
                    Model.clickLeftTeam();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.selvedor.components.match.MatchItemViewModel Model = mModel;
                if (Model != null) {
                    Model.clickCompetition();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.selvedor.components.match.MatchItemViewModel Model = mModel;
                if (Model != null) {
                    Model.clickCompetition();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.selvedor.components.match.MatchItemViewModel Model = mModel;
                if (Model != null) {
                    Model.clickRightTeam();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model.rightTeamImageUrl
        flag 1 (0x2L): Model.rightTeamName
        flag 2 (0x4L): Model.penaltiesLabel
        flag 3 (0x8L): Model.leftTeamWinner
        flag 4 (0x10L): Model.rightTeamScore
        flag 5 (0x20L): Model.leftTeamName
        flag 6 (0x40L): Model.time
        flag 7 (0x80L): Model.matchLiveBadgeVisibility
        flag 8 (0x100L): Model.penaltiesVisibility
        flag 9 (0x200L): Model.competitionName
        flag 10 (0x400L): Model.leftTeamScoreVisibility
        flag 11 (0x800L): Model.aggregationVisibility
        flag 12 (0x1000L): Model.alternateLiveBadgeColor
        flag 13 (0x2000L): Model
        flag 14 (0x4000L): Model.leftTeamScore
        flag 15 (0x8000L): Model.aggregationWinner
        flag 16 (0x10000L): Model.competitionImageUrl
        flag 17 (0x20000L): Model.leftTeamImageUrl
        flag 18 (0x40000L): Model.textStatus
        flag 19 (0x80000L): Model.timeVisibility
        flag 20 (0x100000L): Model.rightTeamWinner
        flag 21 (0x200000L): Model.aggregationLabel
        flag 22 (0x400000L): Model.timeFontFace
        flag 23 (0x800000L): Model.bigTime
        flag 24 (0x1000000L): Model.matchLiveBadgeMinute
        flag 25 (0x2000000L): Model.rightTeamScoreVisibility
        flag 26 (0x4000000L): null
        flags 27-40: null checks on the values above
    flag mapping end*/
}
