/*
 * Declares profile reading, editing and image upload: userInfo answers with a PersonalDataBean,
 * and editInfo sends email, nickname and address and reports only success.
 */
package cn.gardavex.channel.contract;

import cn.gardavex.channel.base.BasePresenter;
import cn.gardavex.channel.base.BaseView;
import cn.gardavex.channel.bean.PersonalDataBean;
import cn.gardavex.channel.bean.UploadAvatarBean;

import java.util.List;

import okhttp3.MultipartBody;

public class PersonalDataContract {

    public interface View extends BaseView {

        void userInfoSuccess(PersonalDataBean personalDataBean);
        void editInfoSuccess();

        void uploadImage(UploadAvatarBean uploadAvatarBean);
    }

    public interface Presenter extends BasePresenter<View> {

        void userInfo(String token,String userId,String uid);

        void editInfo(String token,String userId,String email,String nickname,String userAddress);

        /**
         * Files arrive already wrapped as OkHttp multipart parts; the view's same-named
         * uploadImage is the callback that receives the resulting UploadAvatarBean.
         */
        void uploadImage(List<MultipartBody.Part> uploadFiles);
    }

}
