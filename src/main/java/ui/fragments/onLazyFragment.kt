package ui.fragments

/**
 * SelvedorLazyFragment calls this when the fragment is shown and its content is not loaded yet or
 * has pending changes.
 */
interface onLazyFragment {
    fun loadLazyFragmentContent()
}
