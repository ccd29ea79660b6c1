/*
 * Shows one page of emoji in a grid and reports taps to a listener. newInstance fills both the
 * fields and the arguments Bundle. onCreateView inflates the layout, restores span count and type
 * from the arguments, and then calls initView. initView wires a GridLayoutManager and an adapter
 * with that span count and installs a click handler. The handler picks content and path according
 * to the type and passes them, with the type, to the listener.
 */
package app.emoji;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.caltatia.businessbase.R;
import com.caltatia.businessbase.network.bean.system.EmojiItemData;

import java.util.List;

import expression.ExpressionClickListener;

import ui.expression.EmojiDetailAdapter;

public class EmojiFragment extends Fragment {
    private RecyclerView recyclerView;
    private List<EmojiItemData> emojiList;
    private EmojiDetailAdapter adapter;
    private int spanCount;
    private int emojiType;

    private ExpressionClickListener listener;

    /**
     * List and listener live only in fields; span count and type are also kept in the arguments
     * Bundle. An instance the framework recreates starts with the list and listener null.
     */
    public static EmojiFragment newInstance(List<EmojiItemData> emojiList, int spanCount, int type, ExpressionClickListener listener) {
        EmojiFragment fragment = new EmojiFragment();
        Bundle args = new Bundle();
        args.putInt("span_count", spanCount);
        args.putInt("emoji_type", type);
        fragment.setArguments(args);
        fragment.emojiList = emojiList;
        fragment.spanCount = spanCount;
        fragment.emojiType = type;
        fragment.listener = listener;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent the root's XML layout params are not resolved against a container;
        // the fragment framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_expression_main, null);
        Bundle args = getArguments();
        if (args != null) {
            // The current field values serve as defaults, so a missing key keeps whatever
            // newInstance set.
            spanCount = args.getInt("span_count", spanCount);
            emojiType = args.getInt("emoji_type", emojiType);
        }
        // initView must run after the arguments are read, because both the layout manager and the
        // adapter take the span count restored above.
        initView(view);
        return view;
    }

    public void initView(View root) {
        recyclerView = root.findViewById(R.id.rv_expression);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), spanCount));
        adapter = new EmojiDetailAdapter(getActivity(), spanCount);
        recyclerView.setAdapter(adapter);
        // A null list skips setEmojiList, so the grid is built but no items are handed to the
        // adapter here.
        if (emojiList != null) {
            adapter.setEmojiList(emojiList);
        }
        adapter.setOnEmojiClickListener(new EmojiDetailAdapter.OnEmojiClickListener() {
            @Override
            public void onEmojiClick(EmojiItemData data) {
                String emojiContent;
                String emojiPath;
                if (emojiType == 2) {
                    // type 2 uses the item's code as both content and path
                    emojiContent = data.getCode();
                    emojiPath = data.getCode();
                } else {
                    // Any type other than 2 uses the title as content and the icon source as path.
                    emojiContent = data.getTitle();
                    emojiPath = data.getIconSrc();
                }
                // A null listener drops the tap silently, including the log line.
                if (listener != null) {
                    LogUtils.d("Torvan emojiPath: " + emojiPath + " content: " + emojiContent);
                    listener.onExpressionClick(emojiContent, emojiPath, emojiType);
                }

            }
        });

    }
}
