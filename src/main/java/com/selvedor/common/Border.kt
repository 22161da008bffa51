/*
 * Immutable border settings; the defaults give a disabled, zero-color, zero-width border.
 */
package com.selvedor.common

class Border(val enabled: Boolean = false, val color: Int = 0, val strokeWidth: Float = 0.toFloat()) {
}
