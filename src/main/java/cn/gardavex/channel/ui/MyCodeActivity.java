/*
 * Shows the user's card with avatar, name, phone and invitation code taken from the HomeInfoBean
 * passed in the "bean" extra, and a QR code fetched through the presenter. When the avatar URL
 * contains DataUrl.headImg, the QR image is built locally from the returned url with the
 * downloaded avatar as its logo; otherwise the image at the returned data is loaded directly. The
 * save button confirms in a dialog, renders mCodeLl to the bitmap field, and writes it to the
 * gallery once the storage permission is held, either at once or from the permission callback.
 */
package cn.gardavex.channel.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.gardavex.channel.R;
import cn.gardavex.channel.base.BaseActivity;
import cn.gardavex.channel.base.BaseDialog;
import cn.gardavex.channel.bean.HomeInfoBean;
import cn.gardavex.channel.bean.MyCodeBean;
import cn.gardavex.channel.contract.MyCodeContract;
import cn.gardavex.channel.presenter.MyCodePresenter;
import cn.gardavex.channel.retrofit.DataUrl;
import cn.gardavex.channel.utils.QrCodeUtil;
import cn.gardavex.channel.utils.SPUtils;
import cn.gardavex.channel.utils.SaveBitmapToPhoto;
import cn.gardavex.channel.utils.ScreenUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyCodeActivity extends BaseActivity implements MyCodeContract.View {
    @BindView(R.id.profile_image)
    public CircleImageView mAvatar;             //头像
    @BindView(R.id.mycode_tv_name)
    public TextView mNameTv;                    //名字
    @BindView(R.id.mycode_tv_code)
    public TextView mCodeTv;                    //邀请码
    @BindView(R.id.mycode_tv_phone)
    public TextView mPhoneTv;                   //电话
    @BindView(R.id.mycode_iv)
    public ImageView mIv;                       //二维码
    @BindView(R.id.mycode_ll)
    public LinearLayout mCodeLl;                //保存整个页面
    /**
     * Snapshot of mCodeLl kept here so it survives the permission prompt and can be saved from
     * onRequestPermissionsResult.
     */
    private Bitmap bitmap = null;
    private HomeInfoBean infoBean;
    private MyCodePresenter presenter = new MyCodePresenter(this);

    @Override
    protected void initView() {
        // infoBean is read again in getQrCodeSuccess and in the background avatar download.
        infoBean = (HomeInfoBean) getIntent().getSerializableExtra("bean");
        // frame(1000000) only matters for a video source, where it picks the frame at one second;
        // errors and loading show the default avatar.
        Glide.with(this).setDefaultRequestOptions(new RequestOptions().frame(1000000).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()
                .error(R.drawable.default_avatar).placeholder(R.drawable.default_avatar)).load(infoBean.getData().getHeadimg()).into(mAvatar);
        mNameTv.setText(infoBean.getData().getYgmingcheng());
        mPhoneTv.setText(infoBean.getData().getDianhua());
        mCodeTv.setText(String.format(getResources().getString(R.string.invitation_code),infoBean.getData().getInvitecode()));
        presenter.attachView(this);
        presenter.getQrCode((String) SPUtils.getParam(this,"userid",""),
                (String) SPUtils.getParam(this,"phone",""),
                (String) SPUtils.getParam(this,"wzldb",""));
    }

    @OnClick({R.id.iv_common_back,R.id.mycode_rel,R.id.save})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.save:
                // Width is the screen width less 160, 80 on each side: a width of 1080 gives 920.
                new BaseDialog.Builder(this).setContentView(R.layout.text_dialog_layout)
                        .setWidth(ScreenUtils.getScreenWidth(this) - 80 - 80)
                        .setHeight(600)
                        .setText(R.id.text,"确定保存到相册？")
                        .setOnClickListener(R.id.close, new BaseDialog.OnClickListener(){
                            @Override
                            public void onClick(BaseDialog dialog, View view) {
                                dialog.dismiss();
                            }
                        }).setOnClickListener(R.id.sure, new BaseDialog.OnClickListener(){
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        dialog.dismiss();
                        // The view is captured only after the user confirms; a null capture ends
                        // with a failure toast instead of a permission request.
                        bitmap = SaveBitmapToPhoto.loadBitmapFromView(mCodeLl);
                        if (bitmap != null){
                            checkPermission();
                        }else {
                            Toast.makeText(MyCodeActivity.this,"保存失败",Toast.LENGTH_LONG).show();
                        }
                    }
                }).show();
                break;
            case R.id.iv_common_back:
                finish();
                break;
            case R.id.mycode_rel:
                Intent intent = new Intent(this,PersonalDataActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void getQrCodeSuccess(MyCodeBean bean) {
        Log.e("TAG","url:"+bean.getUrl());
        Log.e("TAG","data:"+bean.getData());
        Log.e("TAG","head:"+infoBean.getData().getHeadimg());
        // The avatar URL, not the QR response, picks the path: a URL containing DataUrl.headImg
        // gets a locally drawn QR code with the avatar inside.
        if (infoBean.getData().getHeadimg().contains(DataUrl.headImg)){
            initNetWorkImage(bean.getUrl());
        }else {
            // Otherwise bean.getData() is loaded as the finished QR image, with default_rect while
            // loading or on error.
            Glide.with(this).setDefaultRequestOptions(new RequestOptions().frame(1000000).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()
                    .error(R.drawable.default_rect).placeholder(R.drawable.default_rect)).load(bean.getData()).into(mIv);
        }
    }

    /*
     * 加载网络图片
     */
    public void initNetWorkImage(final String imgUrl) {
        Log.e("TAG","imgurl:"+imgUrl);
        // The avatar download blocks, so it runs off the main thread and the QR is drawn in
        // onPostExecute on the main thread.
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                Bitmap bitmap = null;
                try {
                    // Fetched at 200 by 200; any failure is printed and leaves bitmap null, which
                    // is still passed on as the logo.
                    bitmap = Glide.with(MyCodeActivity.this).asBitmap().load(infoBean.getData().getHeadimg()).submit(200,200).get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return bitmap;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                // Glide.with refuses a destroyed activity, so a result that arrives after the
                // screen closed is dropped.
                if (isDestroyed()){
                    return;
                }
                // The QR code encodes imgUrl, the url from the QR response, with the avatar as
                // logo.
                Bitmap bit = QrCodeUtil.createQRCodeWithLogo(imgUrl, bitmap);
                Glide.with(MyCodeActivity.this).setDefaultRequestOptions(new RequestOptions().frame(1000000).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()
                        .error(R.drawable.default_rect).placeholder(R.drawable.default_rect)).load(bit).into(mIv);
            }
        }.execute();
    }

    //动态权限申请
    private void checkPermission() {
        // Below API 23 the permission is granted at install, so the save goes ahead directly.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            if (ContextCompat.checkSelfPermission(MyCodeActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // Request code 1 is the one onRequestPermissionsResult checks for.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            } else {
                SaveBitmapToPhoto.saveImageToGallery(MyCodeActivity.this, bitmap);
            }
        } else {
            SaveBitmapToPhoto.saveImageToGallery(MyCodeActivity.this, bitmap);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result, which the system gives when the request is interrupted, counts as
        // refused and shows the toast.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
            SaveBitmapToPhoto.saveImageToGallery(MyCodeActivity.this, bitmap);
        } else {
            Toast.makeText(this,"已拒绝SD卡读写操作，无法保存照片到本地",Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected int setView() {
        return R.layout.activity_mycode;
    }
}
