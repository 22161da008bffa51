package ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.selvedor.common.AnalyticsTracker

/**
 * The suppression applies to the whole class and every subclass body inherits none of it.
 */
@Suppress("SameParameterValue")
abstract class Base<VB : ViewBinding> : Fragment() {
    var isLoaded = false
    var isViewCreated = false
    private var _binding: VB? = null

    lateinit var tracker: AnalyticsTracker

    open val isLazy = false

    interface LazyFragment {
        fun onFragmentVisible()
    }

    interface UpdateableFragment<T> {
        fun update(data: T)
    }


    protected abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    /**
     * Throws IllegalArgumentException before onCreateView and after onDestroyView, so use it only
     * while the view exists.
     */
    val binding: VB
        get() = requireNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = bindingInflater.invoke(inflater, container, false)
        // Every instance tags its root with the same companion value, so changing rootTag affects
        // only views created afterwards.
        binding.root.setTag(rootTag)

        isViewCreated = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tracker = AnalyticsTracker.getInstance(requireContext())
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // Fragments marked FragmentViewPageable get no page view here. Others are tracked only
        // once onViewCreated has set tracker.
        if (this !is FragmentViewPageable) {
            if (isVisibleToUser && ::tracker.isInitialized) {
                tracker.pageView(analyticsPage)
            }
        }

        // Lazy fragments load on first visibility, the others as soon as their view exists
        if (isLazy && isVisibleToUser && !isLoaded && isViewCreated) {
            if (this is LazyFragment) {
                // isLoaded is set before the callback and reset in onDestroyView, so onFragmentVisible
                // runs at most once per view.
                isLoaded = true
                this.onFragmentVisible()
            }
        } else if (!isLoaded && !isLazy && isViewCreated) {
            if (this is LazyFragment) {
                isLoaded = true
                this.onFragmentVisible()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference, so binding throws until the next onCreateView.
        _binding = null
        isViewCreated = false
        isLoaded = false
    }

    abstract val analyticsPage: AnalyticsTracker.VIEWS

    companion object {
        var rootTag: String = "";
    }
}
