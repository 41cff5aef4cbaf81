package com.zenvitec.lib.mutator

/**
 * Names are persisted via Prefs. Renaming a constant breaks restoring saved values.
 */
enum class ServerEnvironment {
    Production,
    Prodmini,
    Dev,
    Staging,
    StagingQA,
    StagingQA2,
    StagingWeb,
    Local,
    Custom, // This env can be set only through [ServerMutator.changeServerEnvironment]
}
