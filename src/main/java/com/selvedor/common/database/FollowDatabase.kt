package com.selvedor.common.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.selvedor.common.Models.FollowableItem
import com.selvedor.common.database.converters.FollowableTypeConverter

/**
 * Followed items survive an upgrade from version 2 through the registered migration. A version 1
 * database has no migration and is recreated empty.
 */
@Database(entities = [FollowableItem::class], version = 3, exportSchema = false)
@TypeConverters(FollowableTypeConverter::class)
abstract class FollowDatabase : RoomDatabase() {
    abstract val followableItemDAO : FollowableItemDAO

    companion object {
        // to avoid creating multiple instances of our database in the project
        private var INSTANCE: FollowDatabase? = null

        fun getDatabase(context: Context) : FollowDatabase {
            if (INSTANCE == null) {
                synchronized(FollowDatabase::class) {
                    // Later calls return this first instance, whatever context they pass.
                    INSTANCE = Room.databaseBuilder(context,
                        FollowDatabase::class.java,
                        "selvedor-follow-db-release")
                        .addMigrations(migrationFrom1To2)
                        .fallbackToDestructiveMigrationFrom(1)
                        .build()
                }
            }
            return INSTANCE!!
        }

        // adds the "legacy" flag column, marking all existing rows as legacy
        private val migrationFrom1To2 = object : Migration(2, 3) {
            // This runs when a version 2 database is opened. SQLite only accepts ADD COLUMN with
            // NOT NULL when a default is given, and DEFAULT 1 also fills the existing rows.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE followable ADD COLUMN legacy INTEGER NOT NULL DEFAULT 1")
            }
        }
    }
}
