/*
 * Shows talent cards in a RecyclerView that reports 500 items and maps each adapter position onto
 * the talent list by modulo, so 3 talents repeat as 0, 1, 2, 0, 1, 2. Each bound card loads its
 * cover image at the width computed in onCreateViewHolder, wires its click and audio handlers, and
 * is marked selected when its adapter position equals selectedPosition. Starting audio goes
 * through ItemClickListener first and then AudioPlaybackListener, while pausing audio reaches only
 * AudioPlaybackListener.
 */
package com.caltatia.moduleplaymate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caltatia.businessbase.network.bean.inlove.TalentTagsBean;
import com.caltatia.businessbase.utils.ImageLoader;
import com.caltatia.businessbase.utils.ScreenUtils;
import com.caltatia.businessbase.widget.HotAudioView;
import com.caltatia.moduleplaymate.R;
import holder.HotUserViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class HotUserAdapter extends RecyclerView.Adapter<HotUserViewHolder> {
    private ItemClickListener clickListener = null;
    /**
     * Never null: setTalents swaps in an empty list for null, and onBindViewHolder relies on that
     * when it checks the size.
     */
    private List<TalentTagsBean> talents = new ArrayList<>();
    private AudioPlaybackListener audioListener;
    private boolean autoPlay = false;
    /**
     * Pixel width of one card, set in onCreateViewHolder before any bind and converted to dp for
     * the image loader.
     */
    private int itemWidth = 0;
    /**
     * Adapter position, not talent index, so only that one copy among the repeats is highlighted
     * and ignores clicks.
     */
    private int selectedPosition;
    private Context context;

    public HotUserAdapter(Context context) {
        this.context = context;
    }

    public void setAudioListener(AudioPlaybackListener audioPlaybackListener) {
        this.audioListener = audioPlaybackListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final HotUserViewHolder holder, final int position) {
        // With no talents the modulo below would divide by zero, so the recycled view is left as
        // it was.
        if (talents.size() == 0)
            return;
        // Wraps the adapter position onto the list, e.g. position 7 with 3 talents gives index 1.
        final int index = position % talents.size();
        final TalentTagsBean bean = talents.get(index);
        final ImageView bannerView = holder.itemView.findViewById(R.id.iv_banner);
        ImageLoader.loadImageWithWidth(bannerView.getContext().getApplicationContext(), bean.getCoverSrc(), bannerView, ScreenUtils.px2dp(itemWidth));
        holder.itemView.setTag(position % talents.size());
        holder.getClickableView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedPosition == position) //不能点击选中项
                    return;
                // The name argument is the clicked view's tag as text, and position is the raw
                // adapter position, not the wrapped index.
                if (clickListener != null)
                    clickListener.onItemClick(v, v.getTag().toString(), position);
            }
        });

        final HotAudioView audioLayout = holder.itemView.findViewById(R.id.hot_audio_view);
        audioLayout.setOnPlayAudioListener(new HotAudioView.OnPlayAudioListener() {
            @Override
            public void pauseAudio() {
                // Reports the holder's position at the time of the event, which can differ from
                // the position captured at bind time.
                if (audioListener != null)
                    audioListener.onAudioPaused(holder.getAdapterPosition());
            }

            @Override
            public void playAudio() {
                // Starting audio counts as choosing the card, so the item-click callback fires
                // before the playback listener.
                if (clickListener != null)
                    clickListener.onItemClick(holder.getClickableView(),
                            holder.getClickableView().getTag().toString(),
                            position);
                if (audioListener != null)
                    audioListener.onAudioPlayed(holder.getAdapterPosition());
            }
        });
        audioLayout.setVoicePath(bean.getBgAudioSrc());
        final View selectView = holder.itemView.findViewById(R.id.v_select);
        if (selectedPosition == position)
            selectView.setSelected(true);
        else
            selectView.setSelected(false);
    }

    @NonNull
    @Override
    public HotUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the card's size comes only from the params set below.
        View view = LayoutInflater.from(context).inflate(R.layout.item_hot_user, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Cards are the screen width divided by 3.3 and 1.38 times as tall as wide, e.g. a 1080 px
        // screen gives 327 px by 451 px.
        itemWidth = (int) (context.getResources().getDisplayMetrics().widthPixels / 3.3);
        params.width = itemWidth;
        params.height = (int) (itemWidth * 1.38);
        view.setLayoutParams(params);
        return new HotUserViewHolder(view);
    }

    public void setTalents(@Nullable List<TalentTagsBean> talents) {
        this.talents = talents != null ? talents : new ArrayList<TalentTagsBean>();
        // Rebinds every row, since each visible position may now map to a different talent.
        notifyDataSetChanged();
    }

    /**
     * Only stores the values without notifying the adapter, so the highlight changes on the next
     * bind.
     */
    public void setSelection(int index, boolean auto) {
        selectedPosition = index;
        autoPlay = auto;
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // Fixed count so the talents repeat; onBindViewHolder wraps each position with modulo.
        return 500;
    }

    public interface ItemClickListener {
        void onItemClick(View view, String name, int position);
    }

    public interface AudioPlaybackListener {
        void onAudioPaused(int position);

        void onAudioPlayed(int position);
    }
}
