/*
 * Lists satellite TV frequencies, filling each row through a generated view binding from a
 * TvFrequencyModel. The holder keeps a Context so it can format the frequency, polarization,
 * symbol rate and encryption through string resources. It also picks the lock visuals from the
 * encryption value.
 */
package ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvedor.R
import com.selvedor.common.Models.TvFrequencyModel
import com.selvedor.databinding.TemplateSatelliteChannelBinding

class TvSatellitesAdapter
(private val mContext: Context,
 private val mFrequenciesList: List<TvFrequencyModel>) :
        RecyclerView.Adapter<TvSatellitesAdapter.TvSatelliteVieWHolder>() {

    // parent.context is handed to the holder, so formatting uses the context of the view hierarchy
    // the row is inflated into.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TvSatelliteVieWHolder {
        val binding = TemplateSatelliteChannelBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
        return TvSatelliteVieWHolder(parent.context, binding)
    }

    override fun onBindViewHolder(holder: TvSatelliteVieWHolder, position: Int) {
        holder.bindModel(mFrequenciesList[position])
    }

    override fun getItemCount() = mFrequenciesList.size

    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    class TvSatelliteVieWHolder(private val context: Context,
                                private val binding: TemplateSatelliteChannelBinding) :
            RecyclerView.ViewHolder(binding.root) {

        /**
         * @param item To bind the individual satellite object
         * data to the holder views
         */
        fun bindModel(item: TvFrequencyModel) {
            binding.satelliteName.text = item.satelliteName
            binding.frequency.text = context.getString(R.string.tv_frequency, item.frequency)
            binding.polarization.text = context.getString(R.string.tv_polarization, item.polarization)
            binding.symbolRate.text = context.getString(R.string.tv_symbol_rate, item.symbolRate)
            binding.encryption.text = context.getString(R.string.tv_encryption, item.encryption)
            // Only an encryption text equal to the localized tv_unlocked string shows the open
            // lock. A null or any other value falls to the closed lock. Both branches set the
            // background and the image, so recycled rows never keep stale icons.
            if ((item.encryption != null) && (item.encryption == context.getString(R.string.tv_unlocked))) {
                binding.encryptionIcon.setBackgroundResource(R.drawable.tv_encryption_unlocked)
                binding.encryptionIcon.setImageResource(R.drawable.ic_lock_open)
            } else {
                binding.encryptionIcon.setBackgroundResource(R.drawable.tv_encryption_locked)
                binding.encryptionIcon.setImageResource(R.drawable.ic_lock_closed)
            }
        }
    }
}
