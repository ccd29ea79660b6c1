/*
 * Renders a chat invite message in one of two layouts. The sending side shows the invite text and
 * a status label; the receiving side shows the target text with refuse and join buttons. The reply
 * state is kept in the message's expansion map under "replyState", as 0 pending, 1 joined or
 * agreed, and 2 refused. Binding reads that value first. When it is not 1 or 2, the code queries
 * the server through the guild view model, converts the server code, updates the views and writes
 * the result back to the expansion. Clicking refuse or join posts the choice and records the
 * resulting state in the same way.
 */
package app.chat.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.caltatia.businessbase.R;
import com.caltatia.businessbase.chat.customMessage.ChatInviteImContent;
import com.caltatia.businessbase.network.bean.guild.RoomInviteReplyState;
import com.caltatia.businessbase.network.net.IStateObserver;

import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config2.ViewModelHolder;

public class InviteMessageProvider extends BaseMessageProvider<ChatInviteImContent> {

    /**
     * Invite rows show the read state, the sender portrait and a named summary. They are aligned
     * to one side rather than centred, and they draw no library bubble, because the inflated
     * layout supplies its own look.
     */
    public InviteMessageProvider() {
        this.providerConfig.showReadState = true;
        this.providerConfig.showPortrait = true;
        this.providerConfig.showSummaryWithName = true;
        this.providerConfig.centerInHorizontal = false;
        this.providerConfig.showContentBubble = false;
    }

    @Override
    protected boolean canHandle(MessageContent content) {
        return content instanceof ChatInviteImContent;
    }

