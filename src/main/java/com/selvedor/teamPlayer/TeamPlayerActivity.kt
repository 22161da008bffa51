/*
 * Shows one squad player's details. The player id comes from the ActivityDataIntentable callbacks,
 * either as a raw id or from a parcelled PlayerModel, and the activity then builds a presenter
 * with a repository for that id and starts the load. The presenter moves a status view through its
 * loading, hidden and error states. displayTeamPlayer fills in the name, the avatar and a list of
 * label, value and icon rows. A retry button on the status view calls presenter.onCreate again.
 * When neither kind of data is found, the activity closes.
 */
package com.selvedor.teamPlayer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.selvedor.R
import com.selvedor.api.Deserializers.squadPlayersTypes
import com.selvedor.common.ActivityDataIntentable
import com.selvedor.common.AnalyticsTracker
import com.selvedor.common.SelvedorActivity2
import com.selvedor.common.Extras
import com.selvedor.common.Models.PlayerModel
import com.selvedor.common.UrlBuilder
import com.selvedor.common.Utils.ImageLoader
import com.selvedor.common.Utils.UrlUtils
import com.selvedor.databinding.ActivityTeamPlayerBinding
import com.selvedor.playerImageUrl
import com.selvedor.teamPlayer.data.TeamPlayerDataRepository
import java.util.Locale
import ui.adapters.TeamPlayerAdapter

class TeamPlayerActivity : SelvedorActivity2<ActivityTeamPlayerBinding>(),TeamPlayerInteractor.View,
    ActivityDataIntentable<PlayerModel> {
    /**
     * Assigned in onIdFound or onParcelableFound; reading it before either has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: TeamPlayerPresenter
    override val analyticsPage = AnalyticsTracker.VIEWS.PLAYER
    override val parcelableKey = Extras.EXTRA_TEAM_PLAYER_OBJECT
    override val isSubChild = true

    override val bindingInflater: (LayoutInflater) -> ActivityTeamPlayerBinding =
        ActivityTeamPlayerBinding::inflate

    override fun onIdFound(id: String, actionName: String?) {
        presenter = TeamPlayerPresenter(this, TeamPlayerDataRepository(id))
        presenter.onCreate()
        // setupViews runs after presenter is assigned, so the retry listener always finds it
        // initialised.
        setupViews()
    }

    override fun onParcelableFound(parcelable: PlayerModel) {
        // Only the parcelled model's id is used, so the player is still loaded again through the
        // repository.
        presenter = TeamPlayerPresenter(this, TeamPlayerDataRepository(parcelable.id))
        presenter.onCreate()
        setupViews()
    }

    private fun setupViews(){
        // A retry re-runs presenter.onCreate, which shows the loading state again and starts a new
        // request.
        binding.status.setOnStateButtonClicked(View.OnClickListener { presenter.onCreate() })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (supportActionBar != null) {
            // Using a transparent color resource as the icon leaves the bar's icon slot visually
            // empty.
            supportActionBar!!.setIcon(android.R.color.transparent)
        }
    }

    override fun showProgress() {
        binding.status.displayLoadingState()
    }

    override fun hideProgress() {
        binding.status.hideStates()
    }

    override fun showException(e: Exception) {
        // Every exception shows the same server-issue state, whatever its type.
        binding.status.displayState("stateServerIssue")
    }

    override fun displayTeamPlayer(mPlayerModel: PlayerModel) {

        binding.teamPlayerName.text = mPlayerModel.name

        ImageLoader.load(
            UrlUtils.autoSchemaUrl(mPlayerModel.image.ifEmpty { playerImageUrl(mPlayerModel.id) }),
            binding.teamPlayerAvatar,
            null, 0, null, null,
            R.drawable.ic_user_account,
            true,
            null
        )

        // Rows appear in this fixed order: height, weight, birthday, nationality, position.
        val items: MutableList<AdapterItem> = ArrayList()
        items.add(
            AdapterItem(
                getString(R.string.team_player_height),
                mPlayerModel.height,
                R.drawable.ic_humain_height
            )
        )
        items.add(
            AdapterItem(
                getString(R.string.team_player_weight),
                mPlayerModel.weight,
                R.drawable.ic_weight_kilogram
            )
        )
        items.add(
            AdapterItem(
                getString(R.string.team_player_birthday),
                mPlayerModel.birthday,
                R.drawable.ic_cake
            )
        )
        items.add(
            AdapterItem(
                getString(R.string.team_player_nationality),
                mPlayerModel.nationality,
                R.drawable.ic_flag
            )
        )
        // The position is lowercased with the English locale before the lookup, so matching
        // ignores case and does not change with the device locale. The map's value is a string
        // resource id passed to getString.
        if (squadPlayersTypes.containsKey(mPlayerModel.position.lowercase(Locale.ENGLISH))) {
            val position = getString(squadPlayersTypes[mPlayerModel.position.lowercase(Locale.ENGLISH)]!!)
            items.add(
                AdapterItem(
                    getString(R.string.team_player_position),
                    position,
                    R.drawable.ic_tshirt
                )
            )
        } else {
            // A position with no entry in the map still gets its row, showing a dash.
            items.add(
                AdapterItem(
                    getString(R.string.team_player_position),
                    "-",
                    R.drawable.ic_tshirt
                )
            )
        }

        val teamPlayerAdapter = TeamPlayerAdapter(this, items)
        binding.teamPlayerListView.adapter = teamPlayerAdapter

        // A page view is recorded every time a player is displayed, including after a retry.
        tracker.pageView(AnalyticsTracker.VIEWS.PLAYER, mPlayerModel.name, UrlBuilder.playerUrl(mPlayerModel.id))
    }

    override fun onNoIntentDataFound() {
        finish()
    }

    /**
     * One row for TeamPlayerAdapter. key and value may be null, and icon is a drawable resource
     * id. Because it is an inner class, each row holds a reference to the activity.
     */
    inner class AdapterItem(var key: String?, var value: String?, var icon: Int)
}
