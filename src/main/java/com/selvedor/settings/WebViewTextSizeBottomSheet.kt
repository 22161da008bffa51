/*
 * Declares a bottom sheet dialog fragment that adds nothing to its base class.
 */
package com.selvedor.settings

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class WebViewTextSizeBottomSheet : BottomSheetDialogFragment()
