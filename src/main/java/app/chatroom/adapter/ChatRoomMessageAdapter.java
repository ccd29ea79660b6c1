/*
 * Binds chat-room message rows in a RecyclerView. The constructor pairs each numeric item type
 * with a layout; BaseMultiItemQuickAdapter then inflates that layout and calls convert for each
 * row. convert switches on the item's type and hands the reused holder to one bind method. That
 * method reads the matching data object from ChatRoomMessageContent and fills the shared header
 * views (new-user badge, level, charm, noble tag, role icon, name) plus the type's own text,
 * images and colors. Several bind methods build colored text as HTML for Html.fromHtml and pass
 * each inserted value through htmlText. Taps on user areas post a business-card event carrying the
 * user's uid on the event bus.
 */
package app.chatroom.adapter;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.graphics.Color;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.caltatia.basewidgets.GlamourView;
import com.caltatia.basewidgets.LevelView;
import com.caltatia.businessbase.bus.BusUtils;
import com.caltatia.businessbase.bus.ChatRoomEvent;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomAdminSetOrCancelData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomBoxData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomCollectData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomCommonInfoData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomEmoijData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomEnterData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomGiftNoticeData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomLeaveData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomMagicGiftData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomNobleInfo;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomRedBagData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomRedBagUserData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomSendGiftData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomTextData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomUserExtra;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomVoteData;
import com.caltatia.businessbase.network.bean.chatroom.im.ChatRoomMessageContent;
import com.caltatia.businessbase.utils.AmuseNumberUtils;
import com.caltatia.businessbase.utils.AppPrefs;
import com.caltatia.businessbase.utils.BigEmojiManager;
import com.caltatia.businessbase.utils.DiceUtils;
import com.caltatia.businessbase.utils.ImageLoader;
import com.caltatia.businessbase.utils.RpsImageUtils;
import com.caltatia.businessbase.utils.ToastUtils;
import com.caltatia.businessbase.widget.HighlightKeyWordTextView;
import com.caltatia.modulechatroom.R;

import java.util.ArrayList;

import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import app.config2.AppConfig;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no state of its own: every value shown comes from the bound ChatRoomMessageContent, and
 * the only mutation is the welcome flag set on a ChatRoomEnterData.
 */
public class ChatRoomMessageAdapter extends BaseMultiItemQuickAdapter<ChatRoomMessageContent, BaseViewHolder> {

    /**
     * The type numbers here must match what ChatRoomMessageContent.getItemType returns and the
     * cases in convert. A type with no entry has no layout to inflate.
     */
    public ChatRoomMessageAdapter() {
        // Several types share one layout, so their bind methods rely on the same view ids. For
        // example, 30003, 30005 and 30015 all use item_chatroom_msg_common and bind through
        // ll_main, and 30001 and 30002 both use item_chatroom_enter_room and bind through fl_main.
        addItemType(300002, R.layout.item_chatroom_system_notice);
        addItemType(300003, R.layout.item_chatroom_room_play_ruler);
        addItemType(300001, R.layout.item_chatroom_simple_chat);
        addItemType(30001, R.layout.item_chatroom_enter_room);
        addItemType(30010, R.layout.item_chatroom_send_gift);
        addItemType(30015, R.layout.item_chatroom_msg_common);
        addItemType(104, R.layout.item_chatroom_amuse);
        addItemType(103, R.layout.item_chatroom_emoji);
        addItemType(30014, R.layout.item_chatroom_redbag);
        addItemType(30003, R.layout.item_chatroom_msg_common);
        addItemType(30005, R.layout.item_chatroom_msg_common);
        addItemType(40003, R.layout.item_chatroom_game_notice);
        addItemType(30028, R.layout.item_chatroom_send_gift);
        addItemType(30002, R.layout.item_chatroom_enter_room);
        addItemType(30013, R.layout.item_chatroom_msg_vote);
        addItemType(30034, R.layout.item_chatroom_msg_vote);
        addItemType(30039, R.layout.item_chatroom_msg_vote);
        addItemType(30012, R.layout.item_chatroom_admin_set_or_cancel);
        addItemType(30041, R.layout.item_chatroom_msg_magic_gift);
        // Type -1 gets an empty layout and has no case in convert, so such rows are inflated and
        // left unbound.
        addItemType(-1, R.layout.empty_layout);

        // Registering ll_simple_chat makes the base adapter route taps on that view to its
        // child-click listener, which is set outside this adapter.
        addChildClickViewIds(R.id.ll_simple_chat);
    }

    /**
     * Magic-gift rows take the header user from the JSON in item.getExtra(), parsed into
     * ChatRoomUserExtra, rather than from the gift data object.
     */
    private void bindMagicGift(BaseViewHolder holder, ChatRoomMessageContent item) {
        ChatRoomMagicGiftData magicGiftData = item.getChatRoomMagicGiftData();
        QMUISpanTouchFixTextView tvInfo = holder.getView(R.id.tv_info);
        // Sets up the QMUI text view's own movement handling so the QMUITouchableSpan ranges built
        // below can react to touches and show their pressed color.
        tvInfo.setMovementMethodDefault();
        holder.setText(R.id.tv_info, buildMagicGiftText(magicGiftData));
        bindUserHeader(holder, JSON.parseObject(item.getExtra(), ChatRoomUserExtra.class));
    }


