/*
 * Binds gift items into list cells and turns taps into gift-send notifications. convert styles
 * each cell from the item and from the adapter's mode, source and scene. That covers the SVGA or
 * bitmap icon, price, selected highlight, pack counts, noble badge, lucky-gift marker and corner
 * label. Tapping a cell posts a gift-stock event and notifies GiftEventCenter with a false flag.
 * Tapping its send button runs VIP and lock checks first and then notifies with a true flag. In
 * both paths, source 3 marks the item as coming from the pack before the notification.
 */
package gift.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.opensource.svgaplayer.SVGAImageView;
import com.caltatia.basewidgets.MarqueeTextView;
import com.caltatia.businessbase.R;
import com.caltatia.businessbase.bus.BusUtils;
import com.caltatia.businessbase.bus.SystemEvent;
import com.caltatia.businessbase.network.bean.system.GiftVo;
import com.caltatia.businessbase.utils.AppPrefs;
import com.caltatia.businessbase.utils.ClickThrottle;
import com.caltatia.businessbase.utils.ToastUtils;
import com.caltatia.businessbase.widget.gift.helper.GiftEventCenter;

import app.config2.AppConfig;
import svga.SvgaLoader;

import org.jetbrains.annotations.NotNull;

public class GiftListAdapter extends BaseQuickAdapter<GiftVo, BaseViewHolder> {

    /**
     * Indexed by noble rank minus one, so the seven entries cover ranks 1 to 7.
     */
    private static final int[] nobleIcons = {R.mipmap.icon_nobel_qi, R.mipmap.icon_nobel_bo, R.mipmap.icon_nobel_zi, R.mipmap.icon_nobel_hou, R.mipmap.icon_nobel_gong, R.mipmap.icon_nobel_wang, R.mipmap.icon_nobel_di};

    /**
     * convert sets text colours only for 1 and 2; for the selected-cell layout, any value other
     * than 1 and 2 takes the default branch.
     */
    private int mode = 0;
    private Context context;
    private int source;
    private int scene;
    private boolean vip;
    public GiftListAdapter(Context context,int source,int scene) {
        super(R.layout.item_private_gift);
        this.context = context;
        this.source = source;
        this.scene = scene;
        // Read once here, so a later change to the VIP status is not seen by this adapter
        // instance.
        vip = AppPrefs.isVipUser();
    }

