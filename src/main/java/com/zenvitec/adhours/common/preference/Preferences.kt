/*
 * Stores typed values in a named SharedPreferences file. When a CryptoHelper exists, each value is
 * encrypted into a Base64 string; otherwise values use native typed storage. Construction runs a
 * migration, tracked in a separate state file, that rewrites existing entries as ciphertext, and
 * it wipes the store if crypto becomes unavailable after data was encrypted. With crypto, each
 * getter reads a string, decrypts it and parses it, returning the default when any step fails.
 * Each setter converts the value to a string, encrypts it and writes it, and keeps the old value
 * when encryption fails.
 */
package com.zenvitec.adhours.common.preference

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.zenvitec.adhours.common.BilliLog

internal class Preferences(
    private val context: Context,
    private val preferencesName: String,
    private val cryptoHelper: CryptoHelper?
) {
    /**
     * A failure to create CryptoHelper becomes null here, so the instance silently runs in
     * plaintext mode.
     */
    constructor(context: Context, preferencesName: String) : this(
        context, preferencesName, createCryptoHelper(context)
    )

    init {
        runMigration()
    }

    private val fileMode = Context.MODE_PRIVATE

    private fun runMigration() {
        val migrationPrefs = context.getSharedPreferences(MIGRATION_STATE_FILE_NAME, fileMode)

        // Marks crypto as unavailable so that the next run with crypto migrates again any
        // plaintext written in between. Data that was already encrypted can't be read without the
        // key, so it is cleared.
        if (cryptoHelper == null) {
            val wasEncrypted = migrationPrefs.getBoolean(MIGRATION_KEY, false)
            migrationPrefs.edit { putBoolean(MIGRATION_CRYPTO_AVAILABLE_KEY, false) }
            if (wasEncrypted) {
                BilliLog.w("Preferences", "Crypto unavailable after migration. Clearing encrypted preferences.")
                clearPreferences()
                migrationPrefs.edit { putBoolean(MIGRATION_KEY, false) }
            }
            return
        }

        // Skipped once encrypted_v1 is true and the previous run had crypto.
        if (!needsMigration(migrationPrefs)) return

        // Retry the migration up to 3 times; entries that are already encrypted are kept as-is.
        for (attempt in 1..MAX_MIGRATION_ATTEMPTS) {
            if (migrateEntries(cryptoHelper)) {
                migrationPrefs.edit {
                    putBoolean(MIGRATION_KEY, true)
                    putBoolean(MIGRATION_CRYPTO_AVAILABLE_KEY, true)
                }
                return
            }
            BilliLog.w("Preferences", "Migration attempt $attempt/$MAX_MIGRATION_ATTEMPTS failed.")
        }

        BilliLog.w("Preferences", "Migration failed after $MAX_MIGRATION_ATTEMPTS attempts. Clearing preferences for re-login.")
        clearPreferences()
        // Marks migration as done even after clearing, because the emptied store has nothing left
        // to convert.
        migrationPrefs.edit {
            putBoolean(MIGRATION_KEY, true)
            putBoolean(MIGRATION_CRYPTO_AVAILABLE_KEY, true)
        }
    }

    /**
     * Returns true for an empty file. Native Boolean, Int and Long entries become strings through
     * toString, for example Int 42 becomes "42", and are rewritten with putString, which matches
     * how the encrypted getters read them. Entries that succeed are written even when others fail.
     */
    private fun migrateEntries(cryptoHelper: CryptoHelper): Boolean {
        val prefs = context.getSharedPreferences(preferencesName, fileMode)
        val entries = prefs.all
        if (entries.isEmpty()) return true

        var allEncrypted = true
        val migrated = mutableMapOf<String, String>()

        for ((key, rawValue) in entries) {
            // Null values are skipped and don't count as a failure.
            if (rawValue == null) continue
            val strValue = rawValue.toString()
            val encryptedValue = ensureEncrypted(cryptoHelper, strValue)
            if (encryptedValue != null) {
                migrated[key] = encryptedValue
            } else {
                // null means entry was neither decryptable as ciphertext
                // nor encryptable as plaintext. Crypto is likely unavailable.
                // Do NOT clear preferences yet — caller will retry.
                allEncrypted = false
                BilliLog.e("Preferences", "Failed to encrypt entry for key '$key'. Keeping as plaintext.")
            }
        }

        if (migrated.isNotEmpty()) {
            prefs.edit {
                migrated.forEach { (key, value) -> putString(key, value) }
            }
        }

        BilliLog.i("Preferences", "Migration: ${migrated.size}/${entries.size} entries encrypted.")

        // False if any entry failed, which makes runMigration try again.
        return allEncrypted
    }

    private fun ensureEncrypted(cryptoHelper: CryptoHelper, strValue: String?): String? {
        // Returns value as-is if already encrypted, returns encrypted plaintext, returns null on failure
        return if (cryptoHelper.decrypt(strValue) != null && strValue != null) {
            // Successful decryption is the only test for ciphertext, so entries encrypted by an
            // earlier attempt pass through unchanged and are not encrypted twice.
            strValue
        } else {
            cryptoHelper.encrypt(strValue)
        }
    }

    private fun needsMigration(migrationPrefs: SharedPreferences): Boolean {
        val migrated = migrationPrefs.getBoolean(MIGRATION_KEY, false)
        // Defaults to true, so on a fresh install migration runs only because encrypted_v1 is
        // unset. A stored false from a run without crypto forces migration again even when
        // encrypted_v1 is true.
        val wasAvailable = migrationPrefs.getBoolean(MIGRATION_CRYPTO_AVAILABLE_KEY, true)
        return !migrated || !wasAvailable
    }

    fun clearPreferences() {
        context.getSharedPreferences(preferencesName, fileMode)
            .edit { clear() }
    }

    fun getPreferencesBoolean(key: String, defaultValue: Boolean): Boolean {
        val prefs = context.getSharedPreferences(preferencesName, fileMode)

        return if (cryptoHelper != null) {
            // toBooleanStrictOrNull accepts only exactly true or false, so any other text, or a
            // failed decryption, yields the default.
            prefs.getString(key, null)
                ?.let { cryptoHelper.decrypt(it) }
                ?.toBooleanStrictOrNull()
                ?: defaultValue
        } else {
            prefs.getBoolean(key, defaultValue)
        }
    }

    fun getPreferencesInteger(key: String, defaultValue: Int): Int {
        val prefs = context.getSharedPreferences(preferencesName, fileMode)
        return if (cryptoHelper != null) {
            val decrypted = prefs.getString(key, null)
                ?.let { cryptoHelper.decrypt(it) }
            // Text that isn't a number, or that overflows Int such as "3000000000", gives null
            // from toIntOrNull and so the default.
            decrypted?.toIntOrNull() ?: defaultValue
        } else {
            prefs.getInt(key, defaultValue)
        }
    }

    fun getPreferencesLong(key: String, defaultValue: Long): Long {
        val prefs = context.getSharedPreferences(preferencesName, fileMode)
        return if (cryptoHelper != null) {
            val decrypted = prefs.getString(key, null)
                ?.let { cryptoHelper.decrypt(it) }
            decrypted?.toLongOrNull() ?: defaultValue
        } else {
            prefs.getLong(key, defaultValue)
        }
    }

    /**
     * Get preference value, return null if not exists
     */
    fun getPreferencesString(key: String): String? {
        val prefs = context.getSharedPreferences(preferencesName, fileMode)
        val stored = prefs.getString(key, null) ?: return null

        return if (cryptoHelper != null) {
            // An entry that doesn't decrypt, such as plaintext written before migration or while
            // crypto was missing, is returned as stored.
            cryptoHelper.decrypt(stored) ?: stored
        } else {
            stored
        }
    }

    /**
     * Get preference value, return default value if not exists
     */
    fun getPreferencesString(key: String, defaultValue: String?): String? {
        // This returns defaultValue only when the key is absent, so the result is null only for a
        // null default (the login token's and the event queue's).
        return getPreferencesString(key) ?: defaultValue
    }

    fun removePreferences(key: String) {
        context.getSharedPreferences(preferencesName, fileMode)
            .edit { remove(key) }
    }

    fun setPreferences(key: String, value: String?) {
        val prefs = context.getSharedPreferences(preferencesName, fileMode)
        prefs.edit {
            // A null value skips encryption and goes to putString, which removes the key.
            if (cryptoHelper != null && value != null) {
                val encrypted = cryptoHelper.encrypt(value)
                // When encryption fails nothing is put, so the previously stored value stays.
                if (encrypted != null) {
                    putString(key, encrypted)
                } else {
                    BilliLog.e("Preferences", "Failed to encrypt value for key '$key'.")
                }
            } else {
                putString(key, value)
            }
        }
    }

    fun setPreferences(key: String, value: Boolean) {
        val prefs = context.getSharedPreferences(preferencesName, fileMode)
        prefs.edit {
            if (cryptoHelper != null) {
                // Stored as encrypted "true" or "false" text, which getPreferencesBoolean parses
                // back.
                val encrypted = cryptoHelper.encrypt(value.toString())
                if (encrypted != null) {
                    putString(key, encrypted)
                } else {
                    BilliLog.e("Preferences", "Failed to encrypt value for key '$key'.")
                }
            } else {
                putBoolean(key, value)
            }
        }
    }

    fun setPreferences(key: String, value: Int) {
        val prefs = context.getSharedPreferences(preferencesName, fileMode)
        prefs.edit {
            if (cryptoHelper != null) {
                val encrypted = cryptoHelper.encrypt(value.toString())
                if (encrypted != null) {
                    putString(key, encrypted)
                } else {
                    BilliLog.e("Preferences", "Failed to encrypt value for key '$key'.")
                }
            } else {
                putInt(key, value)
            }
        }
    }

    fun setPreferences(key: String, value: Long) {
        val prefs = context.getSharedPreferences(preferencesName, fileMode)
        prefs.edit {
            if (cryptoHelper != null) {
                val encrypted = cryptoHelper.encrypt(value.toString())
                if (encrypted != null) {
                    putString(key, encrypted)
                } else {
                    BilliLog.e("Preferences", "Failed to encrypt value for key '$key'.")
                }
            } else {
                putLong(key, value)
            }
        }
    }

    companion object {
        private const val MIGRATION_STATE_FILE_NAME = "BilliPrefs_migration_state"
        private const val MIGRATION_KEY = "encrypted_v1"
        private const val MIGRATION_CRYPTO_AVAILABLE_KEY = "crypto_available"
        private const val MAX_MIGRATION_ATTEMPTS = 3

        /**
         * Catches any Exception, including the keystore error CryptoHelper rethrows after its
         * retries.
         */
        private fun createCryptoHelper(context: Context): CryptoHelper? {
            return try {
                CryptoHelper(context)
            } catch (e: Exception) {
                BilliLog.e("Preferences", "Failed to initialize CryptoHelper. Data will not be encrypted.", e)
                null
            }
        }
    }
}
