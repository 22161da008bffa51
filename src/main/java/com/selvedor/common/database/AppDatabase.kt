/*
 * Defines the Room database that stores chat messages and hands out one shared instance of it.
 * Callers get the database through getDatabase and then reach message rows through the chat
 * message DAO. The four registered converters turn dates, message status, message type and other
 * model fields into column values.
 */
package com.selvedor.common.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.selvedor.common.Models.ChatMessageModel
import com.selvedor.common.database.converters.ChatMessageStatusConverter
import com.selvedor.common.database.converters.ChatMessageTypeConverter
import com.selvedor.common.database.converters.DateConverter
import com.selvedor.common.database.converters.ModelJsonConverter

@Database(entities = [ChatMessageModel::class], version = 3, exportSchema = false)
@TypeConverters(
    DateConverter::class,
    ChatMessageStatusConverter::class,
    ChatMessageTypeConverter::class,
    ModelJsonConverter::class
)
public abstract class AppDatabase : RoomDatabase() {
    abstract fun getChatMessageDAO(): ChatMessageDAO

    /**
     * Exposes the DAO as a property whose Java getter is named chatMessageDAO().
     */
    @get:JvmName("chatMessageDAO")
    val chatMessageDAO: ChatMessageDAO
        get() = getChatMessageDAO()

    companion object {
        // to avoid creating multiple instances of our database in the project
        private var INSTANCE: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase {
            if (INSTANCE == null) {
                synchronized(AppDatabase::class) {
                    // With fallbackToDestructiveMigration and no migrations added, a schema
                    // version change drops and recreates the tables, so stored chat messages are
                    // lost instead of the open failing.
                    INSTANCE =
                        Room.databaseBuilder(context, AppDatabase::class.java, "selvedor-app-db")
                            .fallbackToDestructiveMigration()
                            .build()
                }
            }
            return INSTANCE!!
        }
    }
}
