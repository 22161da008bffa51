/*
 * Pushes three plain variables onto the badge views: visibility onto the badge layout, the minute
 * onto the counter text, and the alternate-colour flag onto the text colour and a progress
 * indicator. Each setter stores its value, sets its own dirty bit, notifies listeners and requests
 * a rebind. executeBindings then updates only the views whose bit or the all-bit is set. None of
 * the variables is registered for change callbacks, so new values arrive only through the setters.
 */
package com.selvedor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvedor.R;

  public class TemplateMatchLiveBadgeBindingImpl extends TemplateMatchLiveBadgeBinding {

          @Nullable
          private static final IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
  static {
  sIncludes = null;
          // No views are looked up by id, so all three bound views are located through their
          // binding tags.
          sViewsWithIds = null;
          }
          /**
           * The progress indicator has no public field, so this class keeps its own reference to
           * apply the colour flag.
           */
          @NonNull
          private final com.google.android.material.progressindicator.LinearProgressIndicator mboundView2;

                public TemplateMatchLiveBadgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
          private TemplateMatchLiveBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                    , (android.widget.LinearLayout) bindings[0]
                    , (android.widget.TextView) bindings[1]
            );
        this.liveCounterBadge.setTag(null);
        this.liveCounterValue.setTag(null);
          // Index 2 of the three-slot bindings array is the progress indicator; its tag is cleared
          // like those of the other two views.
          mboundView2 = (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[2];
          mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Bit values: 0x1 visibility, 0x2 minute, 0x4 alternate colour and 0x8 for everything;
          // each block in executeBindings masks its own bit together with 0x8.
          mDirtyFlags = 0x8L;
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
            if (4 == variableId) {
            setInflatedVisibility((java.lang.Integer) variable);
        }
        else if (5 == variableId) {
            setMinute((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setAlternateColor((java.lang.Boolean) variable);
        }
        else {
          variableSet = false;
        }
            return variableSet;
  }

        public void setInflatedVisibility(@Nullable java.lang.Integer InflatedVisibility) {
            this.mInflatedVisibility = InflatedVisibility;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        public void setMinute(@Nullable java.lang.String Minute) {
            this.mMinute = Minute;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        }
        public void setAlternateColor(@Nullable java.lang.Boolean AlternateColor) {
            this.mAlternateColor = AlternateColor;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered here, so there are no field changes to react to.
        return false;
        }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the mask under the lock lets a value set during the pass schedule
    // another pass instead of being dropped.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.Integer inflatedVisibility = mInflatedVisibility;
    java.lang.String minute = mMinute;
    java.lang.Boolean alternateColor = mAlternateColor;
        int inflatedVisibilityViewUtilsSafeUnboxInflatedVisibility = 0;
            boolean notAlternateColor = false;
            boolean alternateColorBooleanValue = false;

        // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so an unset visibility
        // shows the badge.
        if ((dirtyFlags & 0x9L) != 0) {



                // read safeUnbox(inflatedVisibility)
                inflatedVisibilityViewUtilsSafeUnboxInflatedVisibility = androidx.databinding.ViewDataBinding.safeUnbox(inflatedVisibility);
        }
        // safeUnbox maps a null Boolean to false, so an unset alternate colour behaves exactly
        // like false.
        if ((dirtyFlags & 0xcL) != 0) {



                // read safeUnbox(alternateColor)
                alternateColorBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(alternateColor);
                // read !safeUnbox(alternateColor)
                notAlternateColor = !alternateColorBooleanValue;
            if((dirtyFlags & 0xcL) != 0) {
                if(notAlternateColor) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {

            this.liveCounterBadge.setVisibility(inflatedVisibilityViewUtilsSafeUnboxInflatedVisibility);
        }
        // Example: calling setMinute with "45'" alone leaves only bit 0x2, so only this block runs
        // (0x2 & 0xa is nonzero) and visibility and colours are left untouched.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveCounterValue, minute);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A false flag, including null, gives colorStatusPlaying text and true gives white;
            // the same unboxed flag also sets the indicator's colour.
            this.liveCounterValue.setTextColor((notAlternateColor) ? getColorFromResource(liveCounterValue, R.color.colorStatusPlaying) : getColorFromResource(liveCounterValue, R.color.white));
            com.selvedor.common.databinding.BindingAdaptersKt.setIndicatorColor(this.mboundView2, alternateColorBooleanValue);
        }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
