/*
 * Draws a scaled football pitch on the canvas and places an avatar and name view pair for each
 * home player. It animates those views between the home positions and the positions of paired away
 * players. onMeasure fixes the height as the width times scaleRatio, and every marking is sized
 * with yardToScale, which spans 70 yards across the view width. setPlayers builds Player records
 * for both lineups, mirroring the away coordinates, but adds views only for home players.
 * findNearestPlayers then pairs each home player with an unclaimed away player. showHome and
 * showOpposite post animateChanges, which moves each view and swaps its photo, name, number and
 * event badges. players and playersViews share index order, and onStop cancels running animations.
 */
package ui.views.match_views

import android.animation.Animator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.selvedor.R
import com.selvedor.common.AppUtils
import com.selvedor.common.MatchUtils
import com.selvedor.common.Models.BookingPlayerModel
import com.selvedor.common.Models.GoalModel
import com.selvedor.common.Models.LineupPlayerModel
import com.selvedor.common.Models.SubstitutionModel
import com.selvedor.common.Utils.ImageLoader
import com.selvedor.playerImageUrl

import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * 348 and 508 are the same values that getScaleXX and getScaleYY divide by.
 */
const val selvedorPitchWidth: Float = 348F
const val selvedorPitchHeight: Float = 508F
const val realPitchWidth: Float = 70F
const val realPitchHeight: Float = 110F
const val dotsSize: Float = 6F
const val lineStrokeSize: Float = 4F

class SoccerPitchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        FrameLayout(context, attrs, defStyle) {
    private val TAG = javaClass.name

    /**
     * Both are set in onMeasure and read by all drawing and placement code in place of the view's
     * laid-out size.
     */
    var viewWidth: Float = 0f
    var viewHeight: Float = 0f
    private lateinit var laterInflater: LayoutInflater

    /**
     * Holds only home players, in lineup order. Index i matches playersViews[i], and
     * animateChanges returns early until setPlayers assigns this list.
     */
    lateinit var players: List<Player>
    /**
     * The first animateChanges call uses a duration of 0 so views jump into place. Later calls
     * take 900 ms.
     */
    var initialLoad: Boolean = true
    var playersViews: ArrayList<Pair<View, View>> = ArrayList()

    /**
     * Kept so the next animateChanges call or onStop can cancel moves that are still running.
     */
    val animations: ArrayList<ViewPropertyAnimator> = ArrayList()

    var pitchHeight: Float = 0F
    var pitchWidth: Float = 0F
    var pitchPadding: Float = 0F

    /**
     * Null until showHome or showOpposite is called. animateChanges checks only for false, so null
     * behaves like true.
     */
    var showHome: Boolean? = null
    private lateinit var linesPaint: Paint
    private lateinit var debugPaint2: Paint
    private lateinit var dotsPaint: Paint

    /**
     * The height-to-width ratio applied in onMeasure.
     */
    var scaleRatio: Float = 0F

    /**
     * Kept so animateChanges can recompute badges for whichever player a view currently shows.
     */
    var bookings: List<BookingPlayerModel>? = null
    var goals: List<GoalModel>? = null
    var substitutes: List<SubstitutionModel>? = null

    /**
     * The paints are built once. Their alpha values are on the 0–255 scale, so the grass fill at
     * 20 is faint and the lines at 80 are semi-transparent.
     */
    init {
        laterInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        linesPaint = Paint().apply {
            color = Color.WHITE
            strokeWidth = 4f
            style = Paint.Style.STROKE
            isAntiAlias = true
            alpha = 80
        }

        debugPaint2 = Paint().apply {
            color = Color.WHITE
            style = Paint.Style.FILL
            isAntiAlias = true
            alpha = 20
        }

        dotsPaint = Paint().apply {
            color = Color.WHITE
            style = Paint.Style.FILL
            isAntiAlias = true
            alpha = 120
        }

        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        setBackgroundColor(Color.RED)

    }


