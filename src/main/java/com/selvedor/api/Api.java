/*
 * Declares the backend endpoints as a Retrofit service: Retrofit generates the implementation, and
 * each method becomes one HTTP request built from its annotated arguments. Observable methods send
 * their request only when subscribed, and each new subscription sends it again. makeBet,
 * gcmFollow, gcmUnFollow and reportRoomMessage return Calls, which the caller must execute or
 * enqueue. Signed-in endpoints take the user token as an explicit Authorization argument on each
 * call.
 */
package com.selvedor.api;

import com.selvedor.addComment.data.AddCommentDataRepository;
import com.selvedor.common.FollowModule;
import com.selvedor.common.Models.ApiRequestModel;
import com.selvedor.common.Models.ArticleModel;
import com.selvedor.common.Models.BettingMatchModel;
import com.selvedor.common.Models.ChatAttachment;
import com.selvedor.common.Models.ChatMessageModel;
import com.selvedor.common.Models.ChatRoomModel;
import com.selvedor.common.Models.CommentModel;
import com.selvedor.common.Models.CompetitionModel;
import com.selvedor.common.Models.CompetitionMonth;
import com.selvedor.common.Models.CompetitionPlayerStatsModel;
import com.selvedor.common.Models.CompetitionRanking;
import com.selvedor.common.Models.ConfigurationModel;
import com.selvedor.common.Models.FeedComponent;
import com.selvedor.common.Models.FollowableItem;
import com.selvedor.common.Models.MatchModel;
import com.selvedor.common.Models.MatchStatsModel;
import com.selvedor.common.Models.MixedFeed;
import com.selvedor.common.Models.PlayerModel;
import com.selvedor.common.Models.SearchResult;
import com.selvedor.common.Models.SeasonStat;
import com.selvedor.common.Models.SquadModel;
import com.selvedor.common.Models.TeamModel;
import com.selvedor.common.Models.TeamTrophy;
import com.selvedor.common.Models.TransferSquadPlayerModel;
import com.selvedor.common.Models.UserBettingModel;
import com.selvedor.common.Models.UserCredentials;
import com.selvedor.common.Models.UserModel;
import com.selvedor.common.Models.VideoModel;
import com.selvedor.common.Models.snippets.SnippetMatchModel;
import com.selvedor.login.GoogleAuthRequest;
import com.selvedor.login.GoogleAuthResponse;
import com.selvedor.login.UserData;

import java.util.List;

import kotlin.Unit;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;
import rx.Observable;

/**
 * The backend's REST API, relative to apiUrl. List responses are pages {"count", "next",
 * "previous", "results"} that ApiDataResponseConverterFactory unwraps; objects come bare. The
 * token argument is UserModule.getFormattedToken() ("Token ..."). A Java interface, because
 * callers use both getX() and the property form x.
 */
public interface Api {

    // app configuration (news blocks, browser, season, drawer's custom competitions, betting)
    @GET("configuration/")
    Observable<ConfigurationModel> getConfiguration();

    // matches & betting
    @GET("matches/live/")
    Observable<List<MatchModel>> getLiveMatches();

    /**
     * teamId fills a path segment; Retrofit URL-encodes it, so a slash inside an id stays within
     * one segment.
     */
    @GET("teams/{teamId}/matches/")
    Observable<List<MatchModel>> getTeamMatches(@Path("teamId") String teamId);

    /**
     * month and stage are optional filters; a null argument drops that query parameter, so passing
     * both null sends no filter.
     */
    @GET("tournaments/{tournamentId}/matches/")
    Observable<List<MatchModel>> getCompetitionMatches(@Path("tournamentId") String tournamentId, @Query("month") String month, @Query("stage") String stage);

    /**
     * date goes out as ?date=, and the answer is read into the smaller snippet model rather than
     * full matches.
     */
    @GET("matches/")
    Observable<List<SnippetMatchModel>> getSdpiMatches(@Query("date") String date);

    /**
     * Sends no Authorization header, unlike the user's bets below.
     */
    @GET("betting/matches/")
    Observable<List<BettingMatchModel>> getBettingMatches();

    /**
     * The same betting area, but scoped by the token passed in the Authorization header.
     */
    @GET("betting/bets/")
    Observable<List<UserBettingModel>> getUserBettingMatches(@Header("Authorization") String token);

    /**
     * Same list shape as the tournament matches, under the countries prefix.
     */
    @GET("countries/tournaments/{tournamentId}/matches/")
    Observable<List<MatchModel>> getCountryMatches(@Path("tournamentId") String tournamentId);

