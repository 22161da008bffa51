package ui.views.match_views

/**
 * Drawn pitch width and height, then the real pitch width and height.
 */
const val selvedorPitchWidth: Float = 348F
const val selvedorPitchHeight: Float = 508F
const val realPitchWidth: Float = 70F
const val realPitchHeight: Float = 110F
const val dotsSize: Float = 6F
const val lineStrokeSize: Float = 4F