    /**
     * Each frame copies the measured size into pitchWidth and pitchHeight before drawing. The
     * translucent grass bands are painted last, so they tint over the lines already drawn.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawColor(ContextCompat.getColor(context, R.color.pitchBackground))
        pitchWidth = viewWidth
        pitchHeight = viewHeight

        pitchPadding = yardToScale(3f)

        drawPitchRectangle(canvas, pitchPadding)

        drawCorners(canvas, yardToScale(3f))

        drawCenterLineAndCircle(canvas, yardToScale(10f))

        drawPenaltyArea(canvas, yardToScale(44f), yardToScale(18f))

        drawPenaltyAreaCircles(canvas, yardToScale(12f), yardToScale(6f), yardToScale(18f))

        drawGoalArea(canvas, yardToScale(12f), yardToScale(6f))
        drawGoals(canvas, yardToScale(8f), yardToScale(2f))
        drawPenaltyAreaDot(canvas, yardToScale(12f))

        drawPitchGrass(canvas, yardToScale(6f))
    }

    /**
     * Fills alternating horizontal bands of the given height, starting at pitchPadding. parts is
     * viewHeight divided by height and rounded, and the inclusive loop handles parts + 1 bands,
     * filling the even ones. For example, a width of 350 gives 5 px per yard and 30 px bands, and
     * a height of 550 gives 18 parts and bands 0–18.
     */
    private fun drawPitchGrass(canvas: Canvas, height: Float) {

        val parts = (viewHeight / height).roundToInt()
        var paddingTop: Float
        var paddingBottom: Float
        val paddingLeft = pitchPadding
        val paddingRight = viewWidth - pitchPadding

        for (i in 0..parts) {
            paddingTop = (i * height) + pitchPadding
            paddingBottom = (i * height) + height + pitchPadding

            if (i == 0 || i % 2 == 0) {
                canvas.drawRect(paddingLeft, paddingTop, paddingRight, paddingBottom, debugPaint2)
            }
        }
    }

    /**
     * Scales yards to px with 70 yards across the full view width. For example, a width of 700
     * gives 10 px per yard, so 3 yards is 30 px. It returns 0 before onMeasure has set viewWidth.
     */
    private fun yardToScale(yard: Float): Float {
        val factor = 70f // 70 yards means the width
        val scale = viewWidth / factor
        return yard * scale
    }

    /**
     * The halfway line runs between the padded sidelines. The centre circle has the given radius,
     * and the centre spot is one fifteenth of it.
     */
    private fun drawCenterLineAndCircle(canvas: Canvas, size: Float) {
        canvas.drawLine(pitchPadding, pitchHeight / 2f, pitchWidth - pitchPadding, pitchHeight / 2f, linesPaint)

        canvas.drawCircle(pitchWidth / 2f, pitchHeight / 2f, size, linesPaint)
        canvas.drawCircle(pitchWidth / 2f, pitchHeight / 2f, size / 15, dotsPaint)
    }

    /**
     * Penalty spots sit size px in from each goal line, at a fixed 6 px radius rather than a
     * scaled one.
     */
    private fun drawPenaltyAreaDot(canvas: Canvas, size: Float) {
        canvas.drawCircle(viewWidth / 2, pitchPadding + size, 6f, dotsPaint)
        canvas.drawCircle(viewWidth / 2, viewHeight - pitchPadding - size, 6f, dotsPaint)
    }

    /**
     * Draws each goal as an open three-sided box facing outward from its goal line. The top box
     * extends above pitchPadding, and the bottom box extends below the bottom line.
     */
    private fun drawGoals(canvas: Canvas, width: Float, height: Float) {
        val goalAreaWidth = width / 2f
        val halfWidth = viewWidth / 2f
        var left = halfWidth - goalAreaWidth
        var right = halfWidth + goalAreaWidth
        var top: Float
        var bottom: Float

        top = pitchPadding
        bottom = top - height

        var path = Path().apply {
            moveTo(left, top)
            lineTo(left, bottom)
            lineTo(right, bottom)
            lineTo(right, top)
        }

        canvas.drawPath(path, linesPaint)

        bottom = viewHeight - pitchPadding
        top = bottom + height

        path = Path().apply {
            moveTo(left, bottom)
            lineTo(left, top)
            lineTo(right, top)
            lineTo(right, bottom)
        }

        canvas.drawPath(path, linesPaint)
    }

