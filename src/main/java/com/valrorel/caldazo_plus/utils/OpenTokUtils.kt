package com.valrorel.caldazo_plus.utils

import android.content.Context
import javax.inject.Inject

/**
 * OpenTok (TokBox) helper of the remote config; the API key itself comes from the remote config.
 */
class OpenTokUtils @Inject constructor(private val context: Context)
