/*
 * Stores the user's agreement flag in a preferences DataStore tied to the application context, and
 * offers a suspend write plus a flow that reads false until the flag has been saved.
 */
package com.dorvevel.love.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// One DataStore for the whole process: a second one on the same file fails at run time.
private val Context.settingsDataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

/**
 * Using applicationContext lets every caller, whatever Context it passes, reach the same
 * delegate-backed store.
 */
fun getDataStore(context: Context): DataStore<Preferences> = context.applicationContext.settingsDataStore

class DataStoreManager(context: Context) {
    private val dataStore: DataStore<Preferences> = getDataStore(context = context)

    suspend fun setAgreement(agreement: Boolean) {
        dataStore.edit { preferences ->
            preferences[Agreement] = agreement
        }
    }

    /**
     * Emits again on each change to the store, and a missing key maps to false.
     */
    val flowAgreement: Flow<Boolean> = dataStore.data
        .map { preferences ->
            preferences[Agreement] ?: false
        }

    companion object {
        val Agreement = booleanPreferencesKey("agreement")
    }
}
