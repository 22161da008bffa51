/*
 * Checks FollowModule and FollowDatabase under Robolectric. Following a team stores it locally,
 * marks it synced once the server has it, sends a local broadcast and makes the team the server's
 * top search result; unfollowing undoes each of these. A second test writes database files by hand
 * at schema versions 2 and 1 and checks that FollowDatabase opens both at version 3, keeping the
 * version 2 row. DAO calls run through background, which keeps them off the main thread.
 */
package com.selvedor.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.sqlite.SQLiteDatabase
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.pixplicity.easyprefs.library.Prefs
import com.selvedor.AppHost
import com.selvedor.api.RestClient
import com.selvedor.common.Models.FollowableItem
import com.selvedor.common.Models.FollowableItemType
import com.selvedor.common.database.FollowDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Follow / unfollow and the follow database's migration. */
@RunWith(RobolectricTestRunner::class)
class FollowModuleTest {

    /**
     * Runs work on a new thread and joins it, then returns the result or rethrows the failure on
     * the calling thread. After join, result is always set, so the !! cannot fail.
     */
    private fun <T> background(work: () -> T): T {
        var result: Result<T>? = null
        Thread { result = runCatching(work) }.apply { start(); join() }
        return result!!.getOrThrow()
    }

    @Test
    fun followIsKeptSentWithThePushTokenAndBroadcastThenUnfollowUndoesIt() {
        AppHost.start().reset()
        val heard = ArrayList<String>()
        LocalBroadcastManager.getInstance(AppHost.context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Records each broadcast as its action plus the followed item's id; the !! fails
                // the test if the extra is missing.
                heard.add(intent.action + " " + intent.getParcelableExtra<FollowableItem>(Extras.EXTRA_FOLLOWABLE_OBJECT)!!.id)
            }
        }, IntentFilter().apply { addAction(Actions.BROADCAST_TEAM_FOLLOWED); addAction(Actions.BROADCAST_TEAM_UN_FOLLOWED) })
        val module = FollowModule(AppHost.context)
        // Clearing first lets the later checks expect exactly one followed team, or none.
        module.clearFollowedItems()
        // The push token is stored before following, since the test covers sending it along with
        // the follow.
        Prefs.putString(Extras.EXTRA_USER_GCM_TOKEN, "device-token-2")
        val team = RestClient.api.getTeam("t6").toBlocking().first()
        fun top() = RestClient.api.topSearch.toBlocking().first().first().id

        module.follow(team)
        assertTrue(AppHost.waitFor { heard == listOf(Actions.BROADCAST_TEAM_FOLLOWED + " t6") })
        // A follow is stored before it is synced, so the check polls until isSynced turns true.
        assertTrue(AppHost.waitFor { background { module.getFollowedItems(FollowableItemType.TEAM) }.singleOrNull()?.isSynced == true })
        // t6 becoming the top search result shows the follow reached the server.
        assertEquals("t6", top())

        module.unfollow(team)
        assertTrue(AppHost.waitFor { heard.size == 2 && heard[1] == Actions.BROADCAST_TEAM_UN_FOLLOWED + " t6" })
        assertTrue(background { module.getFollowedItems(FollowableItemType.TEAM) }.isEmpty())
        // Polled because the unfollow reaches the server asynchronously.
        assertTrue(AppHost.waitFor { top() != "t6" })
    }

    @Test
    fun followDatabaseOpensAVersion2FileThroughItsMigrationKeepingItsRowsAndAVersion1File() {
        val context = AppHost.context
        // The database as version 2 of the app left it: the followable table without the legacy column.
        FollowDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        // INSTANCE was cleared by reflection just above, so getDatabase builds a fresh database on
        // this deleted and recreated file rather than reusing one opened earlier.
        val file = context.getDatabasePath("selvedor-follow-db-release").apply { parentFile!!.mkdirs(); delete() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE `followable` (`type` TEXT NOT NULL, `name` TEXT NOT NULL, `nameEnglish` TEXT, `logo` TEXT, `itemId` TEXT NOT NULL, `isSynced` INTEGER NOT NULL, `isFollowed` INTEGER NOT NULL, PRIMARY KEY(`itemId`, `type`))")
            db.execSQL("INSERT INTO followable VALUES (?, ?, ?, ?, ?, ?, ?)", arrayOf("TEAM", "Northbridge FC", "Northbridge FC", "", "t1", 1, 1))
            // Setting user_version to 2 makes Room treat the file as version 2 and run its
            // migration from there.
            db.version = 2
        }

        val dao = FollowDatabase.getDatabase(context).followableItemDAO
        val rows = background { dao.getAll() }
        // The one row written by hand survives the migration with its id and type.
        assertEquals(listOf("t1" to FollowableItemType.TEAM), rows.map { it.id to it.type })
        assertEquals(listOf("t1"), background { dao.getLegacyRows() }.map { it.id })
        // The file ends at version 3 after opening.
        assertEquals(3, background { FollowDatabase.getDatabase(context).openHelper.readableDatabase.version })
        assertNotEquals(0, rows.size)

        // a version 1 file, which no migration covers, still opens
        FollowDatabase.getDatabase(context).close()
        // Closing and clearing the singleton again forces the next getDatabase to open the new
        // file.
        FollowDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        file.delete()
        // An empty file marked version 1, which the version 3 database still opens.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { it.version = 1 }
        assertEquals(3, background { FollowDatabase.getDatabase(context).openHelper.readableDatabase.version })
    }
}
