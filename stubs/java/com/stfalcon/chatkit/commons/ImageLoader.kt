// Stand-in for com.stfalcon.chatkit (ChatKit): the library is not served by Maven Central; callers assign a lambda, so a typealias.
package com.stfalcon.chatkit.commons

import android.widget.ImageView

typealias ImageLoader = (imageView: ImageView?, url: String?, payload: Any?) -> Unit
