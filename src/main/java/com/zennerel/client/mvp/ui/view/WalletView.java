/*
 * Standalone contract that receives a wallet model or an error text.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IWalletEntity;

public interface WalletView {
    void showWallet(IWalletEntity model);
    void showWalletError(String error);

}
