/*
 * Wraps a Tink AES-256-GCM AEAD whose keyset is stored in a shared-preferences file and protected
 * by an Android Keystore master key. It encrypts and decrypts strings as Base64 text. The
 * primitive is built once during construction and transient GeneralSecurityExceptions are retried;
 * if every attempt fails, the constructor throws. Encrypt and decrypt return null instead of
 * throwing, and callers use that null to tell ciphertext from plaintext.
 */
package com.zenvitec.adhours.common.preference

import android.content.Context
import android.util.Base64
import com.zenvitec.adhours.common.BilliLog
import com.google.crypto.tink.Aead
import com.google.crypto.tink.RegistryConfiguration
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.aead.AeadKeyTemplates
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import java.security.GeneralSecurityException
import java.security.SecureRandom

internal class CryptoHelper(context: Context) {
    private val aead: Aead

    init {
        // Registration has to happen before the keyset is built so that the AES-GCM key type can
        // be resolved.
        AeadConfig.register()
        aead = createAeadWithRetry(context)
    }

    private fun createAead(context: Context): Aead {
        return AndroidKeysetManager.Builder()
            .withSharedPref(context, MASTER_KEYSET_NAME, PREF_FILE_NAME)
            .withKeyTemplate(AeadKeyTemplates.AES256_GCM)
            .withMasterKeyUri("android-keystore://$MASTER_KEY_URI")
            .build()
            .keysetHandle
            .getPrimitive(RegistryConfiguration.get(), Aead::class.java)
    }

    // Retries keystore access with exponential backoff and random jitter.
    private fun createAeadWithRetry(context: Context): Aead {
        // With 3 retries and a 100 ms start, up to four attempts are made, sleeping at most 100,
        // 200 and then 400 ms between them. The fourth failure is rethrown.
        var retryCount = MAX_RETRY_COUNT
        var waitTimeMillis = INITIAL_WAIT_MILLIS
        while (true) {
            try {
                return createAead(context)
            } catch (e: GeneralSecurityException) {
                if (retryCount <= 0) {
                    throw e
                }
                BilliLog.w("CryptoHelper", "Keystore transient error, retrying ($retryCount left)", e)
                sleepWithJitter(waitTimeMillis)
                retryCount--
                waitTimeMillis *= 2
            }
        }
    }

    private fun sleepWithJitter(maxWaitTimeMillis: Long) {
        // Uniform from zero up to, but not including, the cap, truncated to whole milliseconds.
        val jitter = (SecureRandom().nextDouble() * maxWaitTimeMillis).toInt().toLong()
        try {
            Thread.sleep(jitter)
        } catch (e: InterruptedException) {
            // Restores the interrupt flag and goes straight on to the next attempt instead of
            // aborting.
            Thread.currentThread().interrupt()
        }
    }

    fun encrypt(plaintext: String?): String? {
        if (plaintext == null) return null
        return try {
            val encrypted = aead.encrypt(plaintext.toByteArray(Charsets.UTF_8), null)
            // NO_WRAP keeps the Base64 text on a single line for storage as a preference string.
            Base64.encodeToString(encrypted, Base64.NO_WRAP)
        } catch (e: GeneralSecurityException) {
            BilliLog.e("CryptoHelper", "Encryption failed", e)
            null
        }
    }

    fun decrypt(ciphertext: String?): String? {
        if (ciphertext == null) return null
        return try {
            // Plaintext that is not valid Base64 throws IllegalArgumentException here, and
            // plaintext that is valid Base64 fails authentication below; both cases return null.
            val decoded = Base64.decode(ciphertext, Base64.NO_WRAP)
            val decrypted = aead.decrypt(decoded, null)
            String(decrypted, Charsets.UTF_8)
        } catch (e: GeneralSecurityException) {
            BilliLog.d("CryptoHelper", "Decryption failed (may be plaintext)", e)
            null
        } catch (e: IllegalArgumentException) {
            BilliLog.d("CryptoHelper", "Invalid Base64 input (may be plaintext)")
            null
        }
    }

    companion object {
        private const val MASTER_KEY_URI = "billi_master_key"
        private const val MASTER_KEYSET_NAME = "billi_master_keyset"
        private const val PREF_FILE_NAME = "billi_master_key_preference"
        private const val MAX_RETRY_COUNT = 3
        private const val INITIAL_WAIT_MILLIS = 100L
    }
}