    /**
     * Draws the goal area box at each end, leaving the side that lies on the goal line open.
     */
    private fun drawGoalArea(canvas: Canvas, width: Float, height: Float) {
        val goalAreaWidth = width / 2f
        val halfWidth = viewWidth / 2f
        var left = halfWidth - goalAreaWidth
        var right = halfWidth + goalAreaWidth
        var top: Float
        var bottom: Float

        top = pitchPadding
        bottom = top + height

        var path = Path().apply {
            moveTo(left, top)
            lineTo(left, bottom)
            lineTo(right, bottom)
            lineTo(right, top)
        }

        canvas.drawPath(path, linesPaint)

        bottom = viewHeight - pitchPadding
        top = bottom - height

        path = Path().apply {
            moveTo(left, bottom)
            lineTo(left, top)
            lineTo(right, top)
            lineTo(right, bottom)
        }

        canvas.drawPath(path, linesPaint)
    }

    /**
     * Each arc's oval is width wide and height tall, centred vertically on the penalty-area edge
     * at penaltyHeight. Canvas angles run clockwise from 3 o'clock, so 0–180 draws the lower half
     * at the top end and 180–360 draws the upper half at the bottom end. In both cases only the
     * half outside the box is drawn.
     */
    private fun drawPenaltyAreaCircles(canvas: Canvas, width: Float, height: Float, penaltyHeight: Float) {

        val finalWidth = width / 2f
        val halfHeight2 = height / 2f

        var left: Float
        var right: Float
        var top: Float
        var bottom: Float
        var startAngle = 0f
        var sweepAngle = 180f

        /* top */
        left = finalWidth.let {
            val half = viewWidth / 2f
            half - it
        }
        right = finalWidth.let {
            val half = viewWidth / 2f
            half + it
        }
        top = pitchPadding + penaltyHeight - halfHeight2
        bottom = pitchPadding + penaltyHeight + height - halfHeight2
        val rect = RectF(left, top, right, bottom)

        canvas.drawArc(rect, startAngle, sweepAngle, false, linesPaint)

        /* bottom */
        startAngle = 180f
        sweepAngle = 180f
        left = finalWidth.let {
            val half = viewWidth / 2f
            half - it
        }
        right = finalWidth.let {
            val half = viewWidth / 2f
            half + it
        }
        top = (viewHeight - pitchPadding) - penaltyHeight - height + halfHeight2
        bottom = (viewHeight - pitchPadding) - penaltyHeight + halfHeight2
        val rect2 = RectF(left, top, right, bottom)

        canvas.drawArc(rect2, startAngle, sweepAngle, false, linesPaint)
    }

    /**
     * Draws the penalty box at each end, centred horizontally, as a three-sided path closed by the
     * goal line.
     */
    private fun drawPenaltyArea(canvas: Canvas, width: Float, height: Float) {
        val halfWidth = width / 2f
        var left = (viewWidth / 2f) - halfWidth
        var right = (viewWidth / 2f) + halfWidth

        var top = pitchPadding
        var bottom = top + height

        var path = Path().apply {
            moveTo(left, top)
            lineTo(left, bottom)
            lineTo(right, bottom)
            lineTo(right, top)
        }

        canvas.drawPath(path, linesPaint)

        bottom = (viewHeight - pitchPadding)
        top = (viewHeight - pitchPadding) - height

        path = Path().apply {
            moveTo(left, bottom)
            lineTo(left, top)
            lineTo(right, top)
            lineTo(right, bottom)
        }

        canvas.drawPath(path, linesPaint)
    }

