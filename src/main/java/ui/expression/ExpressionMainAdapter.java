/*
 * Shows a row of expression categories, highlighting the selected one by background colour and
 * drawing each icon from a local resource or from the bean's icon source. Taps report the adapter
 * position to the registered listener. The adapter never changes selection itself, so the
 * highlight moves only after the beans are updated and the list is reset or rebound.
 */
package ui.expression;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.caltatia.businessbase.R;
import com.caltatia.businessbase.network.bean.system.ExpressionMainBean;
import com.caltatia.businessbase.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ExpressionMainAdapter extends RecyclerView.Adapter<ExpressionMainAdapter.ExpressionMainViewHolder> {

    private List<ExpressionMainBean> expressionList;
    private OnExpressionSelectListener listener;
    //上下文
    private Context context;

    public ExpressionMainAdapter(Context context) {
        this.context = context;
        expressionList = new ArrayList<>();
    }

    /**
     * Keeps the given list without copying and redraws all rows. The list must not be null.
     */
    public void setExpressionList(List<ExpressionMainBean> expressionList) {
        this.expressionList = expressionList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ExpressionMainViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ExpressionMainViewHolder(LayoutInflater.from(context).inflate(R.layout.item_expression_main, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ExpressionMainViewHolder holder, int position) {
        ExpressionMainBean bean = expressionList.get(position);
        holder.mainLayout.setBackgroundColor(ContextCompat.getColor(context, bean.isSelect() ? R.color.wanyu_select_color : R.color.wanyu_white));
        // A positive drawable id takes priority. Zero or a negative id falls back to ImageLoader
        // with getIcon().
        if (bean.getDrawableId() > 0) {
            holder.photoImage.setImageResource(bean.getDrawableId());
        } else {
            ImageLoader.loadBlankPlaceholder(holder.photoImage.getContext(), bean.getIcon(), holder.photoImage);
        }
        holder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is captured at bind time, so it refers to the row as bound.
                    // Later list changes need a full refresh, as setExpressionList does, to keep
                    // it current.
                    listener.onExpressionSelected(position);
                }
            }
        });
    }

    public void setOnExpressionSelectListener(OnExpressionSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return expressionList.size();
    }

    /**
     * Receives the tapped row's index into the current list.
     */
    public interface OnExpressionSelectListener {
        void onExpressionSelected(int position);
    }

    class ExpressionMainViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout mainLayout;
        private ImageView photoImage;

        public ExpressionMainViewHolder(@NonNull View itemView) {
            super(itemView);
            mainLayout = itemView.findViewById(R.id.ll_main);
            photoImage = itemView.findViewById(R.id.iv_photo);
        }
    }
}
