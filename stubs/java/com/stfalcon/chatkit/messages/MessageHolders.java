// Stand-in for com.stfalcon.chatkit (ChatKit): the library is not served by Maven Central.
package com.stfalcon.chatkit.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.MessageContentType;

import java.lang.reflect.Constructor;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Which layout and holder class shows each kind of message. Text layouts are bound by this class; image layouts
 * through the configured holder classes. Views are found by id name in the app's resources: messageText,
 * messageTime, image.
 */
public class MessageHolders {

    static final int VIEW_TYPE_INCOMING_TEXT = 1;
    static final int VIEW_TYPE_OUTCOMING_TEXT = 2;
    static final int VIEW_TYPE_INCOMING_IMAGE = 3;
    static final int VIEW_TYPE_OUTCOMING_IMAGE = 4;

    private int incomingTextLayout;
    private int outcomingTextLayout;
    private Class<? extends BaseMessageViewHolder> incomingImageHolder = IncomingImageMessageViewHolder.class;
    private int incomingImageLayout;
    private Class<? extends BaseMessageViewHolder> outcomingImageHolder = OutcomingImageMessageViewHolder.class;
    private int outcomingImageLayout;

    public MessageHolders setIncomingTextLayout(@LayoutRes int layout) {
        this.incomingTextLayout = layout;
        return this;
    }

    public MessageHolders setOutcomingTextLayout(@LayoutRes int layout) {
        this.outcomingTextLayout = layout;
        return this;
    }

    public MessageHolders setIncomingImageConfig(Class<? extends IncomingImageMessageViewHolder> holder, @LayoutRes int layout) {
        this.incomingImageHolder = holder;
        this.incomingImageLayout = layout;
        return this;
    }

    public MessageHolders setOutcomingImageConfig(Class<? extends OutcomingImageMessageViewHolder> holder, @LayoutRes int layout) {
        this.outcomingImageHolder = holder;
        this.outcomingImageLayout = layout;
        return this;
    }

    /** A message is outcoming when its user id is the sender id; an image when it carries image content. */
    int getViewType(IMessage message, String senderId) {
        // Only four view types exist here. ChatKit's adapter also gives a date-header type to the
        // rows it puts between messages from different days, so no date rows ever appear in this
        // list.
        boolean outcoming = message.getUser() != null && message.getUser().getId() != null
                && message.getUser().getId().equals(senderId);
        if (message instanceof MessageContentType.Image) {
            return outcoming ? VIEW_TYPE_OUTCOMING_IMAGE : VIEW_TYPE_INCOMING_IMAGE;
        }
        return outcoming ? VIEW_TYPE_OUTCOMING_TEXT : VIEW_TYPE_INCOMING_TEXT;
    }

    BaseMessageViewHolder createViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_INCOMING_IMAGE:
                return newHolder(incomingImageHolder, inflate(parent, incomingImageLayout));
            case VIEW_TYPE_OUTCOMING_IMAGE:
                return newHolder(outcomingImageHolder, inflate(parent, outcomingImageLayout));
            case VIEW_TYPE_OUTCOMING_TEXT:
                return new TextMessageViewHolder(inflate(parent, outcomingTextLayout));
            default:
                return new TextMessageViewHolder(inflate(parent, incomingTextLayout));
        }
    }

    private static View inflate(ViewGroup parent, int layout) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    /** Uses the holder's (View) constructor, else its (View, payload) one with no payload. */
    private static BaseMessageViewHolder newHolder(Class<? extends BaseMessageViewHolder> holderClass, View view) {
        try {
            Constructor<?> withPayload = null;
            for (Constructor<?> constructor : holderClass.getConstructors()) {
                Class<?>[] params = constructor.getParameterTypes();
                if (params.length == 1 && params[0] == View.class) {
                    return (BaseMessageViewHolder) constructor.newInstance(view);
                }
                if (params.length == 2 && params[0] == View.class) {
                    withPayload = constructor;
                }
            }
            if (withPayload == null) {
                throw new IllegalArgumentException(holderClass + " has no (View) or (View, payload) constructor");
            }
            return (BaseMessageViewHolder) withPayload.newInstance(view, null);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create " + holderClass, e);
        }
    }

    /** Shows the message time (HH:mm) in messageTime. */
    public static class BaseMessageViewHolder<MESSAGE extends IMessage> extends RecyclerView.ViewHolder {
        protected TextView time;
        ImageLoader imageLoader;

        public BaseMessageViewHolder(View itemView, Object payload) {
            super(itemView);
            this.time = (TextView) findByName("messageTime");
        }

        public void onBind(MESSAGE message) {
            if (time != null && message.getCreatedAt() != null) {
                time.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(message.getCreatedAt()));
            }
        }

        protected final View findByName(String idName) {
            // The id is looked up by name in the app's own package at run time, where ChatKit's
            // holders use the ids from the library's resources. A layout with no view of that name
            // leaves the field null, and the bind then skips it.
            int id = itemView.getResources().getIdentifier(idName, "id", itemView.getContext().getPackageName());
            return id == 0 ? null : itemView.findViewById(id);
        }
    }

    /** Shows the message text in messageText. */
    static class TextMessageViewHolder extends BaseMessageViewHolder<IMessage> {
        private final TextView text;

        TextMessageViewHolder(View itemView) {
            super(itemView, null);
            this.text = (TextView) findByName("messageText");
        }

        @Override
        public void onBind(IMessage message) {
            super.onBind(message);
            if (text != null) {
                text.setText(message.getText());
            }
        }
    }

    /** Hands the image url and getPayloadForImageLoader's value to the adapter's image loader for the view named image. */
    public static class ImageMessageViewHolder<MESSAGE extends MessageContentType.Image> extends BaseMessageViewHolder<MESSAGE> {
        protected final ImageView image;

        public ImageMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            this.image = (ImageView) findByName("image");
        }

        @Override
        public void onBind(MESSAGE message) {
            super.onBind(message);
            if (image != null && imageLoader != null) {
                imageLoader.loadImage(image, message.getImageUrl(), getPayloadForImageLoader(message));
            }
        }

        protected Object getPayloadForImageLoader(MESSAGE message) {
            return null;
        }
    }

    public static class IncomingImageMessageViewHolder<MESSAGE extends MessageContentType.Image> extends ImageMessageViewHolder<MESSAGE> {
        public IncomingImageMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
        }
    }

    public static class OutcomingImageMessageViewHolder<MESSAGE extends MessageContentType.Image> extends ImageMessageViewHolder<MESSAGE> {
        public OutcomingImageMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
        }
    }
}
