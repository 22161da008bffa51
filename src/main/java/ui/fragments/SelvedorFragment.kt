/*
 * Base for view-bound fragments that report a page view on every resume. onAttach rejects any
 * subclass that does not implement FragmentAnalyticsView, so onResume can send its
 * analyticsPageView through an AnalyticsTracker fetched lazily on first use. onCreateView inflates
 * the binding through the subclass's bindingInflater and returns its root.
 */
package ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.selvedor.common.AnalyticsTracker

@Suppress("SameParameterValue")
abstract class SelvedorFragment<VB : ViewBinding> : Fragment() {
    val tracker by lazy {
        AnalyticsTracker.getInstance(requireContext())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (this !is FragmentAnalyticsView) {
            throw Exception(this.javaClass.simpleName + " Doesn't implement FragmentAnalyticsView");
        }
    }

    override fun onResume() {
        super.onResume()

        when (this) {
            is FragmentAnalyticsView -> {
                tracker.pageView(analyticsPageView)
            }
        }
    }

    private var _binding: VB? = null

    protected abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    /**
     * requireNotNull throws IllegalArgumentException if this is read before onCreateView.
     */
    protected val binding: VB
        get() = requireNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = bindingInflater.invoke(inflater, container, false)
        return binding.root
    }

}
