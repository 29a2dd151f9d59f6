/*
 * Carries the picture, title, subtitle and links used for sharing, and passes them to
 * IShareContentEntity unchanged, with no defaults for missing values.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.client.bean.UIEntity.interfaces.IShareContentEntity;

/**
 * 分享内容Bean
 * 
 */

public class Net_ShareContentEntity implements IShareContentEntity{

	private String sharePic;
	private String shareTitle;
	private String shareSubtitle;
	/**
	 * General share link. getShareQQUrl reads its own field, so an empty shareQQUrl is never
	 * replaced by this one.
	 */
	private String shareUrl;
	/**
	 * Has a getter but no setter; Gson fills it from the server's JSON.
	 */
	private String shareQQUrl;

	@Override
	public String getShareTitle() {
		return shareTitle;
	}
	
	public void setShareTitle(String shareTitle) {
		this.shareTitle = shareTitle;
	}
	
	@Override
	public String getShareSubtitle() {
		return shareSubtitle;
	}
	
	public void setShareSubtitle(String shareSubtitle) {
		this.shareSubtitle = shareSubtitle;
	}
	
	@Override
	public String getShareUrl() {
		return shareUrl;
	}
	
	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}
	
	@Override
	public String getSharePic() {
		return sharePic;
	}

	@Override
	public String getShareQQUrl() {
		return shareQQUrl;
	}

	public void setSharePic(String sharePic) {
		this.sharePic = sharePic;
	}
}
