// Stand-in for com.opentok.android (OpenTok SDK): the served 2.15.3 wraps an unserved core and has int stats fields; a remote video service can't be had.
package com.opentok.android;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class Publisher extends PublisherKit {

    private Publisher(Context context) {
        super(new GLSurfaceView(context));
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Publisher build() {
            return new Publisher(context);
        }
    }
}
