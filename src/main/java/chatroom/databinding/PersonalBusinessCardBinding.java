/*
 * Collects typed references to the views of the dialog_fragment_room_personal_business_card
 * layout. These are the avatar and its frame, a border image, six badge icons and four info rows.
 * There are also texts for name, id, level, charm, wealth, family, follow, owner, room, online,
 * ruler and description, along with gender, glamour and level widgets, two SVGA animation views, a
 * tag RecyclerView and a divider. The class stores these references and puts no data into them.
 * Instances come from the static bind and inflate methods. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which pass the fixed
 * layout id to ViewDataBinding.
 */
package chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.caltatia.basewidgets.CircleImageView;
import com.caltatia.basewidgets.GenderView;
import com.caltatia.basewidgets.GlamourView;
import com.caltatia.basewidgets.LevelView;
import com.caltatia.modulechatroom.R;

/**
 * 个人名片弹窗
 */
public abstract class PersonalBusinessCardBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout avatarContainer;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final ImageView cardBorder;
    /**
     * The six badge icons are separate fields rather than an array, so code that fills badges by
     * position has to map each position to its field by hand.
     */
    @NonNull
    public final ImageView badgeIconFive;
    @NonNull
    public final ImageView badgeIconFour;
    @NonNull
    public final ImageView badgeIconOne;
    @NonNull
    public final ImageView badgeIconSix;
    @NonNull
    public final ImageView badgeIconThree;
    @NonNull
    public final ImageView badgeIconTwo;
    @NonNull
    public final TextView charmText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView familyText;
    @NonNull
    public final TextView followText;
    @NonNull
    public final GenderView genderView;
    @NonNull
    public final GlamourView glamourView;
    /**
     * The four info rows are likewise separate LinearLayout fields with no shared collection.
     */
    @NonNull
    public final LinearLayout infoRowFour;
    @NonNull
    public final LinearLayout infoRowOne;
    @NonNull
    public final LinearLayout infoRowThree;
    @NonNull
    public final LinearLayout infoRowTwo;
    @NonNull
    public final TextView idText;
    @NonNull
    public final LevelView levelView;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView onlineText;
    @NonNull
    public final TextView ownerText;
    @NonNull
    public final TextView roomText;
    @NonNull
    public final TextView rulerText;
    /**
     * Neither SVGA view is started or stopped here. Running and releasing their animations is up
     * to whoever holds the binding.
     */
    @NonNull
    public final SVGAImageView svgaBackground;
    @NonNull
    public final SVGAImageView svgaEffect;
    /**
     * Only the view reference is held; an adapter must be attached before any tags appear.
     */
    @NonNull
    public final RecyclerView tagList;
    @NonNull
    public final TextView wealthText;

    /**
     * The parameters are grouped roughly by view type. Within each same-typed group the names run
     * in alphabetical order, so the badges come as Five, Four, One, Six, Three, Two and the rows
     * as Four, One, Three, Two. After the badges and rows come the tag list, charmText,
     * svgaEffect, the other texts alphabetically from descText to wealthText, and divider last. A
     * subclass must pass views in exactly this sequence. The casts only check types, so same-typed
     * neighbours such as two badges or two texts could be exchanged without any error.
     */
    protected PersonalBusinessCardBinding(Object _bindingComponent, View _root, int _localFieldCount, GenderView genderView, LevelView levelView, SVGAImageView svgaBackground, ImageView cardBorder, CircleImageView avatarImage, FrameLayout avatarContainer, GlamourView glamourView, ImageView badgeIconFive, ImageView badgeIconFour, ImageView badgeIconOne, ImageView badgeIconSix, ImageView badgeIconThree, ImageView badgeIconTwo, LinearLayout infoRowFour, LinearLayout infoRowOne, LinearLayout infoRowThree, LinearLayout infoRowTwo, RecyclerView tagList, TextView charmText, SVGAImageView svgaEffect, TextView descText, TextView familyText, TextView followText, TextView idText, TextView levelText, TextView nameText, TextView onlineText, TextView ownerText, TextView roomText, TextView rulerText, TextView wealthText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are assigned in a different order from the parameters. Assignment order has
        // no effect, but matching each name to its parameter is what counts.
        this.avatarContainer = avatarContainer;
        this.avatarImage = avatarImage;
        this.cardBorder = cardBorder;
        this.badgeIconFive = badgeIconFive;
        this.badgeIconFour = badgeIconFour;
        this.badgeIconOne = badgeIconOne;
        this.badgeIconSix = badgeIconSix;
        this.badgeIconThree = badgeIconThree;
        this.badgeIconTwo = badgeIconTwo;
        this.charmText = charmText;
        this.descText = descText;
        this.divider = divider;
        this.familyText = familyText;
        this.followText = followText;
        this.genderView = genderView;
        this.glamourView = glamourView;
        this.infoRowFour = infoRowFour;
        this.infoRowOne = infoRowOne;
        this.infoRowThree = infoRowThree;
        this.infoRowTwo = infoRowTwo;
        this.idText = idText;
        this.levelView = levelView;
        this.levelText = levelText;
        this.nameText = nameText;
        this.onlineText = onlineText;
        this.ownerText = ownerText;
        this.roomText = roomText;
        this.rulerText = rulerText;
        this.svgaBackground = svgaBackground;
        this.svgaEffect = svgaEffect;
        this.tagList = tagList;
        this.wealthText = wealthText;
    }

    @Deprecated
    public static PersonalBusinessCardBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast throws ClassCastException if the binding found for the view is of another type,
        // for example when the view came from a different layout.
        return (PersonalBusinessCardBinding)bind(component, view, R.layout.dialog_fragment_room_personal_business_card);
    }

    @Deprecated
    @NonNull
    public static PersonalBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.dialog_fragment_room_personal_business_card, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PersonalBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The result has no parent and no parent layout params until the dialog fragment installs
        // the root view.
        return inflateInternal(inflater, R.layout.dialog_fragment_room_personal_business_card, null, false, component);
    }

    public static PersonalBusinessCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PersonalBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PersonalBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component may be null when none has been registered.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
