/*
 * A bottom sheet that shows one TV channel: its name in a header and, when the channel has
 * frequencies, a two-column grid of satellites. The model travels through the fragment arguments
 * set by newInstance, so the sheet must be built through that factory. onViewCreated reads the
 * model back after onCreateView inflates the binding.
 */
package com.selvedor.tv

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvedor.common.Models.TvModel
import com.selvedor.common.Utils.RtlGridLayoutManager
import com.selvedor.databinding.SheetTvChannelBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ui.adapters.TvSatellitesAdapter

class TvChannelBottomSheet : BottomSheetDialogFragment() {

    lateinit var binding: SheetTvChannelBinding

    private var tvModal: TvModel? = null

    companion object {
        private const val TAG_CHANNEL = "channel"

        /**
         * Putting the model in the arguments lets the framework restore it when it recreates the
         * fragment.
         */
        fun newInstance(tvModel: TvModel): TvChannelBottomSheet {
            val sheet = TvChannelBottomSheet()
            val bundle = Bundle()
            bundle.putParcelable(TAG_CHANNEL, tvModel)
            sheet.arguments = bundle
            return sheet
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SheetTvChannelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tvModal = requireArguments().getParcelable(TAG_CHANNEL)
        binding.bigTvName.text = tvModal!!.name
        tvModal?.let {
            // Null frequencies leave the grid without an adapter or layout manager, so it stays
            // empty.
            it.frequencies?.let { frequencies ->
                val tvSatellitesAdapter = TvSatellitesAdapter(
                        requireContext(),
                        tvModal!!.frequencies!!)
                binding.satellitesRecyclerView.layoutManager = RtlGridLayoutManager(requireContext(), 2)
                binding.satellitesRecyclerView.adapter = tvSatellitesAdapter
            }
        }
    }
}
