/*
 * Builds the telemetry objects once per module. One repository, backed by a database created for
 * this app id and a Retrofit remote source, is shared by all three use cases. The processor is the
 * only member other code can reach.
 */
package com.zenvitec.buzzlib.telemetry

import android.content.Context
import android.os.Build
import com.zenvitec.buzzlib.telemetry.data.local.TelemetryDatabase
import com.zenvitec.buzzlib.telemetry.data.local.TelemetryLocalDataSourceImpl
import com.zenvitec.buzzlib.telemetry.data.remote.TelemetryRemoteDataSourceImpl
import com.zenvitec.buzzlib.telemetry.data.repository.TelemetryRepositoryImpl
import com.zenvitec.buzzlib.telemetry.domain.model.TelemetryBaseMetadata
import com.zenvitec.buzzlib.telemetry.domain.usecase.CleanupStaleEventsUseCase
import com.zenvitec.buzzlib.telemetry.domain.usecase.SaveTelemetryEventUseCase
import com.zenvitec.buzzlib.telemetry.domain.usecase.SendTelemetryEventsUseCase
import retrofit2.Retrofit
import java.util.Locale

/**
 * Wires the telemetry layers (database, remote service, repository, use cases) for one app.
 */
class TelemetryModule(
    context: Context,
    appId: String,
    sdkVersion: String,
    retrofit: Retrofit,
) {
    /**
     * The database instance is keyed by appId, so modules for different apps keep separate event
     * stores.
     */
    private val repository = TelemetryRepositoryImpl(
        TelemetryLocalDataSourceImpl(TelemetryDatabase.createInstance(context, appId).telemetryDao),
        TelemetryRemoteDataSourceImpl(retrofit),
    )

    /**
     * Read once when the module is built. Null Build fields become empty strings, and a locale
     * change after construction is not reflected in sent events.
     */
    private val baseMetadata = TelemetryBaseMetadata(
        appId = appId,
        packageName = context.packageName,
        applicationName = context.applicationInfo.loadLabel(context.packageManager).toString(),
        sdkVersion = sdkVersion,
        osVersion = Build.VERSION.RELEASE ?: "",
        deviceModel = Build.MODEL ?: "",
        locale = Locale.getDefault().toString(),
    )

    /**
     * The send use case alone gets the metadata, which it attaches when posting.
     */
    val processor = TelemetryEventProcessor(
        SaveTelemetryEventUseCase(repository),
        SendTelemetryEventsUseCase(repository, baseMetadata),
        CleanupStaleEventsUseCase(repository),
    )
}
