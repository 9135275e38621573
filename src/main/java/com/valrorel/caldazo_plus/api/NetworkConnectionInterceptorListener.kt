/*
 * Implemented by BaseApplication, which forwards the no-network signal to one registered listener.
 */
package com.valrorel.caldazo_plus.api

interface NetworkConnectionInterceptorListener {
    fun onNetworkConnectionUnavailable()
}
