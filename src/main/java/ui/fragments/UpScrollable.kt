/*
 * Single-method contract for components that can be asked to upScroll.
 */
package ui.fragments

interface UpScrollable {
    fun upScroll()
}
