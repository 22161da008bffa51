/*
 * Loads a team's squad and transfers over the REST API and publishes them to the UI through
 * LiveData. Calling onCreate starts two independent requests. Each runs on the IO scheduler and
 * delivers its callbacks on the main thread, where the results are written into squad,
 * nonParticipants and transfers. Calling onRelease unsubscribes both.
 */
package ui.fragments.team

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.selvedor.api.RestClient
import com.selvedor.common.Models.NonParticipantPlayerModel
import com.selvedor.common.Models.SquadModel
import com.selvedor.common.Models.SquadPlayerModel
import com.selvedor.common.Models.TransferSquadPlayerModel

import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * teamId is passed unchanged to both API calls. Nothing loads until the owner calls onCreate.
 */
class TeamSquadViewModel(val teamId: String): ViewModel() {
    private var squadSubscription: Subscription? = null
    private var transfersSubscription: Subscription? = null

    val squad: MutableLiveData<List<SquadPlayerModel>> by lazy {
        MutableLiveData<List<SquadPlayerModel>>()
    }

    val nonParticipants: MutableLiveData<List<NonParticipantPlayerModel>> by lazy {
        MutableLiveData<List<NonParticipantPlayerModel>>()
    }

    val transfers: MutableLiveData<List<TransferSquadPlayerModel>> by lazy {
        MutableLiveData<List<TransferSquadPlayerModel>>()
    }

    /**
     * The two requests run in parallel and can finish in either order. Each one writes only to its
     * own LiveData fields, so ordering does not matter.
     */
    fun onCreate() {
        getSquad()
        getTransfers()
    }

    private fun getSquad() {
        squadSubscription = RestClient.getApi()
            .getTeamSquad(teamId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object: Observer<SquadModel> {
                // On failure the squad list is set to empty so observers still receive a value.
                // nonParticipants keeps whatever it held before.
                override fun onError(e: Throwable?) {
                    e?.printStackTrace()
                    // Assigning value directly works because observeOn delivers this callback on
                    // the main thread.
                    squad.value = emptyList()
                }

                override fun onNext(squadModel: SquadModel) {
                    squad.value = squadModel.players
                    nonParticipants.value = squadModel.nonParticipants
                }

                override fun onCompleted() {}
            })
    }

    private fun getTransfers() {
        transfersSubscription = RestClient.getApi()
            .getTeamTransfers(teamId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object: Observer<List<TransferSquadPlayerModel>> {
                override fun onError(e: Throwable?) {
                    e?.printStackTrace()
                    transfers.value = emptyList()
                }

                override fun onNext(playersList: List<TransferSquadPlayerModel>) {
                    transfers.value = playersList
                }

                override fun onCompleted() {}
            })

    }

    /**
     * Cancels any pending request so that no callback writes to the LiveData afterwards. Calling
     * it before onCreate does nothing, because both subscriptions are still null.
     */
    fun onRelease() {
        squadSubscription?.unsubscribe()
        transfersSubscription?.unsubscribe()
    }
}
