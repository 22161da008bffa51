/*
 * Marker interface: Base skips its visibility page-view tracking for fragments implementing it.
 */
package ui.fragments

interface FragmentViewPageable {}
