// Stand-in for com.opentok.android (OpenTok SDK): the served 2.15.3 wraps an unserved core and has int stats fields; a remote video service can't be had.
package com.opentok.android;

import android.view.View;
import android.view.ViewGroup;

/** A remote party's stream; the view is a plain view with nothing rendered on it. */
public class SubscriberKit {

    private final View view;
    private final Stream stream;
    VideoListener videoListener;
    private StreamListener streamListener;
    private VideoStatsListener videoStatsListener;
    private AudioStatsListener audioStatsListener;

    SubscriberKit(View view, Stream stream) {
        this.view = view;
        this.stream = stream;
    }

    public View getView() {
        return view;
    }

    public Stream getStream() {
        return stream;
    }

    /** Nothing is rendered, so a style has nothing to change. */
    public void setStyle(String key, String value) {
    }

    public void setVideoListener(VideoListener listener) {
        this.videoListener = listener;
    }

    public void setStreamListener(StreamListener listener) {
        this.streamListener = listener;
    }

    public void setVideoStatsListener(VideoStatsListener listener) {
        this.videoStatsListener = listener;
    }

    public void setAudioStatsListener(AudioStatsListener listener) {
        this.audioStatsListener = listener;
    }

    /** Takes the view off the screen. */
    public void destroy() {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public interface VideoListener {
        void onVideoDataReceived(SubscriberKit subscriber);

        void onVideoDisabled(SubscriberKit subscriber, String reason);

        void onVideoEnabled(SubscriberKit subscriber, String reason);

        void onVideoDisableWarning(SubscriberKit subscriber);

        void onVideoDisableWarningLifted(SubscriberKit subscriber);
    }

    public interface StreamListener {
        void onReconnected(SubscriberKit subscriber);

        void onDisconnected(SubscriberKit subscriber);
    }

    public interface VideoStatsListener {
        void onVideoStats(SubscriberKit subscriber, SubscriberVideoStats stats);
    }

    public interface AudioStatsListener {
        void onAudioStats(SubscriberKit subscriber, SubscriberAudioStats stats);
    }

    public static class SubscriberVideoStats {
        public long videoPacketsLost;
        public long videoPacketsReceived;
        public long videoBytesReceived;
        public double timeStamp;
    }

    public static class SubscriberAudioStats {
        public long audioPacketsLost;
        public long audioPacketsReceived;
        public long audioBytesReceived;
        public double timeStamp;
    }
}