    /**
     * Sets the header tap handler for plain text rows. convert calls bindChatText right after, and
     * its bindUserHeader call replaces this listener on the same view with one that posts the same
     * uid.
     */
    private void bindTextUserClick(BaseViewHolder holder, ChatRoomMessageContent item) {
        ChatRoomUserExtra chatRoomUserExtra = item.getChatRoomTextData().getChatRoomUserExtra();
        holder.getView(R.id.ll_chatroom_user_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BusUtils.getDefault().eventBusPost(new ChatRoomEvent.ChatRoomBusinessCardEvent(chatRoomUserExtra.getUid()));
            }
        });
    }

    /**
     * Colors every occurrence of each event's text inside the content. For content "abcab" and
     * event text "ab", indexOf finds 0, so [0,2) is spanned and the search resumes at 2; it then
     * finds 3, spans [3,5), resumes at 5, and gets -1, which stops the loop. Matches never overlap
     * within one event, but spans from different events can overlap.
     */
    private SpannableString buildMagicGiftText(ChatRoomMagicGiftData magicGiftData) {
        // The span string and the match search below both use an empty fallback for null
        // content.
        String s = magicGiftData.getContent() == null ? "" : magicGiftData.getContent();
        String fullContent = s;
        SpannableString spanStr = new SpannableString(s);
        for (ChatRoomMagicGiftData.EventsBean event : magicGiftData.getEvents()) {
            // Skipping empty event text is required: indexOf("") returns fromIndex itself, and
            // adding a length of 0 would never advance it, so the while loop would not end.
            if (event.getEventTxt().isEmpty()) {
                continue;
            }
            int fromIndex = 0;
            int index;
            while ((index = fullContent.indexOf(event.getEventTxt(), fromIndex)) > -1) {
                fromIndex = index + event.getEventTxt().length();
                // The same parsed color is used for the normal and pressed text, and both
                // backgrounds are 0. Color.parseColor throws IllegalArgumentException on a
                // malformed color string; that exception ends the bind in convert's catch.
                QMUITouchableSpan colorSpan = new QMUITouchableSpan(
                        Color.parseColor(event.getTxtColor()),
                        Color.parseColor(event.getTxtColor()),
                        0,
                        0
                ) {
                    @Override
                    public void onSpanClick(View view) {
                    }
                };
                // Turns off the underline the touchable span would otherwise draw, so the match
                // looks like plain colored text.
                colorSpan.setIsNeedUnderline(false);
                spanStr.setSpan(colorSpan, index, fromIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return spanStr;
    }

    /**
     * Status 1 gives the on-mic text; every other status, including 0 and any unknown value, gives
     * the left-seat text.
     */
    private String getMicUpText(ChatRoomMessageContent item) {
        String info;
        if (item.getChatRoomMicUpOrDownData().getStatus() == 1) {
            info = "成功上麦";
        } else {
            info = "离开了座位";
        }
        return info;
    }

    /**
     * Status 1 gives the request-started text; every other status gives the request-cancelled
     * text.
     */
    private String getMicReplayText(ChatRoomMessageContent item) {
        String info;
        if (item.getChatRoomMicReplayData().getStatus() == 1) {
            info = "发起了连麦申请";
        } else {
            info = "取消了连麦申请";
        }
        return info;
    }

    /**
     * Each open*Card helper posts a ChatRoomBusinessCardEvent with the uid of its data object; the
     * listener for that event decides what to show.
     */
    private static void openCollectCard(ChatRoomCollectData chatRoomCollectData, View v) {
        BusUtils.getDefault().eventBusPost(new ChatRoomEvent.ChatRoomBusinessCardEvent(chatRoomCollectData.getUid()));
    }

    private static void openAdminCard(ChatRoomAdminSetOrCancelData chatRoomAdminSetOrCancelData, View v) {
        BusUtils.getDefault().eventBusPost(new ChatRoomEvent.ChatRoomBusinessCardEvent(chatRoomAdminSetOrCancelData.getUid()));
    }

    private static void openEnterCard(ChatRoomEnterData chatRoomEnterData, View v) {
        BusUtils.getDefault().eventBusPost(new ChatRoomEvent.ChatRoomBusinessCardEvent(chatRoomEnterData.getUid()));

    }

    /**
     * Sets the welcome flag on the shared data object before styling, so the ternary always picks
     * chatroom_has_welcome_bg. Because the same object stays in the list, a later bindEnter for
     * this row sees isWelcome() true and keeps the button hidden. The posted event carries the
     * whole enter data.
     */
    private static void onWelcomeClick(ChatRoomEnterData chatRoomEnterData, TextView tvWelcome, View v) {
        chatRoomEnterData.setWelcome(true);
        tvWelcome.setBackgroundResource(chatRoomEnterData.isWelcome() ? R.drawable.chatroom_has_welcome_bg : R.drawable.default_btn_bg);
        tvWelcome.setTextColor(Color.parseColor("#33FFFFFF"));
        tvWelcome.setVisibility(View.GONE);
        BusUtils.getDefault().eventBusPost(new ChatRoomEvent.ChatRoomWelcomeRoomEvent(chatRoomEnterData));
    }

    private static void openCommonInfoCard(ChatRoomCommonInfoData microphoneData, View v) {
        BusUtils.getDefault().eventBusPost(new ChatRoomEvent.ChatRoomBusinessCardEvent(microphoneData.getUid()));
    }

    /**
     * Shows a toast only when the current user may not grab the bag; an allowed tap and any type
     * other than 1 or 2 do nothing here. An empty receiver list returns early for both types.
     */
    private static void onRedBagClick(int type, ChatRoomRedBagData data, View v) {
        // Type 2 is an exclusive bag and only the first receiver counts. For receivers [u1, u2]
        // with current user u2, u1 does not match, so the toast appears.
        if (type == 2) {
            ArrayList<ChatRoomRedBagUserData> receiveUsers = data.getReceiveUsers();
            if (receiveUsers.size() == 0) {
                return;
            }
            if (!AppPrefs.getUserId().equals(receiveUsers.get(0).getUid())) {
                ToastUtils.INSTANCE.showText("无法领取他人专属红包");
            }
        } else if (type == 1) {
            ArrayList<ChatRoomRedBagUserData> receiveUsers = data.getReceiveUsers();
            if (receiveUsers.size() == 0) {
                return;
            }
            boolean hasMy = false;
            for (int i = 0; i < receiveUsers.size(); i++) {
                if (receiveUsers.get(i).getUid().equals(AppPrefs.getUserId())) {
                    hasMy = true;
                    break;
                }
            }
            if (!hasMy) {
                ToastUtils.INSTANCE.showText("无法领取麦上用户红包");
            }
        }
    }

    private static void openExtraCard(ChatRoomUserExtra chatRoomUserExtra, View v) {
        BusUtils.getDefault().eventBusPost(new ChatRoomEvent.ChatRoomBusinessCardEvent(chatRoomUserExtra.getUid()));
    }

    /**
     * Sets the red-bag background and two labels, and wires the tap to onRedBagClick with the type
     * and data captured at bind time.
     */
    private void bindRedBag(BaseViewHolder holder, ChatRoomMessageContent item) {
        ChatRoomRedBagData data = item.getChatRoomRedBagData();
        bindUserHeader(holder, JSON.parseObject(item.getExtra(), ChatRoomUserExtra.class));
        holder.setBackgroundResource(R.id.ll_content, R.mipmap.icon_redbag_background);
        int receiveType = data.getReceiveType();
        int isGrab = data.getIsGrab();
        String redbagUser = "";
        // Type 2 reads the first receiver's username, so it expects at least one receiver. Any
        // type other than 0, 1 or 2 leaves redbagUser empty.
        if (receiveType == 2) {
            redbagUser = data.getReceiveUsers().get(0).getUsername() + "专属";
        } else if (receiveType == 1) {
            redbagUser = "麦上用户可抢";
        }
        holder.setText(R.id.tv_redbag_type, receiveType == 2 ? "送出一个专属红包" : "送出一个红包");
        // Grab status wins over type: isGrab 1 shows the already-claimed text for every receive
        // type. Otherwise type 0 shows the open-to-all text and other types show redbagUser.
        holder.setText(R.id.tv_redbag_user, isGrab == 1 ? "已领取" : (receiveType == 0 ? "所有人可抢" : redbagUser));
        holder.getView(R.id.ll_content).setOnClickListener(v -> onRedBagClick(receiveType, data, v));
    }

    /**
     * Leave rows reuse the enter-room layout. The tap target is fl_main, and the name color and
     * fixed info text are set each time.
     */
    private void bindLeave(BaseViewHolder holder, ChatRoomMessageContent item) {
        ChatRoomLeaveData chatRoomLeaveData = item.getChatRoomLeaveData();
        ChatRoomNobleInfo nobleInfo = chatRoomLeaveData.getNobleInfo();

        ImageView iv_is_user = holder.getView(R.id.iv_is_user);
        // The badge reads the text data's user extra, not the leave data. If that chain is null,
        // the Throwable is swallowed and the badge keeps whatever visibility the recycled view
        // last had.
        try {
            if (item.getChatRoomTextData().getChatRoomUserExtra().getIsNewUser() == 1) {
                iv_is_user.setVisibility(VISIBLE);
            } else {
                iv_is_user.setVisibility(GONE);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        LevelView userLevel = holder.getView(R.id.user_level);
        userLevel.setLevel(chatRoomLeaveData.getLevel());
        GlamourView userClamour = holder.getView(R.id.user_glamour);
        userClamour.setLevel(chatRoomLeaveData.getCharmLevel());
        // The charm view gets a level but is always hidden; the same pattern appears in every
        // header binding in this adapter.
        userClamour.setVisibility(GONE);
        ImageView iv_nobel = holder.getView(R.id.iv_nobel);
        // The noble tag is shown only with a non-null info, a non-empty tag source and a level of
        // 0 or more; otherwise the view is hidden so a recycled row drops an old tag.
        if (nobleInfo == null || TextUtils.isEmpty(nobleInfo.getTagSrc()) || nobleInfo.getLevel() < 0) {
            iv_nobel.setVisibility(GONE);
        } else {
            iv_nobel.setVisibility(VISIBLE);
            ImageLoader.loadBlankPlaceholder(getContext(), nobleInfo.getTagSrc(), iv_nobel);
        }
        holder.setText(R.id.tv_name, chatRoomLeaveData.getUsername());
        holder.setTextColor(R.id.tv_name, ContextCompat.getColor(AppConfig.appContext, R.color.wanyu_color_60DADB));
        holder.setText(R.id.tv_info, "离开房间");
        holder.getView(R.id.fl_main).setOnClickListener(v -> openLeaveCard(chatRoomLeaveData, v));
    }

    /**
     * Fills the header for the shared common layout but leaves tv_info alone; bindMicNotice sets
     * that text after calling this.
     */
    private void bindCommonInfo(BaseViewHolder holder, ChatRoomMessageContent item) {
        ChatRoomCommonInfoData userData = item.getChatRoomCommonInfoData();
        ChatRoomNobleInfo nobleInfo = userData.getNobleInfo();
        // The extra may be null when the item has no text data. The badge step then throws inside
        // the try, and the badge view keeps its previous visibility.
        ChatRoomUserExtra chatRoomUserExtra = item.getChatRoomTextData() == null ? null : item.getChatRoomTextData().getChatRoomUserExtra();

        ImageView iv_is_user = holder.getView(R.id.iv_is_user);
        try {
            if (chatRoomUserExtra.getIsNewUser() == 1) {
                iv_is_user.setVisibility(VISIBLE);
            } else {
                iv_is_user.setVisibility(GONE);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        LevelView userLevel = holder.getView(R.id.user_level);
        userLevel.setLevel(userData.getLevel());
        GlamourView userClamour = holder.getView(R.id.user_glamour);
        userClamour.setLevel(userData.getCharmLevel());
        userClamour.setVisibility(GONE);

        ImageView iv_nobel = holder.getView(R.id.iv_nobel);
        // Unlike the other headers, this check does not test the tag source, so a non-null info
        // with level 0 or more shows the view and loads whatever tag source it holds.
        if (nobleInfo == null || nobleInfo.getLevel() < 0) {
            iv_nobel.setVisibility(GONE);
        } else {
            iv_nobel.setVisibility(VISIBLE);
            ImageLoader.loadBlankPlaceholder(getContext(), nobleInfo.getTagSrc(), iv_nobel);
        }
        ImageView iv_user_role = holder.getView(R.id.iv_user_role);
        // Role 0 hides the icon, and 1, 2 and 3 pick owner, manager and mic icons. Any other
        // non-zero value makes the icon visible without setting an image, so it keeps the image
        // from the last bind.
        if (userData.getUserRole() == 0) {
            iv_user_role.setVisibility(GONE);
        } else {
            iv_user_role.setVisibility(VISIBLE);
            if (userData.getUserRole() == 1) {
                iv_user_role.setImageResource(R.mipmap.icon_house_owner);
            } else if (userData.getUserRole() == 2) {
                iv_user_role.setImageResource(R.mipmap.icon_role_manager_chat);
            } else if (userData.getUserRole() == 3) {
                iv_user_role.setImageResource(R.mipmap.icon_role_mic_chat);
            }
        }
        holder.setText(R.id.tv_name, userData.getUsername());
        holder.setTextColor(R.id.tv_name, ContextCompat.getColor(AppConfig.appContext, R.color.wanyu_color_60DADB));
        holder.getView(R.id.ll_main).setOnClickListener(v -> openCommonInfoCard(userData, v));

    }

    private void bindNoOpSystem(BaseViewHolder holder, ChatRoomMessageContent item) {

    }

    /**
     * Shared with box rows through item_chatroom_send_gift. The header comes from the gift data's
     * own user extra and is followed by a stricter noble check.
     */
    private void bindSendGift(BaseViewHolder holder, ChatRoomMessageContent item) {
        ChatRoomSendGiftData chatRoomSendGiftData = item.getChatRoomSendGiftData();
        LogUtils.d("Rowan sendGiftView: "+ chatRoomSendGiftData);
        ChatRoomUserExtra chatRoomUserExtra = chatRoomSendGiftData.getChatRoomUserExtra();
        ChatRoomNobleInfo nobleInfo = chatRoomSendGiftData.getNobleInfo();
        bindUserHeader(holder, chatRoomUserExtra);
        ImageView iv_nobel = holder.getView(R.id.iv_nobel);
        if (nobleInfo == null || TextUtils.isEmpty(nobleInfo.getTagSrc()) || nobleInfo.getLevel() < 0) {
            iv_nobel.setVisibility(GONE);
        } else {
            iv_nobel.setVisibility(VISIBLE);
            ImageLoader.loadBlankPlaceholder(getContext(), nobleInfo.getTagSrc(), iv_nobel);
        }
        String contentText;
        // allType 1 names the whole mic row as the recipient; any other value uses getToName. Both
        // branches escape names through htmlText before Html.fromHtml parses the markup.
        if (chatRoomSendGiftData.getAllType() == 1) {
            contentText = "<font color=\"#50E3C2\">送给</font>"
                    + "<font color=\"#F25A7A\">全麦</font>"
                    + "<font color=\"#50E3C2\">"
                    + htmlText(chatRoomSendGiftData.getGiftName())
                    + "</font>";
        } else {
            contentText = "<font color=\"#50E3C2\">送给</font>"
                    + "<font color=\"#FACD6E\">" + htmlText(chatRoomSendGiftData.getToName()) + "</font>"
                    + "</font><font color=\"#50E3C2\">"
                    + htmlText(chatRoomSendGiftData.getGiftName())
                    + "</font>";
        }
        holder.setText(R.id.tv_cotent, Html.fromHtml(contentText));
        // Appending "" makes the count a CharSequence. That selects setText(int, CharSequence),
        // whereas a bare int would call the overload that treats it as a string resource id.
        holder.setText(R.id.tv_gift_num, chatRoomSendGiftData.getHeapNum() + "");
        ImageView iv_gift = holder.getView(R.id.iv_gift);
        // When the icon cannot load, the fallback is a transparent drawable, so an old gift image
        // is not left showing.
        ImageLoader.loadImageWithFallback(getContext(), chatRoomSendGiftData.getGiftIcon(), iv_gift, R.drawable.transparent);
    }

    /**
     * This escapes <, >, & and quotes so that names and gift text cannot add tags to the markup
     * passed to Html.fromHtml. For example, "a<b" becomes "a&lt;b". String.valueOf turns a null
     * value into the text "null".
     */
    private static String htmlText(Object value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    /**
     * Removes a single trailing newline before showing the result under a fixed heading. For
     * "A:3\nB:2\n", lastIndexOf finds the final newline and the text becomes "A:3\nB:2"; with
     * "A:3\n\n" only the last newline goes.
     */
    private void bindVoteResult(BaseViewHolder holder, ChatRoomMessageContent item) {
        ChatRoomVoteData voteData = item.getChatRoomVoteData();
        TextView tvInfo = holder.getView(R.id.tv_info);
        String content = voteData.getStopVoteInfo();
        tvInfo.setText("计票结果\n"+(content.endsWith("\n")? content.substring(0, content.lastIndexOf("\n")):content));
    }

    /**
     * Always sets a background, so a recycled row never keeps the previous sender's bubble. A null
     * or empty key, and any key not listed, fall back to chatroom_simple_chat_bg.
     */
    private void applyBubbleBackground(LinearLayout llContent, String bubbleKey) {
        if (TextUtils.isEmpty(bubbleKey)) {
            llContent.setBackground(ContextCompat.getDrawable(llContent.getContext(), R.drawable.chatroom_simple_chat_bg));
            return;
        }
        switch (bubbleKey) {
            case "SHENGDAN_BUBBLE":
                llContent.setBackground(ContextCompat.getDrawable(llContent.getContext(), R.drawable.shengdan));
                break;
            case "XINYUAN_BUBBLE":
                llContent.setBackground(ContextCompat.getDrawable(llContent.getContext(), R.drawable.xinyuan));
                break;
            case "BINGXUE_BUBBLE":
                llContent.setBackground(ContextCompat.getDrawable(llContent.getContext(), R.drawable.bingxue));
                break;
            case "XIARI_BUBBLE":
                llContent.setBackground(ContextCompat.getDrawable(llContent.getContext(), R.drawable.xiari));
                break;
            case "USER_LEVEL_100_BUBBLE":
                llContent.setBackground(ContextCompat.getDrawable(llContent.getContext(), R.drawable.ic_user_level_100_bubble));
                break;
            case "CHARM_LEVEL_100_BUBBLE":
                llContent.setBackground(ContextCompat.getDrawable(llContent.getContext(), R.drawable.ic_charm_level_100_bubble));
                break;
            case "TQYY_BUBBLE":
                llContent.setBackground(ContextCompat.getDrawable(llContent.getContext(), R.drawable.ic_tqyy_bubble));
                break;
            case "NOBLE_KING_BUBBLE":
                llContent.setBackground(ContextCompat.getDrawable(llContent.getContext(), R.drawable.ic_noble_king_bubble));
                break;
            case "NOBLE_GONGJUE_BUBBLE":
                llContent.setBackground(ContextCompat.getDrawable(llContent.getContext(), R.drawable.ic_noble_gongjue_bubble));
                break;
            case "NOBLE_BOJUE_BUBBLE":
                llContent.setBackground(ContextCompat.getDrawable(llContent.getContext(), R.drawable.ic_noble_bojue_bubble));
                break;
            case "NOBLE_HOUJUE_BUBBLE":
                llContent.setBackground(ContextCompat.getDrawable(llContent.getContext(), R.drawable.ic_noble_houjue_bubble));
                break;
            case "NOBLE_ZIJUE_BUBBLE":
                llContent.setBackground(ContextCompat.getDrawable(llContent.getContext(), R.drawable.ic_noble_zijue_bubble));
                break;
            default:
                llContent.setBackground(ContextCompat.getDrawable(llContent.getContext(), R.drawable.chatroom_simple_chat_bg));
                break;
        }
    }

    /**
     * Fills the header views shared by text, red bag, gift, box, emoji and magic-gift rows from
     * one ChatRoomUserExtra. If the extra is null, the badge step is swallowed, but getLevel then
     * throws out of this method and convert's catch ends the bind.
     */
    private void bindUserHeader(BaseViewHolder holder, ChatRoomUserExtra chatRoomUserExtra) {
        holder.getView(R.id.ll_chatroom_user_info).setOnClickListener(v -> openExtraCard(chatRoomUserExtra, v));

        ImageView iv_is_user = holder.getView(R.id.iv_is_user);
        try {
            if (chatRoomUserExtra.getIsNewUser() == 1) {
                iv_is_user.setVisibility(VISIBLE);
            } else {
                iv_is_user.setVisibility(GONE);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        LevelView userLevel = holder.getView(R.id.user_level);
        userLevel.setLevel(chatRoomUserExtra.getLevel());
        GlamourView userClamour = holder.getView(R.id.user_glamour);
        userClamour.setLevel(chatRoomUserExtra.getCharmLevel());
        userClamour.setVisibility(GONE);
        ImageView iv_nobel = holder.getView(R.id.iv_nobel);
        ChatRoomNobleInfo nobleInfo = chatRoomUserExtra.getNobleInfo();
        // Here only a non-empty tag source is needed to show the noble tag; the noble level is not
        // checked.
        if (nobleInfo == null || TextUtils.isEmpty(nobleInfo.getTagSrc())) {
            iv_nobel.setVisibility(GONE);
        } else {
            iv_nobel.setVisibility(VISIBLE);
            ImageLoader.loadBlankPlaceholder(getContext(), nobleInfo.getTagSrc(), iv_nobel);
        }
        ImageView iv_user_role = holder.getView(R.id.iv_user_role);
        if (chatRoomUserExtra.getUserRole() == 0) {
            iv_user_role.setVisibility(GONE);
        } else {
            iv_user_role.setVisibility(VISIBLE);
            // Role 1 shows the owner icon. Role 2 shows the manager icon unless the seat index is
            // 8, when the mic icon replaces it. Any other non-zero role, 3 included, stays visible
            // with whatever image the view held.
            if (chatRoomUserExtra.getUserRole() == 1) {
                iv_user_role.setImageResource(R.mipmap.icon_house_owner);
            } else if (chatRoomUserExtra.getUserRole() == 2) {
                iv_user_role.setImageResource(R.mipmap.icon_role_manager_chat);
                if (chatRoomUserExtra.getSeatIndex() == 8) {
                    iv_user_role.setImageResource(R.mipmap.icon_role_mic_chat);
                }
            }
        }
        holder.setText(R.id.tv_name, chatRoomUserExtra.getUsername());
    }


    /**
     * Text color comes from the sender's extra when present and otherwise resets to white. The
     * reset matters because holders are reused across senders.
     */
    private void bindChatText(BaseViewHolder holder, ChatRoomMessageContent item) {
        ChatRoomTextData chatRoomTextData = item.getChatRoomTextData();
        ChatRoomUserExtra chatRoomUserExtra = chatRoomTextData.getChatRoomUserExtra();
        bindUserHeader(holder, chatRoomUserExtra);
        HighlightKeyWordTextView tvContent = holder.getView(R.id.tv_cotent);

        String textColor = chatRoomUserExtra.getTextColor();
        if (!TextUtils.isEmpty(textColor)) {
            tvContent.setTextColor(Color.parseColor(textColor));
        } else {
            tvContent.setTextColor(ContextCompat.getColor(tvContent.getContext(), R.color.white));
        }
        String text = chatRoomTextData.getContent();
        // For a mention, the part before the first space is passed as the keyword to highlight.
        // For example, "@Tom hi" gives index 4 and keyword "@Tom". Without a space, or when isAt
        // is false, the keyword is empty and the whole text shows plain.
        int index = text.indexOf(' ');
        if (chatRoomUserExtra.isAt() && index > -1) {
            tvContent.setTextWithHighlight(text.substring(0, index),text);
        } else {
            tvContent.setTextWithHighlight("",text);
        }

        LinearLayout llContent = holder.getView(R.id.ll_content);
        applyBubbleBackground(llContent, chatRoomUserExtra.getBubbleBgKey());
    }

    private static void openLeaveCard(ChatRoomLeaveData chatRoomLeaveData, View v) {
        BusUtils.getDefault().eventBusPost(new ChatRoomEvent.ChatRoomBusinessCardEvent(chatRoomLeaveData.getUid()));
    }

    /**
     * Uses the system-notice layout. The color string comes from the data, and a malformed value
     * makes parseColor throw into convert's catch.
     */
    private void bindGiftNotice(BaseViewHolder holder, ChatRoomMessageContent item) {
        ChatRoomGiftNoticeData chatRoomGiftNoticeData = item.getChatRoomGiftNoticeData();
        TextView tvSystemMsg = holder.getView(R.id.tv_system_msg);
        tvSystemMsg.setText(chatRoomGiftNoticeData.getContent());
        tvSystemMsg.setTextColor(Color.parseColor(chatRoomGiftNoticeData.getTextColor()));
    }

    /**
     * Fills the common header first and then picks the info text by type: 30005 uses the mic
     * up/down status and 30003 uses the connect-request status.
     */
    private void bindMicNotice(BaseViewHolder holder, ChatRoomMessageContent item) {
        bindCommonInfo(holder, item);
        switch (item.getItemType()) {
            case 30005:
                holder.setText(R.id.tv_info, getMicUpText(item));
                break;
            case 30003:
                holder.setText(R.id.tv_info, getMicReplayText(item));
                break;
        }
    }

    private void bindNoOpNotice(BaseViewHolder holder, ChatRoomMessageContent item) {

    }

    /**
     * Fills the enter-room row: header views, an HTML info line chosen from attract name, mount
     * tip and first-enter flag, and a welcome button. The noble section is always hidden in favor
     * of the plain one.
     */
    private void bindEnter(BaseViewHolder holder, ChatRoomMessageContent item) {
        ChatRoomEnterData chatRoomEnterData = item.getChatRoomEnterData();

        ImageView iv_is_user = holder.getView(R.id.iv_is_user);
        try {
            if (chatRoomEnterData.getIsNewUser() == 1) {
                iv_is_user.setVisibility(VISIBLE);
            } else {
                iv_is_user.setVisibility(GONE);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        ChatRoomNobleInfo nobleInfo = chatRoomEnterData.getNobleInfo();
        holder.getView(R.id.fl_main).setOnClickListener(v -> openEnterCard(chatRoomEnterData, v));
        holder.getView(R.id.ll_not_noble).setVisibility(VISIBLE);
        holder.getView(R.id.ll_noble).setVisibility(GONE);
        LevelView userLevel = holder.getView(R.id.user_level);
        userLevel.setLevel(chatRoomEnterData.getLevel());
        GlamourView userClamour = holder.getView(R.id.user_glamour);
        userClamour.setLevel(chatRoomEnterData.getCharmLevel());
        userClamour.setVisibility(GONE);
        ImageView iv_nobel = holder.getView(R.id.iv_nobel);
        if (nobleInfo == null || TextUtils.isEmpty(nobleInfo.getTagSrc()) || nobleInfo.getLevel() < 0) {
            iv_nobel.setVisibility(GONE);
        } else {
            iv_nobel.setVisibility(VISIBLE);
            ImageLoader.loadBlankPlaceholder(getContext(), nobleInfo.getTagSrc(), iv_nobel);
        }
        ImageView iv_user_role = holder.getView(R.id.iv_user_role);
        if (chatRoomEnterData.getUserRole() == 0) {
            iv_user_role.setVisibility(GONE);
        } else {
            iv_user_role.setVisibility(VISIBLE);
            if (chatRoomEnterData.getUserRole() == 1) {
                iv_user_role.setImageResource(R.mipmap.icon_house_owner);
            } else if (chatRoomEnterData.getUserRole() == 2) {
                iv_user_role.setImageResource(R.mipmap.icon_role_manager_chat);
            } else if (chatRoomEnterData.getUserRole() == 3) {
                iv_user_role.setImageResource(R.mipmap.icon_role_mic_chat);
            }
        }
        holder.setText(R.id.tv_name, chatRoomEnterData.getUsername());
        holder.setTextColor(R.id.tv_name, ContextCompat.getColor(AppConfig.appContext, R.color.wanyu_color_60DADB));
        String info;
        // The default assumes a first entry. Each inserted value goes through htmlText, so a null
        // mount tip shows as the text "null".
        info = "<font color=\"#C7F9B5\">" + htmlText(chatRoomEnterData.getMountTip()) + "</font><font color=\"#A3FFFFFF\">第一次进入房间</font>";
        // A non-empty attract name replaces the default, whatever the first-enter flag is. Only
        // without an attract name does isFirstEnter 0 switch to the plain entered text; any other
        // flag value keeps the first-entry wording.
        if (!TextUtils.isEmpty(chatRoomEnterData.getAttractName())) {
            info = "<font color=\"#C7F9B5\">被</font><font color=\"#FFCD3D\">" + htmlText(chatRoomEnterData.getAttractName()) +"</font>"
            +"<font color=\"#C7F9B5\">吸引" + htmlText(chatRoomEnterData.getMountTip()) +"</font><font color=\"#A3FFFFFF\">进入房间</font>";
        }else {
            if (chatRoomEnterData.getIsFirstEnter() == 0) {
                info = "<font color=\"#A3FFFFFF\">"+ htmlText(chatRoomEnterData.getMountTip())+" </font><font color=\"#A3FFFFFF\">进入房间</font>";
            }
        }
        holder.setText(R.id.tv_info,Html.fromHtml(info));

        TextView tvWelcome = holder.getView(R.id.tv_welcome);
        // The button shows only when myRole is above 0, the entry has not been welcomed and the
        // entering uid is not the current user. Every other case hides it, so a recycled row never
        // keeps a visible button.
        if (chatRoomEnterData.getMyRole() > 0) {
            if (chatRoomEnterData.isWelcome()) {
                tvWelcome.setBackgroundResource(R.drawable.chatroom_has_welcome_bg);
                tvWelcome.setTextColor(Color.parseColor("#33FFFFFF"));
                tvWelcome.setVisibility(View.GONE);
            } else {
                tvWelcome.setBackgroundResource(R.drawable.chatroom_welcome_bg);
                tvWelcome.setTextColor(Color.parseColor("#FFFFFF"));
                if (!chatRoomEnterData.getUid().equals(AppPrefs.getUserId())) {
                    tvWelcome.setVisibility(View.VISIBLE);
                } else {
                    tvWelcome.setVisibility(View.GONE);
                }
            }
        } else {
            tvWelcome.setVisibility(View.GONE);
        }
        // The listener is set even when the button is hidden. It shares the data object, so a tap
        // marks it welcomed for later binds.
        tvWelcome.setOnClickListener(v -> onWelcomeClick(chatRoomEnterData, tvWelcome, v));
    }

    /**
     * Box rows reuse the send-gift layout and header binding. The content reads as recipient, then
     * box name, then the gift won, with each value escaped.
     */
    private void bindBox(BaseViewHolder holder, ChatRoomMessageContent item) {
        ChatRoomBoxData chatRoomBoxData = item.getChatRoomBoxData();
        ChatRoomUserExtra chatRoomUserExtra = chatRoomBoxData.getChatRoomUserExtra();
        bindUserHeader(holder, chatRoomUserExtra);

        String contentText;

        contentText = "<font color=\"#50E3C2\">送给</font>"
                + "<font color=\"#FACD6E\">" + htmlText(chatRoomBoxData.getToName())
                + "</font><font color=\"#50E3C2\">"
                + htmlText(chatRoomBoxData.getBoxName()) + "获得" + htmlText(chatRoomBoxData.getGiftName())
                + "</font>";

        holder.setText(R.id.tv_cotent, Html.fromHtml(contentText));
        holder.setText(R.id.tv_gift_num, chatRoomBoxData.getHeapNum() + "");
        ImageView iv_gift = holder.getView(R.id.iv_gift);
        ImageLoader.loadImageWithFallback(getContext(), chatRoomBoxData.getGiftIcon(), iv_gift, R.drawable.transparent);
    }

    /**
     * The role icon follows the admin status: 0 hides it and any other value shows the manager
     * icon. tv_info gets the same fixed text for every status.
     */
    private void bindAdminSet(BaseViewHolder holder, ChatRoomMessageContent item) {
        ChatRoomAdminSetOrCancelData chatRoomAdminSetOrCancelData = item.getChatRoomAdminSetOrCancelData();

        ChatRoomNobleInfo nobleInfo = chatRoomAdminSetOrCancelData.getNobleInfo();
        holder.getView(R.id.fl_main).setOnClickListener(v -> openAdminCard(chatRoomAdminSetOrCancelData, v));
        holder.getView(R.id.ll_not_noble).setVisibility(VISIBLE);
        holder.getView(R.id.ll_noble).setVisibility(GONE);
        ImageView iv_is_user = holder.getView(R.id.iv_is_user);
        try {
            // Like the leave row, the badge reads the text data's user extra; a missing chain is
            // swallowed and leaves the badge as the recycled view had it.
            if (item.getChatRoomTextData().getChatRoomUserExtra().getIsNewUser() == 1) {
                iv_is_user.setVisibility(VISIBLE);
            } else {
                iv_is_user.setVisibility(GONE);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        LevelView userLevel = holder.getView(R.id.user_level);
        userLevel.setLevel(chatRoomAdminSetOrCancelData.getLevel());
        GlamourView userClamour = holder.getView(R.id.user_glamour);
        userClamour.setLevel(chatRoomAdminSetOrCancelData.getCharmLevel());
        userClamour.setVisibility(GONE);
        ImageView iv_nobel = holder.getView(R.id.iv_nobel);
        if (nobleInfo == null || TextUtils.isEmpty(nobleInfo.getTagSrc()) || nobleInfo.getLevel() < 0) {
            iv_nobel.setVisibility(GONE);
        } else {
            iv_nobel.setVisibility(VISIBLE);
            ImageLoader.loadBlankPlaceholder(getContext(), nobleInfo.getTagSrc(), iv_nobel);
        }
        ImageView iv_user_role = holder.getView(R.id.iv_user_role);
        if (chatRoomAdminSetOrCancelData.getStatus() == 0) {
            iv_user_role.setVisibility(GONE);
        } else {
            iv_user_role.setVisibility(VISIBLE);
            iv_user_role.setImageResource(R.mipmap.icon_role_manager_chat);
        }


        holder.setText(R.id.tv_name, chatRoomAdminSetOrCancelData.getUsername());
        holder.setTextColor(R.id.tv_name, ContextCompat.getColor(AppConfig.appContext, R.color.wanyu_color_60DADB));
        holder.setText(R.id.tv_info, Html.fromHtml("<font color=\"#A3FFFFFF\">被设置为管理员</font>"));
    }

    /**
     * Emoji rows take the header from the JSON extra. Type 104 maps the result to a dice,
     * rock-paper-scissors or number icon by the label text; type 103 loads an animated big emoji
     * looked up by the text.
     */
    private void bindEmoji(BaseViewHolder holder, ChatRoomMessageContent model) {
        bindUserHeader(holder, JSON.parseObject(model.getExtra(), ChatRoomUserExtra.class));
        ChatRoomEmoijData chatRoomEmoijData = model.getChatRoomEmoijData();
        String text = chatRoomEmoijData.getText();
        String result = chatRoomEmoijData.getResult();
        ImageView iv_amuse = holder.getView(R.id.iv_amuse);
        switch (model.getItemType()) {
            case 104:
                // A label not listed leaves the image from the previous bind. A non-numeric result
                // makes Integer.parseInt throw NumberFormatException, which convert catches.
                switch (text) {
                    case "[骰子]":
                        iv_amuse.setImageResource(DiceUtils.getDiceIcon(Integer.parseInt(result)));
                        break;
                    case "[猜拳]":
                        iv_amuse.setImageResource(RpsImageUtils.getLeftImageId(Integer.parseInt(result)));
                        break;
                    case "[数字]":
                        iv_amuse.setImageResource(AmuseNumberUtils.getNumberIcon(Integer.parseInt(result)));
                        break;
                }
                break;
            case 103:
                ImageLoader.loadResourceImageArgb(getContext(), BigEmojiManager.getGifDrawableId(chatRoomEmoijData.getText()), iv_amuse);
                break;
        }

    }

    /**
     * Collect rows use the common layout and read the noble tag directly from a tag source string,
     * hiding the view when it is empty.
     */
    private void bindCollect(BaseViewHolder holder, ChatRoomMessageContent item) {
        ChatRoomCollectData chatRoomCollectData = item.getChatRoomCollectData();
        ImageView iv_is_user = holder.getView(R.id.iv_is_user);
        try {
            if (item.getChatRoomTextData().getChatRoomUserExtra().getIsNewUser() == 1) {
                iv_is_user.setVisibility(VISIBLE);
            } else {
                iv_is_user.setVisibility(GONE);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        LevelView userLevel = holder.getView(R.id.user_level);
        userLevel.setLevel(chatRoomCollectData.getLevel());
        GlamourView userClamour = holder.getView(R.id.user_glamour);
        userClamour.setLevel(chatRoomCollectData.getCharmLevel());
        userClamour.setVisibility(GONE);
        ImageView iv_nobel = holder.getView(R.id.iv_nobel);
        if (TextUtils.isEmpty(chatRoomCollectData.getNobleTagSrc())) {
            iv_nobel.setVisibility(GONE);
        } else {
            iv_nobel.setVisibility(VISIBLE);
            ImageLoader.loadBlankPlaceholder(getContext(), chatRoomCollectData.getNobleTagSrc(), iv_nobel);
        }
        holder.setText(R.id.tv_name, chatRoomCollectData.getUsername());
        holder.setTextColor(R.id.tv_name, ContextCompat.getColor(AppConfig.appContext, R.color.wanyu_color_60DADB));

        String info = "";
        // This switch reads getType, not getItemType. For any type other than 30015, info stays ""
        // and Html.fromHtml clears the previous text.
        switch (item.getType()) {
            case 30015:
                info = "<font color=\"#A3FFFFFF\">关注了房间</font>";
                break;
        }
        holder.setText(R.id.tv_info, Html.fromHtml(info));
        holder.getView(R.id.ll_main).setOnClickListener(v -> openCollectCard(chatRoomCollectData, v));
    }


    @Override
    protected void convert(@NotNull BaseViewHolder holder, ChatRoomMessageContent item) {
        // Catching here means a failing bind stops at the throwing step and the rest of that row
        // keeps values from its last bind, while the list itself keeps working.
        try {
            switch (item.getItemType()) {
                case 300001:
                    // Order matters: bindChatText calls bindUserHeader, which sets
                    // ll_chatroom_user_info's listener again, so the later one is the listener
                    // that stays.
                    bindTextUserClick(holder, item);
                    bindChatText(holder, item);
                    break;
                case 30014:
                    bindRedBag(holder, item);
                    break;
                case 104:
                case 103:
                    bindEmoji(holder, item);
                    break;
                case 30010:
                    bindSendGift(holder, item);
                    break;
                case 30001:
                    bindEnter(holder, item);
                    break;
                case 30028:
                    bindBox(holder, item);
                    break;
                case 30002:
                    bindLeave(holder, item);
                    break;

                case 300002:
                    TextView tvSystemMsg = holder.getView(R.id.tv_system_msg);
                    holder.setText(R.id.tv_system_msg, item.getChatRoomSystemNoticeData().getContent());
                    // Notices whose content starts with the room-announcement prefix show in
                    // white; all other system notices use color_F6D746.
                    if (item.getChatRoomSystemNoticeData().getContent().startsWith("房间公告")) {
                        tvSystemMsg.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    } else {
                        tvSystemMsg.setTextColor(ContextCompat.getColor(getContext(), R.color.color_F6D746));
                    }
                    break;
                case 300003:
                    // Rule notices share the system-notice view id and always use color_50E3C2.
                    TextView tvSystemMsg2 = holder.getView(R.id.tv_system_msg);
                    holder.setText(R.id.tv_system_msg, item.getChatRoomSystemNoticeData().getContent());
                    tvSystemMsg2.setTextColor(ContextCompat.getColor(getContext(), R.color.color_50E3C2));
                    break;
                case 30003:
                case 30005:
                    bindMicNotice(holder, item);
                    break;
                // Types 30039 and 30034 are inflated with the vote layout, and their bind methods
                // set nothing, so the layout shows as inflated.
                case 30039:
                    bindNoOpSystem(holder, item);
                    break;
                case 30034:
                    bindNoOpNotice(holder, item);
                    break;
                case 40003:
                    bindGiftNotice(holder, item);
                    break;
                case 30012:
                    bindAdminSet(holder, item);
                    break;
                case 30015:
                    bindCollect(holder, item);
                    break;
                // Type 30013 shares the vote layout with 30034 and 30039, and only this type fills
                // tv_info with the tally.
                case 30013:
                    bindVoteResult(holder, item);
                    break;
                case 30041:
                    bindMagicGift(holder, item);
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
