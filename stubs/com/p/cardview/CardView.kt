// Stand-in for com.p.cardview.CardView (no published coordinates): the plain androidx CardView under this name.
package com.p.cardview

import android.content.Context
import android.util.AttributeSet

class CardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    androidx.cardview.widget.CardView(context, attrs)
