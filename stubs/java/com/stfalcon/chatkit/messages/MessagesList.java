// Stand-in for com.stfalcon.chatkit (ChatKit): the library is not served by Maven Central.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.models.IMessage;

/** A chat list: newest message at the bottom; reaching the oldest one asks the adapter to load more. */
public class MessagesList extends RecyclerView {

    public MessagesList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <MESSAGE extends IMessage> void setAdapter(MessagesListAdapter<MESSAGE> adapter) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true);
        setLayoutManager(layoutManager);
        super.setAdapter(adapter);
        addOnScrollListener(new OnScrollListener() {
            private int page = 0;
            private int loadedCount = 0;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                int total = adapter.getItemCount();
                if (total > loadedCount && layoutManager.findLastVisibleItemPosition() == total - 1) {
                    loadedCount = total;
                    adapter.onLoadMore(++page);
                }
            }
        });
    }
}
