/*
 * Renders a points-history list that mixes date header rows and record rows, with the layout for
 * each item chosen by getItemType. Record rows show the time, the points change, the balance and a
 * summary. In that summary every occurrence of the target user id becomes a blue tappable span
 * that opens that user's detail page.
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

/**
 * @desc: 积分明细适配器
 */
public class IntegralDetailAdapter extends BaseMultiItemQuickAdapter<WalletDetailEntity, BaseViewHolder> implements LoadMoreModule {

  public IntegralDetailAdapter() {
    // Each item type must be mapped to a layout before binding. convert switches on the same two
    // constants.
    addItemType(WalletDetailEntity.TYPE_DATE, R.layout.item_integral_detail_date_title);
    addItemType(WalletDetailEntity.TYPE_DETAIL, R.layout.item_integral_detail);
  }

  @Override
  protected void convert(@NonNull @NotNull BaseViewHolder helper, WalletDetailEntity item) {
    // An item whose type matches neither constant is left unbound by this switch.
    switch (item.getItemType()) {
      case WalletDetailEntity.TYPE_DATE:
        helper.setText(R.id.tv_date, item.getDate());
        break;
      case WalletDetailEntity.TYPE_DETAIL:
        WalletRecordItemResponse response = item.getWalletRecordItemResponse();
        helper.setText(R.id.tv_time, response.getTimeStr());
        // The points unit is appended with no space, so an update of 50 shows as "50积分".
        helper.setText(R.id.tv_income_integral, response.getUpdateNum() + "积分");
        helper.setText(R.id.tv_balance, "余额:" + response.getBalance() + "积分");
        QMUISpanTouchFixTextView textView = helper.getView(R.id.tv_description);
        // Turns on span touch handling so the touchable spans built below respond to taps.
        textView.setMovementMethodDefault();
        // The target uid serves as the keyword, so occurrences of the user id inside the summary
        // become the links.
        textView.setText(highlightKeyword(textView, response.getSummary(), response.getTargetUid()));
        break;
    }
  }

  /**
   * Covers each non-overlapping occurrence of keyword in content with a blue touchable span and
   * returns the result. Example: content "a12b12" with keyword "12" gets spans at [1,3) and [4,6).
   */
  private SpannableString highlightKeyword(TextView textView, String content, String keyword) {
    SpannableString spannableString = new SpannableString(content);
    // an empty keyword would match at the same index forever
    if (TextUtils.isEmpty(keyword)) {
      return spannableString;
    }
    int index = 0;
    // The next search starts at the end of the previous match, not one past its start. For
    // example, "aaa" with keyword "aa" yields only [0,2).
    while ((index = content.indexOf(keyword, index)) > -1) {
      int end = index + keyword.length();
      // Passes the same colour for normal and pressed text and 0 for both background colours, so
      // pressing a span does not change how it looks.
      QMUITouchableSpan clickableColorSpan = new QMUITouchableSpan(
        ContextCompat.getColor(textView.getContext(), R.color.wanyu_color_ff2783e1),
        ContextCompat.getColor(textView.getContext(), R.color.wanyu_color_ff2783e1),
        0,
        0) {
        @Override
        public void onSpanClick(View widget) {
          // When ClickThrottle reports a rapid click the tap is dropped and the router is not
          // called.
          if (ClickThrottle.isRapidClickDefault()) {
            return;
          }
          // Captures keyword, which is the target uid, as the id of the user page to open.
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
