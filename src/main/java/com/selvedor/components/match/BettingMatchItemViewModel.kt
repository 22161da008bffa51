/*
 * Works out which one of three selection circles to show for a betting match row, and exposes each
 * as LiveData for binding. The init block first clears all three. It then takes the bet from the
 * match's own userBetting if present, or else from the user module when that module reports a
 * stored bet for this match id.
 */
package com.selvedor.components.match

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import com.selvedor.common.Models.BettingMatchModel
import com.selvedor.components.user.UserModule

class BettingMatchItemViewModel(bettingMatch: BettingMatchModel, userModule: UserModule)
    : BaseObservable() {


  val leftCircleVisibility by lazy { MutableLiveData<Boolean>() }
  val centerCircleVisibility by lazy { MutableLiveData<Boolean>() }
  val rightCircleVisibility by lazy { MutableLiveData<Boolean>() }

  init {
    centerCircleVisibility.value = false
    leftCircleVisibility.value = false
    rightCircleVisibility.value = false
    if (bettingMatch.userBetting != null) {
        autoSetValues(bettingMatch.userBetting!!.bet)
    } else {
      if (userModule.userHadBetOn(userModule.geUUIDdOrUserId(), bettingMatch.id.toString())) {
        autoSetValues(userModule.findUserBet(bettingMatch.id.toString()))
      }
    }
  }

  private fun autoSetValues(userBet: String?) {
    val bet = userBet?.toLowerCase()
    // The bet is compared in lower case. A team_a bet shows the right circle and team_b the left.
    // Any other value, null included, shows the center one, so exactly one circle ends up true.
    if (bet == "team_a") {
      leftCircleVisibility.value = false
      centerCircleVisibility.value = false
      rightCircleVisibility.value = true
    } else if(bet == "team_b") {
      leftCircleVisibility.value = true
      centerCircleVisibility.value = false
      rightCircleVisibility.value = false
    } else {
      leftCircleVisibility.value = false
      centerCircleVisibility.value = true
      rightCircleVisibility.value = false
    }
  }
}
