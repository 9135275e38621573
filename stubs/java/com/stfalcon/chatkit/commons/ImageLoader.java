// Stand-in for com.stfalcon.chatkit (ChatKit): the library is not served by Maven Central; the app hands the adapter its image loader.
package com.stfalcon.chatkit.commons;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView imageView, String url, Object payload);
}
