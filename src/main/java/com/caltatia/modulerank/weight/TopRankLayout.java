/*
 * Renders the top three entries of a ranking as a podium header. The constructor inflates one
 * layout and caches each place's avatar, name, value, noble badge, gender, level and glamour
 * views, and the three setters fill those views from a RankInfo. The code set by setRankCode
 * decides both what a setter shows and what a tap does. For "rank_room" a place shows the room
 * cover and name and a tap joins that room; otherwise it shows the user's avatar, name, noble tag
 * and levels, and a tap opens the user's detail page. Call setRankCode before any setter, because
 * isRoomRank and getRankName read rankCode without a null check.
 */
package com.caltatia.modulerank.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.caltatia.basewidgets.CircleImageView;
import com.caltatia.basewidgets.GenderView;
import com.caltatia.basewidgets.GlamourView;
import com.caltatia.basewidgets.LevelView;
import com.caltatia.businessbase.network.bean.rank.RankInfo;
import com.caltatia.businessbase.utils.AppPrefs;
import com.caltatia.businessbase.utils.ChatRoomUtil;
import com.caltatia.businessbase.utils.ClickThrottle;
import com.caltatia.businessbase.utils.ImageLoader;
import com.caltatia.modulerank.R;

import app.router.MineRouter;

/**
 * Acts as the click listener for the three place containers itself, so one onClick serves all of
 * them and tells them apart by view id.
 */
public class TopRankLayout extends FrameLayout implements View.OnClickListener {
    /**
     * Kept so that the string lookups and image loads after construction have a Context to use.
     */
    private Context context;

    private CircleImageView championAvatar;
    private ImageView championNoble;
    private TextView championName;
    private TextView championValue;
    private GenderView championGender;
    private LevelView championLevel;
    private GlamourView championGlamour;
    private LinearLayout championDesc;

    private CircleImageView secondAvatar;
    private ImageView secondNoble;
    private TextView secondName;
    private TextView secondValue;
    private GenderView secondGender;
    private LevelView secondLevel;
    private GlamourView secondGlamour;
    private LinearLayout secondDesc;

    private CircleImageView thirdAvatar;
    private ImageView thirdNoble;
    private TextView thirdName;
    private TextView thirdValue;
    private GenderView thirdGender;
    private LevelView thirdLevel;
    private GlamourView thirdGlamour;
    private LinearLayout thirdDesc;

    /**
     * Each place holds the entry last passed to its setter and stays null until then, so onClick
     * ignores taps on a place that has not been filled.
     */
    private RankInfo secondPlace;
    private RankInfo champion;
    private RankInfo thirdPlace;
    /**
     * The code is compared exactly and case-sensitively. While it is null, isRoomRank's equals
     * call and getRankName's switch both throw NullPointerException.
     */
    private String rankCode;

    /**
     * Read only as a ternary condition whose two branches give the same color, and in the final
     * visibility check of each setter.
     */
    private boolean fromRoom;

    public TopRankLayout(@NonNull Context context) {
        this(context, null);
    }

