/*
 * Drives an expression picker made of a horizontal tab strip and a ViewPager of EmojiFragment
 * pages. init copies the groups from EmojiUtils into tab beans and one fragment per group, then
 * wires tab taps to page changes and page changes back to the tab selection, so both stay in step.
 * The click listener is handed to each fragment when it is created, so setExpressionListener must
 * be called before init. The send and delete buttons report to the separate action listener, which
 * may be set at any time.
 */
package expression;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.caltatia.businessbase.R;
import com.caltatia.businessbase.network.bean.system.ExpressionMainBean;
import com.caltatia.businessbase.utils.EmojiUtils;

import java.util.ArrayList;
import java.util.List;

import ui.expression.ExpressionMainAdapter;
import ui.expression.TitledFragmentPagerAdapter;

import app.emoji.EmojiFragment;

public class ExpressionPanel {

    /**
     * Only the value held when init runs reaches the fragments; assigning a new listener later
     * does not change pages already built.
     */
    public ExpressionClickListener listener ;

    private  List<ExpressionMainBean> expressionList ;
    private  List<Fragment> fragments;

    /**
     * Mode given to init: 1 shows the send and delete buttons, 11 shows them and loads through
     * loadExpressionsForEdit, and any other value hides them.
     */
    private int type ;
    private boolean visible = true;
    private RecyclerView recyclerView;
    private ViewPager viewPager;
    private ExpressionMainAdapter tabAdapter;
    private TitledFragmentPagerAdapter pagerAdapter;
    private ExpressionActionListener actionListener;

    public void init(FragmentActivity activity , View view, int type){
        this.type = type ;
        expressionList = new ArrayList<>();
        fragments = new ArrayList<>();

        // Both buttons are visible here only for type 1; the type 11 branch below turns them back
        // on.
        view.findViewById(R.id.iv_send).setVisibility(type == 1 ? View.VISIBLE:View.GONE);
        view.findViewById(R.id.iv_delete).setVisibility(type == 1 ? View.VISIBLE:View.GONE);
        // The edit loader follows the same steps as loadExpressions, so both modes produce the
        // same tabs and pages.
        if(type == 11){
            loadExpressionsForEdit();
            view.findViewById(R.id.iv_send).setVisibility(View.VISIBLE);
            view.findViewById(R.id.iv_delete).setVisibility(View.VISIBLE);
        }else{
            loadExpressions();
        }
        // Handlers are attached whatever the type, so hidden buttons still keep them.
        view.findViewById(R.id.iv_send).setOnClickListener(this::onSendClick);
        view.findViewById(R.id.iv_delete).setOnClickListener(this::onDeleteClick);


        //// 初始化RecyclerView 和ViewPager
        recyclerView = view.findViewById(R.id.rv_item_expression_main);
        viewPager = view.findViewById(R.id.vp_expression_main);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        tabAdapter = new ExpressionMainAdapter(activity);
        recyclerView.setAdapter(tabAdapter);
        // The loader has already filled this list, so the tabs first appear with the first group
        // selected.
        tabAdapter.setExpressionList(expressionList);
        tabAdapter.setOnExpressionSelectListener(new ExpressionMainAdapter.OnExpressionSelectListener() {
            @Override
            public void onExpressionSelected(int position) {
                viewPager.setCurrentItem(position);
            }
        });
        // One empty title per group keeps the titles list the same size as the fragments list
        // given to the pager adapter.
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < expressionList.size(); i ++) {
            titles.add("");
        }

