/*
 * Declares a password change: updatePwd sends token, user id, dlyhm, dlmm, jumapin and jmp, and
 * the view learns only of success.
 */
package cn.gardavex.channel.contract;

import cn.gardavex.channel.base.BasePresenter;
import cn.gardavex.channel.base.BaseView;

public class UpdatePwdContract {

    public interface View extends BaseView {

        void updatePwdSuccess();
    }

    public interface Presenter extends BasePresenter<View> {
        void updatePwd(String token, String userId, String dlyhm,String dlmm,String jumapin,String jmp);

    }

}
