package com.zenrovel.cashblock.domain.support.task

import rh.a1_2
import rh.i_2
import rh.k0_2
import rh.l0_2
import rh.x1_2

abstract class CoroutineTask<Params, Result> {

    private val coroutineScope: k0_2 by lazy { l0_2.a(a1_2.c()) }
    private var job: x1_2? = null

    /**
     * Does nothing when no execution has started or the last one is no longer active.
     */
    fun cancel() {
        if (job?.isActive == true) {
            x1_2.a_2.a(job!!)
        }
    }

    fun cancelAll() {
        if (l0_2.g(coroutineScope)) {
            l0_2.d(coroutineScope)
        }
    }

    protected abstract fun doInBackground(vararg params: Params?): Result

    /**
     * Each call overwrites job, so cancel() reaches only the latest execution, not earlier ones
     * still running.
     */
    fun execute(vararg params: Params?) {
        this.job = i_2.d(coroutineScope, null, null) {
            onPreExecute()

            val doInBackground = i_2.b(this, a1_2.b()) {
                doInBackground(*params)
            }.n()

            onPostExecute(doInBackground)
        }
    }

    protected open fun onPostExecute(result: Result) {
    }

    protected open fun onPreExecute() {
    }
}
