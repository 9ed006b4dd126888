/*
 * Bottom dialog that lets the user pick one relation type from a two-column grid and reports it
 * through a listener. initContent inflates the layout and fills the adapter from the session's
 * config response. Taps on grid items only record a position in the adapter. The complete button
 * reads that stored position at press time, reports it and closes the dialog. The listener is read
 * when the button is pressed, so it can be set before or after initContent runs.
 */
package app.order.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rental.leasehold_base.utils.GridSpacingItemDecoration;
import com.rental.order.R;
import com.rental.order.adapter.RelationAdapter;
import com.rental.order.databinding.YlODialogRelationBinding;

import dialog.BottomDialog;
import app.util.AppSession;
import app.util.ScreenUtils;

public class RelationDialog extends BottomDialog {

    public RelationDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Null until setOnRelationSelectListener is called; while it is null, the complete button only
     * dismisses.
     */
    private RelationSelectListener listener;

    public interface RelationSelectListener {
        void onRelationSelected(int code, String text);
    }

    private YlODialogRelationBinding binding;

    @Override
    public void initContent() {
        // 使用 DataBinding 加载视图
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.yl_o_dialog_relation, null, false);
        setContentView(binding.getRoot());  // 设置根视图（从 DataBinding 获取的）

        RelationAdapter relationAdapter = new RelationAdapter(R.layout.yl_o_item_relation);
        binding.relationList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Two columns to match the layout manager, with 22 dp of spacing converted to pixels for
        // the current screen.
        binding.relationList.addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtils.dp2px(getContext(), 22.0F), true));
        binding.relationList.setAdapter(relationAdapter);

        relationAdapter.setList(AppSession.getConfigResponse().getRelationType());
        relationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Only stores the position; nothing reaches the listener until the complete button
                // is pressed.
                relationAdapter.setSelectedPosition(i);
            }
        });
        // 2. 设置点击事件的监听器
        binding.completeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Sends the selected item's pos as the code and its detail as the text, both
                    // read from the adapter's current data.
                    listener.onRelationSelected(relationAdapter.getData().get(relationAdapter.getSelectedPosition()).getPos(), relationAdapter.getData().get(relationAdapter.getSelectedPosition()).getDetail());
                }
                // Runs whether or not a listener is set.
                dismiss();
            }
        });

    }

    public void setOnRelationSelectListener(RelationSelectListener listener) {
        this.listener = listener;
    }
}