    /**
     * A Call, not an Observable: nothing is sent until the caller runs it. The three values go
     * form-encoded, and no Authorization header is sent.
     */
    @FormUrlEncoded
    @POST("betting/bets/")
    Call<UserBettingModel> makeBet(@Field("user_id") String userId, @Field("match_id") String matchId, @Field("bet") String bet);

    // match detail
    @GET("matches/{matchId}/")
    Observable<MatchModel> getMatch(@Path("matchId") String matchId);

    /**
     * The MatchStatsModel answer holds both sides' recent results and their head-to-head meetings.
     */
    @GET("matches/{matchId}/stats/")
    Observable<MatchStatsModel> getMatchStats(@Path("matchId") String matchId);

    /**
     * standingsType goes out as ?type=, and a null value leaves it out.
     */
    @GET("matches/{matchId}/standings/")
    Observable<CompetitionRanking> getMatchStandings(@Path("matchId") String matchId, @Query("type") String standingsType);

    // competitions
    @Headers("Cacheable: true")
    @GET("competitions/")
    Observable<List<CompetitionModel>> getCompetitions(@Query("area") String area);

    /**
     * The Cacheable header is a fixed header, sent on every call of this method.
     */
    @Headers("Cacheable: true")
    @GET("competitions/{competitionId}/")
    Observable<CompetitionModel> getCompetitionDetails(@Path("competitionId") String competitionId);

    /**
     * Lists the tournament's rounds as CompetitionMonth entries.
     */
    @GET("tournaments/{tournamentId}/rounds/")
    Observable<List<CompetitionMonth>> getCompetitionMonths(@Path("tournamentId") String tournamentId);

    /**
     * A null standingsType drops the type query, as in the match standings.
     */
    @GET("tournaments/{tournamentId}/standings/")
    Observable<CompetitionRanking> getCompetitionStandings(@Path("tournamentId") String tournamentId, @Query("type") String standingsType);

    /**
     * Same CompetitionRanking shape as getCompetitionStandings, under the countries prefix.
     */
    @GET("countries/tournaments/{tournamentId}/standings/")
    Observable<CompetitionRanking> getCountryStandings(@Path("tournamentId") String tournamentId, @Query("type") String standingsType);

    /**
     * Answers one CompetitionPlayerStatsModel with its goals, yellowCards and redCards player
     * lists.
     */
    @GET("tournaments/{tournamentId}/top-players/")
    Observable<CompetitionPlayerStatsModel> getCompetitionStatsPlayers(@Path("tournamentId") String tournamentId);

    /**
     * page is a boxed Integer, so null leaves it out of the query.
     */
    @GET("competitions/{competitionId}/news/")
    Observable<MixedFeed> getCompetitionNews(@Path("competitionId") String competitionId, @Query("page") Integer page);

    // teams & players
    @Headers("Cacheable: true")
    @GET("teams/{teamId}/")
    Observable<TeamModel> getTeam(@Path("teamId") String teamId);

    /**
     * Returns the team's trophies as a plain list.
     */
    @GET("teams/{teamId}/trophies/")
    Observable<List<TeamTrophy>> getTeamTrophies(@Path("teamId") String teamId);

    /**
     * Each SeasonStat pairs a competition with its stat rows.
     */
    @GET("teams/{teamId}/stats/")
    Observable<List<SeasonStat>> getTeamCompetitionsStats(@Path("teamId") String teamId);

    /**
     * Returns a single SquadModel, not a list.
     */
    @GET("teams/{teamId}/squad/")
    Observable<SquadModel> getTeamSquad(@Path("teamId") String teamId);

    /**
     * Returns the team's transfers as TransferSquadPlayerModel entries.
     */
    @GET("teams/{teamId}/transfers/")
    Observable<List<TransferSquadPlayerModel>> getTeamTransfers(@Path("teamId") String teamId);

    /**
     * Both ids fill path segments; a null standingsType omits the type query.
     */
    @GET("teams/{teamId}/tournaments/{tournamentId}/standings/")
    Observable<CompetitionRanking> getCompetition(@Path("teamId") String teamId, @Path("tournamentId") String tournamentId, @Query("type") String standingsType);

    /**
     * Same paged MixedFeed form as the competition news.
     */
    @GET("teams/{teamId}/news/")
    Observable<MixedFeed> getTeamArticles(@Path("teamId") String teamId, @Query("page") Integer page);

    /**
     * Takes only the player id; no team id is sent.
     */
    @Headers("Cacheable: true")
    @GET("players/{playerId}/")
    Observable<PlayerModel> getTeamPlayer(@Path("playerId") String playerId);

