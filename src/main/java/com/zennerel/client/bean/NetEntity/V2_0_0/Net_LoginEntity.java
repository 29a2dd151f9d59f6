/*
 * Holds the user record from the login response. The four getters with a UI suffix expose the id,
 * phone, avatar URL and name, and getUserPwd exposes the password field under a different naming
 * pattern.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

/**
 * 登录接口返回的用户信息；*UI 方法的值会保存到本地。
 */
public class Net_LoginEntity {

    private String userId;
    private String phone;
    private String imageUrl;
    private String userName;
    private String userPwd;

    public String getUserIdUI() {
        return userId;
    }

    public String getPhoneUI() {
        return phone;
    }

    public String getImageUrlUI() {
        return imageUrl;
    }

    public String getUserNameUI() {
        return userName;
    }

    public String getUserPwd() {
        return userPwd;
    }
}
