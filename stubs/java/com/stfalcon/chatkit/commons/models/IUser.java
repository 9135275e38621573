// Stand-in for com.stfalcon.chatkit (ChatKit): the library is not served by Maven Central.
package com.stfalcon.chatkit.commons.models;

public interface IUser {
    String getId();
}
