/*
 * Binds emoji items into a grid of square cells sized from the screen width and the span count,
 * showing each item's drawable and hiding its name text. Taps report the bound item to whichever
 * listener is registered when the tap happens.
 */
package ui.expression;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.caltatia.businessbase.R;
import com.caltatia.businessbase.network.bean.system.EmojiItemData;

import java.util.ArrayList;
import java.util.List;

public class EmojiDetailAdapter extends RecyclerView.Adapter<EmojiDetailAdapter.EmojiViewHolder> {

    /**
     * Used as the divisor for cell size, so it must be nonzero. A change applies only to cells
     * bound afterwards.
     */
    public int spanCount;
    private Activity activity;
    private List<EmojiItemData> emojiList;
    private OnEmojiClickListener listener;

    public EmojiDetailAdapter(Activity activity, int spanCount) {
        this.activity = activity;
        this.spanCount = spanCount;
        emojiList = new ArrayList<>();
    }

    /**
     * Stores the given list itself, without copying, and redraws every row. A null list would make
     * getItemCount fail.
     */
    public void setEmojiList(List<EmojiItemData> emojiList) {
        this.emojiList = emojiList;
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public EmojiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EmojiViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_expression_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EmojiViewHolder holder, int position) {
        //表情内容
        EmojiItemData item = emojiList.get(position);
        //每个格子按列数平分屏幕宽度
        LinearLayout.LayoutParams llParam = (LinearLayout.LayoutParams) holder.mainLayout.getLayoutParams();
        // Cell side is the screen width split evenly: a 1080-pixel screen with spanCount 8 gives
        // 135-pixel cells.
        llParam.width = ScreenUtils.getScreenWidth() / spanCount;

        LinearLayout.LayoutParams ivTitleParam = (LinearLayout.LayoutParams) holder.titleImage.getLayoutParams();
        holder.titleImage.setImageResource(item.getDrawId());
        holder.nameText.setVisibility(View.GONE);

        llParam.height = ScreenUtils.getScreenWidth() / spanCount;
        // The image is 20dp smaller than its cell on each axis. At 3 pixels per dp that is 135 -
        // 60 = 75 pixels.
        ivTitleParam.width = ScreenUtils.getScreenWidth() / spanCount - SizeUtils.dp2px(20.0F);
        ivTitleParam.height = ScreenUtils.getScreenWidth() / spanCount - SizeUtils.dp2px(20.0F);

        // The modified params are set back so the views lay out again with the new sizes.
        holder.titleImage.setLayoutParams(ivTitleParam);
        holder.mainLayout.setLayoutParams(llParam);

        holder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one registered after binding still
                // receives clicks.
                if (listener != null) {
                    listener.onEmojiClick(item);
                }
            }
        });
    }

    public void setOnEmojiClickListener(OnEmojiClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return emojiList.size();
    }

    public interface OnEmojiClickListener {
        void onEmojiClick(EmojiItemData expressionItemBean);
    }

    class EmojiViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout mainLayout;
        private ImageView titleImage;
        private TextView nameText;

        public EmojiViewHolder(@NonNull View itemView) {
            super(itemView);
            mainLayout = itemView.findViewById(R.id.ll_main);
            titleImage = itemView.findViewById(R.id.iv_title);
            nameText = itemView.findViewById(R.id.tv_name);
        }
    }
}
