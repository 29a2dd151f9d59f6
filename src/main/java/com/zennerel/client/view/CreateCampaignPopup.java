/*
 * Shows a popup where the user picks one campaign option for a service and confirms it. show
 * inflates the popup, wires its views and asks the presenter to fetch campaigns for serviceId. The
 * presenter is built in the constructor with this class as its view, and it answers through
 * showCampaignInfo, which fills the grid and the price range. Tapping a grid item stores that
 * item's cppId and updates the amount and price. The close and confirm buttons hand control back
 * to the caller through CampaignListener.
 */
package com.zennerel.client.view;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zennerel.android.jlfhz.R;
import com.zennerel.baselib.utils.ScreenUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IStepCollagePerPricdEntity;
import com.zennerel.client.helper.ImageLoader;
import com.zennerel.client.mvp.presenter.impl.CampaignPresenterImpl;
import com.zennerel.client.mvp.presenter.contract.CampaignPresenter;
import com.zennerel.client.mvp.ui.adapter.CampaignAmountAdapter;
import com.zennerel.client.mvp.ui.view.CampaignView;
import com.zennerel.client.mvp.ui.utils.PopupWindowUtils;
import com.zennerel.client.view.recyclerView.decoration.GridSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CreateCampaignPopup implements View.OnClickListener, CampaignView {

    private Activity activity;
    private PopupWindow popupWindow;
    private ImageView coverImage;
    private TextView priceText, amountText;
    private ImageView closeButton;
    private RecyclerView amountList;
    private TextView confirmButton;

    private CampaignAmountAdapter adapter;
    private List<IStepCollagePerPricdEntity.IListBean> campaignList;

    private CampaignPresenter presenter;

    /**
     * Id of the last tapped option; it stays null until onAmountSelected runs, and it is the value
     * onConfirm passes out.
     */
    private String selectedCampaignId;
    private String serviceId;

    private CampaignListener listener;

    public CreateCampaignPopup(Activity activity, String serviceId, CampaignListener listener) {
        this.activity = activity;
        this.serviceId = serviceId;
        this.listener = listener;
        this.presenter = new CampaignPresenterImpl(this);
    }

    /**
     * Must run before setConfirmEnabled or dismiss, since the popup and the confirm button are
     * only created here.
     */
    public void show(View anchor){
        //定义pop变量
        popupWindow = PopupWindowUtils.createPopupWindow(activity, R.layout.pop_create_group_campaign, anchor, true );

        //获取pop的view
        View contentView = popupWindow.getContentView();

        //initPopupViews
        initPopupViews(contentView);

        //loadCampaigns
        loadCampaigns();
    }

    private void initPopupViews(View contentView) {
        coverImage = contentView.findViewById(R.id.iv_campaign_pic);
        priceText = contentView.findViewById(R.id.tv_price);
        amountText = contentView.findViewById(R.id.tv_campaign_amount);
        closeButton = contentView.findViewById(R.id.iv_pop_close);
        amountList = contentView.findViewById(R.id.rv_campaign_amount_list);
        //recyclerView
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 5);
        amountList.addItemDecoration(new GridSpaceItemDecoration(5, ScreenUtils.dpToPx(10), false));
        amountList.setLayoutManager(gridLayoutManager);

        adapter = new CampaignAmountAdapter(new ArrayList<>());
        adapter.setOnAmountSelectListener(new CampaignAmountAdapter.OnAmountSelectListener() {
            @Override
            public void onAmountSelected(int position) {
                // position indexes campaignList, which is the same list handed to the adapter in
                // showCampaignInfo, so adapter positions and list indexes line up.
                selectedCampaignId = campaignList.get(position).getCppId();
                amountText.setText(campaignList.get(position).getPerson_nums() + "人团");
                priceText.setText(String.format("￥%s", campaignList.get(position).getReservePrice()));
                confirmButton.setEnabled(true);
            }
        });

        amountList.setAdapter(adapter);

        // Looked up after the adapter callback is registered; the callback only reads this field
        // when a tap happens, by which time it is set.
        confirmButton = contentView.findViewById(R.id.tv_create_confirm);

        //bind
        confirmButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    private void loadCampaigns() {
        presenter.fetchCampaigns(serviceId);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_pop_close:
                // Neither branch closes the popup; closing happens only through dismiss.
                listener.onClose();
                break;
            case R.id.tv_create_confirm:
                listener.onConfirm(selectedCampaignId);
                break;
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showCampaignInfo(IStepCollagePerPricdEntity info) {
        // Kept in the field so the selection callback can read the chosen row by its position.
        campaignList = info.getList();

        //set data to adapter
        adapter.setNewData(campaignList);

        //price
        String price = String.format("￥%s~￥%s", info.getPriceMin(), info.getPriceMax());
        // The header first shows the full price range; a later selection replaces it with that
        // option's single price.
        priceText.setText(price);

        //coverImage
        ImageLoader.loadImage(coverImage, info.getServiceCover());
    }

    @Override
    public void showErrorCode(int errorCode) {

    }

    @Override
    public void showError(String msg) {

    }

    /**
     * 设置确定按钮dis/enabled
     * @param enabled
     */
    public void setConfirmEnabled(boolean enabled){
        confirmButton.setEnabled(enabled);
    }

    /**
     * 关闭弹窗
     */
    public void dismiss(){
        popupWindow.dismiss();
    }

    public interface CampaignListener {
        void onClose();
        void onConfirm(String cppId);
    }
}
