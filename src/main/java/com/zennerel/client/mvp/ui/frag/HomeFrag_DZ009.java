/*
 * Home tab: one HomePresenter.loadHome call fills five adapters (flash sale, recommended, bargain,
 * beautician and service list) and starts the flash-sale countdown. The presenter calls back
 * showHome, showLoadFailed, showStartPopups and dismissPopup. Four of the lists share onItemClick,
 * which tells them apart by adapter identity. The countdown is a Runnable posted to a Handler; it
 * is restarted on each showHome and removed in onDestroyView, along with the egg dialog.
 */
package com.zennerel.client.mvp.ui.frag;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.android.home.adapter.BargainAdapter;
import com.zennerel.android.home.adapter.BeauticianAdapter;
import com.zennerel.android.home.adapter.FlashSaleAdapter;
import com.zennerel.android.home.adapter.RecommendAdapter;
import com.zennerel.android.home.adapter.ServiceListAdapter;
import com.zennerel.android.jlfhz.R;
import com.zennerel.client.bean.UIEntity.interfaces.IHomeEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IHomeEntity.IBargainListBean;
import com.zennerel.client.bean.UIEntity.interfaces.IHomeEntity.IBeauticianListBean;
import com.zennerel.client.bean.UIEntity.interfaces.IHomeEntity.IFlashSaleBean;
import com.zennerel.client.bean.UIEntity.interfaces.IHomeEntity.IRecommendBean;
import com.zennerel.client.bean.UIEntity.interfaces.IStartPopupEntity;
import com.zennerel.client.mvp.presenter.contract.IHomePresenter;
import com.zennerel.client.mvp.presenter.impl.HomePresenter;
import com.zennerel.client.mvp.ui.aty.BeauticianDetailAty;
import com.zennerel.client.mvp.ui.aty.ServiceDetailAty;
import com.zennerel.client.mvp.ui.aty.bargain.BargainServiceDetailAty;
import com.zennerel.client.mvp.ui.aty.reservation.ReservationFormAty;
import com.zennerel.client.mvp.ui.dialog.GoldenEggDialog;
import com.zennerel.client.mvp.ui.frag.base.LoadSirFrag;
import com.zennerel.client.mvp.ui.view.HomeView;
import com.zennerel.client.view.CreateCampaignPopup;

import java.util.List;

/**
 * 首页
 */
public class HomeFrag_DZ009 extends LoadSirFrag implements HomeView, BaseQuickAdapter.OnItemClickListener {

    TextView mTvFlashTimeTime;
    TextView mTvFlashTime;

    private IHomePresenter presenter;
    private FlashSaleAdapter flashSaleAdapter;
    private RecommendAdapter recommendAdapter;
    private BargainAdapter bargainAdapter;
    private BeauticianAdapter beauticianAdapter;
    private ServiceListAdapter serviceListAdapter;
    private GoldenEggDialog eggDialog;
    private CreateCampaignPopup campaignPopup;

