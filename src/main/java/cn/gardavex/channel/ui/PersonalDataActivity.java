/*
 * Profile screen that loads the user's info on start, lets the user pick a new avatar from the
 * gallery, and saves the name and avatar through PersonalDataPresenter. Loading and saving both
 * read userid, phone and wzldb from SPUtils preferences. A new avatar takes three steps: the
 * picked image is copied to a cache file, the file is uploaded, and the returned url is saved
 * together with the current name text. After each successful save the info is loaded again, which
 * also refreshes headimg.
 */
package cn.gardavex.channel.ui;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.gardavex.channel.R;
import cn.gardavex.channel.base.BaseActivity;
import cn.gardavex.channel.bean.PersonalDataBean;
import cn.gardavex.channel.bean.UploadAvatarBean;
import cn.gardavex.channel.contract.PersonalDataContract;
import cn.gardavex.channel.presenter.PersonalDataPresenter;
import cn.gardavex.channel.utils.SPUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 个人资料
 */
public class PersonalDataActivity extends BaseActivity implements PersonalDataContract.View {

    @BindView(R.id.pd_iv_avatar)
    public CircleImageView mAvatarIv;
    @BindView(R.id.pd_et_name)
    public EditText mNameEt;
    @BindView(R.id.pd_tv_phone)
    public TextView mPhoneTv;
    @BindView(R.id.pd_tv_company)
    public TextView mCompanyTv;
    @BindView(R.id.pd_tv_department)
    public TextView mDepartmentTv;
    @BindView(R.id.pd_tv_post)
    public TextView mPostTv;

    /**
     * Request code matched in onActivityResult to recognise the result of the gallery pick.
     */
    private static final int PICK_IMAGE = 1;

    /**
     * Built while the activity's views do not exist yet; its view is attached in initView before
     * the first load.
     */
    private PersonalDataPresenter presenter = new PersonalDataPresenter(this);

    /**
     * Avatar url from the last userInfoSuccess; a name-only save sends it back unchanged. It is
     * empty until the first load returns.
     */
    private String headimg = "";

    @Override
    protected int setView() {
        return R.layout.activity_personaldata;
    }

    @Override
    protected void initView() {
        setTitleWithBack("个人资料", 0);
        presenter.attachView(this);
        loadInfo();
    }

    private void loadInfo() {
        presenter.userInfo((String) SPUtils.getParam(this, "userid", ""),
                (String) SPUtils.getParam(this, "phone", ""),
                (String) SPUtils.getParam(this, "wzldb", ""));
    }

    private void save(String img, String ygmingcheng) {
        presenter.editInfo((String) SPUtils.getParam(this, "userid", ""),
                (String) SPUtils.getParam(this, "phone", ""),
                (String) SPUtils.getParam(this, "wzldb", ""),
                img, ygmingcheng);
    }

    @OnClick({R.id.pd_iv_avatar, R.id.pd_tv_save, R.id.pd_ll_pwd, R.id.pd_ll_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pd_iv_avatar:
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                startActivityForResult(intent, PICK_IMAGE);
                break;
            case R.id.pd_tv_save:
                // Saves with the avatar from the last load, not a newly picked one; a picked image
                // is saved separately once its upload returns.
                save(headimg, mNameEt.getText().toString());
                break;
            case R.id.pd_ll_pwd:
                startActivity(new Intent(this, UpdatePwdActivity.class));
                break;
            case R.id.pd_ll_phone:
                startActivity(new Intent(this, AuthenticationPhoneActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early on cancel, on another request code, or when no image Uri came back.
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        //把选中的图片复制到缓存目录再上传
        File file = new File(getCacheDir(), "avatar.jpg");
        // The fixed name avatar.jpg is overwritten on every pick, so only one cached avatar copy
        // exists at a time.
        try (InputStream in = getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(file)) {
            // Copies in 8 KB chunks; read returns -1 at end of stream, and only len bytes of the
            // last chunk are written.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            // On a failed copy nothing is uploaded and the screen keeps its current avatar.
            e.printStackTrace();
            return;
        }
        // The file is sent as a single multipart part under the form field name file, with
        // avatar.jpg as its file name.
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        presenter.uploadImage(Collections.singletonList(MultipartBody.Part.createFormData("file", file.getName(), body)));
    }

    @Override
    public void userInfoSuccess(PersonalDataBean bean) {
        headimg = bean.getData().getHeadimg();
        // default_avatar shows while the image loads and when it fails, and DiskCacheStrategy.ALL
        // keeps both the original and the cropped image on disk.
        Glide.with(this).setDefaultRequestOptions(new RequestOptions().frame(1000000)
                .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().error(R.drawable.default_avatar).placeholder(R.drawable.default_avatar)).load(headimg).into(mAvatarIv);
        mNameEt.setText(bean.getData().getYgmingcheng());
        mPhoneTv.setText(bean.getData().getDianhua());
        mCompanyTv.setText(bean.getData().getGongsi_name());
        mDepartmentTv.setText(bean.getData().getBumen_name());
        mPostTv.setText(bean.getData().getGangwei_name());
    }

    @Override
    public void uploadImage(UploadAvatarBean bean) {
        save(bean.getData().getUrl(), mNameEt.getText().toString());
    }

    @Override
    public void editInfoSuccess() {
        Toast.makeText(this, "保存成功", Toast.LENGTH_LONG).show();
        // Reloading after the save refreshes every field and headimg from the saved data.
        loadInfo();
    }
}
