/*
 * Shows one match as a horizontal row of three betting circles, where the user picks team A, a
 * draw or team B and then sees each outcome's share. setPayload must run first: it stores the
 * match and the starting shares, builds the presenter, attaches the click listeners and calls the
 * presenter's onCreate. A click becomes a presenter onMakeBet call. Results come back through the
 * View callbacks, which fill in the circles, show a toast or report a failure. Once a bet is
 * displayed, the circles stop listening.
 */
package ui.views.match_views.matchBettingView

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import com.selvedor.R
import com.selvedor.common.ActivityOpener
import com.selvedor.common.AnalyticsTracker
import com.selvedor.common.Exceptions.ExceptionIdentified
import com.selvedor.common.Models.UserBettingModel
import com.selvedor.common.PhoneModule
import com.selvedor.components.user.LoginActivity
import com.selvedor.components.user.UserModule
import com.selvedor.databinding.ViewBettingDisplayerBinding
import com.selvedor.makeBet.MakeBetInteractor
import ui.views.match_views.BettingCircleView

class NakedMatchBettingView : LinearLayout, MatchBettingViewInteractor.View, View.OnClickListener {

    /**
     * These three counts hold the percentage arguments of setPayload and are later overwritten by
     * any percentages carried in a displayed bet.
     */
    var mCountBetTeamA: Int = 0
    var mCountBetTeamB: Int = 0
    var mCountBetDraw: Int = 0
    var mMatchId: String? = null
    lateinit var mPresenter: MatchBettingPresenter
    var mUserId: String? = null

    var mBettingListViewCallback : MakeBetInteractor.BettingListViewInteractor?=null

    constructor(context: Context) : super(context){
        setupView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        setupView()
    }

    fun setupView() {
        // Passing true attaches the inflated layout to this view, and binding has to be set here
        // because setPayload and the callbacks use it.
        binding = ViewBettingDisplayerBinding.inflate(LayoutInflater.from(context),this,true)
        orientation = HORIZONTAL

    }


    fun setPayload(matchId: String, vuesName: AnalyticsTracker.VIEWS) {
        // All three shares start at zero, so displayUsersBets draws real values only if the bet
        // carries percentages.
        setPayload(matchId,0,0,0, vuesName)
    }

    fun setPayload(matchId: String, teamAPercentage : Int, drawPercentage:Int, teamBPercentage: Int,vuesName: AnalyticsTracker.VIEWS) {
        this.mMatchId = matchId
        this.mCountBetTeamA = teamAPercentage
        this.mCountBetTeamB = teamBPercentage
        this.mCountBetDraw = drawPercentage
        mUserId = UserModule.getInstance(context).geUUIDdOrUserId()
        // Each call builds a new presenter, so calling setPayload again replaces the previous one.
        mPresenter = MatchBettingPresenter(this, MatchBettingDataRepository(),
                MatchBettingAnalytics(vuesName))
        binding.circleLeft.setOnClickListener(this)
        binding.circleRight.setOnClickListener(this)
        binding.circleCenter.setOnClickListener(this)
        // The presenter is started only after the listeners are attached, so clicks are already
        // wired when it begins.
        this.mPresenter.onCreate(mUserId!!,matchId)
    }

    override fun onBetSentSuccessfully(userBet: UserBettingModel) {
        Toast.makeText(context, context.getString(R.string.exception_betting_success), Toast.LENGTH_LONG).show()
        mBettingListViewCallback?.onBetSent(userBet)
    }