    // news, articles, videos
    @Headers("Cacheable: true")
    @GET("newsfeed/")
    Observable<FeedComponent> getComponentsNewsFeed();

    /**
     * Overload with a caller-supplied URL, such as a page link. A relative value resolves against
     * the base URL and an absolute one replaces it. The answer keeps its page wrapper in
     * ApiRequestModel.
     */
    @GET
    Observable<ApiRequestModel<MixedFeed>> getComponentsNewsFeed(@Url String url);

    /**
     * tagId and page work as in the other paged news calls.
     */
    @GET("tags/{tagId}/news/")
    Observable<List<ArticleModel>> getTagNews(@Path("tagId") String tagId, @Query("page") Integer page);

    /**
     * tagName fills a path segment and is URL-encoded, so spaces or slashes in a name stay inside
     * it.
     */
    @GET("promotions/{tagName}/news/")
    Observable<List<ArticleModel>> getPromotionNews(@Path("tagName") String tagName, @Query("page") Integer page);

    /**
     * Each of tag, sport and page is dropped from the query when null.
     */
    @GET("videos/")
    Observable<List<VideoModel>> getVideos(@Query("tag") String tagName, @Query("sport") String sportsName, @Query("page") Integer page);

    /**
     * Paged like the team and competition news.
     */
    @GET("countries/{countryId}/news/")
    Observable<MixedFeed> getCountryArticles(@Path("countryId") String countryId, @Query("page") Integer page);

    /**
     * Sends the fixed Cacheable header.
     */
    @Headers("Cacheable: true")
    @GET("articles/{articleId}/")
    Observable<ArticleModel> getArticle(@Path("articleId") String articleId);

    /**
     * Returns articles related to the given one.
     */
    @GET("articles/{articleId}/related/")
    Observable<List<ArticleModel>> getRelatedArticlesNewsFeed(@Path("articleId") String articleId);

    /**
     * Takes no arguments and returns a plain article list.
     */
    @GET("articles/hot/")
    Observable<List<ArticleModel>> getHotNews();

    /**
     * Sends the fixed Cacheable header, like getArticle.
     */
    @Headers("Cacheable: true")
    @GET("videos/{videoId}/")
    Observable<VideoModel> getVideo(@Path("videoId") String videoId);

    /**
     * Returns videos related to the given one.
     */
    @GET("videos/{videoId}/related/")
    Observable<List<VideoModel>> getRelatedVideos(@Path("videoId") String videoId);

    // comments
    @GET("comments/")
    Observable<List<CommentModel>> getComments(@Query("content_type") String contentType, @Query("object_id") String objectId);

    /**
     * The request object is converted into the body, and the created comment comes back.
     */
    @POST("comments/")
    Observable<CommentModel> postComment(@Header("Authorization") String token, @Body AddCommentDataRepository.AddCommentRequest request);

    /** Answers the comment as it is now shown (status -1). */
    @DELETE("comments/{commentId}/")
    Observable<CommentModel> removeComment(@Header("Authorization") String token, @Path("commentId") String commentId);

    /**
     * Like and unlike share this path and differ only by method: POST adds, DELETE removes.
     */
    @POST("comments/{commentId}/like/")
    Observable<Unit> likeComment(@Header("Authorization") String token, @Path("commentId") String commentId);

    /**
     * DELETE on the like path, the counterpart of likeComment.
     */
    @DELETE("comments/{commentId}/like/")
    Observable<Unit> dislikeComment(@Header("Authorization") String token, @Path("commentId") String commentId);

    // search & follow
    @GET("search/")
    Observable<List<SearchResult>> search(@Query("q") String keyword);

    /**
     * keyword goes as ?q=; this endpoint searches only teams.
     */
    @GET("search/teams/")
    Observable<List<TeamModel>> searchTeams(@Query("q") String keyword);

    /**
     * keyword goes as ?q=; this endpoint searches only competitions.
     */
    @GET("search/competitions/")
    Observable<List<CompetitionModel>> searchCompetitions(@Query("q") String keyword);

    /**
     * Takes no query and sends no token.
     */
    @GET("search/top/")
    Observable<List<FollowableItem>> getTopSearch();

    /**
     * Keyed by the device's push token in the path, with no user token; the body names what to
     * follow.
     */
    @POST("devices/{token}/follow/")
    Call<Void> gcmFollow(@Path("token") String gcmToken, @Body FollowModule.FollowRequestData data);