    public TopRankLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopRankLayout(@NonNull Context context, @Nullable AttributeSet attrs,
                         int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // With attachToRoot set to true, inflate returns this layout itself, so v.findViewById
        // searches the inflated children. Every lookup below depends on this call running first.
        @SuppressLint("InflateParams")
        View v = LayoutInflater.from(context).inflate(R.layout.header_top_rank,
                this, true);

        // 冠军
        v.findViewById(R.id.ll_champion).setOnClickListener(this);
        championAvatar = v.findViewById(R.id.iv_champion_avatar);
        championNoble = v.findViewById(R.id.iv_champion_nobel);
        championName = v.findViewById(R.id.tv_champion_username);
        championValue = v.findViewById(R.id.tv_champion_value);
        championGender = v.findViewById(R.id.iv_champion_gender_view);
        championLevel = v.findViewById(R.id.level_champion);
        championGlamour = v.findViewById(R.id.glamour_view_champion);
        championDesc = v.findViewById(R.id.ll_champion_desc);

        // 亚军
        v.findViewById(R.id.ll_the_second_place).setOnClickListener(this);
        secondAvatar = v.findViewById(R.id.iv_the_second_place_avatar);
        secondNoble = v.findViewById(R.id.iv_the_second_place_nobel);
        secondName = v.findViewById(R.id.tv_the_second_place_username);
        secondValue = v.findViewById(R.id.tv_the_second_place_value);
        secondGender = v.findViewById(R.id.iv_second_place_gender_view);
        secondLevel = v.findViewById(R.id.level_the_second_place);
        secondGlamour = v.findViewById(R.id.glamour_view_the_second_place);
        secondDesc = v.findViewById(R.id.ll_the_second_place_desc);

        // 季军
        v.findViewById(R.id.ll_the_third_place).setOnClickListener(this);
        thirdAvatar = v.findViewById(R.id.iv_the_third_place_avatar);
        thirdNoble = v.findViewById(R.id.iv_the_third_place_nobel);
        thirdName = v.findViewById(R.id.tv_the_third_place_username);
        thirdValue = v.findViewById(R.id.tv_the_third_place_value);
        thirdGender = v.findViewById(R.id.iv_the_third_place_gender_view);
        thirdLevel = v.findViewById(R.id.level_the_third_place);
        thirdGlamour = v.findViewById(R.id.glamour_view_the_third_place);
        thirdDesc = v.findViewById(R.id.ll_the_third_place_desc);
    }

    /**
     * "rank_room" and any unlisted code fall through to the default case, which is grouped with
     * "rank_guard". Each setter puts the returned value in front of the formatted rank value.
     */
    private String getRankName() {
        // the label is looked up but not used; the value text has no prefix here
        switch (rankCode) {
            case "rank_charm":
                context.getString(R.string.charm);
                break;
            case "rank_rich":
                context.getString(R.string.contribution);
                break;
            case "rank_new":
                context.getString(R.string.charm);
                break;
            case "rank_guard":
            default:
                context.getString(R.string.guard);
                break;
        }
        return "";
    }

    public boolean isFromRoom() {
        return fromRoom;
    }

    public boolean isRoomRank() {
        // Calls equals on the field, so rankCode must be set before the first setter runs or
        // before a tap on a filled place.
        return rankCode.equals("rank_room");
    }

