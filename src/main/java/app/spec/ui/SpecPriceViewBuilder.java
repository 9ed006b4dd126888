/*
 * Builds one spec-selection row: a description label above a wrapping flexbox list of spec
 * options, with the current choice's id handed to the adapter. Callers set the detail spec and
 * price specs through the chained setters, optionally add a listener, then call createView. The
 * detail spec's type picks which of the eight ids in the price specs counts as the current choice.
 * A tap moves the adapter's selection and reports the spec type, id and name to the listener.
 */
package app.spec.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.rental.commodity.R;
import com.rental.commodity.common_adapter.SpecAdapter;
import com.rental.leasehold_base.model.vo.BaseSpecPriceVos;
import com.rental.leasehold_base.model.vo.MallDetailSpecVo;
import com.rental.leasehold_base.model.vo.MallSpecVo;

import app.price.SpecTypeConstants;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class SpecPriceViewBuilder {

    private Context context;
    private MallDetailSpecVo detailSpec;

    private BaseSpecPriceVos priceSpecs;

    /**
     * Read when a click happens, not when createView runs, so a listener set after the view is
     * built still receives clicks.
     */
    private SpecPriceSelectListener listener;

    public SpecPriceViewBuilder(Context context) {
        this.context = context;
    }

    public View createView() {
        // Returns null instead of a view unless all three inputs are set, so callers must check
        // the result before adding it.
        if (context == null || detailSpec == null || priceSpecs == null) {
            return null;
        }

        // Stays 0 when the spec type matches none of the eight cases below.
        long select = 0;
        switch (detailSpec.getSpecType()) {
            case SpecTypeConstants.SPEC_TYPE_MEAL: {
                select = priceSpecs.getMealSpecId();
                break;
            }
            case SpecTypeConstants.SPEC_TYPE_RAM: {
                select = priceSpecs.getRamSpecId();
                break;
            }
            case SpecTypeConstants.SPEC_TYPE_TENANCY: {
                select = priceSpecs.getTenancySpecId();
                break;
            }

            case SpecTypeConstants.SPEC_TYPE_NETWORK: {
                select = priceSpecs.getNetworkSpecId();
                break;
            }
            case SpecTypeConstants.SPEC_TYPE_QUALITY: {
                select = priceSpecs.getQualitySpecId();
                break;
            }
            case SpecTypeConstants.SPEC_TYPE_COLOUR: {
                select = priceSpecs.getColourSpecId();
                break;
            }
            case SpecTypeConstants.SPEC_TYPE_SCREEN: {
                select = priceSpecs.getScreenSpecId();
                break;
            }
            case SpecTypeConstants.SPEC_TYPE_CONFIGURATION: {
                select = priceSpecs.getConfigurationSpecId();
                break;
            }
        }

        // Inflated with no parent, so the root's layout params are ignored until the caller
        // attaches the view to a container.
        View view = LayoutInflater.from(context).inflate(R.layout.yl_c_layout_spec_item, null);
        TextView descTv = view.findViewById(R.id.desc);
        RecyclerView specRcv = view.findViewById(R.id.specRcv);

        descTv.setText(detailSpec.getSpecTypeDesc());

        SpecAdapter specAdapter = new SpecAdapter(R.layout.yl_c_item_spec, select);
        // The flexbox manager wraps options onto new lines instead of one scrolling row.
        FlexboxLayoutManager mLayoutManager = new FlexboxLayoutManager(context);
        specRcv.setLayoutManager(mLayoutManager);
        specRcv.setAdapter(specAdapter);
        specAdapter.setList(detailSpec.getSpecVos());

        specAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The selection moves before the listener check, so the highlight updates even
                // when no listener is set.
                specAdapter.setSelectedPosition(position);
                if (listener != null) {
                    // The clicked item comes from the adapter's current data, which is the list
                    // passed to setList above.
                    MallSpecVo vo = specAdapter.getData().get(position);
                    listener.onSpecSelected(detailSpec.getSpecType(), vo.getMallSpecId(), vo.getSpecName());
                }
            }
        });
        return view;
    }

    public interface SpecPriceSelectListener {
        void onSpecSelected(int specType, long specId, String specName);
    }

    /**
     * Each setter returns this, so the calls can be chained before createView.
     */
    public SpecPriceViewBuilder setListener(SpecPriceSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public SpecPriceViewBuilder setDetailSpec(MallDetailSpecVo detailSpec) {
        this.detailSpec = detailSpec;
        return this;
    }

    public SpecPriceViewBuilder setPriceSpecs(BaseSpecPriceVos priceSpecs) {
        this.priceSpecs = priceSpecs;
        return this;
    }
}
