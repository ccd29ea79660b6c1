/*
 * Shows each report reason's title next to a check icon chosen from its isSelected flag. The
 * adapter only reflects that flag, so whatever toggles selection must notify the adapter before
 * the icon will change.
 */
package mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.caltatia.businessbase.network.bean.mine.ReportReason;
import com.caltatia.modulemine.R;

import org.jetbrains.annotations.NotNull;

public class ReportReasonAdapter  extends BaseQuickAdapter<ReportReason, BaseViewHolder> {
    public ReportReasonAdapter() {
        super(R.layout.item_report_reason);

    }


    @Override
    protected void convert(@NotNull BaseViewHolder holder, ReportReason content) {
        TextView tvReportReason=holder.getView(R.id.tv_report_name);
        ImageView imgSelected=holder.getView(R.id.iv_check);
        tvReportReason.setText(content.getTitle());

        // The icon is applied as the background, not as the image source. It is chosen on every
        // bind, so a recycled row does not keep the previous item's check state.
        imgSelected.setBackground(ContextCompat.getDrawable(tvReportReason.getContext(), (content.isSelected()?R.mipmap.icon_red_selected:R.mipmap.icon_red_unselected)));
    }


}
