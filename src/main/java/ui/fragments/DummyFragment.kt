/*
 * Supplies a fragment whose view is an empty plain View; newInstance ignores the page number and
 * returns a fresh instance each call.
 */
package ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

class DummyFragment : Fragment() {

    companion object {
        fun newInstance(pageNumber: Int): DummyFragment = DummyFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return View(context)
    }
}