    /**
     * Each arc's oval is centred on a pitch corner, and its start angle picks the quarter that
     * faces into the pitch. Top-left uses 0–90, top-right 90–180, bottom-left 270–360 and
     * bottom-right 180–270.
     */
    private fun drawCorners(canvas: Canvas, yards: Float) {

        val size = yards / 2 // Half of the arc box, so each arc is centred on a pitch corner
        val offset = 4f // Shifts the top-left arc slightly inwards

        val cornerRect =
                RectF(
                        pitchPadding - size + offset,
                        pitchPadding - size + offset,
                        pitchPadding + yards - size,
                        pitchPadding + yards - size
                )
        canvas.drawArc(cornerRect, 0F, 90F, false, linesPaint)

        val corner2 =
                RectF(
                        pitchWidth - pitchPadding - size,
                        pitchPadding - size + offset,
                        pitchWidth - pitchPadding + size,
                        pitchPadding + yards - size,
                )

        canvas.drawArc(corner2, 90F, 90F, false, linesPaint)

        val corner3 =
                RectF(
                        pitchPadding - size,
                        (pitchHeight - pitchPadding - yards + size),
                        pitchPadding + size,
                        pitchHeight - pitchPadding + size
                )

        canvas.drawArc(corner3, 270F, 90F, false, linesPaint)

        val corner4 =
                RectF(
                        pitchWidth - pitchPadding - size,
                        pitchHeight - pitchPadding - yards + size,
                        pitchWidth - pitchPadding + size,
                        pitchHeight - pitchPadding + size
                )
        canvas.drawArc(corner4, 180F, 90F, false, linesPaint)
    }

    /**
     * Outlines the field of play, inset by margin on all four sides.
     */
    private fun drawPitchRectangle(canvas: Canvas, margin: Float) {
        canvas.drawRect(margin, margin, pitchWidth - margin, pitchHeight - margin, linesPaint)
    }

    /**
     * Maps lineup x values to px. getNewPlayerPosition swaps the axes, so this scale ends up
     * driving vertical placement. For example, a width of 350 with 15 px padding gives 335/348×1.7
     * ≈ 1.64.
     */
    private fun getScaleXX(): Float {
        return (viewWidth - pitchPadding) / 348f * 1.7f
    }

    /**
     * Besides returning the y scale, this sets extraWidthPadding to 32 dp in px.
     * getNewPlayerPosition calls it before reading that field, so the offset is ready when it is
     * used.
     */
    private fun getScaleYY(): Float {
        val scaleRatio = (viewHeight - pitchPadding) / 508f * 0.8f
        extraWidthPadding = AppUtils.pxFromDp(context, 32f)
        return scaleRatio
    }

    /**
     * x and y are a player's own lineup coordinates, while newX, newY and newPayload are what the
     * view should show next. swapped marks an away player already claimed in findNearestPlayers.
     * The event flags are recomputed by fillActions for whichever payload is being shown.
     */
    data class Player(
        var x: Int,
        var y: Int,
        var newX: Int? = null,
        var newY: Int? = null,
        var distance: Float? = null,
        var swapped: Boolean? = false,
        var newPayload: LineupPlayerModel? = null,
        val payload: LineupPlayerModel? = null,
        var nearestOppositePlayer: Player? = null,
    ) {
        var hasYellowCard: Boolean = false
        var hasRedCard: Boolean = false
        var hasSubstitute: Boolean = false
        var hasGoal: Boolean = false
    }

    /**
     * Hides the view unless positions exist and both lineups have at least 11 entries. Only home
     * players get views, which are added to the frame and tracked in playersViews. Away players
     * only become Player records, with their images pre-cached. One LayoutParams instance is
     * shared by every added view.
     */
    fun setPlayers(
        hasPositions: Boolean,
        lineupHome: List<LineupPlayerModel>?,
        lineupAway: List<LineupPlayerModel>?,
        bookings: List<BookingPlayerModel>?,
        substitutes: List<SubstitutionModel>?,
        goals: List<GoalModel>?
    ) {
        val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )

