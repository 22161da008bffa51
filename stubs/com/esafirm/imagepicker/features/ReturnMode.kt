// Stand-in for android-image-picker (com.esafirm.imagepicker, not served): when the picker returns its result.
package com.esafirm.imagepicker.features

enum class ReturnMode {
    ALL
}
