/*
 * Shows a titled, horizontally scrolling row of team cards, each with a name, a follow button and
 * a logo that opens TeamActivity for that team. initView adds the title and an empty
 * HorizontalScrollView, setPayload stores the teams and the follow module, and run then builds the
 * row, so setPayload must come first. Each card reads followModule from the enclosing view when it
 * is constructed, and without a module its follow button gets no payload.
 */
package ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.selvedor.R
import com.selvedor.common.ActivityOpener
import com.selvedor.common.Extras
import com.selvedor.common.FollowModule
import com.selvedor.common.Models.TeamModel
import com.selvedor.common.Utils.ImageLoader
import com.selvedor.common.Utils.UrlUtils
import com.selvedor.databinding.ViewBigTeamFollowBinding
import com.selvedor.team.TeamActivity
import io.github.inflationx.calligraphy3.TypefaceUtils

class FollowTeamsView : LinearLayout {
    private var mTeams: List<TeamModel>? = null
    var isLoaded: Boolean? = false
        private set
    lateinit var mScrollWrapper: HorizontalScrollView
    var followModule: FollowModule? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    fun initView() {
        // The value 300 is in raw pixels, not dp.
        minimumHeight = 300
        orientation = VERTICAL
        mScrollWrapper = HorizontalScrollView(context)
        val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
        layoutParams.gravity = Gravity.RIGHT
        mScrollWrapper.isHorizontalFadingEdgeEnabled = false
        mScrollWrapper.layoutParams = layoutParams
        mScrollWrapper.isHorizontalScrollBarEnabled = false
        // The title is added before the scroll view so that it sits above it in this vertical
        // layout.
        setupTitle()
        addView(mScrollWrapper, layoutParams)
    }

    private fun setupTitle() {
        val layoutParams =
            LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.RIGHT
        val margin =
            context.resources.getDimensionPixelSize(R.dimen.follow_teams_component_title_margin)
        layoutParams.setMargins(margin, margin, margin, margin)
        val textView = TextView(context)
        textView.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.follow_teams_component_title_color
            )
        )
        textView.gravity = Gravity.RIGHT
        textView.text = context.getString(R.string.follow_teams_component_title)
        textView.typeface =
            TypefaceUtils.load(context.resources.assets, context.getString(R.string.FONT_REGULAR))
        textView.layoutParams = layoutParams
        addView(textView)
    }

    fun setPayload(followModule: FollowModule, teams: List<TeamModel>) {
        mTeams = teams
        this.followModule = followModule
    }

    /**
     * A null or empty team list hides the whole view. A HorizontalScrollView can hold only one
     * direct child, so a second run call that adds another teamsWrapper would throw. Call run once
     * per view.
     */
    fun run() {
        if (mTeams == null || mTeams!!.size == 0) {
            visibility = GONE
            return
        }
        val layoutParams =
            LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.RIGHT
        val context = context
        val teamsWrapper = LinearLayout(context)
        teamsWrapper.orientation = HORIZONTAL
        teamsWrapper.layoutParams = layoutParams
        teamsWrapper.gravity = Gravity.RIGHT
        var i = 0
        val len = mTeams!!.size
        // Adds one card per team in list order, each sized to its content and right-aligned.
        while (i < len) {
            val teamLayoutParams =
                LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            teamLayoutParams.gravity = Gravity.RIGHT
            teamsWrapper.addView(
                bigTeamView(context, mTeams!![i]),
                teamLayoutParams
            )
            i++
        }
        // isLoaded becomes true only here, after a non-empty list. It stays false when run hides
        // the view.
        isLoaded = true
        mScrollWrapper.addView(teamsWrapper, layoutParams)
        mScrollWrapper.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first, so it acts on the first layout only and later
                // layouts do not undo the user's scrolling. scrollTo clamps to the scrollable
                // range, so passing the full row width lands on the end. For example, a 900 px row
                // in a 400 px view scrolls to 500.
                mScrollWrapper.viewTreeObserver.removeGlobalOnLayoutListener(this)
                // Scroll to the far end once the teams are laid out
                mScrollWrapper.scrollTo(teamsWrapper.width, teamsWrapper.top)
            }
        })
        visibility = VISIBLE
    }

    /**
     * A card for one team. Only the two-argument constructor sets mTeamModel, which initView
     * reads.
     */
    private inner class bigTeamView : LinearLayout {
        lateinit var mTeamModel: TeamModel
        lateinit var binding: ViewBigTeamFollowBinding


        constructor(context: Context, teamModel: TeamModel) : super(context) {
            mTeamModel = teamModel
            initView()
        }

        constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
            initView()
        }

        constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
        ) {
            initView()
        }

        private fun initView() {
            binding = ViewBigTeamFollowBinding.inflate(LayoutInflater.from(context), this, true)
            if (isInEditMode) return
            with(binding) {
                teamName.text=mTeamModel.name
                // The follow button is wired only when followModule was set before run built this
                // card.
                followModule?.let {
                     followButton.setPayload(
                        it,
                        mTeamModel.convertToFollowable(false)
                    )
                }

                ImageLoader.load(UrlUtils.autoSchemaUrl(mTeamModel.logo), teamLogo)
                // Tapping the logo opens TeamActivity with the team's id under EXTRA_ID.
                teamLogo.setOnClickListener {
                    ActivityOpener(context).setStringExtra(Extras.EXTRA_ID, mTeamModel.id)
                        .open(TeamActivity::class.java)
                }
            }




        }

    }
}
