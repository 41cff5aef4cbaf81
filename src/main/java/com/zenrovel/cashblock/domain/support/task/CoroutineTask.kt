/*
 * Runs background work with coroutines in three steps. execute launches on the Main dispatcher and
 * calls onPreExecute. It then runs doInBackground on the IO dispatcher and passes that result to
 * onPostExecute back on Main. cancel affects only the latest job, while cancelAll cancels the
 * whole scope, so coroutines launched in it afterwards start already cancelled.
 */
package com.zenrovel.cashblock.domain.support.task

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

abstract class CoroutineTask<Params, Result> {

    private val coroutineScope: CoroutineScope by lazy { CoroutineScope(Dispatchers.Main) }
    /**
     * Each execute overwrites this, so earlier launches can no longer be stopped through cancel.
     */
    private var job: Job? = null

    fun cancel() {
        if (job?.isActive == true) {
            job!!.cancel()
        }
    }

    fun cancelAll() {
        if (coroutineScope.isActive) {
            coroutineScope.cancel()
        }
    }

    protected abstract fun doInBackground(vararg params: Params?): Result

    fun execute(vararg params: Params?) {
        this.job = coroutineScope.launch {
            onPreExecute()

            val doInBackground = async(Dispatchers.IO) {
                doInBackground(*params)
            }.await()

            onPostExecute(doInBackground)
        }
    }

    protected open fun onPostExecute(result: Result) {
    }

    protected open fun onPreExecute() {
    }
}
