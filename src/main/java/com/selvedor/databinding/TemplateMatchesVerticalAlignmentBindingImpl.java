/*
 * Binds a match item view model's LiveData values onto a vertical match row: two team crests, two
 * names, two scores, two time texts, their visibilities, and two stubbed sub-layouts. A model
 * given through setModel or setVariable is observed as local field 0, and each of its LiveData
 * properties is registered as its own local field from 1 to 15. A change notification sets that
 * field's bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears the bits
 * under the object lock, re-reads only the properties whose masks match, re-registers their
 * observers, and pushes the values to the views through binding adapters. Bit 16 means a full
 * refresh and is part of every mask, so invalidateAll makes every view update.
 */
package com.selvedor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvedor.R;

public class TemplateMatchesVerticalAlignmentBindingImpl extends TemplateMatchesVerticalAlignmentBinding {

    /**
     * No included layouts are declared, so this stays null and mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots in the bindings array; slots 9 to 19 are listed here, while
     * slots 0 to 8 are the views whose tags the constructor later resets.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 9);
        sViewsWithIds.put(R.id.guideline2, 10);
        sViewsWithIds.put(R.id.guideline3, 11);
        sViewsWithIds.put(R.id.guideline4, 12);
        sViewsWithIds.put(R.id.barrier, 13);
        sViewsWithIds.put(R.id.guideline5, 14);
        // The two ViewStubs, in slots 15 and 17, are wrapped in ViewStubProxy objects by the
        // constructor rather than being cast to a view type.
        sViewsWithIds.put(R.id.matchStatusStub, 15);
        sViewsWithIds.put(R.id.highlight_badge, 16);
        sViewsWithIds.put(R.id.betting_stub, 17);
        sViewsWithIds.put(R.id.groupRightTeam, 18);
        sViewsWithIds.put(R.id.groupLeftTeam, 19);
    }

    /**
     * mapBindings walks root and fills an array of 20 view slots, indexes 0 to 19, which matches
     * the highest index 19 used in sViewsWithIds and in the private constructor.
     */
    public TemplateMatchesVerticalAlignmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to the type the superclass expects; a slot holding a view of another
     * type throws ClassCastException here. The count 16 matches the local field ids 0 to 15 that
     * onFieldChange dispatches.
     */
    private TemplateMatchesVerticalAlignmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[17])
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (com.selvedor.components.matches.HighlightAvailableBadge) bindings[16]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[15])
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Each stub proxy needs its owning binding so that, once the stub is inflated, its binding
        // can be reached through getBinding in executeBindings.
        this.bettingStub.setContainingBinding(this);
        this.matchStatusStub.setContainingBinding(this);
        // Tags are reset to null on the nine views that take bound values, slots 0 to 8; the views
        // in slots 9 to 19 are left untouched.
        this.matchTeamImageLeft.setTag(null);
        this.matchTeamImageRight.setTag(null);
        this.matchTeamScoreLeft.setTag(null);
        this.matchTeamScoreRight.setTag(null);
        this.matchTeamTitleLeft.setTag(null);
        this.matchTeamTitleRight.setTag(null);
        this.matchTime.setTag(null);
        this.matchTimeBig.setTag(null);
        this.matchWrapper.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last, after every view field is set, so the first pass can reach all views; it
        // replaces the all-ones starting value of mDirtyFlags with bit 16 alone.
        invalidateAll();
    }

    /**
     * Sets only the full-refresh bit 16 (0x10000). Every mask in executeBindings contains it (for
     * example 0x10029 for the left score), so every block runs on the next pass. It assigns rather
     * than ORs, so pending property bits are dropped, but bit 16 already covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Looks only at this binding's own dirty bits; pending changes inside inflated stub bindings
     * are not checked here.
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
     * Variable id 6 is the only id accepted, and its value is cast to MatchItemViewModel, so a
     * value of another type under that id throws ClassCastException. Any other id returns false
     * and changes nothing.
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
     * Registers the new model as observed local field 0 before storing it, then sets bit 0, which
     * is in every mask, so every block re-reads its LiveData. A null model is accepted: the
     * getters are skipped, texts become null, and visibilities unbox to 0.
     */
    @Override
    public void setModel(@Nullable com.selvedor.components.match.MatchItemViewModel Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on the binding itself about variable 6, then schedules the rebind
        // through requestRebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Dispatches an observer callback by local field id, the same slot number passed to
     * updateRegistration and updateLiveDataRegistration. A true result tells the caller that the
     * bit was set and a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.selvedor.components.match.MatchItemViewModel) object, fieldId);
            case 1 :
                return onChangeModelRightTeamImageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelRightTeamName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelLeftTeamScore((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelBigTimeVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeModelLeftTeamWinner((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeModelLeftTeamImageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelRightTeamScore((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelLeftTeamName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeModelTime((androidx.lifecycle.MutableLiveData<java.lang.Object>) object, fieldId);
            case 10 :
                return onChangeModelLeftTeamScoreVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeModelTimeVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeModelRightTeamWinner((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeModelTimeFontFace((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeModelBigTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeModelRightTeamScoreVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        // Ids outside 0 to 15 fall through and report no change.
        return false;
    }
    /**
     * Only field id 0 marks the model bit; a notification with any other property id returns false
     * and leaves the flags unchanged.
     */
    private boolean onChangeModel(com.selvedor.components.match.MatchItemViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each handler below follows the same rule and sets the bit listed in the flag mapping for its
     * slot: slot 1 sets 0x2L here, and the pattern continues up to slot 15, which sets 0x8000L.
     */
    private boolean onChangeModelRightTeamImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ModelRightTeamImageUrl, int fieldId) {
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
    private boolean onChangeModelLeftTeamScore(androidx.lifecycle.MutableLiveData<java.lang.String> ModelLeftTeamScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10L, the bit tested by mask 0x10011L, which both reads the big-time visibility
     * and applies it to matchTimeBig.
     */
    private boolean onChangeModelBigTimeVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBigTimeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLeftTeamWinner(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelLeftTeamWinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLeftTeamImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ModelLeftTeamImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRightTeamScore(androidx.lifecycle.MutableLiveData<java.lang.String> ModelRightTeamScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLeftTeamName(androidx.lifecycle.MutableLiveData<java.lang.String> ModelLeftTeamName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTime(androidx.lifecycle.MutableLiveData<java.lang.Object> ModelTime, int fieldId) {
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
    private boolean onChangeModelTimeVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelTimeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRightTeamWinner(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelRightTeamWinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The timeFontFace bit 0x2000L shares mask 0x12201L with the time bit 0x200L, so a change to
     * either one re-reads both and redraws matchTime with both values.
     */
    private boolean onChangeModelTimeFontFace(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelTimeFontFace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBigTime(androidx.lifecycle.MutableLiveData<java.lang.String> ModelBigTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRightTeamScoreVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelRightTeamScoreVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. Each property block and each view update is gated by a
     * mask made of that property's bit, the model bit 0 and the full-refresh bit 16.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock. A change that arrives while the views are
        // being set ORs a fresh bit into mDirtyFlags and triggers another pass, instead of being
        // wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once into a local, so the whole pass uses one object even if setModel
        // runs at the same time.
        com.selvedor.components.match.MatchItemViewModel model = mModel;
        java.lang.String modelRightTeamImageUrlGetValue = null;
        java.lang.String modelRightTeamNameGetValue = null;
        java.lang.String modelLeftTeamScoreGetValue = null;
        java.lang.Boolean modelLeftTeamWinnerGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelRightTeamImageUrl = null;
        int modelBigTimeVisibilityGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelRightTeamName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelLeftTeamScore = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBigTimeVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelLeftTeamWinner = null;
        java.lang.String modelLeftTeamImageUrlGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelLeftTeamImageUrl = null;
        java.lang.String modelRightTeamScoreGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelRightTeamScore = null;
        java.lang.String modelLeftTeamNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelLeftTeamName = null;
        java.lang.Object modelTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Object> modelTime = null;
        java.lang.Integer modelTimeFontFaceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelTimeFontFace = null;
        int modelLeftTeamScoreVisibilityGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelLeftTeamScoreVisibility = null;
        boolean modelLeftTeamWinnerGetValueBoolean = false;
        int modelTimeVisibilityGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelTimeVisibility = null;
        java.lang.Boolean modelRightTeamWinnerGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelRightTeamWinner = null;
        java.lang.String modelBigTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelBigTime = null;
        int modelRightTeamScoreVisibilityGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelRightTeamScoreVisibility = null;
        boolean modelRightTeamWinnerGetValueBoolean = false;

        // Mask 0x10003L is bit 16, bit 1 (rightTeamImageUrl) and bit 0 (model). For example, dirty
        // 0x2 gives 0x2 & 0x10003 = 0x2, which is nonzero, so the block runs.
        if ((dirtyFlags & 0x10003L) != 0) {

                if (model != null) {
                    // read model.rightTeamImageUrl
                    modelRightTeamImageUrl = model.getRightTeamImageUrl();
                }
                // Registration runs on every matching pass, even when the model or the LiveData is
                // null, so slot 1 follows whatever LiveData the model currently holds.
                updateLiveDataRegistration(1, modelRightTeamImageUrl);


                // A null LiveData leaves the URL null, and the image adapter then receives null.
                if (modelRightTeamImageUrl != null) {
                    // read model.rightTeamImageUrl.getValue()
                    modelRightTeamImageUrlGetValue = modelRightTeamImageUrl.getValue();
                }
        }
        // Mask 0x10005L is bits 16, 2 (rightTeamName) and 0.
        if ((dirtyFlags & 0x10005L) != 0) {

                if (model != null) {
                    // read model.rightTeamName
                    modelRightTeamName = model.getRightTeamName();
                }
                updateLiveDataRegistration(2, modelRightTeamName);


                if (modelRightTeamName != null) {
                    // read model.rightTeamName.getValue()
                    modelRightTeamNameGetValue = modelRightTeamName.getValue();
                }
        }
        // Mask 0x10029L combines bits 16, 5 (leftTeamWinner), 3 (leftTeamScore) and 0, because
        // setScore takes both values; a winner change alone (0x20) therefore also re-reads the
        // score.
        if ((dirtyFlags & 0x10029L) != 0) {

                if (model != null) {
                    // read model.leftTeamScore
                    modelLeftTeamScore = model.getLeftTeamScore();
                    // read model.leftTeamWinner
                    modelLeftTeamWinner = model.getLeftTeamWinner();
                }
                // The two LiveData go into separate slots, 3 and 5, so a change to either one
                // reaches its own handler and sets its own bit.
                updateLiveDataRegistration(3, modelLeftTeamScore);
                updateLiveDataRegistration(5, modelLeftTeamWinner);



                // A null score stays null, while a null winner is turned into false by safeUnbox
                // just below, so setScore always receives a primitive flag.
                if (modelLeftTeamScore != null) {
                    // read model.leftTeamScore.getValue()
                    modelLeftTeamScoreGetValue = modelLeftTeamScore.getValue();
                }

                // read ((model.leftTeamWinner).getValue())
                modelLeftTeamWinnerGetValue = modelLeftTeamWinner != null ? modelLeftTeamWinner.getValue() : null;

                // read safeUnbox((model.leftTeamWinner).getValue())
                modelLeftTeamWinnerGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelLeftTeamWinnerGetValue);
        }
        // Mask 0x10011L is bits 16, 4 and 0. The Integer visibility is unboxed with safeUnbox, so
        // a null LiveData or a null value gives 0.
        if ((dirtyFlags & 0x10011L) != 0) {

                if (model != null) {
                    // read model.bigTimeVisibility
                    modelBigTimeVisibility = model.getBigTimeVisibility();
                }
                updateLiveDataRegistration(4, modelBigTimeVisibility);


                // read ((model.bigTimeVisibility).getValue())
                modelBigTimeVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelBigTimeVisibility != null ? modelBigTimeVisibility.getValue() : null);
        }
        // Mask 0x10041L is bits 16, 6 (leftTeamImageUrl) and 0.
        if ((dirtyFlags & 0x10041L) != 0) {

                if (model != null) {
                    // read model.leftTeamImageUrl
                    modelLeftTeamImageUrl = model.getLeftTeamImageUrl();
                }
                updateLiveDataRegistration(6, modelLeftTeamImageUrl);


                if (modelLeftTeamImageUrl != null) {
                    // read model.leftTeamImageUrl.getValue()
                    modelLeftTeamImageUrlGetValue = modelLeftTeamImageUrl.getValue();
                }
        }
        // Mask 0x11081L is bits 16, 12 (rightTeamWinner), 7 (rightTeamScore) and 0; this mirrors
        // the left-score block, using slots 7 and 12.
        if ((dirtyFlags & 0x11081L) != 0) {

                if (model != null) {
                    // read model.rightTeamScore
                    modelRightTeamScore = model.getRightTeamScore();
                    // read model.rightTeamWinner
                    modelRightTeamWinner = model.getRightTeamWinner();
                }
                updateLiveDataRegistration(7, modelRightTeamScore);
                updateLiveDataRegistration(12, modelRightTeamWinner);



                if (modelRightTeamScore != null) {
                    // read model.rightTeamScore.getValue()
                    modelRightTeamScoreGetValue = modelRightTeamScore.getValue();
                }

                // read ((model.rightTeamWinner).getValue())
                modelRightTeamWinnerGetValue = modelRightTeamWinner != null ? modelRightTeamWinner.getValue() : null;

                // read safeUnbox((model.rightTeamWinner).getValue())
                modelRightTeamWinnerGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelRightTeamWinnerGetValue);
        }
        // Mask 0x10101L is bits 16, 8 (leftTeamName) and 0.
        if ((dirtyFlags & 0x10101L) != 0) {

                if (model != null) {
                    // read model.leftTeamName
                    modelLeftTeamName = model.getLeftTeamName();
                }
                updateLiveDataRegistration(8, modelLeftTeamName);


                if (modelLeftTeamName != null) {
                    // read model.leftTeamName.getValue()
                    modelLeftTeamNameGetValue = modelLeftTeamName.getValue();
                }
        }
        // This block and the next both use 0x12201L (bits 16, 13, 9 and 0), so time and
        // timeFontFace are always read together before setMatchTime.
        if ((dirtyFlags & 0x12201L) != 0) {

                if (model != null) {
                    // read model.time
                    modelTime = model.getTime();
                }
                updateLiveDataRegistration(9, modelTime);


                if (modelTime != null) {
                    // read model.time.getValue()
                    modelTimeGetValue = modelTime.getValue();
                }
        }
        // Same mask as the time block. The font face stays a boxed Integer, so a null value passes
        // through to setMatchTime unchanged.
        if ((dirtyFlags & 0x12201L) != 0) {

                if (model != null) {
                    // read model.timeFontFace
                    modelTimeFontFace = model.getTimeFontFace();
                }
                updateLiveDataRegistration(13, modelTimeFontFace);


                if (modelTimeFontFace != null) {
                    // read model.timeFontFace.getValue()
                    modelTimeFontFaceGetValue = modelTimeFontFace.getValue();
                }
        }
        // Mask 0x10401L is bits 16, 10 (leftTeamScoreVisibility) and 0; the value is unboxed to 0
        // when null.
        if ((dirtyFlags & 0x10401L) != 0) {

                if (model != null) {
                    // read model.leftTeamScoreVisibility
                    modelLeftTeamScoreVisibility = model.getLeftTeamScoreVisibility();
                }
                updateLiveDataRegistration(10, modelLeftTeamScoreVisibility);


                // read ((model.leftTeamScoreVisibility).getValue())
                modelLeftTeamScoreVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelLeftTeamScoreVisibility != null ? modelLeftTeamScoreVisibility.getValue() : null);
        }
        // Mask 0x10801L is bits 16, 11 (timeVisibility) and 0.
        if ((dirtyFlags & 0x10801L) != 0) {

                if (model != null) {
                    // read model.timeVisibility
                    modelTimeVisibility = model.getTimeVisibility();
                }
                updateLiveDataRegistration(11, modelTimeVisibility);


                // read ((model.timeVisibility).getValue())
                modelTimeVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelTimeVisibility != null ? modelTimeVisibility.getValue() : null);
        }
        // Mask 0x14001L is bits 16, 14 (bigTime) and 0.
        if ((dirtyFlags & 0x14001L) != 0) {

                if (model != null) {
                    // read model.bigTime
                    modelBigTime = model.getBigTime();
                }
                updateLiveDataRegistration(14, modelBigTime);


                if (modelBigTime != null) {
                    // read model.bigTime.getValue()
                    modelBigTimeGetValue = modelBigTime.getValue();
                }
        }
        // Mask 0x18001L is bits 16, 15 (rightTeamScoreVisibility) and 0.
        if ((dirtyFlags & 0x18001L) != 0) {

                if (model != null) {
                    // read model.rightTeamScoreVisibility
                    modelRightTeamScoreVisibility = model.getRightTeamScoreVisibility();
                }
                updateLiveDataRegistration(15, modelRightTeamScoreVisibility);


                // read ((model.rightTeamScoreVisibility).getValue())
                modelRightTeamScoreVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelRightTeamScoreVisibility != null ? modelRightTeamScoreVisibility.getValue() : null);
        }
        // Each view update reuses the mask of the read block that feeds it, so a view is set only
        // when its inputs were re-read in this pass; locals from skipped blocks keep their null or
        // zero defaults and are never applied. The ic_shield drawable is fetched again on each
        // call.
        if ((dirtyFlags & 0x10041L) != 0) {

            com.selvedor.common.databinding.BindingAdaptersKt.setImageUrl(this.matchTeamImageLeft, modelLeftTeamImageUrlGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.matchTeamImageLeft.getContext(), R.drawable.ic_shield), java.lang.Boolean.valueOf(false));
        }
        // The right crest uses the same ic_shield drawable and false argument as the left one,
        // with its own URL.
        if ((dirtyFlags & 0x10003L) != 0) {

            com.selvedor.common.databinding.BindingAdaptersKt.setImageUrl(this.matchTeamImageRight, modelRightTeamImageUrlGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.matchTeamImageRight.getContext(), R.drawable.ic_shield), java.lang.Boolean.valueOf(false));
        }
        // The visibility int goes straight to setVisibility; the 0 produced for a null value
        // equals View.VISIBLE, so the view is shown.
        if ((dirtyFlags & 0x10401L) != 0) {

            this.matchTeamScoreLeft.setVisibility(modelLeftTeamScoreVisibilityGetValue);
        }
        // setScore receives the unboxed winner flag, which is false when the value is null.
        if ((dirtyFlags & 0x10029L) != 0) {

            com.selvedor.common.databinding.BindingAdaptersKt.setScore(this.matchTeamScoreLeft, modelLeftTeamScoreGetValue, modelLeftTeamWinnerGetValueBoolean);
        }
        // The right score visibility follows the same rule as the left, 0 and therefore visible
        // when null.
        if ((dirtyFlags & 0x18001L) != 0) {

            this.matchTeamScoreRight.setVisibility(modelRightTeamScoreVisibilityGetValue);
        }
        // setScore for the right side, with the winner flag unboxed to false when null.
        if ((dirtyFlags & 0x11081L) != 0) {

            com.selvedor.common.databinding.BindingAdaptersKt.setScore(this.matchTeamScoreRight, modelRightTeamScoreGetValue, modelRightTeamWinnerGetValueBoolean);
        }
        // The left name is set through TextViewBindingAdapter, so a null value reaches the adapter
        // as null.
        if ((dirtyFlags & 0x10101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.matchTeamTitleLeft, modelLeftTeamNameGetValue);
        }
        // The right name is applied the same way, gated by its own mask 0x10005L.
        if ((dirtyFlags & 0x10005L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.matchTeamTitleRight, modelRightTeamNameGetValue);
        }
        // The matchTime visibility is applied on its own mask, separately from the text and font
        // face that setMatchTime applies below.
        if ((dirtyFlags & 0x10801L) != 0) {

            this.matchTime.setVisibility(modelTimeVisibilityGetValue);
        }
        // setMatchTime receives the raw Object time and the boxed font face, both of which may be
        // null.
        if ((dirtyFlags & 0x12201L) != 0) {

            com.selvedor.common.databinding.BindingAdaptersKt.setMatchTime(this.matchTime, modelTimeGetValue, modelTimeFontFaceGetValue);
        }
        // The big-time visibility uses mask 0x10011L, separate from the big-time text below.
        if ((dirtyFlags & 0x10011L) != 0) {

            this.matchTimeBig.setVisibility(modelBigTimeVisibilityGetValue);
        }
        // The big-time text is gated by mask 0x14001L, so it updates independently of its
        // visibility.
        if ((dirtyFlags & 0x14001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.matchTimeBig, modelBigTimeGetValue);
        }
        // Inflated stub bindings run their own pending bindings in this same pass; a stub not yet
        // inflated has no binding and is skipped.
        if (bettingStub.getBinding() != null) {
            executeBindingsOn(bettingStub.getBinding());
        }
        // The match status stub follows the same rule, and is updated only once it has been
        // inflated.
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
        flag 3 (0x8L): model.leftTeamScore
        flag 4 (0x10L): model.bigTimeVisibility
        flag 5 (0x20L): model.leftTeamWinner
        flag 6 (0x40L): model.leftTeamImageUrl
        flag 7 (0x80L): model.rightTeamScore
        flag 8 (0x100L): model.leftTeamName
        flag 9 (0x200L): model.time
        flag 10 (0x400L): model.leftTeamScoreVisibility
        flag 11 (0x800L): model.timeVisibility
        flag 12 (0x1000L): model.rightTeamWinner
        flag 13 (0x2000L): model.timeFontFace
        flag 14 (0x4000L): model.bigTime
        flag 15 (0x8000L): model.rightTeamScoreVisibility
        flag 16 (0x10000L): null
    flag mapping end*/
}
