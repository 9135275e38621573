/*
 * Request body that carries a user GUID for token-based login.
 */
package com.caldazo.plus.android.ui.main

data class MainLoginTokenDataRequest(var UserGUID: String)
