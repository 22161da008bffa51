/*
 * Supplies the betting presenter with network and on-device storage. sendBet posts the bet through
 * the REST client asynchronously. It reports back through the OnDataReady listener whether the
 * call never reaches the server or returns an error status. On success it also records the bet
 * locally. The other three methods delegate to the shared user module, the same store that sendBet
 * writes to after a success.
 */
package ui.views.match_views.matchBettingView

import com.selvedor.SelvedorApp
import com.selvedor.api.RequestFailure
import com.selvedor.api.RestClient
import com.selvedor.common.Exceptions.Exception404
import com.selvedor.common.Exceptions.ExceptionIdentified
import com.selvedor.common.Exceptions.ExceptionNetwork
import com.selvedor.common.Models.UserBettingModel
import com.selvedor.common.interfaces.OnDataReady
import com.selvedor.components.user.UserModule

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MatchBettingDataRepository : MatchBettingViewInteractor.Data {
    override fun sendBet(matchId: String, value: String, listener: OnDataReady<UserBettingModel>) {
        // The id sent to the server is read here from the user module, not taken from the caller.
        val userId = UserModule.getInstance(SelvedorApp.instance.applicationContext).geUUIDdOrUserId()
        RestClient.getApi().makeBet(userId, matchId, value).enqueue(object : Callback<UserBettingModel> {
            override fun onFailure(call: Call<UserBettingModel>, t: Throwable) {
                // When no response arrives at all, RequestFailure sorts the error into four
                // outcomes, each mapped to an exception for the listener; an unclassified error
                // becomes a plain Exception.
                RequestFailure(t, object : RequestFailure.ErrorCallback {
                    override fun onErrorIdentified(errorsList: List<RequestFailure.RestError>) {
                        listener.onFailure(ExceptionIdentified(ArrayList(errorsList)))
                    }

                    override fun on404() {
                        listener.onFailure(Exception404())
                    }

                    override fun onNetworkIssue() {
                        listener.onFailure(ExceptionNetwork())
                    }

                    override fun onUnknownError() {
                        listener.onFailure(Exception())
                    }
                }
                )
            }

            override fun onResponse(call: Call<UserBettingModel>, response: Response<UserBettingModel>) {
                if (response.isSuccessful) {
                    // The listener is told first and the bet is stored locally afterwards, so the
                    // presenter's success handling runs before the local record is written.
                    listener.onReady(response.body()!!)
                    saveUserBetThisMatch(userId, matchId, value)
                } else {
                    // A reply with an error status is parsed from its error body and mapped to the
                    // same four exceptions as a transport failure.
                    RequestFailure(response.errorBody(), object : RequestFailure.ErrorCallback {
                        override fun onErrorIdentified(errorsList: List<RequestFailure.RestError>) {
                            listener.onFailure(ExceptionIdentified(ArrayList(errorsList)))
                        }

                        override fun on404() {
                            listener.onFailure(Exception404())
                        }

                        override fun onNetworkIssue() {
                            listener.onFailure(ExceptionNetwork())
                        }

                        override fun onUnknownError() {
                            listener.onFailure(Exception())
                        }
                    }
                    )
                }
            }
        }
        )
    }

    override fun userHadBetOn(userId: String, matchId: String): Boolean {
        val context = SelvedorApp.instance.applicationContext
        return UserModule.getInstance(context).userHadBetOn(userId, matchId)
    }

    /**
     * Only the bet field of the returned model is filled; other fields keep what the no-argument
     * constructor gives them.
     */
    override fun findUserBet(matchId: String): UserBettingModel {
        val context = SelvedorApp.instance.applicationContext
        val model = UserBettingModel()
        model.bet = UserModule.getInstance(context).findUserBet(matchId)
        return model
    }

    /**
     * The userId argument is not used; the bet is stored under matchId alone.
     */
    override fun saveUserBetThisMatch(userId: String, matchId: String, userBet: String) {
        val context = SelvedorApp.instance.applicationContext
        UserModule.getInstance(context).saveUserBetForThisMatch(matchId, userBet)
    }
}
