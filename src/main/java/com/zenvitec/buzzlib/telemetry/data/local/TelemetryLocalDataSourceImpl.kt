package com.zenvitec.buzzlib.telemetry.data.local

import android.database.sqlite.SQLiteDatabaseLockedException
import com.zenvitec.buzzlib.telemetry.domain.model.TelemetryBreadcrumb
import com.zenvitec.buzzlib.telemetry.domain.model.TelemetryErrorContext
import com.zenvitec.buzzlib.telemetry.domain.model.TelemetryEvent
import com.zenvitec.buzzlib.telemetry.domain.model.TelemetryEventMetadata
import com.zenvitec.buzzlib.telemetry.domain.model.TelemetryLogLevel
import com.zenvitec.buzzlib.telemetry.domain.model.TelemetryNetworkContext
import com.zenvitec.buzzlib.telemetry.domain.model.TelemetryOutcome
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.util.Date
import java.util.UUID

/**
 * Implementation of [TelemetryLocalDataSource] backed by [TelemetryDao].
 *
 * All DAO calls are wrapped in [runWithRetry], which returns null instead of failing
 * when a [SQLiteDatabaseLockedException] is caught.
 */
internal class TelemetryLocalDataSourceImpl
    constructor(
        private val dao: TelemetryDao,
    ) : TelemetryLocalDataSource {
        // Used only to parse stored JSON into a JsonObject; serializeMetadata builds its JSON by
        // hand and never goes through this instance.
        private val gson = Gson()

        override fun toEvent(entity: TelemetryEventEntity): TelemetryEvent {
            return entity.toDomainEvent()
        }

        override suspend fun getEvents(
            fromTimestamp: Long,
            limit: Int,
        ): List<TelemetryEventEntity> {
            // A locked database returns an empty list, which callers cannot tell apart from having
            // no events after fromTimestamp.
            return runWithRetry {
                dao.getEvents(
                    from = fromTimestamp,
                    limit = limit,
                )
            } ?: emptyList()
        }

        override suspend fun getEventsCount(fromTimestamp: Long): Int {
            // A lock reports 0, the same as an empty table.
            return runWithRetry { dao.getEventsCount(from = fromTimestamp) } ?: 0
        }

        override suspend fun getEventsCountOlderThan(olderThan: Long): Int {
            // Counts rows bounded above by olderThan; a lock reports 0.
            return runWithRetry { dao.getStaleEventsCount(upperBound = olderThan) } ?: 0
        }

        override suspend fun saveEvents(events: Collection<TelemetryEvent>) {
            runWithRetry {
                // Each event's metadata is serialised inside the block, so a lock means none of
                // the batch is stored.
                dao.insertEvents(events.map { it.toEntity() })
            }
        }

        override suspend fun deleteEventsByIds(eventIds: Collection<String>) {
            runWithRetry {
                // The collection is copied to a List because that is the type the DAO takes; a
                // lock leaves every row in place.
                dao.deleteEventsByEventIds(eventIds.toList())
            }
        }

        override suspend fun deleteEventsOlderThan(
            olderThan: Long,
            limit: Int,
        ) {
            runWithRetry {
                // olderThan and limit are passed to the DAO unchanged; a lock deletes nothing.
                dao.deleteStaleEvents(
                    upperBound = olderThan,
                    limit = limit,
                )
            }
        }

        /**
         * Rebuilds a [TelemetryEvent] from its persisted [TelemetryEventEntity] representation,
         * deserialising any [TelemetryEventMetadata] stored as a JSON string.
         */
        private fun TelemetryEventEntity.toDomainEvent(): TelemetryEvent {
            // UUID.fromString and TelemetryLogLevel.valueOf throw IllegalArgumentException on a
            // malformed stored value, and nothing here catches it; only metadata parsing is
            // guarded.
            return TelemetryEvent(
                id = eventId,
                type = type,
                traceId = UUID.fromString(traceId),
                timestamp = Date(timestamp),
                level = TelemetryLogLevel.valueOf(level),
                metadata = metadataJson?.let { parseMetadata(it) },
            )
        }

        /**
         * Parses a JSON string produced by [serializeMetadata] back into a
         * [TelemetryEventMetadata] object. Returns null if parsing fails.
         */
        private fun parseMetadata(json: String): TelemetryEventMetadata? {
            return try {
                // A required field that is missing, such as breadcrumb.filePath, makes get()
                // return null and .asString throw. The catch below then drops the whole metadata
                // object, not just that field.
                val root = gson.fromJson(json, JsonObject::class.java)

                val breadcrumb =
                    root.getAsJsonObject("breadcrumb")?.let { breadcrumbObj ->
                        TelemetryBreadcrumb(
                            filePath = breadcrumbObj.get("filePath").asString,
                            line = breadcrumbObj.get("line").asInt,
                            function = breadcrumbObj.get("function").asString,
                        )
                    }

                val outcome =
                    root.get("outcome")?.asString?.let {
                        // An outcome name not in TelemetryOutcome throws here, which also discards
                        // every other metadata field.
                        TelemetryOutcome.valueOf(it)
                    }

                val error =
                    root.getAsJsonObject("error")?.let { errorObj ->
                        TelemetryErrorContext(
                            code = errorObj.get("code").asString,
                            message = errorObj.get("message").asString,
                        )
                    }

                val networkContext =
                    root.getAsJsonObject("networkContext")?.let { netObj ->
                        TelemetryNetworkContext(
                            url = netObj.get("url").asString,
                            method = netObj.get("method").asString,
                            statusCode = netObj.get("statusCode")?.asInt,
                        )
                    }

                val unitId = root.get("unitId")?.asString

                val metadata =
                    TelemetryEventMetadata(
                        breadcrumb = breadcrumb,
                        outcome = outcome,
                        error = error,
                        networkContext = networkContext,
                        unitId = unitId,
                    )

                // Preserve any additional free-form string fields beyond the well-known keys.
                val knownKeys = setOf("breadcrumb", "outcome", "error", "networkContext", "unitId")
                // Only string primitives are restored. For example, {"screen":"home","retry":3}
                // keeps screen and silently drops retry.
                root.entrySet()
                    .filter { it.key !in knownKeys }
                    .forEach { (key, value) ->
                        if (value.isJsonPrimitive && value.asJsonPrimitive.isString) {
                            // Uses TelemetryEventMetadata's indexed set operator to store the
                            // extra field.
                            metadata[key] = value.asString
                        }
                    }

                metadata
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Serialises a [TelemetryEventMetadata] object to a compact JSON string for
         * persistence. All nested structures are included.
         */
        private fun serializeMetadata(metadata: TelemetryEventMetadata): String {
            // Nested objects are added only for non-null parts, so absent parts leave no key at
            // all rather than a JSON null.
            val root = JsonObject()

            metadata.breadcrumb?.let { crumb ->
                val obj = JsonObject()
                obj.addProperty("filePath", crumb.filePath)
                obj.addProperty("line", crumb.line)
                obj.addProperty("function", crumb.function)
                root.add("breadcrumb", obj)
            }

            metadata.outcome?.let { out ->
                root.addProperty("outcome", out.name)
            }

            metadata.error?.let { err ->
                val obj = JsonObject()
                obj.addProperty("code", err.code)
                obj.addProperty("message", err.message)
                root.add("error", obj)
            }

            metadata.networkContext?.let { net ->
                val obj = JsonObject()
                obj.addProperty("url", net.url)
                obj.addProperty("method", net.method)
                // Omitted when null, so the parser's ?.asInt sees no element and gets null.
                net.statusCode?.let { obj.addProperty("statusCode", it) }
                root.add("networkContext", obj)
            }

            metadata.unitId?.let { root.addProperty("unitId", it) }

            // These fields are written after the known keys. addProperty replaces an existing key,
            // so an additional field named "unitId" overwrites the typed value. That value is then
            // read back as unitId rather than as an extra field.
            metadata.allAdditionalFields.forEach { (key, value) ->
                root.addProperty(key, value)
            }

            return root.toString()
        }

        /**
         * Converts a [TelemetryEvent] to a [TelemetryEventEntity], serialising its
         * optional [TelemetryEventMetadata] to a JSON string.
         */
        private fun TelemetryEvent.toEntity(): TelemetryEventEntity {
            return TelemetryEventEntity(
                eventId = id,
                type = type,
                traceId = traceId.toString(),
                timestamp = timestamp.time,
                level = level.name,
                metadataJson = metadata?.let { serializeMetadata(it) },
            )
        }

        /**
         * Executes [block] once.
         *
         * @param block The database operation to execute.
         * @return The result of [block], or null if a [SQLiteDatabaseLockedException] was thrown.
         */
        private suspend fun <T> runWithRetry(block: suspend () -> T): T? {
            // Runs block exactly one time. Only SQLiteDatabaseLockedException is caught; any other
            // exception, including coroutine cancellation, propagates to the caller.
            return try {
                block()
            } catch (e: SQLiteDatabaseLockedException) {
                null
            }
        }
    }
