/*
 * Holds one football match: its scores, status, line-ups, events, stats and aggregate or penalty
 * totals, all in mutable properties that a JSON source or the app's code can fill. The class also
 * orders matches by kickoff time, treats two matches as equal when their ids match, and splits the
 * shared event lists into team A and team B views by team id. setScoresFromDetails picks the
 * display score from the richest score in the details, and toMiniMatch makes a smaller copy for
 * lists. writeToParcel and the CREATOR companion move the whole graph through an Android Parcel,
 * so their field orders must stay the same.
 */
package com.selvedor.common.Models

import android.os.Parcel
import android.os.Parcelable
import com.selvedor.common.Models.snippets.MatchDetailsModel
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlinx.parcelize.parcelableCreator

class MatchModel(
    var id: String = "",
    var scoreA: String = "-",
    var scoreB: String = "-",
    var uri: String? = null,
    var commentators: String? = null,
    var betPercentageB: Int = 0,
    var betPercentageA: Int = 0,
    var betPercentageDraw: Int = 0,
    var formationA: String? = "",
    var formationB: String? = "",
    var gameWeek: String = "",
    var pitch: String = "",
    var attendance: String = "",
    var referee: String = "",
    var winner: String? = "",
    var datetime: Date? = null,
    var date: String? = "",
    var time: String? = "",
    var minute: String? = null,
    var highlight: String? = null,
    var hasHighlight: Boolean = false,
    var hasPositions: Boolean = false,
    var highlightCover: String = "",
    var streamingUrl: String = "",
    var competitionId: String = "",
    var status: MatchStatus? = null,
    var showStandings: Boolean? = false,
    var lastItemInList: Boolean = false,
    var headToHead: List<MatchModel>? = null,
    var substitutes: List<SubstitutionModel>? = null,
    var bookings: List<BookingPlayerModel>? = null,
    var `var`: List<VarEventModel>? = null,
    var lineupsA: List<LineupPlayerModel>? = null,
    var lineupsB: List<LineupPlayerModel>? = null,
    var benchA: List<LineupPlayerModel>? = null,
    var benchB: List<LineupPlayerModel>? = null,
    var goals: List<GoalModel>? = null,
    var tvs: List<TvModel>? = null,
    var referees: List<MatchRefereeModel>? = null,
    var colorsA: LineupTeamColorsModel? = null,
    var round: RoundModel? = null,
    var colorsB: LineupTeamColorsModel? = null,
    var competition: CompetitionModel? = null,
    var teamA: TeamModel? = null,
    var teamAId: String = "",
    var teamB: TeamModel? = null,
    var teamBId: String = "",
    var possession: MatchStatModel? = null,
    var fouls: MatchStatModel? = null,
    @Transient
    var shotsOnTarget: MatchStatModel? = null,
    @Transient
    var shotsOffTarget: MatchStatModel? = null,
    @Transient
    var throwsIn: MatchStatModel? = null,
    @Transient
    var corners: MatchStatModel? = null,
    @Transient
    var yellowCards: MatchStatModel? = null,
    @Transient
    var freeKicks: MatchStatModel? = null,
    var dangerousAttacks: MatchStatModel? = null,
    var shotsBlocked: MatchStatModel? = null,
    var offsides: MatchStatModel? = null,
    var last5MatchesA: List<MatchResultModel>? = null,
    var last5MatchesB: List<MatchResultModel>? = null,
    var goalsVideos: ArrayList<MatchGoalVideo>? = null,
    var hasAggregation: Boolean? = false,
    var hasPenalties: Boolean? = false,
    var aggrATotal: Int? = null,
    var aggrBTotal: Int? = null,
    var aggrWinner: String? = null,
    var aggrType: String? = null,
    var penaltiesAScore: Int? = null,
    var penaltiesBScore: Int? = null,
    var hasRoom: Boolean = false,
    var roomId: String = "",
    var coachA: CoachModel? = null,
    var coachB: CoachModel? = null
) : Comparable<MatchModel>, Parcelable {


    // Sorts by datetime in ascending order, with matches that have no datetime placed before all
    // dated ones. For example, if this.datetime is null and other.datetime is set, the result is
    // -1. Equality uses only id, so two different matches at the same kickoff compare as 0 here
    // even though equals returns false.
    override fun compareTo(other: MatchModel): Int {
        return when {
            // Both dates are null, so neither match goes first.
            other.datetime == null && datetime == null -> 0
            datetime == null -> -1
            other.datetime == null -> 1
            else -> datetime!!.compareTo(other.datetime!!)
        }
    }

    // Keeps only the VAR events whose teamId equals teamA's id. The result is null when `var` is
    // null and an empty list when no event matches. If teamA is null, the check runs against null,
    // so only events whose teamId is also null are kept.
    fun getVarA(): List<VarEventModel>? {
        return `var`?.filter { it.teamId == teamA?.id }
    }
    // This is the team B twin of getVarA and uses the same null and empty-list rules.
    fun getVarB(): List<VarEventModel>? {
        return `var`?.filter { it.teamId == teamB?.id }
    }
    // Splits the shared bookings list by teamA's id. Each call builds a new filtered list, so
    // callers that loop over it often may want to keep the result.
    fun getBookingsA(): List<BookingPlayerModel>? {
        return bookings?.filter { it.teamId == teamA?.id }
    }
    fun getBookingsB(): List<BookingPlayerModel>? {
        return bookings?.filter { it.teamId == teamB?.id }
    }

    // Goals are stored once for both teams. This filter returns team A's goals in their stored
    // order.
    fun getGoalsA(): List<GoalModel>? {
        return goals?.filter { it.teamId == teamA?.id }
    }

    fun getGoalsB(): List<GoalModel>? {
        return goals?.filter { it.teamId == teamB?.id }
    }

    // Works like the other per-team getters. The result follows substitutes' order, and null stays
    // null.
    fun getSubstitutesA(): List<SubstitutionModel>? {
        return substitutes?.filter { it.teamId == teamA?.id }
    }

    fun getSubstitutesB(): List<SubstitutionModel>? {
        return substitutes?.filter { it.teamId == teamB?.id }
    }

    // Gson reads and writes JSON status strings through the SerializedName values, so the JSON
    // text "Played" becomes PLAYED. The Parcel code does not use these values. It stores the
    // constant's Kotlin name instead, such as "PLAYED".
    enum class MatchStatus {
        @SerializedName("Played")
        PLAYED,

        @SerializedName("Fixture")
        FIXTURE,

        @SerializedName("Playing")
        PLAYING,

        @SerializedName("Cancelled")
        CANCELLED,

        @SerializedName("Postponed")
        POSTPONED,

        @SerializedName("Suspended")
        SUSPENDED,

        @SerializedName("Awarded")
        AWARDED,

        /**
         * UNDEFINED has no SerializedName, so Gson only matches it against the literal constant
         * name.
         */
        UNDEFINED
    }

    // Identity rests on id alone, so two copies of a match with different scores or statuses are
    // equal. Every default-constructed instance also shares id "", so all of them are equal to one
    // another until an id is set.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class check means an instance of a subclass never equals a plain MatchModel,
        // even when the ids match.
        if (other == null || javaClass != other.javaClass) return false

        other as MatchModel

        if (id != other.id) return false

        return true
    }

    // Matches equals by hashing only id, which is the rule hash-based sets and maps rely on.
    // Changing id while the object sits in such a collection breaks lookups there.
    override fun hashCode(): Int {
        return id.hashCode()
    }


    // Each side takes the first non-null value in this order: extra-time score, then full-time
    // score, then total score, then "-". For example, with no extra-time score, a full-time home
    // value of "2" and a total home value of "3", scoreA becomes "2". A null details argument
    // makes both scores "-".
    fun setScoresFromDetails(details: MatchDetailsModel?) {
        scoreA = details?.extraTimeScore?.home ?: details?.fulltimeScore?.home ?: details?.totalScore?.home ?: "-"
        // Team B's score is resolved on its own, so scoreA and scoreB can come from different
        // score sources when one level has only one side set.
        scoreB = details?.extraTimeScore?.away ?: details?.fulltimeScore?.away ?: details?.totalScore?.away ?: "-"
    }

    // Goals, bookings and substitutes appear as per-team lists built by the filter getters, so
    // each call filters again. headToHead entries print through their own toString, nested as deep
    // as the data goes. Only some fields are included, and none of the @Transient stats apart from
    // shotsOnTarget.
    override fun toString(): String {
        return "MatchModel{" +
                "id=" + id +
                ", scoreA='" + scoreA + '\'' +
                ", ShowStandings='" + showStandings + '\'' +
                ", scoreB='" + scoreB + '\'' +
                ", uri='" + uri + '\'' +
                ", formationA='" + formationA + '\'' +
                ", formationB='" + formationB + '\'' +
                ", gameWeek='" + gameWeek + '\'' +
                ", pitch='" + pitch + '\'' +
                ", attendance='" + attendance + '\'' +
                ", referee='" + referee + '\'' +
                ", winner='" + winner + '\'' +
                ", datetime=" + datetime +
                ", minute='" + minute + '\'' +
                ", highlight='" + highlight + '\'' +
                ", hasHighlight=" + hasHighlight +
                ", hasPositions=" + hasPositions +
                ", highlightCover='" + highlightCover + '\'' +
                ", streamingUrl='" + streamingUrl + '\'' +
                ", competitionId=" + competitionId +
                ", status=" + status +
                ", lastItemInList=" + lastItemInList +
                ", headToHead=" + headToHead +
                ", substitutesA=" + getSubstitutesA() +
                ", substitutesB=" + getSubstitutesB() +
                ", bookingsA=" + getBookingsA() +
                ", bookingsB=" + getBookingsB() +
                ", lineupsA=" + lineupsA +
                ", lineupsB=" + lineupsB +
                ", goalsA=" + getGoalsA() +
                ", goalsB=" + getGoalsB() +
                ", tvs=" + tvs +
                ", referees=" + referees +
                ", colorsA=" + colorsA +
                ", colorsB=" + colorsB +
                ", competition=" + competition +
                ", teamA=" + teamA +
                ", teamAId='" + teamAId + '\'' +
                ", teamB=" + teamB +
                ", teamBId='" + teamBId + '\'' +
                ", possession=" + possession +
                ", fouls=" + fouls +
                ", shotsOnTarget=" + shotsOnTarget +
                ", dangerousAttacks=" + dangerousAttacks +
                ", shotsBlocked=" + shotsBlocked +
                ", offsides=" + offsides +
                '}'.toString()
    }

    // Builds a new match holding identity, teams, status, time, scores, competition and the
    // standings flag. Every other field keeps its constructor default. teamA, teamB and
    // competition are the same object references as in the source, so changing them through either
    // match changes both.
    fun toMiniMatch(): MatchModel {
        return MatchModel().apply {
            id = this@MatchModel.id
            teamA = this@MatchModel.teamA
            teamB = this@MatchModel.teamB
            status = this@MatchModel.status
            datetime = this@MatchModel.datetime
            scoreA = this@MatchModel.scoreA
            scoreB = this@MatchModel.scoreB
            competition = this@MatchModel.competition
            showStandings = this@MatchModel.showStandings

            // The aggregate fields are copied only when hasAggregation is exactly true. If it is
            // false or null, the copy keeps hasAggregation false and null totals, winner and type.
            if (this@MatchModel.hasAggregation == true) {
                hasAggregation = this@MatchModel.hasAggregation
                aggrType = this@MatchModel.aggrType
                aggrBTotal = this@MatchModel.aggrBTotal
                aggrATotal = this@MatchModel.aggrATotal
                aggrWinner = this@MatchModel.aggrWinner
            }
        }
    }

    // The value 0 reports that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Writes every field in a fixed order that createFromParcel reads back one for one. Adding,
    // removing or reordering any write without the matching read shifts every later value. Strings
    // use writeString, which can carry null. Every nullable non-string field is preceded by an int
    // flag: 0 for null, 1 for present, followed by the value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(id)
            writeString(scoreA)
            writeString(scoreB)
            writeString(uri)
            writeString(commentators)
            writeInt(betPercentageB)
            writeInt(betPercentageA)
            writeInt(betPercentageDraw)
            writeString(formationA)
            writeString(formationB)
            writeString(gameWeek)
            writeString(pitch)
            writeString(attendance)
            writeString(referee)
            writeString(winner)
            // The Date goes through Java serialization, which carries null as well, so it needs no
            // presence flag.
            writeSerializable(datetime)
            writeString(date)
            writeString(time)
            writeString(minute)
            writeString(highlight)
            // Plain Booleans are stored as ints, with 1 for true and 0 for false.
            writeInt(if (hasHighlight) 1 else 0)
            writeInt(if (hasPositions) 1 else 0)
            writeString(highlightCover)
            writeString(streamingUrl)
            writeString(competitionId)


            // The status is stored by its constant name, so renaming an enum constant makes older
            // parcels fail to read.
            if (status == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(status?.name)
            }

            // A nullable Boolean takes either one int or two: null is [0], true is [1, 1], false
            // is [1, 0]. This keeps null apart from false.
            if (showStandings == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (showStandings == true) 1 else 0)
            }


            writeInt(if (lastItemInList) 1 else 0)

            // Each list is written as a flag, then a size, then the items back to back with no
            // per-item flag. For example, two head-to-head matches become [1, 2, match1, match2].
            // An empty list becomes [1, 0], and a null list is just [0].
            if (headToHead == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(headToHead!!.size)
                // Each nested match runs this same method, so its whole graph, including its own
                // headToHead, is written inline.
                headToHead?.forEach { it.writeToParcel(dest, flags) }
            }
            if (substitutes == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(substitutes!!.size)
                substitutes?.forEach { it.writeToParcel(dest, flags) }
            }
            if (bookings == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(bookings!!.size)
                bookings?.forEach { it.writeToParcel(dest, flags) }
            }
            if (`var` == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(`var`!!.size)
                `var`?.forEach { it.writeToParcel(dest, flags) }
            }
            if (lineupsA == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(lineupsA!!.size)
                lineupsA?.forEach { it.writeToParcel(dest, flags) }
            }
            if (lineupsB == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(lineupsB!!.size)
                lineupsB?.forEach { it.writeToParcel(dest, flags) }
            }
            if (benchA == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(benchA!!.size)
                benchA?.forEach { it.writeToParcel(dest, flags) }
            }
            if (benchB == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(benchB!!.size)
                benchB?.forEach { it.writeToParcel(dest, flags) }
            }
            if (goals == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(goals!!.size)
                goals?.forEach { it.writeToParcel(dest, flags) }
            }
            if (tvs == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(tvs!!.size)
                tvs?.forEach { it.writeToParcel(dest, flags) }
            }
            if (referees == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(referees!!.size)
                referees?.forEach { it.writeToParcel(dest, flags) }
            }
            // A single nested object is written as flag 1 followed by its own parcel data, written
            // by that object's writeToParcel.
            if (colorsA == null) {
                writeInt(0)
            } else {
                writeInt(1)
                colorsA!!.writeToParcel(dest, flags)
            }
            if (round == null) {
                writeInt(0)
            } else {
                writeInt(1)
                round!!.writeToParcel(dest, flags)
            }
            if (colorsB == null) {
                writeInt(0)
            } else {
                writeInt(1)
                colorsB!!.writeToParcel(dest, flags)
            }
            if (competition == null) {
                writeInt(0)
            } else {
                writeInt(1)
                competition!!.writeToParcel(dest, flags)
            }
            if (teamA == null) {
                writeInt(0)
            } else {
                writeInt(1)
                teamA!!.writeToParcel(dest, flags)
            }
            // teamAId sits between the teamA and teamB blocks with no flag, because it is a
            // non-null String.
            writeString(teamAId)
            if (teamB == null) {
                writeInt(0)
            } else {
                writeInt(1)
                teamB!!.writeToParcel(dest, flags)
            }
            writeString(teamBId)
            if (possession == null) {
                writeInt(0)
            } else {
                writeInt(1)
                possession!!.writeToParcel(dest, flags)
            }
            if (fouls == null) {
                writeInt(0)
            } else {
                writeInt(1)
                fouls!!.writeToParcel(dest, flags)
            }
            // @Transient only affects Gson and Java serialization, so this stat and the other
            // transient ones still go into the parcel.
            if (shotsOnTarget == null) {
                writeInt(0)
            } else {
                writeInt(1)
                shotsOnTarget!!.writeToParcel(dest, flags)
            }
            if (shotsOffTarget == null) {
                writeInt(0)
            } else {
                writeInt(1)
                shotsOffTarget!!.writeToParcel(dest, flags)
            }
            if (throwsIn == null) {
                writeInt(0)
            } else {
                writeInt(1)
                throwsIn!!.writeToParcel(dest, flags)
            }
            if (corners == null) {
                writeInt(0)
            } else {
                writeInt(1)
                corners!!.writeToParcel(dest, flags)
            }
            if (yellowCards == null) {
                writeInt(0)
            } else {
                writeInt(1)
                yellowCards!!.writeToParcel(dest, flags)
            }
            if (freeKicks == null) {
                writeInt(0)
            } else {
                writeInt(1)
                freeKicks!!.writeToParcel(dest, flags)
            }
            if (dangerousAttacks == null) {
                writeInt(0)
            } else {
                writeInt(1)
                dangerousAttacks!!.writeToParcel(dest, flags)
            }
            if (shotsBlocked == null) {
                writeInt(0)
            } else {
                writeInt(1)
                shotsBlocked!!.writeToParcel(dest, flags)
            }
            if (offsides == null) {
                writeInt(0)
            } else {
                writeInt(1)
                offsides!!.writeToParcel(dest, flags)
            }
            if (last5MatchesA == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(last5MatchesA!!.size)
                last5MatchesA?.forEach { it.writeToParcel(dest, flags) }
            }
            if (last5MatchesB == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(last5MatchesB!!.size)
                last5MatchesB?.forEach { it.writeToParcel(dest, flags) }
            }
            if (goalsVideos == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(goalsVideos!!.size)
                goalsVideos?.forEach { it.writeToParcel(dest, flags) }
            }
            // hasAggregation uses the same three-state encoding as showStandings.
            if (hasAggregation == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (hasAggregation == true) 1 else 0)
            }
            if (hasPenalties == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (hasPenalties == true) 1 else 0)
            }
            // Nullable Ints use a flag followed by the value. For example, an aggregate total of 3
            // is written as [1, 3], and null as [0].
            if (aggrATotal == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(aggrATotal!!)
            }
            if (aggrBTotal == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(aggrBTotal!!)
            }
            // aggrWinner and aggrType are nullable Strings, and writeString handles null, so they
            // need no flag.
            writeString(aggrWinner)
            writeString(aggrType)
            if (penaltiesAScore == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(penaltiesAScore!!)
            }
            if (penaltiesBScore == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(penaltiesBScore!!)
            }
            // hasRoom and roomId are written without flags because both are non-null.
            writeInt(if (hasRoom) 1 else 0)
            writeString(roomId)
            if (coachA == null) {
                writeInt(0)
            } else {
                writeInt(1)
                coachA!!.writeToParcel(dest, flags)
            }
            // coachB is the last item written. Any new field added after it must also be read
            // after coachB in createFromParcel.
            if (coachB == null) {
                writeInt(0)
            } else {
                writeInt(1)
                coachB!!.writeToParcel(dest, flags)
            }
        }
    }

    // A companion object named CREATOR is compiled to a static CREATOR field on MatchModel, which
    // is where Android looks for a Parcelable's creator.
    companion object CREATOR : Parcelable.Creator<MatchModel> {

        /**
         * Reads values in exactly the order writeToParcel wrote them, into locals, and then builds
         * one MatchModel from them. Nested lists and objects are read by their own creators from
         * the same parcel, so each of them must consume exactly the bytes its writeToParcel
         * produced.
         */
        override fun createFromParcel(parcel: Parcel): MatchModel {
            return parcel.run {
                // readString can return null. The non-null String properties are converted back
                // with orEmpty when the constructor is called.
                val id = readString()
                val scoreA = readString()
                val scoreB = readString()
                val uri = readString()
                val commentators = readString()
                val betPercentageB = readInt()
                val betPercentageA = readInt()
                val betPercentageDraw = readInt()
                val formationA = readString()
                val formationB = readString()
                val gameWeek = readString()
                val pitch = readString()
                val attendance = readString()
                val referee = readString()
                val winner = readString()
                // writeSerializable wrote either a Date or null, so this nullable cast matches
                // what was written.
                val datetime = readSerializable() as Date?
                val date = readString()
                val time = readString()
                val minute = readString()
                val highlight = readString()
                val hasHighlight = readInt() != 0
                val hasPositions = readInt() != 0
                val highlightCover = readString()
                val streamingUrl = readString()
                val competitionId = readString()


                // The flag 1 is only written along with a status name, so valueOf gets a constant
                // name. The orEmpty call only satisfies the non-null parameter type.
                val status: MatchStatus? = if (readInt() != 0) {
                    MatchStatus.valueOf(readString().orEmpty())
                } else {
                    null
                }

                // Decodes the three-state encoding: [0] gives null, [1, 1] gives true, and [1, 0]
                // gives false.
                val showStandings: Boolean? = if (readInt() != 0) {
                    readInt() != 0
                } else {
                    null
                }

                val lastItemInList = readInt() != 0

                // Lists are written as a presence flag, their size, then the items without per-item flags
                val headToHead: ArrayList<MatchModel>? = if (readInt() != 0) {
                    // The count read here sizes the ArrayList up front, then exactly that many
                    // items are read in order.
                    val count = readInt()
                    ArrayList<MatchModel>(count).apply {
                        // Nested matches are read through this same creator, which mirrors the
                        // recursive write of headToHead.
                        repeat(count) { add(MatchModel.CREATOR.createFromParcel(parcel)) }
                    }
                } else {
                    null
                }

                val substitutes: ArrayList<SubstitutionModel>? = if (readInt() != 0) {
                    val count = readInt()
                    ArrayList<SubstitutionModel>(count).apply {
                        repeat(count) { add(SubstitutionModel.CREATOR.createFromParcel(parcel)) }
                    }
                } else {
                    null
                }

                val bookings: ArrayList<BookingPlayerModel>? = if (readInt() != 0) {
                    val count = readInt()
                    ArrayList<BookingPlayerModel>(count).apply {
                        repeat(count) { add(BookingPlayerModel.CREATOR.createFromParcel(parcel)) }
                    }
                } else {
                    null
                }

                val `var`: ArrayList<VarEventModel>? = if (readInt() != 0) {
                    val count = readInt()
                    ArrayList<VarEventModel>(count).apply {
                        repeat(count) { add(VarEventModel.CREATOR.createFromParcel(parcel)) }
                    }
                } else {
                    null
                }

                val lineupsA: ArrayList<LineupPlayerModel>? = if (readInt() != 0) {
                    val count = readInt()
                    ArrayList<LineupPlayerModel>(count).apply {
                        repeat(count) { add(LineupPlayerModel.CREATOR.createFromParcel(parcel)) }
                    }
                } else {
                    null
                }

                val lineupsB: ArrayList<LineupPlayerModel>? = if (readInt() != 0) {
                    val count = readInt()
                    ArrayList<LineupPlayerModel>(count).apply {
                        repeat(count) { add(LineupPlayerModel.CREATOR.createFromParcel(parcel)) }
                    }
                } else {
                    null
                }

                val benchA: ArrayList<LineupPlayerModel>? = if (readInt() != 0) {
                    val count = readInt()
                    ArrayList<LineupPlayerModel>(count).apply {
                        repeat(count) { add(LineupPlayerModel.CREATOR.createFromParcel(parcel)) }
                    }
                } else {
                    null
                }

                val benchB: ArrayList<LineupPlayerModel>? = if (readInt() != 0) {
                    val count = readInt()
                    ArrayList<LineupPlayerModel>(count).apply {
                        repeat(count) { add(LineupPlayerModel.CREATOR.createFromParcel(parcel)) }
                    }
                } else {
                    null
                }

                val goals: ArrayList<GoalModel>? = if (readInt() != 0) {
                    val count = readInt()
                    ArrayList<GoalModel>(count).apply {
                        // parcelableCreator, from kotlinx.parcelize, returns the CREATOR for a
                        // @Parcelize class, so GoalModel is read through that generated creator
                        // rather than through a hand-written companion.
                        repeat(count) { add(parcelableCreator<GoalModel>().createFromParcel(parcel)) }
                    }
                } else {
                    null
                }

                val tvs: ArrayList<TvModel>? = if (readInt() != 0) {
                    val count = readInt()
                    ArrayList<TvModel>(count).apply {
                        repeat(count) { add(TvModel.CREATOR.createFromParcel(parcel)) }
                    }
                } else {
                    null
                }
                val referees: ArrayList<MatchRefereeModel>? = if (readInt() != 0) {
                    val count = readInt()
                    ArrayList<MatchRefereeModel>(count).apply {
                        repeat(count) { add(MatchRefereeModel.CREATOR.createFromParcel(parcel)) }
                    }
                } else {
                    null
                }

                val lineupColorA: LineupTeamColorsModel? = if (readInt() != 0) {
                    // Inside parcel.run, this refers to the same Parcel as parcel, so both forms
                    // read from one stream.
                    LineupTeamColorsModel.CREATOR.createFromParcel(this)
                } else {
                    null
                }

                val round: RoundModel? = if (readInt() != 0) {
                    RoundModel.CREATOR.createFromParcel(this)
                } else {
                    null
                }

                val lineupColorB: LineupTeamColorsModel? = if (readInt() != 0) {
                    LineupTeamColorsModel.CREATOR.createFromParcel(this)
                } else {
                    null
                }

                val competition: CompetitionModel? = if (readInt() != 0) {
                    CompetitionModel.CREATOR.createFromParcel(this)
                } else {
                    null
                }

                val teamA: TeamModel? = if (readInt() != 0) {
                    // TeamModel is also read through the kotlinx.parcelize creator. Its read must
                    // match the generated write that writeToParcel called.
                    parcelableCreator<TeamModel>().createFromParcel(this)
                } else {
                    null
                }
                // A non-flagged String read here matches the unflagged writeString(teamAId) in the
                // writer.
                val teamAId = readString()

                val teamB: TeamModel? = if (readInt() != 0) {
                    parcelableCreator<TeamModel>().createFromParcel(this)
                } else {
                    null
                }
                val teamBId = readString()

                val possession: MatchStatModel? = if (readInt() != 0) {
                    MatchStatModel.CREATOR.createFromParcel(this)
                } else {
                    null
                }
                val fouls: MatchStatModel? = if (readInt() != 0) {
                    MatchStatModel.CREATOR.createFromParcel(this)
                } else {
                    null
                }
                // The @Transient stats are read back like any other stat, because writeToParcel
                // always writes them.
                val shotsOnTarget: MatchStatModel? = if (readInt() != 0) {
                    MatchStatModel.CREATOR.createFromParcel(this)
                } else {
                    null
                }
                val shotsOffTarget: MatchStatModel? = if (readInt() != 0) {
                    MatchStatModel.CREATOR.createFromParcel(this)
                } else {
                    null
                }
                val throwsIn: MatchStatModel? = if (readInt() != 0) {
                    MatchStatModel.CREATOR.createFromParcel(this)
                } else {
                    null
                }
                val corners: MatchStatModel? = if (readInt() != 0) {
                    MatchStatModel.CREATOR.createFromParcel(this)
                } else {
                    null
                }
                val yellowCards: MatchStatModel? = if (readInt() != 0) {
                    MatchStatModel.CREATOR.createFromParcel(this)
                } else {
                    null
                }
                val freeKicks: MatchStatModel? = if (readInt() != 0) {
                    MatchStatModel.CREATOR.createFromParcel(this)
                } else {
                    null
                }
                val dangerousAttacks: MatchStatModel? = if (readInt() != 0) {
                    MatchStatModel.CREATOR.createFromParcel(this)
                } else {
                    null
                }
                val shotsBlocked: MatchStatModel? = if (readInt() != 0) {
                    MatchStatModel.CREATOR.createFromParcel(this)
                } else {
                    null
                }
                val offsides: MatchStatModel? = if (readInt() != 0) {
                    MatchStatModel.CREATOR.createFromParcel(this)
                } else {
                    null
                }
                // Last-five results use the same flag, size and items layout as the other lists.
                val last5MatchesA: ArrayList<MatchResultModel>? = if (readInt() != 0) {
                    val count = readInt()
                    ArrayList<MatchResultModel>(count).apply {
                        repeat(count) { add(MatchResultModel.CREATOR.createFromParcel(parcel)) }
                    }
                } else {
                    null
                }
                val last5MatchesB: ArrayList<MatchResultModel>? = if (readInt() != 0) {
                    val count = readInt()
                    ArrayList<MatchResultModel>(count).apply {
                        repeat(count) { add(MatchResultModel.CREATOR.createFromParcel(parcel)) }
                    }
                } else {
                    null
                }
                val goalsVideos: ArrayList<MatchGoalVideo>? = if (readInt() != 0) {
                    val count = readInt()
                    ArrayList<MatchGoalVideo>(count).apply {
                        repeat(count) { add(MatchGoalVideo.CREATOR.createFromParcel(parcel)) }
                    }
                } else {
                    null
                }

                // hasAggregation and hasPenalties restore null, true or false from their one-int
                // or two-int encoding.
                val hasAggregation: Boolean? = if (readInt() != 0) {
                    readInt() != 0
                } else {
                    null
                }

                val hasPenalties: Boolean? = if (readInt() != 0) {
                    readInt() != 0
                } else {
                    null
                }

                // The first int is the presence flag. The second int, read only when the flag is
                // set, is the total itself.
                val aggrATotal: Int? = if (readInt() != 0) {
                    readInt()
                } else {
                    null
                }

                val aggrBTotal: Int? = if (readInt() != 0) {
                    readInt()
                } else {
                    null
                }
                // These two values are restored as-is, null included, since their properties are
                // nullable.
                val aggrWinner = readString()
                val aggrType = readString()

                val penaltiesAScore: Int? = if (readInt() != 0) {
                    readInt()
                } else {
                    null
                }

                val penaltiesBScore: Int? = if (readInt() != 0) {
                    readInt()
                } else {
                    null
                }

                // hasRoom is a plain 1 or 0 int, and roomId is turned back into "" if it was null.
                val hasRoom = readInt() != 0
                val roomId = readString()

                // The coach objects are the last data read, matching the end of writeToParcel.
                val coachA: CoachModel? = if (readInt() != 0) {
                    CoachModel.CREATOR.createFromParcel(this)
                } else {
                    null
                }

                val coachB: CoachModel? = if (readInt() != 0) {
                    CoachModel.CREATOR.createFromParcel(this)
                } else {
                    null
                }

                // The arguments are positional, so they must follow the constructor's parameter
                // order exactly. lineupColorA and lineupColorB fill colorsA and colorsB, with
                // round placed between them, just as the constructor declares.
                MatchModel(id.orEmpty(),
                    scoreA.orEmpty(),
                    scoreB.orEmpty(),
                    uri,
                    commentators,
                    betPercentageB,
                    betPercentageA,
                    betPercentageDraw,
                    formationA,
                    formationB,
                    gameWeek.orEmpty(),
                    pitch.orEmpty(),
                    attendance.orEmpty(),
                    referee.orEmpty(),
                    winner,
                    datetime, date, time, minute, highlight, hasHighlight, hasPositions, highlightCover.orEmpty(), streamingUrl.orEmpty(), competitionId.orEmpty(), status, showStandings, lastItemInList, headToHead, substitutes, bookings, `var`, lineupsA, lineupsB, benchA, benchB, goals, tvs, referees, lineupColorA, round, lineupColorB, competition, teamA, teamAId.orEmpty(), teamB, teamBId.orEmpty(), possession, fouls, shotsOnTarget, shotsOffTarget, throwsIn, corners, yellowCards, freeKicks, dangerousAttacks, shotsBlocked, offsides, last5MatchesA, last5MatchesB, goalsVideos, hasAggregation, hasPenalties, aggrATotal, aggrBTotal, aggrWinner, aggrType, penaltiesAScore, penaltiesBScore, hasRoom, roomId.orEmpty(), coachA, coachB
                )
            }
        }

        /**
         * Creates an array of the requested length with every slot null, for the Parcel framework
         * to fill.
         */
        override fun newArray(size: Int): Array<MatchModel?> {
            return arrayOfNulls(size)
        }
    }
}
