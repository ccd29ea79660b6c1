/*
 * Shows the top three entries of a ranking as a podium header. The constructor inflates one layout
 * into this FrameLayout and keeps each slot's avatar, badge, name, gender, level, glamour and
 * value views. Callers fill a slot with setChampion, setSecondPlace or setThirdPlace, which store
 * the RankInfo and bind its fields. resetAllPlaces clears all three stored entries and views,
 * while each single reset method changes only the views and keeps the stored entry. onClick reads
 * the stored entry for the tapped slot, so a slot that was never set, or was cleared by
 * resetAllPlaces, ignores taps.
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
import com.caltatia.businessbase.utils.ClickThrottle;
import com.caltatia.businessbase.utils.ImageLoader;
import com.caltatia.modulerank.R;

import app.router.MineRouter;

public class TrueLoveTopRankLayout extends FrameLayout implements View.OnClickListener {
    /**
     * Kept from the constructor for the image loader calls in the set methods.
     */
    private Context context;
    private boolean fromRoom;
    private String rankCode;
    /**
     * Entry last bound to the first slot. It is null until setChampion runs and again after
     * resetAllPlaces, and onClick reads it to get the uid.
     */
    private RankInfo championInfo;
    private RankInfo secondPlaceInfo;
    private RankInfo thirdPlaceInfo;

    /**
     * Each slot has the same eight views. The desc container is hidden by the reset methods and
     * shown by the set methods.
     */
    private LinearLayout championDesc;
    private CircleImageView championAvatar;
    private ImageView championNobel;
    private TextView championUsername;
    private GenderView championGender;
    private LevelView championLevel;
    private GlamourView championGlamour;
    private TextView championValue;

    private LinearLayout secondDesc;
    private CircleImageView secondAvatar;
    private ImageView secondNobel;
    private TextView secondUsername;
    private GenderView secondGender;
    private LevelView secondLevel;
    private GlamourView secondGlamour;
    private TextView secondValue;

    private LinearLayout thirdDesc;
    private CircleImageView thirdAvatar;
    private ImageView thirdNobel;
    private TextView thirdUsername;
    private GenderView thirdGender;
    private LevelView thirdLevel;
    private GlamourView thirdGlamour;
    private TextView thirdValue;

    public void setRankCode(String rankCode) {
        this.rankCode = rankCode;
    }

    /**
     * Every constructor chains down to the three-argument one, so each inflation path runs the
     * same view lookup.
     */
    public TrueLoveTopRankLayout(@NonNull Context context) {
        this(context, null);
    }

    public TrueLoveTopRankLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrueLoveTopRankLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // With attachToRoot true, the inflated views become children of this FrameLayout and
        // rootView is this layout itself. Only the three slot containers get this class as click
        // listener, and their ids must match the ones tested in onClick.
        View rootView = LayoutInflater.from(context).inflate(R.layout.header_true_love_top_list, this, true);
        // 冠军
        rootView.findViewById(R.id.ll_champion).setOnClickListener(this);
        championAvatar = rootView.findViewById(R.id.iv_champion_avatar);
        championNobel = rootView.findViewById(R.id.iv_champion_nobel);
        championUsername = rootView.findViewById(R.id.tv_champion_username);
        championValue = rootView.findViewById(R.id.tv_champion_value);
        championGender = rootView.findViewById(R.id.iv_champion_gender_view);
        championLevel = rootView.findViewById(R.id.level_champion);
        championGlamour = rootView.findViewById(R.id.glamour_view_champion);
        championDesc = rootView.findViewById(R.id.ll_champion_desc);
        // 亚军
        rootView.findViewById(R.id.ll_the_second_place).setOnClickListener(this);
        secondAvatar = rootView.findViewById(R.id.iv_the_second_place_avatar);
        secondNobel = rootView.findViewById(R.id.iv_the_second_place_nobel);
        secondUsername = rootView.findViewById(R.id.tv_the_second_place_username);
        secondValue = rootView.findViewById(R.id.tv_the_second_place_value);
        secondGender = rootView.findViewById(R.id.iv_second_place_gender_view);
        secondLevel = rootView.findViewById(R.id.level_the_second_place);
        secondGlamour = rootView.findViewById(R.id.glamour_view_the_second_place);
        secondDesc = rootView.findViewById(R.id.ll_the_second_place_desc);
        // 季军
        rootView.findViewById(R.id.ll_the_third_place).setOnClickListener(this);
        thirdAvatar = rootView.findViewById(R.id.iv_the_third_place_avatar);
        thirdNobel = rootView.findViewById(R.id.iv_the_third_place_nobel);
        thirdUsername = rootView.findViewById(R.id.tv_the_third_place_username);
        thirdValue = rootView.findViewById(R.id.tv_the_third_place_value);
        thirdGender = rootView.findViewById(R.id.iv_the_third_place_gender_view);
        thirdLevel = rootView.findViewById(R.id.level_the_third_place);
        thirdGlamour = rootView.findViewById(R.id.glamour_view_the_third_place);
        thirdDesc = rootView.findViewById(R.id.ll_the_third_place_desc);
    }

    /**
     * Nulls the stored entries before resetting the views, so taps on any slot are ignored until a
     * set method runs again.
     */
    public void resetAllPlaces() {
        this.championInfo = null;
        this.secondPlaceInfo = null;
        this.thirdPlaceInfo = null;
        resetChampion();
        resetSecondPlace();
        resetThirdPlace();
    }

    /**
     * Restores the empty look with the default avatar and placeholder name. The value is made
     * INVISIBLE rather than GONE so it keeps its space. Level and glamour views are left as they
     * were.
     */
    public void resetChampion() {
        championDesc.setVisibility(GONE);
        championAvatar.setImageResource(R.drawable.ic_true_love_default_photo);
        championNobel.setVisibility(GONE);
        championUsername.setText("虚位以待");
        championGender.setVisibility(GONE);
        championValue.setVisibility(INVISIBLE);
    }

    /**
     * Same steps as resetChampion, for the second slot.
     */
    public void resetSecondPlace() {
        secondDesc.setVisibility(GONE);
        secondAvatar.setImageResource(R.drawable.ic_true_love_default_photo);
        secondNobel.setVisibility(GONE);
        secondUsername.setText("虚位以待");
        secondGender.setVisibility(GONE);
        secondValue.setVisibility(INVISIBLE);
    }

    /**
     * Same steps as resetChampion, for the third slot.
     */
    public void resetThirdPlace() {
        thirdDesc.setVisibility(GONE);
        thirdAvatar.setImageResource(R.drawable.ic_true_love_default_photo);
        thirdNobel.setVisibility(GONE);
        thirdUsername.setText("虚位以待");
        thirdGender.setVisibility(GONE);
        thirdValue.setVisibility(INVISIBLE);
    }

    @Override
    public void onClick(View view) {
        // Returns early when the throttle check reports a rapid click, so repeated fast taps are
        // dropped.
        if (ClickThrottle.isRapidClickDefault()) {
            return;
        }
        // Branches on the tapped container's id. A slot with no stored entry falls through without
        // action.
        int id = view.getId();
        if (id == R.id.ll_champion) {
            if (championInfo != null) {
                MineRouter.INSTANCE.toUserDetailActivity(String.valueOf(championInfo.getUid()), false);
            }
        } else if (id == R.id.ll_the_second_place) {
            if (secondPlaceInfo != null) {
                MineRouter.INSTANCE.toUserDetailActivity(String.valueOf(secondPlaceInfo.getUid()), false);
            }
        } else if (id == R.id.ll_the_third_place) {
            if (thirdPlaceInfo != null) {
                MineRouter.INSTANCE.toUserDetailActivity(String.valueOf(thirdPlaceInfo.getUid()), false);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public void setChampion(RankInfo rankInfo) {
        // Stores the entry so onClick can read its uid. rankInfo must not be null, because its
        // getters are called right after.
        championInfo = rankInfo;
        championDesc.setVisibility(VISIBLE);
        // Passes 86 as the width argument to the loader, the same value used for all three slots.
        ImageLoader.loadImageWithWidth(this.context, rankInfo.getAvatar(), championAvatar, 86.0F);
        // The badge shows only when noble info exists and its level is above zero. For example,
        // level 0 or missing info goes to the else branch, which also hides a badge left from an
        // earlier entry.
        if (rankInfo.getNobleInfo() != null && rankInfo.getNobleInfo().getLevel() > 0) {
            championNobel.setVisibility(VISIBLE);
            ImageLoader.loadImage(context, rankInfo.getNobleInfo().getTagSrc(), championNobel);
        } else {
            championNobel.setVisibility(GONE);
        }
        championUsername.setText(rankInfo.getUsername());
        // getRankName returns an empty string, so the value text is just the formatted rank value.
        // The SuppressLint annotation covers this concatenation.
        championValue.setText(getRankName() + rankInfo.getRankValueFormat());
        AppPrefs.hasVipType(rankInfo.getVipInfo());
        // Name and value are always set to the same white color, whatever the entry.
        championUsername.setTextColor(getResources().getColor(R.color.wanyu_white));
        championValue.setTextColor(ContextCompat.getColor(championValue.getContext(), R.color.wanyu_white));
        championGender.setGender(rankInfo.getGender());
        championGender.setVisibility(VISIBLE);
        championLevel.setLevel(rankInfo.getLevel());
        championGlamour.setLevel(rankInfo.getCharmLevel());
        // The glamour level is set, but its view is hidden on every call, so it does not appear in
        // this header.
        championGlamour.setVisibility(GONE);
        // Made visible last, undoing the INVISIBLE state that resetChampion leaves.
        championValue.setVisibility(VISIBLE);
    }

    @SuppressLint("SetTextI18n")
    public void setSecondPlace(RankInfo rankInfo) {
        // Same binding as setChampion, for the second slot. The name, color and value calls come
        // in a different order, but they touch separate properties, so the result is the same.
        secondPlaceInfo = rankInfo;
        secondDesc.setVisibility(VISIBLE);
        ImageLoader.loadImageWithWidth(this.context, rankInfo.getAvatar(), secondAvatar, 86.0F);
        if (rankInfo.getNobleInfo() != null && rankInfo.getNobleInfo().getLevel() > 0) {
            secondNobel.setVisibility(VISIBLE);
            ImageLoader.loadImage(context, rankInfo.getNobleInfo().getTagSrc(), secondNobel);
        } else {
            secondNobel.setVisibility(GONE);
        }
        secondUsername.setText(rankInfo.getUsername());
        AppPrefs.hasVipType(rankInfo.getVipInfo());
        secondUsername.setTextColor(getResources().getColor(R.color.wanyu_white));
        secondValue.setText(getRankName() + rankInfo.getRankValueFormat());
        secondValue.setTextColor(ContextCompat.getColor(secondValue.getContext(), R.color.wanyu_white));
        secondGender.setGender(rankInfo.getGender());
        secondGender.setVisibility(VISIBLE);
        secondLevel.setLevel(rankInfo.getLevel());
        secondGlamour.setLevel(rankInfo.getCharmLevel());
        secondGlamour.setVisibility(GONE);
        secondValue.setVisibility(VISIBLE);
    }

    @SuppressLint("SetTextI18n")
    public void setThirdPlace(RankInfo rankInfo) {
        // Same binding as setChampion, for the third slot.
        thirdPlaceInfo = rankInfo;
        thirdDesc.setVisibility(VISIBLE);
        ImageLoader.loadImageWithWidth(this.context, rankInfo.getAvatar(), thirdAvatar, 86.0F);
        if (rankInfo.getNobleInfo() != null && rankInfo.getNobleInfo().getLevel() > 0) {
            thirdNobel.setVisibility(VISIBLE);
            ImageLoader.loadImage(context, rankInfo.getNobleInfo().getTagSrc(), thirdNobel);
        } else {
            thirdNobel.setVisibility(GONE);
        }
        thirdUsername.setText(rankInfo.getUsername());
        thirdValue.setText(getRankName() + rankInfo.getRankValueFormat());
        AppPrefs.hasVipType(rankInfo.getVipInfo());
        thirdUsername.setTextColor(getResources().getColor(R.color.wanyu_white));
        thirdValue.setTextColor(ContextCompat.getColor(thirdValue.getContext(), R.color.wanyu_white));
        thirdGender.setGender(rankInfo.getGender());
        thirdGender.setVisibility(VISIBLE);
        thirdLevel.setLevel(rankInfo.getLevel());
        thirdGlamour.setLevel(rankInfo.getCharmLevel());
        thirdGlamour.setVisibility(GONE);
        thirdValue.setVisibility(VISIBLE);
    }

    public void setFromRoom(boolean fromRoom) {
        this.fromRoom = fromRoom;
    }

    /**
     * Always returns an empty string, so it adds no prefix to the value text in the three set
     * methods.
     */
    private String getRankName() {
        return "";
    }
}
