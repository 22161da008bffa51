/*
 * Runs RefreshUserDataWorker directly through doWork, with WorkerParameters built by hand in place
 * of WorkManager. The user logs in through LoginEmailDataRepository, the profile is changed
 * through the API, and after the worker runs the stored user carries the new first name and the
 * UPDATE_USER_PROFILE Once tag is recorded. After a token the server refuses is stored, the worker
 * again returns success, and the user ends up disconnected with no current user.
 */
package com.selvedor.common

import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.UUID
import java.util.concurrent.Executors
import com.selvedor.AppHost
import com.selvedor.SelvedorApp
import com.selvedor.api.RestClient
import com.selvedor.common.Models.UserModel
import com.selvedor.components.user.UserModule
import com.selvedor.login.UserData
import com.selvedor.login.emailLogin.LoginEmailInteractor
import com.selvedor.login.emailLogin.data.LoginEmailDataRepository
import jonathanfinerty.once.Once
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** RefreshUserDataWorker: the stored user refreshed from the server; a refused token disconnects. */
@RunWith(RobolectricTestRunner::class)
class RefreshUserDataWorkerTest {

    /** What WorkManager hands a worker it runs. */
    private fun parameters(): WorkerParameters {
        // One single-thread executor serves as both the background executor and the task executor.
        // The progress and foreground updaters return futures that are never set.
        val executor = Executors.newSingleThreadExecutor()
        return WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, executor,
                WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
                ProgressUpdater { _, _, _ -> SettableFuture.create() }, ForegroundUpdater { _, _, _ -> SettableFuture.create() })
    }

    /**
     * Both runs, including the one with the refused token, are expected to return
     * Result.success().
     */
    private fun runWorker() = assertEquals(ListenableWorker.Result.success(), RefreshUserDataWorker(AppHost.context, parameters()).doWork())

    @Test
    fun workerRefreshesTheStoredUserAndAnIdentifiedFailureDisconnects() {
        AppHost.start().reset()
        val users = UserModule.getInstance(AppHost.context)
        var done = false
        // The login callback stores the user as connected and sets done; a failure is rethrown.
        LoginEmailDataRepository().emailLogin(UserData().apply { setUsername("moderator"); setPassword("moderate123") }, object : LoginEmailInteractor.onEmailUser {
            override fun onEmailUserReady(isNewUser: Boolean, user: UserModel) { users.setConnected(user, true, false, "email"); done = true }
            override fun onEmailUserFailure(e: Exception) = throw e
        })
        assertTrue(AppHost.waitFor { done })

        // Changed on the server (another device): the worker brings it here.
        RestClient.api.updateProfile(UserModule.getFormattedToken(), "Muna", null, null).toBlocking().first()
        runWorker()
        // The stored user is polled, so the refreshed first name may arrive after doWork returns.
        assertTrue(AppHost.waitFor { users.currentUser!!.firstName == "Muna" })
        // Once must report the tag as done within the last day.
        assertTrue(Once.beenDone(TimeUnit.DAYS, 1, SelvedorApp.UPDATE_USER_PROFILE))

        // A token the server no longer knows: disconnected.
        users.saveAuthToken("expired-token")
        runWorker()
        assertTrue(AppHost.waitFor { !users.isConnected })
        assertEquals(null, users.currentUser)
        assertFalse(users.isConnected)
    }
}
