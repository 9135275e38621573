package com.valrorel.caldazo_plus.utils

import javax.inject.Inject

/**
 * Image helper of the chat.
 */
class ImageUtils @Inject constructor()