        if (hasPositions == false || lineupHome.isNullOrEmpty() || (lineupAway.isNullOrEmpty() || (lineupHome.size < 11 || lineupAway.size < 11))) {
            visibility = GONE

            return
        }

        this.bookings = bookings
        this.goals = goals
        this.substitutes = substitutes

        val playersHome = lineupHome.map {
            val playerAvatar = laterInflater.inflate(R.layout.template_canvas_lineup_player, null)
            val playerName = laterInflater.inflate(R.layout.template_canvas_lineup_player_name, null)

            playerAvatar.layoutParams = layoutParams
            playersViews.add(Pair(playerAvatar, playerName))

            addView(playerAvatar, layoutParams)
            addView(playerName, layoutParams)

            val player = Player(x = it.pixelX, y = it.pixelY, payload = it)

            fillActions(player, player.payload?.id, bookings, substitutes, goals)

            updatePlayerPosition(playerAvatar, player)
            // Pre-caching lets updatePlayerAvatar load from the cache when an animation starts.
            ImageLoader.loadAndStoreCache(context, playerImageUrl(it.id))
            player
        }

        players = playersHome

        // The away lineup's goalkeeper is matched case-insensitively. Its pixelY anchors the
        // mirroring below, and 154 is used when there is no goalkeeper.
        val playerHomeGoal = lineupAway.find { it.position.lowercase() == "goalkeeper" }

        val playersAway = lineupAway.map {
            ImageLoader.loadAndStoreCache(context, playerImageUrl(it.id))
            val playerHomeGoalPixelY = playerHomeGoal?.pixelY ?: 154
            // The away side is mirrored onto the home half of the pitch
            val awayPixelX = 476 - it.pixelX
            // For example, a goalkeeper pixelY of 154 and a player at (100, 200) give awayPixelX
            // 376 and awayPixelY −46 + 158 = 112.
            val awayPixelY = -(it.pixelY - playerHomeGoalPixelY) + 174 - 16

            val player = Player(x = awayPixelX, y = awayPixelY, payload = it)
            fillActions(player, player.payload?.id, bookings, substitutes, goals)

            player
        }

