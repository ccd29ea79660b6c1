/*
 * Renders a recharge history list that mixes date header rows and record rows, using the same
 * item-type scheme as the points history. Amounts on record rows carry a cookie unit. The balance
 * view is filled in and then hidden. The description joins the title and the summary, and every
 * occurrence of the target user id in it becomes a blue tappable span that opens that user's
 * detail page.
 */
package mine.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.caltatia.businessbase.network.bean.mine.WalletDetailEntity;
import com.caltatia.businessbase.network.bean.mine.WalletRecordItemResponse;
import com.caltatia.businessbase.utils.ClickThrottle;
import com.caltatia.modulemine.R;

import app.router.MineRouter;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import com.qmuiteam.qmui.span.QMUITouchableSpan;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;

import org.jetbrains.annotations.NotNull;

public class RechargeDetailAdapter extends BaseMultiItemQuickAdapter<WalletDetailEntity, BaseViewHolder> implements LoadMoreModule {

    public RechargeDetailAdapter() {
        addItemType(WalletDetailEntity.TYPE_DATE, R.layout.item_integral_detail_date_title);
        // Date headers reuse the points-history date layout, and only record rows have a layout of
        // their own.
        addItemType(WalletDetailEntity.TYPE_DETAIL, R.layout.item_recharge_detail);
    }

    @Override
    protected void convert(@NonNull @NotNull BaseViewHolder helper, WalletDetailEntity item) {
        switch (item.getItemType()) {
            case WalletDetailEntity.TYPE_DATE:
                helper.setText(R.id.tv_date, item.getDate());
                break;
            case WalletDetailEntity.TYPE_DETAIL:
                WalletRecordItemResponse response = item.getWalletRecordItemResponse();
                helper.setText(R.id.tv_time, response.getTimeStr());
                // The unit is appended directly to the value, so an update of 20 shows as "20饼干".
                helper.setText(R.id.tv_income_integral, response.getUpdateNum() + "饼干");
                helper.setText(R.id.tv_balance, "余额:" + response.getBalance() + "饼干");
                // The balance text is set and then hidden with setGone(…, true), so it never shows
                // in this list.
                helper.setGone(R.id.tv_balance, true);
                QMUISpanTouchFixTextView textView = helper.getView(R.id.tv_description);
                textView.setMovementMethodDefault();
                // Title and summary are joined with no separator. With title "Gift" and summary
                // "from 123" the text becomes "Giftfrom 123", and a match that crosses the join is
                // still highlighted.
                textView.setText(highlightKeyword(textView, response.getTitle()+response.getSummary(), response.getTargetUid()));
                break;
        }
    }

    /**
     * Wraps each non-overlapping occurrence of keyword in content with a blue touchable span and
     * returns the result. Example: content "x7y7" with keyword "7" gets spans at [1,2) and [3,4).
     */
    private SpannableString highlightKeyword(TextView textView, String content, String keyword) {
        SpannableString spannableString = new SpannableString(content);
        // an empty keyword would match at the same index forever
        if (TextUtils.isEmpty(keyword)) {
            return spannableString;
        }
        int index = 0;
        // Searching resumes at the previous match's end, so matches never overlap.
        while ((index = content.indexOf(keyword, index)) > -1) {
            int end = index + keyword.length();
            // Normal and pressed text colours are the same and both background colours are 0, so
            // the span looks the same when pressed.
            QMUITouchableSpan clickableColorSpan = new QMUITouchableSpan(
                    ContextCompat.getColor(textView.getContext(), R.color.wanyu_color_ff2783e1),
                    ContextCompat.getColor(textView.getContext(), R.color.wanyu_color_ff2783e1),
                    0,
                    0) {
                @Override
                public void onSpanClick(View widget) {
                    // Drops the tap without routing when ClickThrottle reports a rapid click.
                    if (ClickThrottle.isRapidClickDefault()) {
                        return;
                    }
                    // keyword holds the target uid, so the tapped span opens that user's detail
                    // page.
                    MineRouter.INSTANCE.toUserDetailActivity(keyword, false);
                }
            };
            clickableColorSpan.setIsNeedUnderline(false);
            spannableString.setSpan(clickableColorSpan, index, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            index = end;
        }
        return spannableString;
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return null;
    }
}
