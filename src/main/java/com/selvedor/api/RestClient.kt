/*
 * Builds and keeps the Retrofit Api objects that the app uses to call the backend. Each Api comes
 * from setupRestClient, which puts OkHttp interceptors, 30-second timeouts and a shared disk cache
 * under a Retrofit instance. The two Api objects differ only in their Gson: getApi uses the
 * default deserializer set and getLightApi uses the alternative one. All state lives in the
 * companion object, so one Api of each kind is built on first use and then returned to every later
 * caller.
 */
package com.selvedor.api

import android.util.Log
import com.selvedor.SelvedorApp
import com.selvedor.apiUrl
import com.selvedor.api.Deserializers.BettingMatchDeserializer
import com.selvedor.api.Deserializers.ChatMessageDeserializer
import com.selvedor.api.Deserializers.CompetitionDeserializer
import com.selvedor.api.Deserializers.CompetitionPlayerStatsDeserializer
import com.selvedor.api.Deserializers.CompetitionRankingDeserializer
import com.selvedor.api.Deserializers.CompetitionStatsDeserializer
import com.selvedor.api.Deserializers.DateDeserializer
import com.selvedor.api.Deserializers.FeedComponentDeserializer
import com.selvedor.api.Deserializers.ImageDeserializer
import com.selvedor.api.Deserializers.MatchSDAPIDeserializer
import com.selvedor.api.Deserializers.MatchStatsDeserializer
import com.selvedor.api.Deserializers.MixedFeedDeserializer
import com.selvedor.api.Deserializers.MixedFeedItemDeserializer
import com.selvedor.api.Deserializers.SnippetMatchDeserializer
import com.selvedor.api.Deserializers.TeamDeserializer
import com.selvedor.api.Deserializers.UserDeserializer
import com.selvedor.api.converters.ApiDataResponseConverterFactory
import com.selvedor.api.interceptors.SelvedorInterceptor
import com.selvedor.api.interceptors.NetworkCacheInterceptor
import com.selvedor.api.interceptors.OfflineCacheInterceptor
import com.selvedor.common.Models.BettingMatchModel
import com.selvedor.common.Models.ChatMessageModel
import com.selvedor.common.Models.CompetitionModel
import com.selvedor.common.Models.CompetitionPlayerStatsModel
import com.selvedor.common.Models.CompetitionRanking
import com.selvedor.common.Models.FeedComponent
import com.selvedor.common.Models.ImageModel
import com.selvedor.common.Models.MatchModel
import com.selvedor.common.Models.MatchStatsModel
import com.selvedor.common.Models.MixedFeed
import com.selvedor.common.Models.MixedFeedItem
import com.selvedor.common.Models.SeasonStat
import com.selvedor.common.Models.TeamModel
import com.selvedor.common.Models.UserModel
import com.selvedor.common.Models.snippets.SnippetMatchModel
import com.selvedor.common.Utils.MainUiThread
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Instances hold no state of their own. A fresh instance is created only to call setupRestClient.
 */
class RestClient {

