// Stand-in for android-image-picker (com.esafirm.imagepicker, not served): a chosen image, as a local file.
package com.esafirm.imagepicker.model

class Image(val path: String)