        this.pagerAdapter = new TitledFragmentPagerAdapter(activity.getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        // The limit equals the number of groups, so every page stays alive while swiping; with 3
        // groups the limit is 3.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Clears every flag and then marks the shown page's tab, so exactly one tab is
                // selected; position indexes expressionList because both lists were built in the
                // same order.
                for (ExpressionMainBean expressionMainBean : expressionList) {
                    expressionMainBean.setSelect(false);
                }
                expressionList.get(position).setSelect(true);
                tabAdapter.setExpressionList(expressionList);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setOffscreenPageLimit(titles.size());

    }
    /**
     * Stores the flag and, only when hiding, asks both adapters to refresh; the null checks allow
     * a call before init.
     */
    public void setVisible(boolean visible){
        this.visible = visible ;
        if(!visible){
            if(tabAdapter != null){
                tabAdapter.notifyDataSetChanged();
            }
            if(pagerAdapter != null){
                pagerAdapter.notifyDataSetChanged();
            }
        }
    }
    public void setActionListener(ExpressionActionListener listener){
        this.actionListener = listener ;
    }

    public void setExpressionListener(ExpressionClickListener listener){
           this.listener = listener ;
    }

    /**
     * Both button handlers do nothing while no action listener is set.
     */
    private void onSendClick(View view){
        if(actionListener != null){
            actionListener.onSend();
        }
    }

    private void onDeleteClick(View view){
        if(actionListener != null){
            actionListener.onDelete();
        }
    }

    /**
     * Builds one tab bean and one fragment per group, in order, so index i of expressionList and
     * of fragments describe the same group. The first tab starts selected, and a group without an
     * icon falls back to a built-in label drawable. Groups of type 1 pass 7 to newInstance and all
     * others pass 4, along with the group's data, its type and the current listener.
     */
    private void loadExpressions(){
        ArrayList<ExpressionMainBean> expressions = EmojiUtils.getExpressions();

        for(int i = 0 ; i < expressions.size(); i++){
            ExpressionMainBean expressionMainBean = expressions.get(i);

            // The new bean carries only the icon and the selection state; the group's data goes to
            // its fragment instead.
            ExpressionMainBean expressionMainNewBean = new ExpressionMainBean();
            expressionMainNewBean.setIcon(expressionMainBean.getIcon());
            if (i == 0) {
                expressionMainNewBean.setSelect(true);
            } else {
                expressionMainNewBean.setSelect(false);
            }
            if(TextUtils.isEmpty(expressionMainNewBean.getIcon())) {
                expressionMainNewBean.setDrawableId(R.mipmap.icon_emoij_label);
            }
            expressionList.add(expressionMainNewBean);
            if(expressionMainBean.getType() == 1) {
                fragments.add(EmojiFragment.newInstance(expressionMainBean.getData(), 7, expressionMainBean.getType(), this.listener));
            }else {
                fragments.add(EmojiFragment.newInstance(expressionMainBean.getData(), 4, expressionMainBean.getType(), this.listener));
            }
        }
    }

    /**
     * Used only when init gets type 11; its loop matches loadExpressions step for step.
     */
    private void loadExpressionsForEdit(){
        ArrayList<ExpressionMainBean> expressions = EmojiUtils.getExpressions();

        for(int i = 0 ; i < expressions.size(); i++){
            ExpressionMainBean expressionMainBean = expressions.get(i);

            ExpressionMainBean expressionMainNewBean = new ExpressionMainBean();
            expressionMainNewBean.setIcon(expressionMainBean.getIcon());
            if (i == 0) {
                expressionMainNewBean.setSelect(true);
            } else {
                expressionMainNewBean.setSelect(false);
            }
            if(TextUtils.isEmpty(expressionMainNewBean.getIcon())) {
                expressionMainNewBean.setDrawableId(R.mipmap.icon_emoij_label);
            }
            expressionList.add(expressionMainNewBean);
            if(expressionMainBean.getType() == 1) {
                fragments.add(EmojiFragment.newInstance(expressionMainBean.getData(), 7, expressionMainBean.getType(), this.listener));
            }else {
                fragments.add(EmojiFragment.newInstance(expressionMainBean.getData(), 4, expressionMainBean.getType(), this.listener));
            }
        }


    }




    /**
     * Receives the send and delete button taps.
     */
    public interface ExpressionActionListener {
        public void onDelete();
        public void onSend();

    }

}
