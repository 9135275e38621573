// Stand-in for com.opentok.android (OpenTok SDK): the served 2.15.3 wraps an unserved core and has int stats fields; a remote video service can't be had.
package com.opentok.android;

import android.opengl.GLSurfaceView;
import android.view.View;
import android.view.ViewGroup;

/** The local camera and microphone; the view is a GL surface with nothing rendered on it. */
public class PublisherKit {

    private final GLSurfaceView view;
    private boolean publishAudio = true;

    PublisherKit(GLSurfaceView view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    /** Nothing is rendered, so a style has nothing to change. */
    public void setStyle(String key, String value) {
    }

    public boolean getPublishAudio() {
        return publishAudio;
    }

    public void setPublishAudio(boolean publishAudio) {
        this.publishAudio = publishAudio;
    }

    /** The stand-in's camera never fails and its own stream is not announced, so the listener is never called. */
    public void setPublisherListener(PublisherListener listener) {
    }

    /** Takes the view off the screen. */
    public void destroy() {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public interface PublisherListener {
        void onStreamCreated(PublisherKit publisher, Stream stream);

        void onStreamDestroyed(PublisherKit publisher, Stream stream);

        void onError(PublisherKit publisher, OpentokError error);
    }
}
