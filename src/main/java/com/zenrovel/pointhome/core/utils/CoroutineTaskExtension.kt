/*
 * Runs a task off the main thread: execute launches on a Main-dispatcher scope, calls
 * onPreExecute, awaits doInBackground on the IO dispatcher, then passes its result to
 * onPostExecute on Main.
 */
package com.zenrovel.pointhome.core.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

abstract class CoroutineTaskExtension<Params, Result> {
    private var job: Job? = null
    private val coroutineScope: CoroutineScope by lazy { CoroutineScope(Dispatchers.Main) }

    fun cancel() {
        if (job != null && (job!!.isActive)) {
            job?.cancel()
        }
    }

    fun cancelAll() {
        // Cancels the shared scope; later execute calls on this instance then start already
        // cancelled.
        if (coroutineScope.isActive) coroutineScope.cancel()
    }

    protected open fun onPreExecute() {}

    protected open fun onPostExecute(result: Result?) {}

    protected abstract fun doInBackground(vararg params: Params?): Result?

    fun execute(vararg params: Params) {
        // Each call replaces job, so cancel() stops only the latest run.
        job = coroutineScope.launch {
            onPreExecute()
            val result = async(Dispatchers.IO) {
                doInBackground(*params)
            }.await()
            onPostExecute(result)
        }
    }
}
