/*
 * Declares one request and its result: getCompanyDetail sends token, uid, pwd and code, and the
 * view receives the answer as a CompanyDetailBean.
 */
package cn.gardavex.channel.contract;

import cn.gardavex.channel.base.BasePresenter;
import cn.gardavex.channel.base.BaseView;
import cn.gardavex.channel.bean.CompanyDetailBean;

public class CompanyDetailContract {

    public interface View extends BaseView {

        void getCompanyDetailSuccess(CompanyDetailBean companyDetailBean);
    }

    public interface Presenter extends BasePresenter<View> {

        void getCompanyDetail(String token,String uid,String pwd,String code);

    }

}