    @Override
    protected ViewHolder createViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chat_invite_im_message, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(),view);
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, ViewHolder parentHolder, ChatInviteImContent content, UiMessage model, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {


        // Direction picks the layout: SEND shows ll_send, and any other direction shows
        // ll_receive.
        boolean isSend = model.getMessage().getMessageDirection().equals(Message.MessageDirection.SEND);

        View vReceive = holder.getView(R.id.ll_receive);
        View vSend = holder.getView(R.id.ll_send);
        // The bound message is stored as a tag on ll_send so that the asynchronous reply in
        // loadReplyState can check whether this holder still shows the same message after it has
        // been recycled.
        vSend.setTag(R.id.ll_send, model);

        try {

            // 0 means unknown or pending, and a missing expansion or key keeps it at 0, which
            // forces a server lookup below. A non-numeric value makes parseInt throw, and the
            // catch at the end stops the bind.
            int replyState = 0;

            if(model.getMessage().getExpansion() != null && model.getMessage().getExpansion().get("replyState") != null){
                replyState = Integer.parseInt(model.getMessage().getExpansion().get("replyState"));
            }

            if (isSend) {
                vSend.setVisibility(View.VISIBLE);
                vReceive.setVisibility(View.GONE);

                holder.setText(R.id.tv_send_content,content.getChatInviteImData().getContent());
                // States 1 and 2 are final and already cached in the expansion, so no network call
                // is made. Any other value, such as 0 or 3, falls through to the server query.
                if(replyState == 1 || replyState == 2){
                    setSendOptionState(replyState,holder);
                }else{
                    loadReplyState(content,holder,model,isSend);
                }
            }else{
                vSend.setVisibility(View.GONE);
                vReceive.setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_receive_content,content.getChatInviteImData().getTargetContent());
                // Listeners are reset on every bind, replacing those from the holder's previous
                // message, so each button acts on the message that is bound now.
                holder.setOnClickListener(R.id.tv_refuse, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Option 0 is the refusal, which sendReply stores as state 2.
                        sendReply(content,holder,model,0);
                    }
                });
                holder.setOnClickListener(R.id.tv_join, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sendReply(content,holder,model,1);
                    }
                });
                if(replyState == 1 || replyState == 2){
                    setJoinButtonState(replyState,holder);
                }else{
                    loadReplyState(content,holder,model,isSend);
                }
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    protected boolean onLongClick(ViewHolder holder, ChatInviteImContent content, UiMessage model, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;
    }

    @Override
    public Spannable getSummarySpannable(Context context, ChatInviteImContent content) {
        // A null content gives no summary. If reading the invite data throws, text keeps its
        // initial empty value and an empty span is returned.
        if (content == null) return null;

        String text = "";
        try {
            text = content.getChatInviteImData().getContent();

        } catch (Throwable e) {
            e.printStackTrace();
        }

        SpannableString spannableString = null;
        if (text != null) {
            // Summaries are capped at 100 characters: a 150-character invite keeps characters 0 to
            // 99 before emoji conversion.
            if(text.length() > 100){
                text = text.substring(0,100);
            }
            spannableString = new SpannableString(AndroidEmoji.ensure(text));

        }
        return spannableString;
    }

    /**
     * Sets the sender-side status label: 1 shows agreed, 2 shows refused, and 0 shows no response
     * yet on a solid white background instead of the half-transparent one. The label is made
     * visible in every case, including values outside 0..2, which keep whatever text it had
     * before.
     */
    private void setSendOptionState(int replyState,ViewHolder holder) {

        switch (replyState){

            case 0:
                holder.setText(R.id.tv_send_option, "Ta未回应");
                holder.setTextColor(R.id.tv_send_option, ContextCompat.getColor(holder.getContext(), R.color.color_a87bff));
                holder.setBackgroundDrawable(R.id.tv_send_option, ContextCompat.getDrawable(holder.getContext(), R.drawable.shape_common_white_r20_bg));
                break;

            case 1:
                holder.setText(R.id.tv_send_option, "Ta已同意");
                holder.setTextColor(R.id.tv_send_option, ContextCompat.getColor(holder.getContext(), R.color.color_a87bff));
                holder.setBackgroundDrawable(R.id.tv_send_option, ContextCompat.getDrawable(holder.getContext(), R.drawable.shape_common_alp50_white_r20_bg));
                break;

            case 2:
                holder.setText(R.id.tv_send_option, "Ta已拒绝");
                holder.setTextColor(R.id.tv_send_option, ContextCompat.getColor(holder.getContext(), R.color.color_a87bff));
                holder.setBackgroundDrawable(R.id.tv_send_option, ContextCompat.getDrawable(holder.getContext(), R.drawable.shape_common_alp50_white_r20_bg));
                break;
        }
        holder.setVisible(R.id.tv_send_option,true);
    }

    /**
     * Receiver-side buttons: refuse is hidden first and shown again only for state 0. States 1 and
     * 2 therefore leave a single grey join label reading joined or refused, while state 0 restores
     * the purple join and refuse pair.
     */
    private void setJoinButtonState(int replyState,ViewHolder holder) {

        holder.setVisible(R.id.tv_refuse,false);
        holder.setVisible(R.id.tv_join,true);

        switch (replyState){

            //0.按钮状态是加入和拒绝
            case 0:

                holder.setVisible(R.id.tv_refuse,true);
                holder.setText(R.id.tv_refuse,"拒绝");
                holder.setText(R.id.tv_join, "加入");
                holder.setTextColor(R.id.tv_join, ContextCompat.getColor(holder.getContext(), R.color.wanyu_white));
                holder.setBackgroundDrawable(R.id.tv_join, ContextCompat.getDrawable(holder.getContext(), R.drawable.shape_a87bff_r18));

                break;

            //1按钮状态是已加入
            case 1:
                holder.setText(R.id.tv_join, "已加入");
                holder.setTextColor(R.id.tv_join, ContextCompat.getColor(holder.getContext(), R.color.color_bfc3cf));
                holder.setBackgroundDrawable(R.id.tv_join, ContextCompat.getDrawable(holder.getContext(), R.drawable.shape_f5f6fa_r16));
                break;

            //2按钮状态是已拒绝
            case 2:
                holder.setText(R.id.tv_join, "已拒绝");
                holder.setTextColor(R.id.tv_join, ContextCompat.getColor(holder.getContext(), R.color.color_bfc3cf));
                holder.setBackgroundDrawable(R.id.tv_join, ContextCompat.getDrawable(holder.getContext(), R.drawable.shape_f5f6fa_r16));
                break;
        }
    }

    private void loadReplyState(ChatInviteImContent content,ViewHolder holder,UiMessage model,boolean isSend){

        // The observer is tied to the top activity's lifecycle, so it stops with that activity.
        // The activity must implement LifecycleOwner, or the cast throws, and that exception ends
        // in bindViewHolder's catch.
        ViewModelHolder.Companion.getInstance().getGuildViewModel().queryRoomInviteReply(content.getChatInviteImData().getRecId()).observe((LifecycleOwner) ActivityUtils.getTopActivity(),new IStateObserver<RoomInviteReplyState>(null, -1) {

            @Override
            public void onDataChange(@Nullable RoomInviteReplyState data) {
                super.onDataChange(data);

                // server state 1 -> pending, 2 -> refused, 3 -> joined
                int replyState = 0;
                // Any server code other than 1, 2 or 3 leaves replyState at 0, shown as pending.
                // For example, server 3 becomes local 1 (joined), and server 1 becomes local 0.
                switch (data.getState()){

                    case 2:
                        replyState = 2;
                        break;

                    case 1:
                        replyState = 0;
                        break;

                    case 3:
                        replyState = 1;
                        break;
                }

                // Views are updated only if the holder has not been rebound to another message
                // while the query was in flight.
                if(holder.getView(R.id.ll_send).getTag(R.id.ll_send) == model){
                    if(isSend){
                        setSendOptionState(replyState,holder);
                    }else{
                        setJoinButtonState(replyState,holder);
                    }
                }

                // Caching the converted state in the expansion lets later binds skip the query
                // once it is 1 or 2. State 0 is written too, but it still triggers a query on the
                // next bind.
                Map<String,String> map = new HashMap<>();
                map.put("replyState",replyState+"");
                // Both callbacks are empty, so a failed write only means the state is fetched from
                // the server again on a later bind.
                RongIMClient.getInstance().updateMessageExpansion(map, model.getMessage().getUId(), new RongIMClient.OperationCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
            }
        });
    }

    /**
     * Posts the receiver's choice for the invite's recId. Option 1 is join, and any other value is
     * handled as a refusal.
     */
    private void sendReply(ChatInviteImContent content, ViewHolder holder, UiMessage model,int option){

        ViewModelHolder.Companion.getInstance().getGuildViewModel().queryOrgByCode(content.getChatInviteImData().getRecId(),option).observe((LifecycleOwner) ActivityUtils.getTopActivity(),new IStateObserver<Object>(null, -1) {

            @Override
            public void onDataChange(@Nullable Object data) {
                super.onDataChange(data);

                Map<String,String> map = new HashMap<>();

                // The buttons change only after the server call delivers data. The same state is
                // then written to the expansion so later binds can show it without a query.
                if(option == 1){
                    setJoinButtonState(1,holder);
                    map.put("replyState","1");
                }else{

                    setJoinButtonState(2,holder);
                    map.put("replyState","2");

                }

                RongIMClient.getInstance().updateMessageExpansion(map, model.getMessage().getUId(), new RongIMClient.OperationCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }

                });
            }
        });
    }

}
