/*
 * Receives category and item pages, or an error signal for either list, from MallPresenter.
 */
package app.mall;

import com.rental.leasehold_base.model.vo.MallCategoryVo;
import com.rental.leasehold_base.model.vo.MallItemVo;

import app.common.BaseView;

import java.util.List;

public interface MallView extends BaseView {
    void showMallCategories(List<MallCategoryVo> categories);

    void showCategoriesError();

    void showMallItems(List<MallItemVo> catalog);

    void showItemsError();
}
