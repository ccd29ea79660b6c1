// Stand-in for RongCloud IMKit io.rong.imkit.conversationlist.ConversationListAdapter (the IM kit is not served): rows
// drawn by the conversation providers of RongConfigCenter.conversationListConfig().
package io.rong.imkit.conversationlist;

import android.view.ViewGroup;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.widget.adapter.BaseAdapter;
import io.rong.imkit.widget.adapter.ViewHolder;

public class ConversationListAdapter extends BaseAdapter<BaseUiConversation> {
    @Override
    protected int providerIndex(BaseUiConversation item) {
        return RongConfigCenter.conversationListConfig().providerIndexOf(item);
    }

    @Override
    protected ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return RongConfigCenter.conversationListConfig().getProviders().get(viewType).onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void bindItem(ViewHolder holder, BaseUiConversation item, int position) {
        RongConfigCenter.conversationListConfig().getProviders().get(providerIndex(item))
                .bindViewHolder(holder, item, position, mDataList, null);
    }
}