        // The pairing uses the mirrored away coordinates, so distances are measured within the
        // same half.
        findNearestPlayers(players, playersAway)
    }

    /**
     * Only the first booking for the id counts. Its card is compared lower-cased to "rc" and "yc",
     * so at most one card flag is true. A player counts as substituted when they are the one
     * leaving in any substitution. Null lists leave all flags false.
     */
    private fun fillActions(
        player: Player,
        playerId: String?,
        bookings: List<BookingPlayerModel>?,
        substitutes: List<SubstitutionModel>?,
        goals: List<GoalModel>?
    ) {

        val booking = bookings?.firstOrNull { it.id == playerId }

        if (booking != null) {
            player.hasRedCard = booking.card.lowercase() == "rc"
            player.hasYellowCard = booking.card.lowercase() == "yc"
        }
        else {
            player.hasRedCard = false
            player.hasYellowCard = false
        }

        val playerSubstitution = substitutes?.firstOrNull { it.out?.id == playerId }
        player.hasSubstitute = playerSubstitution != null

        val goal = goals?.firstOrNull { it.scorerId == playerId }
        player.hasGoal = goal != null
    }

    /**
     * Posting defers animateChanges until after pending layout, so avatar widths are known when
     * positions are computed.
     */
    fun showHome() {
        showHome = true

        post {
            animateChanges()
        }
    }

    fun showOpposite() {
        showHome = false

        post {
            animateChanges()
        }
    }

    /**
     * Pairs players greedily in home-list order. Each home player takes the closest away player
     * whose swapped is still false, then marks it swapped. An early pick can therefore leave a
     * later home player with a farther partner. If the away players run out, a home player keeps
     * no partner, and animateChanges then falls back to its own coordinates and payload.
     */
    private fun findNearestPlayers(playersHome: List<Player>, playersAway: List<Player>) {
        playersHome.forEach { ph ->
            val results = playersAway.map {
                // The squared deltas go through Double pow and back to Float before sqrt gives the
                // straight-line distance.
                val x = (it.x - ph.x).toFloat().toDouble().pow(2).toFloat()
                val y = (it.y - ph.y).toFloat().toDouble().pow(2).toFloat()

                val distance = sqrt(x + y)
                Pair(distance, it)
            }

            val result = results.sortedBy { (key, _) -> key }.firstOrNull { it.second.swapped == false }

            if (result != null) {
                ph.nearestOppositePlayer = result.second
                ph.distance = result.first

                Log.e(TAG, "Nearest player of [${ph.x} ${ph.y}] is [${result.second.x}, ${result.second.y}]" + " where delta is ${result.first}")
                result.second.swapped = true
            }
            else {
                Log.e(TAG, "can't find the nearest player of [${ph.x} ${ph.y}]")
            }
        }
    }

    /**
     * A horizontal offset added in getNewPlayerPosition. It is 0 until getScaleYY first runs.
     */
    var extraWidthPadding: Float = 0f

    /**
     * The width is taken as the spec size whatever its mode, and the height spec is ignored. The
     * height is always width × scaleRatio, so 350 px gives 550 px.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        viewWidth = MeasureSpec.getSize(widthMeasureSpec).toFloat()

        // The padding is recomputed here because yardToScale depends on the viewWidth just set.
        pitchPadding = yardToScale(3f)
        scaleRatio = 1.5714285f
        viewHeight = viewWidth * scaleRatio

        setMeasuredDimension(viewWidth.toInt(), viewHeight.toInt())
    }

    /** Stop all animation */
    fun onStop() {
        animations.forEach {
            it.cancel()
        }

        animations.clear()
    }

    /**
     * Cancels any running moves, then animates each home view to its own spot or its partner's
     * spot, staggered by 20 ms per index. At start, the name is hidden and the badges and name
     * text are updated. At end, the name is re-centred under the avatar, the photo is reloaded
     * from the network and the name fades in. The photo itself is swapped from cache before the
     * move begins.
     */
    private fun animateChanges() {
        if (!::players.isInitialized) return

        animations.forEach {
            it.cancel()
        }
        animations.clear()

        var delay: Long = 0

        if (initialLoad) {
            initialLoad = false
        }
        else {
            delay = 900
        }

        players.forEachIndexed { index, player ->
            if (showHome == false) {
                player.newX = player.nearestOppositePlayer?.x
                player.newY = player.nearestOppositePlayer?.y
                player.newPayload = player.nearestOppositePlayer?.payload

                // If the player has no partner, its own payload id is used, so the badges stay its
                // own.
                fillActions(player, player.nearestOppositePlayer?.payload?.id ?: player.payload?.id, bookings, substitutes, goals)
            }
            else {
                player.newX = player.x
                player.newY = player.y
                player.newPayload = player.payload

                fillActions(player, player.payload?.id, bookings, substitutes, goals)
            }

            val playerAvatar = playersViews[index].first
            val playerName = playersViews[index].second

            updatePlayerAvatar(playerAvatar, player)

            val newPosition = getNewPlayerPosition(playerAvatar, player)

            // The target is applied as a translation, with duration 0 on the first call and 900 ms
            // afterwards.
            val animation = playerAvatar.animate().setInterpolator(AnticipateOvershootInterpolator()).setDuration(delay).setStartDelay((20 * index).toLong()).alpha(1F).translationX(newPosition.first).translationY(newPosition.second).setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    playerName.alpha = 0F
                    updatePlayerData(playerAvatar, player)
                    updatePlayerName(playerName, player)
                }

                override fun onAnimationEnd(animation: Animator) {
                    updatePlayerNamePosition(playerName, playerAvatar)
                    updatePlayerAvatar(playerAvatar, player, false)
                    playerName.animate().alpha(1F)
                }

                override fun onAnimationCancel(animation: Animator) {
                    playerName.alpha = 0F
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })

            animations.add(animation)
        }
    }

    /**
     * newPayload falls back to payload. Every Player built in setPlayers carries a payload, so the
     * non-null assertion holds for them. When loadFromCache is true the photo comes from the
     * cache; otherwise it is fetched again as a circle.
     */
    internal fun updatePlayerAvatar(playerAvatar: View, player: Player, loadFromCache: Boolean = true) {
        val newPayload = player.newPayload ?: player.payload!!

        if (loadFromCache == true) {
            ImageLoader.loadFromCache(playerImageUrl(newPayload.id), playerAvatar.findViewById<ImageView>(R.id.playerImage), true)
        }
        else {
            ImageLoader.load(playerImageUrl(newPayload.id), playerAvatar.findViewById<ImageView>(R.id.playerImage), isCircle = true)
        }
    }

    /**
     * The name is shortened to the last name by MatchUtils, and the shirt number is shown as
     * stored.
     */
    internal fun updatePlayerName(playerName: View, player: Player) {
        val newPayload = player.newPayload ?: player.payload!!

        playerName.findViewById<TextView>(R.id.playerName).text = MatchUtils.getPlayerLastName(newPayload.name)

        val number = playerName.findViewById<TextView>(R.id.playerShirtNumber)

        number.text = newPayload.shirtNumber
    }

    /**
     * INVISIBLE rather than GONE keeps each badge's space, so the avatar layout does not shift.
     * fillActions never sets both card flags, so only one card image applies.
     */
    fun updatePlayerData(playerAvatar: View, player: Player) {
        val substitutionView = playerAvatar.findViewById<View>(R.id.actionSubstitute)
        val goalView = playerAvatar.findViewById<View>(R.id.actionGoal)
        val cardView = playerAvatar.findViewById<AppCompatImageView>(R.id.actionCard)

        goalView.visibility = if (player.hasGoal == true) VISIBLE else INVISIBLE
        substitutionView.visibility = if (player.hasSubstitute == true) VISIBLE else INVISIBLE

        if (player.hasRedCard == true) {
            cardView.setImageResource(R.drawable.red_card)
        }

        if (player.hasYellowCard == true) {
            cardView.setImageResource(R.drawable.yellow_card)
        }

        cardView.visibility = if (player.hasRedCard == true || player.hasYellowCard == true) VISIBLE else INVISIBLE
    }

    /**
     * Scales the target (or own) lineup coordinates, adds padding, centres the avatar and returns
     * them with the axes swapped. For example, newX 100 with an x scale of 1.6 and padding 15
     * gives 190. The y value becomes extraWidthPadding + y×scale + 15 − width/2.
     */
    private fun getNewPlayerPosition(playerAvatar: View, player: Player): Pair<Float, Float> {
        var x: Float
        var y: Float

        if (player.newX != null && player.newY != null) {
            x = player.newX!! * getScaleXX()
            y = player.newY!! * getScaleYY()
        }
        else {
            x = player.x * getScaleXX()
            y = player.y * getScaleYY()
        }

        x += pitchPadding * 2

        y = extraWidthPadding + (y + pitchPadding) - (playerAvatar.width / 2)

        // The lineup axes are rotated on screen: the model's y drives the horizontal position
        return Pair(y, x)
    }

    /**
     * Posted so the avatar's final position and both widths are known. The name is centred under
     * the avatar, directly below its bottom edge.
     */
    internal fun updatePlayerNamePosition(playerName: View, playerAvatar: View) {
        playerAvatar.post {
            val px = playerAvatar.x - (playerName.width / 2)
            playerName.x = px + (playerAvatar.width / 2)

            val py = playerAvatar.y + playerAvatar.height
            playerName.y = py
        }
    }

    /**
     * Places a new avatar by setting x and y directly. It is posted so the avatar has been
     * measured before its position is applied.
     */
    private fun updatePlayerPosition(playerAvatar: View, player: Player) {
        val newPosition = getNewPlayerPosition(playerAvatar, player)

        playerAvatar.post {
            playerAvatar.y = newPosition.second
            playerAvatar.x = newPosition.first
        }
    }
}
