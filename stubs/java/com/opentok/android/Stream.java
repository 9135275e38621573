// Stand-in for com.opentok.android (OpenTok SDK): the served 2.15.3 wraps an unserved core and has int stats fields; a remote video service can't be had.
package com.opentok.android;

/** A media stream in a session. */
public class Stream {
}
