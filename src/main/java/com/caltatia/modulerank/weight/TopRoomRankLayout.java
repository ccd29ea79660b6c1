/*
 * Renders the top three users of a ranking inside a simpler podium header that shows only avatar,
 * name and value. The constructor inflates header_room_top_rank and caches those views for each
 * place. Each setter fills its place from a RankInfo and puts a label chosen from rankCode in
 * front of the value. A tap on a filled place always opens that user's detail page, whatever the
 * rank code. setRankCode must come before any setter, because getRankName switches on rankCode and
 * a null string throws.
 */
package com.caltatia.modulerank.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.caltatia.basewidgets.CircleImageView;
import com.caltatia.businessbase.network.bean.rank.RankInfo;
import com.caltatia.businessbase.utils.AppPrefs;
import com.caltatia.businessbase.utils.ClickThrottle;
import com.caltatia.businessbase.utils.ImageLoader;
import com.caltatia.modulerank.R;

import app.router.MineRouter;

public class TopRoomRankLayout extends FrameLayout implements View.OnClickListener {

    private Context context;

    private CircleImageView championAvatar;
    private TextView championName;
    private TextView championValue;

    private CircleImageView secondAvatar;
    private TextView secondName;
    private TextView secondValue;

    private CircleImageView thirdAvatar;
    private TextView thirdName;
    private TextView thirdValue;

    /**
     * Null until the matching setter runs. onClick checks for null, so a tap on an empty place
     * does nothing.
     */
    private RankInfo secondPlace;
    private RankInfo champion;
    private RankInfo thirdPlace;
    private String rankCode;

    /**
     * Only used as the condition of ternaries whose branches name the same color.
     */
    private boolean fromRoom;

    public TopRoomRankLayout(@NonNull Context context) {
        this(context, null);
    }

    public TopRoomRankLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopRoomRankLayout(@NonNull Context context, @Nullable AttributeSet attrs,
                         int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        @SuppressLint("InflateParams")
        View v = LayoutInflater.from(context).inflate(R.layout.header_room_top_rank,
                this, true);

        // 冠军
        v.findViewById(R.id.ll_champion).setOnClickListener(this);
        championAvatar = v.findViewById(R.id.iv_champion_avatar);
        championName = v.findViewById(R.id.tv_champion_username);
        championValue = v.findViewById(R.id.tv_champion_value);

        // 亚军
        v.findViewById(R.id.ll_the_second_place).setOnClickListener(this);
        secondAvatar = v.findViewById(R.id.iv_the_second_place_avatar);
        secondName = v.findViewById(R.id.tv_the_second_place_username);
        secondValue = v.findViewById(R.id.tv_the_second_place_value);


        // 季军
        v.findViewById(R.id.ll_the_third_place).setOnClickListener(this);
        thirdAvatar = v.findViewById(R.id.iv_the_third_place_avatar);
        thirdName = v.findViewById(R.id.tv_the_third_place_username);
        thirdValue = v.findViewById(R.id.tv_the_third_place_value);
    }

    /**
     * Builds the label plus one trailing space. For example, "rank_rich" gives the contribution
     * string followed by " ", and the setter appends the formatted value after it. "rank_new" and
     * "rank_charm" both give the charm string, and "rank_room" or any unknown code falls to the
     * guard string.
     */
    private String getRankName() {
        String rank ="";
        switch (rankCode) {
            case "rank_rich":
                rank = context.getString(R.string.contribution);
                break;
            case "rank_new":
                rank= context.getString(R.string.charm);
                break;
            case "rank_charm":
                rank = context.getString(R.string.charm);
                break;
            case "rank_guard":
            default:
                rank = context.getString(R.string.guard);
                break;
        }
        return rank + " ";
    }

    @Override
    public void onClick(View v) {
        // A rapid repeat tap, as judged by ClickThrottle, returns before any navigation.
        if (ClickThrottle.isRapidClickDefault()) {
            return;
        }
        int viewId = v.getId();
        // Uses the same container ids as TopRankLayout, but every place routes to the user detail
        // page with the uid as a string and false.
        if (viewId == R.id.ll_champion) {
            if (champion != null) {
                MineRouter.INSTANCE.toUserDetailActivity(String.valueOf(champion.getUid()), false);
            }
        } else if (viewId == R.id.ll_the_second_place) {
            if (secondPlace != null) {
                MineRouter.INSTANCE.toUserDetailActivity(String.valueOf(secondPlace.getUid()), false);
            }
        } else if (viewId == R.id.ll_the_third_place) {
            if (thirdPlace != null) {
                MineRouter.INSTANCE.toUserDetailActivity(String.valueOf(thirdPlace.getUid()), false);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public void setChampion(RankInfo info) {
        // Stored first so that taps act on this entry. info must be non-null.
        champion = info;
        // Loads the avatar with plain loadImage and no width argument, unlike the sized load in
        // TopRankLayout.
        ImageLoader.loadImage(context, info.getAvatar(), championAvatar);
        championName.setText(info.getUsername());
        championValue.setText(getRankName() + info.getRankValueFormat());
        // Both ternary branches name wanyu_white, so the VIP and fromRoom checks do not change the
        // color.
        championName.setTextColor(getResources()
                .getColor(AppPrefs.hasVipType(info.getVipInfo()) && !fromRoom ? R.color.wanyu_white : R.color.wanyu_white));
        championValue.setTextColor(ContextCompat.getColor(championValue.getContext()
                ,fromRoom ? R.color.wanyu_white : R.color.wanyu_white));
    }

    public void setFromRoom(boolean fromRoom) {
        this.fromRoom = fromRoom;
    }

    public void setRankCode(String rankCode) {
        this.rankCode = rankCode;
    }

    @SuppressLint("SetTextI18n")
    public void setSecondPlace(RankInfo info) {
        // Fills the second place the same way as setChampion, so rankCode must already be set for
        // the label.
        secondPlace = info;
        ImageLoader.loadImage(context, info.getAvatar(), secondAvatar);
        secondName.setText(info.getUsername());
        secondName.setTextColor(getResources()
                .getColor(AppPrefs.hasVipType(info.getVipInfo()) && !fromRoom ? R.color.wanyu_white : R.color.wanyu_white));
        secondValue.setText(getRankName() + info.getRankValueFormat());
        secondValue.setTextColor(ContextCompat.getColor(secondValue.getContext()
                ,fromRoom ? R.color.wanyu_white : R.color.wanyu_white));
    }

    @SuppressLint("SetTextI18n")
    public void setThirdPlace(RankInfo info) {
        // Fills the third place the same way. The value text shows as the label, a space and the
        // formatted rank value.
        thirdPlace = info;
        ImageLoader.loadImage(context, info.getAvatar(), thirdAvatar);
        thirdName.setText(info.getUsername());
        thirdValue.setText(getRankName() + info.getRankValueFormat());
        thirdName.setTextColor(getResources()
                .getColor(AppPrefs.hasVipType(info.getVipInfo()) && !fromRoom ? R.color.wanyu_white : R.color.wanyu_white));
        thirdValue.setTextColor(ContextCompat.getColor(thirdValue.getContext()
                ,fromRoom ? R.color.wanyu_white : R.color.wanyu_white));
    }
}