    companion object {
        /**
         * Each of these stays null until first built. httpCache is shared by both Api objects, so
         * they use one cache directory.
         */
        private var alternativeApi: Api? = null
        private var defaultApi: Api? = null
        private var internalGson: Gson? = null
        private var httpCache: Cache? = null

        /**
         * Builds the default Gson on the first call and returns the same instance afterwards.
         */
        fun getGson(): Gson {
            if (internalGson == null) {
                internalGson = setupDefaultGson()
            }
            return internalGson as Gson
        }
        /**
         * Builds its own Gson through setupDefaultGson rather than taking the one getGson keeps,
         * so the two are separate objects with the same settings.
         */
        fun getApi(): Api {
            if (defaultApi == null) {
                defaultApi = RestClient().setupRestClient(setupDefaultGson())
            }
            return defaultApi as Api
        }

        // Property forms of getApi()/getGson(); the JVM names keep them apart from the functions.
        @get:JvmName("api") val api: Api get() = getApi()
        @get:JvmName("gson") val gson: Gson get() = getGson()

        /**
         * Same lazy build as getApi, but responses are parsed with the Gson from
         * setupAlternativeGson.
         */
        fun getLightApi(): Api {
            if (alternativeApi == null) {
                alternativeApi = RestClient().setupRestClient(setupAlternativeGson())
            }
            return alternativeApi as Api
        }

        /**
         * Registers custom deserializers for the model types the API returns, so Gson passes those
         * types to them instead of mapping fields by name.
         */
        private fun setupDefaultGson(): Gson{
            return  GsonBuilder()
                    .setDateFormat("yyyy-MM-dd hh:mm:ss.S")
                    .registerTypeAdapter(Date::class.java, DateDeserializer())
                    .registerTypeAdapter(ImageModel::class.java, ImageDeserializer())
                    .registerTypeAdapter(CompetitionModel::class.java, CompetitionDeserializer())
                    .registerTypeAdapter(SeasonStat::class.java, CompetitionStatsDeserializer())
                    .registerTypeAdapter(FeedComponent::class.java, FeedComponentDeserializer())
                    .registerTypeAdapter(MatchModel::class.java, MatchSDAPIDeserializer())
                    .registerTypeAdapter(BettingMatchModel::class.java, BettingMatchDeserializer())
                    .registerTypeAdapter(MixedFeedItem::class.java, MixedFeedItemDeserializer())
                    .registerTypeAdapter(MixedFeed::class.java, MixedFeedDeserializer())
                    .registerTypeAdapter(TeamModel::class.java, TeamDeserializer())
                    .registerTypeAdapter(UserModel::class.java, UserDeserializer())
                    .registerTypeAdapter(CompetitionRanking::class.java, CompetitionRankingDeserializer())
                    .registerTypeAdapter(CompetitionPlayerStatsModel::class.java, CompetitionPlayerStatsDeserializer())
                    .registerTypeAdapter(ImageModel::class.java, ImageDeserializer())
                    .registerTypeAdapter(ChatMessageModel::class.java, ChatMessageDeserializer())
                    .registerTypeAdapter(MatchStatsModel::class.java, MatchStatsDeserializer())
                    .create()
        }

        /**
         * Differs from setupDefaultGson only in registering SnippetMatchDeserializer and leaving
         * out FeedComponentDeserializer. When adding a model, keep the two lists in step.
         */
        private fun setupAlternativeGson(): Gson{
            return GsonBuilder()
                    .setDateFormat("yyyy-MM-dd hh:mm:ss.S")
                    .registerTypeAdapter(Date::class.java, DateDeserializer())
                    .registerTypeAdapter(ImageModel::class.java, ImageDeserializer())
                    .registerTypeAdapter(CompetitionModel::class.java, CompetitionDeserializer())
                    .registerTypeAdapter(SnippetMatchModel::class.java, SnippetMatchDeserializer())
                    .registerTypeAdapter(MatchModel::class.java, MatchSDAPIDeserializer())
                    .registerTypeAdapter(BettingMatchModel::class.java, BettingMatchDeserializer())
                    .registerTypeAdapter(SeasonStat::class.java, CompetitionStatsDeserializer())
                    .registerTypeAdapter(MixedFeedItem::class.java, MixedFeedItemDeserializer())
                    .registerTypeAdapter(MixedFeed::class.java, MixedFeedDeserializer())
                    .registerTypeAdapter(TeamModel::class.java, TeamDeserializer())
                    .registerTypeAdapter(UserModel::class.java, UserDeserializer())
                    .registerTypeAdapter(CompetitionRanking::class.java, CompetitionRankingDeserializer())
                    .registerTypeAdapter(CompetitionPlayerStatsModel::class.java, CompetitionPlayerStatsDeserializer())
                    .registerTypeAdapter(ImageModel::class.java, ImageDeserializer())
                    .registerTypeAdapter(ChatMessageModel::class.java, ChatMessageDeserializer())
                    .registerTypeAdapter((MatchStatsModel::class.java), MatchStatsDeserializer())
                    .create()
        }
    }

    /**
     * Builds one Api around the given Gson. The interceptors, timeouts and cache are the same for
     * both Api kinds.
     */
    private fun setupRestClient(gsonInstance: Gson): Api {
        val loggingInterceptor = HttpLoggingInterceptor()
        // With level NONE, this interceptor passes requests and responses through without logging
        // anything. Raise the level to see traffic.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        val okHttpClient: OkHttpClient.Builder = OkHttpClient().newBuilder()

        // Application interceptors run in the order added: SelvedorInterceptor, then
        // OfflineCacheInterceptor, then logging, which therefore sees the request after the other
        // two have changed it.
        with(okHttpClient) {
            addInterceptor(SelvedorInterceptor())
            addInterceptor(OfflineCacheInterceptor())
            // This is a network interceptor, so unlike the others it runs after the cache layer.
            // It runs only for requests that actually go over the network and sees the final
            // request OkHttp sends.
            addNetworkInterceptor(NetworkCacheInterceptor())
            addInterceptor(loggingInterceptor)
            // Connect, read and write each get their own 30-second limit.
            readTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
            connectTimeout(30, TimeUnit.SECONDS)
            // This may be null when the cache could not be created, which leaves the client with
            // no HTTP cache.
            cache(selvedorCache())
        }

        // apiUrl is read only when an Api is built. Both Api objects are kept, so a later change
        // to apiUrl does not reach them.
        return Retrofit.Builder()
                .baseUrl(apiUrl)
                .client(okHttpClient.build())
                .addConverterFactory(ApiDataResponseConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(gsonInstance))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                // Call callbacks on the main thread, as Retrofit gives them on Android
                .callbackExecutor { MainUiThread.getInstance().post { it.run() } }
                .build().create(Api::class.java)
    }

    /**
     * Creates the 10 MiB cache (10 * 1024 * 1024 = 10,485,760 bytes) in the app's cache directory
     * once and returns the same Cache afterwards. OkHttp expects one Cache per directory, so
     * sharing it keeps the two clients from writing the same files through separate Cache objects.
     */
    private fun selvedorCache(): Cache? {
        var cache: Cache? = httpCache;
        if (cache != null) return cache
        try {
            cache = Cache(File(SelvedorApp.instance.cacheDir, "http-cache"),
                    (10 * 1024 * 1024).toLong())
            httpCache = cache
        } catch (e: Exception) {
            // On failure the error is only logged and httpCache stays null, so the next call tries
            // again.
            Log.e("selvedorCache", "Could not create Cache!");
        }
        return cache;
    }
}
