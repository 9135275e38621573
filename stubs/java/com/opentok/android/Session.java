// Stand-in for com.opentok.android (OpenTok SDK): the served 2.15.3 wraps an unserved core and has int stats fields; a remote video service can't be had.
package com.opentok.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * A video session with no remote service behind it: connecting succeeds at once. The other party's device
 * is played by {@link #receiveStream()} and {@link #dropStream()}. Published and subscribed objects are kept
 * until disconnect.
 */
public class Session {

    private SessionListener sessionListener;
    private ReconnectionListener reconnectionListener;
    private boolean connected;
    private final List<PublisherKit> publishers = new ArrayList<>();
    private final List<SubscriberKit> subscribers = new ArrayList<>();
    private final List<Stream> streams = new ArrayList<>();

    public void setSessionListener(SessionListener listener) {
        this.sessionListener = listener;
    }

    public void setReconnectionListener(ReconnectionListener listener) {
        this.reconnectionListener = listener;
    }

    public void connect(String token) {
        connected = true;
        if (sessionListener != null) {
            sessionListener.onConnected(this);
        }
    }

    public void disconnect() {
        if (!connected) {
            return;
        }
        connected = false;
        publishers.clear();
        subscribers.clear();
        streams.clear();
        if (sessionListener != null) {
            sessionListener.onDisconnected(this);
        }
    }

    /** Nothing is streamed, so there is nothing to pause. */
    public void onPause() {
    }

    /** Nothing is streamed, so there is nothing to resume. */
    public void onResume() {
    }

    public void publish(PublisherKit publisher) {
        publishers.add(publisher);
    }

    /** Subscribing to a stream that is live brings its first frame, on the main thread as the service does. */
    public void subscribe(SubscriberKit subscriber) {
        subscribers.add(subscriber);
        if (streams.contains(subscriber.getStream()) && subscriber.videoListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> subscriber.videoListener.onVideoDataReceived(subscriber));
        }
    }

    /** Another party starts publishing in this connected session: the service announces its stream. */
    public void receiveStream() {
        Stream stream = new Stream();
        streams.add(stream);
        sessionListener.onStreamReceived(this, stream);
    }

    /** The party that published first stops (leaves the session): the service announces its stream's end. */
    public void dropStream() {
        Stream stream = streams.remove(0);
        sessionListener.onStreamDropped(this, stream);
    }

    /** With no service to reach, the API key and session id are not needed. */
    public static class Builder {
        public Builder(Context context, String apiKey, String sessionId) {
        }

        public Session build() {
            return new Session();
        }
    }

    public interface SessionListener {
        void onConnected(Session session);

        void onDisconnected(Session session);

        void onStreamReceived(Session session, Stream stream);

        void onStreamDropped(Session session, Stream stream);

        void onError(Session session, OpentokError error);
    }

    public interface ReconnectionListener {
        void onReconnecting(Session session);

        void onReconnected(Session session);
    }
}
