package ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Fragment on a view binding whose content is set up by onFragmentReady: as soon as its view
 * exists, or, when lazyEnabled, each time it is resumed, which in a pager that resumes only the
 * current page means each time it is shown. Subclasses keep track of what they already loaded.
 */
abstract class LazyFragment2<VB : ViewBinding> : Fragment() {
    abstract val lazyEnabled: Boolean

    protected abstract val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> VB

    private var _binding: VB? = null

    /**
     * Only while the view exists, like Base.binding.
     */
    val binding: VB
        get() = requireNotNull(_binding)

    abstract fun onFragmentReady()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = bindingInflater(inflater, container ?: FrameLayout(inflater.context), false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!lazyEnabled) onFragmentReady()
    }

    override fun onResume() {
        super.onResume()
        if (lazyEnabled) onFragmentReady()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