    override fun displayUsersBets(userBet: UserBettingModel) {

            // Each share keeps its current value when the percentages object or that field is
            // null.
            this.mCountBetDraw =  userBet.percentages?.draw ?: this.mCountBetDraw
            this.mCountBetTeamB = userBet.percentages?.teamB ?: this.mCountBetTeamB
            this.mCountBetTeamA = userBet.percentages?.teamA ?: this.mCountBetTeamA


            // A total of one or less means there is nothing to split. For example, draw 0, team B
            // 0 and team A 1 sum to 1, so only the chosen circle is set to 0 and marked, and the
            // other two circles are left untouched.
            if (this.mCountBetDraw + this.mCountBetTeamB + this.mCountBetTeamA <=1) {
                // The right circle stands for team_A and the left circle for team_B; the else
                // branch below keeps the same mapping.
                if (userBet.bet!!.equals("draw", ignoreCase = true)) binding.circleCenter?.setValue(0, true, false)
                else if (userBet.bet!!.equals("team_A", ignoreCase = true))  binding.circleRight?.setValue(0, true, false)
                else if (userBet.bet!!.equals("team_B", ignoreCase = true)) binding.circleLeft?.setValue(0, true, false)
            } else {
                if (userBet.bet!!.equals("draw", ignoreCase = true))  {

                    binding.circleCenter?.setValue(this.mCountBetDraw, active = true)
                    binding.circleLeft?.setValue(this.mCountBetTeamB)
                    binding.circleRight?.setValue(this.mCountBetTeamA)
                }
                else if (userBet.bet!!.equals("team_A", ignoreCase = true)) {

                    binding.circleCenter?.setValue(this.mCountBetDraw)
                    binding.circleLeft?.setValue(this.mCountBetTeamB)
                    binding.circleRight?.setValue(this.mCountBetTeamA, active = true)
                }
                else if (userBet.bet!!.equals("team_B", ignoreCase = true)) {

                    binding.circleCenter?.setValue(this.mCountBetDraw)
                    binding.circleLeft?.setValue(this.mCountBetTeamB,active = true)
                    binding.circleRight?.setValue(this.mCountBetTeamA)

                }
            }
            // Clearing the listeners stops a second bet from this view until setPayload attaches
            // them again.
            binding.circleLeft?.setOnClickListener(null)
            binding.circleRight?.setOnClickListener(null)
            binding.circleCenter?.setOnClickListener(null)

    }

    override fun onBetFailure(e: Exception) {
        if (e is ExceptionIdentified) {
            // Only the first message of the identified error is shown.
            Toast.makeText(context, e.errorsList[0].message, Toast.LENGTH_LONG).show()
        } else {
            // A generic failure string is used when the message is null or empty.
            Toast.makeText(context, if (TextUtils.isEmpty(e.message)) context.getString(R.string.exception_betting_failure) else e.message, Toast.LENGTH_LONG).show()
        }
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()

    }

    /**
     * Called when a view has been clicked.
     *
     * @param view The view that was clicked.
     */
    override fun onClick(view: View) {
        if (mMatchId != null && mUserId != null) {
            // A user who is not connected and whose bet count is above attemptsBeforeLogging gets
            // the login screen instead, and no bet is sent. With a limit of 3, a count of 4 opens
            // login, while a count of 3 still places the bet.
            if (!UserModule.getInstance(context).isConnected) {
                if (UserModule.getInstance(context).getUserBetsCount()>
                        PhoneModule.getInstance(context).getPronosticsConfiguration().attemptsBeforeLogging) {
                    ActivityOpener(context)
                            .needLogin(false)
                            .open(LoginActivity::class.java)
                    return
                }
            }
            // Each circle id maps to the outcome string sent to the presenter.
            if (view.id == R.id.circle_right) { // team A
                mPresenter.onMakeBet(mUserId!!,mMatchId!!,"team_A")
            } else if (view.id == R.id.circle_center) { // tie
                mPresenter?.onMakeBet(mUserId!!,mMatchId!!,"draw")
            } else if (view.id == R.id.circle_left) {// team B
                mPresenter?.onMakeBet(mUserId!!,mMatchId!!,"team_B")
            }
        }
    }

    /**
     * The stored callback is told of each successful bet, after the success toast.
     */
    fun attachCallback(bettingMatchesListView: MakeBetInteractor.BettingListViewInteractor) {
        this.mBettingListViewCallback = bettingMatchesListView
    }

    lateinit var binding: ViewBettingDisplayerBinding
}