    /**
     * Mirrors gcmFollow on the unfollow path, with the same body type.
     */
    @POST("devices/{token}/unfollow/")
    Call<Void> gcmUnFollow(@Path("token") String gcmToken, @Body FollowModule.FollowRequestData data);

    /** items: a JSON array of {"content_type", "object_id"}; answers the union with the user's server list. */
    @POST("users/me/following/")
    Observable<List<FollowableItem>> syncFollowings(@Header("Authorization") String token, @Header("Fcm-Token") String fcmToken, @Body RequestBody items);

    /**
     * Links the push token to the user. Here the token is a form field, while syncFollowings sends
     * it as a header.
     */
    @FormUrlEncoded
    @POST("devices/")
    Observable<Unit> registerDevice(@Header("Authorization") String token, @Field("token") String fcmToken);

    // user
    @POST("users/")
    Observable<UserModel> signup(@Body UserModel user);

    /**
     * Answers UserCredentials rather than the user itself.
     */
    @POST("auth/login/")
    Observable<UserCredentials> signin(@Body UserData userData);

    /**
     * Fetches the signed-in user through the token alone.
     */
    @GET("users/me/")
    Observable<UserModel> profile(@Header("Authorization") String token);

    /**
     * Exchanges a GoogleAuthRequest for a GoogleAuthResponse.
     */
    @POST("auth/google/")
    Observable<GoogleAuthResponse> googleAuth(@Body GoogleAuthRequest request);

    /** Null fields are left out and keep their value. */
    @FormUrlEncoded
    @PATCH("users/me/")
    Observable<UserModel> updateProfile(@Header("Authorization") String token, @Field("first_name") String firstName, @Field("last_name") String lastName, @Field("phone_number") String phoneNumber);

    /**
     * The caller builds the whole part, including its name and content type, so the field name
     * comes from the caller's part.
     */
    @Multipart
    @POST("users/me/avatar/")
    Observable<UserModel> uploadAvatar(@Header("Authorization") String token, @Part MultipartBody.Part image);

    /**
     * Both new_password1 and new_password2 are sent, so the confirmation goes through exactly as
     * typed.
     */
    @FormUrlEncoded
    @POST("users/me/password/")
    Observable<Unit> changePassword(@Header("Authorization") String token, @Field("old_password") String currentPassword, @Field("new_password1") String newPassword, @Field("new_password2") String confirmPassword);

    /**
     * Sends no token; the reset is keyed by email alone.
     */
    @FormUrlEncoded
    @POST("auth/password/reset/")
    Observable<Unit> resetPassword(@Field("email") String email);

    // chat
    @GET("chat/rooms/{roomId}/")
    Observable<ChatRoomModel> getRoomDetails(@Path("roomId") String roomId);

    /**
     * page is a primitive int, so it is always sent and cannot be left out.
     */
    @GET("chat/rooms/{roomId}/messages/")
    Observable<List<ChatMessageModel>> getRoomMessages(@Path("roomId") String roomId, @Query("page") int page);

    /** Blank attachment values are passed as null, which Retrofit leaves out. */
    @FormUrlEncoded
    @POST("chat/rooms/{roomId}/messages/")
    Observable<ChatMessageModel> postRoomMessage(@Header("Authorization") String token, @Path("roomId") String roomId, @Field("message") String message, @Field("attachment_url") String attachmentUrl, @Field("attachment_type") String attachmentType);

    /**
     * Both the room and message ids fill path segments.
     */
    @DELETE("chat/rooms/{roomId}/messages/{messageId}/")
    Observable<Unit> deleteRoomMessage(@Header("Authorization") String token, @Path("roomId") String roomId, @Path("messageId") String messageId);

    /**
     * The banned user is named by username in a form field, within the room in the path.
     */
    @FormUrlEncoded
    @POST("chat/rooms/{roomId}/ban/")
    Observable<Unit> banChatUser(@Header("Authorization") String token, @Path("roomId") String roomId, @Field("username") String userName);

    /** A report on a message of a room (or a comment of an article): the object, then its parent. */
    @FormUrlEncoded
    @POST("reports/")
    Call<Unit> reportRoomMessage(@Header("Authorization") String token, @Field("full_name") String fullName, @Field("phone_number") String phoneNumber, @Field("email") String email, @Field("comment") String comment, @Field("content_type") String contentType, @Field("object_id") String objectId, @Field("reported_user") String reportedUser, @Field("parent_type") String parentType, @Field("parent_id") String parentId);

    /**
     * Sends no token and no filter.
     */
    @GET("chat/attachments/")
    Observable<List<ChatAttachment>> getAttachments();
}