    @Override
    public void onClick(View v) {
        // When the throttle reports a rapid click, the tap is dropped before any navigation
        // starts.
        if (ClickThrottle.isRapidClickDefault()) {
            return;
        }
        int viewId = v.getId();
        // For each place, a user ranking passes the uid as a string and false to
        // toUserDetailActivity. A room ranking passes the entry's room id and 0 to joinRoom.
        if (viewId == R.id.ll_champion) {
            if (champion != null) {
                if (!isRoomRank()) {
                    MineRouter.INSTANCE.toUserDetailActivity(String.valueOf(champion.getUid()), false);
                } else {
                    ChatRoomUtil.INSTANCE.joinRoom(champion.getRoomId(), 0);
                }
            }
        } else if (viewId == R.id.ll_the_second_place) {
            if (secondPlace != null) {
                if (!isRoomRank()) {
                    MineRouter.INSTANCE.toUserDetailActivity(String.valueOf(secondPlace.getUid()), false);
                } else {
                    ChatRoomUtil.INSTANCE.joinRoom(secondPlace.getRoomId(), 0);
                }
            }
        } else if (viewId == R.id.ll_the_third_place) {
            if (thirdPlace != null) {
                if (!isRoomRank()) {
                    MineRouter.INSTANCE.toUserDetailActivity(String.valueOf(thirdPlace.getUid()), false);
                } else {
                    ChatRoomUtil.INSTANCE.joinRoom(thirdPlace.getRoomId(), 0);
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public void setChampion(RankInfo info) {
        // The entry is stored before rendering so that a later tap acts on this entry. info must
        // be non-null, because every branch below dereferences it.
        champion = info;
        // Room entries hide the description row and noble badge, and load the room cover into the
        // avatar view at width 86.
        if (isRoomRank()) {
            championDesc.setVisibility(View.GONE);
            championNoble.setVisibility(View.GONE);

            ImageLoader.loadImageWithWidth(context, info.getRoomCoverSrc(), championAvatar, 86.0F);
            championName.setText(info.getRoomName());
            championValue.setText(getRankName() + info.getRankValueFormat());
            // Both branches of the ternary name wanyu_white, so the name is white whatever the VIP
            // state or fromRoom.
            championName.setTextColor(getResources().
                    getColor(AppPrefs.hasVipType(info.getVipInfo()) && !fromRoom ? R.color.wanyu_white : R.color.wanyu_white));
            championValue.setTextColor(ContextCompat.getColor(championValue.getContext(),
                    fromRoom ? R.color.wanyu_white : R.color.wanyu_white));
        } else {
            // The description row is hidden for user entries too, so no path through this setter
            // ever shows it.
            championDesc.setVisibility(View.GONE);

            ImageLoader.loadImageWithWidth(context, info.getAvatar(), championAvatar, 86.0F);

            // The badge shows only when noble info exists and its level is above 0. For example,
            // level 0 takes the else branch, which hides the view again so that an earlier badge
            // does not remain.
            if (info.getNobleInfo() != null && info.getNobleInfo().getLevel() > 0){
                championNoble.setVisibility(VISIBLE);
                ImageLoader.loadImage(context, info.getNobleInfo().getTagSrc(), championNoble);
            }else {
                championNoble.setVisibility(View.GONE);
            }


            championName.setText(info.getUsername());
            championValue.setText(getRankName() + info.getRankValueFormat());
            championName.setTextColor(getResources().
                    getColor(AppPrefs.hasVipType(info.getVipInfo()) && !fromRoom ? R.color.wanyu_white : R.color.wanyu_white));
            championValue.setTextColor(ContextCompat.getColor(championValue.getContext(), fromRoom ? R.color.wanyu_white : R.color.wanyu_white));

            // The gender is bound and then the view is hidden, so the value is set but not
            // displayed.
            championGender.setGender(info.getGender());
            championGender.setVisibility(View.GONE);

            // The user level goes to LevelView and the charm level goes to GlamourView.
            championLevel.setLevel(info.getLevel());
            championGlamour.setLevel(info.getCharmLevel());
        }

        // Both branches set INVISIBLE, so the value text is filled in but never shown. INVISIBLE,
        // unlike GONE, keeps the view's space in the layout.
        if (isFromRoom()) {
            championValue.setVisibility(View.INVISIBLE);
        } else {
            championValue.setVisibility(View.INVISIBLE);
        }
    }

    public void setFromRoom(boolean fromRoom) {
        this.fromRoom = fromRoom;
    }

    public void setRankCode(String rankCode) {
        this.rankCode = rankCode;
    }

    @SuppressLint("SetTextI18n")
    public void setSecondPlace(RankInfo info) {
        secondPlace = info;
        // Follows the same room-versus-user split as setChampion, with the second-place views.
        if (isRoomRank()) {
            secondDesc.setVisibility(View.GONE);
            secondDesc.setVisibility(View.GONE);
            secondNoble.setVisibility(View.GONE);
            ImageLoader.loadImageWithWidth(context, info.getRoomCoverSrc(), secondAvatar, 86.0F);
            secondName.setText(info.getRoomName());
            secondName.setTextColor(getResources().
                    getColor(AppPrefs.hasVipType(info.getVipInfo()) && !fromRoom ? R.color.wanyu_white : R.color.wanyu_white));
            secondValue.setText(getRankName() + info.getRankValueFormat());
            secondValue.setTextColor(ContextCompat.getColor(secondValue.getContext(),
                    fromRoom ? R.color.wanyu_white : R.color.wanyu_white));
        } else {
            secondDesc.setVisibility(View.GONE);
            ImageLoader.loadImageWithWidth(context, info.getAvatar(), secondAvatar, 86.0F);

            // Same rule as for the champion: a badge appears only for noble level 1 or higher, and
            // otherwise the view is reset to GONE.
            if (info.getNobleInfo() != null && info.getNobleInfo().getLevel() > 0){
                secondNoble.setVisibility(VISIBLE);
                ImageLoader.loadImage(context, info.getNobleInfo().getTagSrc(), secondNoble);
            }else {
                secondNoble.setVisibility(View.GONE);
            }

            secondName.setText(info.getUsername());
            secondName.setTextColor(getResources().
                    getColor(AppPrefs.hasVipType(info.getVipInfo()) && !fromRoom ? R.color.wanyu_white : R.color.wanyu_white));
            secondValue.setText(getRankName() + info.getRankValueFormat());
            secondValue.setTextColor(ContextCompat.getColor(secondValue.getContext(), fromRoom ? R.color.wanyu_white : R.color.wanyu_white));

            secondGender.setGender(info.getGender());
            secondGender.setVisibility(View.GONE);

            secondLevel.setLevel(info.getLevel());
            secondGlamour.setLevel(info.getCharmLevel());
        }

        // As for the champion, either branch hides the value while keeping its layout space.
        if (isFromRoom()) {
            secondValue.setVisibility(View.INVISIBLE);
        } else {
            secondValue.setVisibility(View.INVISIBLE);
        }
    }

    @SuppressLint("SetTextI18n")
    public void setThirdPlace(RankInfo info) {
        thirdPlace = info;
        // Follows the same room-versus-user split as setChampion, with the third-place views.
        if (isRoomRank()) {
            thirdDesc.setVisibility(View.GONE);
            thirdNoble.setVisibility(View.GONE);
            ImageLoader.loadImageWithWidth(context, info.getRoomCoverSrc(), thirdAvatar, 86.0F);
            thirdName.setText(info.getRoomName());
            thirdValue.setText(getRankName() + info.getRankValueFormat());
            thirdName.setTextColor(getResources()
                    .getColor(AppPrefs.hasVipType(info.getVipInfo()) && !fromRoom ? R.color.wanyu_white : R.color.wanyu_white));
            thirdValue.setTextColor(ContextCompat.getColor(thirdValue.getContext()
                    ,fromRoom ? R.color.wanyu_white : R.color.wanyu_white));
        } else {
            thirdDesc.setVisibility(View.GONE);
            ImageLoader.loadImageWithWidth(context, info.getAvatar(), thirdAvatar, 86.0F);

            // The else branch is needed because the same ImageView is reused when a new entry
            // arrives.
            if (info.getNobleInfo() != null && info.getNobleInfo().getLevel() > 0){
                thirdNoble.setVisibility(VISIBLE);
                ImageLoader.loadImage(context, info.getNobleInfo().getTagSrc(), thirdNoble);
            }else {
                thirdNoble.setVisibility(View.GONE);
            }

            thirdName.setText(info.getUsername());
            thirdValue.setText(getRankName() + info.getRankValueFormat());
            thirdName.setTextColor(getResources().
                    getColor(AppPrefs.hasVipType(info.getVipInfo()) && !fromRoom ? R.color.wanyu_white : R.color.wanyu_white));
            thirdValue.setTextColor(ContextCompat.getColor(thirdValue.getContext()
                    ,fromRoom ? R.color.wanyu_white : R.color.wanyu_white));

            thirdGender.setGender(info.getGender());
            thirdGender.setVisibility(View.GONE);

            thirdLevel.setLevel(info.getLevel());
            thirdGlamour.setLevel(info.getCharmLevel());
        }

        // The value stays INVISIBLE in both cases, just as it does for the other two places.
        if (isFromRoom()) {
            thirdValue.setVisibility(View.INVISIBLE);
        } else {
            thirdValue.setVisibility(View.INVISIBLE);
        }
    }
}
