/*
 * Feeds a looping banner of guest users. The item count is fixed at 500 and each adapter position
 * maps onto the data list by modulo, so the list repeats. Each cell shows an animated badge, the
 * voice tag name and an avatar sized to the cell width worked out when holders are created. A tap
 * joins the room when the cell's position equals the one last given to setPlayingState, and
 * otherwise goes to the item click listener. The audio view's play and pause callbacks are
 * forwarded to the click and position listeners.
 */
package app.chatroom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.caltatia.businessbase.network.bean.chatroom.RoomGuestUserBean;
import com.caltatia.businessbase.utils.ChatRoomUtil;
import com.caltatia.businessbase.utils.ImageLoader;
import com.caltatia.businessbase.utils.ScreenUtils;
import com.caltatia.businessbase.widget.HotAudioView;
import com.caltatia.modulechatroom.R;

import java.util.ArrayList;
import java.util.List;

import svga.SvgaLoader;
import holder.HotUserViewHolder;

import org.jetbrains.annotations.Nullable;

public class ChatRoomBannerAdapter extends RecyclerView.Adapter<HotUserViewHolder> {

    private Context context = null;
    private OnBannerItemClickListener itemClickListener = null;
    private OnBannerPositionListener positionListener;
    private List<RoomGuestUserBean> bannerList = new ArrayList<>(); //实际数据源
    private boolean playing = false;   //是否正在播放
    private int currentPosition;       //当前处于第几个位置
    /**
     * Cell edge in pixels. It is set by onCreateViewHolder, stays 0 until the first holder exists,
     * and goes through px2dp when avatars are loaded.
     */
    private int bannerWidth = 0;

    public ChatRoomBannerAdapter(Context context) {
        this.context = context;
    }

    public void setOnPositionListener(OnBannerPositionListener listener) {
        this.positionListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull HotUserViewHolder holder, int position) {
        // With an empty list nothing is bound. Since getItemCount still reports 500, this guard
        // also prevents a modulo by zero.
        if (bannerList.size()==0) return;
        // Positions wrap onto the data. With 3 users, position 7 gives 7 % 3 = 1, the second user.
        final RoomGuestUserBean bean = bannerList.get(position % bannerList.size());

        SVGAImageView animationImageView = holder.itemView.findViewById(R.id.iv_hot_white);
        SvgaLoader.loadSvga(animationImageView,"ic_hot_white.svga");
        TextView tvName = holder.itemView.findViewById(R.id.tv_name);
        tvName.setText(bean.getUserVoiceTagName()+"");
        ImageView imageView = holder.itemView.findViewById(R.id.iv_banner);
        ImageLoader.loadImageWithWidth(tvName.getContext().getApplicationContext(), bean.getUserAvatarSrc(), imageView, ScreenUtils.px2dp(bannerWidth));
        // The tag holds the data index, not the adapter position. Listeners get it as text, for
        // example "1" for position 7 with 3 users.
        holder.itemView.setTag(position % bannerList.size());

        holder.getClickableView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares the captured adapter position, not the data index, with the position
                // stored by setPlayingState. currentPosition starts at 0.
                if (currentPosition == position){ //当前正在播放
                    ChatRoomUtil.INSTANCE.joinRoomWithAttract(bean.getRoomId(),0,bean.getUid());
                }else{
                    if (itemClickListener!=null){
                        itemClickListener.onItemClick(v, v.getTag().toString(), position);
                    }
                }

            }
        });

        HotAudioView hotAudioView = holder.itemView.findViewById(R.id.hot_audio_view);
        hotAudioView.setOnPlayAudioListener(new HotAudioView.OnPlayAudioListener() {
            @Override
            public void pauseAudio() {
                if (positionListener!=null){
                    // Reports the holder's current adapter position, which can differ from the
                    // captured position if the holder has moved.
                    positionListener.onAudioPaused(holder.getAdapterPosition());
                }
            }

            @Override
            public void playAudio() {
                // Starting playback counts as a tap. The click listener gets the cell's tag before
                // the position listener hears of the play.
                if (itemClickListener!=null){
                    itemClickListener.onItemClick(holder.getClickableView(),holder.getClickableView().getTag().toString(), position);
                }
                if (positionListener!=null){
                    positionListener.onAudioPlayed(holder.getAdapterPosition());
                }
            }
        });
        hotAudioView.setVoicePath(bean.getUserVoiceSrc());
    }

    @NonNull
    @Override
    public HotUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout params are set by hand below.
        View v = LayoutInflater.from(context).inflate(R.layout.item_chat_room_banner, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Cells are square, each 1/3.3 of the screen width. On a 1080-pixel screen, 1080 / 3.3 =
        // 327.27, which is cut to 327.
        int size = (int) (context.getResources().getDisplayMetrics().widthPixels / 3.3);
        bannerWidth = size;
        params.width = size;
        params.height = size;
        v.setLayoutParams(params);
        return new HotUserViewHolder(v);
    }

    public void setBannerList(@Nullable List<RoomGuestUserBean> list) {
        // A null list becomes an empty one, which makes onBindViewHolder skip binding.
        bannerList = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * 设置播放状态和当前播放位置
     */
    public void setPlayingState(int position, boolean isPlaying) {
        // Only stores the state and sends no notify. Click handlers read currentPosition when
        // tapped, so the change applies from the next tap.
        currentPosition = position;
        playing = isPlaying;
    }

    /**
     * Stays 500 even with an empty list. Binding maps each position back by modulo, so scrolling
     * ends after 500 cells.
     */
    @Override
    public int getItemCount() {
        // 固定条数，实现循环轮播
        return 500;
    }

    public void setOnItemClickListener(OnBannerItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Receives the tapped view, its tag (the data index as text) and the adapter position.
     */
    public static interface OnBannerItemClickListener {
        public void onItemClick(View view, String tag, int position);
    }


    /**
     * Receives the adapter position of the cell whose audio was paused or played.
     */
    public static interface OnBannerPositionListener {
        public void onAudioPaused(int position);

        public void onAudioPlayed(int position);
    }
}
