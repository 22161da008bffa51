/*
 * Binds one chat message row to a ChatMessageViewModel: eight LiveData values fill the user name,
 * avatar, message text, time, sticker image and the visibility of the image, retry and actions
 * controls. The long mDirtyFlags holds one bit per LiveData (bits 0 to 7), bit 8 for a new model
 * and bit 9 for a full refresh. LiveData callbacks and setModel set bits and request a rebind, and
 * executeBindings takes the bits under the lock and touches only the views whose masks match.
 * Clicks on the retry and actions buttons go through _internalCallbackOnClick, which calls the
 * model current at click time.
 */
package com.selvedor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvedor.R;

public class TemplateChatMessageItemBindingImpl extends TemplateChatMessageItemBinding implements com.selvedor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by id; every view in this row carries a binding and is found through
        // its binding tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public TemplateChatMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills eight slots: root 0, avatar 1, message text 2, user name 3, time 4,
        // actions button 5, retry button 6, sticker image 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TemplateChatMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight observed slots, one per LiveData, numbered as in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (com.selvedor.chat.StickerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags left on each bound view once it has been mapped into its field.
        this.mboundView0.setTag(null);
        this.messageActions.setTag(null);
        this.messageImage.setTag(null);
        this.messageRetry.setTag(null);
        this.messageText.setTag(null);
        this.messageTime.setTag(null);
        this.userAvatar.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.selvedor.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.selvedor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 9 is set, and it appears in every mask, including 0x200, so the first
                // pass reads all values and also attaches both click listeners.
                mDirtyFlags = 0x200L;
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
        if (6 == variableId) {
            setModel((com.selvedor.chat.ChatMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.selvedor.chat.ChatMessageViewModel Model) {
        // A new model sets bit 8, which every LiveData mask includes, so all eight values are read
        // and re-registered; bit 9 is not set, so the listeners are not attached again.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and each case sets the
        // bit with the same number as the slot, e.g. slot 3 sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeModelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelMessage((androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder>) object, fieldId);
            case 2 :
                return onChangeModelMessageImageVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModelRetryButtonVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeModelUserAvatar((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelMessageActionsVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeModelMessageTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelMessageImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ModelUserName, int fieldId) {
        // A LiveData change arrives with fieldId 0, so only that marks a bit; other ids return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMessage(androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> ModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMessageImageVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelMessageImageVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRetryButtonVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelRetryButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserAvatar(androidx.lifecycle.MutableLiveData<java.lang.String> ModelUserAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMessageActionsVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelMessageActionsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMessageTime(androidx.lifecycle.MutableLiveData<java.lang.String> ModelMessageTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMessageImage(androidx.lifecycle.MutableLiveData<java.lang.String> ModelMessageImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock means a change that lands during this pass sets
            // fresh bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> modelMessageImage = null;
        java.lang.String modelUserNameValue = null;
        android.text.SpannableStringBuilder modelMessageValue = null;
        java.lang.Integer messageImageVisibilityValue = null;
        java.lang.String modelMessageImageValue = null;
        java.lang.Integer retryButtonVisibilityValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelMessageImageVisibility = null;
        java.lang.String modelMessageTimeValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelUserAvatar = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelRetryButtonVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelUserName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelMessageActionsVisibility = null;
        java.lang.Integer messageActionsVisibilityValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelMessageTime = null;
        java.lang.String modelUserAvatarValue = null;
        androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> modelMessage = null;
        // Read once here so that every block below uses the same model even if setModel runs
        // meanwhile.
        com.selvedor.chat.ChatMessageViewModel model = mModel;

        // 0x3ff covers all ten bits.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each block's mask is its own bit plus 0x300 (new model or full refresh); for
            // example, 0x301 passes for a user-name change, a new model or invalidateAll.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (model != null) {
                        // read model.userName
                        modelUserName = model.getUserName();
                    }
                    // Done even when the model or its LiveData is null, so the observer in slot 0
                    // follows whichever LiveData the current model gives.
                    updateLiveDataRegistration(0, modelUserName);


                    if (modelUserName != null) {
                        // read model.userName.getValue()
                        modelUserNameValue = modelUserName.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (model != null) {
                        // read model.message
                        modelMessage = model.getMessage();
                    }
                    updateLiveDataRegistration(1, modelMessage);


                    if (modelMessage != null) {
                        // read model.message.getValue()
                        modelMessageValue = modelMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (model != null) {
                        // read model.messageImageVisibility
                        modelMessageImageVisibility = model.getMessageImageVisibility();
                    }
                    updateLiveDataRegistration(2, modelMessageImageVisibility);


                    if (modelMessageImageVisibility != null) {
                        // read model.messageImageVisibility.getValue()
                        messageImageVisibilityValue = modelMessageImageVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.messageImageVisibility.getValue())
                    messageImageVisibilityValue = androidx.databinding.ViewDataBinding.safeUnbox(messageImageVisibilityValue);
            }
            // For example, the retry visibility LiveData changing sets 0x8; 0x8 & 0x308 is
            // non-zero while no other mask contains 0x8, so only the retry button is read and
            // updated.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (model != null) {
                        // read model.retryButtonVisibility
                        modelRetryButtonVisibility = model.getRetryButtonVisibility();
                    }
                    updateLiveDataRegistration(3, modelRetryButtonVisibility);


                    if (modelRetryButtonVisibility != null) {
                        // read model.retryButtonVisibility.getValue()
                        retryButtonVisibilityValue = modelRetryButtonVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.retryButtonVisibility.getValue())
                    retryButtonVisibilityValue = androidx.databinding.ViewDataBinding.safeUnbox(retryButtonVisibilityValue);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (model != null) {
                        // read model.userAvatar
                        modelUserAvatar = model.getUserAvatar();
                    }
                    updateLiveDataRegistration(4, modelUserAvatar);


                    if (modelUserAvatar != null) {
                        // read model.userAvatar.getValue()
                        modelUserAvatarValue = modelUserAvatar.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (model != null) {
                        // read model.messageActionsVisibility
                        modelMessageActionsVisibility = model.getMessageActionsVisibility();
                    }
                    updateLiveDataRegistration(5, modelMessageActionsVisibility);


                    if (modelMessageActionsVisibility != null) {
                        // read model.messageActionsVisibility.getValue()
                        messageActionsVisibilityValue = modelMessageActionsVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.messageActionsVisibility.getValue())
                    messageActionsVisibilityValue = androidx.databinding.ViewDataBinding.safeUnbox(messageActionsVisibilityValue);
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (model != null) {
                        // read model.messageTime
                        modelMessageTime = model.getMessageTime();
                    }
                    updateLiveDataRegistration(6, modelMessageTime);


                    if (modelMessageTime != null) {
                        // read model.messageTime.getValue()
                        modelMessageTimeValue = modelMessageTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (model != null) {
                        // read model.messageImage
                        modelMessageImage = model.getMessageImage();
                    }
                    updateLiveDataRegistration(7, modelMessageImage);


                    if (modelMessageImage != null) {
                        // read model.messageImage.getValue()
                        modelMessageImageValue = modelMessageImage.getValue();
                    }
            }
        }
        // Listeners are attached only on a full refresh; they are not bound to a model value
        // because the callback reads mModel at click time.
        if ((dirtyFlags & 0x200L) != 0) {
            this.messageActions.setOnClickListener(mCallback1);
            this.messageRetry.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // Values passed here went through safeUnbox, so a null never reaches setVisibility.
            this.messageActions.setVisibility(messageActionsVisibilityValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.messageImage.setVisibility(messageImageVisibilityValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // This runs apart from the visibility update above, under bit 7 plus the model and
            // refresh bits.
            com.selvedor.common.databinding.BindingAdaptersKt.setStickerImage(this.messageImage, modelMessageImageValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.messageRetry.setVisibility(retryButtonVisibilityValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, modelMessageValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTime, modelMessageTimeValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // The avatar URL goes to the shared setImageUrl adapter with the no_avatar drawable,
            // loaded from the view's own context, as its fallback.
            com.selvedor.common.databinding.BindingAdaptersKt.setImageUrl(this.userAvatar, modelUserAvatarValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.userAvatar.getContext(), R.drawable.no_avatar), true);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, modelUserNameValue);
        }
    }
    /**
     * The model is read when the click happens, not when the binding ran, so a click always
     * reaches the model set most recently.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelNotNull = false;
        // model
        com.selvedor.chat.ChatMessageViewModel model = mModel;



        // sourceId is the number given to each callback in the constructor: 2 from the retry
        // button, 1 from the actions button; any other id does nothing.
        switch(sourceId) {
            case 2: {
                // model != null
                modelNotNull = (model) != (null);
                // A click with no model set is dropped instead of throwing.
                if (modelNotNull) {


                    model.onRetryClicked();
                }
                break;
            }
            case 1: {
                // model != null
                modelNotNull = (model) != (null);
                if (modelNotNull) {


                    model.onActionsClicked();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x200.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.userName
        flag 1 (0x2L): model.message
        flag 2 (0x4L): model.messageImageVisibility
        flag 3 (0x8L): model.retryButtonVisibility
        flag 4 (0x10L): model.userAvatar
        flag 5 (0x20L): model.messageActionsVisibility
        flag 6 (0x40L): model.messageTime
        flag 7 (0x80L): model.messageImage
        flag 8 (0x100L): model
        flag 9 (0x200L): null
    flag mapping end*/
}