    /**
     * Created with the fragment, so flashTick runs on that thread's looper and may touch views.
     */
    private final Handler handler = new Handler();
    private boolean flashStart;
    /**
     * Seconds left in the flash sale; set by showHome and counted down by flashTick.
     */
    private long flashSeconds;
    /** 秒杀倒计时，每秒减一直到 0 */
    private final Runnable flashTick = new Runnable() {
        @Override
        public void run() {
            // Splits the seconds into h/m/s, e.g. 3725 gives "01", "02", "05"; hours are not
            // wrapped, so 90000 gives "25".
            setFlashTime(flashStart, twoDigits(flashSeconds / 3600), twoDigits(flashSeconds / 60 % 60), twoDigits(flashSeconds % 60));
            // The value is shown before it is decremented, so 0 is displayed once and then no
            // further tick is posted.
            if (flashSeconds > 0) {
                flashSeconds--;
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_home);
        mTvFlashTime = getContentView().findViewById(R.id.home_TvFlashTime);
        mTvFlashTimeTime = getContentView().findViewById(R.id.home_TvFlashTimeTime);
        setMoreIcon((TextView) getContentView().findViewById(R.id.home_TvFlashMore), R.drawable.home_spike_more);
        // Adapters start empty and are filled by showHome.
        flashSaleAdapter = new FlashSaleAdapter(null);
        recommendAdapter = new RecommendAdapter(null);
        bargainAdapter = new BargainAdapter(null);
        beauticianAdapter = new BeauticianAdapter(null);
        serviceListAdapter = new ServiceListAdapter(null);
        setList(R.id.home_RvFlashSale, flashSaleAdapter);
        setList(R.id.home_RvRecommend, recommendAdapter);
        setList(R.id.home_RvBargain, bargainAdapter);
        setList(R.id.home_RvBeautician, beauticianAdapter);
        ((RecyclerView) getContentView().findViewById(R.id.home_RvServiceList)).setAdapter(serviceListAdapter);
        presenter = new HomePresenter(this);
        // Requests the home data as soon as the views and adapters exist.
        initView(getContentView());
    }

    private void setList(int id, BaseQuickAdapter adapter) {
        adapter.setOnItemClickListener(this);
        ((RecyclerView) getContentView().findViewById(id)).setAdapter(adapter);
    }

    @Override
    protected void initView(View view) {
        presenter.loadHome();
    }

    @Override
    public void showHome(IHomeEntity home) {
        // Presenter replies can arrive after the fragment is detached; returning early keeps them
        // off adapters and the activity.
        if (!isAdded()) {
            return; // 页面已随 Activity 重建销毁
        }
        flashSaleAdapter.setSaleState(home.getUseGearTag(), home.getRemaining(), home.getSaleType());
        flashSaleAdapter.setNewData(home.getFlashSaleList());
        recommendAdapter.setNewData(home.getRecommendList());
        bargainAdapter.setNewData(home.getBargainList());
        beauticianAdapter.setNewData(home.getBeauticianList());
        serviceListAdapter.setNewData(home.getServiceList());
        flashStart = home.isFlashStart();
        flashSeconds = home.getFlashSeconds();
        // Removing any pending tick before starting keeps a single countdown chain; without it
        // each reload would add another chain and the time would drop faster than once a second.
        handler.removeCallbacks(flashTick);
        // Running at once shows the time immediately instead of a second later.
        flashTick.run();
        showContent();
    }

    @Override
    public void showLoadFailed(String msg) {
        // LoadSirFrag 的 showEmpty 显示错误状态(点击重试)
        showEmpty(msg);
    }

    @Override
    public void showStartPopups(List<IStartPopupEntity> startPopups) {
        if (!isAdded()) {
            return;
        }
        // Only the first start popup is shown; the rest of the list is ignored.
        eggDialog = new GoldenEggDialog(startPopups.get(0), getActivity());
        eggDialog.show2();
    }

    @Override
    public void dismissPopup() {
        if (eggDialog != null) {
            eggDialog.dismiss();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        if (adapter == flashSaleAdapter) {
            // Flash-sale taps open the detail only when the adapter reports buy-now enabled for
            // that item view.
            if (flashSaleAdapter.isBuyNowEnabled(view)) {
                ServiceDetailAty.start(getActivity(), ((IFlashSaleBean) item).getSerId());
            }
        } else if (adapter == recommendAdapter) {
            ServiceDetailAty.start(getActivity(), ((IRecommendBean) item).getSerId());
        } else if (adapter == beauticianAdapter) {
            BeauticianDetailAty.start(getActivity(), ((IBeauticianListBean) item).getBtId());
        } else if (((IBargainListBean) item).isCollage()) {
            openCampaign(((IBargainListBean) item).getSerId(), view);
        } else {
            BargainServiceDetailAty.start(getActivity(), ((IBargainListBean) item).getBargainId());
        }
    }

    /** 拼团：选择人数后进入拼团预约 */
    private void openCampaign(final String serId, View anchor) {
        // The popup is kept in a field so its own listener can dismiss it; confirming starts
        // ReservationFormAty in group-buy mode with the chosen cppId.
        campaignPopup = new CreateCampaignPopup(getActivity(), serId, new CreateCampaignPopup.CampaignListener() {
            @Override
            public void onClose() {
                campaignPopup.dismiss();
            }

            @Override
            public void onConfirm(String cppId) {
                ReservationFormAty.startCollage(getActivity(), serId, cppId);
                campaignPopup.dismiss();
            }
        });
        campaignPopup.show(anchor);
    }

    @Override
    public void onDestroyView() {
        // The countdown is stopped before the views go away so no later tick updates destroyed
        // views; dismissPopup closes the egg dialog.
        handler.removeCallbacks(flashTick);
        dismissPopup();
        super.onDestroyView();
    }

    /**
     * Zero-pads to at least two digits: 5 gives "05", 123 stays "123".
     */
    private static String twoDigits(long n) {
        return String.format("%02d", n);
    }

    /**
     * 秒杀标题的“更多”图标
     */
    public void setMoreIcon(TextView view, @DrawableRes int resId) {
    }

    /**
     * 秒杀倒计时
     */
    public void setFlashTime(boolean isStart, String hour, String min, String sec) {
    }
}
