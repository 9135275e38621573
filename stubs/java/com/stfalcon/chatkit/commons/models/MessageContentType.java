// Stand-in for com.stfalcon.chatkit (ChatKit): the library is not served by Maven Central.
package com.stfalcon.chatkit.commons.models;

/** Kinds of message content other than plain text. */
public interface MessageContentType {

    /** A message that shows a picture; the adapter binds it through the image holders. */
    interface Image extends IMessage {
        String getImageUrl();
    }
}
