/*
 * Binds one chatbot message row to a ChatMessageBotViewModel, showing its message LiveData in
 * messageText and its messageTime LiveData in messageTime. A single long, mDirtyFlags, records
 * what changed: bits 0 and 1 for the two LiveData values, bit 2 for a new model and bit 3 for a
 * full refresh. setModel and the LiveData callbacks in onFieldChange set bits and ask for a
 * rebind. executeBindings then takes and clears the bits under the lock and updates only the text
 * views whose bits are set.
 */
package com.selvedor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvedor.R;

public class TemplateChatBotMessageItemBindingImpl extends TemplateChatBotMessageItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The avatar has no binding expression, so it is found by its id and placed in slot 3 of
        // the bindings array instead of being found by a binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.userAvatar, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TemplateChatBotMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: the root layout in slot 0, the message text in 1,
        // the time in 2 and the avatar in 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TemplateChatBotMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots; slot 0 holds model.message and slot 1
        // holds model.messageTime, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags left on the bound views once they have been mapped into their fields.
        this.mboundView0.setTag(null);
        this.messageText.setTag(null);
        this.messageTime.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings reads both values even before
        // any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because bit 3 alone lies in both masks
                // 0xd and 0xe, so every text view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the only one this binding accepts; for any other id it returns false
        // and leaves the model unchanged.
        if (6 == variableId) {
            setModel((com.selvedor.chat.ChatMessageBotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.selvedor.chat.ChatMessageBotViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 2 lies in both masks, so a new model, or null, makes both LiveData values be
            // read again and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The local field id is the slot given to updateLiveDataRegistration, so slot 0
                // routes to the message handler and slot 1 to the time handler.
                return onChangeModelMessage((androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder>) object, fieldId);
            case 1 :
                return onChangeModelMessageTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMessage(androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> ModelMessage, int fieldId) {
        // A LiveData change is reported with fieldId 0, so only that marks the row dirty; any
        // other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMessageTime(androidx.lifecycle.MutableLiveData<java.lang.String> ModelMessageTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the same lock the setters use, so a change that
            // arrives while binding runs sets fresh bits and schedules another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> modelMessageTime = null;
        android.text.SpannableStringBuilder modelMessageValue = null;
        java.lang.String modelMessageTimeValue = null;
        androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> modelMessage = null;
        com.selvedor.chat.ChatMessageBotViewModel model = null;

        if ((dirtyFlags & 0xfL) != 0) {



                    // read model
                    model = mModel;
            // 0xd covers bits 0, 2 and 3; for example, a time-only change sets 0x2, and 0x2 & 0xd
            // is 0, so the message is not read again.
            if ((dirtyFlags & 0xdL) != 0) {


                if (model != null) {
                    // read model.message
                    modelMessage = model.getMessage();
                }
                // Called even when the model or its LiveData is null, so that observation in slot
                // 0 follows whichever LiveData the current model gives.
                updateLiveDataRegistration(0, modelMessage);

                if (modelMessage != null) {
                    // read model.message.getValue()
                    modelMessageValue = modelMessage.getValue();
                }
            }
            // 0xe covers bits 1, 2 and 3; a time change (0x2) or a new model (0x4) passes it,
            // while a message-only change (0x1) does not.
            if ((dirtyFlags & 0xeL) != 0) {


                if (model != null) {
                    // read model.messageTime
                    modelMessageTime = model.getMessageTime();
                }
                updateLiveDataRegistration(1, modelMessageTime);

                if (modelMessageTime != null) {
                    // read model.messageTime.getValue()
                    modelMessageTimeValue = modelMessageTime.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With a null model the value stays null, so the text view is set from null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, modelMessageValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTime, modelMessageTimeValue);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.message
        flag 1 (0x2L): model.messageTime
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
