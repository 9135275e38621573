package com.valrorel.caldazo_plus.utils

import javax.inject.Inject

/**
 * Testing helper of the video call.
 */
class TestingUtils @Inject constructor()