    /**
     * Row taps land here. A failure to post the stock event is only logged, so the GiftEventCenter
     * notification below still runs.
     */
    private void onGiftSelected(GiftVo giftVo, View v) {
        try {
            BusUtils.getDefault().eventBusPost(new SystemEvent.giftStockDescGiftEvent(giftVo));
        } catch (java.lang.Throwable e) {
            e.printStackTrace();
        }
        // Example: with source 3 the item is flagged 1, and with any other source 0. The flag is
        // written onto the GiftVo itself before GiftEventCenter receives it.
        giftVo.setIsFroomPack(source == 3 ? 1 :0);
        LogUtils.d("Jordan isFromPack: "+giftVo.getIsFroomPack());
        GiftEventCenter.getInstance().notifyGiftSent(source,scene, giftVo, false);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, GiftVo item) {
        View ll_main = helper.getView(R.id.ll_main);
        // Locked items (lock 1) are dimmed to 60% but still respond to row taps; only the send
        // button rejects them.
        if (item.getLock() == 1)
            ll_main.setAlpha(0.6f);
        else
            ll_main.setAlpha(1);

        //礼物活动标签 4：幸运礼物
        int actFlag = item.getActFlag();
        SVGAImageView svgaGiftIcon = helper.getView(R.id.svga_gift_icon);
        ImageView ivGiftIcon = helper.getView(R.id.iv_gift_icon);
        View ll_select_main = helper.getView(R.id.ll_select_main);
        TextView tv_gift_name = helper.getView(R.id.tv_gift_name);
        TextView tvPacketNumber = helper.getView(R.id.tv_packet_number);
        TextView tv_gift_money = helper.getView(R.id.tv_gift_money);
        TextView tv_gift_money_top = helper.getView(R.id.tv_gift_money_top);
        View ll_gift_money_top = helper.getView(R.id.ll_gift_money_top);
        TextView tv_label = helper.getView(R.id.tv_label);
        ImageView iv_nobel = helper.getView(R.id.iv_nobel);
        ImageView iv_lucky_gift = helper.getView(R.id.iv_lucky_gift);
        View ll_name_content = helper.getView(R.id.ll_name_content);
        TextView tv_send = helper.getView(R.id.tv_send);
        MarqueeTextView tv_gift_tip = helper.getView(R.id.tv_gift_tip);
        // Cleared explicitly so a recycled holder does not keep showing the previous item's tip.
        if (!TextUtils.isEmpty(item.getShowTip())) {
            tv_gift_tip.setContent(item.getShowTip());
        } else {
            tv_gift_tip.setContent("");
        }
        TextView tvTreasureBoxGiftNumber = helper.getView(R.id.tv_treasure_box_gift_number);
        if (item.getActFlag() == 4) {
            iv_lucky_gift.setVisibility(View.VISIBLE);
        } else {
            iv_lucky_gift.setVisibility(View.GONE);
        }
        // With an empty icon URL, both icon views keep whatever state the recycled holder last
        // gave them.
        if (!TextUtils.isEmpty(item.getIconSrc())) {
            if (item.getIconSrc().endsWith(".svga")) {
                svgaGiftIcon.setVisibility(View.VISIBLE);
                ivGiftIcon.setVisibility(View.INVISIBLE);
                // The URL is stored in the view tag so rebinding the same item skips a reload. For
                // example, a holder already tagged with a.svga and bound again to a.svga does not
                // call SvgaLoader.
                if (!item.getIconSrc().equals(svgaGiftIcon.getTag())) {
                    svgaGiftIcon.setTag(item.getIconSrc());
                    SvgaLoader.loadSvgaFromUrl(svgaGiftIcon, item.getIconSrc());
                }
            } else {
                ivGiftIcon.setVisibility(View.VISIBLE);
                svgaGiftIcon.setVisibility(View.INVISIBLE);
                if (!item.getIconSrc().equals(ivGiftIcon.getTag())) {
                    ivGiftIcon.setTag(item.getIconSrc());
                    ((RequestBuilder) Glide.with(ivGiftIcon.getContext()).load(item.getIconSrc()).placeholder(R.mipmap.icon_default_photo)).into(ivGiftIcon);
                }
            }
        }
        tv_gift_name.setText(item.getTitle());
        tv_gift_money.setText(String.format(AppConfig.application.getString(R.string.num_of_diamond), item.getRealPrice()));
        tv_gift_money_top.setText(String.format(AppConfig.application.getString(R.string.num_of_diamond), item.getRealPrice()));
        // Only modes 1 and 2 set text colours; mode 0 keeps the colours from the layout.
        if (mode == 1) {
            tv_gift_name.setTextColor(AppConfig.appContext.getResources().getColor(R.color.wanyu_color_666666));
            tv_gift_tip.setTextColor(AppConfig.appContext.getResources().getColor(R.color.wanyu_color_666666));
        } else if (mode == 2) {
            tv_gift_name.setTextColor(AppConfig.appContext.getResources().getColor(R.color.wanyu_color_333333));
            tv_gift_tip.setTextColor(AppConfig.appContext.getResources().getColor(R.color.wanyu_color_333333));
            tvTreasureBoxGiftNumber.setTextColor(AppConfig.appContext.getResources().getColor(R.color.wanyu_color_333333));
            tvPacketNumber.setTextColor(AppConfig.appContext.getResources().getColor(R.color.wanyu_color_333333));
        }
        // The unselected branch resets the background and the visibilities that the selected
        // branches change, so a recycled cell drops an old highlight.
        if (item.isChoosed()) {
            if (mode == 1) {
                ll_select_main.setBackgroundResource(R.drawable.gift_selected_2);
            } else if (mode == 2) {
                ll_select_main.setBackgroundResource(R.drawable.gift_selected_3);
                ll_name_content.setVisibility(View.INVISIBLE);
                tv_send.setVisibility(View.VISIBLE);
                tv_send.getPaint().setFakeBoldText(true);
                tv_send.setTextColor(AppConfig.appContext.getResources().getColor(R.color.wanyu_white));
                tv_gift_tip.setVisibility(View.VISIBLE);

            } else {
                ll_gift_money_top.setVisibility(View.VISIBLE);
                ll_select_main.setBackgroundResource(R.drawable.gift_selected_3);
                ll_name_content.setVisibility(View.VISIBLE);
                tv_send.setVisibility(View.VISIBLE);
                tv_send.getPaint().setFakeBoldText(true);
                tv_send.setTextColor(AppConfig.appContext.getResources().getColor(R.color.wanyu_white));
                tv_gift_tip.setVisibility(View.VISIBLE);
            }

        } else {
            ll_gift_money_top.setVisibility(View.INVISIBLE);
            ll_select_main.setBackgroundColor(Color.TRANSPARENT);
            ll_name_content.setVisibility(View.VISIBLE);
            tv_send.setVisibility(View.GONE);
            tv_gift_tip.setVisibility(View.GONE);
        }

        // Source 1 hides the pack count. Source 3 shows xN only when the heap count is positive,
        // e.g. heapNum 5 gives x5. Other sources leave the view untouched.
        if (source == 1) {
            tvPacketNumber.setVisibility(View.INVISIBLE);
        } else if (source == 3) {
            int heapNum = item.getHeapNum();
            if (heapNum > 0) {
                tvPacketNumber.setVisibility(View.VISIBLE);
                tvPacketNumber.setText("x" + heapNum);
            } else {
                tvPacketNumber.setVisibility(View.INVISIBLE);
            }
        }
        // nobleRank
        iv_nobel.setVisibility(item.getNobleRank() > 0 ? View.VISIBLE : View.GONE);
        // Ranks 1 to 7 map to nobleIcons[rank - 1], so rank 3 uses the third icon; the bound keeps
        // the index inside the seven entries.
        if (item.getNobleRank() > 0 && item.getNobleRank() < 8) {
            iv_nobel.setImageResource(nobleIcons[item.getNobleRank() - 1]);
        }

        // Listeners are recreated on every bind so they capture the current item rather than one
        // from a recycled position.
        ll_main.setOnClickListener(v -> onGiftSelected(item, v));
        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: scene 2 without VIP stops first, then a locked item, and
                // only after both is the item flagged and sent.
                if(scene == 2 && !vip){
                    ToastUtils.INSTANCE.showRes(R.string.open_vip_hint);
                    return;
                }
                //判断是否有权限
                if (item.getLock() == 1) {
                    ToastUtils.INSTANCE.showText("你暂时还不是该贵族，无法赠送");
                    return;
                }
                item.setIsFroomPack(source == 3 ? 1 :0);
                LogUtils.d("Jordan isFromPack: "+item.getIsFroomPack());
                // Lucky gifts (actFlag 4) are sent only when ClickThrottle.isRapidClick(150)
                // reports the tap is not rapid; other gifts are sent on every tap.
                if (item.getActFlag() == 4) {
                    //幸运礼物点击间隔不小于150
                    if (!ClickThrottle.isRapidClick(150)) {
                        GiftEventCenter.getInstance().notifyGiftSent(source,scene, item, true);
                    }
                } else {
                    GiftEventCenter.getInstance().notifyGiftSent(source,scene, item, true);
                }
            }
        });
        //3 背包
        if (source == 3 && scene == 2 && item.getHeapNum() > 0) {
            // This second count appears only for pack items in scene 2, on top of the pack count
            // set above.
            tvTreasureBoxGiftNumber.setText(String.format("x%d", item.getHeapNum()));
            tvTreasureBoxGiftNumber.setVisibility(View.VISIBLE);
        } else {
            tvTreasureBoxGiftNumber.setVisibility(View.GONE);
        }
        //角标
        if (!TextUtils.isEmpty(item.getLeftCornerMark())) {
            tv_label.setVisibility(View.VISIBLE);
            tv_label.setText(item.getLeftCornerMark());
        } else {
            // A null or empty corner mark removes the label from the layout entirely.
            tv_label.setVisibility(View.GONE);
        }
    }


}
